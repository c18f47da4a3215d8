package com.zoho.desk.provider

import com.google.gson.JsonObject
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.ticketcount.ZDTicketCount

import api.DeskApi

import java.util.HashMap

/**
 *$ Api handler for master TicketCount API
 **/

internal object ZDTicketCountAPIHandler{

    private val apiClient = DeskApi.instance

    /**
     * The count arrives only through callback; optionalParams is forwarded as given.
     */
    fun getTicketCount(
        callback: ZDCallback<ZDTicketCount>,
        orgId: String,
        optionalParams: HashMap<String, Any>
    ) {

        apiClient.getTicketCount(callback, orgId, optionalParams)
    }

    /**
     * Same pattern as getTicketCount, with field passed through unchanged; the callback is typed
     * on JsonObject rather than ZDTicketCount.
     */
    fun getTicketCountByField(
        callback: ZDCallback<JsonObject>,
        orgId: String,
        field: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.getContactFields(callback, orgId, field, optionalParams)
    }

}
