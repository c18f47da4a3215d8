package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.NoteBookFilterDialog;
import com.zoho.searchsdk.view.filter.SingleSelectFilterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Filters: the notebook filter sheet's "search in" switches the results from note cards to notebooks. */
@RunWith(RobolectricTestRunner.class)
public class NoteBookFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void searchInNotebooksKeepsTheNotebooks() throws Exception {
        SearchActivity search = host.search("travel", "notebook");
        // searching in notes (the sheet's default) finds the note card
        RecyclerView notes = SearchSdkHost.resultRows(search);
        assertEquals(1, notes.getAdapter().getItemCount());
        assertTrue(SearchSdkHost.hasText(notes.findViewHolderForAdapterPosition(0).itemView, "Trip plans"));

        search.showFilterDialog();
        DialogFragment sheet = SearchSdkHost.await(() -> {
            DialogFragment shown = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
            return shown != null && shown.getDialog() != null ? shown : null;
        });
        assertEquals(NoteBookFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // the first choice row is "search in"; it opens the list of what to search in
        dialog.findViewById(R.id.selected_filter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleSelectFilterFragment choices = (SingleSelectFilterFragment) sheet.getChildFragmentManager().findFragmentById(R.id.parent);
        RecyclerView list = choices.requireView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // the row's name is what takes the tap (SingleSelectFilterFragment's click listener)
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name);
            if (name.getText().toString().equals("Notebooks")) {
                name.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.apply_button).performClick();

        // the tabs are refreshed through the pager, which builds its pages as the frames come: let the clock run
        SearchSdkHost.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView shown = SearchSdkHost.shownRows(search, 1);
            if (shown == null) return null;
            shown.measure(0, 0);
            shown.layout(0, 0, 480, 4000);
            // the notebook's row, not the card's (a card's row names its notebook too)
            View first = shown.getChildAt(0);
            return first != null && SearchSdkHost.hasText(first, "Travel") && !SearchSdkHost.hasText(first, "Trip plans") ? true : null;
        });
        assertEquals(1, SearchSdkHost.resultRows(search).getAdapter().getItemCount());
    }
}
