/*
 * Contract LogDispatcher implements: log a value, a debug message, or an error.
 */
package app.log;

public interface LogDelegate{
    void logValue(Object value);
    void debug(String message, Object... args);
    void error(Throwable Error,String message,Object... args);
}
