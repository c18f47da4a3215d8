package com.zoho.apptics.core.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Requests to the analytics server, relative to [AppticsNetwork.baseUrl]. */
object AppticsHttpService {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun getBearerToken(mapId: String, apId: String, payload: String): Request =
        Request.Builder().url("${AppticsNetwork.baseUrl}api/v1/token?mapid=$mapId&apid=$apId")
            .post(payload.toRequestBody(JSON)).build()

    fun post(path: String, token: String?, body: String): Request =
        Request.Builder().url("${AppticsNetwork.baseUrl}$path")
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(body.toRequestBody(JSON)).build()

    /** The modules' settings for this device; [payload] is the JWT-encoded request (module ids, flag time, ...). */
    fun getUpdates(authHeader: String, mapId: String, apId: String, deviceId: String, payload: String): Request =
        Request.Builder().url("${AppticsNetwork.baseUrl}api/v1/updates?mapid=$mapId&apid=$apId&deviceid=$deviceId")
            .header("Authorization", authHeader).post(payload.toRequestBody(JSON)).build()
}
