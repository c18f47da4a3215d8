/*
 * Runs a SearchRequest and reports its outcome to the given listener.
 */
package app.search;

public interface RequestExecutor {
    void execute(SearchRequest request, ResponseListener listener);
}
