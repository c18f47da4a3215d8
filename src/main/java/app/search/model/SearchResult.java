package app.search.model;

/** A page of results of the search server, with the id of the query that produced it. */
public class SearchResult {
    private final String id;

    public SearchResult(String id) {
        this.id = id;
    }
}
