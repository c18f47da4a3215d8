/*
 * Loads search-history items on a worker thread and passes the list to a ListListener. AsyncTask
 * runs doInBackground off the main thread and then onPostExecute on the main thread, so the
 * callback gets the list there.
 */
package app.search3;

import android.os.AsyncTask;

import app.callbacks.ListListener;
import app.model2.SearchResultItem;

import com.zoho.searchsdk.data.SearchDataQuery;

import java.util.List;

public class FilteredResultLoadTask extends AsyncTask<Void, Void, List<SearchResultItem>> {
    private String scope;
    private String query;
    private int status;
    private ListListener callback;
    private int limit;

    public FilteredResultLoadTask(String scope, String query, int limit, ListListener callback) {
        this.scope = scope;
        this.query = query;
        this.limit = limit;
        this.callback = callback;
        this.status = 0;
    }

    /**
     * A non-null, non-empty query other than "-1" searches mention history. Any other query
     * returns the scope's plain history. Both calls are capped at limit.
     */
    @Override
    protected List<SearchResultItem> doInBackground(Void... voids) {
        // "-1" stands for no query
        if (query != null && !query.isEmpty() && !query.equals("-1")) {
            return SearchDataQuery.getMentionSearchHistory(scope, query, limit);
        }
        return SearchDataQuery.getSearchHistoryByQuery(scope, limit);
    }

    @Override
    protected void onPostExecute(List<SearchResultItem> results) {
        callback.onListReceived(results);
    }
}
