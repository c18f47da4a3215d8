/*
 * Maps app-wide start and stop events onto starting and ending a session on the SessionTracker;
 * every other event is ignored.
 */
package app.analytics2

import app.session.SessionTracker
import zennonix.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents

class SessionLifecycleTracker(private val sessionTracker: SessionTracker) : AppLifeCycleListener {

    override fun onAppEvent(event: AppLifeCycleEvents) {
        when (event) {
            AppLifeCycleEvents.ON_START -> sessionTracker.startSession()
            AppLifeCycleEvents.ON_STOP -> sessionTracker.endSession()
            else -> {}
        }
    }

}
