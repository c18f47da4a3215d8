/*
 * Serves layout requests by handing each, with its callback, to a Desk API client, and nothing is
 * returned directly. These cover a module's layouts and personal layouts, one layout's form
 * details, and lookup lists and data.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.layouts.ZDLayoutList
import com.zoho.desk.provider.layouts.ZDLookupDataList
import com.zoho.desk.provider.layouts.ZDLookupList
import com.zoho.desk.provider.layouts.ZDMyLayoutList
import api.DeskApi

internal object ZDLayoutsAPIHandler {
    /**
     * Constructed here with DeskApi() instead of reading DeskApi.instance, so these calls use a
     * separate client object; as a private var, only this object can reassign it.
     */
    private var apiClient = DeskApi()
    fun getLayouts(callback: ZDCallback<ZDLayoutList>, orgId: String, moduleName: String, optionalParams: HashMap<String, Any>) {
        apiClient.listLayouts(callback, orgId, moduleName, optionalParams)
    }

    fun getLookupDataList(callback: ZDCallback<ZDLookupDataList>, orgId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listLookupData(callback, orgId, optionalParams)
    }

    fun getLookupList(callback: ZDCallback<ZDLookupList>, orgId: String, layoutId: String, optionalParams: HashMap<String, Any>) {
        apiClient.listLookups(callback, orgId, layoutId, optionalParams)
    }

    /**
     * Needs both the layout id and the module name, passed in that order after the organization
     * id.
     */
    fun getMyForm(callback: ZDCallback<ZDLayoutDetails>, orgId: String, layoutId: String, module: String, optionalParam: HashMap<String, Any>) {
        apiClient.getLayoutDetails(callback, orgId, layoutId, module, optionalParam)
    }

    fun getMyLayouts(callback: ZDCallback<ZDMyLayoutList>, orgId: String, moduleName: String, optionalParams: HashMap<String, Any>) {
        apiClient.listMyLayouts(callback, orgId, moduleName, optionalParams)
    }
}
