/*
 * Stores a device's tracking status in SharedPreferences and reports changes to the server.
 * setTrackingStatus saves a value and marks it dirty only when it differs from what is stored.
 * syncDeviceStatus later sends the stored status for the saved device record and clears the flag
 * depending on the response. Statuses 1 and 4 count as both active and paused.
 */
package zennonix.device

import android.content.Context
import android.content.SharedPreferences
import app.sync.isNetworkConnected
import com.zoho.apptics.core.ZennonixDB
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.network.AppticsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import service.locator.ServiceLocator

internal class DeviceTrackerImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val zennonixDB: ZennonixDB
) : DeviceTrackingState {
    /**
     * Returned while no status has been stored, so neither isTrackingActive nor isTrackingPaused
     * is true until a status is set.
     */
    private var defaultStatus = -2
    private val mutex = Mutex()

    override suspend fun syncDeviceStatus() {
        // If a sync is already running, this call returns at once instead of waiting for the lock.
        if (mutex.isLocked) return
        mutex.withLock {
            if (isStatusDirty() && isNetworkConnected(context)) {
                withContext(Dispatchers.IO) {
                    val deviceInfo = zennonixDB.e().fetchDeviceInfo()
                    deviceInfo ?: return@withContext
                    val networkInterceptor = ServiceLocator.instance.getRequestInterceptor()
                    val response = networkInterceptor.executeRequest(deviceInfo.rowId) { retrofit, token, deviceInfo, endPoint ->
                        retrofit.create(AppticsService::class.java).updateDeviceStatus(
                            "Bearer $token",
                            deviceInfo.deviceId,
                            deviceInfo.appVersionId,
                            deviceInfo.appReleaseVersionId,
                            getTrackingStatus().toString()
                        )
                    }
                    // The flag is cleared only when response.c() is true; otherwise it stays set,
                    // and a later sync sends the status again.
                    if (response.c()) {
                        setStatusDirty(false)
                    }
                }
            }
        }
    }

    override fun isTrackingActive(): Boolean {
        val status = getTrackingStatus()
        return status == 4 || status == 1 || status == 6 || status == 3
    }

    override fun setStatusDirty(value: Boolean) {
        preferences.edit().putBoolean("isTrackingStatusDirty", value).apply()
    }

    override fun isTrackingPaused(): Boolean {
        val status = getTrackingStatus()
        return status == 4 || status == 1 || status == 5 || status == 2
    }

    override fun setTrackingStatus(value: Int) {
        var modifiedStatus = value
        // In mode 0, statuses 4, 5 and 6 are stored as 1, 2 and 3
        if (ZennonixModule.e_4.a() == 0) {
            modifiedStatus = when (value) {
                4 -> 1
                5 -> 2
                6 -> 3
                else -> value
            }
        }
        // Writing only on change means repeating a value does not mark the status dirty; for
        // example, storing 5 in mode 0 saves 2, and a later 2 or 5 changes nothing.
        if (preferences.getInt("deviceTrackingStatus", defaultStatus) != modifiedStatus) {
            preferences.edit().putInt("deviceTrackingStatus", modifiedStatus).apply()
            setStatusDirty(true)
        }
    }

    override fun getTrackingStatus(): Int = preferences.getInt("deviceTrackingStatus", defaultStatus)

    fun isStatusDirty(): Boolean = preferences.getBoolean("isTrackingStatusDirty", false)


}
