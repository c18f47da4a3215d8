package com.zoho.sheet.android.reader.network.model.clientFirstAction

import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl
import com.zoho.sheet.android.reader.network.RequestParameters
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/** Written from ClientFirstActionData.kt, the one class that implements it (its override members). */
interface ClientFirst {
    var action: Int
    var cellContent: String?
    var isDataOperation: Boolean
    var isFormatOperation: Boolean
    var resourceId: String?
    var actionObject: ActionObject?
}
