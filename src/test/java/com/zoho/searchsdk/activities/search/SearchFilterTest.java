package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.MailFilterDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Issue 6, filters: the mail filter sheet's "with attachments" narrows the results the server returns. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void attachmentFilterNarrowsTheResults() throws Exception {
        SearchActivity search = host.search("report", "mails");
        // the tab may show its rows in steps: wait for all of them
        assertEquals(2, SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 2)).getAdapter().getItemCount());

        search.showFilterDialog();
        // The sheet sets its check boxes from the filter 100 ms after it is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
        assertEquals(MailFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // issue 31: the date range row's choice lies in the window, below the sheet's buttons
        SearchSdkHost.assertShownBelow(dialog.findViewById(R.id.reset_button),
                () -> ((ViewGroup) dialog.findViewById(R.id.layout)).getChildAt(1).findViewById(R.id.selected_filter_title));
        // the account row names the account; the date range row shows the option chosen in its list
        ViewGroup account = dialog.findViewById(R.id.portal_layout);
        assertEquals("team@example.com", ((TextView) account.findViewById(R.id.selected_filter_title)).getText().toString());
        View dateRow = ((ViewGroup) dialog.findViewById(R.id.layout)).getChildAt(1);
        dateRow.findViewById(R.id.selected_filter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView dates = sheet.getChildFragmentManager().findFragmentById(R.id.parent).requireView().findViewById(R.id.list);
        dates.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        dates.layout(0, 0, 480, 4000);
        for (int i = 0; i < dates.getChildCount(); i++) {
            TextView name = dates.getChildAt(i).findViewById(R.id.name);
            if (name.getText().toString().equals("Last 7 days")) name.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Last 7 days", ((TextView) dateRow.findViewById(R.id.selected_filter_title)).getText().toString());
        ViewGroup boxes = dialog.findViewById(R.id.checkbox_layout);
        String withAttachments = search.getString(R.string.searchsdk_filter_mail_with_attach);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = boxes.getChildAt(i).findViewById(R.id.checkbox);
            // issue 31: a check box row is as high as its box (no empty lines under it)
            assertEquals(box.getHeight(), boxes.getChildAt(i).getHeight());
            if (box.getText().toString().equals(withAttachments)) {
                boxes.getChildAt(i).performClick();
            }
        }
        dialog.findViewById(R.id.apply_button).performClick();

        RecyclerView rows = SearchSdkHost.await(() -> {
            RecyclerView shown = SearchSdkHost.shownRows(search, 1);
            return shown != null && shown.getAdapter().getItemCount() == 1 ? shown : null;
        });
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
