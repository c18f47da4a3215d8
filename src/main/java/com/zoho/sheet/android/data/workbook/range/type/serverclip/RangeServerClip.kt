package com.zoho.sheet.android.data.workbook.range.type.serverclip

import com.zoho.sheet.android.data.workbook.range.Range

interface RangeServerClip : ServerClip {
    var isCopy: Boolean
    var isCut: Boolean
    var range: List<Range<Any>>
    var isInsertOption: Boolean
    fun setCopySelectionEnabled(isEnabled: Boolean)
    fun hasCopySelection(): Boolean
    fun getCombinedRange(): Range<Any>?
    fun setInsertType()
    fun isColumn(): Boolean
    fun isRow(): Boolean
    fun getInsertType(): String
}
