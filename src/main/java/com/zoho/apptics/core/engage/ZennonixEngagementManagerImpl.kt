/*
 * Buffers engagement items in memory and, once their summed size reaches a threshold or when
 * asked, groups them by type into one JSON stats object that a background coroutine stores as a
 * database row tagged with device and user row ids. syncEngagements first prunes stale and
 * repeatedly failed rows, then uploads stored rows one at a time, at most three per run and only
 * one when limited to the last session. Each row is deleted on success or has its failure counter
 * raised. Upload outcomes are written to preferences, and flush reads them to space out and
 * throttle later syncs. segregateCustomEventProperty separately validates custom event properties
 * into either typed data or error codes.
 */
package com.zoho.apptics.core.engage

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.ZennonixUserManager
import engagement.EngagementItem
import engagement.EngagementStats
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

/**
 * workerDispatcher is a var and is read at each call, so reassigning it changes where later
 * inserts and syncs run.
 */
internal class ZennonixEngagementManagerImpl(
    private val context: Context,
    private val zennonixDb: ZennonixDBWrapper,
    private val zennonixAuthProtocol: AppticsAuthProtocol,
    private val zennonixDeviceManager: AppticsDeviceManager,
    private val zennonixUserManager: ZennonixUserManager,
    private val zennonixDeviceTrackingState: AppticsDeviceTrackingState,
    private val preferences: SharedPreferences,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : EngagementManager {

    /**
     * Compared against the running total of EngagementItem.size() values; reaching it writes the
     * buffer to the database.
     */
    private val engagementSizeThreshold = 10000
    /**
     * Changed only while holding lock, together with inMemSize, so the list and its size total
     * stay in step.
     */
    private val engagements = arrayListOf<EngagementItem>()
    private val inMemSize = AtomicInteger(0)
    /**
     * Stored rows whose sync-failure counter has reached this value are deleted at the start of
     * each sync.
     */
    internal val maxEngagementFailureThreshold = 3
    /**
     * Upper bound on upload requests made by one syncEngagements run.
     */
    private val maxEngagementCallsPerSync = 3
    /**
     * A letter followed by up to 49 letters, digits or underscores, so valid keys are 1 to 50
     * characters, the same limit trimToLengthRestriction applies.
     */
    private val keyRegex = "^[a-zA-Z][a-zA-Z0-9_]{0,49}\$"

    /**
     * These four codes are the values placed in the "code" array of an invalid
     * segregateCustomEventProperty result.
     */
    private val sizeExceed = 101
    private val more25Key = 102
    private val keyRegexFailure = 103
    private val valueRegexFailure = 104
    /**
     * Guards the engagements list and inMemSize as one unit in processEngagement and
     * processInMemEngagements.
     */
    private val lock = Any()
    /**
     * Lets only one sync loop run at a time.
     */
    private val syncMutex = Mutex()


    /**
     * Checks Key For Regex.
     *
     * @param keyString Holds the key.
     * @return true, if regex matches else false.
     */
    private fun checkKeyRegex(keyString: String): Boolean {
        return Regex(keyRegex).matches(keyString)
    }

    private fun cleanInMem() {
        engagements.clear()
        inMemSize.set(0)
    }

    /**
     * Returns the live buffer itself, not a copy, and does so without taking lock.
     */
    fun getInMemEngagements() = engagements

    /**
     * @param any holds data.
     * @return EventPropertyTypes based on the data type of the input.
     */
    private fun findDataType(any: Any): EventPropertyTypes {
        // Order matters: a String equal to "true" in any letter case is classed BOOLEAN before the
        // STRING branch is reached, so "True" is BOOLEAN while "false" is STRING.
        return when {
            any is Number -> EventPropertyTypes.NUMBER
            any is Boolean || (any is String && any.toBoolean()) -> EventPropertyTypes.BOOLEAN
            any is String -> EventPropertyTypes.STRING
            else -> EventPropertyTypes.OTHER
        }
    }

    /**
     * Callers hold lock while this reads the buffer. Returns null when no entry was grouped, so
     * callers skip the insert.
     */
    private fun formatAsJSON(): JSONObject? {

        val sessions = JSONArray()
        val events = JSONArray()
        val views = JSONArray()
        val apis = JSONArray()
        val appUpdates = JSONArray()
        val rateUsEvent = JSONArray()
        val remoteConfig = JSONArray()
        val crossPromo = JSONArray()


        for (zennonixEngagement in engagements) {
            // Engagements whose toJson() is null, or whose type is not listed below, are left out
            // of the batch.
            val json = zennonixEngagement.toJson() ?: continue
            when (zennonixEngagement.type()) {
                ZennonixEngagementType.SCREEN -> views.put(json)
                ZennonixEngagementType.SESSION -> sessions.put(json)
                ZennonixEngagementType.API -> apis.put(json)
                ZennonixEngagementType.EVENT -> events.put(json)
                ZennonixEngagementType.APP_UPDATES_POPUP -> appUpdates.put(json)
                ZennonixEngagementType.RATE_US -> rateUsEvent.put(json)
                ZennonixEngagementType.CROSS_PROMO -> crossPromo.put(json)
                ZennonixEngagementType.RC -> remoteConfig.put(json)
                else -> {
                }
            }
        }
        // Only non-empty groups become keys, named by each type's value string.
        val engagementStats: JSONObject = JSONObject()
        if (sessions.length() > 0)
            engagementStats.put(ZennonixEngagementType.SESSION.value, sessions)
        if (events.length() > 0)
            engagementStats.put(ZennonixEngagementType.EVENT.value, events)
        if (views.length() > 0)
            engagementStats.put(ZennonixEngagementType.SCREEN.value, views)
        if (apis.length() > 0)
            engagementStats.put(ZennonixEngagementType.API.value, apis)
        // App-update entries are nested one level deeper, under an "appupdates" object keyed by
        // the popup type's value.
        if (appUpdates.length() > 0) {
            val appUpdatesData = JSONObject()
            appUpdatesData.put(ZennonixEngagementType.APP_UPDATES_POPUP.value, appUpdates)
            engagementStats.put("appupdates", appUpdatesData)
        }
        if (rateUsEvent.length() > 0)
            engagementStats.put(ZennonixEngagementType.RATE_US.value, rateUsEvent)

        if (crossPromo.length() > 0)
            engagementStats.put(ZennonixEngagementType.CROSS_PROMO.value, crossPromo)

        if (remoteConfig.length() > 0)
            engagementStats.put(ZennonixEngagementType.RC.value, remoteConfig)

        return if (engagementStats.length() > 0) engagementStats else null
    }

    /**
     * Kotlin's toSet keeps first-seen order, so [103, 104, 103] becomes [103, 104].
     */
    private fun getUnique(list: ArrayList<Int>): JSONArray {
        var array: JSONArray = JSONArray()
        list.toSet().forEach {
            array.put(it)
        }
        return array
    }

    /**
     * Builds and inserts the row in a fire-and-forget coroutine; callers clear the in-memory
     * buffer right after calling, so only the already-built jsonObject is carried into the
     * coroutine.
     */
    private fun insertInDb(jsonObject: JSONObject) {
        // Captured before launching, so the tracking state at call time decides whether the user
        // row id is kept.
        val trackingState = zennonixDeviceTrackingState.getCurrentTrackingState()
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled()) {
            // Don't store it at all
            cleanInMem()
            return
        }
        CoroutineScope(workerDispatcher).launch {
            // A cached id of -1 triggers a lookup; if no current device info exists, the coroutine
            // returns and nothing is stored for this batch.
            val deviceRowId = zennonixDeviceManager.currentDeviceRowId.let { deviceRowId ->
                if (deviceRowId == -1)
                    (zennonixDeviceManager.getCurrentDeviceInfo() ?: return@launch).rowId
                else
                    deviceRowId
            }
            // Falls back to the current user's row id, and stays -1 when there is no current user.
            val userRowId = zennonixUserManager.currentUserRowId.get().let { userRowId ->
                if (userRowId == -1)
                    (zennonixUserManager.getCurrentUser())?.rowId ?: -1
                else
                    userRowId
            }
            // In tracking states 4 and 5 the stats are stored without a user row
            val applicableUserRowId =
                if (trackingState == 4 || trackingState == 5) -1 else userRowId

            val stats: EngagementStats =
                EngagementStats(deviceRowId, applicableUserRowId)
            stats.statsJson = jsonObject.toString()
            // Each stored row carries the session start time current when the insert runs.
            stats.sessionStartTime = ZennonixModule.sessionStartTime

            DebugLogger.debug("Engagement Stats:" + stats.statsJson)
            zennonixDb.safeDbCall {
                it.getEngagementDao().insert(stats)
            }
            DebugLogger.debug("Engagement Stats insert into Database")
        }
    }

    // A json object with a non-empty "events" list whose first entry holds a numeric "event" is considered a Legacy Event
    internal fun isLegacyEvent(inputJSONObject: JSONObject): Boolean {
        if (!inputJSONObject.has("events")) return false
        val eventsArray = inputJSONObject.getJSONArray("events")
        if (eventsArray.length() == 0) return false
        // Any failure in reading the first entry as an object with a long "event" value is caught
        // and treated as not legacy.
        try {
            val legacyEvent = eventsArray.getJSONObject(0).getLong("event")
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun makeJSONArray(arrayList: ArrayList<*>): JSONArray {
        val array: JSONArray = JSONArray()
        arrayList.forEach {
            array.put(
                it
            )
        }
        return array
    }

    /**
     * When offline it returns a failure response early, before updateEngagementsWithResponse, so
     * the row's failure counter is not raised for lack of connectivity.
     */
    private suspend fun sendEngagements(
        engagementRowId: Int,
        deviceRowId: Int,
        userRowId: Int,
        statsJson: String
    ): AppticsResponse {
        if (!isConnected(context)) return AppticsResponse.apiFailureResponse()
        val result =
            kotlin.runCatching {
                val payload = JSONObject(statsJson)
                zennonixAuthProtocol.makeNetworkRequestWithAuth(
                    deviceRowId,
                    userRowId
                ) { protocol, accessToken, meta, userInfo ->
                    payload.put("meta", meta.asMetaJson()!!)
                    val zipped_file = gzippedString(context, payload.toString())


                    val isLegacyEvent = isLegacyEvent(payload)

                    // The device id is sent only when user info is present; without user info the
                    // anonymous id is sent instead.
                    val deviceId: String?
                    if (userInfo != null) deviceId = meta.deviceId else deviceId = null

                    // A blank org id is sent as null rather than as an empty value.
                    val orgId: String?
                    if (userInfo != null && userInfo.zennonixOrgId.isNotBlank()) orgId =
                        userInfo.zennonixOrgId
                    else orgId = null

                    // Both endpoints get the same arguments; only the legacy check picks which one
                    // is called.
                    val fetchEngagementCall = if (isLegacyEvent) {
                        AppticsHttpService.sendLegacyEngagements(
                            authHeader = "Bearer $accessToken",
                            serviceId = meta.zennonixMapId,
                            appId = meta.zennonixApid,
                            deviceId = deviceId,
                            anonymousId = if (userInfo == null) meta.anonymousId else null,
                            orgId = orgId,
                            zennonixUserId = userInfo?.zennonixUserId,
                            zippedFilePart = zipped_file
                        )
                    } else {
                        AppticsHttpService.sendEngagements(
                            authHeader = "Bearer $accessToken",
                            serviceId = meta.zennonixMapId,
                            appId = meta.zennonixApid,
                            deviceId = deviceId,
                            anonymousId = if (userInfo == null) meta.anonymousId else null,
                            orgId = orgId,
                            zennonixUserId = userInfo?.zennonixUserId,
                            zippedFilePart = zipped_file
                        )
                    }
                    protocol.callWith(request = fetchEngagementCall)
                }
            }.getOrElse { if (it is CancellationException) throw it else null } ?: AppticsResponse.apiFailureResponse()
        // Each response that reaches this line either removes the row or counts a failure against
        // it; after three counted failures the row is deleted at the next sync.
        updateEngagementsWithResponse(result, engagementRowId)
        return result
    }

    /**
     * Cuts the string to its first 50 characters, so a 60-character key keeps characters 0 to 49.
     */
    private fun String.trimToLengthRestriction(): String {
        if (length > 50) {
            return substring(0, 50)
        }
        return this
    }

    private suspend fun updateEngagementsWithResponse(
        response: AppticsResponse,
        engagementRowId: Int
    ) {
        zennonixDb.safeDbCall {
            if (response.isSuccess()) {
                it.getEngagementDao().deleteEngagement(engagementRowId)
            } else {
                it.getEngagementDao().updateSyncFailedCounter(engagementRowId)
            }
        }
    }

    override suspend fun flush() {
        DebugLogger.debug("Flush Engagement Data")
        // With no stored time the default is 0, so the elapsed value is the full current time and
        // the gates below pass.
        val elapsedTimeFromLastSync =
            abs(preferences.getLong("lastEngagementSyncedTime", 0) - getCurrentTime())
        // Blocks when the last sync was 1 to 15000 ms ago. For example, 10000 ms ago returns
        // early; a difference of 0 does not block.
        if (elapsedTimeFromLastSync in 1..15 * 1000) {
            DebugLogger.debug("Engagement data cannot be flushed within 15seconds interval.")
            return
        }

        // The blocked flag is set by a throttling response and holds for 60 s from the last sync
        // time. For example, 30 s after the throttled call returns early, while 70 s proceeds.
        if (preferences.getBoolean("isEngagementSyncBlocked", false) && elapsedTimeFromLastSync < 60 * 1000) {
            DebugLogger.debug("Engagement data cannot be flushed at this moment, Throttling Error.")
            return
        }

        // The buffer is written out before syncing; the insert itself runs in its own coroutine.
        processInMemEngagements()

        if (isConnected(context)) {
            // Passing true uploads a single stored row.
            syncEngagements(true)
        }
    }

    override suspend fun isEngagementDataAvailable(): Boolean {
        val isDataAvailable = zennonixDb.safeDbCall {
            it.getEngagementDao().count()
        }
        // A failed database call yields null and is reported as no data.
        return isDataAvailable != null && isDataAvailable > 0
    }

    /**
     * The tracking check happens before lock is taken, so with tracking disabled nothing is
     * buffered.
     */
    override fun processEngagement(engagement: EngagementItem) {
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled()) {
            DebugLogger.debug("Usage tracking has been disabled, engagement will not be tracked.")
            return
        }

        synchronized(lock) {
            engagements.add(engagement)
            val newSize = inMemSize.addAndGet(engagement.size())

            if (newSize >= engagementSizeThreshold) {
                // When archived or disabled it returns with the item still buffered and the total
                // above the threshold, so every later add re-checks this condition.
                if (ZennonixModule.isCurrentVersionArchived || !ZennonixModule.engagementTrackingStatus) {
                    DebugLogger.debug("Engagement not added due to archived version or disabled status.")
                    return
                }
                formatAsJSON()?.let { insertInDb(it) }
                // Clears the buffer whether or not formatAsJSON produced anything to insert.
                cleanInMem()
            }

        }
    }

    override fun processInMemEngagements() {
        if (!zennonixDeviceTrackingState.isUsageTrackingEnabled()) {
            return
        }

        // Unlike insertInDb's own tracking check, this condition leaves the buffer untouched when
        // the version is archived or tracking is disabled.
        if (!ZennonixModule.isCurrentVersionArchived && ZennonixModule.engagementTrackingStatus) {
            synchronized(lock) {
                formatAsJSON()?.let { insertInDb(it) }
                cleanInMem()
            }
        }
    }

    override fun segregateCustomEventProperty(customProperties: JSONObject): JSONObject {
        val jsonData: String = customProperties.toString()

        val messageMap: JSONObject

        // The serialized-length limit takes precedence: 30 keys and 8000 characters report only
        // code 101, while 30 keys and 500 characters report 102.
        if (jsonData.length > 7666 || customProperties.length() > 25) {
            messageMap = JSONObject()
            messageMap.put("isvalid", false)

            val messageInfo = JSONObject()
            val cd: JSONArray = JSONArray()

            if (jsonData.length > 7666) cd.put(sizeExceed) else cd.put(more25Key)
            messageInfo.put("code", cd)
            messageMap.put("message", messageInfo)
        } else {
            val codes = arrayListOf<Int>()
            val valueKeys = arrayListOf<String>()
            val eventData = JSONObject()
            val keys = arrayListOf<String>()
            val dataTypes = JSONObject()
            val propertyKeys = customProperties.keys()
            while (propertyKeys.hasNext()) {
                var key: String = propertyKeys.next() as String
                val data = customProperties.get(key)
                // Keys that pass the regex are kept with their detected type unless they hold a
                // string longer than 250 characters.
                if (checkKeyRegex(key)) {
                    val datatype = findDataType(data)
                    if (datatype != EventPropertyTypes.OTHER) {
                        if (datatype == EventPropertyTypes.STRING && data.toString().length > 250) {
                            codes.add(valueRegexFailure)
                            valueKeys.add(key)
                        } else {
                            eventData.put((key), data)
                            dataTypes.put((key), datatype.dataType)
                        }
                    } else {
                        // Values of any other type, such as nested JSON, are stored as their
                        // string form and typed as string.
                        if (data.toString().length > 250) {
                            codes.add(valueRegexFailure)
                            valueKeys.add(key)
                        } else {
                            eventData.put(
                                (key), data.toString()
                            )
                            dataTypes.put((key), EventPropertyTypes.STRING.dataType)
                        }
                    }
                } else {
                    // A failing key is recorded trimmed to 50 characters, always adds code 103,
                    // and also adds 104 when its string-like value exceeds 250 characters; number
                    // and boolean values are not length-checked.
                    keys.add(key.trimToLengthRestriction())
                    key = key.trimToLengthRestriction()
                    val datatype = findDataType(data)
                    if (datatype == EventPropertyTypes.STRING || datatype == EventPropertyTypes.OTHER) {
                        if (data.toString().length > 250) {
                            codes.add(valueRegexFailure)
                            valueKeys.add(key)
                        }
                    }
                    codes.add(keyRegexFailure)
                }
            }
            messageMap = JSONObject()
            // Any code makes the whole result invalid, and none of the accepted properties are
            // returned.
            if (codes.size != 0) {
                messageMap.put("isvalid", false)
                val message = JSONObject()

                message.put("code", getUnique(codes))
                if (keys.size != 0) message.put("keys", makeJSONArray(keys))
                if (valueKeys.size != 0) message.put("valuekeys", makeJSONArray(valueKeys))

                messageMap.put("message", message)
            } else {
                // A valid result carries the accepted values under "data" and their type names
                // under "datatype".
                messageMap.put("data", eventData)

                messageMap.put("datatype", dataTypes)
                messageMap.put("isvalid", true)
            }

        }


        return messageMap
    }

    /**
     * Runs on workerDispatcher and returns without doing anything while engagement tracking is
     * disabled.
     */
    override suspend fun syncEngagements(onlyLastSession: Boolean) =
        withContext(workerDispatcher) {
            if (!ZennonixModule.engagementTrackingStatus) {
                DebugLogger.debug("Engagement not added due to disabled status.")
                return@withContext
            }

            // A caller that sees the mutex held returns instead of queueing for it.
            if (syncMutex.isLocked) {
                DebugLogger.debug("Sync Engagement mutex has been locked.")
                return@withContext
            }

            syncMutex.withLock {
                // Rows older than seven days before now are removed before any upload.
                val currentCalendar = Calendar.getInstance()
                currentCalendar.add(Calendar.DATE, -7)
                zennonixDb.safeDbCall {
                    it.getEngagementDao().deleteOlderData(currentCalendar.timeInMillis)
                    it.getEngagementDao().deleteWithSyncFailedThreshold(
                        maxEngagementFailureThreshold
                    )
                }

                var stats =
                    zennonixDb.safeDbCall { it.getEngagementDao().fetchEngagement() }

                var callCounter = 0
                // Stops after three calls, after one call when onlyLastSession is true, or when no
                // further row is found.
                while (callCounter < maxEngagementCallsPerSync && stats != null) {
                    val statsJson = stats.statsJson
                    DebugLogger.debug("Engagement Stats:$statsJson")
                    val response = sendEngagements(
                        stats.rowId,
                        stats.deviceRowId,
                        stats.userRowId,
                        statsJson
                    )
                    // Unknown-host failures leave the last sync time unchanged, so they do not
                    // start flush's 15 s gap.
                    if (response.statusCode != AppticsResponse.StatusCodes.UNKNOWN_HOST) {
                        preferences.edit()
                            .putLong("lastEngagementSyncedTime", getCurrentTime()).apply()
                    }
                    // A throttling response sets the blocked flag and ends the whole run, leaving
                    // any remaining rows for a later sync.
                    if (response.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                        preferences.edit().putBoolean("isEngagementSyncBlocked", true).apply()
                        return@withContext
                    } else {
                        // Any other response clears the blocked flag, including ordinary failures.
                        preferences.edit().putBoolean("isEngagementSyncBlocked", false).apply()
                    }
                    callCounter++
                    if (onlyLastSession) break
                    // The next row is fetched by passing the row id of the row just sent; a null
                    // result ends the loop.
                    stats = zennonixDb.safeDbCall {
                        val current = stats ?: return@safeDbCall null
                        it.getEngagementDao().fetchEngagement(current.rowId)
                    }
                }
            }
        }
}
