/*
 * Collaboration event for session membership; its companion holds message strings for join,
 * removal, failure, timeout, rejoin, user limit, server message and reload.
 */
package com.zoho.sheet.android.reader.base

class JoinCollabEvents : CollaborationEvents() {

    companion object{
        /**
         * Each is a var, so reassigning one changes the value that every sender and receiver sees.
         */
        var COLLAB_EVENT_MSG_COLLAB_JOINED = "COLLAB_JOINED"
        var COLLAB_EVENT_MSG_COLLAB_REMOVED = "COLLAB_REMOVED"
        var COLLAB_EVENT_MSG_JOIN_REQUEST_FAILED = "COLLAB_FAILED"
        var COLLAB_EVENT_MSG_COLLAB_TIMEOUT = "COLLAB_TIMEOUT"
        var COLLAB_EVENT_MSG_COLLAB_REJOIN = "COLLAD_REJOINED"
        var COLLAB_EVENT_MAX_COLLABUSER_EXCEEDED = "MAX_COLLABUSER_EXCEEDED"
        var COLLAB_EVENT_MSG_WMS_RESPONSE = "WMS_MESSAGE_RECEIVED"
        var COLLAB_EVENT_MSG_RELOAD_DOCUMENT = "RELOAD_DOCUMENT"
    }

}
