package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer's DefaultBandwidthMeter (see com.google.android.exoplayer2.SimpleExoPlayer):
 * the stand-in measures nothing and has no estimate.
 */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {

    @Override
    public long getBitrateEstimate() {
        return 0;
    }
}
