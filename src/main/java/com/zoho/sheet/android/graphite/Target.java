package com.zoho.sheet.android.graphite;

/** Receives the bitmap of an ImageRequest loaded into it. Written from its callers. */
public interface Target<T> {
    void onLoadFinished(T resource);
}
