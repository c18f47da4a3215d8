/*
 * Lists organizations or fetches one by id, forwarding both requests to the shared Desk API
 * client.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.organizations.ZDOrganization
import com.zoho.desk.provider.organizations.ZDOrganizationList
import api.DeskApi

internal object ZDOrganizationAPIHandler {
    private val apiClient = DeskApi.instance
    /**
     * Takes no organization id, since it asks for the organization list itself; the callback is
     * its only argument.
     */
    fun getAllOrganizations(callback: ZDCallback<ZDOrganizationList>) {
        apiClient.listOrganizations(callback)
    }

    fun getOrganization(callback: ZDCallback<ZDOrganization>, orgId: String) {
        apiClient.getOrganization(callback, orgId)
    }
}
