package com.zoho.sheet.android.zscomponents.dialog

import android.content.DialogInterface

/**
 * Events the text input dialog posts on UiChannel besides its button clicks (key presses, back).
 */
abstract class TextInputDialogEvents {
    lateinit var dialogInterface: DialogInterface
}
