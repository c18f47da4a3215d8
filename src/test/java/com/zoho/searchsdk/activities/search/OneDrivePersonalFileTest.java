package com.zoho.searchsdk.activities.search;

import com.zoho.searchsdk.fragments.callout.OneDriveCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import urls.ServerConfig;

/**
 * Result details: a file of a personal (not business) OneDrive account opens OneDriveCallOutFragment, which
 * asks the search server for the file's preview (its name, which has a space, goes into the request) and hands the
 * address to PreviewLauncher, which shows the pdf the stand-in serves in
 * CalloutActivity's PdfFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MailAttachmentPreviewTest.Renderer.class, MailAttachmentPreviewTest.RendererPage.class})
public class OneDrivePersonalFileTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aPersonalAccountsFileIsShownByThePreviewLauncher() throws Exception {
        SearchActivity search = host.search("ferry", "onedrive");
        OneDriveCallOutFragment file = SearchSdkHost.openCallout(search, OneDriveCallOutFragment.class);
        host.showsPdf(file, "ferry-timetable.pdf");
    }
}
