/*
 * Keeps the local user rows for the device's app identity in step with the server. addUser inserts
 * or updates a row by id, marks it current, stores its row id in a shared AtomicInteger, and then
 * calls syncUser. syncUser runs fetchUserInfo under a mutex and repeats it once with a refreshed
 * bearer token. fetchUserInfo reads the row, the device info and a token, sends a JWT body through
 * one of two service calls, and on a successful reply writes the returned ids back to the row and
 * to the token store. logoutUser clears the current flag and resets the row id, and removeUser
 * only sets a flag.
 */
package zennonix.session

import android.content.Context
import app.auth.TokenRepository
import sync.createJwtRequestBody
import sync.encryptRsa
import sync.getAppVersionId
import sync.isNetworkConnected
import zennonix.device.DeviceManager
import com.zoho.apptics.core.ZennonixDB
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stores the users tied to the app identity and syncs them with the server.
 */
class ZennonixSessionRepository(
    private val context: Context,
    private val zennonixDB: ZennonixDB,
    private val retrofit: Retrofit,
    private val jwtManager: TokenRepository,
    private val deviceManager: DeviceManager
) : UserService {

    private val mutex = Mutex()
    /**
     * Row id of the current user, -1 when there is none; init, addUser and logoutUser write it,
     * and pendingCount exposes this same object.
     */
    private val rowId: AtomicInteger = AtomicInteger(-1)

    init {
        // The query runs in a detached IO coroutine, so pendingCount still reads -1 until it
        // finishes, even when a current row exists.
        CoroutineScope(Dispatchers.IO).launch {
            pendingCount.set(getCurrentUser()?.rowId ?: -1)
        }
    }

    override suspend fun getUserByZennonixId(zennonixId: String) =
        zennonixDB.j().findByZennonixId(zennonixId)

    override suspend fun getUserByRowId(rowId: Int) = zennonixDB.j().findByRowId(rowId)

    override suspend fun getCurrentUser(): ZennonixUserInfo? {
        return withContext(Dispatchers.IO) {
            zennonixDB.j().findCurrent()
        }
    }

    override suspend fun getUserById(userId: String): ZennonixUserInfo? {
        return zennonixDB.j().findById(userId)
    }

    /**
     * Returns a response built locally for each early exit, or one parsed from the server reply;
     * refreshSession is passed straight to getBearerToken.
     */
    private suspend fun fetchUserInfo(
        rowId: Int,
        refreshSession: Boolean = false
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {
            val existingZennonixUserInfo =
                getUserByRowId(rowId) ?: return@withContext AppticsResponse.e.a()
            // A row is skipped with e.b() and no network call when it already has a versionName,
            // is not flagged isSynced, and either has no buildNumber or already has a locale. For
            // example, versionName "u1", buildNumber "" and isSynced false is skipped.
            if (existingZennonixUserInfo.versionName.isNotEmpty() &&
                (existingZennonixUserInfo.buildNumber.isBlank() || !existingZennonixUserInfo.locale.isBlank()) &&
                !existingZennonixUserInfo.isSynced
            ) return@withContext AppticsResponse.e.b()
            if (!context.isNetworkConnected()) return@withContext AppticsResponse.e.a()
            val deviceInfo = deviceManager.getDeviceInfo()

            if (deviceInfo == null || deviceInfo.appId.isEmpty()) return@withContext AppticsResponse.e.b()
            val authToken = jwtManager.getBearerToken(
                deviceInfo.appId,
                refreshSession
            ) ?: return@withContext AppticsResponse.e.a()
            // organizationid is sent only when buildNumber is set, matching the choice between
            // service.c and service.b below.
            val callback = JSONObject().apply {
                put("status", 1)
                put("appversionid", existingZennonixUserInfo.appVersionId)
                if (existingZennonixUserInfo.buildNumber.isNotBlank())
                    put("organizationid", existingZennonixUserInfo.buildNumber)
            }
            val responseText =
                with(context.createJwtRequestBody(callback.toString())) {
                    // Any exception while building or executing the call becomes null, which then
                    // returns e.a().
                    runCatching {
                        val service = retrofit.create(AppticsService::class.java)
                        val call =
                            if (existingZennonixUserInfo.buildNumber.isNotBlank())
                                service.c(
                                    "Bearer $authToken",
                                    deviceInfo.deviceId,
                                    deviceInfo.deviceKey,
                                    context.encryptRsa(existingZennonixUserInfo.userId),
                                    deviceInfo.appId,
                                    this
                                )
                            else service.b(
                                "Bearer $authToken",
                                deviceInfo.deviceId,
                                deviceInfo.deviceKey,
                                context.encryptRsa(existingZennonixUserInfo.userId),
                                deviceInfo.appId,
                                this
                            )
                        with(call.execute()) {
                            // An unsuccessful HTTP status still yields text, so the error body is
                            // parsed by AppticsResponse and checked with c() like a normal reply.
                            if (isSuccessful) body()?.string()
                            else errorBody()?.string()
                        }
                    }.getOrElse {
                        // Response error Handling
                        null
                    }
                }

            if (responseText == null) return@withContext AppticsResponse.e.a()
            AppticsResponse(responseText).also {
                if (!it.c()) return@withContext it
                existingZennonixUserInfo.versionName = it.a().getString("userid")
                existingZennonixUserInfo.isSynced = false
                // Falls back to the token used for this request when the reply carries none.
                val userToken = if (it.a().has("token")) it.a().getString("token") else authToken

                if (it.a().has("customergroupid")) {
                    existingZennonixUserInfo.locale = it.a().getString("customergroupid")
                }
                // The token is stored under the server userid that was just written to
                // versionName.
                jwtManager.addUserToToken(
                    deviceInfo.appId,
                    existingZennonixUserInfo.versionName,
                    userToken
                )
                zennonixDB.j().update(existingZennonixUserInfo)
            }
        }
    }

    override suspend fun removeUser(zennonixId: String) {
        withContext(Dispatchers.IO) {
            (zennonixDB.j().findByZennonixId(zennonixId))?.also {
                // The row is kept and only flagged, so later lookups by zennonixId still find it.
                it.isSynced = true
                zennonixDB.j().update(it)
            }
        }
    }

    override val pendingCount: AtomicInteger get() = rowId

    /**
     * Looks the user up by id; a new user gets a fresh row, while an existing one has its
     * buildNumber reconciled and is made current. Either way, the resulting row id is synced
     * before returning.
     */
    override suspend fun addUser(zennonixId: String, buildNumber: String?) {
        withContext(Dispatchers.IO) {
            val existingZennonixUser = zennonixDB.j().findById(zennonixId)
            when {
                existingZennonixUser == null -> {
                    ZennonixUserInfo(zennonixId, context.getAppVersionId(), true).apply {
                        if (!buildNumber.isNullOrBlank()) this.buildNumber = buildNumber
                    }.also {
                        val id = zennonixDB.j().insert(it)
                        // rowId changes only when insert returns a positive id; otherwise it keeps
                        // its earlier value, and that value is what syncUser receives.
                        if (id > 0) rowId.set(id.toInt())
                    }
                    zennonixDB.j().clearCurrent(zennonixId)
                }
                else -> {
                    // With stored "A" and argument "B", buildNumber becomes "B" and locale is
                    // cleared. With argument "A", nothing is written. With argument null and
                    // stored "A", both fields are cleared. With null and stored "", nothing
                    // happens.
                    when {
                        buildNumber != null -> {
                            if (existingZennonixUser.buildNumber.isBlank()) {
                                existingZennonixUser.buildNumber = buildNumber
                                zennonixDB.j().update(existingZennonixUser)
                            } else if (existingZennonixUser.buildNumber != buildNumber) {
                                existingZennonixUser.buildNumber = buildNumber
                                existingZennonixUser.locale = ""
                                zennonixDB.j().update(existingZennonixUser)
                            }
                        }
                        existingZennonixUser.buildNumber.isNotBlank() -> {
                            existingZennonixUser.buildNumber = ""
                            existingZennonixUser.locale = ""
                            zennonixDB.j().update(existingZennonixUser)
                        }
                    }
                    // Both branches set rowId to this row and call clearCurrent with its userId.
                    // Only a row that is not already current is first written with isCurrent true.
                    if (existingZennonixUser.isCurrent) {
                        rowId.set(existingZennonixUser.rowId)
                        zennonixDB.j().clearCurrent(existingZennonixUser.userId)
                    } else {
                        existingZennonixUser.isCurrent = true
                        rowId.set(existingZennonixUser.rowId)
                        zennonixDB.j().update(existingZennonixUser)
                        zennonixDB.j().clearCurrent(existingZennonixUser.userId)
                    }
                }
            }
            // The sync runs inside the same IO block, so addUser returns only after it finishes;
            // its response is discarded.
            syncUser(rowId.get())
        }
    }

    override suspend fun logoutUser(zennonixId: String) {
        withContext(Dispatchers.IO) {
            val currentZennonixUser = zennonixDB.j().findById(zennonixId)
            // A missing or non-current user leaves both rowId and the row unchanged.
            if (currentZennonixUser?.isCurrent == true) {
                currentZennonixUser.isCurrent = false
                rowId.set(-1)
                zennonixDB.j().update(currentZennonixUser)
            }
        }
    }

    override suspend fun syncUser(rowId: Int): AppticsResponse {
        return withContext(Dispatchers.IO) {
            // The lock makes overlapping syncs, such as those from repeated addUser calls, run one
            // at a time, so two fetches never update the same row together.
            mutex.withLock {
                var response = fetchUserInfo(rowId)
                // Retry once with a refreshed token when the session has expired
                if (response.b() == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                    response = fetchUserInfo(rowId, true)
                }
                response
            }
        }
    }

}
