/*
 * Tracks whether the app is in the foreground from activity resume and pause callbacks, and
 * forwards app-level and activity-level events to registered listeners. registerActivityCallbacks
 * must run before any event is dispatched. The first resume after a background period fetches
 * module updates, syncs stats, passes the time and battery level to ZennonixModule.e_4 and
 * dispatches app ON_START. A pause schedules a check 500 ms later on the main looper. If no
 * activity has resumed by then, the check dispatches app ON_STOP and cancels all engagements. The
 * started, paused and startNotified flags are shared by both callbacks and that delayed check.
 */
package zennonix.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import engagement.EngagementManager

import com.zoho.zennonix.core.ZennonixModule
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents

import app.sync.AppStatsSync
import app.sync.UpdateManager
import app.sync.getBatteryLevel
import app.sync.getCurrentTimeMillis

import java.lang.ref.WeakReference

import kotlin.coroutines.Continuation

import nm.d1_2
import nm.i_2
import nm.o0_2
import nm.p0_2

internal class ZennonixLifecycleTracker(
    private val context: Context,
    private val zennonixEngagementManager: EngagementManager,
    private val zennonixModuleUpdates: UpdateManager,
    private val syncManager: AppStatsSync
) {

    /**
     * True while the app counts as foreground; set on resume, cleared only by the delayed pause
     * check.
     */
    private var started = false
    /**
     * Set once a resume has dispatched app ON_START; the delayed check reads it to send a missing
     * ON_START before ON_STOP.
     */
    private var startNotified = false
    /**
     * Starts true, so only a resume marks an activity as visible; the delayed check reads it 500
     * ms after a pause.
     */
    private var paused = true
    /**
     * Bound to the main looper, so the delayed check runs on the thread that delivers the
     * lifecycle callbacks.
     */
    private var handler = Handler(Looper.getMainLooper())

    private val appListeners = ArrayList<AppLifeCycleListener>()
    private val activityListeners = ArrayList<ActivityLifeCycleListener>()

    /**
     * Held weakly so the tracker does not keep an activity alive; null between a pause and the
     * next resume.
     */
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Listeners are called in registration order; one equal to a listener already present is
     * ignored.
     */
    fun addActivityListener(listener: ActivityLifeCycleListener) {
        if (!activityListeners.contains(listener)) {
            activityListeners.add(listener)
        }
    }

    fun addAppListener(listener: AppLifeCycleListener) {
        if (!appListeners.contains(listener)) {
            appListeners.add(listener)
        }
    }

    fun dispatchActivityEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        activityListeners.forEach {
            it.onActivityEvent(event, activity)
        }
    }

    fun dispatchAppEvent(event: AppLifeCycleEvents) {
        appListeners.forEach {
            it.onAppEvent(event)
        }
    }

    /**
     * Precondition: context must be an Application, or the cast throws ClassCastException.
     */
    fun registerActivityCallbacks() {
        (context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
                paused = false
                // Read before started is set, so only the first resume after a background period
                // does the start work; a resume within 500 ms of another activity's pause finds
                // started still true.
                val wasBackground = !started
                started = true
                if (wasBackground) {
                    // Fetch module updates, then sync stats, in a new coroutine.
                    val syncOnStart: suspend o0_2.() -> Unit = {
                        zennonixModuleUpdates.fetchUpdates()
                        syncManager.syncStats()
                    }
                    i_2.d(
                        p0_2.a(d1_2.b()),
                        null,
                        null,
                        syncOnStart as Function2<o0_2, Continuation<Unit>, Any?>,
                        3,
                        null
                    )
                    ZennonixModule.e_4.apply {
                        v(getCurrentTimeMillis())
                        t(getBatteryLevel(activity))
                    }
                    startNotified = true
                    dispatchAppEvent(AppLifeCycleEvents.ON_START)
                }
                dispatchActivityEvent(ActivityLifeCycleEvents.ON_START, activity)
            }

            override fun onActivityPaused(activity: Activity) {
                paused = true
                // Example: activity A pauses at 0 ms and B resumes at 100 ms, so paused is false
                // at 500 ms and nothing is sent; with no resume, app ON_STOP fires at 500 ms.
                handler.postDelayed({
                    if (paused) {
                        // Covers a pause with no earlier start notification, so listeners get
                        // ON_START before ON_STOP.
                        if (!startNotified) {
                            dispatchAppEvent(AppLifeCycleEvents.ON_START)
                            started = true
                        }

                        if (started) {
                            started = false
                            dispatchAppEvent(AppLifeCycleEvents.ON_STOP)
                            zennonixEngagementManager.cancelAll()
                            ZennonixModule.e_4.s()
                        }
                    }

                }, 500)
                // The activity-level ON_STOP goes out at once, unlike the delayed app-level one.
                dispatchActivityEvent(ActivityLifeCycleEvents.ON_STOP, activity)
                currentActivity = null
            }

            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        })
    }
}
