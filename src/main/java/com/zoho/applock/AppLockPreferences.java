package com.zoho.applock;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

/**
 * The app lock's stored state ("PASSCODE_STATUS", "PIN", "WHICH_LOCK_STATUS", "TIME_STATS", "ATTEMPTS", ...), kept in
 * the "applock" preferences of the application that AppLockManager.init was given.
 */
public class AppLockPreferences {

    /** Hiding the app's preview from the recent apps is not offered where the system does not support it. */
    public static boolean hideRecentsUnsupported = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;

    private static Context context;

    static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("applock", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean isPasscodeEnabled(Context context) {
        return getInt("PASSCODE_STATUS", -1) == 1;
    }

    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return Math.round(dp * metrics.density);
    }
}
