package com.zoho.sheet.android.zscomponents.dialog

/**
 * Button event of the password dialog shown for a protected file: it keeps the file to import
 * again with the typed password.
 */
class ImportSheetPasswordDialog : TextInputDialogButtonEvents() {
    var filePath: String? = null
    var fileName: String? = null
    var type: String? = null
}
