package app.search.query;

import app.search.model.SearchError;
import app.search.model.SearchResult;

/** Receives the result of a contact API request, or its error. */
public interface SearchCallback {
    void onResult(SearchResult result);

    void onError(SearchError error);
}
