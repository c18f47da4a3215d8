package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/**
 * Filters: the mail filter sheet's "with attachments" narrows the results the server returns; so
 * does its date range.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void attachmentFilterNarrowsTheResults() throws Exception {
        // four mails: 14 Nov 2023 with an attachment, 17 Nov without, 20 and 21 Nov with one
        SearchActivity search = host.search("the", "mails");
        // the tab may show its rows in steps: wait for all of them
        assertEquals(4, SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 4)).getAdapter().getItemCount());

        search.showFilterDialog();
        // The sheet sets its check boxes from the filter 100 ms after it is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
        assertEquals(MailFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // The date range row's choice lies in the window, below the sheet's buttons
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
            if (name.getText().toString().equals("Custom range")) name.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Custom range", ((TextView) dateRow.findViewById(R.id.selected_filter_title)).getText().toString());
        // from the first mail's day to the second's
        pickDay(dialog.findViewById(R.id.from), 1700000000000L);
        pickDay(dialog.findViewById(R.id.to), 1700200000000L);
        ViewGroup boxes = dialog.findViewById(R.id.checkbox_layout);
        String withAttachments = search.getString(R.string.searchsdk_filter_mail_with_attach);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = boxes.getChildAt(i).findViewById(R.id.checkbox);
            // A check box row is as high as its box (no empty lines under it)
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

    /** Clicks [field] and sets the date picker it opens to the day (here) of [millis]. */
    private static void pickDay(View field, long millis) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
