/*
 * Passes an error code and message straight to the SDK exception it extends.
 */
package app.search;

import com.zoho.search.android.client.APIRequestErrorCode;

public class SearchApiException extends search.sdk.SearchApiException {
    public SearchApiException(APIRequestErrorCode errorCode, String message) {
        super(errorCode, message);
    }
}
