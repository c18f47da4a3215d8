package com.zoho.apptics.core.engage

import android.content.SharedPreferences
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsAuthProtocol
import engagement.EngagementItem
import org.json.JSONArray
import java.util.concurrent.Executor

/** Engagements (screens, sessions, events) gather in memory and go to the stored batch when the app goes to the background. */
class EngagementManager(
    private val zennonixDB: ZennonixDBWrapper,
    private val authProtocol: AppticsAuthProtocol,
    private val preferences: SharedPreferences,
    private val executor: Executor,
    private val featureFlags: FeatureFlags
) {
    private val inMemEngagements = mutableListOf<EngagementItem>()

    fun addEngagement(engagement: EngagementItem) = synchronized(this) {
        inMemEngagements.add(engagement)
    }

    fun processInMemEngagements() = synchronized(this) {
        val stored = getStoredEngagements()
        inMemEngagements.forEach { stored.put(it.toJson().put("type", it.type().name)) }
        inMemEngagements.clear()
        preferences.edit().putString("engagement_stats", stored.toString()).apply()
    }

    fun getStoredEngagements(): JSONArray = JSONArray(preferences.getString("engagement_stats", "[]"))

    fun clearStoredEngagements(count: Int) = synchronized(this) {
        val stored = getStoredEngagements()
        val rest = JSONArray().also { for (i in count until stored.length()) it.put(stored.get(i)) }
        preferences.edit().putString("engagement_stats", rest.toString()).apply()
    }
}
