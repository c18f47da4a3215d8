package app.crash

import org.json.JSONObject

/**
 * Reports non-fatal errors from a [Throwable].
 *
 * Payloads are built as non-fatal entries and passed to the exception
 * store of [CrashTrackerModule].
 *
 * Usage from Kotlin:
 * ```kotlin
 * NonFatalReporter.report(exception)
 * ```
 *
 * Usage from Java:
 * ```java
 * NonFatalReporter.INSTANCE.report(exception);
 * ```
 */
object NonFatalReporter {
    /**
     * Reports a non-fatal exception without per-call custom properties.
     *
     * @see CrashTrackerModule.getReporter
     */
    fun report(throwable: Throwable) {
        reportWithProperties(throwable, null)
    }

    /**
     * Reports a non-fatal exception with optional per-call custom properties.
     *
     * When [customProperties] is non-null, it is used instead of the global
     * properties. When null, the global properties (if any) are included.
     */
    internal fun reportWithProperties(throwable: Throwable, customProperties: JSONObject?) {
        // Passing isFatal as false puts the stack trace under the "nonfatal" key.
        val payload = PayloadBuilder.buildFromThrowable(throwable, isFatal = false, customProperties = customProperties)

        // Unlike the fatal path, this runs on the caller's thread with no flush and no try, so
        // errors reach the caller.
        CrashTrackerModule.getReporter().recordNonFatal(payload)

    }

}
