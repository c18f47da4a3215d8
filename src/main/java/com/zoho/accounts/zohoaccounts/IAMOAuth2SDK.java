package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.model.AccountCallback;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Sign-in stand-in: the accounts server (the IAM OAuth service) can't be had here, so this client signs a local user
 * in on this machine and hands out tokens it makes itself. The user's name and email come from the system properties
 * "iam.user.email" and "iam.user.name" (defaults user@localhost, "User"); the user, the token and the scopes it was
 * granted for are kept in the app's shared preferences "iam_standin" and live until sign-out.
 */
public class IAMOAuth2SDK {

    private static IAMOAuth2SDK instance;
    private final Context appContext;
    private final SharedPreferences store;
    private String scopes;

    private IAMOAuth2SDK(Context context) {
        appContext = context.getApplicationContext();
        store = appContext.getSharedPreferences("iam_standin", Context.MODE_PRIVATE);
    }

    public static synchronized IAMOAuth2SDK getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new IAMOAuth2SDK(context);
        }
        return instance;
    }

    /** Takes the scopes the app asks for; they are kept for the tokens made afterwards. */
    public void init(String scopes) {
        this.scopes = scopes;
    }

    public String getScopes() {
        return scopes;
    }

    public boolean isUserSignedIn() {
        return store.contains("zuid");
    }

    public UserData getCurrentUser() {
        if (!isUserSignedIn()) {
            return null;
        }
        return new UserData(store.getString("zuid", null), store.getString("email", null),
                store.getString("name", null), store.getBoolean("sso", false));
    }

    /** The sign-in page is not shown: the local user is signed in at once and the callback told. */
    public void signIn(Activity activity, AuthCallback callback) {
        if (callback != null) {
            callback.onSignInStarted();
        }
        String email = System.getProperty("iam.user.email", "user@localhost");
        store.edit().putString("zuid", String.valueOf(Math.abs(email.hashCode())))
                .putString("email", email)
                .putString("name", System.getProperty("iam.user.name", "User"))
                .putString("token", UUID.randomUUID().toString())
                .putLong("expiry", System.currentTimeMillis() + 3600_000L)
                .putString("scopes", scopes)
                .apply();
        if (callback != null) {
            callback.onSignInSuccess(currentToken());
        }
    }

    /** Chooses between the web page and the custom tab for the next sign-in; the stand-in shows neither. */
    public void startSignInFlow(boolean showSignUp, boolean customTab) {
    }

    public void handleRedirect(Activity activity) {
        activity.finish();
    }

    /** A token of the signed-in user; a lapsed one is renewed, none is given without a user. */
    public void getToken(IAMTokenCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onTokenFetchInitiated();
        if (!isUserSignedIn()) {
            callback.onTokenFetchFailed(IAMErrorCodes.no_user);
            return;
        }
        if (store.getLong("expiry", 0) <= System.currentTimeMillis()) {
            store.edit().putString("token", UUID.randomUUID().toString())
                    .putLong("expiry", System.currentTimeMillis() + 3600_000L).apply();
        }
        callback.onTokenFetchComplete(currentToken());
    }

    /** Checks that the user still holds a valid session: true for the signed-in user only. */
    public void checkAndLogout(UserData user, AccountCallback callback) {
        if (user != null && isUserSignedIn() && user.getZuid().equals(store.getString("zuid", null))) {
            callback.onSuccess(currentToken());
        } else {
            callback.onFailure();
        }
    }

    /** Eligible when the app now asks for scopes the user's sign-in (or last enhancement) was not granted. */
    public boolean isEligibleForScopeEnhancement(UserData user) {
        return user != null && !isGrantedTheScopesAskedFor();
    }

    private boolean isGrantedTheScopesAskedFor() {
        return isGranted(scopes);
    }

    private boolean isGranted(String asked) {
        List<String> granted = Arrays.asList(String.valueOf(store.getString("scopes", "")).split(","));
        return asked == null || granted.containsAll(Arrays.asList(asked.split(",")));
    }

    public void enhanceToken(EnhanceTokenCallback callback) {
        enhanceToken(null, getCurrentUser(), true, callback);
    }

    public void enhanceToken(String newScopes, UserData user, boolean seamless, EnhanceTokenCallback callback) {
        if (user == null) {
            callback.onTokenFetchFailed(new IAMToken(IAMErrorCodes.no_user));
        } else if (newScopes == null ? isGrantedTheScopesAskedFor() : isGranted(newScopes)) {
            callback.onTokenFetchFailed(new IAMToken(IAMErrorCodes.scope_already_enhanced));
        } else {
            String old = store.getString("scopes", null);
            store.edit().putString("scopes", newScopes == null ? scopes
                    : (old == null || old.isEmpty() ? newScopes : old + "," + newScopes)).apply();
            callback.onTokenFetchComplete(currentToken());
        }
    }

    /**
     * The URL to use for this user's data centre: a host given an address by the system property "iam.dc.HOST"
     * (a server on this machine, e.g. iam.dc.meldalor.zoho.com=http://127.0.0.1:8769) is served from that address,
     * keeping the URL's path; any other URL is itself.
     */
    public String resolveUrl(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        String dc = host == null ? null : System.getProperty("iam.dc." + host);
        String authority = dc == null ? null : Uri.parse(url).getEncodedAuthority();
        return dc == null ? url : dc + url.substring(url.indexOf(authority) + authority.length());
    }

    public void logout(LogoutListener listener) {
        store.edit().clear().apply();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    private IAMToken currentToken() {
        return new IAMToken(store.getString("token", null),
                store.getLong("expiry", 0) - System.currentTimeMillis(), IAMErrorCodes.OK);
    }

    public interface LogoutListener {
        void onSuccess();

        void onError();
    }
}
