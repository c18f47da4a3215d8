/*
 * Short keys for the fields of an error description, followed by the values allowed in its
 * display-type and message-type fields.
 */
package com.zoho.sheet.android.data.workbook.constants

interface ErrorConstants {

    companion object{
        const val ERROR_MESSAGE_TYPE = "mt"

        const val ERROR_MESSAGE_KEY = "mk"

        const val ERROR_DISPLAY_TYPE = "dt"

        const val ERROR_ACTION = "a"

        /**
         * Values for the field keyed by ERROR_DISPLAY_TYPE.
         */
        const val DISPLAY_TYPE_BANNER = "BANNER"

        const val DISPLAY_TYPE_DIALOG = "DIALOG"

        const val MESSAGE_TYPE_WARNING = "WARNING"

        const val MESSAGE_TYPE_ERROR = "ERROR"

        const val MESSAGE_TYPE_INFO = "INFO"

        const val MESSAGE_TYPE_STOP = "STOP"
    }

}
