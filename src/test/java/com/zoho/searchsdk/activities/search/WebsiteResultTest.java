package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.WebsiteCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Result details: a "website" result that is a knowledge-base article opens WebsiteCallOutFragment in
 * CalloutActivity, which fetches the article's answer from the search server stand-in and shows it in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsiteResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void anArticleOpensWithItsFetchedAnswer() throws Exception {
        SearchActivity search = host.search("shipping", "website");
        WebsiteCallOutFragment page = SearchSdkHost.openCallout(search, WebsiteCallOutFragment.class);
        WebView content = page.requireView().findViewById(R.id.web_view);
        ShadowWebView.LoadData shown = await(() -> shadowOf(content).getLastLoadData());
        assertTrue(shown.data.contains("Orders ship within two working days of payment."));
    }
}
