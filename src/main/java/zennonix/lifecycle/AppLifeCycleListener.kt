/*
 * Callback for app-level lifecycle events, invoked by ZennonixLifecycleTracker.dispatchAppEvent.
 */
package zennonix.lifecycle

import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents

interface AppLifeCycleListener {
    fun onAppEvent(event: AppLifeCycleEvents)
}
