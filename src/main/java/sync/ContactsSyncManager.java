package sync;

import android.database.Cursor;
import android.os.AsyncTask;

import search.sdk.SearchSdk;
import autosuggest.ContactSuggestionCallback;
import com.zoho.search.android.client.APIRequestErrorCode;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.util.UrlUtil;
import contacts.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact suggestions from the synced contacts of the account (the user_contacts table), matched
 * on the start of the first name, last name, nick name or mail address, most used first.
 */
public class ContactsSyncManager {

    public static void searchContacts(final String hint, final ContactSuggestionCallback callback, final String zuid) {
        new AsyncTask<Void, Void, List<Contact>>() {
            @Override
            protected List<Contact> doInBackground(Void... voids) {
                String like = (hint == null ? "" : hint.trim()) + "%";
                String[] projection = {"contact_zuid", "first_name", "last_name", "email_address"};
                Cursor cursor = SearchSdk.getContext().getContentResolver().query(SearchContract.UserContacts.CONTENT_URI, projection,
                        "account_zuid = ? AND (first_name LIKE ? OR last_name LIKE ? OR nick_name LIKE ? OR email_address LIKE ?)",
                        new String[]{zuid, like, like, like, like}, "usage_count DESC");
                if (cursor == null) {
                    return null;
                }
                List<Contact> contacts = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String firstName = cursor.getString(cursor.getColumnIndexOrThrow("first_name"));
                    String lastName = cursor.getString(cursor.getColumnIndexOrThrow("last_name"));
                    String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
                    Contact contact = new Contact(name);
                    contact.setZuid(cursor.getString(cursor.getColumnIndexOrThrow("contact_zuid")));
                    contact.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email_address")));
                    contact.setImageUrl(UrlUtil.getUserImageUrl(contact.getZuid()));
                    contacts.add(contact);
                }
                cursor.close();
                return contacts;
            }

            @Override
            protected void onPostExecute(List<Contact> contacts) {
                if (contacts == null) {
                    callback.onError(APIRequestErrorCode.UNKNOWN_ERROR);
                } else {
                    callback.onSuggestionsLoaded(contacts);
                }
            }
        }.execute();
    }
}
