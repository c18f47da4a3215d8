package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.imageviewer.ImageViewerFragment;
import app.prefs.StringRes;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;
import com.zoho.work.drive.kit.DriveKitTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import urls.AttachmentUrlBuilder;

/**
 * Previews: a mail's image attachment (a 6x4 PNG) opens in PreviewActivity's ImageViewerFragment, whose page
 * asks ImageViewerAuthImpl for the user's token, fetches the image with it from the search server stand-in (which
 * answers 401 without one), shows it and keeps it in the cache under the entity id (each of several images of one
 * entity under its own name); an image it cannot fetch leaves the screen's "preview not supported" message.
 */
@RunWith(RobolectricTestRunner.class)
public class MailImagePreviewTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aMailsImageAttachmentShowsTheFetchedImage() throws Exception {
        PreviewActivity shown = host.openMailAttachment("greenhouse", "greenhouse-bench.png");
        PhotoView page = firstPage(shown).findViewById(R.id.main_image);
        Bitmap shownImage = await(() -> page.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) page.getDrawable()).getBitmap() : null);
        assertEquals(6, shownImage.getWidth());
        assertEquals(4, shownImage.getHeight());
        assertTrue(DriveKitTestSupport.onScreen(page));
        assertTrue(new File(host.app.getCacheDir(), shown.getIntent().getStringExtra("entityID")).length() > 0);
        // double taps on the picture zoom it to the middle scale, then the largest, then back out
        ViewGroup pager = (ViewGroup) firstPage(shown).getParent();
        float[] scales = new float[3];
        for (int i = 0; i < 3; i++) {
            long t = SystemClock.uptimeMillis() + i * 1000;
            for (long at : new long[]{t, t + 100}) {
                pager.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 240, 600, 0));
                pager.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 240, 600, 0));
            }
            scales[i] = page.getAttacher().getScale();
        }
        assertArrayEquals(new float[]{1.75f, 3f, 1f}, scales, 0.01f);

        // two images of the same entity, the gate picture the server no longer holds and the bench: the gate's page
        // fails on its own, it does not show the bench kept in the cache
        Bundle args = new Bundle();
        args.putString("url", AttachmentUrlBuilder.build(5001, "walk1", "greenhouse-gate.jpg", "at5") + "," + shown.getIntent().getStringExtra("previewurl"));
        args.putString("entityID", shown.getIntent().getStringExtra("entityID"));
        ImageViewerFragment both = new ImageViewerFragment();
        both.setArguments(args);
        shown.getSupportFragmentManager().beginTransaction().replace(R.id.attachment_fragment_container, both).commitNow();
        PhotoView gate = firstPage(shown).findViewById(R.id.main_image);
        await(() -> shown.findViewById(R.id.message_layout).getVisibility() == View.VISIBLE ? true : null);
        assertFalse(gate.getDrawable() instanceof BitmapDrawable);

        // an image the server no longer holds (404): the preview says it cannot be shown
        PreviewActivity missing = host.openMailAttachment("greenhouse", "greenhouse-gate.jpg");
        firstPage(missing);
        await(() -> missing.findViewById(R.id.message_layout).getVisibility() == View.VISIBLE ? true : null);
        assertEquals(missing.getString(StringRes.searchsdk_error_sorry_preview_not_supported), ((TextView) missing.findViewById(R.id.message)).getText().toString());
        SearchSdkHost.assertShownBelow(missing.findViewById(R.id.toolbar), () -> missing.findViewById(R.id.message));
    }

    /** The image viewer's first page, once its pager is laid out (pages are made at layout). */
    private static View firstPage(PreviewActivity shown) throws InterruptedException {
        ImageViewerFragment viewer = await(() -> (ImageViewerFragment) shown.getSupportFragmentManager().findFragmentById(R.id.attachment_fragment_container));
        ViewGroup pager = viewer.requireView().findViewById(R.id.imageviewer);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        return pager.getChildAt(0);
    }
}
