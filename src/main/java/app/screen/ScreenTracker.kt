package app.screen

import app.analytics.AnalyticsModule

import app.sync.getCurrentTimeMillis

import com.zoho.zennonix.core.ZennonixModule

import java.util.concurrent.ConcurrentHashMap

internal class ScreenTracker {

    /**
     * Keyed by screen name, so starting the same screen again replaces its earlier entry and start
     * time.
     */
    private val screens = ConcurrentHashMap<String, ScreenEngagement>()

    var currentScreen: String = ""
        private set

    fun startScreen(screenName: String) {
        val screen = ScreenEngagement(screenName).apply {
            startTime = getCurrentTimeMillis()
            AnalyticsModule.instance.refresh()
            val zennonixModule = ZennonixModule.e
            serviceProvider = zennonixModule.l()
            orientation = zennonixModule.i().value
            batteryIn = zennonixModule.c()
            edge = zennonixModule.e()
            networkStatus = zennonixModule.h()
        }
        screens[screenName] = screen
        currentScreen = screenName
    }

    fun endScreen(screenName: String) {
        // Unknown names are ignored. The entry is not removed, so ending it twice tracks it again
        // with a later end time.
        screens[screenName]?.let {
            it.endTime = getCurrentTimeMillis()
            val zennonixModule = ZennonixModule.e
            it.sessionStartTime = zennonixModule.m()
            val analyticsModule = AnalyticsModule.instance
            // Refresh runs before the closing battery reading.
            analyticsModule.refresh()
            it.batteryOut = zennonixModule.c()
            analyticsModule.trackEngagement(it)
        }
    }
}
