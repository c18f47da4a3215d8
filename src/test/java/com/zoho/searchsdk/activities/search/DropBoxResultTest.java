package com.zoho.searchsdk.activities.search;

import com.zoho.searchsdk.fragments.callout.DropBoxCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import urls.ServerConfig;

/**
 * Result details: a previewable file of a connected Dropbox account opens DropBoxCallOutFragment in
 * CalloutActivity, which asks the search server for the file's preview (with its account's app id) and hands the
 * preview address to PreviewLauncher, which shows the pdf the stand-in serves in
 * CalloutActivity's PdfFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MailAttachmentPreviewTest.Renderer.class, MailAttachmentPreviewTest.RendererPage.class})
public class DropBoxResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aFileOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("tide", "dropbox");
        DropBoxCallOutFragment file = SearchSdkHost.openCallout(search, DropBoxCallOutFragment.class);
        host.showsPdf(file, "tide-tables.pdf");
    }
}
