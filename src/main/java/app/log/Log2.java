/*
 * Static entry point that forwards value, debug and error calls to one shared LogDispatcher; error
 * always passes a null throwable.
 */
package app.log;

public final class Log2 {
    private static LogDelegate delegate = new LogDispatcher();
    public static void logValue(Object value) {
        delegate.logValue(value);
    }

    public static void debug(String message, Object... args) {
        delegate.debug(message, args);
    }

    public static void error(String message, Object... args) {
        delegate.error(null, message, args);
    }
}
