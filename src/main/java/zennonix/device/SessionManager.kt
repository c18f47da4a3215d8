/*
 * Keeps one device row in ZennonixDB in step with the server and stores the tokens the server
 * returns in TokenRepository. initialize runs in the background. It migrates client ids from
 * ClientInfoStore a single time, then compares a freshly built device row with the stored one,
 * inserts a new row when they differ, and records the row index as the sync state. fetchSession
 * later takes a row and registers it, updates it, or updates its anonymous record over Retrofit.
 * If the session has expired, it retries once with a reset bearer token.
 */
package zennonix.device

import android.content.Context
import android.content.SharedPreferences
import app.auth.TokenRepository
import app.sync.createJwtRequestBody
import app.sync.encryptRsa
import app.sync.getAaid
import app.sync.getAppReleaseVersionId
import app.sync.getAppVersionCode
import app.sync.getAppVersionId
import app.sync.getAppVersionName
import app.sync.getApid
import app.sync.getCurrentTimeMillis
import app.sync.getDeviceModelName
import app.sync.getDeviceType
import app.sync.getDisplayMetrics2
import app.sync.getFrameworkId
import app.sync.getMapId
import app.sync.getOperatorName
import app.sync.getOsVersion
import app.sync.getRsaKey
import app.sync.getTimeZone
import app.sync.getTotalRam
import app.sync.getTotalStorage
import app.sync.getZak
import app.sync.isNetworkConnected
import zennonix.migration.ClientInfoStore
import zennonix.session.ZennonixUserInfo
import com.zoho.apptics.core.ZennonixDB
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.util.UUID

/**
 * Holds the device row in ZennonixDB and its tokens in TokenRepository; fetchSession and initialize
 * share one mutex, so a fetch waits for a running initialize to finish writing the row.
 */
class SessionManager constructor(
    private val context: Context,
    private val retrofit: Retrofit,
    private val zennonixDb: ZennonixDB,
    private val zennonixJwtManager: TokenRepository,
    private val trackingState: DeviceTrackingState,
    private val migration: ClientInfoStore,
    private val preferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DeviceManager {
    /**
     * Row index chosen by initialize; it stays -1 until initialize finishes its locked block, so
     * getSyncState returns -1 before that.
     */
    private var syncState: Int = -1
    private val mutex = Mutex()

    fun setSyncState(index: Int) {
        this.syncState = index
    }

    /**
     * Works through up to three steps for one row, and each step writes the row back only after
     * its server call succeeds. First comes registration when the row lacks a server device id or
     * uuid, which returns right after. Then an update runs when isRegistered, then the anonymous
     * update when isAnonymous. reset is passed to getBearerToken in every step. A missing row, no
     * network in the first step, or no bearer token gives failure.
     */
    private suspend fun refreshSession(index: Int, reset: Boolean): AppticsResponse = withContext(
        dispatcher) {
        val deviceInfo = zennonixDb.deviceInfoDao().getDeviceInfoByIndex(index) ?: return@withContext AppticsResponse.failure()
        // Device has no server side id yet: register it and store the tokens the server hands back.
        if (deviceInfo.getZennonixDeviceId().isEmpty() || deviceInfo.getUuid().isEmpty()) {
            if (!context.isNetworkConnected()) return@withContext AppticsResponse.failure()
            // Read before the call because registerOrUpdateDevice2 may rewrite the row's device id
            // from the response; the old id is needed below to look up the previous token.
            val clientJwt = deviceInfo.getZennonixDeviceId()
            val jwt = zennonixJwtManager.getBearerToken(deviceInfo.getZennonixDeviceId(), reset) ?: return@withContext AppticsResponse.failure()
            val timeNow = getCurrentTimeMillis()
            // With a device id but no uuid, the existing id is sent (updateSession true); with no
            // device id, none is sent. Example: a first-run row has both set to "", so the request
            // goes out with a null id.
            val anonJwtResponse = if (deviceInfo.getZennonixDeviceId() != "") registerOrUpdateDevice2(deviceInfo, jwt, false, true)
            else registerOrUpdateDevice2(deviceInfo, jwt, false, false)
            if (!anonJwtResponse.isSuccess()) return@withContext anonJwtResponse
            val tokenWithDevicePrivilege = anonJwtResponse.getResponseJson().optString("token")
            val anonToken = anonJwtResponse.getResponseJson().optString("anon_token")
            val directAnonTime = anonJwtResponse.getResponseJson().optLong("time")
            val deviceidAfterUpdate = anonJwtResponse.getResponseJson().optString("deviceid")
            // A returned token is stored under the possibly new device id. Otherwise, when the
            // server returned a device id and an old id existed, the token held under the old id
            // is stored again under the current id, stamped with timeNow.
            if (tokenWithDevicePrivilege.isNotEmpty()) zennonixJwtManager.addOrUpdateToken(deviceInfo.getZennonixDeviceId(), tokenWithDevicePrivilege, timeNow)
            else if (deviceidAfterUpdate.isNotEmpty() && clientJwt.isNotEmpty()){
                val token = zennonixJwtManager.getJwtInfo(clientJwt)?.getToken()
                if (token != null){
                    zennonixJwtManager.addOrUpdateToken(deviceInfo.getZennonixDeviceId(), token, timeNow)
                }
            }
            // The anonymous token is stored under the uuid and linked to the device id, but only
            // when both the token and its time are present.
            if (anonToken.isNotEmpty() && directAnonTime != 0L) zennonixJwtManager.addOrUpdateToken(deviceInfo.getUuid(), anonToken, timeNow, deviceInfo.getZennonixDeviceId(), directAnonTime)
            deviceInfo.setPending(false)
            deviceInfo.setAnonymous(false)
            zennonixDb.deviceInfoDao().updateDeviceInfo(deviceInfo)
            return@withContext anonJwtResponse
        }
        // Not an else branch: after a successful update, the row still falls through to the
        // anonymous check below.
        if (deviceInfo.isRegistered()) {
            val jwt = zennonixJwtManager.getBearerToken(deviceInfo.getZennonixDeviceId(), reset) ?: return@withContext AppticsResponse.failure()
            // With sessionRequired true and updateSession false, the device id is sent and the
            // session flag in the request is false.
            val registrationResponse = registerOrUpdateDevice2(deviceInfo, jwt, true, false)
            if (!registrationResponse.isSuccess()) return@withContext registrationResponse
            deviceInfo.setPending(false)
            zennonixDb.deviceInfoDao().updateDeviceInfo(deviceInfo)
        }
        if (deviceInfo.isAnonymous()) {
            val jwt = zennonixJwtManager.getBearerToken(deviceInfo.getZennonixDeviceId(), reset) ?: return@withContext AppticsResponse.failure()
            val anonResponse = updateAnonymousDevice2(deviceInfo, jwt)
            if (anonResponse.isSuccess()){
                deviceInfo.setAnonymous(false)
                zennonixDb.deviceInfoDao().updateDeviceInfo(deviceInfo)
            }
            return@withContext anonResponse
        } else return@withContext AppticsResponse.success()
    }

    /**
     * Sends the row's registration JSON, wrapped by createJwtRequestBody, together with the uuid
     * to the anonymous-device endpoint. Any exception or missing body yields a default-constructed
     * AppticsResponse instead of throwing, and the row itself is not changed here.
     */
    private suspend fun updateAnonymousDevice2(deviceInfo: DeviceInfo, bearerToken: String): AppticsResponse = withContext(
        Dispatchers.IO) {
        val encBody = createJwtRequestBody(context, deviceInfo.getDeviceRegistrationBodyJson().toString())
        val body = try {
            retrofit.create(AppticsService::class.java).updateAnonymousDevice(
                "Bearer $bearerToken",
                deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceName(),
                deviceInfo.getUuid(),
                encBody
            ).execute().body()?.string()
        } catch (e: Throwable) { null }
        val responseString = body ?: return@withContext AppticsResponse()
        val response = AppticsResponse(responseString)
        return@withContext response
    }

    override suspend fun getDeviceInfo(): DeviceInfo? = withContext(dispatcher) {
        return@withContext zennonixDb.deviceInfoDao().fetchDeviceInfo()
    }

    override fun getSyncState(): Int = syncState

    /**
     * Index 0 means "use the stored row"; with no stored row, it fails without calling the server.
     * Only SESSION_TOKEN_EXPIRED triggers the single retry, which asks getBearerToken for a reset
     * token; any other status is returned as is. Returning from inside withLock still releases the
     * mutex.
     */
    override suspend fun fetchSession(index: Int): AppticsResponse = withContext(dispatcher) {
        mutex.withLock {
            val rowIndex = if (index != 0) index else getDeviceInfo()?.getRowIndex() ?: return@withContext AppticsResponse.failure()
            var response = refreshSession(rowIndex, false)
            if (response.getStatusCode() == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                response = refreshSession(rowIndex, true)
            }
            return@withContext response
        }
    }

    override suspend fun getDeviceInfoById(index: Int): DeviceInfo? = withContext(dispatcher) {
        return@withContext zennonixDb.deviceInfoDao().getDeviceInfoByIndex(index)
    }

    /**
     * Returns the same random UUID across calls and restarts: the first call generates it and
     * saves it with apply, and later calls read it back from preferences.
     */
    private fun getRandomId(): String {
        return preferences.getString("randomId", null) ?: run {
            UUID.randomUUID().toString().also {
                preferences.edit().putString("randomId", it).apply()
            }
        }
    }

    private suspend fun insertDeviceInfo(deviceInfo: DeviceInfo) = withContext(dispatcher) { return@withContext zennonixDb.deviceInfoDao().insertDeviceInfo(deviceInfo) }

    /**
     * Copies a client pair from ClientInfoStore into a new row, with the first value as uuid and
     * the second as device id. The row is flagged anonymous, pending and synced, and an empty
     * token at time 0 is stored under that device id. Stored user info, if any, sets the tracking
     * id from its third value. When its first two values are both present, it also adds a synced
     * user row and links the second value to the token. clearClientInfo runs whether or not a pair
     * was found.
     */
    private suspend fun migrateFromOldSdk() = withContext(Dispatchers.IO) {
        val pair = migration.getClientIds()
        pair?.let {info->
            val deviceInfo = createDeviceInfo(context, info.first, info.second)
            deviceInfo.setAnonymous(true)
            deviceInfo.setPending(true)
            deviceInfo.setSynced(true)
            zennonixJwtManager.addOrUpdateToken(info.second, "", 0)
            zennonixDb.deviceInfoDao().insertDeviceInfo(deviceInfo)
            migration.getUserInfo()?.let { userInfo->
                trackingState.setTrackingId(userInfo.third.toInt())
                if (userInfo.first != null && userInfo.second != null){
                    val zennonixUserInfo = ZennonixUserInfo(userInfo.first!!, getAppVersionId(context), true).apply { this.setVersionName(userInfo.second!!); this.setSynced(true) }
                    zennonixJwtManager.addUserToToken(info.second, userInfo.second!!, "")
                    zennonixDb.userInfoDao().insert(zennonixUserInfo)
                }
            }
        }
        migration.clearClientInfo()
    }

    /**
     * Builds a row from current device and app values with the given uuid and device id.
     * createAnonymousDeviceInfo builds the same fields but uses getRandomId as the uuid and leaves
     * the device id unset.
     */
    private fun createDeviceInfo(context: Context, uuid: String, zennonixDeviceId: String): DeviceInfo {
        val deviceType: String = context.getDeviceType().getValue()
        val deviceDimension = context.getDisplayMetrics2()
        return DeviceInfo(uuid,
            getDeviceModelName(),
            deviceType,
            getAppVersionName(context),
            getAppVersionCode(context),
            getOperatorName(context),
            getTimeZone(context),
            getTotalRam(context),
            getTotalStorage(),
            getOsVersion(),
            deviceDimension.widthPixels.toString(),
            deviceDimension.heightPixels.toString(),
            getAppVersionId(context),
            getAppReleaseVersionId(context),
            context.getZak(),
            context.getFrameworkId(),
            context.getAaid(),
            context.getApid(),
            context.getMapId(),
            context.getRsaKey()
            ).also { deviceInfo -> deviceInfo.setZennonixDeviceId(zennonixDeviceId) }
    }

    private fun createAnonymousDeviceInfo(context: Context): DeviceInfo {
        val randomId = getRandomId()
        val deviceType: String = context.getDeviceType().getValue()
        val deviceDimension = context.getDisplayMetrics2()
        return DeviceInfo(randomId,
            getDeviceModelName(),
            deviceType,
            getAppVersionName(context),
            getAppVersionCode(context),
            getOperatorName(context),
            getTimeZone(context),
            getTotalRam(context),
            getTotalStorage(),
            getOsVersion(),
            deviceDimension.widthPixels.toString(),
            deviceDimension.heightPixels.toString(),
            getAppVersionId(context),
            getAppReleaseVersionId(context),
            context.getZak(),
            context.getFrameworkId(),
            context.getAaid(),
            context.getApid(),
            context.getMapId(),
            context.getRsaKey())
    }

    /**
     * Calls registerOrUpdateDevice with the wrapped registration body and the RSA-encrypted
     * encryption key. The device id is sent only if updateSession or sessionRequired is true, and
     * the boolean argument equals updateSession || !sessionRequired. Traced: (false,false) sends
     * no id and true, (false,true) sends the id and true, (true,false) sends the id and false. On
     * success it turns tracking off and updates the row from the response JSON, passing
     * !sessionRequired. Errors give a default AppticsResponse.
     */
    private suspend fun registerOrUpdateDevice2(deviceInfo: DeviceInfo, token: String, sessionRequired: Boolean, updateSession: Boolean): AppticsResponse = withContext(Dispatchers.IO) {
        val encBody = createJwtRequestBody(context, deviceInfo.getDeviceRegistrationBodyJson().toString())
        val zennonixDeviceId = if (updateSession || sessionRequired) deviceInfo.getZennonixDeviceId() else null
        val body = try {
            retrofit.create(AppticsService::class.java)
                .registerOrUpdateDevice(
                "Bearer $token",
                deviceInfo.getDeviceModel(),
                deviceInfo.getDeviceName(),
                context.encryptRsa(deviceInfo.getEncryptionKey()),
                encBody,
                !(!updateSession && sessionRequired),
                trackingState.getTrackingId().toString(),
                zennonixDeviceId
            ).execute().body()?.string()
        } catch (e: Throwable) { null }
        val responseString = body ?: return@withContext AppticsResponse()
        val response = AppticsResponse(responseString)
        if (response.isSuccess()) {
            trackingState.setTrackingEnabled(false)
            deviceInfo.updateFromResponse(response.getResponseJson(), !sessionRequired)
        }
        return@withContext response
    }

    /**
     * Returns at once; the work runs in a new scope on the dispatcher under the mutex, so an early
     * fetchSession waits for it.
     */
    override fun initialize() {
        CoroutineScope(dispatcher).launch {
            mutex.withLock {
                // Migration runs at most once; commit writes the flag synchronously before the
                // device row is compared.
                if (!preferences.getBoolean("isMigratedFromOldSDK", false)){
                    migrateFromOldSdk()
                    preferences.edit().putBoolean("isMigratedFromOldSDK", true).commit()
                }
                val deviceInfo = createAnonymousDeviceInfo(context)
                val oldDeviceInfoDb = getDeviceInfo()
                // Equality with the stored row decides the path: an equal row keeps its index and
                // nothing is written.
                if (oldDeviceInfoDb != null && oldDeviceInfoDb == deviceInfo) {
                    setSyncState(oldDeviceInfoDb.getRowIndex())
                } else {
                    deviceInfo.setAnonymous(true)
                    deviceInfo.setPending(true)
                    // Only a change in the anonymous token or anonymous device id clears the
                    // module's device-details-unchanged flag; changes to other fields do not.
                    val isDeviceDetailsChanged = oldDeviceInfoDb != null && (oldDeviceInfoDb.getAnonymousToken() != deviceInfo.getAnonymousToken() || oldDeviceInfoDb.getAnonymousDeviceId() != deviceInfo.getAnonymousDeviceId())
                    if (isDeviceDetailsChanged) ZennonixModule.setDeviceDetailsUnchanged(false)
                    // Device id and uuid are carried over from the old row, replacing the random
                    // uuid. With no old row, both become "", so the next refreshSession takes the
                    // registration path.
                    deviceInfo.setZennonixDeviceId(oldDeviceInfoDb?.getZennonixDeviceId() ?: "")
                    deviceInfo.setUuid(oldDeviceInfoDb?.getUuid() ?: "")
                    // The id returned by the insert becomes the sync state.
                    val id = insertDeviceInfo(deviceInfo)
                    setSyncState(id.toInt())
                }
            }
        }
    }
}
