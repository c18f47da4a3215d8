package app.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a photo off the main thread and hands the bitmap, or why it failed, to the callback on the main thread.
 */
public class PhotoLoader {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public interface PhotoFetchCallback {
        void onSuccess(Bitmap bitmap);

        void onError(ImageErrorCodes error);
    }

    /** The photo at the image's address, at its own size: content and file URIs through the resolver, http(s) read. */
    public void loadDefaultPhoto(Context context, PhotoImage image, PhotoFetchCallback callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                Uri uri = Uri.parse(image.getUrl());
                String scheme = uri.getScheme();
                try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                        ? new URL(image.getUrl()).openStream() : app.getContentResolver().openInputStream(uri)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
            } catch (Exception ignored) {
                // reported below as a failed fetch
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(ImageErrorCodes.PHOTO_FETCH_FAILED);
                }
            });
        });
    }
}
