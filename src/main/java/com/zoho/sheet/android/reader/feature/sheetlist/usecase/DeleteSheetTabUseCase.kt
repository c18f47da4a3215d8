/*
 * Removes a sheet from the adapter list and, when the removed sheet was the active one, picks the
 * neighbour that becomes active. The caller supplies the list, the ids and the lookup through the
 * inputs object, then reads activeSheetId back after the call.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class DeleteSheetTabUseCase {

    /**
     * Returns the removed index, or -1 with the list untouched when deleteSheetId is null or not
     * in the list.
     */
    fun getActiveSheetIdOnDeleteSheetProperties(input: DeleteSheetTabUseCaseInputs): Int {
        var index = -1
        val deleteSheetId = input.deleteSheetId ?: return index
        index =  input.getAdapterPositionForSheetId(deleteSheetId, input.adapterSheetList)
        if(index == -1){
            return index
        } else {
            input.adapterSheetList.removeAt(index)
            // The next active sheet is only set when the deleted sheet was the active one
            if (input.activeSheetId == deleteSheetId) {

                // Example: with A,B,C and the active C at index 2, the size after removal is 2, so
                // B at index 1 becomes active. Deleting an active B instead picks C, which slid
                // into index 1.
                input.activeSheetId = input.adapterSheetList[if (index == input.adapterSheetList.size) index - 1 else index].id
            } else {
                input.activeSheetId = null
            }
        }
        return index
    }


    abstract class DeleteSheetTabUseCaseInputs {
        abstract var adapterSheetList: ArrayList<SheetProperties>
        abstract var activeSheetId: String?
        abstract var deleteSheetId: String?
        abstract fun getAdapterPositionForSheetId(sheetId: String?,sheetlist:ArrayList<SheetProperties>):Int
    }
}
