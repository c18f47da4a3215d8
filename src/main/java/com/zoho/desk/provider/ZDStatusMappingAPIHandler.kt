package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList

import api.DeskApi

/**This class is the medium to perform API calls*/
internal object ZDStatusMappingAPIHandler {
    /**
     * Resolved once, when this object is first used, and reused by the call below.
     */
    private val apiDelegate:DeskApi = DeskApi.instance

    fun getStatusMappings(callback: ZDCallback<ZDStatusMappingList>, orgId: String, layoutId: String) {
        apiDelegate.listStatusMappings(callback,orgId,layoutId)
    }

}
