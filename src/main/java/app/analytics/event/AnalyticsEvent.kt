/*
 * Holds one tracked event as an engagement item, identified by its event id and group id pair.
 * Equality and hashing use only that pair, so two records for the same event and group compare
 * equal whatever their times, screen or network values. toJson writes every field under fixed
 * lowercase keys, and size() is the character length of that JSON text.
 */
package app.analytics.event

import com.zoho.apptics.core.engage.ZennonixEngagementType
import engagement.EngagementItem
import org.json.JSONObject

class AnalyticsEvent(val eventId : Long, val groupId : Long) : EngagementItem {

    var startTime : Long = 0
    var endTime : Long = 0
        /**
         * Only this class can assign it, so outside code leaves it at 0 and toJson writes 0 as
         * "endtime".
         */
        private set
    var sessionStartTime : Long = 0
    /**
     * Stays -1 until a caller sets it, so -1 in the JSON means no status was recorded.
     */
    var networkStatus = -1
    var networkBandwidth = 0
        /**
         * The setter is private like endTime's, so "networkbandwidth" is written as 0 unless this
         * class changes it.
         */
        private set
    var customProperties : JSONObject? = null
    var screen : String = ""
    var edge : String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false
        if (this.eventId != other.eventId) return false
        if (this.groupId != other.groupId) return false
        return true
    }

    /**
     * Combines the same two ids that equals compares, so equal events hash alike; for example,
     * eventId 2 and groupId 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = eventId.hashCode()*31+this.groupId.hashCode()

    override fun size(): Int = toJson()?.toString()?.length ?: 0

    override fun type() = ZennonixEngagementType.EVENT

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("event", eventId)
        json.put("group", groupId)
        json.put("screen", screen)
        json.put("starttime", startTime)
        json.put("endtime", endTime)
        json.put("sessionstarttime", sessionStartTime)
        json.put("networkstatus", networkStatus)
        json.put("networkbandwidth", networkBandwidth)
        json.put("edge", edge)
        // The "customproperties" key is left out entirely when no properties were set, rather than
        // written as null.
        customProperties?.let {
            json.put("customproperties", it)
        }

        return json
    }

    override fun toString(): String {
        return "Event(eventId=$eventId, groupId=$groupId)"
    }
}
