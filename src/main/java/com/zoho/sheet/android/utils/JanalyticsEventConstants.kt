package com.zoho.sheet.android.utils

object JanalyticsEventConstants {
    const val FIND_ACTION = "FIND_ACTION"
    const val SHOW_NOTE = "SHOW_NOTE"
    const val SHOW_HYPERLINK = "SHOW_HYPERLINK"
    const val COPY = "COPY"
}
