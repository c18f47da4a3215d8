package com.zoho.sheet.android.zscomponents.dialog

import androidx.annotation.IntDef

/**
 * Receivers read clickedButton to tell which button, or dismissal, triggered the post.
 */
abstract class ZSAlertDialogEvent {

    companion object{
        const val NEGATIVE = 0
        const val POSITIVE = 1
        const val NEUTRAL = 2
        const val DISMISS = 3
    }

    @IntDef(*[POSITIVE, NEGATIVE, NEUTRAL, DISMISS])
    @Retention(AnnotationRetention.SOURCE)
    annotation class ButtonType

    /**
     * Holds one of the ButtonType constants.
     */
    @ButtonType var clickedButton : Int = POSITIVE

    lateinit var dialog: ZSAlertDialog

    /**
     * The legacy alert dialog that posts this event (ZSAlertDialogLegacy sets it before posting).
     */
    lateinit var dialogLegacy: ZSAlertDialogLegacy
}
