package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer's track selector (see SimpleExoPlayer): the stand-in plays one track. */
public abstract class TrackSelector {
}
