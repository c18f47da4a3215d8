package client;

import android.content.Context;

import java.util.Map;

/** What the search client needs from the app's sign-in: tokens, device headers, URL transform. */
public interface ZSClientAuthProvider {
    Map<String, String> getDeviceHeaders();

    void clearAuthData(Context context);

    String resolveUrl(String url);

    void fetchAuthToken(ZSClientAuthCallback callback);
}
