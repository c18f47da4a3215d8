package com.zoho.apptics.core.jwt

import android.content.SharedPreferences
import com.zoho.apptics.core.di.ZennonixCoreGraph

/** The bearer token of each registered device, kept in the core preferences. */
class ZennonixJwtManager(private val preferences: SharedPreferences) {

    /** The kept token of [deviceId]; a new one from the server when none is kept or [forceNewBearerToken]. */
    suspend fun getBearerToken(deviceId: String, forceNewBearerToken: Boolean = false): String? {
        val kept = preferences.getString("bearer_token_$deviceId", null)
        if (kept != null && !forceNewBearerToken) return kept
        return ZennonixCoreGraph.tokenGenerator.fetchToken()?.also {
            preferences.edit().putString("bearer_token_$deviceId", it).apply()
        }
    }

    /** After a user registered on [deviceId]: [token] is the device's token, privileged for [zennonixUserId]. */
    fun updateUserPrivilege(deviceId: String, zennonixUserId: String, token: String) {
        preferences.edit().putString("bearer_token_$deviceId", token)
            .putString("privileged_user_$deviceId", zennonixUserId).apply()
    }
}
