/*
 * Fetches rating, in-app update, remote config and cross-promotion data from the server and
 * delivers each section to its LiveData. fetchAndDispatchUpdates checks connectivity, then, on the
 * worker dispatcher and under a mutex, builds the module id list and resets the persisted flag
 * time to 0 when the modules, app version or locale changed. It then sends a JWT-encoded request
 * through the auth protocol and passes the reply to publishResult. On success publishResult either
 * overwrites the cached reply in SharedPreferences or merges new sections into it, then posts
 * every section. fetchUpdatesForModule shares the mutex but skips the cache, throttle and
 * LiveData, and returns one section directly.
 */
package com.zoho.apptics.core.moduleupdates

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.ZennonixModule.Modules
import com.zoho.apptics.core.ZennonixModule.Modules.REMOTE_CONFIG
import com.zoho.apptics.core.getAppVersionName
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getDeviceLocale
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

internal class ZennonixModuleUpdatesImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val zennonixDeviceManager: AppticsDeviceManager,
    private val zennonixAuthProtocol: AppticsAuthProtocol,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ZennonixModuleUpdates {

  /**
   * Kept only in memory and set only after a successful full fetch; while it is 0 the
   * once-per-minute throttle always lets the next call through.
   */
  private var lastFetchedTimeStamp: Long = 0L
  /**
   * Held by both fetch methods, so a full fetch and a single-module fetch never run their requests
   * at the same time.
   */
  private val updatesMutex = Mutex()
  /**
   * Becomes true after the first publishResult call, whatever its outcome; from then on failures
   * leave the last posted values in place.
   */
  private val properValuesSetStatus = AtomicBoolean(false)

  /**
   * Sent as "flagtime" in the request; a value of 0 also makes publishResult overwrite the cache
   * instead of merging into it.
   */
  private val flagTime: Long
    get() = preferences.getLong("getUpdatesFlagTime", 0L)

  private fun setFlagTime(value: Long) = preferences.edit().putLong("getUpdatesFlagTime", value).apply()

  override val rateUsResponse = MutableLiveData<JSONObject>()
  override val appUpdatesResponse = MutableLiveData<JSONObject>()
  override val remoteConfigResponse = MutableLiveData<JSONObject>()
  override val crossPromoResponse = MutableLiveData<JSONObject>()

  /**
   * Replaces the cached section under the module's key with the section from the newest reply.
   */
  private fun JSONObject.updatePrevResponse(module: Modules, resp: JSONObject) {
    remove(module.key)
    put(module.key, resp)
  }

  private fun publishResult(response: AppticsResponse, fetchedModules: List<Int>, currentLocale: String, callTimeStamp: Long) {
    if (response.isSuccess()) {
      // The cache is written whole on the first success and after a full fetch with flag time 0.
      // Other successes merge module sections into it, so a section missing from a reply is served
      // from the cache.
      val previousInfoFileContent = preferences.getString("updatesInfo", null)
      // flagTime is read here, before setFlagTime below stores callTimeStamp; reading it
      // afterwards would see a nonzero value and always choose merging.
      val previousInfo = if (previousInfoFileContent != null && flagTime != 0L) JSONObject(previousInfoFileContent) else null
      if (previousInfo == null) {
        preferences.edit().putString("updatesInfo", response.dataJson.toString()).apply()
      }
      // Stores the time taken just before the request, so the next request sends it as its
      // flagtime.
      setFlagTime(callTimeStamp)
      // Saved so the next full fetch can tell whether the module list, locale or app version
      // changed and force flag time 0.
      preferences.edit().putString("updatesFetchedFor", fetchedModules.joinToString(",")).putString("updatesLang", currentLocale).putString("updatesFetchedVersion", getAppVersionName(context)).apply()
      if (response.dataJson.has("timezone")) {
        ZennonixModule.timeZoneString = response.dataJson.getString("timezone")
      }
      if (response.dataJson.has("versionarchivestatus")) {
        ZennonixModule.setCurrentVersionArchived(response.dataJson.getBoolean("versionarchivestatus"))
      }
      if (response.dataJson.has("errortracking")) {
        ZennonixModule.setErrorTrackingStatus(response.dataJson.getBoolean("errortracking"))
      }
      if (response.dataJson.has("engagementtracking")) {
        ZennonixModule.setEngagementTrackingStatus(response.dataJson.getBoolean("engagementtracking"))
      }

      // Each of the four sections follows the same order: post the new section and merge it into
      // the cache, else post the cached section, else post null. For example, with a cached rating
      // section and a reply without one, the cached section is posted.
      if (response.dataJson.has(Modules.IN_APP_RATING.key)) {
        val rateUsJson = response.dataJson.getJSONObject(Modules.IN_APP_RATING.key)
        rateUsResponse.postValue(rateUsJson)
        previousInfo?.updatePrevResponse(Modules.IN_APP_RATING, rateUsJson)
      } else if (previousInfo != null && previousInfo.has(Modules.IN_APP_RATING.key)) {
        rateUsResponse.postValue(previousInfo.getJSONObject(Modules.IN_APP_RATING.key))
      } else {
        rateUsResponse.postValue(null)
      }
      if (response.dataJson.has(Modules.IN_APP_UPDATE.key)) {
        val updatesJson = response.dataJson.getJSONObject(Modules.IN_APP_UPDATE.key)
        appUpdatesResponse.postValue(updatesJson)
        previousInfo?.updatePrevResponse(Modules.IN_APP_UPDATE, updatesJson)
      } else if (previousInfo != null && previousInfo.has(Modules.IN_APP_UPDATE.key)) {
        appUpdatesResponse.postValue(previousInfo.getJSONObject(Modules.IN_APP_UPDATE.key))
      } else {
        appUpdatesResponse.postValue(null)
      }
      if (response.dataJson.has(REMOTE_CONFIG.key)) {
        val rcJson = response.dataJson.getJSONObject(REMOTE_CONFIG.key)
        remoteConfigResponse.postValue(rcJson)
        previousInfo?.updatePrevResponse(REMOTE_CONFIG, rcJson)
      } else if (previousInfo != null && previousInfo.has(REMOTE_CONFIG.key)) {
        remoteConfigResponse.postValue(previousInfo.getJSONObject(REMOTE_CONFIG.key))

      } else {
        remoteConfigResponse.postValue(null)
      }
      if (response.dataJson.has(Modules.CROSS_PROMOTION.key)) {
        val crossPromoJson = response.dataJson.getJSONObject(Modules.CROSS_PROMOTION.key)
        crossPromoResponse.postValue(crossPromoJson)
        previousInfo?.updatePrevResponse(Modules.CROSS_PROMOTION, crossPromoJson)
      } else if (previousInfo != null && previousInfo.has(Modules.CROSS_PROMOTION.key)) {
        crossPromoResponse.postValue(previousInfo.getJSONObject(Modules.CROSS_PROMOTION.key))
      } else {
        crossPromoResponse.postValue(null)
      }

      // Written back only in merge mode; in overwrite mode the whole reply was already stored
      // above.
      if (previousInfo != null) {
        preferences.edit().putString("updatesInfo", previousInfo.toString()).apply()
      }
    } else if (!properValuesSetStatus.get()) {
      rateUsResponse.postValue(null)
      appUpdatesResponse.postValue(null)
      remoteConfigResponse.postValue(null)
      crossPromoResponse.postValue(null)
    }

    properValuesSetStatus.set(true)
  }

  override suspend fun fetchAndDispatchUpdates() {
    // When offline, nulls are published once through the failure path, and the method returns
    // without touching the throttle.
    if (!isConnected(context)) {
      if (!properValuesSetStatus.get()) {
        publishResult(AppticsResponse.apiFailureResponse(), emptyList(), "", 0)
      }
      return
    }

    withContext(workerDispatcher) {
      updatesMutex.withLock {
        // Fetch at most once per minute
        if (lastFetchedTimeStamp == 0L || getCurrentTime() - lastFetchedTimeStamp >= 60000) {
          val moduleIds = arrayListOf<Int>()
          // Id 4 is always requested, followed by the ids of each module for which getModuleId
          // returns non-null.
          moduleIds.add(4)
          ZennonixModule.getModuleId(Modules.IN_APP_RATING)?.let { moduleIds.add(it) }
          ZennonixModule.getModuleId(REMOTE_CONFIG)?.let { moduleIds.add(it) }
          ZennonixModule.getModuleId(Modules.IN_APP_UPDATE)?.let { moduleIds.add(it) }
          ZennonixModule.getModuleId(Modules.CROSS_PROMOTION)?.let { moduleIds.add(it) }
          val fetchedFor = preferences.getString("updatesFetchedFor", "") ?: ""

          // Any id not found in the saved comma-joined list forces flag time 0, so newly enabled
          // modules get a full reply.
          for (item in moduleIds) {
            if (!fetchedFor.contains(item.toString())) {
              setFlagTime(0L)
            }
          }
          if (preferences.getString("updatesFetchedVersion", "") != getAppVersionName(context)) {
            setFlagTime(0L)
          }
          // The locale set on ZennonixModule takes precedence over the device locale.
          val currentLocale = ZennonixModule.locale?.toString() ?: getDeviceLocale(context).toString()

          val savedLang = preferences.getString("updatesLang", "") ?: ""
          if (savedLang != currentLocale) {
            setFlagTime(0L)
          }

          // Without device info no request is made; nulls are published only if nothing was
          // published yet.
          val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo() ?: run {
            if (!properValuesSetStatus.get()) {
              publishResult(AppticsResponse.apiFailureResponse(), emptyList(), "", 0)
            }
            return@withContext
          }
          // Captured before the request, so data that changes while the call is in flight falls
          // after the next flagtime.
          val callTimeStamp = getCurrentTime()
          // flagTime is read inside the payload lambda, so it sees any resets made above.
          val response = zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceInfo.rowId) { authToken, devInfo, _ ->
            val payload = JSONObject().apply {
              put("appversionid", devInfo.zennonixAppVersionId)
              put("osversionid", devInfo.osVersionId)
              put("flagtime", flagTime)
              put("apilevel", Build.VERSION.SDK_INT)
              put("languagecode", currentLocale)
              put("moduleids", moduleIds)
            }.toString()
            val datastring = context.getJwtEncodedPayloadString(payload)
            callWith(
              request = AppticsHttpService.getUpdates(
                "Bearer $authToken",
                devInfo.zennonixMapId,
                devInfo.zennonixApid,
                devInfo.deviceId,
                datastring
              )
            )
          }
          // Only a success moves the throttle window; failed calls can be retried on the very next
          // invocation.
          if (response.isSuccess()) {
            lastFetchedTimeStamp = getCurrentTime()
          }
          // Called for both outcomes; the module ids and locale are persisted only when the reply
          // succeeds.
          publishResult(response, moduleIds, currentLocale, callTimeStamp)
        }
      }
    }
  }

  /**
   * Always asks with flag time 0 for the single module. It returns the section only for
   * IN_APP_UPDATE or REMOTE_CONFIG and returns null for other modules, for failures, when offline
   * or without device info.
   */
  override suspend fun fetchUpdatesForModule(module: Modules): JSONObject? {
    if (!isConnected(context)) return null
    // Runs on Dispatchers.IO, not on workerDispatcher.
    return withContext(Dispatchers.IO) {
      updatesMutex.withLock {
        val deviceInfo = zennonixDeviceManager.getCurrentDeviceInfo() ?: return@withContext null
        val response = zennonixAuthProtocol.makeNetworkRequestWithAuth(deviceInfo.rowId) { authToken, devInfo, _ ->
          val payload = JSONObject().apply {
            put("appversionid", devInfo.zennonixAppVersionId)
            put("osversionid", devInfo.osVersionId)
            // A fixed 0 means the reply does not depend on the persisted flag time, and this
            // method never changes it.
            put("flagtime", 0L)
            put("apilevel", Build.VERSION.SDK_INT)
            val currentLocale = ZennonixModule.locale?.toString() ?: getDeviceLocale(context).toString()
            put("languagecode", currentLocale)
            // Uses module.moduleId directly instead of ZennonixModule.getModuleId.
            put("moduleids", listOf(module.moduleId))
          }
          val datastring = context.getJwtEncodedPayloadString(payload.toString())
          callWith(
            request = AppticsHttpService.getUpdates(
              "Bearer $authToken",
              devInfo.zennonixMapId,
              devInfo.zennonixApid,
              devInfo.deviceId,
              datastring
            )
          )
        }
        if (response.isSuccess()) {
          if (module == Modules.IN_APP_UPDATE) {
            if (response.dataJson.has(Modules.IN_APP_UPDATE.key)) return@withContext response.dataJson.getJSONObject(Modules.IN_APP_UPDATE.key)
          } else if (module == REMOTE_CONFIG) {
            if (response.dataJson.has(REMOTE_CONFIG.key)) return@withContext response.dataJson.getJSONObject(REMOTE_CONFIG.key)
          }
        }
        null
      }
    }
  }
}
