/*
 * Finds contacts matching a typed query, trying the local contact table first, then a cached
 * earlier answer, then a network request. doInBackground filters the stored contacts off the main
 * thread. onPostExecute decides whether that local list is enough, and otherwise consults the
 * AttendeeSearch cache or calls fetchContacts. Every outcome reaches the caller through the
 * ContactsCallback given to the constructor. A non-blank query is lowercased during filtering, so
 * the cache lookup and network request use the lowercased text.
 */
package app.contacts;

import android.os.AsyncTask;

import com.zoho.search.android.client.APIRequestErrorCode;
import com.zoho.zia.search.autosuggest.data.ZiaAutoSuggestDB;

import app.search.model.SearchError;
import app.search.model.SearchResult;
import attendee.AttendeeSearch;
import model.AttendeeItem;
import app.network2.RequestQueueHolder;
import app.search.query.SearchCallback;
import app.search.query.SearchQuery2;
import mailview.contacts.ContactResult;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Participants Search Task
 */
public class ContactSearchTask extends AsyncTask<String, Void, List<AttendeeItem>> {

    private String query;
    private ContactsCallback callback;

    public ContactSearchTask(String query, ContactsCallback callback) {
        this.query = query;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected List<AttendeeItem> doInBackground(String... strings) {
        // Cancels any queued requests tagged contact_api_call before filtering starts.
        RequestQueueHolder.getInstance().cancelAll("contact_api_call");
        if (query != null && !query.trim().isEmpty()) {
            query = query.toLowerCase();
            List<AttendeeItem> dbContacts = ZiaAutoSuggestDB.getInstance().contactDao().getAll();

            // Two buckets keep the ranking: like holds prefix matches on the whole name or the
            // email, and contains holds matches that start at a later word of the name.
            List<AttendeeItem> like = new ArrayList<>();
            List<AttendeeItem> contains = new ArrayList<>();

            for (AttendeeItem item : dbContacts) {
                // A null full name becomes empty, so only the email can match that contact.
                String name = item.getFullName() == null ? "" : item.getFullName().toLowerCase();
                if (name.startsWith(query) || item.getEmail().toLowerCase().startsWith(query)) {
                    like.add(item);
                } else {
                    // Example: query "ann" against "Mary Ann" fails the prefix check, splits into
                    // "mary" and "ann", and lands in contains, while "Anna Lee" lands in like. The
                    // break keeps an item from being added twice.
                    String[] parts = name.split("\\s+");
                    for (String part : parts) {
                        if (part.startsWith(query)) {
                            contains.add(item);
                            break;
                        }
                    }
                }
            }

            // Prefix matches come first, then word matches, each in database order.
            ArrayList<AttendeeItem> filtered = new ArrayList<>(like);
            filtered.addAll(contains);

            return filtered;
        } else {
            // A blank or null query returns every stored contact unfiltered.
            return ZiaAutoSuggestDB.getInstance().contactDao().getAll();
        }
    }

    @Override
    protected void onPostExecute(List<AttendeeItem> results) {
        // Local results are used only when there are more than six; with exactly six, the cache
        // and then the network are tried instead.
        if (results != null && !results.isEmpty() && results.size() > 6) {
            callback.onContacts(results);
        } else if (AttendeeSearch.hasCachedContacts(query)) {
            callback.onContacts(AttendeeSearch.getCachedContacts(query));
        } else {
            try {
                // Wraps the caller's callback: it keeps only the first 25 network results and
                // reports a null list as SERVER_ERROR.
                ContactsCallback onlineContactsCallback = new ContactsCallback(){

                    @Override
                    public void onContacts(List<AttendeeItem> items) {
                        if(items != null) {
                            if (items.size() > 25) items = items.subList(0, 25);
                            callback.onContacts(items);
                        }else{
                            callback.onError(APIRequestErrorCode.SERVER_ERROR);
                        }
                    }

                    @Override
                    public void onError(APIRequestErrorCode errorCode) {
                        callback.onError(errorCode);
                    }
                };
                // Requests page 0 with limit 25. If fetchContacts throws
                // UnsupportedEncodingException, it is swallowed and neither callback method runs.
                fetchContacts(0, 25, query, onlineContactsCallback);
            } catch (UnsupportedEncodingException ignored) {
            }
        }
    }


    /**
     * Sends one contact request through AttendeeSearch and reports its contacts or error code to
     * the callback. A non-blank query uses getContacts with the given limit; a blank or null query
     * uses topContacts with 500, ignoring limit. Successful contacts are cached under the
     * response's next token, not under the query.
     */
    public static void fetchContacts(int page, final int limit, String query, ContactsCallback callback) throws UnsupportedEncodingException {

        SearchQuery2.SearchQueryBuilder builder = new SearchQuery2.SearchQueryBuilder();

        if(query != null && !query.trim().isEmpty()) builder.setOperation("getContacts").setLimit(limit);
        else builder.setOperation("topContacts").setLimit(500);

        builder.setQuery(query).setPage(page);

        AttendeeSearch.getInstance().sendRequest(builder.build(), new SearchCallback() {

            @Override
            public void onError(SearchError apiError) {
                callback.onError(apiError.getErrorCode());
            }

            @Override
            public void onResult(SearchResult response) {
                ContactResult result = (ContactResult) response;
                AttendeeSearch.cacheContacts(result.getNextToken(), result.getContacts());
                callback.onContacts(result.getContacts());
            }
        });
    }
}
