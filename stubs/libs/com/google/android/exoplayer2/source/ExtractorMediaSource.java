package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** Stand-in for ExoPlayer's ExtractorMediaSource (see com.google.android.exoplayer2.SimpleExoPlayer). */
public final class ExtractorMediaSource extends BaseMediaSource {

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
