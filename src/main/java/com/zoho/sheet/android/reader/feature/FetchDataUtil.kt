package com.zoho.sheet.android.reader.feature

/**
 * Written from its callers (GridViewPresenter, TimerService, CloseWorkbookWebService,
 * SparklineView): counts the viewport fetches sent, so a timer can tell whether a newer fetch
 * has gone out since it was set; closing the workbook resets it.
 */
object FetchDataUtil {
    @JvmStatic
    var fetchDataCounter: Int = 0
}
