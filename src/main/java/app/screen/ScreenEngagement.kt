/*
 * Records what happened while one screen was shown: network, carrier, orientation, edge, battery
 * at entry and exit, timing, and when the session started. toJson() turns all of these into a flat
 * object under lowercase keys, and size() reports the length of that JSON text. Identity depends
 * only on the screen name.
 */
package app.screen

import com.zoho.apptics.core.engage.ZennonixEngagementType

import engagement.EngagementItem

import org.json.JSONObject

internal class ScreenEngagement(val screenName: String) : EngagementItem {
    override fun type(): ZennonixEngagementType = ZennonixEngagementType.SCREEN

    /**
     * The -1 and empty-string defaults remain in the JSON for any field that is never assigned.
     */
    var networkStatus: Int = -1
    var networkBandwidth: Int = 0
        private set
    var serviceProvider: String = ""
    var orientation: Int = -1
    var batteryIn: Int = -1
    var batteryOut: Int = -1
    var edge: String = ""

    var startTime: Long = 0
    var endTime: Long = 0

    var sessionStartTime: Long = 0

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("screen", screenName)
            put("networkstatus", networkStatus)
            put("networkbandwidth", networkBandwidth)
            put("serviceprovider", serviceProvider)
            put("orientation", orientation)
            put("batteryin", batteryIn)
            put("batteryout", batteryOut)
            put("edge", edge)
            put("starttime", startTime)
            put("endtime", endTime)
            put("sessionstarttime", sessionStartTime)
        }
    }

    /**
     * Only screenName is compared, so two visits to the same screen are equal even when their
     * times and readings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenEngagement) return false
        if (screenName != other.screenName) return false
        return true
    }

    override fun hashCode(): Int {
        return screenName.hashCode()
    }

    override fun toString(): String = "Screen(screenName=$screenName)"
    /**
     * Builds the full JSON on each call and measures the length of its string form.
     */
    override fun size(): Int = toJson()?.toString()?.length ?: 0
}
