package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.zia.search.autosuggest.data.ZiaAutoSuggestDB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.prefs.SearchSdk;
import model.AttendeeItem;

/**
 * Contact suggestions: the settings' "sync contacts" runs ContactsSyncWorker, which puts the search
 * server's contacts (its people) in ZiaAutoSuggestDB; in a calendar event's edit, add attendee opens the attendee
 * sheet (AttendeeDialog), whose ContactSearchTask suggests the contacts for a typed prefix (the stored ones when more
 * than six match, else the contact API's), leaving out those already on the event; the one picked joins the event.
 * The synced contacts also reach the search provider's user_contacts, which the suggestions screen lists
 * (a contact's name shows in its row).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSuggestionsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void syncedContactsAndTheAttendeeSheetsSuggestions() throws Exception {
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
        assertEquals("[ana@example.com Ana Ortiz 1001, li@example.com Li Wei 1002, maya@example.com Maya Chen 1004]", emails.toString());

        // the suggestions screen lists them while typing
        SearchSdk.openSuggestions();
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        suggestions.queryBox.setText("ma");
        await(() -> hasText(suggestions.contactsList, "Maya Chen") ? true : null);
        SearchSdkHost.assertShownBelow(suggestions.queryBox, () -> suggestions.contactsList.getChildAt(0).findViewById(R.id.title));

        // the event's edit: add attendee opens the sheet, a typed prefix lists the contact
        SearchActivity search = host.search("planning", "calendar");
        CalendarCallOutFragment event = SearchSdkHost.openCallout(search, CalendarCallOutFragment.class);
        await(() -> hasText(event.requireView(), "Quarterly planning review") ? true : null);
        shadowOf(event.requireActivity()).clickMenuItem(R.id.edit_event);
        EditEventDialog edit = await(() -> {
            for (Fragment f : event.getChildFragmentManager().getFragments()) {
                if (f instanceof EditEventDialog && ((EditEventDialog) f).getDialog() != null) return (EditEventDialog) f;
            }
            return null;
        });
        Dialog editSheet = edit.getDialog();
        editSheet.findViewById(R.id.add_attendee).performClick();
        Dialog attendees = await(() -> {
            for (Fragment f : event.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && !(f instanceof EditEventDialog)) return ((DialogFragment) f).getDialog();
            }
            return null;
        });
        ((EditText) attendees.findViewById(R.id.edit_text)).setText("ch");
        RecyclerView rows = attendees.findViewById(R.id.attendees_recycler_view);
        View maya = await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 2000);
            return rows.getChildCount() == 1 && hasText(rows.getChildAt(0), "Maya Chen") ? rows.getChildAt(0) : null;
        });
        maya.performClick();
        attendees.findViewById(R.id.dialog_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(editSheet.findViewById(R.id.attendees_view), "Maya Chen"));
    }
}
