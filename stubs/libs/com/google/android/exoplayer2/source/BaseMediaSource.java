package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

/**
 * Stand-in for ExoPlayer's BaseMediaSource (see com.google.android.exoplayer2.SimpleExoPlayer): the
 * URI to play and the request properties of its data source factory.
 */
public abstract class BaseMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    protected BaseMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public Map<String, String> getRequestProperties() {
        return dataSourceFactory.getRequestProperties();
    }
}
