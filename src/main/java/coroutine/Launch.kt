package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch as launchCoroutine

/** The main-thread scope the screens start their API calls in, and the launch they use. Written from the callers. */
fun mainScope(): CoroutineScope = MainScope()

fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchCoroutine(block = block)
