package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.ConnectorCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Result details: a wiki page found through a "connector" opens ConnectorCallOutFragment in CalloutActivity,
 * which fetches the page's content (by its doc, page and space ids) from the search server stand-in and shows it in
 * its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aWikiPageOpensWithItsFetchedContent() throws Exception {
        SearchActivity search = host.search("glacier", "connector");
        ConnectorCallOutFragment page = SearchSdkHost.openCallout(search, ConnectorCallOutFragment.class);
        WebView content = page.requireView().findViewById(R.id.web_view);
        ShadowWebView.LoadDataWithBaseURL shown = await(() -> shadowOf(content).getLastLoadDataWithBaseURL());
        assertTrue(shown.data, shown.data.contains("Pack crampons and check the ice report."));
    }
}
