package com.zoho.searchsdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import app.prefs.StringRes;

/** Network state and request headers of the search SDK. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** A snackbar on the view telling there is no network. */
    public static void showNoNetworkMessage(View view) {
        Snackbar.make(view, view.getContext().getString(StringRes.searchsdk_error_no_network_connectivity), Snackbar.LENGTH_LONG).show();
    }

    public static void showNoConnection(View view) {
        showNoNetworkMessage(view);
    }

    public static void showNoNetworkSnackbar(View view) {
        showNoNetworkMessage(view);
    }

    /** Headers carrying the session cookies. */
    public static Map<String, String> buildHeaders(String cookies) {
        Map<String, String> headers = new HashMap<>();
        if (cookies != null) {
            headers.put("Cookie", cookies);
        }
        return headers;
    }

    public static HttpURLConnection addAuthorization(String token, HttpURLConnection connection) {
        connection.setRequestProperty("Authorization", "Zoho-oauthtoken " + token);
        return connection;
    }
}
