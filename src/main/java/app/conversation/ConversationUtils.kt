/*
 * Holds the draft, reply and thread action label lists, a map from those labels to ticket actions,
 * and an ImageView extension that picks a conversation's icon. The icon is chosen first by type,
 * then for threads by status, then by direction, and then by channel for incoming threads or by
 * the forward flag for outgoing ones.
 */
package app.conversation

import android.widget.ImageView
import app.resources2.DrawableIds
import app.resources2.StringResources
import com.zoho.desk.ticket.utils.TicketActions

val draftActions = arrayListOf(
    StringResources.zd_edit_draft,
    StringResources.zd_discard_draft,
    StringResources.zd_send_draft
)
val replyActions = arrayListOf(
    StringResources.zd_reply,
    StringResources.zd_reply_all,
    StringResources.zd_forward
)
val threadActions = arrayListOf(
    StringResources.zd_resend_thread,
    StringResources.zd_delete_thread
)
/**
 * Maps a menu label's string resource to the ticket action it triggers; a label with no entry here
 * gets no action from this map.
 */
val actionMap = hashMapOf(
    StringResources.zd_edit_draft to TicketActions.EDIT_DRAFT,
    StringResources.zd_discard_draft to TicketActions.DISCARD_DRAFT,
    StringResources.zd_send_draft to TicketActions.SEND_DRAFT,
    StringResources.zd_reply to TicketActions.TICKET_REPLY,
    StringResources.zd_reply_all to TicketActions.TICKET_REPLY_ALL,
    StringResources.zd_forward to TicketActions.TICKET_FORWARD,
    StringResources.zd_edit to TicketActions.EDIT_COMMENT,
    StringResources.zd_delete to TicketActions.DELETE_COMMENT,
    StringResources.zd_delete_thread to TicketActions.DISCARD_DRAFT,
    StringResources.zd_post_reply to TicketActions.POST_REPLY
)

/**
 * Only isForward equal to true selects the forward icon, so false and null both give the outgoing
 * icon.
 */
fun ImageView.setConversationIcon(
    type: String,
    status: String,
    direction: String,
    channel: String?,
    isForward: Boolean? = false
) {
    setImageResource(
        when (type) {
            "comment" -> DrawableIds.zd_ch_comment
            "thread" -> {
                when {
                    // Status is compared case-insensitively, so "Draft" and "FAILED" both match.
                    // Direction, by contrast, must be exactly "in" or "out".
                    status.lowercase() == "DRAFT".lowercase() -> DrawableIds.zd_ch_thread_draft
                    status.lowercase() == "failed" -> DrawableIds.zd_ch_thread_failed
                    else -> {
                        when (direction) {
                            "in" -> {
                                if (channel != null) {
                                    // For example, type "thread", status "Sent", direction "in"
                                    // and channel "FEEDBACK" give z_ch_feedback, while any other
                                    // channel gives the incoming icon.
                                    when (channel.lowercase()) {
                                        "feedback" -> DrawableIds.z_ch_feedback
                                        else -> DrawableIds.zd_ch_thread_in
                                    }
                                } else {
                                    DrawableIds.zd_ch_thread_in
                                }
                            }
                            "out" -> {
                                if (isForward == true) {
                                    DrawableIds.zd_ch_thread_forward
                                } else {
                                    DrawableIds.zd_ch_thread_out
                                }
                            }
                            else -> DrawableIds.zd_ch_thread_in
                        }
                    }
                }
            }
            else -> DrawableIds.zd_ch_thread_in

        }
    )
}
