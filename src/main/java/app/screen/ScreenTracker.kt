/*
 * Tracks visits to screens. startScreen() creates an engagement record for the screen name, fills
 * in the start time and device readings, and marks that screen as current. endScreen() looks the
 * record up by the same name, adds the end time, session start and exit battery level, and hands
 * the record to AnalyticsModule.trackEngagement.
 */
package app.screen

import app.analytics.AnalyticsModule

import com.zoho.apptics.core.getCurrentTime

import com.zoho.apptics.core.ZennonixModule

import java.util.concurrent.ConcurrentHashMap

internal class ScreenTracker {

    /**
     * Keyed by screen name. Starting a screen again replaces its earlier record, so one name holds
     * at most one open record.
     */
    private val screens = ConcurrentHashMap<String, ScreenEngagement>()

    var currentScreen: String = ""
        private set

    fun startScreen(screenName: String) {
        val screen = ScreenEngagement(screenName).apply {
            startTime = getCurrentTime()
            AnalyticsModule.refresh()
            serviceProvider = ZennonixModule.getServiceProvider() ?: ""
            orientation = ZennonixModule.getOrientation().value
            batteryIn = ZennonixModule.getBatteryLevel()
            edge = ZennonixModule.getEdgeStatus() ?: ""
            networkStatus = ZennonixModule.getNetworkStatus()
        }
        screens[screenName] = screen
        // Only startScreen changes this value. Ending a screen does not clear it.
        currentScreen = screenName
    }

    fun endScreen(screenName: String) {
        // Does nothing for a name that was never started. The record is not removed afterwards, so
        // ending the same screen again stamps a new end time and tracks it again.
        screens[screenName]?.let {
            it.endTime = getCurrentTime()
            it.sessionStartTime = ZennonixModule.sessionStartTime
            AnalyticsModule.refresh()
            it.batteryOut = ZennonixModule.getBatteryLevel()
            AnalyticsModule.trackEngagement(it)
        }
    }
}
