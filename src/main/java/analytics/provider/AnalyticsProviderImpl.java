/*
 * Implements AuthHandler by passing each call straight to static SearchSdk methods. fetchAuthToken
 * adapts the caller's AuthTokenCallback into an AnalyticsCallback: a dismissal is passed through,
 * and a track call is turned into a token callback.
 */
package analytics.provider;

import android.content.Context;

import app.prefs.SearchSdk;

import auth.AuthHandler;
import auth.AuthTokenCallback;

public class AnalyticsProviderImpl implements AuthHandler {

    @Override
    public String resolveUrl(String eventName) {
        return SearchSdk.resolveUrl(eventName);
    }

    @Override
    public void clearAuthData(Context context) {
        SearchSdk.clearAuthData();
    }

    @Override
    public void fetchAuthToken(AuthTokenCallback callback) {
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {

            @Override
            public void onDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onTrack(String eventName, Long currentTime) {
                // Only the first string argument is forwarded as the token; the Long value is
                // dropped.
                callback.onToken(eventName);
            }
        });
    }
}
