package com.zoho.apptics.core.device

import android.content.SharedPreferences
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.getOsVersion
import com.zoho.apptics.core.network.AppticsHttpService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.concurrent.Executor

/** This install's one device (row 1): registered at the server on first use, the device id it answers kept. */
class AppticsDeviceManager(
    private val trackingState: AppticsDeviceTrackingStateImpl,
    private val preferences: SharedPreferences,
    private val executor: Executor
) {
    private val registerMutex = Mutex()

    val currentDeviceRowId: Int
        get() = if (preferences.contains("device_id")) 1 else -1

    fun init() {
        if (!preferences.contains("device_first_seen")) {
            preferences.edit().putLong("device_first_seen", getCurrentTime()).apply()
        }
    }

    /** The device with the id the server gave it; null while it cannot be registered (no server, no token). */
    suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo? = registerMutex.withLock {
        val context = ZennonixCoreGraph.appContext
        val deviceId = preferences.getString("device_id", null) ?: runCatching {
            val token = ZennonixCoreGraph.tokenGenerator.fetchToken() ?: return@withLock null
            val payload = JSONObject().put("aaid", context.getAaId()).put("appversionid", context.getAppVersionId())
                .put("osversion", getOsVersion() ?: "")
            val response = ZennonixCoreGraph.zennonixNetwork.callWith(AppticsHttpService.registerDevice(
                "Bearer $token", context.getMapId(), context.getApId(), context.getJwtEncodedPayloadString(payload.toString())))
            if (!response.isSuccess()) return@withLock null
            response.dataJson.getString("deviceid").also {
                preferences.edit().putString("device_id", it).putString("bearer_token_$it", token).apply()
            }
        }.getOrNull() ?: return@withLock null
        AppticsDeviceInfo(1, deviceId, context.getMapId(), context.getApId(), context.getAppVersionId(), getOsVersion() ?: "", context.getAaId())
    }
}
