/*
 * Holds the details of a copied whole-sheet clip, which always reports itself as a sheet
 * operation.
 */
package com.zoho.sheet.android.data.workbook.range.type.serverclip

class SheetServerClipImpl : SheetServerClip {
    override lateinit var stc: String
    override lateinit var resourceId: String
    override lateinit var docId: String
    override lateinit var docName: String
    override lateinit var language: String
    override lateinit var sheetId: String
    override var rsid: String? = null
    // The stored timeout is always derived from copyClip_TimeToLive (seconds to milliseconds)
    override var timeout: Long = 0L
        set(value) {
            // Setting copyClip_TimeToLive alone leaves timeout unchanged. Only assigning timeout
            // recomputes it, so a time-to-live of 30 followed by any assignment gives 30000.
            field = (copyClip_TimeToLive.toLong()) * 1000
        }
    override var timeStamp: Long = 0L
    override var action: Int = 0
    override var copyClip_TimeToLive: Int = 0
        set(value) {
            field = value
        }
    override var mode: String = "online"
    override lateinit var sheetName: String

    override fun isSheetOperation() = true
}
