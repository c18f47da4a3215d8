/*
 * Turns activity start and stop events into screen start and end calls on the ScreenTracker, keyed
 * by the activity class's canonical name; other events are ignored.
 */
package app.analytics2

import android.app.Activity
import app.screen.ScreenTracker
import zennonix.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents

class ActivityLifecycleTracker internal constructor(private val screenTracker: ScreenTracker) : ActivityLifeCycleListener {

    override fun onActivityEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when (event) {
            ActivityLifeCycleEvents.ON_START -> {
                // Anonymous and local classes have no canonical name, so such activities are never
                // reported.
                activity::class.java.canonicalName?.let {
                    screenTracker.startScreen(it)
                }
            }
            ActivityLifeCycleEvents.ON_STOP -> {
                activity::class.java.canonicalName?.let {
                    screenTracker.endScreen(it)
                }
            }
            else -> {}
        }
    }

}
