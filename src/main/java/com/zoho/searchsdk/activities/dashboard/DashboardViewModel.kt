/*
 * Holds dashboard state: the two post methods push items into separate LiveData streams with
 * postValue, callable from any thread, and type marks which kind applies, defaulting to DASHBOARD.
 */
package com.zoho.searchsdk.activities.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.zoho.searchsdk.model.DashBoard
import com.zoho.searchsdk.model.DefaultDashboard

class DashboardViewModel: ViewModel() {
    var type: Type = Type.DASHBOARD
    val dashboards =  MutableLiveData<DashBoard>()
    val defaultDashboards = MutableLiveData<DefaultDashboard>()
    fun postDashboard(item: DashBoard) {
        dashboards.postValue(item)
    }
    fun postDefaultDashboard(item: DefaultDashboard){
        defaultDashboards.postValue(item)
    }

    enum class Type {
        DASHBOARD,
        DEFAULT_DASHBOARD
    }
}
