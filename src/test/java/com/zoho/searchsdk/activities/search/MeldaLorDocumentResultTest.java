package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import urls.ServerConfig;

/**
 * A document among the drive's results: its callout (MeldaLorCallOutFragment in CalloutActivity) asks the
 * writer API at the app's setting searchsdk_meldalor_server_url (the search server stand-in's address) for the
 * document as PDF and shows its page in the PDF view, not its error message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MailAttachmentPreviewTest.Renderer.class, MailAttachmentPreviewTest.RendererPage.class})
public class MeldaLorDocumentResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aDocumentOpensAsItsPdfPage() throws Exception {
        MeldaLorCallOutFragment document = SearchSdkHost.openCallout(host.search("planting", "meldalor"), MeldaLorCallOutFragment.class);
        PdfFragment preview = SearchSdkHost.await(() -> document.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(PdfFragment.class::isInstance).map(PdfFragment.class::cast).findFirst().orElse(null));
        PDFView pages = preview.requireView().findViewById(R.id.pdf_view);
        SearchSdkHost.await(() -> pages.getChildCount() == 1 ? true : null);
        assertEquals(View.GONE, document.requireView().findViewById(R.id.message_layout).getVisibility());
    }
}
