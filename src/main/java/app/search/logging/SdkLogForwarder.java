/*
 * Implements SdkLogHandler by delegating each call to a static ErrorLogger method, passing
 * messages and exceptions through unchanged.
 */
package app.search.logging;

import logging.ErrorLogger;
import sdklog.SdkLogHandler;

/**
 * Forwards SDK log callbacks to {@link ErrorLogger}.
 */
public class SdkLogForwarder implements SdkLogHandler {
    @Override
    public void logException(Exception e) {
        ErrorLogger.logException(e);
    }

    @Override
    public void logMessage(String s) {
        ErrorLogger.logMessage(s);
    }

    @Override
    public void logExceptionWithMessage(Exception e, String s) {
        ErrorLogger.logExceptionWithMessage(e, s);
    }

    @Override
    public void logError(Exception e) {
        ErrorLogger.logException(e);
    }
}
