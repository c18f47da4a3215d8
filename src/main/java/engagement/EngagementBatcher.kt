/*
 * Buffers engagement items in memory, turns them into one JSON payload grouped by type, saves that
 * payload as a row in the local database, and later uploads saved rows. schedule adds items under
 * a lock and flushes once their summed size reaches the batch limit, while cancelAll flushes
 * whatever is left. The row is written from a background coroutine, so the write can finish after
 * the caller returns. syncPending, guarded by a mutex, first prunes saved rows and then sends up
 * to three of them, and each send either removes the row or updates its failure counter depending
 * on the response.
 */
package engagement

import android.content.Context
import app.sync.createGzipRequestBody
import app.sync.isNetworkConnected
import zennonix.device.DeviceManager
import zennonix.device.DeviceTrackingState
import zennonix.network.ZennonixNetwork
import zennonix.session.UserService
import com.zoho.apptics.core.ZennonixDB
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.engage.ZennonixEngagementType
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class EngagementBatcher(
    private val context: Context,
    private val zennonixDb: ZennonixDB,
    private val zennonixNetwork: ZennonixNetwork,
    private val zennonixDeviceManager: DeviceManager,
    private val zennonixUserManager: UserService,
    private val zennonixDeviceTrackingState: DeviceTrackingState
) : EngagementManager {

    /**
     * Compared against the summed size() of the pending items, not against how many items there
     * are.
     */
    private val maxBatchSize = 10_000
    /**
     * Guarded by lock, and clearPending resets it together with pendingCount, so the two must
     * change inside the same synchronized block.
     */
    private val pending = ArrayList<EngagementItem>()
    private val pendingCount = AtomicInteger(0)
    private val trimLimit = 3
    private val maxAttempts = 3
    private val lock = Any()

    /**
     * Keeps syncPending from running more than once at a time.
     */
    private val mutex = Mutex()

    /**
     * Called only from inside synchronized(lock), either directly or through flushPayload.
     */
    private fun clearPending() { pending.clear(); pendingCount.set(0) }

    private fun buildPayload(): JSONObject? {
        val sessionArr   = JSONArray()
        val eventArr     = JSONArray()
        val screenArr    = JSONArray()
        val apiArr       = JSONArray()
        val appUpdateArr = JSONArray()
        val rateUsArr = JSONArray()
        val crossPromoArr = JSONArray()
        val rcArr = JSONArray()

        // Items whose toJson() is null are skipped, and types with no branch below are dropped
        // from the payload.
        for (item in pending) {
            val json = item.toJson() ?: continue
            when (item.type()) {
                ZennonixEngagementType.SCREEN -> screenArr.put(json)
                ZennonixEngagementType.SESSION -> sessionArr.put(json)
                ZennonixEngagementType.API     -> apiArr.put(json)
                ZennonixEngagementType.EVENT -> eventArr.put(json)
                ZennonixEngagementType.APP_UPDATES_POPUP -> appUpdateArr.put(json)
                ZennonixEngagementType.RATE_US -> rateUsArr.put(json)
                ZennonixEngagementType.CROSS_PROMO -> crossPromoArr.put(json)
                ZennonixEngagementType.RC -> rcArr.put(json)
                else -> Unit
            }
        }

        val payload = JSONObject()
        if (sessionArr.length() > 0) payload.put(ZennonixEngagementType.SESSION.value, sessionArr)
        if (eventArr.length() > 0) payload.put(ZennonixEngagementType.EVENT.value, eventArr)
        if (screenArr.length() > 0) payload.put(ZennonixEngagementType.SCREEN.value, screenArr)
        if (apiArr.length() > 0) payload.put(ZennonixEngagementType.API.value, apiArr)
        // App update popups sit one level deeper, under an "appupdates" object keyed by the popup
        // type's value.
        if (appUpdateArr.length() > 0) payload.put("appupdates", JSONObject().apply { put(ZennonixEngagementType.APP_UPDATES_POPUP.value, appUpdateArr) })
        if (rateUsArr.length() > 0) payload.put(ZennonixEngagementType.RATE_US.value, rateUsArr)
        if (crossPromoArr.length() > 0) payload.put(ZennonixEngagementType.CROSS_PROMO.value, crossPromoArr)
        if (rcArr.length() > 0) payload.put(ZennonixEngagementType.RC.value, rcArr)

        // Null when no item produced JSON, so callers skip flushing and only clear the buffer.
        return if (payload.length() > 0) payload else null
    }

    private fun flushPayload(payload: JSONObject) {
        // Read before the tracking check and used below to choose the user row id.
        val state = zennonixDeviceTrackingState.state
        // Tracking can stop after items were scheduled, so in that case the buffer is thrown away
        // instead of saved.
        if (!zennonixDeviceTrackingState.isTracking) {
            clearPending()
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            // A value of -1 means there is no cached id, so it falls back to deviceInfo()'s rowId.
            // If that is also null, nothing is saved and the payload is lost, because the caller
            // has already cleared the buffer.
            val deviceRowId = zennonixDeviceManager.deviceRowId().takeIf { it != -1 }
                ?: zennonixDeviceManager.deviceInfo()?.rowId
                ?: return@launch
            // Falls back to the current user's rowId, and to -1 when there is no user.
            val userRowId = zennonixUserManager.pendingCount.get().takeIf { it != -1 }
                ?: zennonixUserManager.getCurrentUser()?.rowId
                ?: -1
            // Tracking states 4 and 5 store the stats without a user row id
            val stats = EngagementStats(deviceRowId, if (state == 4 || state == 5) -1 else userRowId)
            stats.status = payload.toString()
            stats.timeMillis = ZennonixModule.e.m()
            zennonixDb.f().upsert(stats)
        }

    }

    private suspend fun sendEngagement(engagementRowId: Int, deviceRowId: Int, userRowId: Int, statsJson: String): AppticsResponse {
        var zennonixResponse = AppticsResponse.e.a()
        // When offline, the default response from AppticsResponse.e.a() comes back without
        // handleResponse being called, so the saved row's failure counter is left alone.
        if(!isNetworkConnected(context)){
            return zennonixResponse
        }
        try {
            val json = JSONObject(statsJson)
            zennonixResponse = zennonixNetwork.sendRequest(deviceRowId, userRowId) { retrofit, token, deviceInfo, user ->
                json.put("meta", deviceInfo.toJson()!!)
                val gzip = createGzipRequestBody(context, json.toString())
                // The build number is sent only with a user. The user's locale is sent when it is
                // not blank, and the device locale is sent only when there is no user.
                retrofit.create(AppticsService::class.java).e(
                    "Bearer $token", deviceInfo.appVersionId, deviceInfo.versionName,
                    if (user != null) deviceInfo.buildNumber else null,
                    if (user != null && user.locale.isNotBlank()) user.locale else null,
                    if (user == null) deviceInfo.locale else null,
                    user?.versionName, gzip
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still spreads instead of being swallowed by
            // the catch-all below.
            throw e
        } catch (_: Throwable) {}

        // Runs both for a real response and for the default one left after an exception.
        handleResponse(zennonixResponse, engagementRowId)
        return zennonixResponse
    }
    private suspend fun handleResponse(zennonixResponse: AppticsResponse, engagementRowId: Int) {
        // The row is removed when c() is true; otherwise its failure counter is updated.
        if (zennonixResponse.c()) zennonixDb.f().removeRow(engagementRowId)
        else zennonixDb.f().updateSyncFailedCounter(engagementRowId)
    }

    override fun schedule(engagement: EngagementItem) {
        if (!zennonixDeviceTrackingState.isTracking) return
        if (ZennonixModule.e.r()) return
        synchronized(lock) {
            pending.add(engagement)
            // Example: with items summing 9,990 already buffered, adding one of size 20 gives
            // 10,010, which reaches 10,000 and flushes everything, including the new item.
            if (pendingCount.addAndGet(engagement.size()) >= maxBatchSize) {
                buildPayload()?.let { flushPayload(it) }
                // The buffer is cleared whether or not a payload was built.
                clearPending()
            }
        }
    }

    override suspend fun syncPending() = withContext(Dispatchers.Default) {

        // A second call returns at once instead of waiting for the running sync to finish.
        if(mutex.isLocked) return@withContext

        mutex.lock(null)
        try {
            val dao = zennonixDb.f()
            // Rows older than seven days before now are deleted before anything is sent.
            val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
            dao.deleteOlderThan(cal.timeInMillis)
            dao.deleteBelowThreshold(trimLimit)

            var p = 0
            var stats = dao.getFirst()
            // At most maxAttempts (3) rows are sent per call, and the next row is fetched using
            // the current row's count value.
            while (stats != null && p < maxAttempts) {
                val zennonixResponse = sendEngagement(stats.count, stats.deviceRowId, stats.userRowId, stats.status)
                // A throttling response stops the loop early and leaves the remaining rows for a
                // later call.
                if (zennonixResponse.b() == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) break
                p++
                stats = dao.fetchEngagement(stats.count)
            }
        } finally {
            // Unlocks even when a send throws or the coroutine is cancelled.
            mutex.unlock()
        }
    }

    /**
     * Counts saved rows only, so items still in the in-memory buffer are not included.
     */
    override suspend fun hasPending(): Boolean = zennonixDb.f().countEngagements() > 0

    /**
     * Saves the buffered items as a row instead of throwing them away, then empties the buffer.
     */
    override fun cancelAll() {
        if (!zennonixDeviceTrackingState.isTracking) return
        if (ZennonixModule.e.r()) return
        synchronized(lock) {
            buildPayload()?.let { flushPayload(it) }
            clearPending()
        }
    }

}
