/*
 * Turns an event name and group into numeric event and group ids through AppticsCore's events
 * manager, then records the event only when both ids are nonzero. The map and JSON entry points
 * both end in recordEvent. recordEvent first tells every registered listener and only then applies
 * the size limit.
 */
package app.analytics

import app.core.AppticsCore
import org.json.JSONObject

object EventTracker{

    /**
     * Set by EventIdMapper.register; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsIdMapping: EventIdMapper

    private val listeners = arrayListOf<AnalyticsListener>()

    private fun notifyListeners(eventId:Long){
        for (listener in listeners) {
            listener.onEventTracked(eventId)
        }
    }

    private fun recordEvent(eventId: Long, groupId:Long, customPropertiesJson: JSONObject?) {
        // Listeners hear the event even when the size check below then drops it.
        notifyListeners(eventId)
        // events whose custom properties exceed 3000 characters are not recorded
        if(customPropertiesJson!=null) {
            // Measured on the serialised JSON, so a 3001-character string is dropped while exactly
            // 3000 is kept.
            if(customPropertiesJson.toString().length>3000) {
                return
            }
        }
        AppticsCore.eventsManager().addEvent(eventId, groupId, customPropertiesJson)
    }

    fun track(eventName: String, eventGroup: String) = trackWithJson(eventName, eventGroup)

    fun trackWithMap(eventName: String, eventGroup: String, customPropertiesMap: HashMap<String, String>) {
        val eventId = AppticsCore.eventsManager().getEventId(eventName, eventGroup)
        val groupId = AppticsCore.eventsManager().getGroupId(eventName, eventGroup)
        // A zero id means the name did not resolve, so listeners are not told either.
        if(eventId!=0L && groupId!=0L) {
            val customPropertiesJson = JSONObject()
                for (entry in customPropertiesMap.entries) {
                    customPropertiesJson.put(entry.key, entry.value)
                }
            recordEvent(eventId, groupId, customPropertiesJson)
        }
    }

    @JvmOverloads
    fun trackWithJson(eventName: String, eventGroup: String = "j_default",
                      customPropertiesJson: JSONObject? = null) {
        val eventId = AppticsCore.eventsManager().getEventId(eventName, eventGroup)
        val groupId = AppticsCore.eventsManager().getGroupId(eventName, eventGroup)
        if(eventId!=0L && groupId!=0L) {
            recordEvent(eventId, groupId, customPropertiesJson)
        }
    }

    fun addListener(listener: AnalyticsListener) {
        listeners.add(listener)
    }
}
