/*
 * Sets ZennonixCrashGraph.isLaunching to true on an activity start and false on a stop, and the
 * crash listener passes this flag with each crash it records.
 */
package com.zoho.apptics.crash

import android.app.Activity
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener

internal class ZennonixActivityLifeCycle : ActivityLifeCycleListener {
    override fun onLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when (event) {
            ActivityLifeCycleEvents.ON_START -> {
                ZennonixCrashGraph.isLaunching = true
            }
            ActivityLifeCycleEvents.ON_STOP -> {
                ZennonixCrashGraph.isLaunching = false
            }
            else -> {

            }
        }
    }
}
