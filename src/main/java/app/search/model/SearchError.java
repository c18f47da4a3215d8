package app.search.model;

import com.zoho.search.android.client.APIRequestErrorCode;

/** A failed request to the search server: its error code and message. */
public class SearchError {
    private final APIRequestErrorCode errorCode;
    private final String message;

    public SearchError(APIRequestErrorCode errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public APIRequestErrorCode getErrorCode() {
        return errorCode;
    }
}
