package com.google.android.exoplayer2.source.dash;

/** Stand-in for ExoPlayer's DashChunkSource (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface DashChunkSource {

    interface Factory {
    }
}
