package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import android.view.ViewGroup;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CampaignsDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a campaign (in the campaigns module's group) opens CampaignsCallOutFragment in
 * CalloutActivity, which hands over to CampaignsDetailsFragment; it fetches the campaign by its key from the search
 * server stand-in (subject and sender are only in the callout).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignDetailsResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aCampaignOpensWithItsFetchedDetails() throws Exception {
        SearchActivity search = host.search("webinar", "campaigns");
        // row 0 is the campaigns module's group, row 1 the lists module's
        await(() -> SearchSdkHost.shownRows(search, 3));
        ViewGroup campaigns = SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        CampaignsDetailsFragment campaign = SearchSdkHost.openCallout(search, campaigns.getChildAt(0), CampaignsDetailsFragment.class);
        await(() -> hasText(campaign.requireView(), "Join our quayside webinar") && hasText(campaign.requireView(), "Priya Nair") ? true : null);
        ViewGroup rows = campaign.requireView().findViewById(R.id.key_value_container);
        // The rows stand one under another, the last (Modified time) as wide as the window
        await(() -> rows.getWidth() > 0 && rows.getChildAt(rows.getChildCount() - 1).getWidth() == rows.getWidth() ? true : null);
    }
}
