/*
 * Moves one sheet from index from to index to by swapping neighbours one step at a time. The
 * position fields are swapped back each step, so every slot keeps its original position value
 * while the sheets shift. The list is changed in place and returned; an index that is -1 or past
 * the end returns it unchanged.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope
import java.util.Collections

@ViewModelScope
class MoveSheetTabUseCase {

    fun moveSheetPropertiesPosition(
        sheetList: ArrayList<SheetProperties>,
        from: Int,
        to: Int
    ): ArrayList<SheetProperties> {
        if (from >= sheetList.size || to >= sheetList.size || from == -1 || to == -1) return sheetList
        if (from < to) {
            for (i in from until to) {
                // Example: A,B,C with positions 1,2,3, moved from 0 to 2, gives B,C,A with
                // positions still 1,2,3.
                Collections.swap(sheetList, i, i + 1)
                val sheetprpty1:SheetProperties = sheetList[i]
                val sheetprpty2:SheetProperties = sheetList[i + 1]
                val temp = sheetprpty2.position
                sheetprpty2.position = sheetprpty1.position
                sheetprpty1.position = temp
            }
        } else if (to < from) {
            for (i in from downTo to + 1) {
                Collections.swap(sheetList, i, i - 1)
                val sheetprpty1 = sheetList[i]
                val sheetprpty2 = sheetList[i - 1]
                val temp = sheetprpty2.position
                sheetprpty2.position = sheetprpty1.position
                sheetprpty1.position = temp
            }
        }
        return sheetList
    }
}
