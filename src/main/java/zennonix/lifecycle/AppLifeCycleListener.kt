package zennonix.lifecycle

import com.zoho.zennonix.core.lifecycle.AppLifeCycleEvents

/**
 * Receives app-wide lifecycle events, which carry no activity.
 */
interface AppLifeCycleListener {
    fun onAppEvent(event: AppLifeCycleEvents)
}
