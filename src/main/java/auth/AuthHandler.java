package auth;

import android.content.Context;

/**
 * What the contacts search (attendee.AttendeeSearch, given the implementing class's name) needs from the
 * app's sign-in: URL transform, clearing of the sign-in data, tokens. Written from its implementation
 * analytics.provider.AnalyticsProviderImpl.
 */
public interface AuthHandler {

    String resolveUrl(String url);

    void clearAuthData(Context context);

    void fetchAuthToken(AuthTokenCallback callback);
}
