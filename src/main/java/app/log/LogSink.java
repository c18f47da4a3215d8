/*
 * Output target: isLoggable filters by priority and tag before write is called.
 */
package app.log;

public interface LogSink {
    void write(int priority, String tag, String message);
    boolean isLoggable(int priority, String tag);
}
