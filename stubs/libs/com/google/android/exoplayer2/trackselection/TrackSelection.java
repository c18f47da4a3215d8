package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's TrackSelection (see SimpleExoPlayer). */
public interface TrackSelection {

    interface Factory {
    }
}
