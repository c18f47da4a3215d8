/*
 * Passes ticket template list and detail requests straight to the shared DeskApi client, which
 * delivers the results through the callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickettemplate.ZDTicketTemplateDetail
import com.zoho.desk.provider.tickettemplate.ZDTicketTemplateList

import api.DeskApi

internal object ZDTicketTemplateAPIHandler {

    private val apiClient = DeskApi.instance

    fun getTicketTemplateList(
        callback: ZDCallback<ZDTicketTemplateList>,
        orgId: String,
        optionalParams: java.util.HashMap<String, Any>
    ) {

        apiClient.listTicketTemplates(callback, orgId, optionalParams)
    }

    /**
     * Here the optional parameters come before the template id, and the client call keeps that
     * same order.
     */
    fun getTemplateDetail(
        callback: ZDCallback<ZDTicketTemplateDetail>,
        orgId: String,
        optionalParams: java.util.HashMap<String, Any>,
        templateId: String
    ) {

        apiClient.getTicketTemplate(callback, orgId, optionalParams, templateId)
    }


}
