/*
 * Inserts a sheet taken from an updated sheet list into the adapter list and returns its adapter
 * index, or -1. The sheet is found by id in updatedSheetList. Its index there is reused as the
 * adapter index when it falls inside the adapter list; otherwise a slot is chosen by comparing
 * position values. Nothing is added when the adapter list is empty or already holds that id.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase

import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class InsertSheetTabUseCase {

    fun insertSheetProperties(
        input: InsertSheetTabUseCaseInputs
    ): Int {

        var insertSheetIndexinAdapter = -1
        var insertSheetIndexinSheetList = -1
        val updatedsheetlist = input.updatedSheetList ?: return insertSheetIndexinAdapter

        val sheetId = input.sheetId
        var insertSheet: SheetProperties
        insertSheetIndexinSheetList =  input.getAdapterPositionForSheetId(sheetId,updatedsheetlist)

        if (insertSheetIndexinSheetList == -1)
        {
            return insertSheetIndexinAdapter
        }
        else{
            insertSheet = updatedsheetlist[insertSheetIndexinSheetList]
        }

        // Beyond the adapter's end: place before the first sheet with a higher position, else append
        if (insertSheetIndexinSheetList >= input.adapterSheetList.size){

            for (i in 0 until input.adapterSheetList.size) {
                val adapterSheetlistobj = input.adapterSheetList[i]
                if (insertSheet.position < adapterSheetlistobj.position) {
                    insertSheetIndexinAdapter = i
                    break
                }
                // This line runs only while no higher position has been seen, so a loop that ends
                // without a break leaves the list size, which appends. Example: with positions
                // 1,2,5 and a new position 3, the loop breaks at i=2.
                insertSheetIndexinAdapter = input.adapterSheetList.size
            }
        }
        else{
            insertSheetIndexinAdapter = insertSheetIndexinSheetList
        }


        // The adapter list is searched for the same id, so a sheet already shown is never added a
        // second time.
        val searchsheetPositionInsheetlist = input.getAdapterPositionForSheetId(insertSheet.id,ArrayList(input.adapterSheetList))
        val isContains = searchsheetPositionInsheetlist != -1

        // An empty adapter list also rejects the insert, so the first sheet can never arrive
        // through this method.
        if (input.adapterSheetList.isEmpty() || isContains){
            return -1
        }else {

            input.adapterSheetList.add(insertSheetIndexinAdapter, insertSheet)
        }
        return insertSheetIndexinAdapter
    }



    abstract class InsertSheetTabUseCaseInputs{
        abstract var sheetId:String?
        abstract var adapterSheetList:ArrayList<SheetProperties>
        abstract val updatedSheetList:ArrayList<SheetProperties>?
       abstract fun getAdapterPositionForSheetId(sheetId: String?,sheetList:ArrayList<SheetProperties>):Int
    }
}
