package app.net.stream

import java.util.concurrent.CancellationException

/**
 * Follows the cause chain past cancellation exceptions and returns the first other cause,
 * or the receiver when the chain ends or loops.
 */
fun Throwable.unwrapCancellation(): Throwable {
    var exception: Throwable? = this
    while (exception is CancellationException) {
        // Stops when an exception is its own cause.
        if (exception == exception.cause) {
            return this
        }
        exception = exception.cause
    }
    return exception ?: this
}
