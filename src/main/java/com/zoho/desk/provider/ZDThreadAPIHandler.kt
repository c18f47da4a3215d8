/*
 * Forwards ticket-thread calls to the shared DeskApi instance: reading and listing threads,
 * sending replies by email or over a named channel, performing thread actions and deleting threads
 * or attachments. Where the optional-parameter map is nullable, a null map becomes a fresh empty
 * HashMap before forwarding, so DeskApi gets a non-null map. getAllConversation returns raw JSON.
 * conversationParser turns that kind of response into a ZDConversationsList, typing each "data"
 * row by its "type" field.
 */
package com.zoho.desk.provider

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDConversationsList
import com.zoho.desk.provider.threads.ZDThreadAction
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDThreadList
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.provider.threads.ZDTicketConversationThread

import api.DeskApi

import java.util.ArrayList
import java.util.HashMap

/**This class is the medium to perform API calls*/
internal object ZDThreadAPIHandler {
    /**
     * Read once on first use of the object and shared by every method below.
     */
    private val apiDelegate:DeskApi = DeskApi.instance

    fun getLatestThread(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>) {
        apiDelegate.getLatestThread(callback,orgId, ticketId,optionalParams)
    }

    /** Parses each entry of "data" into a thread when its type is "thread", otherwise into a comment. */
    fun conversationParser(responseJson: JsonObject?): ZDConversationsList {
        val conversationList = ZDConversationsList()
        // With a null response, the list comes back with its data left unassigned.
        if(responseJson != null) {
            val list = ArrayList<ZDConversation>()
            // Parsing the serialized text gives a separate tree, so responseJson itself is not
            // walked.
            val jsonElement = JsonParser().parse(responseJson.toString())
            // A missing "data" array leaves dataArray null, and dataArray.size() below then
            // throws.
            val dataArray = jsonElement.getAsJsonObject().getAsJsonArray("data")
            val gson = Gson()
            for(i in 0 until dataArray.size()) {
                val row = dataArray.get(i)
                val jsonObject = row.getAsJsonObject()
                // Every row needs a "type" member, because get returns null when it is absent and
                // getAsString on that null throws.
                val type = jsonObject.get("type")
                // Only the exact string "thread" selects a thread; "comment", "Thread" or any
                // other value becomes a comment.
                val recordObj:Any = if("thread"==type.getAsString()) {
                    gson.fromJson(jsonObject,ZDTicketConversationThread::class.java)
                }else {
                    gson.fromJson(jsonObject,ZDTicketConversationComment::class.java)
                }
                // The cast requires both conversation classes to implement ZDConversation, or it
                // throws ClassCastException.
                list.add(recordObj as ZDConversation)
            }
            conversationList.data = list
        }
        return conversationList;
    }

    /**
     * The target is described entirely by the ZDThreadAction, so no ticket or thread ID is passed
     * separately.
     */
    fun deleteDraft(callback: ZDCallback<Void>, orgId: String, action: ZDThreadAction) {
        apiDelegate.performThreadAction(callback,orgId,action)
    }

    fun deleteThreadAttachment(callback: ZDCallback<Void>, orgId: String, ticketId: String, threadId: String,
                               attachmentId: String) {
        apiDelegate.deleteThreadAttachment(callback,orgId, ticketId,threadId, attachmentId)
    }

    /**
     * A null optionalParams is replaced by an empty HashMap. For example, draftEmailReply(cb, org,
     * t, null) forwards an empty map.
     */
    fun draftEmailReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>?) {
        apiDelegate.listThreads(callback,orgId,ticketId, (optionalParams ?: HashMap()))
    }

    fun draftFacebookReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>?) {
        apiDelegate.listConversations(callback,orgId,ticketId,(optionalParams ?: HashMap()))
    }

    fun draftForumReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>?) {
        apiDelegate.listTicketThreads(callback, orgId,ticketId,(optionalParams ?: HashMap()))
    }

    /**
     * The result is untyped JSON, which conversationParser can turn into typed thread and comment
     * records.
     */
    fun getAllConversation(callback: ZDCallback<JsonObject>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>?) {
        apiDelegate.getTicketJson(callback, orgId, ticketId, (optionalParams ?: HashMap()))
    }

    fun getAllThreads(callback: ZDCallback<ZDThreadList>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>) {
        apiDelegate.listThreadsOfTicket(callback,orgId,ticketId,optionalParams)
    }

    /**
     * optionalParams defaults to null, so callers may omit it, and an empty map is then forwarded.
     */
    fun getThread(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, threadId:String, optionalParams: HashMap<String, Any>? = null) {
        apiDelegate.getThread(callback, orgId, ticketId, threadId,(optionalParams ?: HashMap()))
    }

    /**
     * As in deleteDraft, the target comes only from the ZDThreadAction.
     */
    fun sendDraft(callback: ZDCallback<ZDThreadDetail>, orgId: String, action: ZDThreadAction) {
        apiDelegate.replyToThread(callback, orgId, action)
    }

    /**
     * from, to and content are passed apart from optionalParams, and optionalParams here is
     * non-null with no empty-map fallback.
     */
    fun sendEmailReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, from: String, to: String, content: String, optionalParams: HashMap<String, Any>) {
        apiDelegate.replyByEmail(callback,orgId,ticketId,from,to,content, optionalParams)
    }

    /**
     * sendForumReply and sendTwitterReply share replyViaChannel with this method; only the channel
     * string the caller gives tells them apart.
     */
    fun sendFacebookReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, channel: String, content: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.replyViaChannel(callback, orgId, ticketId, channel,content, optionalParams)
    }

    fun sendForReview(callback: ZDCallback<Void>, orgId: String, ticketId: String, threadId: String) {
        apiDelegate.deleteThread(callback,orgId,ticketId,threadId)
    }

    fun sendForumReply(callback: ZDCallback<ZDThreadDetail>, orgId: String,ticketId: String, channel: String, content: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.replyViaChannel(callback,orgId,ticketId,channel,content, optionalParams)
    }

    /**
     * Takes no channel or content arguments, so everything the reply needs must be in
     * optionalParams.
     */
    fun sendReplyViaIntegratedCustomChannels(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams:HashMap<String,Any>) {
        apiDelegate.getTicketThreads(callback, orgId, ticketId, optionalParams)
    }

    fun sendTwitterReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, channel: String, content: String, optionalParams:HashMap<String,Any> ) {
        apiDelegate.replyViaChannel(callback,orgId,ticketId,channel,content, optionalParams)
    }

    /**
     * threadId and ticketId name the thread, and the map is required here with no null fallback.
     */
    fun updateDraft(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, threadId: String, optionalParams: HashMap<String, Any>) {
        apiDelegate.getThreadDetail(callback, orgId, ticketId, threadId, optionalParams)
    }

}
