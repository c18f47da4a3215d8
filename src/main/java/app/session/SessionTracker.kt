package app.session

import app.analytics.AnalyticsModule
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.engage.ZennonixEngagementType
import com.zoho.apptics.core.getCurrentTime
import engagement.EngagementItem
import org.json.JSONObject

/** A foreground session: from the app's start to its stop, tracked as one engagement. */
class SessionTracker {
    private var startTime = 0L

    fun startSession() {
        startTime = getCurrentTime()
    }

    fun endSession() {
        if (startTime == 0L) return
        val session = JSONObject().put("starttime", startTime).put("endtime", getCurrentTime())
            .put("sessionstarttime", ZennonixModule.sessionStartTime)
            .put("batteryin", ZennonixModule.batteryLevelIn).put("batteryout", ZennonixModule.getBatteryLevel())
        startTime = 0L
        AnalyticsModule.trackEngagement(object : EngagementItem {
            override fun toJson() = session
            override fun size() = session.toString().length
            override fun type() = ZennonixEngagementType.SESSION
        })
    }
}
