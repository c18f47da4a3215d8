package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;

import com.zoho.searchsdk.fragments.callout.OneDriveCallOutFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Issue 6, result details: a file of a personal (not business) OneDrive account opens OneDriveCallOutFragment, which
 * asks the search server for the file's preview (its name, which has a space, goes into the request) and hands the
 * address to PreviewLauncher, which shows the pdf in CalloutActivity's PdfFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class OneDrivePersonalFileTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aPersonalAccountsFileIsShownByThePreviewLauncher() throws Exception {
        SearchActivity search = host.search("ferry", "onedrive");
        OneDriveCallOutFragment file = SearchSdkHost.openCallout(search, OneDriveCallOutFragment.class);
        PdfFragment preview = await(() -> file.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(PdfFragment.class::isInstance).map(PdfFragment.class::cast).findFirst().orElse(null));
        assertEquals("https://onedrive.example.com/download/od2", preview.requireArguments().getString("previewurl"));
    }
}
