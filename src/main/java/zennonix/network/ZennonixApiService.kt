/*
 * Sends an authenticated HTTP call that a caller-supplied lambda builds, after loading the stored
 * device record, an optional user record and a bearer token. Both public entry points finish in
 * executeRequest. requestWithToken only checks the stored records and uses the call-timeout
 * Retrofit. requestWithSessionRefresh first syncs the device and then the user, and retries once
 * with a forced new token when the session token has expired. A userRowId of -1 means no user:
 * userInfo stays null and the device id becomes the token key instead of the device UUID.
 */
package zennonix.network

import app.auth.TokenRepository
import com.zoho.apptics.core.network.AppticsResponse
import zennonix.device.DeviceInfo
import zennonix.device.DeviceManager
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import zennonix.session.ZennonixUserInfo
import zennonix.session.UserService

/**
 * Both Retrofit instances are kept so that each request can choose between the call-timeout client
 * and the plain one through the isTimeoutNeeded flag.
 */
internal class ZennonixApiService(
    private val retrofit: Retrofit,
    private val retrofitWithCallTimeout: Retrofit,
    private val zennonixJwtManager: TokenRepository,
    private val zennonixDeviceManager: DeviceManager,
    private val zennonixUserManager: UserService
) : ZennonixNetwork {
    /**
     * Makes one attempt with no sync and no retry, and asks for the token with isTimeoutNeeded =
     * true.
     */
    override suspend fun requestWithToken(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (
            retrofit: Retrofit,
            token: String,
            deviceInfo: DeviceInfo,
            userInfo: ZennonixUserInfo?
        ) -> Call<ResponseBody>
    ): AppticsResponse {
        // Runs on the IO dispatcher because the record lookups and Retrofit's synchronous
        // Call.execute may block.
        return withContext(Dispatchers.IO) {
            val deviceInfo = zennonixDeviceManager.getDeviceInfoByRowId(deviceRowId)
            // A record is rejected if any of its five identifying fields still holds -1 or an
            // empty UUID.
            if (deviceInfo == null || !isValidDeviceInfo(deviceInfo)) {
                return@withContext AppticsResponse.failureResponse()
            }
            val userInfo = if (userRowId == -1) {
                null
            } else {
                // If no user is found, this is not treated as a failure: the request goes ahead
                // with null userInfo.
                val currentUserInfo = zennonixUserManager.getUserByRowId(userRowId)
                // An empty versionName fails the request, while a null versionName passes.
                if (currentUserInfo?.versionName?.isEmpty() == true) {
                    return@withContext AppticsResponse.failureResponse()
                }
                // A non-blank buildNumber requires a non-blank locale. For example, buildNumber
                // "12" with locale "" fails, but a blank buildNumber skips the check.
                if (
                    currentUserInfo?.buildNumber != null &&
                    !currentUserInfo.buildNumber.isBlank() &&
                    currentUserInfo.locale.isBlank()
                ) {
                    return@withContext AppticsResponse.failureResponse()
                }
                currentUserInfo
            }

            // Device-only requests use deviceId as the token key. Requests with a user use
            // deviceUuid.
            val authKey = when (userRowId == -1) {
                true -> deviceInfo.deviceId
                false -> deviceInfo.deviceUuid
            }
            val token = zennonixJwtManager.getBearerToken(authKey, isTimeoutNeeded = true)
            // A null token becomes a failure response without calling the network.
            token?.let {
                executeRequest(
                    networkRequest = networkRequest,
                    token = it,
                    deviceInfo = deviceInfo,
                    userInfo = userInfo,
                    isTimeoutNeeded = true
                )
            } ?: AppticsResponse.failureResponse()
        }
    }

    /**
     * The sync results are returned unchanged when they fail, so the caller sees their status
     * instead of a generic failure.
     */
    override suspend fun requestWithSessionRefresh(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (
            retrofit: Retrofit,
            token: String,
            deviceInfo: DeviceInfo,
            userInfo: ZennonixUserInfo?
        ) -> Call<ResponseBody>
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {
            val initialDeviceInfo = zennonixDeviceManager.getDeviceInfoByRowId(deviceRowId)
                ?: return@withContext AppticsResponse.failureResponse()

            // The device is synced before the user, and only the first failing sync is reported.
            val syncDeviceResult = zennonixDeviceManager.syncDevice()
            if (!syncDeviceResult.isSuccess()) {
                return@withContext syncDeviceResult
            }

            val userInfo = if (userRowId == -1) {
                null
            } else {
                val userSyncResult = zennonixUserManager.syncUser(userRowId)
                if (!userSyncResult.isSuccess()) {
                    return@withContext userSyncResult
                }
                // The user is read again after the sync so that the synced values are used.
                zennonixUserManager.getUserByRowId(userRowId)
            }

            // This throws IllegalStateException, which is not caught here and leaves the
            // coroutine.
            val currentDeviceInfo = zennonixDeviceManager.getCurrentDeviceInfo() ?: error("Zennonix current device info is null.")
            // Fall back to the current device info when the stored one is incomplete.
            val refreshedDeviceInfo = if (
                initialDeviceInfo.deviceRowId != -1L && initialDeviceInfo.appId != -1L &&
                initialDeviceInfo.deviceUuid.isNotEmpty() && initialDeviceInfo.syncId != -1L &&
                initialDeviceInfo.platformId != -1L
            ) initialDeviceInfo else {
                currentDeviceInfo
            }
            val authKey = when (userRowId == -1) {
                true -> refreshedDeviceInfo.deviceId
                false -> refreshedDeviceInfo.deviceUuid
            }
            // This check runs after the fallback, so it applies to whichever device record was
            // chosen.
            if (refreshedDeviceInfo.deviceName == null) {
                return@withContext AppticsResponse.failureResponse()
            }
            val token = zennonixJwtManager.getBearerToken(authKey) ?: return@withContext AppticsResponse.failureResponse()
            val initialResponse = executeRequest(
                networkRequest = networkRequest,
                token = token,
                deviceInfo = refreshedDeviceInfo,
                userInfo = userInfo,
                isTimeoutNeeded = false
            )
            // Retry once with a newly issued token when the session token has expired.
            if (!initialResponse.isSuccess() && initialResponse.statusCode() == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                val refreshedTokenAuthKey = when (userRowId == -1) {
                    true -> refreshedDeviceInfo.deviceId
                    false -> refreshedDeviceInfo.deviceUuid
                }
                // forceNew requests a fresh token instead of the rejected one. The retry happens
                // at most once, and its result is returned whatever it is.
                val refreshedToken = zennonixJwtManager.getBearerToken(refreshedTokenAuthKey, forceNew = true)
                    ?: return@withContext AppticsResponse.failureResponse()
                executeRequest(
                    networkRequest = networkRequest,
                    token = refreshedToken,
                    deviceInfo = refreshedDeviceInfo,
                    userInfo = userInfo,
                    isTimeoutNeeded = false
                )
            } else {
                initialResponse
            }
        }
    }

    /**
     * These are the same five conditions that requestWithSessionRefresh uses to decide whether it
     * needs the fallback.
     */
    private fun isValidDeviceInfo(deviceInfo: DeviceInfo): Boolean {
        return deviceInfo.deviceRowId != -1L && deviceInfo.appId != -1L &&
            deviceInfo.deviceUuid.isNotEmpty() && deviceInfo.syncId != -1L &&
            deviceInfo.platformId != -1L
    }

    private suspend fun executeRequest(
        networkRequest: suspend (
            Retrofit,
            String,
            DeviceInfo,
            ZennonixUserInfo?
        ) -> Call<ResponseBody>,
        token: String,
        deviceInfo: DeviceInfo,
        userInfo: ZennonixUserInfo?,
        isTimeoutNeeded: Boolean
    ): AppticsResponse {
        return try {
            // A true isTimeoutNeeded picks the call-timeout client. Only requestWithToken passes
            // true.
            val networkRetrofitInstance = if (isTimeoutNeeded) retrofitWithCallTimeout else retrofit
            val call = networkRequest(networkRetrofitInstance, token, deviceInfo, userInfo)
            val response = call.execute()
            // The raw text comes from the body on success and from the error body otherwise. If
            // there is no body, AppticsResponse receives null.
            val responseBodyString = if (response.isSuccessful) {
                response.body()
            } else {
                response.errorBody()
            }?.string()
            AppticsResponse(responseBodyString)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still works instead of being
            // reported as a failed request.
            throw e
        } catch (e: Throwable) {
            // Any other throwable from building or executing the call ends up here. Only an unknown host
            // is reported as no network; everything else becomes a plain failure.
            when (e is UnknownHostException) {
                true -> AppticsResponse.noNetworkResponse()
                false -> AppticsResponse.failureResponse()
            }
        }
    }
}
