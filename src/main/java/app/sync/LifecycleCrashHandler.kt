/*
 * Handles a reported exception by dispatching an ON_STOP lifecycle event and then calling
 * cancelAll on the engagement manager, in that order; both arguments are ignored.
 */
package app.sync

import zennonix.lifecycle.ZennonixLifecycleTracker
import com.zoho.apptics.core.exceptions.ExceptionListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import engagement.EngagementManager

internal class LifecycleCrashHandler(
    private val engagementManager: EngagementManager,
    private val lifeCycleDispatcher: ZennonixLifecycleTracker)
    : ExceptionListener {

    override suspend fun onException(thread: Thread?, throwable: Throwable?) {
        lifeCycleDispatcher.dispatchAppEvent(AppLifeCycleEvents.ON_STOP)
        engagementManager.cancelAll()
    }

}
