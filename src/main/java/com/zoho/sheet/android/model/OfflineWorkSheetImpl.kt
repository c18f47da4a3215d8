/*
 * Creates the sheet objects for the workbook, making each one an OfflineSheetImpl over the engine
 * workbook. A sheet is built only when properties exist for its id and isSheetObjAvailable reports
 * none yet; otherwise the result is null.
 */
package com.zoho.sheet.android.model

import com.adventnet.zoho.websheet.model.Workbook
import com.zoho.sheet.android.data.workbook.WorkSheetImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties

class OfflineWorkSheetImpl(workBook: com.zoho.sheet.android.data.workbook.Workbook,val engineWb: Workbook) : WorkSheetImpl(workBook) {
    override fun createSheetObject(sheetId: String): Sheet? {
        val sheetProperties = sheetPropertiesList.get(sheetId) as SheetProperties?
        if (sheetProperties != null && !isSheetObjAvailable(sheetId)) {
            val sheetObj = OfflineSheetImpl(engineWb, workbook, sheetProperties)
            sheetList.add(sheetObj)
            return sheetObj
        }
        return null

    }
}
