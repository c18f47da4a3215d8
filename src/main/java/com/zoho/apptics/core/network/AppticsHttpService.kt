package com.zoho.apptics.core.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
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

    /** Registers this install; [payload] is the JWT-encoded device facts (aaid, app and OS version). */
    fun registerDevice(authHeader: String, mapId: String, apId: String, payload: String): Request =
        Request.Builder().url("${AppticsNetwork.baseUrl}api/v1/devices?mapid=$mapId&apid=$apId")
            .header("Authorization", authHeader).post(payload.toRequestBody(JSON)).build()

    /** Registers the app's user on [deviceId]; [userId] is RSA-encrypted, [metaData] the JWT-encoded status and app version. */
    fun registerUser(authHeader: String, mapId: String, apId: String, userId: String, deviceId: String, metaData: String): Request =
        user("api/v1/users", authHeader, mapId, apId, userId, deviceId, metaData)

    /** As [registerUser], with the user's organization in [metaData]. */
    fun registerUserWithOrgId(authHeader: String, mapId: String, apId: String, userId: String, deviceId: String, metaData: String): Request =
        user("api/v1/orgusers", authHeader, mapId, apId, userId, deviceId, metaData)

    private fun user(path: String, authHeader: String, mapId: String, apId: String, userId: String, deviceId: String, metaData: String) =
        Request.Builder().url("${AppticsNetwork.baseUrl}$path?mapid=$mapId&apid=$apId&deviceid=$deviceId")
            .header("Authorization", authHeader).header("userid", userId).post(metaData.toRequestBody(JSON)).build()

    /** A batch of engagements, gzipped JSON: for the user [zennonixUserId] on [deviceId], else the anonymous [anonymousId]. */
    fun sendEngagements(authHeader: String, serviceId: String, appId: String, deviceId: String?, anonymousId: String?,
                        orgId: String?, zennonixUserId: String?, zippedFilePart: ByteArray): Request =
        engagements("api/v1/engagements", authHeader, serviceId, appId, deviceId, anonymousId, orgId, zennonixUserId, zippedFilePart)

    /** As [sendEngagements], for a batch whose events carry numeric ids (legacy events). */
    fun sendLegacyEngagements(authHeader: String, serviceId: String, appId: String, deviceId: String?, anonymousId: String?,
                              orgId: String?, zennonixUserId: String?, zippedFilePart: ByteArray): Request =
        engagements("api/v1/legacyengagements", authHeader, serviceId, appId, deviceId, anonymousId, orgId, zennonixUserId, zippedFilePart)

    /** Crashes or non-fatals ([type] fatal or nonfatal) of a device: [body] the gzipped {meta, crashes|nonfatals}. */
    fun postExceptions(bearerToken: String, type: String, mapId: String, apId: String, packageName: String, deviceId: String?,
                       orgId: String?, anonymousId: String?, zennonixUserId: String?, requestBody: RequestBody): Request {
        val url = "${AppticsNetwork.baseUrl}api/v1/exceptions".toHttpUrl().newBuilder().addQueryParameter("type", type)
            .addQueryParameter("mapid", mapId).addQueryParameter("apid", apId).addQueryParameter("package", packageName)
            .addQueryParameter("deviceid", deviceId).addQueryParameter("orgid", orgId)
            .addQueryParameter("anonymousid", anonymousId).addQueryParameter("userid", zennonixUserId).build()
        return Request.Builder().url(url).header("Authorization", bearerToken).post(requestBody).build()
    }

    private fun engagements(path: String, authHeader: String, mapId: String, apId: String, deviceId: String?, anonymousId: String?,
                            orgId: String?, userId: String?, body: ByteArray): Request {
        val url = "${AppticsNetwork.baseUrl}$path".toHttpUrl().newBuilder().addQueryParameter("mapid", mapId)
            .addQueryParameter("apid", apId).addQueryParameter("deviceid", deviceId).addQueryParameter("anonymousid", anonymousId)
            .addQueryParameter("orgid", orgId).addQueryParameter("userid", userId).build()
        return Request.Builder().url(url).header("Authorization", authHeader)
            .post(body.toRequestBody("application/gzip".toMediaType())).build()
    }
}
