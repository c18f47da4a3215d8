package app.analytics.event

import app.analytics.AnalyticsModule
import app.analytics.EventTracker as AnalyticsEventTracker
import app.screen.ScreenTracker
import app.sync.getCurrentTimeMillis
import com.zoho.zennonix.core.ZennonixModule
import org.json.JSONObject

class EventTracker(private val screenTracker: ScreenTracker) {
	// Falls back to the combined "event-group" key, then to the event name alone.
	fun findEventId(eventName: String, groupName: String): Long {
		// Each lookup runs only while the previous one returned 0. If every lookup misses, 0 is
		// returned.
		var eventId = AnalyticsEventTracker.eventsIdMapping.getEventId(eventName, groupName)
		if (eventId == 0L) {
			eventId = AnalyticsEventTracker.eventsIdMapping.getEventIdByKey("$eventName-$groupName")
			if (eventId == 0L) {
				eventId = AnalyticsEventTracker.eventsIdMapping.getEventIdByKey(eventName)
			}
		}
		return eventId
	}
	
	// Falls back to the combined "event-group" key, then to the event name alone.
	fun findGroupId(eventName: String, groupName: String): Long {
		// Each lookup runs only while the previous one returned 0. If every lookup misses, 0 is
		// returned.
		var groupId = AnalyticsEventTracker.eventsIdMapping.getGroupId(eventName, groupName)
		if (groupId == 0L) {
			groupId = AnalyticsEventTracker.eventsIdMapping.getGroupIdByKey("$eventName-$groupName")
			if (groupId == 0L) {
				groupId = AnalyticsEventTracker.eventsIdMapping.getGroupIdByKey(eventName)
			}
		}
		return groupId
	}

	/**
	 * Only the start time is recorded here. endTime and networkBandwidth have private setters, so
	 * they stay 0. The event is handed on only after apply has filled every field.
	 */
	fun trackEvent(eventId: Long, groupId: Long, customProperties: JSONObject?) {
		AnalyticsEvent(eventId, groupId).apply {
			this.customProperties = customProperties
			startTime = getCurrentTimeMillis()
			this.sessionStartTime = ZennonixModule.m()
			screen = screenTracker.currentScreen
			networkStatus = ZennonixModule.h()
			edge = ZennonixModule.e()
		}.also {
			AnalyticsModule.trackEngagement(it)
		}
	}
}
