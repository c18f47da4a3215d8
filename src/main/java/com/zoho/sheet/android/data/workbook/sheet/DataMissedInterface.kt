package com.zoho.sheet.android.data.workbook.sheet

import org.json.JSONArray

interface DataMissedInterface {
    var maxRows: Int
    var maxCols: Int
    fun setAvailable(startRow: Int, startcol: Int, endrow: Int, endcol : Int)
    fun setFaulty(startRow: Int, startCol: Int, endRow: Int, endCol : Int)
    fun isCellFaulty(row: Int, col: Int): Boolean?
    fun isDataAvailable(strow: Int, stcol: Int, endrow: Int, endcol: Int): Boolean
    fun getDataAvailability(strow: Int, stcol: Int, endrow: Int, endcol: Int): Int
    fun getMissedArray(strow: Int, stcol: Int, endrow: Int, endcol: Int): JSONArray
    fun insertRowFaulty(row: Int, count: Int)
    fun deleteRowFaulty(row: Int, count: Int)
    fun insertColumnFaulty(col: Int, count: Int)
    fun deleteColumnFaulty(col: Int, count: Int)
}
