package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.VideoPreviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Previews: a mail's video attachment opens in PreviewActivity's VideoPreviewFragment, which downloads it (a
 * mail attachment is not streamed), keeps it in the cache under its name and plays that file in the player view.
 * The MP4 holds only its movie header (3 s): nothing here decodes video, the test follows what the app hands the player.
 */
@RunWith(RobolectricTestRunner.class)
public class MailVideoPreviewTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aMailsVideoAttachmentPlaysFromItsDownloadedCopy() throws Exception {
        List<String> played = SearchSdkHost.playMediaFiles();
        PreviewActivity shown = host.openMailAttachment("greenhouse", "greenhouse-tour.mp4");
        await(() -> shown.getSupportFragmentManager().findFragmentById(R.id.attachment_fragment_container) instanceof VideoPreviewFragment ? true : null);
        SimpleExoPlayerView view = shown.findViewById(R.id.exoplayer);
        await(() -> view.getPlayer());
        File kept = new File(host.app.getCacheDir(), "greenhouse-tour.mp4");
        assertArrayEquals(SearchSdkHost.served("greenhouse-tour.mp4"), Files.readAllBytes(kept.toPath()));
        assertEquals(Collections.singletonList(Uri.fromFile(kept).toString()), played);
        assertTrue(view.getPlayer().getPlayWhenReady());
        // it plays: the position moves on with the clock
        long at = view.getPlayer().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(at + 1000, view.getPlayer().getCurrentPosition());
    }
}
