package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's BandwidthMeter (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface BandwidthMeter {

    long getBitrateEstimate();
}
