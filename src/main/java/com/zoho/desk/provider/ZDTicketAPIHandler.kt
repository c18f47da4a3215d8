/*
 * Forwards ticket operations to the shared DeskApi instance: creating, reading, listing, updating,
 * merging, marking read or spam, and bulk actions over several ticket IDs. Each method passes its
 * arguments unchanged and returns nothing. Outcomes reach the caller through the supplied
 * callback, typed per method as a ticket detail, ticket list, resolution, raw JsonObject or Void.
 */
package com.zoho.desk.provider

import com.google.gson.JsonObject
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDMarkedAsRead
import com.zoho.desk.provider.tickets.ZDResolution
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.tickets.ZDTicketsList

import api.DeskApi

import java.util.ArrayList
import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTicketAPIHandler {

    /**
     * Read once when the object is first used, so every method here shares it.
     */
    private val apiDelegate:DeskApi = DeskApi.instance

    // batchcall
    fun batchCall(callback: ZDCallback<JsonObject>, orgId: String,optionalParams: HashMap<String,Any>) {
        apiDelegate.getJsonSummary(callback,orgId,optionalParams)
    }

    /**
     * Several ticket IDs travel in one call; the list is forwarded as given, and an empty list is
     * not screened out here.
     */
    fun closeTickets(callback: ZDCallback<Void>, orgId: String, ticketIds : List<String>) {
        apiDelegate.deleteTickets(callback,orgId,ticketIds)
    }

    /**
     * Department, contact and subject are required positional arguments, and any other ticket
     * field travels in optionalParams.
     */
    fun createTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, departmentId: String, contactId: String, subject: String,optionalParams: HashMap<String,Any>) {
        apiDelegate.createTicket(callback,orgId,departmentId,contactId,subject,optionalParams)
    }

    fun deleteTicketResolution(callback: ZDCallback<Void>, orgId: String, ticketId: String){
        apiDelegate.clearTicketFollowers(callback, orgId, ticketId)
    }

    fun getAllTickets(callback: ZDCallback<ZDTicketsList>, orgId: String, optionalParams: HashMap<String,Any>){
        apiDelegate.listTickets(callback, orgId, optionalParams)
    }

    fun getMostThreadedTickets(callback: ZDCallback<ZDTicketsList>, orgId: String, optionalParams: HashMap<String,Any>){
        apiDelegate.listRecentTickets(callback, orgId, optionalParams)
    }

    fun getResolution(callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String) {
        apiDelegate.getTicketResolution(callback, orgId,ticketId)
    }

    /**
     * Returns raw JSON rather than a ZDTicketDetail, leaving field decoding to the caller.
     */
    fun getTicketDetail(callback: ZDCallback<JsonObject>, orgId: String, ticket_Id : String, optionalParams:HashMap<String,Any>) {
        apiDelegate.getTicketFields(callback,orgId,ticket_Id,optionalParams)
    }

    fun markTicketAsRead(callback: ZDCallback<ZDMarkedAsRead>, orgId: String, ticketId: String) {
        apiDelegate.markTicketAsRead(callback, orgId,ticketId)
    }

    /**
     * A single isSpam flag is forwarded together with the whole ticketIds list.
     */
    fun markTicketAsSpam(callback: ZDCallback<Void>, orgId: String, isSpam:Boolean, ticketIds : List<String>, optionalParams:HashMap<String,Any>) {
        apiDelegate.markTicketsSpam(callback,orgId,isSpam,ticketIds,optionalParams)
    }

    /**
     * The IDs must be an ArrayList, not just any List, and data is forwarded alongside them
     * unchanged.
     */
    fun mergeTwoTickets(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, ticketIdsToBeMerged: ArrayList<String>, data:HashMap<String,Any>
    ) {
        apiDelegate.mergeTickets(callback, orgId, ticketId, ticketIdsToBeMerged, data)
    }

    fun moveTicket(callback: ZDCallback<Void>, orgId:String, ticketId:String,  optionalParams:HashMap<String,Any>) {
        apiDelegate.deleteTicket(callback, orgId, ticketId, optionalParams)
    }

    fun moveTicketsToTrash(callback: ZDCallback<Void>, orgId: String, ticketIds : List<String>) {
        apiDelegate.purgeTickets(callback, orgId, ticketIds)
    }

    /**
     * threadId and ticketId are forwarded together, and the callback expects a ticket detail back.
     */
    fun splitTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, threadId: String) {
        apiDelegate.getTicketForThread(callback, orgId,ticketId, threadId)
    }

    /**
     * One fieldName and fieldValue pair is forwarded, with data supplying the rest of the request.
     */
    fun updateManyTickets(callback: ZDCallback<Void>, orgId: String, fieldName: String, fieldValue:String,data:HashMap<String,Any>) {
        apiDelegate.updateField(callback, orgId, fieldName, fieldValue, data)
    }

    fun updateTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId : String, optionalParams:HashMap<String,Any>) {
        apiDelegate.updateTicket(callback,orgId,ticketId,optionalParams)
    }

    fun updateTicketResolution(callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.getResolution(callback, orgId, ticketId, optionalParams)
    }

}
