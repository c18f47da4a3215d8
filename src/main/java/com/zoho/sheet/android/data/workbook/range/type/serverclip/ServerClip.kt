package com.zoho.sheet.android.data.workbook.range.type.serverclip

interface ServerClip {
    var resourceId: String
    var docId: String
    var docName: String
    var language: String
    var sheetId: String
    var rsid: String?
    var timeout: Long
    var timeStamp: Long
    var action: Int
    var copyClip_TimeToLive: Int
    var mode: String
    var sheetName: String
    fun isSheetOperation(): Boolean
}
