/*
 * Log string with a header flag; a plain class, so instances compare by identity.
 */
package feedback2

class LogEntry(
        val log: String,
        val isHeader: Boolean
)
