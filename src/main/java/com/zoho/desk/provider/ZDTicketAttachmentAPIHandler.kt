/*
 * Forwards upload, delete, list and fetch calls for a ticket's attachments to the shared DeskApi
 * instance. The caller's callback receives one ZDAttachment, a ZDAttachmentsList, or a Void result
 * for deletion.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDAttachmentsList

import api.DeskApi

import java.io.File
import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDTicketAttachmentAPIHandler {
    private val apiDelegate:DeskApi = DeskApi.instance

    /**
     * isPublic is forwarded with the file, and the File itself is neither read nor checked here.
     */
    fun createAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, ticketId:String,  isPublic: Boolean, file: File) {
        apiDelegate.uploadTicketAttachment(callback,orgId,ticketId,isPublic,file)
    }

    fun deleteAttachment(callback:ZDCallback<Void>, orgId: String, ticketId: String, attachmentId:String) {
        apiDelegate.deleteTicketAttachment(callback,orgId,ticketId,attachmentId)
    }

    /**
     * This map is HashMap<String,String>, unlike the HashMap<String,Any> used elsewhere in these
     * handlers, so every optional value must already be a string.
     */
    fun listAllAttachments(callback:ZDCallback<ZDAttachmentsList>, orgId: String, ticketId: String, optionalParams: HashMap<String,String>) {
        apiDelegate.listTicketAttachments(callback,orgId,ticketId,optionalParams)
    }

    /**
     * ticketId and attachmentId are forwarded together with the map, and the result is a single
     * ZDAttachment.
     */
    fun updateAttachment(callback:ZDCallback<ZDAttachment>, orgId: String, ticketId: String, attachmentId: String, optionalParams: HashMap<String,Any>) {
        apiDelegate.getAttachment(callback, orgId, ticketId, attachmentId, optionalParams)
    }

}
