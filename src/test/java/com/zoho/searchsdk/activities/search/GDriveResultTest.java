package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.GDriveCallOutFragment;
import com.zoho.work.drive.kit.DriveKitTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import urls.ServerConfig;

/**
 * Result details: a previewable file of a connected Google Drive account opens GDriveCallOutFragment in
 * CalloutActivity, which asks the search server for the file's preview (with its account's app id) and hands the
 * preview address to PreviewLauncher, which shows a pdf in CalloutActivity's PdfFragment: its bytes, fetched from
 * the stand-in, are the file's, and the PDF view shows its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MailAttachmentPreviewTest.Renderer.class, MailAttachmentPreviewTest.RendererPage.class})
public class GDriveResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aFileOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("harvest", "gdrive");
        GDriveCallOutFragment file = SearchSdkHost.openCallout(search, GDriveCallOutFragment.class);
        host.showsPdf(file, "harvest-schedule.pdf");
        // The page lies inside the window
        assertTrue(DriveKitTestSupport.onScreen(file.requireActivity().findViewById(R.id.pdf_view)));
    }
}
