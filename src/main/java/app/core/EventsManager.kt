package app.core

import app.analytics.event.EventTracker

/**
 * The analytics module's events: names resolve to ids through the registered EventIdMapper (none registered: 0,
 * and the event is dropped); tracked events become engagements. Written from its callers (app.analytics.EventTracker,
 * the rating module's event listener).
 */
internal class EventsManager(private val tracker: EventTracker) {
    private val names = java.util.concurrent.ConcurrentHashMap<Long, Pair<String, String>>()

    fun getEventId(eventName: String, eventGroup: String): Long = try {
        tracker.findEventId(eventName, eventGroup).also { if (it != 0L) names[it] = eventName to eventGroup }
    } catch (e: UninitializedPropertyAccessException) {
        0L
    }

    fun getGroupId(eventName: String, eventGroup: String): Long = try {
        tracker.findGroupId(eventName, eventGroup)
    } catch (e: UninitializedPropertyAccessException) {
        0L
    }

    /** The event and group names of an id that was resolved before, or null. */
    fun namesOf(eventId: Long): Pair<String, String>? = names[eventId]

    fun addEvent(eventId: Long, groupId: Long, customProperties: org.json.JSONObject?) =
        tracker.trackEvent(eventId, groupId, customProperties)
}
