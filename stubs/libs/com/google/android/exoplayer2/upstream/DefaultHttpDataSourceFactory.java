package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (see com.google.android.exoplayer2.SimpleExoPlayer). */
public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {

    private final Map<String, String> requestProperties = new HashMap<>();

    public DefaultHttpDataSourceFactory(String userAgent) {
        requestProperties.put("User-Agent", userAgent);
    }

    @Override
    public void setDefaultRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    @Override
    public Map<String, String> getRequestProperties() {
        return requestProperties;
    }
}
