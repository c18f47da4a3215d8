package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.SearchActionDialog;

/**
 * Issue 9, share from a file result: its quick actions' Share opens the drive kit's share flow on that file (the
 * kit's initial load, which then opens the share screen: FeaturesModuleTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MeldaLorShareResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void shareOnAFileResultOpensTheKitsShareFlowOnThatFile() throws Exception {
        SearchActivity search = host.search("orchard", "meldalor");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        View result = SearchSdkHost.await(() -> {
            RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
            return first != null && SearchSdkHost.hasText(first.itemView, "Orchard harvest") ? first.itemView : null;
        });
        result.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        SearchActionDialog actions = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchActionDialog) actions = (SearchActionDialog) fragment;
        }
        assertNotNull("the quick actions open", actions);
        RecyclerView list = actions.getDialog().findViewById(R.id.action_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // a file result's actions: details, open link, share, copy link (MeldaLorResultViewModel.getActionList)
        assertEquals(4, list.getAdapter().getItemCount());
        View share = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SearchSdkHost.hasText(list.getChildAt(i), "Share")) share = list.getChildAt(i);
        }
        assertNotNull("the Share row is labelled", share);
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ShareInitialLoadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("sheet1", opened.getStringExtra("files_resource_id"));
        assertEquals("1001", opened.getStringExtra("user_zuid"));
    }
}
