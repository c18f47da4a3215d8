package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.CampaignsCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a "campaigns" contact (in its module's group) opens CampaignsCallOutFragment in
 * CalloutActivity, which fetches the contact's profile by mail address from the search server stand-in (company and
 * city are only in the callout), and shows it again when the screen is recreated from its saved state.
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

        // the screen recreated from its saved state (a rotation, or the process brought back) shows the profile again
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(contact.requireActivity(), saved);
        CalloutActivity again = Robolectric.buildActivity(CalloutActivity.class, contact.requireActivity().getIntent()).setup(saved).get();
        await(() -> {
            for (Fragment f : again.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof CampaignsCallOutFragment && child.getView() != null && hasText(child.getView(), "Silva Imports")) return true;
                }
            }
            return null;
        });
    }
}
