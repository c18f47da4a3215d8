package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import android.view.ViewGroup;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CampaignsCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 6, result details: a "campaigns" contact (in its module's group) opens CampaignsCallOutFragment in
 * CalloutActivity, which fetches the contact's profile by mail address from the search server stand-in (company and
 * city are only in the callout).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aContactOpensWithItsFetchedProfile() throws Exception {
        SearchActivity search = host.search("silva", "campaigns");
        // the list groups results by module: row 0 is the contacts module, the contact is the first result in it
        ViewGroup contacts = SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        CampaignsCallOutFragment contact = SearchSdkHost.openCallout(search, contacts.getChildAt(0), CampaignsCallOutFragment.class);
        await(() -> hasText(contact.requireView(), "Silva Imports") && hasText(contact.requireView(), "Porto") ? true : null);
    }
}
