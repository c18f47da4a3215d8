/*
 * Collaboration event about a document; its companion holds message values for permission,
 * creation, rename, share, unshare, trash, lock and unlock.
 */
package com.zoho.sheet.android.reader.base

class DocumentEvents : CollaborationEvents() {

    companion object {
        /**
         * The values mix upper-case tags and lower-case phrases, so comparisons must use these
         * exact strings.
         */
        var COLLAB_EVENT_MSG_PERMISSION_CHANGED = "COLLAB_PERMISSION_CHANGED"
        var COLLAB_EVENT_MSG_DOCUMENT_CREATED = "doc_created"
        var COLLAB_EVENT_MSG_DOCUMENT_RENAMED = "COLLAB_DOCUMENT_RENAMED"
        var COLLAB_EVENT_MSG_DOCUMENT_SHARED = "doc_has_been_shared_to_u"
        var COLLAB_EVENT_MSG_DOCUMENT_UNSHARED = "COLLAB_DOCUMENT_UNSHARED"
        var COLLAB_EVENT_MSG_DOCUMENT_TRASHED = "COLLAB_DOCUMENT_TRASHED"
        var DOCUMENT_LOCKED  = "DOCUMENT_LOCKED"
        var DOCUMENT_UNLOCKED  = "DOCUMENT_UNLOCKED"
        var COLLAB_EVENT_MSG_ON_ZOHO_MSG = "on_zoho_message"
    }
}
