/*
 * Builds each intent action string by joining the Sheet package name, a dot and the short action
 * name.
 */
package com.zoho.sheet.android.common

import com.zoho.sheet.android.integration.SheetHandlerConstants

enum class ZSheetIntentActions(action: String) {
    ACTION_OPEN_DOCUMENT("OPEN_DOCUMENT"),
    ACTION_OPEN_DEVICE_DOCUMENT("OPEN_DEVICE_DOCUMENT")
    ;
    val string = SheetHandlerConstants.ZOHO_SHEET_PACKAGE_NAME + "." + action
}
