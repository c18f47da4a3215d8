package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.BiginFilterDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Filters: the Bigin (CRM) filter sheet's modules keep the records of the module chosen (Pipelines). */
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
        // The modules' list shows its first choice in the window, below the list's title row
        shadowOf(Looper.getMainLooper()).idle();
        SearchSdkHost.assertShownBelow(dialog.findViewById(R.id.bottomSheet), () -> ((ViewGroup) dialog.findViewById(R.id.list)).getChildAt(0));
        SearchSdkHost.applyFilterChoice(sheet, "Pipelines");

        // the module's record replaces the list
        SearchSdkHost.await(() -> {
            View only = SearchSdkHost.onlyRow(search);
            return only != null && !SearchSdkHost.hasText(only, "Lindqvist") ? true : null;
        });
    }
}
