package imagesdk;

import android.content.Context;
import android.widget.Toast;

import imagecallback.ErrorCallback;
import mail.AuthCallback;
import mail.MailAuthProvider;

import java.util.Collections;
import java.util.Map;

/**
 * Settings of the image viewer (ImageViewer, ImageViewerFragment), one per process: the auth
 * provider class that hands out the token, the loading image and its animation, and where errors
 * go (written from its callers).
 */
public class ImageLoader {

    private static ImageLoader instance;

    private final Context context;
    private String authProviderClassName;
    private int loadingImageRes;
    private int loadingAnimationRes;
    private ErrorCallback errorCallback;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    public static ImageLoader with(Context context) {
        return getInstance(context);
    }

    public void load(String authProviderClassName, int loadingImageRes, int loadingAnimationRes, ErrorCallback errorCallback) {
        this.authProviderClassName = authProviderClassName;
        this.loadingImageRes = loadingImageRes;
        this.loadingAnimationRes = loadingAnimationRes;
        this.errorCallback = errorCallback;
    }

    public void setAuthProviderClassName(String authProviderClassName) {
        this.authProviderClassName = authProviderClassName;
    }

    public int getLoadingImageRes() {
        return loadingImageRes;
    }

    public int getLoadingAnimationRes() {
        return loadingAnimationRes;
    }

    /** The provider is made from its class name each time, so a later setting takes effect. */
    private MailAuthProvider getAuthProvider() {
        try {
            return (MailAuthProvider) Class.forName(authProviderClassName).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public Map<String, String> getDeviceHeaders() {
        MailAuthProvider provider = getAuthProvider();
        return provider != null ? provider.getDeviceHeaders() : Collections.<String, String>emptyMap();
    }

    public void requestAccessToken(AuthCallback callback) {
        MailAuthProvider provider = getAuthProvider();
        if (provider == null) {
            callback.onDismiss();
            return;
        }
        provider.fetchAuthToken(context, callback);
    }

    /** Goes to the error callback when one is set, else to a toast. */
    public void showMessage(String message) {
        if (errorCallback != null) {
            errorCallback.onError(message);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
