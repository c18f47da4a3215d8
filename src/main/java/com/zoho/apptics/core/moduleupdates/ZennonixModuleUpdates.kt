package com.zoho.apptics.core.moduleupdates

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.zoho.apptics.core.ZennonixModule.Modules
import com.zoho.apptics.core.network.AppticsAuthProtocol
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Per-module settings from the store side (in-app update, rating, remote config, cross
 * promotion). Stand-in: the app store service cannot be had here, so every module is told that
 * nothing is available: no section for it (null), as the server answers for a module with nothing
 * configured; so no update alert and no rating prompt.
 */
class ZennonixModuleUpdates(
    private val executor: Executor,
    private val sdkVersion: String,
    private val authProtocol: AppticsAuthProtocol,
    private val preferences: SharedPreferences
) {
    val remoteConfigResponse = MutableLiveData<JSONObject>()
    val rateUsResponse = MutableLiveData<JSONObject>()
    val appUpdatesResponse = MutableLiveData<JSONObject>()
    val crossPromoResponse = MutableLiveData<JSONObject>()

    suspend fun fetchUpdatesForModule(module: Modules): JSONObject? = null

    suspend fun fetchAndDispatchUpdates() {
        listOf(remoteConfigResponse, rateUsResponse, appUpdatesResponse, crossPromoResponse).forEach {
            it.postValue(null)
        }
    }
}
