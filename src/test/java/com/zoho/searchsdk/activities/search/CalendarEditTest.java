package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: the calendar callout's Edit (the user may edit the event) opens EditEventDialog; a new
 * title saved (also after the user accepted the invitation) goes to the search server stand-in, and the callout shows
 * the event as the server now has it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEditTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aNewTitleSavedIsTheEventsTitle() throws Exception {
        SearchActivity search = host.search("planning", "calendar");
        CalendarCallOutFragment event = SearchSdkHost.openCallout(search, CalendarCallOutFragment.class);
        await(() -> hasText(event.requireView(), "Quarterly planning review") ? true : null);
        // after the user's reply (Accept), an edit still shows
        View accept = event.requireView().findViewById(R.id.accept);
        accept.performClick();
        await(() -> accept.isSelected() && event.requireView().findViewById(R.id.progress_bar_accept).getVisibility() == View.GONE ? true : null);
        shadowOf(event.requireActivity()).clickMenuItem(R.id.edit_event);
        EditEventDialog edit = await(() -> {
            for (Fragment f : event.getChildFragmentManager().getFragments()) {
                if (f instanceof EditEventDialog && ((EditEventDialog) f).getDialog() != null) return (EditEventDialog) f;
            }
            return null;
        });
        Dialog sheet = edit.getDialog();
        ((EditText) sheet.findViewById(R.id.event_title)).setText("Quarterly planning review, moved");
        sheet.findViewById(R.id.save).performClick();
        await(() -> hasText(event.requireView(), "Quarterly planning review, moved") ? true : null);
    }
}
