package app.analytics

import android.app.Application
import app.core.AppticsCore
import com.zoho.zennonix.core.ZennonixModule
import engagement.EngagementItem

object AnalyticsModule : ZennonixModule() {

    override fun s() = Modules.ANALYTICS

    fun trackEngagement(engagement: EngagementItem) {
        p().a(engagement)
    }

    fun initialize(application: Application) = startTracking(application)

    @JvmOverloads
    fun startTracking(application: Application,
                               automaticSessionTrackingStatus: Boolean = true,
                               automaticActivityTrackingStatus: Boolean = true) {
        // When u rejects the application, neither tracker is attached.
        if(!u (application)) return
        if(automaticActivityTrackingStatus) j (AppticsCore.activityTracker())
        if(automaticSessionTrackingStatus) k (AppticsCore.sessionTracker())
    }

}
