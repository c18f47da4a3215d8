/*
 * Keeps process-wide view state for the reader behind one lazily created instance: a static bitmap
 * cache keyed by file name, a gallery bitmap cache sized from the device memory class, a map of
 * typefaces by lowercase name, the device density, the application context and an image file
 * counter. Callers first set the context and density, call initGalleryCache before
 * getGalleryCache, and call loadFonts before getFont, or those return null. Font loading fills the
 * map from bundled assets, then from the platform's system font map read by reflection. reset
 * clears only viewMode and leaves caches, fonts and counters in place.
 */
package com.zoho.sheet.android.reader.data;

import static com.zoho.sheet.android.utils.ZSLogger.LOGD;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.LruCache;

import com.zoho.sheet.android.reader.model.IconSetStyleHolder;
import com.zoho.sheet.android.viewer.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SpreadsheetHolder {
    /**
     * -1 marks a density that was never set; deviceDensity starts with the same value until
     * setDeviceDensity is called.
     */
    public static float device_density_null = -1.0F;
    private static SpreadsheetHolder holder;
    /**
     * Heap limit in kilobytes; a 256 MB limit gives 262144.
     */
    static int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    /**
     * One eighth of the heap in KB; 262144 gives a 32768 KB image cache.
     */
    static int cacheMemorySize = maxMemory/8;
    private static LruCache<String, Bitmap> cachedImages = new LruCache<String, Bitmap>(cacheMemorySize) {
        @Override
        protected int sizeOf(String key, Bitmap mImages) {
            // Sizes are in KB to match the capacity's unit; a 400x300 ARGB_8888 bitmap of 480000
            // bytes counts as 468.
            return mImages.getByteCount() / 1024;
        }
    };
    Context applicationContext;
    float deviceDensity = -1.0F;
    LruCache<Integer, Bitmap> galleryCache;

    boolean viewMode;
    HashMap<String, Typeface> fonts = new HashMap<>();

    int imgFileCounter = 0;

    IconSetStyleHolder iconSetStyleHolder = new IconSetStyleHolder();

    private SpreadsheetHolder() {
    }

    /**
     * The cache is static, so clearing it affects every user, whatever instance they hold.
     */
    public static void clearImageCache() {
        cachedImages.evictAll();
    }

    /**
     * Creates the instance on first use and returns that same one on later calls.
     */
    public static SpreadsheetHolder getInstance() {
        if (holder == null)
            holder = new SpreadsheetHolder();
        return holder;
    }

    public void addImageToCache(String fileName, Bitmap img) {
        cachedImages.put(fileName, img);
    }

    /**
     * Decrements the counter but clamps it at 0, so extra decrements never make it negative.
     */
    public void decrementFileCounter() {
        imgFileCounter--;

        imgFileCounter = Math.max(imgFileCounter, 0);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public LruCache<String, Bitmap> getCachedImages() {
        return cachedImages;
    }

    public float getDeviceDensity() {
        return deviceDensity;
    }

    /**
     * Lookups are case-insensitive because keys are stored in lowercase. An unknown name falls
     * back to roboto-regular, which is null if loadFonts has not stored it.
     */
    public Typeface getFont(String fontName) {
        if (fonts.containsKey(fontName.toLowerCase())) {
            LOGD("FONTCHECK", "getFont " + fontName);
            return fonts.get(fontName.toLowerCase());
        } else {
            LOGD("FONTCHECK", "getFont not found " + fontName);
            return fonts.get("Roboto-Regular".toLowerCase());
        }
    }

    public LruCache<Integer, Bitmap> getGalleryCache() {
        return galleryCache;
    }

    public IconSetStyleHolder getIconSetStyleHolder() {
        return iconSetStyleHolder;
    }

    public int getImgFileCounter() {
        return imgFileCounter;
    }

    public void incrementFileCounter() {
        imgFileCounter++;
    }

    /**
     * getMemoryClass is in megabytes, so this converts to bytes and keeps a quarter; a class of
     * 192 gives 201326592 bytes and a 50331648-byte cache.
     */
    public void initGalleryCache(ActivityManager am) {
        int memClass = am.getMemoryClass();
        int cacheSize = 1024 * 1024 * memClass;
        galleryCache = new LruCache<Integer, Bitmap>(cacheSize / 4) {
            @Override
            protected int sizeOf(Integer key,
                                 Bitmap bitmap) {
                // Measured in bytes, unlike the static image cache, which counts in KB.
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * If either asset font fails, loadSystemFont is set and the Roboto names are mapped later to
     * system sans-serif faces. An exception from the reflection block skips both the style lookups
     * and that mapping.
     */
    public void loadFonts(Context activity) {

        boolean loadSystemFont = false;
        try {
            fonts.put("Roboto-Medium".toLowerCase(), Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Medium.ttf"));
            fonts.put("Roboto-Regular".toLowerCase(), Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf"));
        } catch (Exception e) {
            loadSystemFont = true;
        }
        String[] font_styles = activity.getResources().getStringArray(R.array.font_style);
        try {
            Typeface roboto = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            Map<String, Typeface> systemFonts = (Map<String, Typeface>) field.get(roboto);
            Iterator<String> keys = systemFonts.keySet().iterator();
            // For each configured style, the first system font key that contains the lowercase
            // style name wins; with a style of "serif" and keys "sans-serif", "serif", the entry
            // stored depends on which key the map yields first.
            for (String fontName : font_styles) {
                fontName = fontName.toLowerCase();
                while (keys.hasNext()) {
                    String key = keys.next();
                    LOGD("FONTCHECK", "loadFonts " + key + " keysss  >>>>  " + fontName.toLowerCase());
                    if (key.toLowerCase().contains(fontName)) {
                        fonts.put(fontName, systemFonts.get(key));
                        LOGD("FONTCHECK", "loadFonts inserted " + fontName + " " + systemFonts.get(key));
                        break;
                    }
                }
                // The inner loop consumes the iterator, so a new one is made for the next style;
                // without it later styles would find no keys.
                keys = systemFonts.keySet().iterator();
            }
            // Used only when an asset font failed to load, and only if the system map has the key.
            if (loadSystemFont && systemFonts.containsKey("sans-serif"))
                fonts.put("Roboto-Regular".toLowerCase(), systemFonts.get("sans-serif"));
            if (loadSystemFont && systemFonts.containsKey("sans-serif-medium"))
                fonts.put("Roboto-Medium".toLowerCase(), systemFonts.get("sans-serif-medium"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the view flag is cleared; the fonts, caches, density and counter survive.
     */
    public void reset() {
        viewMode = false;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public void setDeviceDensity(float density) {
        deviceDensity = density;
    }
}
