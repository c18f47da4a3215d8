package images;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image from a URL into an ImageView (Glide), for the search SDK's photos and covers. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(String url, ImageView imageView, Context context) {
        if (imageView == null || url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, Context context) {
        load(url, imageView, context);
    }
}
