/*
 * Loads a ticket's conversations, threads or comments page by page through the desk provider
 * handlers and publishes each page or failure, tagged with its start offset, on
 * conversationResultLiveData. conversationType picks which loader loadByType calls, and each
 * success callback checks it again, so a late page for a type no longer selected is dropped. Draft
 * sending, draft deletion and comment deletion report through actionStatusLiveData as a
 * ConversationAction carrying either the action method or "failed". Channels are filled at
 * construction from cache, config or the network, while integration checks read config.channelList
 * only.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.zoho.desk.provider.ZDChannelAPIHandler
import com.zoho.desk.provider.ZDThreadAPIHandler
import com.zoho.desk.provider.ZDTicketCommentsAPIHandler
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.channels.ZDChannel
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.comments.ZDTicketCommentsList
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDConversationsList
import com.zoho.desk.provider.threads.ZDThreadAction
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDThreadList
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.provider.threads.ZDTicketConversationThread
import com.zoho.desk.ticket.conversation.ZDConversationConfig
import com.zoho.desk.ticket.conversation.ZDConversationView.CONVERSATION
import com.zoho.desksdkui.ZDCacheModule
import app.cache.CacheManager
import app.resources2.StringResources
import app.mailreply.ApiResult2
import app.ticket.util.LruCache2
import app.ui.helpers.AppUtils
import ticket.detail.DeleteSheetListener

import retrofit2.Call

/**
 * orgId and ticketId are passed to every request made here; ticketId scopes all loads and
 * deletions to one ticket.
 */
class ConversationViewModel(val orgId: String, val ticketId: String) : ViewModel() {

    /**
     * Read when a response arrives, not when the request is sent, so changing it while a load is
     * in flight discards that load's successful page.
     */
    var conversationType = CONVERSATION.CONVERSATION
    val conversations: ArrayList<ZDConversation> = arrayListOf()

    /**
     * Reassigning this later does not redo channel setup, but findChannel always reads the current
     * value.
     */
    var config: ZDConversationConfig = ZDConversationConfig()
    val threadCache: LruCache2<String, ZDThreadDetail> =
        LruCache2.Factory.create()

    /**
     * Holds null after a failed network fetch, so observers must handle a null list.
     */
    val channelsLiveData = MutableLiveData<ZDChannelList>()

    /**
     * Each value carries either parsed data or the exception, never both, along with the offset
     * that was requested.
     */
    var conversationResultLiveData = MutableLiveData<ConversationResult>()
    val actionStatusLiveData = MutableLiveData<ConversationAction>()

    /**
     * Runs after the property initializers above, so initChannels sees the default config and not
     * one assigned after construction.
     */
    init {
        initChannels()
    }

    /**
     * Sets the type of each response item in place, so the returned list and the response share
     * the same tagged objects.
     */
    private fun threadListToConversations(zdTicketsThreadListResponse: ZDThreadList): ZDConversationsList {

        val threadConversations: ArrayList<ZDConversation> = arrayListOf()

        zdTicketsThreadListResponse.data.forEach { conv ->

            conv.type = "thread"

        }

        return ZDConversationsList().also {

            threadConversations.addAll(zdTicketsThreadListResponse.data)

            it.data = threadConversations

        }

    }

    /**
     * Same tagging as threadListToConversations with "comment"; observers can tell the two kinds
     * apart by this type value.
     */
    fun commentsToConversations(zdTicketsThreadListResponse: ZDTicketCommentsList): ZDConversationsList {

        val commentConversations: ArrayList<ZDConversation> = arrayListOf()

        zdTicketsThreadListResponse.data.forEach { conv ->

            conv.type = "comment"

        }

        return ZDConversationsList().also {

            commentConversations.addAll(zdTicketsThreadListResponse.data)

            it.data = commentConversations

        }

    }

    /**
     * from echoes the offset passed to loadByType, e.g. 20 for the second page of 20, so the
     * observer can tell which page a result belongs to.
     */
    data class ConversationResult(val result: ApiResult2?, val from: Int)

    /**
     * Only reached when neither the cache nor the config has a channel list.
     */
    private fun loadChannels() {
        ZDChannelAPIHandler.getChannels(object : ZDCallback<ZDChannelList>() {

            override fun onSuccess(response: ZDResult<out ZDChannelList>) {
                channelsLiveData.setValue(response.data)
            }

            override fun onFailure(call: Call<ZDChannelList>?, exception: ZDBaseException) {
                channelsLiveData.setValue(null)
            }

        }, orgId)
    }

    /**
     * Fetches the mixed conversation feed as raw JSON and turns it into conversations with the
     * handler's own parser instead of a typed response.
     */
    private fun loadConversations(from: Int, limit: Int) {
        ZDThreadAPIHandler.getAllConversation(object : ZDCallback<JsonObject>() {
            override fun onSuccess(response: ZDResult<out JsonObject>) {
                val threadList = response.data

                // Null data or a type switched away from CONVERSATION publishes nothing, so the
                // observer gets no result at all for that request.
                if (threadList != null && conversationType == CONVERSATION.CONVERSATION) {
                    val conversations = ZDThreadAPIHandler.conversationParser(threadList)
                    conversationResultLiveData.setValue(ConversationResult(ApiResult2(conversations, null), from))
                }
            }

            // Unlike success, failures are published whatever conversationType is now.
            override fun onFailure(call: Call<JsonObject>?, exception: ZDBaseException) {
                conversationResultLiveData.setValue(
                    ConversationResult(
                        ApiResult2(
                            null, exception
                        ), from
                    )
                )
            }
        }, orgId, ticketId, hashMapOf(
            "from" to from,
            "limit" to limit,
            "skipPlainTextConversion" to true,
            "include" to "mentions"
        ))
    }

    /**
     * Requests comments sorted newest first, because the leading minus on commentedTime means
     * descending order.
     */
    private fun loadComments(from: Int, limit: Int) {
        val params = HashMap<String, Any>()

        params["include"] = "mentions"
        params["from"] = from
        params["limit"] = limit
        params["sortBy"] = "-commentedTime"
        params["skipPlainTextConversion"] = java.lang.Boolean.TRUE

        ZDTicketCommentsAPIHandler.getAllTicketComments(object :
            ZDCallback<ZDTicketCommentsList>() {

            override fun onSuccess(result: ZDResult<out ZDTicketCommentsList>) {
                val comments = result.data
                if (comments != null && conversationType == CONVERSATION.COMMENT) {
                    val convertedComments = commentsToConversations(comments)
                    conversationResultLiveData.setValue(
                        ConversationResult(
                            ApiResult2(
                                convertedComments, null
                            ), from
                        )
                    )
                }

            }

            override fun onFailure(call: Call<ZDTicketCommentsList>?, exception: ZDBaseException) {
                conversationResultLiveData.setValue(
                    ConversationResult(
                        ApiResult2(
                            null, exception
                        ), from
                    )
                )
            }
        }, orgId, ticketId, params)
    }

    /**
     * Sends only paging parameters, with none of the mention or plain-text flags used by the other
     * two loaders.
     */
    private fun loadThreads(from: Int, limit: Int) {
        val params = HashMap<String, Any>()
        params["from"] = from
        params["limit"] = limit

        ZDThreadAPIHandler.getAllThreads(object : ZDCallback<ZDThreadList>() {
            override fun onSuccess(response: ZDResult<out ZDThreadList>) {
                val threads = response.data
                if (threads != null && conversationType == CONVERSATION.THREAD) {
                    val convertedThreads = threadListToConversations(threads)
                    conversationResultLiveData.setValue(
                        ConversationResult(
                            ApiResult2(
                                convertedThreads, null
                            ), from
                        )
                    )
                }
            }

            override fun onFailure(call: Call<ZDThreadList>?, exception: ZDBaseException) {
                conversationResultLiveData.setValue(
                    ConversationResult(
                        ApiResult2(
                            null, exception
                        ), from
                    )
                )
            }
        }, orgId, ticketId, params)
    }


    /**
     * Public entry with no fallback thread, so a failed fetch here publishes nothing.
     */
    fun loadThreadDetail(threadId: String, action: ZDThreadAction) {
        loadThreadDetail(threadId, action, null)
    }

    /**
     * When sent is given, a failed fetch publishes sent with action.method instead of nothing.
     */
    private fun loadThreadDetail(threadId: String, action: ZDThreadAction, sent: ZDThreadDetail?) {
        // The featureFlags value is passed through to the thread request unchanged.
        ZDThreadAPIHandler.getThread(object : ZDCallback<ZDThreadDetail>() {
            override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
                val thread = result.data
                if (thread != null) {
                    thread.type = "thread"
                    // A thread still reported as PENDING is published as SUCCESS; any other status
                    // is left as fetched.
                    if (thread.status == "PENDING") {
                        thread.status = "SUCCESS"
                    }
                    actionStatusLiveData.setValue(
                        ConversationAction(
                            thread, action.method
                        )
                    )
                }
            }

            override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
                if (sent != null) {
                    // Tagged as the fetched thread would be, so the observer files it as a thread.
                    sent.type = "thread"
                    actionStatusLiveData.setValue(
                        ConversationAction(
                            sent, action.method
                        )
                    )
                }
            }
        }, orgId, ticketId, threadId, hashMapOf("featureFlags" to "internalInlineImageUrl"))
    }

    /**
     * Lookup order is the org's cached channel list, then config.channelList, and only if both are
     * null a network fetch.
     */
    private fun initChannels() {
        val cacheChannel =
            CacheManager.getCache(orgId, ZDCacheModule.CHANNEL.key) as ZDChannelList?
        val channels = cacheChannel ?: config.channelList
        if (channels == null) {
            loadChannels()
        } else {
            channelsLiveData.setValue(channels)
        }
    }

    /**
     * For example loadByType(0, 20) with conversationType THREAD calls loadThreads(0, 20), and the
     * result is published with from = 0.
     */
    fun loadByType(from: Int, limit: Int) {
        when (conversationType) {
            CONVERSATION.CONVERSATION -> loadConversations(from, limit)
            CONVERSATION.THREAD -> loadThreads(from, limit)
            CONVERSATION.COMMENT -> loadComments(from, limit)
        }
    }

    /**
     * On success this fetches the sent thread's full detail and passes the returned thread as a
     * fallback, so the observer gets an update even if that detail fetch fails. Null response data
     * publishes nothing.
     */
    fun sendDraft(conversation: ZDConversation, action: ZDThreadAction) {
        ZDThreadAPIHandler.sendDraft(object : ZDCallback<ZDThreadDetail>() {
            override fun onSuccess(response: ZDResult<out ZDThreadDetail>) {
                val thread = response.data
                if (thread != null) {
                    loadThreadDetail(thread.id, action, thread)
                }
            }

            // The failure is reported against the draft passed in, since no sent thread exists.
            override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
                actionStatusLiveData.setValue(
                    ConversationAction(
                        conversation, "failed"
                    )
                )
            }
        }, orgId, action)
    }

    /**
     * On success it publishes the same conversation with action.method, so the observer can match
     * the method to remove the draft.
     */
    fun deleteDraft(conversation: ZDConversation, action: ZDThreadAction) {
        ZDThreadAPIHandler.deleteDraft(object : ZDCallback<Void>() {
            override fun onSuccess(response: ZDResult<out Void>) {
                actionStatusLiveData.setValue(
                    ConversationAction(
                        conversation, action.method
                    )
                )
            }

            override fun onFailure(call: Call<Void>?, exception: ZDBaseException) {
                actionStatusLiveData.setValue(
                    ConversationAction(
                        conversation, "failed"
                    )
                )
            }
        }, orgId, action)
    }

    /**
     * The action string is echoed back unchanged on success; buildCommentMenu passes "DELETE".
     */
    fun deleteComment(conversation: ZDConversation, action: String) {
        ZDTicketCommentsAPIHandler.deleteTicketComment(object : ZDCallback<Void>() {
            override fun onSuccess(result: ZDResult<out Void>) {
                actionStatusLiveData.setValue(
                    ConversationAction(
                        conversation, action
                    )
                )
            }

            override fun onFailure(call: Call<Void>?, exception: ZDBaseException) {
                actionStatusLiveData.setValue(
                    ConversationAction(
                        conversation, "failed"
                    )
                )
            }
        }, orgId, ticketId, conversation.id)
    }

    /**
     * Returns null when there is no channel list or no code; otherwise it returns the first
     * channel whose code matches exactly.
     */
    private fun findChannel(code: String?): ZDChannel? {
        val channels = config.channelList ?: return null
        if (code == null) return null
        return channels.data.firstOrNull { it.code == code }
    }

    fun isIntegrationChannel(channel: String?): Boolean {
        // The type is lowercased with the app locale, so "INTEGRATION" and "Integration" both
        // match; an unknown channel gives false.
        val channelType= findChannel(channel)?.type?.lowercase(AppUtils.getLocale())
        return channelType == "integration"
    }

    /**
     * The sheet's texts are resolved through getString each time a property is read, not once when
     * the menu is built.
     */
    fun buildCommentMenu(
        getString: (Int) ->
        String, conversation: ZDConversation, confirmAction: () -> Unit, cancelAction: () -> Unit
    ) = object : DeleteSheetListener {
        override val title: String
            get() = getString(StringResources.zd_delete_comment_confirmation_info)

        override fun onCancel() {
            cancelAction()
        }

        override val confirmText: String
            get() = getString(StringResources.zd_delete)

        override val cancelText: String
            get() = getString(StringResources.zd_cancel)

        // Order is confirmAction, then the asynchronous delete is started, then cancelAction, so
        // cancelAction runs before the delete result arrives on actionStatusLiveData.
        override fun onConfirm() {
            confirmAction()
            deleteComment(conversation, "DELETE")
            cancelAction()
        }
    }


    /**
     * Unlike buildCommentMenu, the texts are fixed strings captured when the menu is built, and
     * the thread is obtained lazily through getThread when the user confirms.
     */
    fun buildThreadMenu(
        cancelText: String,
        confirmText: String,
        title: String,
        confirmAction: () -> Unit,
        cancelAction: () -> Unit,
        getThread: () -> ZDConversation
    ) = object : DeleteSheetListener {
        override val title: String
            get() = title

        override fun onCancel() {
            cancelAction()
        }

        override val confirmText: String
            get() = confirmText

        override val cancelText: String
            get() = cancelText

        override fun onConfirm() {
            confirmAction()
            // getThread must return a ZDThreadDetail that has at least one action with method
            // "DELETE"; otherwise the cast or first() throws.
            val action = (getThread() as ZDThreadDetail).actions.filter { it.method == "DELETE" }.first()
            // getThread is called again here, so it should return the same thread both times.
            deleteDraft(getThread(), action)
            cancelAction()
        }
    }
}
