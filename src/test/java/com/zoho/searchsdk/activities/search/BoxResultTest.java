package com.zoho.searchsdk.activities.search;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.BoxCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Result details: a previewable file of a connected "box" account opens BoxCallOutFragment in
 * CalloutActivity, which takes the account the widget data sync stored, asks the search server for the file's
 * preview and loads the preview page it names (the stand-in's).
 */
@RunWith(RobolectricTestRunner.class)
public class BoxResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aFileOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("budget", "box");
        BoxCallOutFragment file = SearchSdkHost.openCallout(search, BoxCallOutFragment.class);
        WebView preview = file.requireView().findViewById(R.id.web_view);
        SearchSdkHost.loads(preview, "budget-plan.html");
    }
}
