/*
 * Forwards a UI event to the shared app event flow, from a coroutine.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import com.zoho.sheet.android.uievent.ZSAppUIEventHandler
import com.zoho.sheet.android.uievent.ZSUIEvent

suspend fun emitAppEvent(event: ZSUIEvent){
    ZSAppUIEventHandler.eventFlow.emit(event)
}
