package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zoho.searchsdk.fragments.callout.ConnectorCallOutFragment;
import com.zoho.searchsdk.fragments.callout.ConnectorContactCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a contact or a department found through a "connector" opens ConnectorCallOutFragment in
 * CalloutActivity, which shows it in the profile callout (ConnectorContactCallOutFragment) with its details; a tool
 * opens in the browser, and the callout closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorContactResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aContactOrADepartmentOpensInTheProfileCalloutAndAToolInTheBrowser() throws Exception {
        ConnectorContactCallOutFragment contact = profileOf(SearchSdkHost.openCallout(host.search("tomas", "connector"), ConnectorCallOutFragment.class));
        await(() -> hasText(contact.requireView(), "Tomas Berg") && hasText(contact.requireView(), "+46700000012") ? true : null);
        ConnectorContactCallOutFragment department = profileOf(SearchSdkHost.openCallout(host.search("pilotage", "connector"), ConnectorCallOutFragment.class));
        await(() -> hasText(department.requireView(), "Pilotage") && hasText(department.requireView(), "pilots@example.com") ? true : null);

        ConnectorCallOutFragment tool = SearchSdkHost.openCallout(host.search("berth", "connector"), ConnectorCallOutFragment.class);
        Intent browser = shadowOf(tool.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tools.example.com/berths", browser.getDataString());
        assertTrue(tool.requireActivity().isFinishing());
    }

    private static ConnectorContactCallOutFragment profileOf(ConnectorCallOutFragment callout) throws InterruptedException {
        return await(() -> callout.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(ConnectorContactCallOutFragment.class::isInstance).map(ConnectorContactCallOutFragment.class::cast).findFirst().orElse(null));
    }
}
