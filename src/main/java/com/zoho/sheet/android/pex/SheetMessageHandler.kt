/*
 * Turns pushed collaboration messages into UI events. Cross-product payloads arrive as a Map and
 * are copied into a JSONObject. isLinkShare decides which dispatch table applies, and a `when` on
 * ACTION calls a private helper. Each helper fills a DocumentEvents with an action, a resource id
 * and message text, then posts it to UiChannel through a main-looper Handler, so the UI receives
 * it on the main thread whatever thread delivered the message. Custom messages go instead through
 * SheetMessageParser, with a SheetMessageParserListenerImpl bound to the app's first task. That
 * path reads context, so context must be assigned first.
 */
package com.zoho.sheet.android.pex

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zoho.sheet.android.data.parser.SheetMessageParser
import com.zoho.sheet.android.reader.base.CopyClipEvents
import com.zoho.sheet.android.reader.base.DocumentEvents
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ZSLogger

import org.json.JSONException
import org.json.JSONObject

import app.util2.ServiceCode

import chat.events.MessageAdapter

class SheetMessageHandler : MessageAdapter() {


    /**
     * Read only in onCustomMessage, and being lateinit, it throws
     * UninitializedPropertyAccessException if that callback runs before this is assigned.
     */
    lateinit var context: Context

    /**
     * The whole message is forwarded as text so the UI can read the permission details itself; a
     * missing RESOURCE_ID throws JSONException, which the calling parseCrossProductMessage
     * catches, so nothing is posted.
     */
    private fun changePermission(prdMessage: JSONObject) {
        val resourceId: String = prdMessage.getString("RESOURCE_ID")
        val docEvents = DocumentEvents()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_PERMISSION_CHANGED
        docEvents.collabId = resourceId
        docEvents.collabMessage = prdMessage.toString()
        // Posting rather than calling directly makes UiChannel.postEvent run on the main thread
        // even when the message came in on a background thread.
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }

    }

    private fun documentCreated() {
        val docEvents = DocumentEvents()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_CREATED
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }

    /**
     * The actor is copied only when both ACTION_BY_USERNAME and ACTION_BY exist, otherwise
     * collabMessage is the text "{}"; any ACTION other than RESOURCE_LOCKED, including
     * RESOURCE_UNLOCKED, yields DOCUMENT_UNLOCKED.
     */
    private fun documentLocked(prdMessage: JSONObject) {
        val resourceId: String = prdMessage.getString("RESOURCE_ID")
        val collabMessageJSONObject = JSONObject()
        if (prdMessage.has("ACTION_BY_USERNAME") && prdMessage.has("ACTION_BY")) {
            collabMessageJSONObject.put("ACTION_BY_USERNAME", prdMessage.getString("ACTION_BY_USERNAME"))
            collabMessageJSONObject.put("ACTION_BY", prdMessage.getString("ACTION_BY"))
        }
        val docEvents = DocumentEvents()
        val actionDoc = prdMessage.getString("ACTION")
        docEvents.action = if (actionDoc == "RESOURCE_LOCKED") DocumentEvents.DOCUMENT_LOCKED else DocumentEvents.DOCUMENT_UNLOCKED
        docEvents.collabId = resourceId
        docEvents.collabMessage = collabMessageJSONObject.toString()
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }

    /**
     * Accepts two payload shapes: uppercase RESOURCE_ID and NAME from ACTION messages, or
     * lowercase resourceId and newDocumentName from RENAME_DOCUMENT messages; if neither id key
     * exists both values stay null and the event is still posted with null id and name.
     */
    private fun documentRenamed(productMsg: JSONObject) {
        var resourceId: String? = null
        var newDocumentName: String? = null
        when {
            productMsg.has("RESOURCE_ID") -> {
                resourceId = productMsg.getString("RESOURCE_ID")
                newDocumentName = productMsg.getString("NAME")
            }
            productMsg.has("resourceId") -> {
                resourceId = productMsg.getString("resourceId")
                newDocumentName = productMsg.getString("newDocumentName")
            }
        }
        val docEvents = DocumentEvents()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_RENAMED
        docEvents.collabMessage = newDocumentName
        docEvents.collabId = resourceId
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }

    }

    /**
     * Carries only the OWNER value as its message, with no resource id.
     */
    private fun documentShared(sharedUser: String?) {
        val docEvents = DocumentEvents()
        docEvents.collabMessage = sharedUser
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_SHARED
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }

    private fun documentTrashed(prdMessage: JSONObject) {
        val resourceTrashed = prdMessage.getString("RESOURCE_ID")
        val docEvents = DocumentEvents()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_TRASHED
        docEvents.collabId = resourceTrashed
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }

    /**
     * Reached both from isLinkShare and from the ordinary dispatch, so an unshare event is posted
     * once on either path.
     */
    private fun documentUnshared(productMsg: JSONObject, sharedUser: String?) {
        val resourceId = productMsg.getString("RESOURCE_ID")
        val docEvents = DocumentEvents()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_DOCUMENT_UNSHARED
        docEvents.collabId = resourceId
        docEvents.collabMessage = sharedUser
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }

    }

    /**
     * Returns true when ACTION_INFO is a non-empty JSON string whose SHARED_TYPE is present and
     * not 2, and for RESOURCE_UNSHARED it posts the unshare event itself before returning. For
     * example, ACTION_INFO "{\"SHARED_TYPE\":\"1\"}" with ACTION RESOURCE_UNSHARED posts
     * documentUnshared with OWNER and returns true, while SHARED_TYPE "2", a missing SHARED_TYPE,
     * or a JSONException such as a missing ACTION returns false.
     */
    private fun isLinkShare(prdMessage: JSONObject): Boolean {
        var shareType: String? = null
        var sharedTo: String? = null
        if (prdMessage.has("ACTION_INFO")) {
            try {
                val event = prdMessage.getString("ACTION")
                val shareAndReview = if (prdMessage.has("ACTION_INFO")) prdMessage.getString("ACTION_INFO") else null
                if (shareAndReview != null && shareAndReview.isNotEmpty()) {
                    val actionInfo = JSONObject(shareAndReview)
                    if (actionInfo.has("SHARED_TYPE")) {
                        shareType = actionInfo.getString("SHARED_TYPE")
                    }
                }
                if (prdMessage.has("OWNER")) {
                    sharedTo = prdMessage.getString("OWNER")
                }
                if (shareType != null && shareType.toInt() != 2) {
                    if (event == "RESOURCE_UNSHARED") {
                        documentUnshared(prdMessage, sharedTo)
                    }
                    return true
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return false
    }


    /**
     * Expects msg to be a Map. In the link-share branch only lock, trash and create actions are
     * handled, and unshare has already been posted by isLinkShare. In the other branch OWNER is
     * read before dispatch, so a message without OWNER throws JSONException and posts nothing,
     * even for a lock or trash action.
     */
    private fun parseCrossProductMessage(msg: Any?) {
        if (msg != null) {
            try {
                val docs = JSONObject(msg as Map<*, *>)
                if (docs.has("ACTION")) {
                    if (isLinkShare(docs)) {
                        when (docs.getString("ACTION")) {
                            "RESOURCE_LOCKED", "RESOURCE_UNLOCKED" -> documentLocked(docs)

                            "RESOURCE_TRASHED" -> documentTrashed(docs)

                            "CREATE_NEW_DOCUMENT" -> documentCreated()
                        }
                    } else {
                        // Unmatched ACTION values fall through the `when` with no event posted.
                        val event = docs.getString("ACTION")
                        val sharedUser = docs.getString("OWNER")

                        when (event) {
                            "RESOURCE_LOCKED", "RESOURCE_UNLOCKED" -> documentLocked(docs)

                            "RESOURCE_SHARED" -> documentShared(sharedUser)
                            "RESOURCE_UNSHARED" -> documentUnshared(docs, sharedUser)
                            "RESOURCE_TRASHED" -> documentTrashed(docs)

                            "RESOURCE_PERMISSION_CHANGED" -> changePermission(docs)

                            "RESOURCE_RENAMED" -> documentRenamed(docs)
                        }
                    }
                } else if (docs.has("action") && docs.getString("action") == "RENAME_DOCUMENT") {
                    documentRenamed(docs)
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Posts a bare event whose action is the literal "SHARE", with no id or message.
     */
    private fun updateSharedDetailsList() {
        val docEvents = DocumentEvents()
        docEvents.action = "SHARE"
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }

    /**
     * Only logs the type; no event is produced.
     */
    override fun onACSMessage(type: String?, data: Any?) {
        super.onACSMessage(type, data)
        ZSLogger.LOGD("messagehandler", "onACSMessage  " + type)
    }

    /**
     * Logs the raw message and then parses it; parse failures are caught inside
     * parseCrossProductMessage.
     */
    override fun onCrossProductMessage(prd: ServiceCode?, msg: Any?) {
        super.onCrossProductMessage(prd, msg)
        ZSLogger.LOGD("messagehandler", "onCrossProductMessage  " + msg)
        parseCrossProductMessage(msg)
    }

    /**
     * Takes the id of the first app task, or 0 when there are none, so the listener can post Range
     * clip events to that task. A fresh parser and listener are built for every message, and clip
     * state lives in UserDataContainer rather than in this handler.
     */
    override fun onCustomMessage(msg: Any?) {
        super.onCustomMessage(msg)
        ZSLogger.LOGD("messagehandler", "onCustomMessage  " + msg)
        val mHomeActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = mHomeActivityManager.appTasks
        val mainTaskId = if (appTasks != null && appTasks.size > 0) {
            appTasks[0].taskInfo.id
        } else
            0
        val impl = SheetMessageParserListenerImpl(context, mainTaskId)
        impl.collaborationEvents = CopyClipEvents()
        var msgParser = SheetMessageParser()
        msgParser.listener = impl
        // A null message still builds the listener but skips parsing.
        if(msg != null)
        msgParser.parseMessage(msg.toString(),false,null)
    }

    /**
     * Only logs; messages of this kind are not turned into events.
     */
    override fun onMessage(mtype: Int?, msg: Any?) {
        super.onMessage(mtype, msg)
        ZSLogger.LOGD("messagehandler", "onMessage  $msg mtype  $mtype")

    }

    /**
     * Wraps the message text in a DocumentEvents for the UI; Kotlin's toString on a null Any?
     * gives the text "null", so a null msg is still posted.
     */
    override fun onZohoMessage(prd: ServiceCode?, msg: Any?, url: String?, urlstring: String?, category: String?, sender: String?, attachments: Any?, params: String?, id: String?, dname: String?, orgs: String?, groups: String?) {
        super.onZohoMessage(prd, msg, url, urlstring, category, sender, attachments, params, id, dname, orgs, groups)
        ZSLogger.LOGD("messagehandler", "onZohoMessage  $this $msg")
        val docEvents = DocumentEvents()
        docEvents.collabMessage = msg.toString()
        docEvents.action = DocumentEvents.COLLAB_EVENT_MSG_ON_ZOHO_MSG
        Handler(Looper.getMainLooper()).post {
            UiChannel.postEvent(docEvents)
        }
    }


}
