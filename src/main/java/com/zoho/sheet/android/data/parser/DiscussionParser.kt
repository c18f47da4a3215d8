package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import org.json.JSONObject

/**
 * Reads a comments response into the workbook's discussions. The response maps each discussion id
 * to its comments, the discussion first and its replies after it, each comment an object of the
 * discussion's fields by name (sheetId, commentedRange, ownerId, ownerName, commentContent,
 * commentTimeStamp, discussionType, unread). A discussion from another client is unread here.
 * The listener is told of the last discussion read and its position in the workbook's list.
 */
class DiscussionParser(private val workbook: Workbook, private val rsid: String?, private val zuid: String?) {

    private var listener: ParsingCompleteListener? = null

    fun setListener(listener: ParsingCompleteListener) {
        this.listener = listener
    }

    fun parseComment(comments: JSONObject, receivedRsid: String) {
        val discussions = workbook.discussionDetails
        val fromOtherClient = receivedRsid != rsid
        var last: DiscussionDetails? = null
        var position = -1
        for (discussionId in comments.keys()) {
            val entries = comments.optJSONArray(discussionId) ?: continue
            val thread = ArrayList<DiscussionDetails>()
            for (i in 0 until entries.length()) {
                val entry = entries.optJSONObject(i) ?: continue
                val details = DiscussionDetails()
                details.discussionId = discussionId
                details.sheetId = entry.optString("sheetId", null)
                details.commentedRange = entry.optString("commentedRange", null)
                details.ownerId = entry.optString("ownerId", null)
                details.ownerName = entry.optString("ownerName", null)
                details.commentContent = entry.optString("commentContent", null)
                details.commentTimeStamp = entry.optString("commentTimeStamp", null)
                details.discussionType = entry.optInt("discussionType")
                details.unread = fromOtherClient && details.ownerId != zuid
                details.isReply = i > 0
                thread.add(details)
            }
            if (thread.isEmpty()) continue
            thread[0].noOfReplies = thread.size - 1
            discussions[discussionId] = thread
            last = thread[0]
            position = discussions.keys.indexOf(discussionId)
        }
        workbook.discussionDetails = discussions
        if (last != null) {
            listener?.onCommentResponse(0, last, position)
        }
    }
}
