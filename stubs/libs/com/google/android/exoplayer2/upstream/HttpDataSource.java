package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer's HttpDataSource (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {

        void setDefaultRequestProperty(String name, String value);
    }
}
