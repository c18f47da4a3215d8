/*
 * Builds the bottom-sheet action lists for comments, conversation threads and the ticket itself.
 * Each builder copies a fixed list of string-resource IDs and removes the IDs that the ticket
 * abilities disallow. It then turns each remaining ID into a BottomSheetItem carrying that same
 * ID, a label and, except for ticket actions, an icon. The label comes from the caller's
 * stringNames lambda or from context.getString. Each call builds a new list, and the shared source
 * lists are never changed.
 */
package ticket.detail

import android.content.Context
import app.conversation.draftActions
import app.conversation.replyActions
import app.conversation.threadActions
import app.resources2.DrawableIds
import app.resources2.StringResources
import app.ticket.util.BottomSheetItem
import app.ticket.util.replyActionIds
import app.ui.helpers.AppUtils
import com.zoho.desk.provider.threads.ZDTicketConversationThread
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.internalprovider.util.ZDTicketAbilities
import com.zoho.desk.provider.utils.ZDTicketChannel
import com.zoho.desk.ticket.ticketdetail.ZDTicketDataSource

/**
 * Edit is added before delete, and each depends only on its own ability flag; with neither flag
 * the list is empty.
 */
fun buildCommentActions(
    ticketAbility: ZDTicketAbilities,
    stringNames: (Int) -> String
): ArrayList<BottomSheetItem> {
    val items = ArrayList<BottomSheetItem>()
    if (ticketAbility.commentEdit) {
        val id = StringResources.zd_edit
        items.add(BottomSheetItem(id, stringNames(id), DrawableIds.zd_ticket_edit_comment))
    }
    if (ticketAbility.commentDelete) {
        val id = StringResources.zd_delete
        items.add(BottomSheetItem(id, stringNames(id), DrawableIds.zd_ic_delete))
    }
    return items
}

/**
 * Builds the reply actions for a conversation: draft and failed threads get their own actions,
 * social and forum channels (and custom channels) only offer a post reply.
 */
fun buildConversationActions(
    ticketDetail: ZDTicketDetail?,
    threadDetail: ZDTicketConversationThread?,
    ticketAbility: ZDTicketAbilities,
    isCustomChannel: Boolean,
    isFromConversationMoreAction: Boolean = false,
    stringNames: (Int) -> String
): ArrayList<BottomSheetItem> {
    val items = ArrayList<BottomSheetItem>()
    if (threadDetail != null) {
        when {
            // Both sides are lowercased with the same locale, so a status of "Draft" or "DRAFT"
            // matches and returns the draft actions only.
            threadDetail.status.lowercase(AppUtils.defaultLocale) == "DRAFT".lowercase(AppUtils.defaultLocale) -> {
                // Items keep the order of draftActions after any IDs the abilities disallow are
                // removed.
                draftActionIds(ticketAbility).forEach { actionId ->
                    val drawable = when (actionId) {
                        StringResources.zd_discard_draft -> DrawableIds.zd_ticket_discard_draft
                        StringResources.zd_send_draft -> DrawableIds.zd_ticket_send_draft
                        StringResources.zd_edit_draft -> DrawableIds.zd_ticket_edit_draft
                        else -> 0
                    }
                    items.add(BottomSheetItem(actionId, stringNames(actionId), drawable))
                }
                return items
            }
            // Failed threads get every ID in threadActions, with no ability filtering, and return
            // before any channel check.
            threadDetail.status.lowercase(AppUtils.defaultLocale) == "failed".lowercase(AppUtils.defaultLocale) -> {
                failedThreadActionIds().forEach { actionId ->
                    val drawable = when (actionId) {
                        StringResources.zd_delete_thread -> DrawableIds.zd_ic_delete
                        StringResources.zd_resend_thread -> DrawableIds.zd_ic_resend
                        else -> 0
                    }
                    items.add(BottomSheetItem(actionId, stringNames(actionId), drawable))
                }
                return items
            }
            else -> {
                // Any other thread status is judged by the thread's own channel: custom, Facebook,
                // Facebook DM, Twitter, Twitter DM and forum threads get only a post reply.
                if (!isCustomChannel && threadDetail.channel != ZDTicketChannel.FACEBOOK.channel
                    && threadDetail.channel != ZDTicketChannel.FACEBOOK_DM.channel
                    && threadDetail.channel != ZDTicketChannel.TWITTER.channel
                    && threadDetail.channel != ZDTicketChannel.TWITTER_DM.channel
                    && threadDetail.channel != ZDTicketChannel.FORUM.channel
                ) {
                    replyActionIds(ticketAbility, isFromConversationMoreAction).forEach { actionId ->
                        val drawable = when (actionId) {
                            StringResources.zd_reply_all -> DrawableIds.zd_ticket_reply_all
                            StringResources.zd_reply -> DrawableIds.zd_ticket_reply
                            StringResources.zd_forward -> DrawableIds.zd_ticket_forword
                            else -> 0
                        }
                        items.add(BottomSheetItem(actionId, stringNames(actionId), drawable))
                    }
                    return items
                }
                // The post reply reuses the plain reply icon.
                val id = StringResources.zd_post_reply
                items.add(BottomSheetItem(id, stringNames(id), DrawableIds.zd_ticket_reply))
                return items
            }
        }
    }
    // Reached only when threadDetail is null; the ticket's channel then picks between the filtered
    // reply list and a single post reply, using the same channel list as the thread branch.
    if (!isCustomChannel && ticketDetail?.channel != ZDTicketChannel.FACEBOOK.channel
        && ticketDetail?.channel != ZDTicketChannel.FACEBOOK_DM.channel
        && ticketDetail?.channel != ZDTicketChannel.TWITTER.channel
        && ticketDetail?.channel != ZDTicketChannel.TWITTER_DM.channel
        && ticketDetail?.channel != ZDTicketChannel.FORUM.channel
    ) {
        replyActionIds(ticketAbility, isFromConversationMoreAction).forEach { actionId ->
            val drawable = when (actionId) {
                StringResources.zd_reply_all -> DrawableIds.zd_ticket_reply_all
                StringResources.zd_reply -> DrawableIds.zd_ticket_reply
                StringResources.zd_forward -> DrawableIds.zd_ticket_forword
                else -> 0
            }
            items.add(BottomSheetItem(actionId, stringNames(actionId), drawable))
        }
    } else {
        val id = StringResources.zd_post_reply
        items.add(BottomSheetItem(id, stringNames(id), DrawableIds.zd_ticket_reply))
    }
    return items
}

/**
 * Copies the shared list first so the removals below never change replyActions or replyActionIds
 * themselves.
 */
private fun replyActionIds(ticketAbility: ZDTicketAbilities, isFromConversationMoreAction: Boolean): ArrayList<Int> {
    val ids = ArrayList<Int>()
    // The conversation more-action menu draws from replyActions and every other caller draws from
    // replyActionIds.
    ids.addAll(if (isFromConversationMoreAction) replyActions else replyActionIds)
    if (!ticketAbility.ticketReply) {
        // remove on this ArrayList<Int> removes by value, not by index. For example, if the source
        // holds reply, reply all and forward and only ticketForward is true, just forward remains.
        ids.remove(StringResources.zd_reply)
        ids.remove(StringResources.zd_reply_all)
    }
    if (!ticketAbility.ticketForward) ids.remove(StringResources.zd_forward)
    return ids
}

/**
 * Send draft needs both ticketReply and mailSend, discard draft needs only ticketReply, and edit
 * draft is never removed here.
 */
private fun draftActionIds(ticketAbility: ZDTicketAbilities): ArrayList<Int> {
    val ids = ArrayList<Int>()
    ids.addAll(draftActions)
    if (!ticketAbility.ticketReply) {
        ids.remove(StringResources.zd_send_draft)
        ids.remove(StringResources.zd_discard_draft)
    }
    if (!ticketAbility.mailSend) ids.remove(StringResources.zd_send_draft)
    return ids
}

/**
 * A fresh copy, so callers cannot change threadActions through the returned list.
 */
private fun failedThreadActionIds(): ArrayList<Int> {
    val ids = ArrayList<Int>()
    ids.addAll(threadActions)
    return ids
}

/**
 * Ticket actions start from a copy of spamCloseDeleteIds and pass no drawable to BottomSheetItem.
 */
fun buildTicketActions(dataSource: ZDTicketDataSource, context: Context): ArrayList<BottomSheetItem> {
    val ticketAbility = dataSource.ticketAbility
    val items = ArrayList<BottomSheetItem>()
    val actionIds = ArrayList<Int>()
    actionIds.addAll(spamCloseDeleteIds)
    if (ticketAbility.closeTicket) {
        // With closeTicket true and a statusType of "Closed", lowercasing gives "closed" and close
        // is dropped. A null ticketDetail or statusType never equals "closed", so close is kept.
        if (dataSource.ticketDetail?.statusType?.lowercase(AppUtils.defaultLocale) == "closed") {
            actionIds.remove(StringResources.zd_close)
        }
    } else {
        actionIds.remove(StringResources.zd_close)
    }
    if (!ticketAbility.markSpam) actionIds.remove(StringResources.zd_mark_spam)
    // A spam ticket loses close even when closeTicket is true.
    if (ticketAbility.isSpam) actionIds.remove(StringResources.zd_close)
    if (!ticketAbility.delete) actionIds.remove(StringResources.zd_delete)
    actionIds.forEach { id ->
        items.add(BottomSheetItem(id, context.getString(id)))
    }
    return items
}
