package com.google.android.exoplayer2.upstream;

import java.util.Map;

/** Stand-in for ExoPlayer's DataSource (see com.google.android.exoplayer2.SimpleExoPlayer). */
public interface DataSource {

    interface Factory {

        /** The HTTP request properties a source made by this factory sends. */
        Map<String, String> getRequestProperties();
    }
}
