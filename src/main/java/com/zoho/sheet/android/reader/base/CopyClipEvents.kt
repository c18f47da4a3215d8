/*
 * Collaboration event for clipboard activity; its companion holds the message strings for clip
 * added, clip removed and paste.
 */
package com.zoho.sheet.android.reader.base

class CopyClipEvents : CollaborationEvents() {

    companion object{
        var COLLAB_EVENT_MSG_CLIP_ADDED = "CLIP_ADDED"
        var COLLAB_EVENT_MSG_CLIP_REMOVED = "CLIP_REMOVED"
        var COLLAB_EVENT_MSG_PASTE = "PASTE_PERFORMED"
    }

}
