package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's TransferListener (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface TransferListener {
}
