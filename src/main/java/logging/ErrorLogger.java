package logging;

import android.util.Log;

/** Non-fatal errors of the search SDK, written to the log. */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void log(Throwable t, String message) {
        Log.e(TAG, message, t);
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Throwable t) {
        log(t);
    }

    public static void logError(Throwable t, String message) {
        log(t, message);
    }

    public static void logError(String message) {
        log(message);
    }

    public static void logException(Throwable t) {
        log(t);
    }

    public static void logExceptionWithMessage(Throwable t, String message) {
        log(t, message);
    }

    public static void logWithMessage(Throwable t, String message) {
        log(t, message);
    }

    public static void logMessage(String message) {
        log(message);
    }
}
