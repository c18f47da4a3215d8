package loading

import com.adventnet.zoho.websheet.model.Workbook

/**
 * Told by an offline document import how it goes: the engine workbook with its first response
 * JSON (initWorkbook; true when the listener took over), each further sheet's JSON (insertSheet),
 * the end of the import (onComplete) or a failure (error).
 */
interface LoadingListener {
    fun initWorkbook(wb: Workbook, rid: String, name: String, path: String, extn: String, result: String): Boolean
    fun insertSheet(result: String)
    fun onComplete(resourceId: String)
    fun error()
}
