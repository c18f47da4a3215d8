package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.WikiCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Result details: a "wiki" result opens WikiCalloutFragment in CalloutActivity; the page's content comes
 * with its callout from the search server stand-in and is shown in the callout's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WikiResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aWikiPageOpensWithItsFetchedContent() throws Exception {
        SearchActivity search = host.search("onboarding", "wiki");
        WikiCalloutFragment page = SearchSdkHost.openCallout(search, WikiCalloutFragment.class);
        assertEquals("Onboarding checklist", ((TextView) page.requireView().findViewById(R.id.title)).getText().toString());
        WebView content = page.requireView().findViewById(R.id.content);
        ShadowWebView.LoadDataWithBaseURL shown = await(() -> shadowOf(content).getLastLoadDataWithBaseURL());
        assertTrue(shown.data.contains("Steps for a new member's first week."));
        SearchSdkHost.assertShownBelow(page.requireActivity().findViewById(R.id.toolbar), () -> page.requireView().findViewById(R.id.scroll_view));
    }
}
