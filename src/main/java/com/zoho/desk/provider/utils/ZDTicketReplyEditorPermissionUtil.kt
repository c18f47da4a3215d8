/*
 * Works out which reply-editor controls to enable for a ticket thread. It uses the channel's type
 * and code, the ticket's channel info and the mail configuration. Most checks start from
 * isEmailReply, which treats a channel as mail-like unless it is an integration or a social
 * channel; for forums it depends on whether the topic is deleted. getPermission runs every check
 * once and stores the results in a ZDTicketReplyEditorAbilities. No check reads another's result,
 * so the order of the assignments does not matter.
 */
package com.zoho.desk.provider.utils

import com.zoho.desk.provider.channels.ZDChannel
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail
import util.isTrue
import util.orTrue

object ZDTicketReplyEditorPermissionUtil {

    /**
     * Integration channels are never mail-like, whatever their code. The Facebook and Twitter
     * codes, public or direct message, are rejected. A forum ticket's result comes from
     * isTopicDeleted through orTrue.
     */
    private fun isEmailReply(ticket: ZDTicketDetail, thread: ZDThreadDetail, channel: ZDChannel): Boolean =
        when (channel.type) {
            "INTEGRATION" -> false
            else -> when (channel.code) {
                ZDTicketChannel.FACEBOOK.channel -> false
                ZDTicketChannel.FACEBOOK_DM.channel -> false
                ZDTicketChannel.TWITTER.channel -> false
                ZDTicketChannel.TWITTER_DM.channel -> false
                ZDTicketChannel.FORUM.channel -> ticket.channelRelatedInfo?.isTopicDeleted.orTrue()
                else -> true
            }
        }


    fun canEnableAddressBar(ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, channel: ZDChannel): Boolean =
        isEmailReply(ticketDetail, threadDetail, channel)

    fun canEnablePrivateReplyAction(
        ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, mailConfigurations: ZDMailConfigurations, channel: ZDChannel
    ): Boolean =
        mailConfigurations.privateThreadConfig && isEmailReply(ticketDetail, threadDetail, channel)

    /**
     * Same as the private reply flag, but switched off when editing a draft or forwarding the
     * ticket.
     */
    fun canEnablePrivateReplyClickAction(
        threadAction: ZDReplyAction,
        ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, mailConfigurations: ZDMailConfigurations, channel: ZDChannel
    ): Boolean =
        mailConfigurations.privateThreadConfig && isEmailReply(ticketDetail, threadDetail, channel)
                && threadAction != ZDReplyAction.EDIT_DRAFT
                && threadAction != ZDReplyAction.TICKET_FORWARD

    /**
     * A forum channel passes here even when isEmailReply refused it, so a forum topic that is not
     * deleted still gets snippets.
     */
    fun canEnableSnippetAction(ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, channel: ZDChannel): Boolean =
        if (isEmailReply(ticketDetail, threadDetail, channel))
            true
        else channel.code == ZDTicketChannel.FORUM.channel


    /**
     * Same rule as for snippets: mail-like channels and every forum ticket.
     */
    fun canEnableTemplateAction(ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, channel: ZDChannel): Boolean =
        if (isEmailReply(ticketDetail, threadDetail, channel))
            true
        else channel.code == ZDTicketChannel.FORUM.channel


    /**
     * Integration channels follow their reply configuration. Other channels repeat isEmailReply's
     * code rules, so a forum topic that is not deleted gets no attachments.
     */
    fun canEnableAttachmentAction(ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, channel: ZDChannel): Boolean =
        when (channel.type) {
            "INTEGRATION" -> {
                channel.replyConfig?.acceptsAttachments.isTrue
            }
            else -> {
                when (channel.code) {
                    ZDTicketChannel.FACEBOOK.channel -> false
                    ZDTicketChannel.FACEBOOK_DM.channel -> false
                    ZDTicketChannel.TWITTER.channel -> false
                    ZDTicketChannel.TWITTER_DM.channel -> false
                    ZDTicketChannel.FORUM.channel -> ticketDetail.channelRelatedInfo?.isTopicDeleted.orTrue()
                    else -> true
                }
            }
        }


    /**
     * Rich text is off only for the four social codes and for integrations whose reply config
     * lacks text/html among its content types. Forum tickets keep it whether or not the topic is
     * deleted. For example, a forum ticket with isTopicDeleted false gets no address bar, private
     * reply or attachments, yet still gets snippets, templates and rich text.
     */
    fun canEnableRichText(ticketDetail: ZDTicketDetail, threadDetail: ZDThreadDetail, channel: ZDChannel): Boolean =
        when (channel.type) {
            "INTEGRATION" -> {
                channel.replyConfig?.contentTypes?.contains("text/html").isTrue
            }
            else -> {
                when (channel.code) {
                    ZDTicketChannel.FACEBOOK.channel -> false
                    ZDTicketChannel.FACEBOOK_DM.channel -> false
                    ZDTicketChannel.TWITTER.channel -> false
                    ZDTicketChannel.TWITTER_DM.channel -> false
                    else -> true
                }
            }
        }


    fun getPermission(
        threadAction: ZDReplyAction,
        ticketDetail: ZDTicketDetail,
        threadDetail: ZDThreadDetail,
        channel: ZDChannel,
        mailConfigurations: ZDMailConfigurations
    ): ZDTicketReplyEditorAbilities =
        ZDTicketReplyEditorAbilities().apply {
            enablePrivateReplyAction = canEnablePrivateReplyAction(ticketDetail, threadDetail, mailConfigurations, channel)
            enablePrivateReplyClickAction =
                canEnablePrivateReplyClickAction(threadAction, ticketDetail, threadDetail, mailConfigurations, channel)
            enableAddressBar = canEnableAddressBar(ticketDetail, threadDetail, channel)
            enableSnippetAction = canEnableSnippetAction(ticketDetail, threadDetail, channel)
            enableTemplateAction = canEnableTemplateAction(ticketDetail, threadDetail, channel)
            enableAttachmentAction = canEnableAttachmentAction(ticketDetail, threadDetail, channel)
            enableRichText = canEnableRichText(ticketDetail, threadDetail, channel)
        }
}
