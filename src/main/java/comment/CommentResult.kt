/*
 * Carries the result of writing or editing a comment: its text, attachments, private and edit
 * flags, optional ids and optional mention maps.
 */
package comment

import com.zoho.desk.provider.attachments.ZDAttachment

/**
 * The ids, the comment id and the mentions may be null; content and attachments are always there.
 */
data class CommentResult(val orgId: String?,
                         val ticketId: String?,
                         val content: String,
                         val attachments: ArrayList<ZDAttachment>,
                         val isEditComment: Boolean,
                         val isPrivate: Boolean,
                         val commentId: String?,
                         val mentions: ArrayList<HashMap<String, Any>>?) {

    /**
     * Replaces the data class default so the label reads ZDCommentResult instead of CommentResult,
     * with the fields in constructor order.
     */
    override fun toString(): String {
        return "ZDCommentResult(orgId=" + orgId + ", ticketId=" + ticketId + ", content=" + content +
                ", attachments=" + attachments + ", isEditComment=" + isEditComment + ", isPrivate=" + isPrivate +
                ", commentId=" + commentId + ", mentions=" + mentions + ")"
    }
}
