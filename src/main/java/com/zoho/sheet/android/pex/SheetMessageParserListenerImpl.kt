/*
 * Handles clip callbacks from SheetMessageParser and keeps the per-user clip state in
 * UserDataContainer in step with them. serverClipData stores a new clip with its copy time and
 * flags. removeClipData drops the stored clip and announces the removal when the clip belongs to
 * this client. Both first resolve a null zuid from an rsid. UI notifications are CopyClipEvents
 * posted through a main-looper Handler, with Range clip events directed to the taskId given at
 * construction.
 */
package com.zoho.sheet.android.pex

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zoho.sheet.android.data.parser.SheetMessageParser
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClip
import com.zoho.sheet.android.reader.base.CopyClipEvents
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.utils.ZSLogger

class SheetMessageParserListenerImpl(var context: Context, var taskId: Int) : SheetMessageParser.SheetMessageParserListener {
    /**
     * Replaced with a new instance for every notification; copying it into a local before posting
     * keeps a queued post tied to the event it was built for.
     */
    var collaborationEvents : CopyClipEvents

    init {
        collaborationEvents = CopyClipEvents()
        ZSLogger.LOGD("TTT","taskId : $taskId")
    }
    private fun userId(rsid: String?): String? {
        return UserDataContainer.getInstance().getUserIdForRsid(rsid)
    }

    /**
     * When zuid is null it is looked up from rsid. A match clears isClipObjectAvailable and drops
     * the stored clip whether or not a removal event is posted.
     */
    override fun removeClipData(removeAfterPaste: Boolean, rsid: String?, zuid: String?) {
        var zuid = zuid
        if (zuid == null) {
            zuid = userId(rsid)
        }
        val clipObject = UserDataContainer.getClipObject(zuid)
        // Removed either unconditionally or, after a paste, only for a copied clip (action 761)
        if (clipObject != null && (!removeAfterPaste || (removeAfterPaste && clipObject.action == 761))) {
            UserDataContainer.getInstance().serverClipUtil.isClipObjectAvailable = false

            // Notify only when the clip belongs to this client
            if (clipObject.rsid == UserDataContainer.getInstance().getRawClientId(zuid)) {
                collaborationEvents = CopyClipEvents()
                collaborationEvents.collabId = clipObject.resourceId
                collaborationEvents.action = CopyClipEvents.COLLAB_EVENT_MSG_CLIP_REMOVED
                val event = collaborationEvents
                Handler(Looper.getMainLooper()).post {
                    UiChannel.postEvent(event)
                }
            }
            UserDataContainer.setClipObject(zuid, null)
        }
    }

    /**
     * Every clip is stored with the current time as its last-copied time. A Sheet clip only sets
     * the snackbar flag, while any type other than Sheet or Range is stored without further flags
     * or events.
     */
    override fun serverClipData(serverClipType: String, inopAvailabilityStatus: Boolean, serverClip: ServerClip, isFromPostDocLoad: Boolean, zuid: String?) {
        var userId = zuid
        if (userId == null) {
            userId = UserDataContainer.getInstance().getUserIdForRsid(serverClip.rsid)
        }
        ZSLogger.LOGD("COPYPASTE-PasteAction", " serverClipData > userid:$userId ")
        UserDataContainer.setClipObject(userId, serverClip)
        UserDataContainer.setLastCopiedTime(userId, System.currentTimeMillis())
        UserDataContainer.getInstance().serverClipUtil.isClipObjectAvailable = true
        UserDataContainer.getInstance().serverClipUtil.isFromPostDocLoad = isFromPostDocLoad
        if (serverClipType == "Sheet") {
            UserDataContainer.getInstance().serverClipUtil.isRange = false
            UserDataContainer.setDisplayServerClipSnackbar(true)
        } else if (serverClipType == "Range") {
            UserDataContainer.getInstance().serverClipUtil.isRange = true
            collaborationEvents = CopyClipEvents()
            collaborationEvents.collabId = serverClip.resourceId
            if(!isFromPostDocLoad)
            {
                // For example, a Range clip with inopAvailabilityStatus true posts
                // COLLAB_EVENT_MSG_CLIP_ADDED and with false posts COLLAB_EVENT_MSG_PASTE; a clip
                // restored after document load posts nothing.
                collaborationEvents.action = if (inopAvailabilityStatus) CopyClipEvents.COLLAB_EVENT_MSG_CLIP_ADDED else CopyClipEvents.COLLAB_EVENT_MSG_PASTE
                val event = collaborationEvents
                Handler(Looper.getMainLooper()).post {
                    UiChannel.postEvent(event, taskId)
                }
            }
        }
    }
}
