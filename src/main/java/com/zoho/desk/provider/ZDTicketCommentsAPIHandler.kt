/*
 * Forwards ticket comment requests (list, fetch one, create, update and delete) to the shared
 * DeskApi client. The client reports each result or failure through the supplied ZDCallback, not
 * as a return value. Every method passes its arguments through unchanged and in the same order, so
 * ids and optional parameters are not checked here. The object keeps no state besides the client
 * reference.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.comments.ZDTicketCommentsList
import com.zoho.desk.provider.threads.ZDTicketConversationComment

import api.DeskApi

import java.util.ArrayList
import java.util.HashMap

/**
 *$ Api handler for master Comment API
 **/

internal object ZDTicketCommentsAPIHandler {

    /**
     * Read once when the object is first used, and shared by all five methods.
     */
    private val apiClient = DeskApi.instance

    fun getAllTicketComments(
        callback: ZDCallback<ZDTicketCommentsList>,
        orgId: String,
        ticketId: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.listTicketComments(callback, orgId, ticketId, optionalParams)
    }

    fun getTicketComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        commentId: String,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.getComment(callback, orgId, ticketId, commentId, optionalParams)
    }

    fun createTicketComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        comment: String,
        attachmentIds: ArrayList<String>,
        optionalParams: HashMap<String, Any>
    ) {
        // The comment text and attachment ids go to the client as given, so an empty list is
        // passed on as it is.
        apiClient.addComment(
            callback,
            orgId,
            ticketId,
            comment,
            attachmentIds,
            optionalParams
        )
    }

    fun updateTicketComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        commentId: String,
        comment: String,
        attachmentIds: ArrayList<String>,
        optionalParams: HashMap<String, Any>
    ) {
        apiClient.updateComment(
            callback,
            orgId,
            ticketId,
            commentId,
            comment,
            attachmentIds,
            optionalParams
        )
    }

    fun deleteTicketComment(
        callback: ZDCallback<Void>,
        orgId: String,
        ticketId: String,
        commentId: String
    ) {
        apiClient.deleteComment(callback, orgId, ticketId, commentId)
    }


}
