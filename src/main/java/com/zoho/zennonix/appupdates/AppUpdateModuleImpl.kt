/*
 * Connects the in-app update feature to the shared module base. It exposes the update
 * configuration as LiveData, and two suspending readers wait for the next value it emits: one
 * turns a positive "hasupdate" entry into alert data, the other returns the raw JSON. It also
 * reports update statistics as engagement events, checks Play services and the installer package,
 * and creates its preferences and Play update manager lazily on first access.
 */
package com.zoho.zennonix.appupdates

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.getCurrentTime
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import android.content.Context

object AppUpdateModuleImpl : ZennonixModule(), AppUpdateModule {
    override val moduleName: Modules
        get() = Modules.IN_APP_UPDATE
    /**
     * All three lifecycle hooks return null, so this module registers no activity, app or fragment
     * callbacks.
     */
    override val moduleActivityLifeCycle: Nothing?
        get() = null
    override val moduleAppLifeCycle: Nothing?
        get() = null
    override val moduleFragmentLifeCycle: Nothing?
        get() = null

    /**
     * Nothing is set up here; the preferences and update manager are built lazily when first read.
     */
    override fun onInit() {
    }

    /**
     * Returns the device's Android API level (for example 30 on Android 11), not the app's
     * version.
     */
    override fun currentVersion() = Build.VERSION.SDK_INT

    override val appUpdateDataFromZennonixModule: MutableLiveData<JSONObject>
        get() = appUpdateModuleConfiguration

    override suspend fun getAppUpdateModuleConfigData() =
        appUpdateDataFromZennonixModule.await()

    override suspend fun getAppUpdateModuleConfigJSON() =
        appUpdateDataFromZennonixModule.awaitJSONObject()

    /**
     * Suspends until the LiveData emits. observeForever delivers an already-set value at once, so
     * a stored configuration resolves immediately.
     */
    private suspend fun MutableLiveData<JSONObject>.await(): ZennonixAppUpdateAlertData? =
        withContext(ZennonixInAppUpdates.callbackDispatcher) {
            suspendCancellableCoroutine { continuation ->
                val observer: Observer<JSONObject> = object : Observer<JSONObject> {
                    override fun onChanged(t: JSONObject?) {
                        // optBoolean treats a missing key as false, so both {"hasupdate":false}
                        // and {} resume with null.
                        if (t != null && t.optBoolean("hasupdate")) {
                            continuation.resume(with(ZennonixInAppUpdates) { t.getUpdateAlertData() })
                        } else continuation.resume(null)
                        // Removing the observer after the first value stops later emissions from
                        // resuming the finished continuation.
                        this@await.removeObserver(this)
                    }
                }
                this@await.observeForever(observer)
                // Detaches the observer if the caller is cancelled before any value arrives.
                continuation.invokeOnCancellation { this@await.removeObserver(observer) }
            }
        }

    private suspend fun MutableLiveData<JSONObject>.awaitJSONObject(): JSONObject? =
        withContext(ZennonixInAppUpdates.callbackDispatcher) {
            suspendCancellableCoroutine { continuation ->
                val observer: Observer<JSONObject> = object : Observer<JSONObject> {
                    override fun onChanged(t: JSONObject?) {
                        // Resumes with whatever was emitted, including null, with no "hasupdate"
                        // check.
                        if (t != null)
                            continuation.resume(t)
                        else continuation.resume(null)
                        this@awaitJSONObject.removeObserver(this)
                    }
                }
                this@awaitJSONObject.observeForever(observer)
                continuation.invokeOnCancellation { this@awaitJSONObject.removeObserver(observer) }
            }
        }

    override fun sendStats(updateId: String, stats: ZennonixInAppUpdates.ZennonixInAppUpdateStats) {
        engagementManager.processEngagement(ZennonixInAppUpdateUpdatesEngagement(
            stats.value,
            sessionStartTime,
            getCurrentTime(),
            updateId
        ).apply {
            networkStatus = getNetworkStatus()
            // A null edge status is sent as an empty string.
            edge = getEdgeStatus() ?: ""
        })
    }

    override fun isGoogleServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Any result other than SUCCESS, such as a missing or outdated Play services install,
        // returns false.
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override val appVersionName: String
        get() = getAppVersionName() ?: ""
    override val installerPackageName: String?
        get() {
            // API 30 and later uses getInstallSourceInfo; older versions fall back to the
            // deprecated call. Either can return null when no installer was recorded.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                context.packageManager
                    .getInstallSourceInfo(context.packageName).installingPackageName
            else
                @Suppress("DEPRECATION")
                context.packageManager
                    .getInstallerPackageName(context.packageName)
        }
    override val sharedPreferences: SharedPreferences by lazy { getPreference("zennonix_app_update") }

    /**
     * Starts as null and is only filled in when a caller assigns it.
     */
    override var updateDataCached: ZennonixAppUpdateAlertData? = null
    override suspend fun getUpdateDataFromNetwork(): JSONObject? {
        return getColdUpdatesForModule(moduleName)
    }

    override val updateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(context)
    }
}
