package com.zoho.sheet.android.zscomponents.dialog

/**
 * Posted when back is pressed on a text input dialog that has a listener; carries the dialog.
 */
class TextInputDialogBackPressEvent : TextInputDialogEvents()
