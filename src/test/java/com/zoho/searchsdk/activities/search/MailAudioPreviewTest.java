package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.AudioFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Previews: a mail's audio attachment (a 2 s WAV) opens in PreviewActivity's AudioFragment, which keeps the
 * fetched bytes, hands that file to the media player and shows its length; play starts it (the time moves on), a
 * second tap pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class MailAudioPreviewTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aMailsAudioAttachmentPlaysAndPauses() throws Exception {
        SearchSdkHost.playMediaFiles();
        PreviewActivity shown = host.openMailAttachment("greenhouse", "greenhouse-birdsong.wav");
        AudioFragment audio = await(() -> (AudioFragment) shown.getSupportFragmentManager().findFragmentById(R.id.attachment_fragment_container));
        File kept = new File(host.app.getCacheDir(), shown.getIntent().getStringExtra("entityID"));
        TextView total = audio.requireView().findViewById(R.id.totalTime);
        await(() -> "00:02".equals(total.getText().toString()) ? true : null);
        assertArrayEquals(SearchSdkHost.served("greenhouse-birdsong.wav"), Files.readAllBytes(kept.toPath()));

        ImageButton play = audio.requireView().findViewById(R.id.play);
        SeekBar seek = audio.requireView().findViewById(R.id.seekbar);
        TextView current = audio.requireView().findViewById(R.id.currentTime);
        play.performClick();
        assertEquals(R.drawable.searchsdk_audioplayer_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", current.getText().toString());
        int played = seek.getProgress();
        assertTrue(played >= 1000);
        play.performClick();
        assertEquals(R.drawable.searchsdk_audioplayer_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(played, seek.getProgress());
    }
}
