/*
 * Forwards ticket time entry requests (list, fetch, add, update and delete) to the shared DeskApi
 * client, which reports each outcome through the given ZDCallback. Parameters are handed on
 * without checks, so empty ids or maps reach the client unchanged.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDTicketTimeEntry
import com.zoho.desk.provider.tickets.ZDTicketTimeEntryList

import api.DeskApi

import java.util.HashMap

/**
 *$ Api handler for master TimeEntry API
 **/

internal object ZDTicketTimeEntryAPIHandler {

    /**
     * Resolved once when the object is first accessed, and reused by every call.
     */
    private val apiClient = DeskApi.instance


    fun getAllTicketTimeEntries(
        callback: ZDCallback<ZDTicketTimeEntryList>,
        orgId: String,
        ticketId: String,
        optionalParam: HashMap<String, Any>
    ) {
        apiClient.listTimeEntries(callback, orgId, ticketId, optionalParam)
    }

    fun getTicketTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>,
        orgId: String,
        ticketId: String,
        timeEntryId: String,
        optionalParam: HashMap<String, Any>
    ) {
        apiClient.getTimeEntry(callback, orgId, ticketId, timeEntryId, optionalParam)
    }

    /**
     * Only the charge type is a named argument; anything else the request carries comes from
     * optionalParams.
     */
    fun addTicketTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>,
        orgId: String,
        ticketId: String,
        requestChargeType: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.addTimeEntry(
            callback,
            orgId,
            ticketId,
            requestChargeType,
            optionalParams
        )
    }

    fun updateTicketTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>,
        orgId: String,
        ticketId: String,
        timeEntryId: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.getTicketTimeEntry(callback, orgId, ticketId, timeEntryId, optionalParams)
    }

    /**
     * Deletion reports through ZDCallback<Void>, so success carries no result object.
     */
    fun deleteTicketTimeEntry(
        callback: ZDCallback<Void>,
        orgId: String,
        ticketId: String,
        timeEntryId: String
    ) {
        apiClient.deleteTimeEntry(callback, orgId, ticketId, timeEntryId)
    }


}
