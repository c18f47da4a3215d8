package sync;

import search.sdk.SearchSdk;
import com.zoho.searchsdk.data.SearchContract;

/**
 * Written from its caller: after a saved search row is stored, the screens that list saved
 * searches are told to reload.
 */
public class SavedSearchSync {

    public static void refresh() {
        SearchSdk.getContext().getContentResolver().notifyChange(SearchContract.SavedCards.CONTENT_URI, null);
    }
}
