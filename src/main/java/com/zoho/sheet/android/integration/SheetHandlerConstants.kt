/*
 * Shared constants for handing spreadsheet files to the Sheet app: the MIME types and extensions
 * accepted online and offline, the app's package name and store link, and the keys for extras.
 */
package com.zoho.sheet.android.integration

interface SheetHandlerConstants {
    companion object{
        val ONLINE_SUPPORTED_FILE_MIMI_TYPE  = arrayOf("text/tab-separated-values", "application/vnd.ms-excel.sheet.macroenabled.12", "text/comma-separated-values", "text/csv", "application/vnd.ms-excel","application/vnd.oasis.opendocument.spreadsheet","application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        val ONLINE_SUPPORTED_FILE_EXTENSION= arrayOf("tsv", "ods", "csv", "xls", "xlsx","xlsm")
        /**
         * The offline lists are narrower. They leave out the macro-enabled and legacy Excel MIME
         * types and the xls and xlsm extensions.
         */
        val OFFLINE_SUPPORTED_FILE_MIMI_TYPE = arrayOf("text/tab-separated-values",  "text/comma-separated-values", "text/csv","application/vnd.oasis.opendocument.spreadsheet","application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        val OFFLINE_SUPPORTED_FILE_EXTENSION= arrayOf("tsv", "ods", "csv", "xlsx")
        /**
         * This is evaluated once, when the companion object is initialised, so later changes to
         * ReaderContainer.isNICSetup do not change it.
         */
        val ZOHO_SHEET_PACKAGE_NAME = if(ReaderContainer.isNICSetup) "in.gov.sheet" else "com.zoho.sheet.android"
        const val ZOHO_SHEET_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.zoho.sheet.android"
        const val KEY_FILE_PATH = "FILE_PATH"
        const val KEY_DEEP_LINK_URI = "KEY_DEEP_LINK_URI"
        const val SHOW_COPY_OPTION = "SHOW_COPY_OPTION"
        const val SHOW_SHARE_OPTION = "SHOW_SHARE_OPTION"

    }
}
