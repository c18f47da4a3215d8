package com.zoho.sheet.android.reader.base

import com.zoho.sheet.android.common.ZSheetConstants

/**
 * Written from its caller (OkHttpRequest): asks the reader to reopen the document whose collab id
 * it carries after the server keeps answering 999.
 */
class ReOpenDocEvent : BroadCastEvents() {
    var collabId: String? = null

    companion object {
        val BROADCAST_ACTION_REOPEN_DOCUMENT: String = ZSheetConstants.BROADCAST_ACTION_REOPEN_DOCUMENT
    }
}
