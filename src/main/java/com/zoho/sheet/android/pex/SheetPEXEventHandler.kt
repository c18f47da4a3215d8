/*
 * Extends PexEventListener with three getters that let a caller read back the outcome of a request
 * after the callbacks have run: its message, its remote error text and its completion state.
 */
package com.zoho.sheet.android.pex

import pexclient.PexError
import pexclient.PexEvent
import pexclient.PexEventListener
import pexclient.PexResponse

interface SheetPEXEventHandler : PexEventListener {
    override fun onBeforeSend(pexEvent: PexEvent)

    override fun onComplete(pexResponse: PexResponse?, status: Boolean)

    override fun onFailure(pexError: PexError)

    override fun onProgress(pexResponse: PexResponse)

    override fun onSuccess(pexResponse: PexResponse)

    override fun onTimeOut(pexEvent: PexEvent)

    fun getMessage(): String?

    fun getRemoteMessage(): String?

    fun isCompleted(): Boolean
}
