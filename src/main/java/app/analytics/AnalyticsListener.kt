/*
 * Receives the id of each resolved event, before EventTracker's size check.
 */
package app.analytics

interface AnalyticsListener {

    fun onEventTracked(eventId: Long)
}
