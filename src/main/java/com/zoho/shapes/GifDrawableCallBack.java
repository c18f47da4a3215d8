package com.zoho.shapes;

/**
 * Told when a GIF is in Glide's cache, has been fetched to a file at url, or was cleared.
 */
public interface GifDrawableCallBack {
    void onGifCacheLoaded();

    void onGifFileLoaded(String url);

    void onResourceCleared();
}
