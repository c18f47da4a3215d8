/*
 * Carries one composed ticket reply or forward, with its content, attachments, channel, recipients
 * and thread or topic state. Only the to, cc and bcc recipient fields can be reassigned after
 * construction.
 */
package app.mailreply

import com.zoho.desk.provider.attachments.ZDAttachment

data class ReplyResult(
    val orgId: String,
    val ticketId: String,
    val content: String,
    val channel: String,
    val actionType: String,
    val attachments: ArrayList<ZDAttachment>,
    val from: String?,
    var to: String?,
    var cc: String?,
    var bcc: String?,
    val isPrivate: Boolean,
    val isForward: Boolean,
    val inReplyToThreadId: String?,
    val mailSentPermission: Boolean,
    val isTopicDeleted: Boolean,
    val threadId: String?,
    val threadStatus: String?,
    val topicId: String?,
    val formTopicStatus: String?,
    val channelAPIValue: String?
) {
    /**
     * Replaces the generated data-class string with one labelled "ZDReplyResult" that lists every
     * field, including the full content and all recipient addresses.
     */
    override fun toString(): String =
        "ZDReplyResult(orgId=$orgId, ticketId=$ticketId, content=$content, channel=$channel, actionType=" +
            "$actionType, attachments=$attachments, from=$from, to=$to, cc=$cc, bcc=$bcc, isPrivate=" +
            "$isPrivate, isForward=$isForward, inReplyToThreadId=$inReplyToThreadId, mailSentPermission=$mailSentPermission" +
            ", isTopicDeleted=$isTopicDeleted, threadId=$threadId, threadStatus=$threadStatus, topicId=$topicId" +
            ", formTopicStatus=$formTopicStatus, channelAPIValue=$channelAPIValue)"
}
