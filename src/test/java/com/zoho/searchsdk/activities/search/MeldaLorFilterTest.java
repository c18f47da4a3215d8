package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.MeldaLorFilterDialog;
import com.zoho.searchsdk.view.filter.SingleSelectFilterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Filters: the MeldaLor filter sheet's file type keeps the files of that type (spreadsheets). */
@RunWith(RobolectricTestRunner.class)
public class MeldaLorFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void theSpreadsheetTypeKeepsTheSpreadsheets() throws Exception {
        SearchActivity search = host.search("orchard", "meldalor");
        // the tab may show its rows in steps: wait for all of them
        assertEquals(2, SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 2)).getAdapter().getItemCount());

        search.showFilterDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
        assertEquals(MeldaLorFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // the file type row shows the type chosen so far, all types; it opens the list of types
        typeRow((ViewGroup) dialog.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SingleSelectFilterFragment choices = (SingleSelectFilterFragment) sheet.getChildFragmentManager().findFragmentById(R.id.parent);
        RecyclerView list = choices.requireView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView name = row.itemView.findViewById(R.id.name);
            if (name.getText().toString().equals("Spreadsheets")) {
                name.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.apply_button).performClick();

        // the type's results replace the list (while they load, it shows a placeholder row)
        SearchSdkHost.await(() -> {
            RecyclerView shown = SearchSdkHost.shownRows(search, 1);
            if (shown == null) return null;
            shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 480, 4000);
            RecyclerView.ViewHolder first = shown.findViewHolderForAdapterPosition(0);
            return shown.getAdapter().getItemCount() == 1 && first != null && SearchSdkHost.hasText(first.itemView, "Orchard harvest") ? true : null;
        });
    }

    /** The filter row whose chosen value reads "All types" (the innermost group showing it holds the row's click target). */
    private static View typeRow(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup && SearchSdkHost.hasText(child, "All types")) {
                return typeRow((ViewGroup) child);
            }
        }
        return group.findViewById(R.id.selected_filter_layout);
    }
}
