package analytics

import app.core.AppticsCore
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents

/**
 * The app's analytics session, started with the app (ZohoOneSearchApp.initZennonixSDK). Written from that caller:
 * it opens the session that the analytics module's session tracker closes when the app goes to the background.
 */
class AnalyticsSession {

    fun start() = AppticsCore.sessionTracker().onAppEvent(AppLifeCycleEvents.ON_START)
}
