package com.zoho.apptics.core.user

import android.content.Context
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.rsaEncrypt
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.jwt.ZennonixJwtManager
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.zennonix.core.user.ZennonixUserInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implementation of [ZennonixUserManager] for managing user information.
 * Handles user registration, synchronization, caching, and current user tracking.
 *
 * @property context Application context
 * @property zennonixNetwork Shared network interface for API calls
 * @property zennonixDB Database wrapper for user persistence
 * @property zennonixJwtManager JWT manager for authentication tokens
 * @property zennonixDeviceManager Device manager for getting device info
 */
internal class ZennonixUserManagerImpl(
    private val context: Context,
    private val zennonixNetwork: AppticsNetwork,
    private val zennonixDB: ZennonixDBWrapper,
    private val zennonixJwtManager: ZennonixJwtManager,
    private val zennonixDeviceManager: AppticsDeviceManager
) : ZennonixUserManager {

    /**
     * Mutex for synchronizing user sync operations.
     * Serves two purposes:
     * 1. Prevents concurrent execution of sync operations
     * 2. Ensures sequential processing of user sync requests in the order they were requested
     */
    private val userMutex: Mutex = Mutex()

    /**
     * Row ID of the currently active user.
     * Updated when user is added, removed, or changed.
     */
    override var currentUserRowId: AtomicInteger = AtomicInteger(-1)

    /**
     * Syncs a user with the backend server.
     * Registers the user and stores the obtained user IDs.
     *
     * @param userRowId Database row ID of the user to sync
     * @param forceJwtRefresh If true, forces refresh of bearer token from server
     * @return AppticsResponse with sync operation result and obtained user IDs
     */
    private suspend fun syncUser(userRowId: Int, forceJwtRefresh: Boolean = false): AppticsResponse {
        return withContext(Dispatchers.IO) {
            // A missing row is reported as an API failure rather than a success.
            val user = getUserWithRowId(userRowId) ?: return@withContext AppticsResponse.apiFailureResponse()

            // If the user ID and customer group ID is present, return early without triggering
            // a user registration call.
            // Customer group ID need not be present.
            // Users obtained from the old SDK are always registered again.
            if (user.zennonixUserId.isNotEmpty() && (user.orgId.isBlank() || user.zennonixOrgId.isNotBlank()) && !user.fromOldSDK) {
                // user is already synced. no need to call api
                return@withContext AppticsResponse.dummySuccessResponse()
            }

            // Being offline is reported as a failure, unlike the missing-device case above.
            if (isConnected(context).not()) return@withContext AppticsResponse.apiFailureResponse()
            val currentDeviceInfo = zennonixDeviceManager.getCurrentDeviceInfo()

            // This returns success even though nothing was registered. zennonixUserId stays empty,
            // so a later sync, once the device has an ID, will still attempt registration.
            if (currentDeviceInfo == null || currentDeviceInfo.deviceId.isEmpty()) {
                // Without device info or a device ID the device isn't registered yet.
                // Cannot register user without device so return early.
                return@withContext AppticsResponse.dummySuccessResponse()
            }

            // If forceJwtRefresh is true, a fresh bearer token is requested.
            val bearerToken = zennonixJwtManager.getBearerToken(deviceId = currentDeviceInfo.deviceId, forceNewBearerToken = forceJwtRefresh) ?:
            return@withContext AppticsResponse.apiFailureResponse()
            // status is always 1. organizationid is added only for a non-blank orgId.
            val payload = JSONObject()
            payload.put("status", 1)
            payload.put("appversionid", user.appVersionId)
            if (user.orgId.isNotBlank()) {
                payload.put("organizationid", user.orgId)
            }

            // JWT encoding, RSA encryption and the HTTP call all run inside runCatching. An
            // exception or a null response becomes a plain API failure instead of propagating.
            val res = runCatching {
                val encodedMetaData = context.getJwtEncodedPayloadString(payload.toString()) // create JWT encoded meta Data

                // The endpoint depends only on whether orgId is set. Both endpoints send the same
                // encrypted client user ID and device identifiers.
                val request = if (user.orgId.isBlank()) {
                    AppticsHttpService.registerUser(
                        "Bearer $bearerToken",
                        currentDeviceInfo.zennonixMapId,
                        currentDeviceInfo.zennonixApid,
                        rsaEncrypt(context, user.userId), // client-provided user id, RSA encrypted
                        currentDeviceInfo.deviceId,
                        metaData = encodedMetaData
                    )
                } else {
                    AppticsHttpService.registerUserWithOrgId(
                        "Bearer $bearerToken",
                        currentDeviceInfo.zennonixMapId,
                        currentDeviceInfo.zennonixApid,
                        rsaEncrypt(context, user.userId), // client-provided user id, RSA encrypted
                        currentDeviceInfo.deviceId,
                        metaData = encodedMetaData
                    )
                }

                zennonixNetwork.callWith(request = request)
            }.getOrElse { if (it is CancellationException) throw it else null } ?: return@withContext AppticsResponse.apiFailureResponse()

            // On a failed response the user row is left unchanged and the response is returned to
            // the caller.
            if (res.isSuccess()) {
                val obtainedUserId: String = res.dataJson.getString("userid")
                // here after userRegistration call is success, now we can set zennonixUserId (userid)
                user.zennonixUserId = obtainedUserId
                // Clearing this lets later syncs take the early return instead of registering the
                // user again.
                user.fromOldSDK = false

                // If the response carries a token, the privilege is stored against that token
                // rather than the one used for the request.
                var usedBearerToken = bearerToken

                // If a privileged token was obtained, it means the device got a new bearer token
                if (res.dataJson.has("token")) {
                    usedBearerToken = res.dataJson.getString("token")
                }

                // zennonixOrgId is set only when the server returns it. If orgId is set but no
                // customergroupid comes back, the early-return check fails and the next sync
                // registers again.
                if (res.dataJson.has("customergroupid")) {
                    user.zennonixOrgId = res.dataJson.getString("customergroupid")
                }

                // The privilege is updated before the user row is saved, so a failed save leaves
                // the token updated but the user unsynced.
                zennonixJwtManager.updateUserPrivilege(currentDeviceInfo.deviceId, user.zennonixUserId, usedBearerToken)

                zennonixDB.safeDbCall {
                    saveSyncedUser(user)
                }
            }
            res
        }
    }

    /**
     * Adds or updates a user in the database and synchronizes with backend.
     * Creates new user if not found, updates existing user if found.
     * Sets the user as current if it's not already.
     * No registration call is made if a user with same user id and organization id exists and is synced.
     * Perform user sync if user is found but orgId doesn't match
     * @param userId Unique user identifier from client
     * @param orgId Optional organization identifier
     */
    override suspend fun addUser(userId: String, orgId: String?) {
        withContext(Dispatchers.IO){

            var user = zennonixDB.safeDbCall {
                findUserByUserId(userId)
            }

            if(user == null){
                val currentAppVersionId = context.getAppVersionId()
                user = ZennonixUserInfo(userId = userId, appVersionId = currentAppVersionId, isCurrent = true)
                // For a new user, a blank orgId means no organization. For an existing user, an
                // empty but non-null orgId goes through the branches below and can replace a
                // stored one.
                if(!orgId.isNullOrBlank()) {
                    user.orgId = orgId
                    zennonixDB.safeDbCall {
                        insertUserWithOrg(user, userId)
                    }
                }
                else {
                    zennonixDB.safeDbCall {
                        insertUser(user, userId)
                    }
                }
                currentUserRowId.set(user.rowId)
            } else{
                // User found in db
                if (orgId != null) {
                    // Org ID is provided
                    if (user.orgId.isBlank()) {
                        // User exists in db, but orgID in db is empty (Persisted ID is empty).
                        // [You can think of this as though the user didn't provide the organization ID before.]
                        user.orgId = orgId
                        zennonixDB.safeDbCall {
                            updateOrgId(user)
                        }
                    }else if (user.orgId != orgId) {
                        // Both the provided ID & the cached ID are present but don't match
                        // We must now override the organization ID in the record and sync it.
                        user.orgId = orgId
                        // Clearing zennonixOrgId will ensure the system finds a mismatch during the next sync, thus triggering another sync call.
                        user.zennonixOrgId = ""
                        zennonixDB.safeDbCall {
                            updateOrgIdAndClearZennonixOrgId(user)
                        }
                    }
                }else{
                    // A null orgId means the caller no longer supplies one, so both the client org
                    // ID and the server-issued org ID are dropped.
                    if(user.orgId.isNotBlank()){
                        // Org ID is no longer provided, so clear the stored org IDs
                        user.orgId = ""
                        user.zennonixOrgId = ""
                        zennonixDB.safeDbCall {
                            clearOrgIds(user)
                        }
                    }
                }

                // An already-current user is saved again as current. Otherwise the row is first
                // marked current, then saved through saveNewCurrentUser.
                if(user.isCurrent){
                    currentUserRowId.set(user.rowId)
                    zennonixDB.safeDbCall {
                        saveCurrentUser(user)
                    }
                } else{
                    user.isCurrent = true
                    currentUserRowId.set(user.rowId)
                    zennonixDB.safeDbCall {
                        saveNewCurrentUser(user)
                    }
                }
            }
            // Sync runs on every call. For a user who is already fully synced, syncUser returns
            // early without a network call.
            syncUserWithRetry(currentUserRowId.get())
        }
    }

    /**
     * Retrieves the currently active user from database.
     *
     * @return Current user or null if none found
     */
    override suspend fun getCurrentUser() :ZennonixUserInfo? {
        return withContext(Dispatchers.IO) {
            zennonixDB.safeDbCall {
                val user = findCurrentUser()
                user
            }
        }
    }

    /**
     * Retrieves user by Zennonix user ID.
     *
     * @param zennonixId Zennonix-generated user identifier
     * @return User info or null if not found
     */
    override suspend fun getUserWithZennonixId(zennonixId: String): ZennonixUserInfo? {
        return zennonixDB.safeDbCall {
            findUserByZennonixId(zennonixId)
        }
    }

    /**
     * Retrieves user by client-provided user ID.
     *
     * @param id Client-provided user identifier
     * @return User info or null if not found
     */
    override suspend fun getUserWithId(id: String): ZennonixUserInfo? {
        return zennonixDB.safeDbCall {
            findUserByUserId(id)
        }
    }

    /**
     * Retrieves user by database row ID.
     *
     * @param rowId Database row identifier
     * @return User info or null if not found
     */
    override suspend fun getUserWithRowId(rowId: Int): ZennonixUserInfo? {
        return zennonixDB.safeDbCall {
            findUserByRowId(rowId)
        }
    }

    /**
     * Initializes the user manager by loading the current user's row ID.
     */
    override fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            // Loading is asynchronous, so currentUserRowId reads -1 until this coroutine finishes.
            // It also stays -1 when there is no current user.
            currentUserRowId.set(getCurrentUser()?.rowId ?: -1)
        }
    }

    /**
     * Marks a user as obtained from old SDK.
     *
     * @param zennonixUserId Zennonix user identifier
     */
    override suspend fun markUserIdAsObtainedFromOldSDK(zennonixUserId: String) {
        withContext(Dispatchers.IO){
            val userInfo = zennonixDB.safeDbCall {
                findUserByZennonixId(zennonixUserId)
            }
            // An unknown zennonixUserId is ignored without error. Setting the flag makes the next
            // sync register the user again.
            userInfo?.let {
                it.fromOldSDK = true
                zennonixDB.safeDbCall {
                    saveOldSdkUser(userInfo)
                }
            }
        }
    }

    /**
     * Marks a user as no longer current.
     * Clears current user status if the user was current.
     *
     * @param userId User identifier to remove
     */
    override suspend fun removeUser(userId: String) {
        withContext(Dispatchers.IO){
            val user = zennonixDB.safeDbCall {
                findUserByUserId(userId)
            } ?: return@withContext
            // A user who is not current is left untouched. The row is never deleted, only unmarked
            // as current.
            if (user.isCurrent) {
                user.isCurrent = false
                currentUserRowId.set(-1)
                zennonixDB.safeDbCall {
                    saveRemovedCurrentUser(user)
                }
            }
        }
    }

    /**
     * Synchronizes user with retry mechanism using row ID.
     * Uses mutex for thread-safe operations.
     * Handles session token expiry with retry logic.
     *
     * @param userRowId Database row ID to sync
     * @return Final sync response after retries if needed
     */
    override suspend fun syncUserWithRetry(userRowId: Int): AppticsResponse {
        return withContext(Dispatchers.IO) {
            // The lock covers both attempts, so syncs run one at a time and a retry cannot
            // interleave with another caller's sync. syncUser takes no lock itself and must only
            // be reached through here.
            userMutex.withLock {
                var res = syncUser(userRowId)

                // Only one retry, and only for an expired session token. The second attempt forces
                // a new bearer token; any other failure is returned as is.
                if (res.statusCode == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                    res = syncUser(userRowId, forceJwtRefresh = true)
                }
                res
            }
        }
    }
}
