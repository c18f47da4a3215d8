/*
 * Receives search cards as a whole list or per numbered page, plus a start signal.
 */
package app.search.callback;

import com.zoho.searchsdk.model.SearchCard;

import java.util.List;

public interface SearchResultListener {
    void onStart();

    void onResults(List<SearchCard> results);

    void onPageResults(int page, List<SearchCard> results);
}
