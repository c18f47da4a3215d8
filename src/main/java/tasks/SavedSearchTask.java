package tasks;

import android.os.AsyncTask;

import app.callbacks.ListListener;
import com.zoho.searchsdk.data.SearchDataQuery;

import java.util.List;

/**
 * Loads the saved searches whose names match the typed query off the main thread.
 */
public class SavedSearchTask extends AsyncTask<Void, Void, List> {
    private final String query;
    private final int limit;
    private final ListListener callback;

    public SavedSearchTask(String query, int limit, ListListener callback) {
        this.query = query;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    protected List doInBackground(Void... voids) {
        return SearchDataQuery.searchSavedSearches(query, limit);
    }

    @Override
    protected void onPostExecute(List items) {
        callback.onListReceived(items);
    }
}
