/*
 * Records request outcomes in fields for later reading through the getters. onComplete stores the
 * status and the response message, and onFailure stores the error text. onSuccess only logs, and
 * onBeforeSend, onProgress and onTimeOut do nothing.
 */
package com.zoho.sheet.android.pex

import com.zoho.sheet.android.utils.ZSLogger

import pexclient.PexError
import pexclient.PexEvent
import pexclient.PexResponse

class SheetPEXEventHandlerImpl : SheetPEXEventHandler {

    companion object {
        private const val TAG = "SheetPEXEventHandler"
    }

    var pexMessage: String? = null
    /**
     * Set only by onComplete from its status argument.
     */
    var isPexCompleted = false
    var errorRemoteMessage: String? = null

    override fun getMessage(): String? {
        return this.pexMessage
    }

    override fun getRemoteMessage(): String? {
        return this.errorRemoteMessage
    }

    override fun isCompleted(): Boolean {
        return false
    }

    override fun onBeforeSend(pexEvent: PexEvent) {

    }

    /**
     * A null response keeps any earlier pexMessage unchanged.
     */
    override fun onComplete(pexResponse: PexResponse?, status: Boolean) {
        ZSLogger.LOGV(TAG, " onComplete status  $status")
        this.isPexCompleted = status
        pexResponse?.let {
            this.pexMessage = it.message
        }
    }

    /**
     * Leaves isPexCompleted and pexMessage as they were, so a failure shows up only through
     * getRemoteMessage.
     */
    override fun onFailure(pexError: PexError) {
        this.errorRemoteMessage = pexError.error.toString()
        ZSLogger.LOGV(TAG, " onFailure  msg  " + pexError.error + " <> status  " + pexError.status)
    }

    override fun onProgress(pexResponse: PexResponse) {

    }

    override fun onSuccess(pexResponse: PexResponse) {
        ZSLogger.LOGV(TAG, " onSuccess   " + pexResponse.message)
    }

    override fun onTimeOut(pexEvent: PexEvent) {

    }
}
