package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zoho.ask.zia.search.R;

import com.zoho.searchsdk.fragments.callout.CrmCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.ArrayList;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a "crm" lead opens CrmCallOutFragment in CalloutActivity, which fetches the record's
 * fields from the search server stand-in: its important fields (the lead source is only in the callout) and its owner.
 */
@RunWith(RobolectricTestRunner.class)
public class CrmResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aLeadOpensWithItsFetchedFields() throws Exception {
        SearchActivity search = host.search("rivera", "crm");
        CrmCallOutFragment lead = SearchSdkHost.openCallout(search, CrmCallOutFragment.class);
        await(() -> hasText(lead.requireView(), "Trade show") ? true : null);
        await(() -> hasText(lead.requireView(), "Rivera") && hasText(lead.requireView(), "Ana Ortiz") ? true : null);
        // A field's row is its key over its value, under the toolbar inside the window
        ArrayList<View> found = new ArrayList<>();
        lead.requireView().findViewsWithText(found, "Trade show", View.FIND_VIEWS_WITH_TEXT);
        View value = found.get(0);
        SearchSdkHost.assertShownBelow(lead.requireActivity().findViewById(R.id.toolbar), () -> value);
        assertTrue(((View) value.getParent()).getHeight() < 3 * value.getHeight());
    }
}
