package com.zoho.desk.ticket.utils

/** Actions a ticket screen hands to its host (ZDTicketDetailFragment, conversations); the host matches on type. */
enum class TicketActions(val type: String) {
    TICKET_REPLY("reply"),
    TICKET_REPLY_ALL("replyAll"),
    TICKET_FORWARD("forward"),
    FORUMS("forums"),
    TWITTER("twitter"),
    TWITTER_DM("twitterDm"),
    FACEBOOK("facebook"),
    EDIT_DRAFT("editDraft"),
    DISCARD_DRAFT("discardDraft"),
    SEND_DRAFT("sendDraft"),
    POST_REPLY("postReply"),
    COMMENT("comment"),
    EDIT_COMMENT("editComment"),
    DELETE_COMMENT("deleteComment"),
    TICKET_SPAMMED("spam"),
    TICKET_CLOSED("close"),
    TICKET_DELETED("delete"),
    TICKET_PROPERTY("property")
}
