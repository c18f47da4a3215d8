/*
 * Exposes a single app-wide flow of UI events with no replay.
 */
package com.zoho.sheet.android.uievent

import kotlinx.coroutines.flow.MutableSharedFlow

object ZSAppUIEventHandler {
    val eventFlow = MutableSharedFlow<ZSUIEvent>()
}
