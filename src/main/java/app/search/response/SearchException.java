/*
 * Carries an APIRequestErrorCode and a message, passing both to SearchApiException; SearchClient
 * builds one for each failed fetch.
 */
package app.search.response;

import com.zoho.search.android.client.APIRequestErrorCode;

import search.sdk.SearchApiException;

public class SearchException extends SearchApiException {
    public SearchException(APIRequestErrorCode code,String errorMessage) {
        super(code,errorMessage);
    }
}
