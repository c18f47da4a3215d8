package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.ask.zia.search.R;
import com.zoho.zia.search.autosuggest.data.ZiaAutoSuggestDB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.contacts.ContactSearchTask;
import app.contacts.ContactsCallback;
import com.zoho.search.android.client.APIRequestErrorCode;
import model.AttendeeItem;

/**
 * Issue 12, contact suggestions: the settings' "sync contacts" runs ContactsSyncWorker, which puts the search
 * server's contacts (its people) in ZiaAutoSuggestDB; a typed prefix then suggests the contact (ContactSearchTask).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSuggestionsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void syncedContactsAreSuggestedForATypedPrefix() throws Exception {
        SearchSettingsWithSplit settings = Robolectric.buildActivity(SearchSettingsWithSplit.class).setup().get();
        settings.findViewById(R.id.sync_contacts_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View synced = settings.findViewById(R.id.sync_contacts_time);
        SearchSdkHost.await(() -> synced.getVisibility() == View.VISIBLE ? true : null);

        List<AttendeeItem> stored = Executors.newSingleThreadExecutor()
                .submit(() -> ZiaAutoSuggestDB.getInstance().contactDao().getAll()).get(20, TimeUnit.SECONDS);
        TreeSet<String> emails = new TreeSet<>();
        stored.forEach(contact -> emails.add(contact.getEmail() + " " + contact.getFullName() + " " + contact.getZuid()));
        assertEquals("[ana@example.com Ana Ortiz 1001, li@example.com Li Wei 1002]", emails.toString());

        List<AttendeeItem> suggested = new ArrayList<>();
        new ContactSearchTask("We", new ContactsCallback() {
            @Override
            public void onContacts(List<AttendeeItem> items) {
                suggested.addAll(items);
            }

            @Override
            public void onError(APIRequestErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        }).execute();
        SearchSdkHost.await(() -> suggested.isEmpty() ? null : true);
        assertEquals(1, suggested.size());
        assertEquals("li@example.com", suggested.get(0).getEmail());
    }
}
