/*
 * Base for TextInputDialog button events, holding the dialog and the pressed button, POSITIVE by
 * default; ButtonType restricts clickedButton to the two constants.
 */
package com.zoho.sheet.android.zscomponents.dialog

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

abstract class TextInputDialogButtonEvents {
    lateinit var textInputDialog: TextInputDialog
    @ButtonType
    var clickedButton = POSITIVE

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NEGATIVE, POSITIVE)
    annotation class ButtonType

    companion object {
        const val NEGATIVE = 0
        const val POSITIVE = 1
    }
}
