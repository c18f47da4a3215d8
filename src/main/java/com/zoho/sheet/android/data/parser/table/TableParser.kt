/*
 * Applies JSON table payloads to the workbook's table store, where each table is keyed by the
 * integer under "272". parseTableArrayJSON creates or reuses tables and stores them. The header,
 * expansion, removal and range-deletion methods only change tables the workbook already returns,
 * and parseTableStyleJSON builds a style pair without touching the workbook. Ranges arrive either
 * as a positional array under "86" or as separate bounds under "513" to "516", which the code
 * assigns to start row, start column, end row and end column. Each key is checked with has before
 * it is read, so an absent key leaves the matching field as it was.
 */
package com.zoho.sheet.android.data.parser.table

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.type.table.Table
import com.zoho.sheet.android.data.workbook.range.type.table.TableStyle
import com.zoho.sheet.android.data.workbook.range.type.table.TableStyleDefinition

import org.json.JSONArray
import org.json.JSONObject

/**
 * Every parsed or updated table is read from and written back to this workbook.
 */
class TableParser(val workbook : Workbook) {

    /**
     * Keys for the style regions; each one, when present, holds an array that a TableStyle is
     * built from.
     */
    private val FIRST_COLUMN = "firstColumn"
    private val FIRST_COLUMN_STRIPE = "firstColumnStripe"
    private val FIRST_ROW_STRIPE = "firstRowStripe"
    private val SECOND_COLUMN_STRIPE = "secondColumnStripe"
    private val SECOND_ROW_STRIPE = "secondRowStripe"
    private val HEADER_ROW = "headerRow"
    private val LAST_COLUMN = "lastColumn"
    private val TOTAL_ROW = "totalRow"
    private val WHOLE_TABLE = "wholeTable"

    /**
     * Returns null only when the id key is missing, because every later step needs a table. A
     * table already stored under that id is reused and updated in place, so fields missing from
     * the object keep their old values.
     */
    private fun parseTableJSON(tableObj: JSONObject): Table?{
        var tableData : Table? = null
        if(tableObj.has("272")){
            tableData = workbook.getTableData(tableObj.getInt("272")) ?: Table(tableObj.getInt("272"))
        }
        if(tableObj.has("32") && tableData != null){
            val columnHeaderNamesJSON = tableObj.getJSONArray("32")
            tableData.setColumnHeaderNames(columnHeaderNamesJSON)
        }
        if(tableObj.has("86")){
            val rangeJSON = tableObj.getJSONArray("86")
            if(tableData != null){
                // The array is read by position: a string, then four integers passed to WRangeImpl
                // in that order. An array with fewer than five entries makes org.json throw a
                // JSONException.
                tableData.wRange = WRangeImpl(rangeJSON.getString(0), rangeJSON.getInt(1), rangeJSON.getInt(2), rangeJSON.getInt(3), rangeJSON.getInt(4))
            }
        }
        if(tableObj.has("520")){
            tableData?.tableName = tableObj.getString("520")
        }
        if(tableObj.has("354")){
            tableData?.styleName = tableObj.getString("354")
        }
        if(tableObj.has("314") && tableData != null){
            val tableProperty = tableObj.getJSONArray("314")
            tableData.setTableProperty(tableProperty)
        }
        return tableData
    }

    fun parseTableArrayJSON(tables : JSONArray){
        // An empty array gives an empty range, so nothing is stored. Each parsed table is handed
        // to setTableData under its own id.
        for(i in 0.. tables.length()-1){
            val tableObj = tables.getJSONObject(i)
            val parsedTable = parseTableJSON(tableObj)
            if(parsedTable != null){
                workbook.setTableData(parsedTable.id, parsedTable)
            }
        }
    }

    /**
     * Only refreshes the header names of tables the workbook already holds; entries with an
     * unknown id or without key 32 are ignored.
     */
    fun parseTableColumnHeaderJSON(columnHeaders : JSONArray){
        for(i in 0..columnHeaders.length()-1){
            val column = columnHeaders.getJSONObject(i)
            if(column.has("272")) {
                val tableId = column.getInt("272")
                val tableData = workbook.getTableData(tableId)
                if (tableData != null && column.has("32")) {
                    val columnHeaderNamesJSON = column.getJSONArray("32")
                    tableData.setColumnHeaderNames(columnHeaderNamesJSON)
                }
            }
        }
    }

    /**
     * Each bound is overwritten only when its key is present, so a payload carrying just 515 moves
     * only the end row. Tables with no range are skipped.
     */
    fun parseTableExpansionJSON(tables: JSONArray){
        for(i in 0..tables.length()-1){
            val updatedTable = tables.getJSONObject(i)
            if(updatedTable.has("272")) {
                val tableId = updatedTable.getInt("272")
                val tableData = workbook.getTableData(tableId)
                if (tableData != null && tableData.wRange != null) {
                    if (updatedTable.has("513")) {
                        tableData.wRange?.startRow = updatedTable.getInt("513")
                    }
                    if (updatedTable.has("514")) {
                        tableData.wRange?.startCol = updatedTable.getInt("514")
                    }
                    if (updatedTable.has("515")) {
                        tableData.wRange?.endRow = updatedTable.getInt("515")
                    }
                    if (updatedTable.has("516")) {
                        tableData.wRange?.endCol = updatedTable.getInt("516")
                    }
                }
            }
        }
    }

    /**
     * Fills a style definition from whichever region keys are present and returns it paired with
     * its name. Returns null when isValid rejects the definition; the caller decides where to keep
     * the result.
     */
    fun parseTableStyleJSON(tableStyleObj: JSONObject): Pair<String, TableStyleDefinition>? {
        // a style object without a style name is skipped
        if (!tableStyleObj.has("520")) return null

        val styleName = tableStyleObj.getString("520")
        val tableStyleDefinition = TableStyleDefinition()
        if (tableStyleObj.has("154")) tableStyleDefinition.custom = tableStyleObj.getBoolean("154")
        if (tableStyleObj.has(FIRST_COLUMN)) tableStyleDefinition.firstColumn = TableStyle(tableStyleObj.getJSONArray(FIRST_COLUMN))
        if (tableStyleObj.has(FIRST_COLUMN_STRIPE)) tableStyleDefinition.firstColumnStripe = TableStyle(tableStyleObj.getJSONArray(FIRST_COLUMN_STRIPE))
        if (tableStyleObj.has(FIRST_ROW_STRIPE)) tableStyleDefinition.firstRowStripe = TableStyle(tableStyleObj.getJSONArray(FIRST_ROW_STRIPE))
        if (tableStyleObj.has(SECOND_COLUMN_STRIPE)) tableStyleDefinition.secondColumnStripe = TableStyle(tableStyleObj.getJSONArray(SECOND_COLUMN_STRIPE))
        if (tableStyleObj.has(SECOND_ROW_STRIPE)) tableStyleDefinition.secondRowStripe = TableStyle(tableStyleObj.getJSONArray(SECOND_ROW_STRIPE))
        if (tableStyleObj.has(HEADER_ROW)) tableStyleDefinition.headerRow = TableStyle(tableStyleObj.getJSONArray(HEADER_ROW))
        if (tableStyleObj.has(LAST_COLUMN)) tableStyleDefinition.lastColumn = TableStyle(tableStyleObj.getJSONArray(LAST_COLUMN))
        if (tableStyleObj.has(TOTAL_ROW)) tableStyleDefinition.totalRow = TableStyle(tableStyleObj.getJSONArray(TOTAL_ROW))
        if (tableStyleObj.has(WHOLE_TABLE)) tableStyleDefinition.wholeTable = TableStyle(tableStyleObj.getJSONArray(WHOLE_TABLE))

        return if (tableStyleDefinition.isValid()) {
            Pair(styleName, tableStyleDefinition)
        } else {
            null
        }
    }

    /**
     * Each entry is an object that carries the id under 272, not a bare number, and entries
     * without it are skipped.
     */
    fun removeTables(deleteTableIds : JSONArray){
        for(i in 0..deleteTableIds.length()-1){
            val tableObj = deleteTableIds.getJSONObject(i)
            if(tableObj.has("272")){
                workbook.removeTableData(tableObj.getInt("272"))
            }
        }
    }

    /**
     * Called when columns/rows are removed from a sheet. Tables matched by a removed range are deleted,
     * the ranges of the other tables are adjusted.
     * [deleteRange] This is an array which contains the removed ranges & the sheet each one belongs to.
     */
    fun deleteTablesOnRange(deleteRange: JSONArray){
        // Entries without the sheet key 35 are skipped entirely.
        for(delRangeJsonIndex in 0..deleteRange.length()-1){
            val delRangeJson = deleteRange.getJSONObject(delRangeJsonIndex)
            if(delRangeJson.has("35")){
                // Bounds missing from the payload stay -1 and reach both getActiveSheetTableList
                // and the arithmetic below unchanged.
                val delRange = RangeImpl<Any>(-1, -1, -1, -1)
                if(delRangeJson.has("513")){
                    delRange.startRow = delRangeJson.getInt("513")
                }
                if(delRangeJson.has("514")){
                    delRange.startCol = delRangeJson.getInt("514")
                }
                if(delRangeJson.has("515")){
                    delRange.endRow = delRangeJson.getInt("515")
                }
                if(delRangeJson.has("516")){
                    delRange.endCol = delRangeJson.getInt("516")
                }
                val tableList = workbook.getActiveSheetTableList(delRangeJson.getString("35"), delRange)
                for(table in tableList){
                    @Suppress("UNCHECKED_CAST")
                    val tableRange = table.wRange as Range<Any>
                    // When this check holds, the whole table is removed. Otherwise its bounds are
                    // recomputed in place on the same range object the table holds.
                    if(delRange.isSubset(tableRange)){
                        workbook.removeTableData(table.id)
                    }else{
                        val tblRange = table.wRange as? Range<*>
                        if(tblRange != null){
                            // startRow is reassigned before endRow is computed, so the subtraction
                            // uses the deletion's own start. For example, table rows 5-12 with
                            // rows 3-7 deleted give startRow 3 and endRow 12-(7-3)=8.
                            if(tblRange.startRow >= delRange.startRow && tblRange.startRow <= delRange.endRow){
                                tblRange.startRow = delRange.startRow
                                tblRange.endRow = tblRange.endRow - (delRange.endRow - tblRange.startRow)
                            }else{
                                // A table that starts at or before the deletion and ends inside it
                                // is cut at the row before the deletion. Any other table has
                                // rowSpan plus one taken off its end.
                                tblRange.endRow = if(tblRange.startRow <= delRange.startRow && tblRange.endRow <= delRange.endRow){
                                    delRange.startRow - 1
                                }else{
                                    tblRange.endRow - delRange.rowSpan - 1
                                }
                            }

                            // Columns use the same start-inside rule. The new end is again
                            // computed after startCol has been moved to the deletion's start.
                            if(tblRange.startCol <= delRange.endCol && tblRange.startCol >= delRange.startCol){
                                tblRange.startCol = delRange.startCol
                                tblRange.endCol = tblRange.endCol - (delRange.endCol - tblRange.startCol)
                            }else if(tblRange.startCol > delRange.startCol || tblRange.endCol > delRange.endCol){
                                tblRange.endCol = tblRange.endCol - delRange.colSpan - 1
                            }else{
                                tblRange.endCol = delRange.startCol - 1
                            }
                        }
                    }
                }
            }
        }
    }
}
