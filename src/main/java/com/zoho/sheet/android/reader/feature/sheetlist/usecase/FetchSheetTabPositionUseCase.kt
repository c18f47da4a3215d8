/*
 * Finds a sheet's index by id with a linear scan and returns -1 when nothing matches. A null id
 * matches only entries whose id is null.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class FetchSheetTabPositionUseCase  {

    fun getAdapterPositionForSheetId(sheetId: String?,sheetList:ArrayList<SheetProperties>): Int {
        for ((index, sheetProperties) in sheetList.withIndex()) {
            if (sheetProperties.id == sheetId) {
                return index
            }
        }
        return -1
    }

}
