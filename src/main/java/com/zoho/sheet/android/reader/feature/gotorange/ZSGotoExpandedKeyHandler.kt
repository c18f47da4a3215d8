/*
 * Handles a key event with action 0 and key code 4 or 111 by calling viewModel.showGoto(false,
 * true) and returning true; every other event returns false.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import p1.b_2

class ZSGotoExpandedKeyHandler(
    private val viewModel: ZSGotoViewModel,
): Function1<b_2, Boolean> {


    override fun invoke(keyEvent: b_2): Boolean {
        val nativeKeyEvent = keyEvent.f()
        if (nativeKeyEvent.action == 0) {
            if (nativeKeyEvent.keyCode == 4 || nativeKeyEvent.keyCode == 111) {
                // GotoRangeKeyHandler handles the same two codes by clearing focus instead of
                // calling showGoto.
                viewModel.showGoto(false, true)
                return true
            }
        }
        return false
    }
}
