/*
 * Base for events ConfirmationDialog posts on a click; subclasses carry caller data, and the
 * dialog sets the DialogInterface and pressed button before posting.
 */
package com.zoho.sheet.android.zscomponents.dialog

import android.content.DialogInterface
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

abstract class ConfirmationDialogEvent {
    lateinit var dialog :DialogInterface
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
