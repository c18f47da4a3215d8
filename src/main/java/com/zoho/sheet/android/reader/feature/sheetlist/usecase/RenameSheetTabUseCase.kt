/*
 * Renames the first sheet whose id matches, in place, and returns its index. A null name or an
 * unmatched id leaves the list untouched and returns -1.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class RenameSheetTabUseCase  {


    fun renameSheetPropertiesForSheetId(
        sheetId: String,
        newName: String?,
        list: ArrayList<SheetProperties>
    ): Int {
        if (newName != null) {
            for ((index, properties) in list.withIndex()) {
                if (properties.id == sheetId) {
                    properties.name = newName
                    return index
                }
            }
        }
        return -1
    }


}
