package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2.8's player interface (ExoPlayer is not served by Maven Central): the
 * members the app calls. See SimpleExoPlayer.
 */
public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    long getCurrentPosition();

    void stop();

    void release();
}
