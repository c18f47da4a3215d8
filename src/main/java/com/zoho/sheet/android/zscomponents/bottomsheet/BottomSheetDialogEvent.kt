package com.zoho.sheet.android.zscomponents.bottomsheet

/**
 * Posted on the host activity's UiChannel by a BottomSheetDialog. Each dialog is given its own
 * subclass, so that only its owner receives it. eventType is one of the constants below; a
 * receiver of a BACK_PRESSED event sets backPressHandled to keep the sheet open.
 */
abstract class BottomSheetDialogEvent {

    companion object {
        const val CREATED = 0
        const val DISMISSED = 1
        const val CANCELLED = 2
        const val BACK_PRESSED = 3
    }

    var eventType = CREATED

    @JvmField
    var backPressHandled = false

    var isBackPressHandled: Boolean
        get() = backPressHandled
        set(value) {
            backPressHandled = value
        }
}
