package com.zoho.searchsdk.activities.search;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.OneDriveCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Result details: a previewable file of a connected OneDrive business account opens OneDriveCallOutFragment
 * in CalloutActivity, which asks the search server for the file's preview (with its account's app id) and loads the
 * preview page it names (the stand-in's) in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class OneDriveResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aFileOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("fleet", "onedrive");
        OneDriveCallOutFragment file = SearchSdkHost.openCallout(search, OneDriveCallOutFragment.class);
        WebView preview = file.requireView().findViewById(R.id.web_view);
        SearchSdkHost.loads(preview, "fleet-roster.html");
    }
}
