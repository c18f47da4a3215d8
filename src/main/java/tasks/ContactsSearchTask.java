package tasks;

import android.os.AsyncTask;

import app.callbacks.ListListener;
import com.zoho.searchsdk.data.SearchDataQuery;

import java.util.List;

/**
 * Loads the recent searches matching the typed query off the main thread: those made with the
 * mentioned user when one is set (a zuid other than "-1"), else all of the account's.
 */
public class ContactsSearchTask extends AsyncTask<Void, Void, List> {
    private final String query;
    private final String mentionZuid;
    private final int limit;
    private final ListListener callback;

    public ContactsSearchTask(String query, String mentionZuid, int limit, ListListener callback) {
        this.query = query;
        this.mentionZuid = mentionZuid;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    protected List doInBackground(Void... voids) {
        if (mentionZuid != null && !mentionZuid.equals("-1")) {
            return SearchDataQuery.getMentionSearchHistory(query, mentionZuid, limit);
        }
        return SearchDataQuery.getSearchHistoryByQuery(query, limit);
    }

    @Override
    protected void onPostExecute(List items) {
        callback.onListReceived(items);
    }
}
