package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CampaignsListCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a campaigns mailing list (in the lists module's group) opens CampaignsCallOutFragment in
 * CalloutActivity, which hands over to CampaignsListCallOutFragment; it fetches the list's counts by its list key from
 * the search server stand-in (the counts are only in the callout).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsListResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aListOpensWithItsFetchedCounts() throws Exception {
        SearchActivity search = host.search("webinar", "campaigns");
        // row 0 is the campaigns module's group, row 1 the lists module's
        await(() -> SearchSdkHost.shownRows(search, 3));
        ViewGroup lists = SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list);
        CampaignsListCallOutFragment list = SearchSdkHost.openCallout(search, lists.getChildAt(0), CampaignsListCallOutFragment.class);
        await(() -> text(list, R.id.contact_value).equals("240") && text(list, R.id.bounce_value).equals("3") ? true : null);
    }

    private static String text(CampaignsListCallOutFragment list, int id) {
        return ((TextView) list.requireView().findViewById(id)).getText().toString();
    }
}
