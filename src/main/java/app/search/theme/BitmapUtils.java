package app.search.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.zoho.ask.zia.search.R;

/**
 * Contact pictures (from the image cache, else from the picture file cached under the app's cache directory, named
 * by the contact's id or picture address) and the badges of the theme picker.
 */
public class BitmapUtils {

    private static final int[] THEME_COLORS = {R.color.theme_color_blue, R.color.theme_color_green, R.color.theme_color_red, R.color.theme_color_purple};

    public static void loadContactImageById(String zuid, ImageView imageView) {
        loadContactImage(zuid, imageView);
    }

    public static void loadContactImage(String key, ImageView imageView) {
        if (key == null || imageView == null) {
            return;
        }
        Bitmap bitmap = ImageCache.getInstance().get(key);
        if (bitmap == null) {
            bitmap = app.model.BitmapUtils.loadCachedBitmap(imageView.getContext(), Integer.toHexString(key.hashCode()));
            ImageCache.getInstance().put(key, bitmap);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** A round badge in the colour of theme themeNumber; the selected one has a white ring inside. */
    public static Bitmap createThemeBadge(Context context, int width, int height, int themeNumber, boolean selected) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getColor(THEME_COLORS[Math.max(0, Math.min(themeNumber, THEME_COLORS.length - 1))]));
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        if (selected) {
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6f);
            canvas.drawCircle(width / 2f, height / 2f, radius * 0.6f, paint);
        }
        return bitmap;
    }
}
