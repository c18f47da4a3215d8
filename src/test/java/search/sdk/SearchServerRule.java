package search.sdk;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import client.ZSClientAuthCallback;
import client.ZSClientAuthProvider;

import com.zoho.search.android.client.model.ApplicationInfo;

import org.junit.rules.ExternalResource;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the stand-in search server (stubs/searchserver) on a free port in this process, points the SDK's setting at
 * it and initialises search.sdk.SearchSdk with a sign-in stand-in that hands out a token (or, with
 * signedIn false, dismisses the request).
 */
public class SearchServerRule extends ExternalResource {
    public static boolean signedIn = true;
    private stubs.searchserver.SearchServer server;

    /** The sign-in stand-in the SDK loads by name. */
    public static class TokenProvider implements ZSClientAuthProvider {
        @Override
        public Map<String, String> getDeviceHeaders() {
            return new HashMap<>();
        }

        @Override
        public void clearAuthData(Context context) {
        }

        @Override
        public String resolveUrl(String url) {
            return url;
        }

        @Override
        public void fetchAuthToken(ZSClientAuthCallback callback) {
            if (signedIn) {
                callback.onTrack("test-token");
            } else {
                callback.onDismiss();
            }
        }
    }

    @Override
    protected void before() throws Throwable {
        server = new stubs.searchserver.SearchServer(0).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        signedIn = true;
        SearchSdk.initialize(RuntimeEnvironment.getApplication(),
                new ApplicationInfo("ZohoOneSearch", "1.0", "com.zoho.search"), TokenProvider.class.getName(), false);
    }

    @Override
    protected void after() {
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    /** Runs the main looper (where Volley answers) until the condition holds, at most 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
