/*
 * Tracks whether the app is in the foreground by hooking activity callbacks on the Application,
 * and passes activity, fragment and app-level events to listener lists held in ZennonixModule.
 * Every resume goes through onLaunch, which clears the paused flag. On a background-to-foreground
 * change it also starts the module update fetch and a sync on the worker dispatcher, records the
 * session start time and battery level, and dispatches app ON_START. A pause sets the paused flag,
 * and 500 ms later on the main dispatcher it treats the app as backgrounded only if no resume came
 * in between. In that case it dispatches app ON_STOP, processes in-memory engagements and
 * schedules work. Fragment resumes and pauses are passed on as fragment ON_START and ON_STOP.
 */
package com.zoho.apptics.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.getBatteryLevel
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.moduleupdates.ZennonixModuleUpdates
import com.zoho.apptics.core.sync.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LifeCycleDispatcher(
    private val context: Context,
    internal val zennonixEngagementManager: EngagementManager,
    private val zennonixModuleUpdates: ZennonixModuleUpdates,
    private val syncManager: SyncManager,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {
    /**
     * To track app's foreground and background running state
     */
    internal var isInForeground: Boolean = false
    /**
     * Set to the resumed activity in onLaunch and cleared on every pause; the weak reference does
     * not keep a finished activity reachable.
     */
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Set once the app level ON_START has been dispatched from onLaunch.
     * Checked after the delayed pause handling to dispatch ON_START if it was never sent.
     */
    internal var isOnStartDispatched = false

    /**
     * To track app's pause and resume state in order to run the app is background logic when app is going to background/minimize
     */
    internal var isInPausedState = true

    /**
     * The true flag also reports events for child fragments. Activities that are not
     * AppCompatActivity fail the cast and land in the catch, so their fragments get no events.
     */
    private fun registerFragmentCallBack(activity: Activity) {
        try {
            (activity as AppCompatActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {

                override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentPaused(fm, fragment)
                    dispatchFragmentLifeCycleEvent(
                        FragmentLifeCycleEvents.ON_STOP,
                        fragment
                    )
                }

                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentResumed(fm, fragment)
                    dispatchFragmentLifeCycleEvent(
                        FragmentLifeCycleEvents.ON_START,
                        fragment
                    )
                }

            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onLaunch(activity: Activity) {

        currentActivity = WeakReference(activity)

        // Clearing this flag makes any pending delayed pause check do nothing.
        isInPausedState = false

        // Read before isInForeground is set. When activity A pauses and B resumes within 500 ms,
        // isInForeground is still true, so B does not trigger a second app ON_START, and A's
        // delayed check finds isInPausedState false and skips ON_STOP.
        val wasInBackground = !isInForeground

        isInForeground = true

        if (wasInBackground) {

            // A fresh scope that is not bound to any lifecycle. Module updates are fetched and
            // dispatched before the sync starts, and both run after this method returns.
            CoroutineScope(workerDispatcher).launch {
                zennonixModuleUpdates.fetchAndDispatchUpdates()
                syncManager.doSync()
            }


            ZennonixModule.sessionStartTime = getCurrentTime()
            ZennonixModule.batteryLevelIn = getBatteryLevel(activity)
            // Set before the app ON_START is dispatched, so the delayed pause check will not send
            // a second ON_START.
            isOnStartDispatched = true
            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)
        }
        dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_START, activity)
    }


    internal fun dispatchActivityLifeCycleEvent(
        event: ActivityLifeCycleEvents,
        activity: Activity
    ) {
        // Listeners are called in list order on the caller's thread; for app events coming from
        // the delayed pause check, that is the main dispatcher.
        ZennonixModule.activityLifecycleListeners.forEach {
            it.onActivityEvent(event, activity)
        }
    }

    internal fun dispatchAppLifeCycleEvent(event: AppLifeCycleEvents) {
        ZennonixModule.appLifecycleListeners.forEach {
            it.onAppEvent(event)

        }
    }

    internal fun dispatchFragmentLifeCycleEvent(
        event: FragmentLifeCycleEvents,
        fragment: Fragment
    ) {
        ZennonixModule.fragmentLifeCycleListener.forEach {
            it.onLifeCycleEvent(event, fragment)
        }
    }


    /**
     * context must be an Application or the cast below throws. Passing the already-resumed
     * activity runs onLaunch at once, because its onActivityResumed has already fired.
     */
    fun init(activity: Activity? = null) {

        if (activity != null) {
            onLaunch(activity)
        }

        (context as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                isInPausedState = true
                //Start coroutine with delay of 500 ms and check whether app is in pause state once again to confirm app is paused
                CoroutineScope(mainDispatcher).launch {
                    delay(500)
                    if (isInPausedState) {
                        // Happens when init ran without an activity while one was already resumed.
                        // On the first pause, ON_START is sent late so that ON_STOP has a matching
                        // start.
                        if (isOnStartDispatched.not()) {
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)

                            /**
                             * ON_START was never dispatched,
                             * so the foreground state is forced to true
                             * to let ON_STOP follow
                             */
                            isInForeground = true
                        }

                        // Only a foreground-to-background change reaches this point; a second
                        // delayed check from another pause finds isInForeground false and does
                        // nothing.
                        if (isInForeground) {
                            isInForeground = false
                            //Coming from foreground - dispatch onStop / onBackground event
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP)

                            zennonixEngagementManager.processInMemEngagements()
                            ZennonixModule.scheduleWork()
                        }
                    }
                }
                // Activity ON_STOP is dispatched immediately on every pause, whatever the
                // app-level outcome of the delayed check.
                dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_STOP,activity)
                currentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                onLaunch(activity)
            }

            // Fragment callbacks are attached at creation, so fragments added later in this
            // activity are reported.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
               registerFragmentCallBack(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })


    }

}
