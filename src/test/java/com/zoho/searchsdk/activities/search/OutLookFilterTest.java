package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.OutLookFilterDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Filters: the Outlook mail filter sheet's folders keep the mails of the folder chosen (Archive). */
@RunWith(RobolectricTestRunner.class)
public class OutLookFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void theArchiveFolderKeepsItsMails() throws Exception {
        SearchActivity search = host.search("invoice", "o365mail");
        assertEquals(2, SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 2)).getAdapter().getItemCount());

        search.showFilterDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
        assertEquals(OutLookFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // the folder row shows the folders chosen so far, all folders; it opens the list of the account's folders
        row((ViewGroup) dialog.getWindow().getDecorView(), "All folders").performClick();
        SearchSdkHost.applyFilterChoice(sheet, "Archive");

        // the folder's mails replace the list (while they load, it shows a placeholder row)
        SearchSdkHost.await(() -> {
            View only = SearchSdkHost.onlyRow(search);
            return only != null && SearchSdkHost.hasText(only, "Invoice for February") ? true : null;
        });
    }

    /** The filter row showing [value] as its choice (the innermost group showing it holds the row's click target). */
    private static View row(ViewGroup group, String value) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup && SearchSdkHost.hasText(child, value)) {
                return row((ViewGroup) child, value);
            }
        }
        return group.findViewById(R.id.selected_filter_layout);
    }
}
