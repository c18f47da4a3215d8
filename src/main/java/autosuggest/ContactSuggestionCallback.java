package autosuggest;

import com.zoho.search.android.client.APIRequestErrorCode;

import java.util.List;

/**
 * Receives the contacts matching a suggestion query, or the error code of a failed search.
 */
public interface ContactSuggestionCallback {
    void onSuggestionsLoaded(List items);

    void onError(APIRequestErrorCode error);
}
