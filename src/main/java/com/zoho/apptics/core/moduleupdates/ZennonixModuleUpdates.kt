package com.zoho.apptics.core.moduleupdates

import androidx.lifecycle.MutableLiveData
import com.zoho.apptics.core.ZennonixModule.Modules
import org.json.JSONObject

/**
 * Per-module settings from the analytics server (in-app update, rating, remote config, cross promotion), one
 * LiveData each. Written from its implementation ZennonixModuleUpdatesImpl and its callers (ZennonixModule,
 * LifeCycleDispatcher).
 */
interface ZennonixModuleUpdates {
    val rateUsResponse: MutableLiveData<JSONObject>
    val appUpdatesResponse: MutableLiveData<JSONObject>
    val remoteConfigResponse: MutableLiveData<JSONObject>
    val crossPromoResponse: MutableLiveData<JSONObject>

    suspend fun fetchAndDispatchUpdates()

    suspend fun fetchUpdatesForModule(module: Modules): JSONObject?
}
