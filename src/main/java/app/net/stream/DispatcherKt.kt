/*
 * Gives a view of Dispatchers.IO that runs at most threadCount tasks in parallel.
 */
package app.net.stream

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

fun Dispatchers.limitedDispatcher(
    threadCount: Int,
    dispatcherName: String,
): CoroutineDispatcher = IO.limitedParallelism(threadCount)
