package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.workbook.Workbook

/**
 * Written from its callers (the document-load services and ResponseManager): one server or engine
 * response and the workbook it is parsed into.
 */
interface WorkbookData {
    var wb: Workbook
    var response: String?
    var rsid: String?
    var zuid: String?
    var parseSheetMeta: Boolean
}
