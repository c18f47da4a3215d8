package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.BoxCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Issue 6, result details: a previewable file of a connected "box" account opens BoxCallOutFragment in
 * CalloutActivity, which takes the account the widget data sync stored, asks the search server for the file's
 * preview and loads the preview page it names.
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
        assertEquals("https://files.example.com/preview/bf1", await(() -> shadowOf(preview).getLastLoadedUrl()));
    }
}
