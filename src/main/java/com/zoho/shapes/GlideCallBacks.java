package com.zoho.shapes;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * What a view hears about an image it asked for.
 */
public interface GlideCallBacks {
    void onBitmapFetchInitiated(Drawable drawable);

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFetchFailed(Drawable drawable);

    void onResourceCleared();
}
