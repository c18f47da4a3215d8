/*
 * Receives the outcome of a search: either a SearchException or a results holder.
 */
package app.search.response;

public interface SearchListener {

    void onError(SearchException exception);
    void onSuccess(SearchResultsHolder2 holder);
}
