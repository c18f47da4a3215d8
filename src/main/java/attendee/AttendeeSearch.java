package attendee;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.contacts.ContactSearchTask;
import app.contacts.ContactsCallback;
import app.search.query.SearchCallback;
import app.search.query.SearchQuery2;
import auth.TokenCallback;
import com.zoho.zia.search.autosuggest.data.ContactsSyncWorker;
import contacts.Contact;
import contacts.ContactSyncCallback;
import mailview.contacts.ContactCallback;
import mailview.contacts.ContactFetcher;
import mailview.contacts.ContactResult;
import model.AttendeeItem;
import people.ClientInfo;
import search.sdk.SearchSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contacts search the search SDK sets up: who the app is, which class gives it OAuth tokens, the
 * contacts it holds for suggestions, and who hears about their syncs.
 */
public final class AttendeeSearch {
    private static Context context;
    private static ClientInfo clientInfo;
    private static String authImplClassName;
    private static boolean debug;
    private static ContactSyncCallback syncCallback;
    private static final List<Contact> contacts = new ArrayList<>();
    /** Contacts the contact API answered, by the text they were asked for. */
    private static final Map<String, List<AttendeeItem>> cachedContacts = new HashMap<>();
    private static final AttendeeSearch instance = new AttendeeSearch();
    private final ContactCallback contactApi = new ContactFetcher();

    private AttendeeSearch() {
    }

    public static AttendeeSearch getInstance() {
        return instance;
    }

    /** One page of contacts from the search server's contact API, fetched on the caller's thread. */
    public ContactResult fetchContacts(SearchQuery2 query, String token) {
        return contactApi.fetchContacts(query, token);
    }

    public void sendRequest(SearchQuery2 query, SearchCallback callback) {
        contactApi.fetchContactsAsync(query, callback);
    }

    /** Contacts matching the query (all for an empty one): stored ones first, else the contact API's (ContactSearchTask). */
    public static void search(String query, ContactsCallback callback) {
        new ContactSearchTask(query, callback).execute();
    }

    public static synchronized void cacheContacts(String key, List<AttendeeItem> items) {
        cachedContacts.put(key, items);
    }

    public static synchronized boolean hasCachedContacts(String key) {
        return cachedContacts.get(key) != null;
    }

    public static synchronized List<AttendeeItem> getCachedContacts(String key) {
        return cachedContacts.get(key);
    }

    public static void initialize(Context appContext, ClientInfo info, String authImplClass, boolean debugEnabled) {
        context = appContext.getApplicationContext();
        clientInfo = info;
        authImplClassName = authImplClass;
        debug = debugEnabled;
    }

    /** The app context given at initialize (the attendee suggestion database lives there). */
    public static Context getContext() {
        return context;
    }

    public static void setSyncCallback(ContactSyncCallback callback) {
        syncCallback = callback;
    }

    public static synchronized void clearContacts() {
        contacts.clear();
        cachedContacts.clear();
    }

    /**
     * Starts a contacts sync and reports it to the given callback and to the registered one: with an OAuth token,
     * the work tagged "Contacts Sync" (ContactsSyncWorker) puts the top contacts of the contact API in the attendee
     * suggestion database.
     */
    public static void syncContacts(final ContactSyncCallback callback) {
        callback.onSyncStarted();
        if (syncCallback != null) {
            syncCallback.onSyncStarted();
        }
        SearchSdk.requestOAuthToken(new TokenCallback() {
            @Override
            public void onToken(String token) {
                final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ContactsSyncWorker.class)
                        .setInputData(new Data.Builder().putString("token", token).build())
                        .addTag("Contacts Sync")
                        .build();
                WorkManager.getInstance(context).enqueue(request);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        final LiveData<WorkInfo> work = WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.getId());
                        work.observeForever(new Observer<WorkInfo>() {
                            @Override
                            public void onChanged(WorkInfo info) {
                                if (info != null && info.getState().isFinished()) {
                                    work.removeObserver(this);
                                    syncEnded(callback, info.getState() == WorkInfo.State.SUCCEEDED);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onError() {
                syncEnded(callback, false);
            }
        });
    }

    private static void syncEnded(ContactSyncCallback callback, boolean completed) {
        for (ContactSyncCallback each : new ContactSyncCallback[]{callback, syncCallback}) {
            if (each != null && completed) {
                each.onSyncCompleted();
            } else if (each != null) {
                each.onSyncFailed();
            }
        }
    }
}
