/*
 * Base for collaboration events: subclasses share the COLLAB_EVENT action and carry an optional id
 * and message, both null until set.
 */
package com.zoho.sheet.android.reader.base

abstract class CollaborationEvents : BroadCastEvents(){

    var collabId : String? = null
    var collabMessage: String? = null

    override var action: String = BroadCastEvents.COLLAB_EVENT

    public companion object {
        /**
         * Keys for cross-product messages; they are public vars, so any reassignment changes them
         * for every reader.
         */
        var XPRODUCT_BROADCAST_ACTION = "on_cross_product_message"
        var XPRODUCT_MSG_KEY = "cross_product_message_key"
        var XPRODUCT_MSG_DOC_RENAMED = "doc_renamed"
        var XPRODUCT_MSG_DOC_TRASHED = "doc_trashed"
    }
}
