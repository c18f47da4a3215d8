/*
 * Holds shared constants for the reader integration. These are paired MIME-type and extension
 * lists for offline and online opening, the extra key that marks a launch expecting a result, and
 * numeric result codes with the key for their message.
 */
package com.zoho.sheet.android.integration

object OfflineSheetHandlerConstants {
    val OFFLINE_SUPPORTED_FILE_MIMI_TYPE = arrayOf(
        "text/tab-separated-values",
        "text/comma-separated-values",
        "text/csv",
        "application/vnd.oasis.opendocument.spreadsheet",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    val OFFLINE_SUPPORTED_FILE_EXTENSION = arrayOf(
        "tsv",
        "ods",
        "csv",
        "xlsx"
    )

    /**
     * The online lists add the legacy and macro-enabled spreadsheet MIME types, which match the
     * xls and xlsm entries that appear only in ONLINE_SUPPORTED_FILE_EXTENSION.
     */
    val ONLINE_SUPPORTED_FILE_MIMI_TYPE = arrayOf(
        "text/tab-separated-values",
        "application/vnd.ms-excel.sheet.macroenabled.12",
        "text/comma-separated-values",
        "text/csv",
        "application/vnd.ms-excel",
        "application/vnd.oasis.opendocument.spreadsheet",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    val ONLINE_SUPPORTED_FILE_EXTENSION = arrayOf(
        "tsv",
        "ods",
        "csv",
        "xls",
        "xlsx",
        "xlsm"
    )

    /**
     * SheetReaderOffline uses this as an intent extra key and sets it to true when the caller asks
     * for a result.
     */
    const val START_FOR_RESULT = "START_FOR_RESULT"
    /**
     * The codes sit in the interface's companion, so they are read as ResultCode.PASSCODE_FAIL and
     * so on. MSG is an extra key, not a code.
     */
    interface ResultCode{
        companion object{
            const val C999 = 999
            const val C301 = 301
            const val C401 = 401
            const val C9991 = 9991
            const val PASSCODE_FAIL = 402 //passcode not verified
            const val CEXCEPTION = -2 // some exception occurred
            const val CGENERIC = -1
            const val CACTSHEETNULL = -3  // activeSheet Null case
            const val UNSUPPORTED_FILE_FORMAT = -4 // Unsupported Format of doc
            const val IMPORT_ERROR = -5
            const val MSG = "message"
        }

    }
}
