package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;

import com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Issue 6, result details: a previewable file of a connected Dropbox account opens DropBoxCallOutFragment in
 * CalloutActivity, which asks the search server for the file's preview (with its account's app id) and hands the
 * preview address to PreviewLauncher, which shows a pdf in CalloutActivity's PdfFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class DropBoxResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aFileOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("tide", "dropbox");
        DropBoxCallOutFragment file = SearchSdkHost.openCallout(search, DropBoxCallOutFragment.class);
        PdfFragment preview = await(() -> file.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(PdfFragment.class::isInstance).map(PdfFragment.class::cast).findFirst().orElse(null));
        assertEquals("https://dropbox.example.com/preview/db1", preview.requireArguments().getString("previewurl"));
    }
}
