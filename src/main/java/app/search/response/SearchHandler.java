/*
 * Declares a search call that reports its outcome through a SearchListener.
 */
package app.search.response;

public interface SearchHandler {

    void search(SearchRequest request, SearchListener listener);
}
