package app.search.theme;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The in-memory cache of the images the app shows (contact pictures, badges), an eighth of the heap. */
public class ImageCache {

    private static final ImageCache instance = new ImageCache();
    private LruCache<String, Bitmap> cache;

    public static ImageCache getInstance() {
        return instance;
    }

    public void init() {
        int kilobytes = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(kilobytes) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public Bitmap get(String key) {
        return cache == null || key == null ? null : cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (cache != null && key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
