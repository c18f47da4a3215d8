package com.zoho.apptics.core.sync

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Sends what the modules recorded (crashes, non-fatals, engagements) to the server. True when
 * everything pending went through (or nothing was pending); false asks for a retry.
 */
class SyncManager(
    private val executor: Executor,
    private val preferences: SharedPreferences,
    private val authProtocol: AppticsAuthProtocol,
    private val featureFlags: FeatureFlags,
    private val context: Context,
    private val sdkVersion: String,
    private val isDebug: Boolean
) {
    suspend fun doSync(): Boolean {
        val exceptions = ZennonixCoreGraph.zennonixExceptionManager
        val engagements = ZennonixCoreGraph.zennonixEngagementManager
        val crashes = exceptions.getCrashes()
        val nonFatals = exceptions.getNonFatals()
        return try {
            if (crashes.length() > 0 && !post("api/v1/exceptions?type=fatal", "crashes", crashes)) return false
            if (nonFatals.length() > 0 && !post("api/v1/exceptions?type=nonfatal", "nonfatals", nonFatals)) return false
            exceptions.markSynced(crashes.length(), nonFatals.length())
            engagements.syncEngagements(false)
            !engagements.isEngagementDataAvailable()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private suspend fun post(path: String, key: String, array: JSONArray): Boolean {
        val meta = JSONObject().put("aaid", context.getAaId()).put("appversion", context.getAppVersionId())
            .put("sdkversion", sdkVersion)
        val body = JSONObject().put("meta", meta).put(key, array)
        return ZennonixCoreGraph.zennonixNetwork.callWith(AppticsHttpService.post(path, null, body.toString())).isSuccess()
    }
}
