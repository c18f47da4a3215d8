/*
 * Resolves event and group names to numeric ids and records events. Each lookup tries three
 * sources in order through the shared events id mapping, and treats 0 as "not found" at every
 * step. The event id and group id are looked up separately and can come from different steps.
 * trackEvent takes the ids as given, fills an AnalyticsEvent with the current time, session start,
 * current screen and network and edge status, then passes it to AnalyticsModule.trackEngagement.
 */
package app.analytics.event

import app.analytics.AnalyticsModule
import app.analytics.EventTracker as AnalyticsEventTracker
import app.screen.ScreenTracker
import com.zoho.apptics.core.getCurrentTime as getCurrentTimeMillis
import com.zoho.apptics.core.ZennonixModule
import org.json.JSONObject

internal class EventTracker(private val screenTracker: ScreenTracker) {
	// Falls back to the combined "event-group" key, then to the event name alone.
	fun findEventId(eventName: String, groupName: String): Long {
		// For example, event "login" in group "auth" tries the name pair first, then the key
		// "login-auth", then "login"; if all three return 0, the result is 0.
		var eventId = AnalyticsEventTracker.eventsIdMapping.getEventId(eventName, groupName)
		if (eventId == 0L) {
			eventId = AnalyticsEventTracker.eventsIdMapping.parseEventId("$eventName-$groupName")
			if (eventId == 0L) {
				eventId = AnalyticsEventTracker.eventsIdMapping.parseEventId(eventName)
			}
		}
		return eventId
	}
	
	// Falls back to the combined "event-group" key, then to the event name alone.
	fun findGroupId(eventName: String, groupName: String): Long {
		// Follows the same three-step order as findEventId, and returns 0 when none of the three
		// steps finds a group.
		var groupId = AnalyticsEventTracker.eventsIdMapping.getGroupId(eventName, groupName)
		if (groupId == 0L) {
			groupId = AnalyticsEventTracker.eventsIdMapping.parseGroupId("$eventName-$groupName")
			if (groupId == 0L) {
				groupId = AnalyticsEventTracker.eventsIdMapping.parseGroupId(eventName)
			}
		}
		return groupId
	}

	/**
	 * The ids are not checked here, so an unresolved 0 from the lookups is recorded as is; endTime
	 * and networkBandwidth keep their defaults because their setters are private.
	 */
	fun trackEvent(eventId: Long, groupId: Long, customProperties: JSONObject?) {
		AnalyticsEvent(eventId, groupId).apply {
			this.customProperties = customProperties
			startTime = getCurrentTimeMillis()
			this.sessionStartTime = ZennonixModule.sessionStartTime
			screen = screenTracker.currentScreen
			networkStatus = ZennonixModule.getNetworkStatus()
			// A null edge status becomes an empty string, so the JSON always holds a string under
			// "edge".
			edge = ZennonixModule.getEdgeStatus() ?: ""
		}.also {
			// also runs after apply has filled every field, so the module receives the complete
			// event.
			AnalyticsModule.trackEngagement(it)
		}
	}
}
