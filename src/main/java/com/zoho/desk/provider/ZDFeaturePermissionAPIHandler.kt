/*
 * Queries secondary contact permissions by passing the organization id and option map to the
 * client's secondary contact search. Results come back as a ZDSecondaryContactPermissionList
 * through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.search.ZDSecondaryContactPermissionList
import api.DeskApi

internal object ZDFeaturePermissionAPIHandler {
    private val apiClient = DeskApi.instance
    fun secondaryContactsPermission(callback: ZDCallback<ZDSecondaryContactPermissionList>, orgId: String, optionalParams: HashMap<String, Any>) {
        apiClient.searchSecondaryContacts(callback, orgId, optionalParams)
    }
}
