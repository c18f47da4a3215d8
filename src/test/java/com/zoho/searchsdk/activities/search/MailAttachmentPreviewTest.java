package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.widget.Toolbar;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.PdfFragment;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Previews: a mail found by search opens in its callout with its attachments; tapping a PDF attachment opens
 * PreviewActivity, whose PdfFragment fetches the attachment's bytes from the search server stand-in and shows them;
 * its download action downloads the attachment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MailAttachmentPreviewTest.Renderer.class, MailAttachmentPreviewTest.RendererPage.class})
public class MailAttachmentPreviewTest {

    /**
     * The platform's PDF renderer (pdfium), which Robolectric leaves out (its constructor fails on the JVM's file
     * descriptors): reads the document it is handed and counts its pages ("/Type /Page" objects); pages draw nothing.
     */
    @Implements(PdfRenderer.class)
    public static class Renderer {
        @RealObject PdfRenderer real;
        int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            String document = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            pages = document.split("/Type\\s*/Page\\b", -1).length - 1;
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    /** A page of [Renderer]'s document: A4 in points, drawn as nothing. */
    @Implements(PdfRenderer.Page.class)
    public static class RendererPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return 595;
        }

        @Implementation
        protected int getHeight() {
            return 842;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aMailsPdfAttachmentOpensInThePdfPreviewWithItsBytes() throws Exception {
        PreviewActivity shown = host.openMailAttachment("catalogue", "seed-catalogue.pdf");
        assertEquals("pdf", shown.getIntent().getStringExtra("extension"));
        assertEquals("seed-catalogue.pdf", shown.getSupportActionBar().getTitle().toString());
        await(() -> shown.getSupportFragmentManager().findFragmentById(R.id.attachment_fragment_container) instanceof PdfFragment ? true : null);
        // the fragment keeps the fetched bytes under the entity id and shows that file
        byte[] served = SearchSdkHost.served("seed-catalogue.pdf");
        File kept = new File(host.app.getCacheDir(), shown.getIntent().getStringExtra("entityID"));
        await(() -> kept.length() == served.length ? true : null);
        assertArrayEquals(served, Files.readAllBytes(kept.toPath()));
        // and the PDF view shows the document's one page
        PDFView pages = shown.findViewById(R.id.pdf_view);
        await(() -> pages.getChildCount() == 1 ? true : null);
        // the preview's download action hands the download manager the attachment, with the user's token, into Downloads
        Toolbar bar = shown.findViewById(R.id.toolbar);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return bar.getMenu().findItem(R.id.download);
        });
        shadowOf(shown).clickMenuItem(R.id.download);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) shown.getSystemService(Context.DOWNLOAD_SERVICE));
        await(() -> downloads.getRequestCount() == 1 ? true : null);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(shown.getIntent().getStringExtra("previewurl"), request.getUri().toString());
        assertTrue(request.getRequestHeaders().stream().anyMatch(h -> h.first.equals("Authorization") && h.second.matches("Zoho-oauthtoken \\S+")));
        assertEquals("Download/seed-catalogue.pdf", request.getDestination().getPath().replaceAll(".*/(.*/.*)$", "$1"));
    }
}
