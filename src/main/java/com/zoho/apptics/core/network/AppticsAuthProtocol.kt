package com.zoho.apptics.core.network

import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.jwt.ZennonixJwtManager
import com.zoho.zennonix.core.user.ZennonixUserInfo
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException

class AppticsAuthProtocol(
    private val jwtManager: ZennonixJwtManager,
    private val zennonixDB: ZennonixDBWrapper,
    private val featureFlags: FeatureFlags,
    private val service: AppticsService,
    private val executor: Executor
) {

    /**
     * Runs [request] on the network with the device's bearer token, the device of [deviceRowId] and the current user.
     * No device, no token or a failed call: a failure answer. A call refused for an expired token is made once more
     * with a new token. Written from its callers (ZennonixModuleUpdatesImpl).
     */
    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        request: suspend AppticsNetwork.(String, AppticsDeviceInfo, ZennonixUserInfo?) -> AppticsResponse
    ): AppticsResponse {
        val deviceInfo = ZennonixCoreGraph.zennonixDeviceManager.getCurrentDeviceInfo()?.takeIf { it.rowId == deviceRowId }
            ?: return AppticsResponse.apiFailureResponse()
        return runCatching {
            val token = jwtManager.getBearerToken(deviceInfo.deviceId) ?: return AppticsResponse.apiFailureResponse()
            val userInfo = ZennonixCoreGraph.zennonixUserManager.getCurrentUser()
            val response = ZennonixCoreGraph.zennonixNetwork.request(token, deviceInfo, userInfo)
            // An expired session token: once more with a newly issued one (as the user sync does).
            if (response.statusCode != AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) response else {
                val newToken = jwtManager.getBearerToken(deviceInfo.deviceId, forceNewBearerToken = true)
                    ?: return AppticsResponse.apiFailureResponse()
                ZennonixCoreGraph.zennonixNetwork.request(newToken, deviceInfo, userInfo)
            }
        }.getOrElse { if (it is CancellationException) throw it else AppticsResponse.apiFailureResponse() }
    }

    /**
     * As above for stored stats of [deviceRowId] and [userRowId] (-1: none): [request] gets the network, the token,
     * the device and the stored user.
     */
    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        request: suspend (AppticsNetwork, String, AppticsDeviceInfo, ZennonixUserInfo?) -> AppticsResponse
    ): AppticsResponse = makeNetworkRequestWithAuth(deviceRowId) { token, deviceInfo, _ ->
        request(this, token, deviceInfo, if (userRowId == -1) null else ZennonixCoreGraph.zennonixUserManager.getUserWithRowId(userRowId))
    }

    /** As above for a crash sent while the app goes down: the call gives up after [CRASH_CALL_TIMEOUT_SECONDS]. */
    suspend fun makeNetworkRequestWithAuthAndTimeout(
        deviceRowId: Int,
        userRowId: Int,
        request: suspend (AppticsNetwork, String, AppticsDeviceInfo, ZennonixUserInfo?) -> AppticsResponse
    ): AppticsResponse = makeNetworkRequestWithAuth(deviceRowId, userRowId) { network, token, deviceInfo, userInfo ->
        request(network.withCallTimeout(CRASH_CALL_TIMEOUT_SECONDS), token, deviceInfo, userInfo)
    }

    companion object {
        const val CRASH_CALL_TIMEOUT_SECONDS = 2L
    }
}
