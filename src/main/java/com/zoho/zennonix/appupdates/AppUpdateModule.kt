package com.zoho.zennonix.appupdates

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManager
import org.json.JSONObject

/** What ZennonixInAppUpdates needs from its module (AppUpdateModuleImpl); written from those callers. */
interface AppUpdateModule {
    val appUpdateDataFromZennonixModule: MutableLiveData<JSONObject>
    suspend fun getAppUpdateModuleConfigData(): ZennonixAppUpdateAlertData?
    suspend fun getAppUpdateModuleConfigJSON(): JSONObject?
    fun sendStats(updateId: String, stats: ZennonixInAppUpdates.ZennonixInAppUpdateStats)
    fun isGoogleServicesAvailable(context: Context): Boolean
    fun currentVersion(): Int
    val appVersionName: String
    val installerPackageName: String?
    val sharedPreferences: SharedPreferences
    var updateDataCached: ZennonixAppUpdateAlertData?
    suspend fun getUpdateDataFromNetwork(): JSONObject?
    val updateManager: AppUpdateManager
}
