/*
 * Runs a sync of engagement, exception, log and device-state data on the IO dispatcher, at most
 * once a minute, and returns the result of sendAll on the exception store. It returns false if
 * sync is disabled, if the minute has not passed, or if engagement data is still pending after its
 * sync.
 */
package app.sync

import android.content.SharedPreferences
import zennonix.device.DeviceTrackingState
import zennonix.logs.LogsManager
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.exceptions.ExceptionStore
import engagement.EngagementManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppStatsSync(
    private val preferences: SharedPreferences,
    private val deviceTrackingState: DeviceTrackingState,
    private val exceptionManager: ExceptionStore,
    private val engagementManager: EngagementManager,
    private val logsManager: LogsManager) {

    suspend fun syncStats(): Boolean {
        return withContext(Dispatchers.IO) {
            if(!ZennonixModule.isSyncEnabled()) {
                return@withContext false
            }
            // A missing key reads as 0, so the first call always goes ahead.
            val lastStatsSyncedTime = preferences.getLong("lastStatsSyncedTime", 0L)
            // Stats are synced at most once a minute
            if (lastStatsSyncedTime == 0L || (getCurrentTimeMillis() - lastStatsSyncedTime) >= 60000L) {
                // The timestamp is written with a synchronous commit before any sync work starts,
                // so a run that fails later still blocks retries for a minute.
                preferences.edit().putLong("lastStatsSyncedTime", getCurrentTimeMillis()).commit()
                engagementManager.syncPending()
                exceptionManager.loadPending()
                exceptionManager.removeSent()
                logsManager.syncLogs()
                deviceTrackingState.syncState()
                // Exceptions are sent only when no engagement data is pending; otherwise the call
                // returns false even though the earlier steps ran.
                if (engagementManager.hasPending()) {
                    return@withContext false
                }
                exceptionManager.sendAll()
            } else {
                false
            }
        }
    }
}
