package app.callout;

import com.zoho.search.android.client.APIRequestErrorCode;

import search.sdk.SearchApiException;

/** A failed callout request, with its error code. */
public class CalloutError extends SearchApiException {
    public CalloutError(APIRequestErrorCode errorCode, String message) {
        super(errorCode, message);
    }
}
