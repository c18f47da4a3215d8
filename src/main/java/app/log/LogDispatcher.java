/*
 * Turns each logging call into one message for every sink that accepts its priority and tag. log
 * checks the message, takes the thread's one-shot tag and formats any arguments; dispatch then
 * adds a throwable's stack trace and replaces empty text. Both methods lock the dispatcher, so
 * each message reaches all sinks before the next starts.
 */
package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class LogDispatcher implements LogDelegate 
{

    /**
     * takeTag clears this after one read, so a tag applies to a single message.
     */
    private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    private final List<LogSink> sinks = new ArrayList<>();

    /* ---------------- formatting ---------------- */

    private String format(String message, Object... args) {
        // With no arguments the message is returned unformatted, keeping a literal %; with
        // arguments, "Saved %d" and 3 gives "Saved 3".
        if (args == null || args.length == 0) {
            return message;
        }
        return String.format(message, args);
    }

    private String takeTag() {
        String tag = explicitTag.get();
        if (tag != null) {
            explicitTag.remove(); // one-shot tag
            return tag;
        }
        return null;
    }

    /* ---------------- core logging ---------------- */

    private synchronized void log(
            int priority,
            Throwable throwable,
            String message,
            Object... args
    ) {
        ConditionalFormatParser.checkMessage(message);
        dispatch(priority, takeTag(), format(message, args), throwable);
    }

    @Override
    public void logValue(Object value) {
        log(Log.DEBUG, null, ConditionalFormatParser.stringOf(value));
    }

    @Override
    public void debug(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void error(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    /* ---------------- dispatcher ---------------- */

    public synchronized void dispatch(
            int priority,
            String tag,
            String message,
            Throwable throwable
    ) {
        // The stack trace is added before the emptiness check, so an error with a null message is
        // checked using its stack trace as the text.
        if (throwable != null && message != null) {
            message += " : " + ConditionalFormatParser.stackTraceOf(throwable);
        }
        if (throwable != null && message == null) {
            message = ConditionalFormatParser.stackTraceOf(throwable);
        }

        if (ConditionalFormatParser.isEmpty(message)) {
            message = "Empty/NULL log message";
        }

        for (LogSink sink : sinks) {
            if (sink.isLoggable(priority, tag)) {
                sink.write(priority, tag, message);
            }
        }
    }
}
