/*
 * Checks whether a sheet id belongs to one of the given sheets by finding that sheet's position,
 * with -1 meaning not found.
 */
package com.zoho.sheet.android.data.workbook.range.validator

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties

class SheetIdValidatorImpl(activeSheetId: String, sheetList: List<SheetProperties>) {

    var sheetProperties: List<SheetProperties>? = sheetList
    var activeSheetId: String? = activeSheetId

    private fun getSheetPosition(sheetId: String?): Int {
        if (sheetProperties != null) {
            val len = sheetProperties!!.size
            for (i in 0 until len) {
                if (sheetProperties!![i].id == sheetId) {
                    return sheetProperties!![i].position
                }
            }
        }
        return -1
    }

    /**
     * A matching sheet whose stored position is itself -1 is also reported as not valid.
     */
    fun validateSheetId(sheetId: String?): Boolean {
        return (getSheetPosition(sheetId) != -1)
    }
}
