package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2.8's SimpleExoPlayer (ExoPlayer is not served by Maven Central): plays the
 * URI of the prepared media source with android.media.MediaPlayer, sending the HTTP request
 * properties of the source's data source factory. Adaptive streams are played as a plain URI.
 */
public class SimpleExoPlayer implements Player {

    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean prepared;
    private boolean playWhenReady;
    private long pendingPositionMs;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    public void prepare(MediaSource mediaSource) {
        release();
        BaseMediaSource source = (BaseMediaSource) mediaSource;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, source.getUri(), source.getRequestProperties());
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "cannot open " + source.getUri(), e);
            return;
        }
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                prepared = true;
                if (pendingPositionMs > 0) {
                    player.seekTo((int) pendingPositionMs);
                }
                if (playWhenReady) {
                    player.start();
                }
            }
        });
        mediaPlayer.prepareAsync();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        pendingPositionMs = positionMs;
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingPositionMs;
    }

    @Override
    public void stop() {
        if (prepared) {
            pendingPositionMs = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            if (prepared) {
                pendingPositionMs = mediaPlayer.getCurrentPosition();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }
}
