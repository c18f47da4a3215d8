package com.zoho.searchsdk.util;

import android.util.Log;

/** The search SDK's log: every level goes to android.util.Log under the caller's tag. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(tag, String.valueOf(message), t);
    }

    public static void warning(String tag, String message, Throwable t) {
        Log.w(tag, String.valueOf(message), t);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void logException(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void logTiming(String tag, String what, long millis) {
        Log.d(tag, what + " took " + millis + " ms");
    }

    public static void logDuration(String tag, String what, long millis) {
        logTiming(tag, what, millis);
    }
}
