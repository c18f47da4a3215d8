package com.zoho.search.android.client.analytics;

import logging.ErrorLogger;

/** The search client's error reports; they go to the SDK's ErrorLogger. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logException(Throwable t) {
        ErrorLogger.logException(t);
    }

    public static void logError(Throwable t) {
        ErrorLogger.logException(t);
    }

    public static void logExceptionWithMessage(Throwable t, String message) {
        ErrorLogger.logExceptionWithMessage(t, message);
    }

    public static void logMessage(String message) {
        ErrorLogger.logMessage(message);
    }
}
