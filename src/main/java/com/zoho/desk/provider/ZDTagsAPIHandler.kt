/*
 * Forwards tag-related listing, searching and deletion calls to the shared DeskApi instance. Each
 * method passes orgId, the ticket or tag ID it takes and the optional-parameter map straight
 * through. Results reach the caller only through the supplied callback.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tags.ZDTagsList
import com.zoho.desk.provider.tags.ZDTicketTagsList
import com.zoho.desk.provider.tickets.ZDTicketsList

import api.DeskApi

import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTagsAPIHandler {
    private val apiDelegate:DeskApi = DeskApi.instance

    fun associateTag(callback: ZDCallback<ZDTagsList>, orgId: String, ticketId: String, optionalParams:HashMap<String,Any>){
        apiDelegate.listTagsForTicket(callback,orgId,ticketId,optionalParams)
    }

    /**
     * The callback is typed Void, so no result object is expected from this call.
     */
    fun dissociateTag(callback: ZDCallback<Void>, orgId: String, ticketId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.deleteTicketData(callback,orgId,ticketId,optionalParams)
    }

    fun getListRecentTicketTags(callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTags(callback,orgId,optionalParams)
    }

    /**
     * Unlike the other tag lists here, this result is typed ZDTicketTagsList and the call is
     * scoped to the given ticketId.
     */
    fun getListTagsInTicket(callback: ZDCallback<ZDTicketTagsList>, orgId: String, ticketId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTicketTags(callback,orgId,ticketId,optionalParams)
    }

    fun getListTicketTags(callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTagsAll(callback,orgId,optionalParams)
    }

    /**
     * The result is typed as a ticket list, not a tag list, even though the lookup key is tagId.
     */
    fun getListTicketsByTag(callback: ZDCallback<ZDTicketsList>, orgId: String, tagId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.listTicketsByTag(callback,orgId,tagId,optionalParams)
    }

    fun searchTags(callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.searchTags(callback,orgId,optionalParams)
    }

    /**
     * Another Void callback; tagId and the map pass through unchanged.
     */
    fun updateRecentTags(callback: ZDCallback<Void>, orgId: String, tagId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.deleteTag(callback,orgId,tagId,optionalParams)
    }

}
