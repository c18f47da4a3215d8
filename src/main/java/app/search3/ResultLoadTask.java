/*
 * Runs SearchDataQuery.searchSavedSearches with the captured query and limit on a worker thread.
 * AsyncTask then calls onPostExecute on the main thread, which hands the resulting
 * SavedSearchRecord list to the ListListener.
 */
package app.search3;

import android.os.AsyncTask;

import app.callbacks.ListListener;
import app.model2.SavedSearchRecord;

import com.zoho.searchsdk.data.SearchDataQuery;

import java.util.List;

public class ResultLoadTask extends AsyncTask<Void, Void, List<SavedSearchRecord>> {

    private int status;
    private ListListener callback;
    private String query;
    private int limit;
    public ResultLoadTask(String query, int limit, ListListener callback) {
        this.query = query;
        this.limit = limit;
        this.callback = callback;
        this.status = 0;
    }

    /**
     * Query and limit go to the data layer unchanged; no filtering or fallback happens here.
     */
    @Override
    protected List<SavedSearchRecord> doInBackground(Void... voids) {
        return SearchDataQuery.searchSavedSearches(query, limit);
    }

    @Override
    protected void onPostExecute(List<SavedSearchRecord> result) {
        callback.onListReceived(result);
    }
}
