package com.zoho.apptics.core.engage

import engagement.EngagementItem
import org.json.JSONObject

/**
 * Engagements (screens, sessions, events, prompts) gather in memory, go to the database in batches and are sent
 * from there; ZennonixEngagementManagerImpl.
 */
interface EngagementManager {
    suspend fun flush()
    suspend fun isEngagementDataAvailable(): Boolean
    fun processEngagement(engagement: EngagementItem)
    fun processInMemEngagements()
    fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject
    suspend fun syncEngagements(onlyLastSession: Boolean)
}
