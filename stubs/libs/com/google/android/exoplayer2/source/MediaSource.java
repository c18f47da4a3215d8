package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer's MediaSource (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface MediaSource {
}
