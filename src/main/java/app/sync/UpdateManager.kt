/*
 * Fetches rate-us, app update, remote config and cross-promotion data from the server, at most
 * once a minute, and posts each section to its own LiveData. fetchUpdates checks connectivity and
 * skips the call if another fetch holds the mutex. It then initializes the device manager if
 * needed and sends a JSON body built from device info and the registered module ids.
 * processResponse posts the sections and stores the returned flagtime. On failure it posts nulls
 * only if no response was handled before, so values from an earlier success stay published.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.MutableLiveData
import zennonix.device.DeviceManager
import zennonix.network.ZennonixNetwork
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UpdateManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    zennonixDeviceManager: DeviceManager,
    zennonixNetwork: ZennonixNetwork
) {

    /**
     * Kept in memory only, so each new instance fetches on its first call.
     */
    private var lastFetchTime = 0L
    private val deviceManager = zennonixDeviceManager
    private val network = zennonixNetwork
    private val mutex = Mutex()
    /**
     * Becomes true after the first processed response, success or failure; from then on, failures
     * no longer clear the published data.
     */
    private val responseHandled = AtomicBoolean(false)
    private val rateUsData = MutableLiveData<JSONObject>()
    private val appUpdateData = MutableLiveData<JSONObject>()
    private val remoteConfigData = MutableLiveData<JSONObject>()
    private val crossPromoData = MutableLiveData<JSONObject>()

    suspend fun fetchUpdates() {
        if (!context.isNetworkConnected()) {
            // Offline calls post a failure only before any response has been handled, so listeners
            // get nulls once rather than on every call.
            if (responseHandled.get() == false) {
                processResponse(AppticsResponse.failureResponse())
            }
            return
        }
        withContext(Dispatchers.IO) {
            // A fetch already in progress makes this call return at once instead of waiting for
            // the lock.
            if (mutex.isLocked) {
                return@withContext
            }
            if (deviceManager.getState() == -1)
                deviceManager.initialize()

            mutex.lock()
            try {
                // Updates are fetched at most once a minute
                if (lastFetchTime == 0L || getCurrentTimeMillis() - lastFetchTime >= 60 * 1000) {
                    // Only modules whose id is non-null are added, so the list may be empty.
                    val moduleIds = arrayListOf<Int>()
                    ZennonixModule.getModuleId(ZennonixModule.Modules.IN_APP_RATING)?.let { moduleIds.add(it) }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.REMOTE_CONFIG)?.let { moduleIds.add(it) }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.IN_APP_UPDATE)?.let { moduleIds.add(it) }
                    ZennonixModule.getModuleId(ZennonixModule.Modules.CROSS_PROMOTION)?.let { moduleIds.add(it) }

                    val deviceInfo = deviceManager.getDeviceInfo()
                    if (deviceInfo !== null) {
                        val response = network.requestUpdates(
                            deviceInfo.getAppVersionCode(),
                            getBuildable = { retrofit, accessToken, deviceInfo, callback ->
                                val json = JSONObject().apply {
                                    put("appversionid", deviceInfo.getAppVersionId())
                                    put("osversionid", deviceInfo.getOsVersionId())
                                    // The request always sends 0 here; the flagtime the server
                                    // returns is stored separately by saveUpdatesFlagTime.
                                    put("flagtime", 0L)
                                    put("apilevel", Build.VERSION.SDK_INT)
                                    // Falls back to "en" when no app locale is set.
                                    put("languagecode", ZennonixModule.getAppLocale()?.toString() ?: "en")
                                    put("moduleids", moduleIds)
                                }
                                retrofit.create(AppticsService::class.java)
                                    .getUpdates(
                                        "Bearer $accessToken",
                                        deviceInfo.getAaid(), deviceInfo.getApid(),
                                        createJwtRequestBody(context, json.toString())
                                    )
                            })
                        // Stamped once the request returns, whatever its outcome, so a failed
                        // response also blocks another fetch for a minute.
                        lastFetchTime = getCurrentTimeMillis()
                        processResponse(response)
                    } else {
                        // Without device info lastFetchTime stays unchanged, so the next call
                        // tries again.
                        if (responseHandled.get() == false) {
                            processResponse(AppticsResponse.failureResponse())
                        }
                    }
                }
            } finally {
                // Runs even if the request or response handling throws, so later fetches are not
                // skipped forever.
                mutex.unlock()
            }
        }
    }


    fun getAppUpdateData(): MutableLiveData<JSONObject> {
        return appUpdateData
    }

    fun getRateUsData(): MutableLiveData<JSONObject> {
        return rateUsData
    }

    private fun processResponse(response: AppticsResponse) {
        // On success each section is posted when present and null when absent, so a section the
        // server leaves out clears what listeners held.
        when (response.isSuccess()) {
            true -> {
                if (response.getResponseJson().has("timezone")) {
                    ZennonixModule.setTimezone(response.getResponseJson().getString("timezone"))
                }
                if (response.getResponseJson().has("versionarchivestatus")) {
                    ZennonixModule.setVersionArchived(response.getResponseJson().getBoolean("versionarchivestatus"))
                }
                if (response.getResponseJson().has("rateus")) {
                    // postValue allows posting from the IO dispatcher; LiveData delivers on the
                    // main thread and keeps only the latest value if several posts arrive before
                    // delivery.
                    rateUsData.postValue(response.getResponseJson().getJSONObject("rateus"))
                } else {
                    rateUsData.postValue(null)
                }
                if (response.getResponseJson().has("appupdate")) {
                    appUpdateData.postValue(response.getResponseJson().getJSONObject("appupdate"))
                } else {
                    appUpdateData.postValue(null)
                }
                if (response.getResponseJson().has("remoteconfig")) {
                    remoteConfigData.postValue(response.getResponseJson().getJSONObject("remoteconfig"))
                } else {
                    remoteConfigData.postValue(null)
                }
                if (response.getResponseJson().has("crosspromo")) {
                    crossPromoData.postValue(response.getResponseJson().getJSONObject("crosspromo"))
                } else {
                    crossPromoData.postValue(null)
                }
                // optLong gives 0 when flagtime is missing, so such a response overwrites the
                // stored value with 0.
                saveUpdatesFlagTime(response.getResponseJson().optLong("flagtime"))
            }
            else -> {
                if (responseHandled.get() == false) {
                    rateUsData.postValue(null)
                    appUpdateData.postValue(null)
                    remoteConfigData.postValue(null)
                    crossPromoData.postValue(null)
                }
            }
        }
        responseHandled.set(true)
    }

    private fun saveUpdatesFlagTime(flagTime: Long) {
        // apply writes asynchronously, unlike the commit used in AppStatsSync.
        preferences.edit().putLong("getUpdatesFlagTime", flagTime).apply()
    }

}
