package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.ReportsCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.search3.SearchPreferences;

/**
 * Result details: a "reports" view opens ReportsCalloutFragment in CalloutActivity, which fetches the
 * user's analytics key from the search server stand-in, keeps it, and opens the view's page with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aViewOpensWithTheFetchedKey() throws Exception {
        SearchActivity search = host.search("regional", "reports");
        ReportsCalloutFragment view = SearchSdkHost.openCallout(search, ReportsCalloutFragment.class);
        WebView page = view.requireView().findViewById(R.id.content);
        String url = await(() -> shadowOf(page).getLastLoadedUrl());
        String key = new SearchPreferences(RuntimeEnvironment.getApplication()).getZrAuthKey();
        assertFalse(key.isEmpty());
        assertTrue(url, url.contains("/ZDBDataSheetView.cc?OBJID=v1&") && url.endsWith("&zrauthkey=" + key));
    }
}
