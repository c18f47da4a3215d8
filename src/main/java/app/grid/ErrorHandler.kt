/*
 * A coroutine exception handler that discards every exception it receives, so nothing is logged,
 * rethrown or passed on.
 */
package app.grid

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(key: CoroutineContext.Key<*>): AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    // Exceptions thrown by tile coroutines are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
