/*
 * Requests the organization's data sharing settings from the shared Desk API client. The callback
 * receives a ZDDataSharing result, and nothing is returned directly.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.datasharing.ZDDataSharing
import api.DeskApi

internal object ZDDataSharingRulesAPIHandler {
    private val apiClient = DeskApi.instance
    fun getDataSharingRules(callback: ZDCallback<ZDDataSharing>, orgId: String) {
        apiClient.getDataSharing(callback, orgId)
    }

}
