/*
 * Keeps six shared boolean clip flags in one process-wide instance, and reset returns them all to
 * false.
 */
package com.zoho.sheet.android.data.workbook.range.type.serverclip

class ServerClipUtil {
    var isClipObjectAvailable =false
    var isLocked = false
    var isRange =false
    var isDrag =false
    var isDrop =false
    var isFromPostDocLoad = false

    fun reset(){
        isClipObjectAvailable =false
        isLocked = false
        isRange =false
        isDrag =false
        isDrop =false
        isFromPostDocLoad =false
    }

    companion object {
        val instance: ServerClipUtil = ServerClipUtil()
    }
}
