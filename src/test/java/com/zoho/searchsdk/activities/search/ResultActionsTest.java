package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.SearchActionDialog;

/** A long press on a search result opens its quick actions (SearchActionDialog's bottom sheet). */
@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void longPressOnAResultOffersItsActions() throws Exception {
        SearchActivity search = host.search("quarterly", "mails");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        SearchActionDialog actions = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchActionDialog) actions = (SearchActionDialog) fragment;
        }
        assertNotNull("the quick actions open", actions);
        assertTrue(actions.getDialog().isShowing());
        RecyclerView list = actions.getDialog().findViewById(R.id.action_recycler_view);
        assertTrue("the mail's actions are listed", list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertTrue("archive is labelled", SearchSdkHost.hasText(list, "Archive"));
    }
}
