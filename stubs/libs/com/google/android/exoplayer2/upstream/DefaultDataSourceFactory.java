package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's DefaultDataSourceFactory (see com.google.android.exoplayer2.SimpleExoPlayer):
 * local files and content URIs, sent with no request properties but the user agent.
 */
public class DefaultDataSourceFactory implements DataSource.Factory {

    private final Map<String, String> requestProperties;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        requestProperties = Collections.singletonMap("User-Agent", userAgent);
    }

    @Override
    public Map<String, String> getRequestProperties() {
        return requestProperties;
    }
}
