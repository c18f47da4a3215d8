package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.BiginFilterDialog;
import com.zoho.searchsdk.view.filter.MultiSelectFilterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Issue 6, filters: the Bigin (CRM) filter sheet's modules keep the records of the module chosen (Pipelines). */
@RunWith(RobolectricTestRunner.class)
public class BiginFilterTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void thePipelinesModuleKeepsItsRecords() throws Exception {
        SearchActivity search = host.search("lighthouse", "bigin");
        assertEquals(2, SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 2)).getAdapter().getItemCount());

        search.showFilterDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogFragment sheet = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog");
        assertEquals(BiginFilterDialog.class, sheet.getClass());
        Dialog dialog = sheet.getDialog();
        // one organisation: the first choice row is the modules row, which opens the organisation's modules
        dialog.findViewById(R.id.selected_filter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MultiSelectFilterFragment modules = (MultiSelectFilterFragment) sheet.getChildFragmentManager().findFragmentById(R.id.parent);
        RecyclerView list = modules.requireView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (SearchSdkHost.hasText(item, "Pipelines")) {
                ((CheckBox) item.findViewById(R.id.check_box)).setChecked(true);
            }
        }
        modules.requireView().findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.apply_button).performClick();

        // the module's record replaces the list
        SearchSdkHost.await(() -> {
            RecyclerView shown = SearchSdkHost.shownRows(search, 1);
            if (shown == null) return null;
            shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            shown.layout(0, 0, 480, 4000);
            RecyclerView.ViewHolder first = shown.findViewHolderForAdapterPosition(0);
            return shown.getAdapter().getItemCount() == 1 && first != null && !SearchSdkHost.hasText(first.itemView, "Lindqvist") ? true : null;
        });
    }
}
