package com.zoho.desk.provider.utils

/** Status types a ticket status maps to. */
enum class STATUS_TYPE(val type: String) {
    OPEN("Open"), ONHOLD("On Hold"), CLOSED("Closed")
}

/** State of a request the editors run. */
enum class ZDAPIStatus {
    NONE, RUNNING, SUCCESS, FAILED
}

/** Channels a ticket comes through, with the name the API gives them. */
enum class ZDTicketChannel(val channel: String) {
    EMAIL("EMAIL"), FORUM("FORUMS"), TWITTER("TWITTER"), TWITTER_DM("TWITTER_DM"), FACEBOOK("FACEBOOK"), FACEBOOK_DM("FACEBOOK_DM"),
    CHAT("CHAT"), PHONE("PHONE"), WEB("WEB"), FEEDBACK_WIDGET("FEEDBACK_WIDGET")
}

/** What the reply editor is opened for. */
enum class ZDReplyAction(val type: String) {
    TICKET_REPLY("reply"), TICKET_REPLY_ALL("replyAll"), TICKET_FORWARD("forward"), EDIT_DRAFT("draft"), POST_REPLY("post")
}

/** How a ticket is shared with the current department. */
enum class ZDTicketSharedPermissions(val type: String) {
    FULL_ACCESS("FULL_ACCESS"), RESTRICTED_ACCESS("RESTRICTED_ACCESS"), READ_ONLY("READ_ONLY")
}

/** Visibility of a thread. */
enum class ZDThreadVisibility(val value: String) {
    PUBLIC("public"), PRIVATE("private")
}

/** Ticket permissions of the agent's profile ("tickets"; moveRecords comes from "setup"). */
class ZDTicketPermission {
    var view = false
    var create = false
    var edit = false
    var delete = false
    var export = false
    var import = false
    var automation = false
    var shareTickets = false
    var mailSend = false
    var mailReview = false
    var mergeTickets = false
    var closeTicket = false
    var changeOwner = false
    var unassignedChangeOwner = false
    var handleUnassigned = false
    var addFollowers = false
    var moveRecords = false
}

/** Comment permissions of the agent's profile ("comments"). */
class ZDCommentPermission {
    var edit = false
    var delete = false
}

/** Time entry permissions of the agent's profile ("timeEntry"). */
class ZDTimeTrackingPermission {
    var view = false
    var create = false
    var edit = false
    var delete = false
}

/** What a shared ticket allows, computed from its shared mode. */
class ZDSharedTicketPermission {
    var shareTickets = false
    var resolutionAdd = false
    var resolutionMore = false
    var timeEntryAdd = false
    var ticketPropertyQuickEdit = false
    var timeLine = false
    var suggestedArticle = false
    var ticketPropertyEdit = false
    var ticketAssign = false
    var ticketMoreAction = false
    var ticketTimeTracking = false
    var ticketCommentMoreAction = false
    var ticketThreadMoreAction = false
    var ticketReply = false
    var ticketDraft = false
    var ticketResend = false
    var ticketForward = false
    var commentVisibilityOnEditor = false
    var threadVisibilityOnEditor = false
}

/** Data sharing rule of a module. */
enum class DATASHARING(val type: String) {
    PUBLIC("public"), PRIVATE("private")
}
