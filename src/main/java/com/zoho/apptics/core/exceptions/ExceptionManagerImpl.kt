package com.zoho.apptics.core.exceptions

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.user.ZennonixUserManager
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.crashDao
import com.zoho.apptics.core.nonFatalDao
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.zennonix.core.exceptions.CrashStats
import com.zoho.zennonix.core.exceptions.NonFatalStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

internal class ExceptionManagerImpl(
    private val context: Context,
    private val zennonixDB: ZennonixDBWrapper,
    private val zennonixNetwork: AppticsAuthProtocol,
    private val zennonixDeviceManager: AppticsDeviceManager,
    private val zennonixUserManager: ZennonixUserManager,
    private val zennonixDeviceTrackingState: AppticsDeviceTrackingState,
    private val preferences: SharedPreferences
) : ExceptionManager {

    /**
     * Fixed when this instance is created. Non-fatal stats are tagged with it, and trimNonFatals
     * queries by it.
     */
    private val startTime = getCurrentTime()
    private val statMutex = Mutex()
    /**
     * Upper bound, in characters of uncompressed JSON, for one request batch.
     */
    private val maxPayloadSize = 500000
    /**
     * Passed to deleteExceeding before each sync.
     */
    private val retainCount = 3
    private val maxStoredCount = 3
    private val nonFatalMutex = Mutex()
    private val crashMutex = Mutex()

    enum class ExceptionType(val value: String) {
        // value is sent as the type parameter of the exceptions request.
        CRASH("fatal"),
        NONFATAL("nonfatal")
    }

    /**
     * Sets the last crash info to shared preferences
     */
    fun saveLastCrashInfo(info: String?) {
        // A null info is stored as the text "null", not removed.
        preferences.edit().putString("lastCrashInfo", info.toString()).apply()
    }


    /**
     * Sets the last crash tracked value to shared preferences
     */
    fun setLastCrashTracked(isTracked: Boolean) {
        preferences.edit().putBoolean("isLastCrashTracked", isTracked).apply()
    }

    /**
     * Creates request body containing stats of type [exceptionType] and device meta info
     *
     * @param exceptionType Indicates whether the exception is fatal or nonfatal
     * @param statsArray Contains array of exception stats
     * @param deviceInfo Device info
     *
     * @return Request body
     */
    private fun createRequestBody(
        exceptionType: ExceptionType,
        statsArray: JSONArray,
        deviceInfo: AppticsDeviceInfo
    ): RequestBody {
        val body = JSONObject().apply {
            put("meta", deviceInfo.asMetaJson())
            // The stats array key depends on the type, "crashes" or "nonfatals", next to the
            // device "meta".
            put(
                if (exceptionType == ExceptionType.CRASH) "crashes" else "nonfatals",
                statsArray
            )
        }
        // The JSON text is gzip-compressed into the request body.
        return gzippedString(context, body.toString()).toRequestBody("application/gzip".toMediaType())
    }

    /**
     * A cleanup process that keeps at most [maxStoredCount] of the non fatal stats
     * returned for [startTime], deleting the rest from the start of the list
     */
    private suspend fun trimNonFatals() {
        withContext(Dispatchers.IO) {
            val nonFatals = zennonixDB.nonFatalDao().getStats(startTime)
            // Leaves exactly maxStoredCount rows by deleting the oldest in list order. For
            // example, 5 stats delete indices 0 and 1. With exactly 3, the sublist is empty and
            // nothing is removed.
            if (nonFatals.size >= maxStoredCount) {
                zennonixDB.nonFatalDao().deleteStats(
                    nonFatals.subList(
                        0,
                        nonFatals.size - maxStoredCount
                    )
                )
            }
        }
    }

    /**
     * Sends the aggregated stats to server
     *
     * @param exceptionType Indicates whether the exception is fatal or nonfatal
     * @param deviceRowId Device ID for which stats are required to send
     * @param userRowId User ID associated with [deviceRowId]
     * @param crashStatsArray Jsonarray containing JSONObjects of stats
     * @param withTimeOut Indicates whether to send request with timeout
     *
     * @return An instance of [AppticsResponse] holding the success or failure of the request
     */
    private suspend fun sendToServer(
        exceptionType: ExceptionType,
        deviceRowId: Int,
        userRowId: Int,
        crashStatsArray: JSONArray,
        withTimeOut: Boolean
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {
            if (withTimeOut) {
                // Both branches build the same request. Only the choice of the timed or
                // untimed authenticated call differs.
                zennonixNetwork.makeNetworkRequestWithAuthAndTimeout(deviceRowId, userRowId) { protocol, token, deviceInfo, userInfo ->
                    protocol.callWith(AppticsHttpService.postExceptions(
                            bearerToken = "Bearer $token",
                            type = exceptionType.value,
                            mapId = deviceInfo.zennonixMapId,
                            apId = deviceInfo.zennonixApid,
                            packageName = context.packageName,
                            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
                            orgId = if (userInfo != null && userInfo.zennonixOrgId.isNotBlank()) userInfo.zennonixOrgId else null,
                            anonymousId = if (userInfo == null) deviceInfo.anonymousId else null,
                            zennonixUserId = userInfo?.zennonixUserId,
                            requestBody = createRequestBody(
                                exceptionType,
                                crashStatsArray,
                                deviceInfo
                            )
                        ))
                }
            } else {
                zennonixNetwork.makeNetworkRequestWithAuth(deviceRowId, userRowId) { protocol, token, deviceInfo, userInfo ->
                    protocol.callWith(AppticsHttpService.postExceptions(
                            bearerToken = "Bearer $token",
                            type = exceptionType.value,
                            mapId = deviceInfo.zennonixMapId,
                            apId = deviceInfo.zennonixApid,
                            packageName = context.packageName,
                            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
                            orgId = if (userInfo != null && userInfo.zennonixOrgId.isNotBlank()) userInfo.zennonixOrgId else null,
                            anonymousId = if (userInfo == null) deviceInfo.anonymousId else null,
                            zennonixUserId = userInfo?.zennonixUserId,
                            requestBody = createRequestBody(
                                exceptionType,
                                crashStatsArray,
                                deviceInfo
                            )
                        ))
                }
            }
        }
    }

    /**
     * Marks fatal exceptions as processed after a sync attempt
     *
     * @param response An instance of [AppticsResponse] holding the success or failure of the request
     * @param processedRows Array of Row IDs of the crashes that are processed
     */
    private suspend fun markCrashesProcessed(
        response: AppticsResponse,
        processedRows: ArrayList<Int>
    ) {
        // Success and failure both pass the same row ids. Only the DAO call differs.
        if (response.isSuccess()) {
            zennonixDB.crashDao().deleteCrashes(processedRows)
        } else {
            zennonixDB.crashDao().updateSyncFailedCounter(processedRows)
        }
    }

    /**
     * Marks nonfatal exceptions as processed after a sync attempt
     *
     * @param response An instance of [AppticsResponse] holding the success or failure of the request
     * @param processedRows Array of Row IDs of the exceptions that are processed
     */
    private suspend fun markNonFatalsProcessed(
        response: AppticsResponse,
        processedRows: ArrayList<Int>
    ) {
        if (response.isSuccess()) {
            zennonixDB.nonFatalDao().onSyncSuccess(processedRows)
        } else {
            zennonixDB.nonFatalDao().onSyncFailure(processedRows)
        }
    }

    /**
     * Inserts a FATAl(CRASH) error detail to database
     *
     * @param crashData an instance of [JSONObject] contains the raw form of Fatal error info
     * @param forceTrackEnable Indicates whether the request is sending forcefully
     *
     * @return The stored [CrashStats], or null if the crash was skipped
     */
    private suspend fun prepareCrashStat(
        crashData: JSONObject, forceTrackEnable: Boolean
    ): CrashStats? {
        return withContext(Dispatchers.IO) {
            // Saved before any of the skip checks, so the last crash info is kept even when the
            // crash itself is not stored.
            saveLastCrashInfo(crashData.toString())

            if (!zennonixDeviceTrackingState.isExceptionTrackingEnabled()) {
                if (forceTrackEnable) {
                    /**
                     * Forced tracking: continue with the crash data
                     */
                } else {
                    // commit() writes synchronously, so the flag is on disk before this returns.
                    // The tracked-true path below uses apply(), which writes asynchronously.
                    preferences.edit().putBoolean("isLastCrashTracked", false).commit()
                    /**
                     * Tracking is disabled, the crash is skipped
                     */
                    return@withContext null
                }
            }

            if (ZennonixModule.isOptedOut()) {
                /**
                 * If opted out, the last crash is marked as not tracked and skipped
                 */
                preferences.edit().putBoolean("isLastCrashTracked", false).commit()
                return@withContext null
            }

            setLastCrashTracked(true)
            // -1 means no cached device row id. The row id is then taken from the device info, and
            // the crash is dropped if there is none.
            var deviceRowId = zennonixDeviceManager.currentDeviceRowId
            var userRowId =
                if (deviceRowId == -1) {
                    val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo()
                    /**
                     * If [deviceRowId] is not cached, it is taken from the device info
                     */
                    if (deviceInfo != null) {
                        deviceRowId = deviceInfo.rowId
                        zennonixUserManager.currentUserRowId.get()
                    } else {
                        /**
                         * No device info available. Stat data is skipped
                         */
                        return@withContext null
                    }
                } else {
                    zennonixUserManager.currentUserRowId.get()
                }
            // Falls back to the current user's row id, or -1 when there is no user.
            if (userRowId == -1) {
                userRowId = zennonixUserManager.getCurrentUser()?.rowId ?: -1
            }

            /*
             * For tracking states 4 and 6 no user row id is attached
             */
            val trackingState = zennonixDeviceTrackingState.getCurrentTrackingState()
            if (trackingState == 4 || trackingState == 6) {
                userRowId = -1
            }

            /**
             * Stores the crash stat in the database
             */
            CrashStats(
                deviceRowId = deviceRowId,
                userRowId = if (forceTrackEnable) -1 else userRowId
            ).apply {
                crashJson = crashData.toString()
                sessionStartTime = ZennonixModule.sessionStartTime
                rowId = zennonixDB.crashDao().insert(this).toInt()
            }

        }
    }

    /**
     * Saves the stats to the database which should be aggregated and sent later
     *
     * @param statJson An instance of [JSONObject] contains the NON_FATAL error info
     *
     * If stats is skipped(don't aggregate), then the below instances has one of following  reasons,
     * 1. If exception tracking is disabled
     * 2. If user is in Opt out state
     * 3. If device row ID is not cached and no device info is available
     */
    override fun recordNonFatal(statJson: JSONObject) {
        if (!zennonixDeviceTrackingState.isExceptionTrackingEnabled()) {
            /**
             * If exception track is disabled, then skip non
             * fatal persistance
             */
            return
        }
        if (ZennonixModule.isOptedOut()) {
            /**
             * If opted out, skip aggregating non fatal  exception to the database
             */
            return
        }
        // The tracking and opt-out checks run on the caller's thread. The database work is
        // launched on a new IO scope, so this returns before the stat is stored.
        CoroutineScope(Dispatchers.IO).launch {
            // Serializes insert and trim across concurrent calls, so each trim sees every earlier
            // insert. The early return below still unlocks through finally.
            statMutex.lock(null)
            try {
                var deviceRowId = zennonixDeviceManager.currentDeviceRowId

                if (deviceRowId == -1) {
                    val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo()
                    if (deviceInfo == null) {
                        /**
                         * if device info is not found, then we dont aggregate the stats
                         */
                        return@launch
                    }
                    deviceRowId = deviceInfo.rowId
                }

                // The user row id is read even when the tracking state replaces it with -1 below.
                val userRowId = zennonixUserManager.currentUserRowId.get()
                val trackingState = zennonixDeviceTrackingState.getCurrentTrackingState()
                val aggregate = NonFatalStats(
                    deviceRowId,
                    /**
                     * For tracking states 4 and 6, we set the user row id to -1
                     */
                    if (trackingState == 4 || trackingState == 6) -1 else userRowId,
                    startTime
                )
                aggregate.nonFatalJson = statJson.toString()
                // Stored with the session start time, alongside startTime.
                aggregate.sessionStartTime = ZennonixModule.sessionStartTime
                zennonixDB.nonFatalDao().insert(aggregate)

                /**
                 * Trim the stored non fatal stats on save
                 */
                trimNonFatals()
            } finally {
                statMutex.unlock(null)
            }
        }
    }

    /**
     * Creates a record of the crash data in database and sends it to the server
     *
     * @param crashData an instance of [JSONObject] contains the raw form of crash info
     * @param forceSaveEnable Indicates whether the crash is recorded even when exception tracking is disabled
     * @param isTrackEnable Indicates whether the recorded crash is sent to the server
     * @param withTimeOut Indicates whether the request should be dispatched with timeout or not
     */
    override suspend fun recordCrash(crashData: JSONObject, forceSaveEnable: Boolean, isTrackEnable: Boolean, withTimeOut: Boolean) {
        withContext(Dispatchers.IO) {
            val crashStatResult = prepareCrashStat(crashData, forceSaveEnable)
            // Only the crash just stored is sent here, as a batch of one. Older pending crashes go
            // out through sendCrashes.
            if (crashStatResult != null && isTrackEnable) {
                val processedRows = ArrayList<Int>()
                processedRows.add(crashStatResult.rowId)
                val crashStatsArray = JSONArray().apply {
                    put(JSONObject(crashStatResult.crashJson))
                }
                val response = sendToServer(
                    exceptionType = ExceptionType.CRASH,
                    deviceRowId = crashStatResult.deviceRowId,
                    userRowId = crashStatResult.userRowId,
                    crashStatsArray = crashStatsArray,
                    withTimeOut = withTimeOut
                )
                // The row is marked whether the send succeeded or failed.
                markCrashesProcessed(response, processedRows)
            }
        }
    }

    /**
     * Sends the Non Fatal data to the server
     */
    override suspend fun sendNonFatals() {
        withContext(Dispatchers.IO) {
            // If a sync is already running, this returns at once instead of waiting. Rows it would
            // have sent stay stored for the next call.
            if (nonFatalMutex.isLocked) {
                /**
                 * A sync is already in progress
                 */
                return@withContext
            }
            nonFatalMutex.lock(null)
            try {
                val nonFatalDao = zennonixDB.nonFatalDao()
                val devices = nonFatalDao.getDistinctDeviceUsers()
                if (devices.isNotEmpty()) {
                    // Cutoff is now minus 7 days, in milliseconds. Cleanup runs only when some
                    // device/user pair has stored rows.
                    val weeklyDate = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, -7)
                    }.timeInMillis
                    // Old and excess rows are removed before batching, so they are never sent.
                    nonFatalDao.deleteExceeding(retainCount)
                    nonFatalDao.deleteOlderThan(weeklyDate)
                }
                for (device in devices) {
                    val statsArray = JSONArray()
                    var payloadSize = 0
                    var statQueryResult = zennonixDB.nonFatalDao()
                        .getNextStat(
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            lastFetchedId = 0
                        )
                    var lastFetchedId = 0
                    val processedRows = ArrayList<Int>()
                    // Stops before a stat that would push the serialized batch past
                    // maxPayloadSize, unless the batch is still empty. For example, at 499000 characters a 2000-character stat is
                    // left stored for a later sync. payloadSize is the length of the whole array
                    // text, brackets and commas included, measured before gzip.
                    while (statQueryResult != null && payloadSize < maxPayloadSize && (statsArray.length() == 0 || (payloadSize + statQueryResult.nonFatalJson.length) <= maxPayloadSize)) {
                        statsArray.put(JSONObject(statQueryResult.nonFatalJson))
                        lastFetchedId = statQueryResult.rowId
                        processedRows.add(statQueryResult.rowId)
                        payloadSize = statsArray.toString().length
                        // Passes the last taken row id so the next fetch moves past rows already
                        // added to this batch.
                        statQueryResult = zennonixDB.nonFatalDao().getNextStat(
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            lastFetchedId = lastFetchedId
                        )
                    }
                    if (statsArray.length() > 0) {
                        val response = sendToServer(
                            exceptionType = ExceptionType.NONFATAL,
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            crashStatsArray = statsArray,
                            withTimeOut = false
                        )
                        // On throttling, the rows gathered for this pair are not marked, so they
                        // stay pending, and the remaining device/user pairs are skipped for this
                        // run.
                        if (response.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                            /**
                             * Requests are throttled. No further data is sent
                             */
                            break
                        } else {
                            // Failed rows are handed to onSyncFailure rather than left untouched.
                            markNonFatalsProcessed(response, processedRows)
                        }
                    }
                }
            } finally {
                nonFatalMutex.unlock(null)
            }
        }
    }

    override suspend fun hasCrashes(): Boolean {
        // Counts every stored crash row, sent or not, for all devices and users.
        return zennonixDB.crashDao().count() > 0
    }

    /**
     * Sends the fatal exceptions to the server
     */
    override suspend fun sendCrashes() {
        withContext(Dispatchers.IO) {
            // Same skip-if-running rule as sendNonFatals, using a separate mutex, so a crash sync
            // and a non-fatal sync can run at the same time.
            if (crashMutex.isLocked) {
                /**
                 * A sync is already in progress
                 */
                return@withContext
            }
            crashMutex.lock(null)
            try {
                val crashDao = zennonixDB.crashDao()
                val devices = crashDao.getCrashGroups()
                if (devices.isNotEmpty()) {
                    // Same 7-day cutoff as for non-fatals, applied to crash rows.
                    val weeklyDate = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, -7)
                    }.timeInMillis
                    crashDao.deleteCrashesWithSyncFailedThreshold(retainCount)
                    crashDao.deleteOlderCrash(weeklyDate)
                }

                for (device in devices) {
                    val crashStatsArray = JSONArray()
                    var payloadSize = 0
                    var crashStat =
                        zennonixDB.crashDao().getCrash(
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            afterRowId = 0
                        )
                    var lastFetchedId = 0
                    val processedRows = ArrayList<Int>()
                    // Same size rule as the non-fatal loop: a crash that would push a non-empty
                    // batch past maxPayloadSize waits for a later sync.
                    while (crashStat != null && payloadSize < maxPayloadSize && (crashStatsArray.length() == 0 || (payloadSize + crashStat.crashJson.length) <= maxPayloadSize)) {
                        crashStatsArray.put(JSONObject(crashStat.crashJson))
                        lastFetchedId = crashStat.rowId
                        processedRows.add(crashStat.rowId)
                        payloadSize = (crashStatsArray.toString().length)
                        crashStat = zennonixDB.crashDao().getCrash(
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            afterRowId = lastFetchedId
                        )
                    }
                    if (crashStatsArray.length() > 0) {
                        val response = sendToServer(
                            exceptionType = ExceptionType.CRASH,
                            deviceRowId = device.deviceRowId,
                            userRowId = device.userRowId,
                            crashStatsArray = crashStatsArray,
                            withTimeOut = false
                        )
                        // Throttling leaves this batch unmarked and ends the run for all remaining
                        // pairs.
                        if (response.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                            /**
                             * Requests are throttled. No further data is sent
                             */
                            break
                        } else {
                            markCrashesProcessed(response, processedRows)
                        }
                    }
                }
            } finally {
                crashMutex.unlock(null)
            }
        }
    }

}
