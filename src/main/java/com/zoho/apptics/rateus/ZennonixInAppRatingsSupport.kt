package com.zoho.apptics.rateus

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsListener
import app.core.AppticsCore
import com.zoho.apptics.core.engage.ZennonixEngagementType
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import engagement.EngagementItem
import org.json.JSONObject
import zennonix.lifecycle.ActivityLifeCycleListener
import zennonix.lifecycle.AppLifeCycleListener

/* The rating module's helpers, written from their callers in ZennonixInAppRatings. */

/** The rating module's own preference file (criteria, progress, times shown). */
internal fun ZennonixInAppRatingsSharedPreferences(): SharedPreferences =
    ZennonixInAppRatings.context.getSharedPreferences("zennonix_in_app_ratings", Context.MODE_PRIVATE)

/** Every started activity counts as a visit of its screen. */
class ZennonixInAppRatingsActivityLifeCycle : ActivityLifeCycleListener {
    override fun onActivityEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        if (event == ActivityLifeCycleEvents.ON_START) activity::class.java.canonicalName?.let { ZennonixInAppRatings.addScreen(it) }
    }
}

/** A foreground session counts by its length when the app goes to the background; progress is kept then. */
class ZennonixInAppRatingsAppLifeCycle : AppLifeCycleListener {
    private var startTime = 0L

    override fun onAppEvent(event: AppLifeCycleEvents) {
        when (event) {
            AppLifeCycleEvents.ON_START -> startTime = getCurrentTime()
            AppLifeCycleEvents.ON_STOP -> {
                if (startTime != 0L) ZennonixInAppRatings.addSession(((getCurrentTime() - startTime) / 1000).toInt())
                startTime = 0L
                ZennonixInAppRatings.writeProgress()
            }
        }
    }
}

/** Every started fragment counts as a visit of its screen. */
class ZennonixInAppRatingsFragmentLifeCycle : FragmentLifeCycleListener {
    override fun onLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment) {
        if (event == FragmentLifeCycleEvents.ON_START) fragment::class.java.canonicalName?.let { ZennonixInAppRatings.addScreen(it) }
    }
}

/** Tracked analytics events count towards event criteria, found by the event's id in the registered id mapping. */
class ZennonixInAppRatingEventListener : AnalyticsListener {
    override fun onEventTracked(eventId: Long) {
        AppticsCore.eventsManager().namesOf(eventId)?.let { (event, group) -> ZennonixInAppRatings.addEvent(EventGroupInfo(group, event)) }
    }
}

/** One rating prompt statistic (which prompt, what the user chose) as an engagement. */
class ZennonixInAppRatingsEngagement(
    val criteriaId: Long,
    val action: Int,
    val source: Int,
    val sessionStartTime: Long
) : EngagementItem {
    var screenName = ""
    var networkStatus = -1
    var serviceProvider = ""
    var orientation = -1
    var battery = -1
    var ram = ""
    private val happenedAt = getCurrentTime()

    fun asJSON(): JSONObject = JSONObject().put("criteriaid", criteriaId).put("action", action).put("source", source)
        .put("sessionstarttime", sessionStartTime).put("happenedat", happenedAt).put("screenname", screenName)
        .put("networkstatus", networkStatus).put("serviceprovider", serviceProvider).put("orientation", orientation)
        .put("battery", battery).put("ram", ram)

    override fun toJson() = asJSON()

    override fun size() = asJSON().toString().length

    override fun type() = ZennonixEngagementType.RATE_US
}
