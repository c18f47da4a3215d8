/*
 * Singleton analytics module that leaves its own lifecycle hooks null and, on start, attaches
 * AppticsCore's activity and session trackers only after initModule succeeds. Engagement items
 * pass straight to engagementManager. refresh stamps a session start time lazily.
 */
package app.analytics

import android.app.Application
import app.core.AppticsCore
import com.zoho.apptics.core.ZennonixModule
import zennonix.lifecycle.ActivityLifeCycleListener
import zennonix.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import engagement.EngagementItem

object AnalyticsModule : ZennonixModule() {

    override val moduleName = Modules.ANALYTICS
    override val moduleActivityLifeCycle: ActivityLifeCycleListener? = null
    override val moduleAppLifeCycle: AppLifeCycleListener? = null
    override val moduleFragmentLifeCycle: FragmentLifeCycleListener? = null

    override fun onInit() {
    }

    /** Starts a session clock if none runs yet, before a screen reads the session values. */
    internal fun refresh() {
        // Zero marks "no session yet", so a running clock is never reset here.
        if (ZennonixModule.sessionStartTime == 0L) ZennonixModule.sessionStartTime = System.currentTimeMillis()
    }

    fun trackEngagement(engagement: EngagementItem) {
        engagementManager.processEngagement(engagement)
    }

    /**
     * Same as startTracking with both automatic trackers on.
     */
    fun initialize(application: Application) = startTracking(application)

    /**
     * Generates Java overloads so Java callers can omit the trailing flags.
     */
    @JvmOverloads
    fun startTracking(application: Application,
                               automaticSessionTrackingStatus: Boolean = true,
                               automaticActivityTrackingStatus: Boolean = true) {
        // A failed initModule attaches nothing, so both flags are then ignored.
        if(!initModule(application)) return
        if(automaticActivityTrackingStatus) addActivityLifecycleListener(AppticsCore.activityTracker())
        if(automaticSessionTrackingStatus) addAppLifecyleListener(AppticsCore.sessionTracker())
    }

}
