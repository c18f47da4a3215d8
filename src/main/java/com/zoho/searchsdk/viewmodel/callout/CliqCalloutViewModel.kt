/*
 * Wraps a ChatCallout, and optionally the ChatResultViewModel it was opened from, to supply a chat
 * callout screen with text, icon, time and message lists. Most getters take the result view
 * model's value first and fall back to the callout's own field when there is no view model or its
 * value is null. The message lists live on the callout itself, so adding, clearing or replacing
 * them changes state that any other holder of that ChatCallout also sees. The subtitle, icon and
 * title are built from the chat's metadata, mainly its participant count and channel type.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.DrawableRes
import app.prefs.SearchSdk
import app.prefs.StringRes
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ChatCallout
import com.zoho.search.android.client.model.callout.CliqMessageData
import com.zoho.search.android.client.model.search.metadata.SpecificChatMetaData
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions
import org.json.JSONException
import org.json.JSONObject

class CliqCalloutViewModel : CalloutViewModel {
    private var chatCallout: ChatCallout
    /**
     * Stays null when the one-argument constructor is used, and then every getter reads only from
     * chatCallout.
     */
    private var chatResultViewModel: ChatResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // The cast throws ClassCastException if the result is not a ChatCallout.
        chatCallout = abstractCalloutResult as ChatCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        chatCallout = abstractCalloutResult as ChatCallout
        // As with the callout, a resultViewModel of any other type makes this cast throw.
        chatResultViewModel = resultViewModel as ChatResultViewModel
    }

    /**
     * A null list is ignored, and entries are appended as given, so calling this twice with the
     * same page adds its entries twice.
     */
    fun addToCliqMessageDataListTotal(list: List<CliqMessageData?>?) {
        list?.let {
            chatCallout.cliqMessageDataListTotal.addAll(list)
        }
    }

    fun clearCliqMessageDataListTotal() {
        // Clearing happens only when the list has entries, so an empty list is left as it is.
        if (chatCallout.cliqMessageDataListTotal != null && chatCallout.cliqMessageDataListTotal!!.size > 0) {
            chatCallout.cliqMessageDataListTotal.clear()
        }
    }

    /**
     * The message kinds used by the chat display; getMsgTypeforData returns only MESSAGE, the five
     * attachment and info kinds, LOCATION and EVENTS.
     */
    enum class MSGTYPE {
        MESSAGE, ATTIMAGE, ATTVIDEO, ATTAUDIO, ATTOTHER, USERINFO, ATTCONTACT, EVENTS, LOCATION, VISIBLEONLYTOU, BOTTOMMESSAGE, DELETED, EDITINFO, VIEWMORE;
    }

    /**
     * A new list is built on each read, and because isDeepLinkingSupported returns true it holds
     * only OPEN_IN_PARENT_APP.
     */
    override val actionList: List<CalloutAction> get() {
        val actionList = mutableListOf<CalloutAction>()
        if (isDeepLinkingSupported) {
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        }
        return actionList
    }

    fun getChatType(): Int {
        return chatResultViewModel?.chatType ?: chatCallout.chatType
    }

    fun getCliqMessageDataList(): List<CliqMessageData> {
        return chatCallout.cliqMessageDataList
    }

    fun setCliqMessageDataList(list: List<CliqMessageData>) {
        chatCallout.cliqMessageDataList = list
    }

    fun getCliqMessageDataListTotal(): List<CliqMessageData> {
        return chatCallout.cliqMessageDataListTotal
    }

    override val deepLinkingURI: Uri? get() {
        // A scheme-only URI with no path, so it names no particular chat.
        return Uri.parse("zohocliq://")
    }

    // Chat type 1: chats (icon only for groups), 8: channels, 9: bots
    fun getImageResource(): Int {
        // -1 stays as the "no icon" result for direct chats of two or fewer people, for channel
        // types outside 1 to 4, and for any other chat type.
        var imageResourceId = -1

        when (getChatType()) {
            1 -> {
                // getParticipantCount gives 0 when metadata is missing, so a chat without metadata
                // gets no icon; 3 participants gives the group icon and 2 gives none.
                if (getParticipantCount()!! > 2) {
                    imageResourceId = DrawableRes.searchsdk_cliq_group_chat
                }
            }

            8 -> {
                when (chatCallout.channelType) {
                    1 -> imageResourceId = DrawableRes.searchsdk_org_channel
                    2 -> imageResourceId = DrawableRes.searchsdk_team_channel
                    3 -> imageResourceId = DrawableRes.searchsdk_personal_channel
                    4 -> imageResourceId = DrawableRes.searchsdk_external_channel
                }
            }

            9 -> {
                imageResourceId = DrawableRes.searchsdk_bot
            }
        }
        return imageResourceId
    }

    fun getImageZuid(): String? {
        return if (getSpecificChatMetaData() == null) null else getSpecificChatMetaData()?.zuid.toString()
    }

    fun getMessage(): String {
        return chatResultViewModel?.message ?: chatCallout.message
    }

    fun getMessageTimeinMillSec(): Long {
        return chatCallout.time
    }

    // Derives the message type from which attachment fields are present
    @Throws(JSONException::class)
    fun getMsgTypeforData(messageJson: JSONObject): MSGTYPE {
        // Checks run in order and the first match wins: "image/png" with a dim object gives
        // ATTIMAGE, "image/png" without dim falls through to ATTOTHER, and with no content but a
        // lat key the result is LOCATION.
        var msgtype = MSGTYPE.MESSAGE
        val content = messageJson.opt("content")
        val mode = messageJson.opt("mode")
        messageJson.optString("content")
        val extra = messageJson.opt("extras")
        val lat = messageJson.opt("lat")
        val allday = messageJson.opt("allday")
        var dim: JSONObject? = messageJson.optJSONObject("dim")
        // optInt returns 0 when width is absent, so width is null only when dim is missing, which
        // makes the image check a test for dim's presence.
        val width = if (dim == null) null else dim.optInt("width")
        if (content != null && (content as String).startsWith("image") && width != null) {
            msgtype = MSGTYPE.ATTIMAGE
        } else if (content != null && (content as String).startsWith("video") && dim != null) {
            msgtype = MSGTYPE.ATTVIDEO
        } else if (content != null && (content as String).startsWith("audio")) {
            msgtype = MSGTYPE.ATTAUDIO
        } else if (content != null) {
            msgtype = MSGTYPE.ATTOTHER
        } else if (lat != null) {
            msgtype = MSGTYPE.LOCATION
        } else if (extra != null) {
            msgtype = MSGTYPE.ATTCONTACT
        } else if (allday != null) {
            msgtype = MSGTYPE.EVENTS
        } else if (mode != null) {
            msgtype = MSGTYPE.USERINFO
        }
        return msgtype
    }

    fun getParticipantCount(): Int? {
        // Falls back to 0 when there is no metadata, which the subtitle and icon code treat as a
        // direct chat.
        return if (getSpecificChatMetaData() != null) getSpecificChatMetaData()?.participantCount else 0
    }

    fun getSenderName(): String {
        return chatResultViewModel?.senderName ?: chatCallout.senderName
    }

    fun getSpecificChatMetaData(): SpecificChatMetaData? {
        return chatCallout.specificChatMetaData
    }

    /**
     * Example: with an empty message, file name "a.pdf" and no comment, the text is "a.pdf", which
     * becomes "Ann : a.pdf" when the sender is Ann; with no message, no file and 5 participants it
     * is "5" plus the group suffix.
     */
    fun getSubTitle(): String? {
        val senderName = getSenderName()
        var msg = getMessage()
        val fName = getfName()
        val fComment = getfComment()
        if (!isNotEmpty(msg)) {
            if (isNotEmpty(fName) && !isNotEmpty(fComment)){
                msg = fName
            } else{
                msg = if (isNotEmpty(fName)){
                    "$fName. $fComment"
                } else if(getParticipantCount()!! <= 2){
                    ""
                } else {
                    getParticipantCount().toString() + " " + SearchSdk.getContext().getString(StringRes.searchsdk_result_chat_group_chat_subtitle_suffix)
                }
            }
        }
        if (isNotEmpty(senderName)) {
            msg = "$senderName : $msg"
        }
        // A non-empty sender always leaves text such as "Ann : ", so the direct-chat fallback
        // applies only when there is no sender and nothing else to show.
        if (msg.isEmpty() && getParticipantCount()!! <= 2) {
            msg = SearchSdk.getContext().getString(StringRes.searchsdk_result_chat_direct_chat_subtitle)
        }

        return msg
    }

    fun getTime(): String {
        // Without a view model time, the callout's millisecond time is formatted here on each
        // call.
        return chatResultViewModel?.time ?: DateFormatter.formatTimeFromMillis(chatCallout.time)
    }

    override val title: String? get() {
        // Returns an empty string rather than null when no metadata is present.
        if (getSpecificChatMetaData() != null) {
            return getSpecificChatMetaData()?.title
        }
        return ""
    }

    override val emailID: String? get() {
        return null
    }

    override val mobileNumber: String? get() {
        return null
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    override val isDeepLinkingSupported: Boolean get() {
        return true
    }

    fun getfComment(): String {
        return chatResultViewModel?.getfComment() ?: chatCallout.getFComment()
    }

    fun getfName(): String {
        return chatResultViewModel?.getfName() ?: chatCallout.getFName()
    }

    /**
     * True when both the message and the file name are empty; with a view model whose message or
     * file name is null, the result is false.
     */
    fun isTitleMatch(): Boolean {
        return if (chatResultViewModel != null) {
            chatResultViewModel?.message?.isEmpty() == true && chatResultViewModel?.getfName()?.isEmpty() == true
        }else{
            chatCallout.message.isEmpty() && chatCallout.getFName().isEmpty()
        }
    }
}
