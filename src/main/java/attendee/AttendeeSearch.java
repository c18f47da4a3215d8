package attendee;

import android.content.Context;

import contacts.Contact;
import contacts.ContactSyncCallback;
import people.ClientInfo;

import java.util.ArrayList;
import java.util.List;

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

    private AttendeeSearch() {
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
    }

    /**
     * Starts a contacts sync and reports it to the given callback and to the registered one. The
     * contacts come from the search server's contact API, which this client does not reach: the
     * sync ends as failed and the held contacts stay as they are.
     */
    public static void syncContacts(ContactSyncCallback callback) {
        callback.onSyncStarted();
        if (syncCallback != null) {
            syncCallback.onSyncStarted();
        }
        callback.onSyncFailed();
        if (syncCallback != null) {
            syncCallback.onSyncFailed();
        }
    }
}
