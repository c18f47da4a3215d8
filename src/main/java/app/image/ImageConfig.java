package app.image;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * The last cropped photo and where it was cut from its source (bitmap pixels: x, y, x2, y2, w, h), kept for the
 * screen that asked for the crop.
 */
public class ImageConfig {

    private static final ImageConfig INSTANCE = new ImageConfig();

    private Bitmap bitmap;
    private HashMap<String, Integer> imageCoordinates;

    public static ImageConfig getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public HashMap<String, Integer> getImageCoordinates() {
        return imageCoordinates;
    }

    public void setImageCoordinates(HashMap<String, Integer> imageCoordinates) {
        this.imageCoordinates = imageCoordinates;
    }
}
