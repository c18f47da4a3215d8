package com.zoho.sheet.android.data.workbook.range.validator

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.utils.ZSLogger
import java.util.Locale
import java.util.regex.Pattern

/** Written from RangeValidatorImpl.kt, the one class that implements it (its override members). */
interface RangeValidator {
    var range: WRange<Any>?
    var isValidRange: Boolean
    var isContainingCellRange: Boolean
    var isHiddenRange: Boolean
    fun isRelativeStartRange(): Boolean
    fun isRelativeEndRange(): Boolean
    fun isRelativeRange(): Boolean
}
