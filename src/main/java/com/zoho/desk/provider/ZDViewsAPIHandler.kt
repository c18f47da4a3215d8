/*
 * Forwards view requests for a named module to the shared DeskApi client. One method lists the
 * module's views and the other its available fields, and each returns its typed list through the
 * callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.views.ZDAvailableFieldList
import com.zoho.desk.provider.views.ZDViewsList

import api.DeskApi

import java.util.HashMap

/**
 *$ Api handler for master View API
 **/

internal object ZDViewsAPIHandler {

    /**
     * Taken once on first use and shared by both methods.
     */
    private val apiClient = DeskApi.instance

    fun listAllView(
        callback: ZDCallback<ZDViewsList>,
        orgId: String,
        module: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.listViews(callback, orgId, module, optionalParams)
    }

    fun getAvailableFieldList(
        callback: ZDCallback<ZDAvailableFieldList>,
        orgId: String,
        module: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.listAvailableFields(callback, orgId, module, optionalParams)
    }



}
