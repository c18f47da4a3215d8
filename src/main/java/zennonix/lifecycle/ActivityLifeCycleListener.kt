/*
 * Callback for activity-level lifecycle events, with the affected activity, invoked by
 * ZennonixLifecycleTracker.dispatchActivityEvent.
 */
package zennonix.lifecycle

import android.app.Activity

import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents

interface ActivityLifeCycleListener {
    fun onActivityEvent(event: ActivityLifeCycleEvents, activity: Activity)
}
