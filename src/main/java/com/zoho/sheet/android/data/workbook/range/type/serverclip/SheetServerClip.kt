package com.zoho.sheet.android.data.workbook.range.type.serverclip

interface SheetServerClip : ServerClip {
    var stc: String
}
