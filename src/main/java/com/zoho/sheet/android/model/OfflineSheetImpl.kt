/*
 * Presents one sheet to the app and chooses between the inherited behaviour and an engine-backed
 * one. Each override checks isOffline: when it is false the override defers to SheetImpl, and when
 * it is true it answers from the engine workbook's Sheet2, found by sheet id or by associated
 * name. In the engine path no range is reported as missing and no cell as faulty. Cell content,
 * column styles and used extents are read from the engine on each call. Row and column JSON pushed
 * through setCellContents is dropped in that path.
 */
package com.zoho.sheet.android.model

import com.adventnet.zoho.websheet.model.Sheet2
import com.adventnet.zoho.websheet.model.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetStyle
import com.zoho.sheet.android.data.workbook.sheet.DataMissed
import com.zoho.sheet.android.data.workbook.sheet.SheetImpl
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.data.workbook.sheet.data.CellContentImpl

import sheet.json.SheetJsonUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * engineWorkbook is the source for every engine-path read; workbook and sheetProperties go to
 * SheetImpl, and sheetProperties.id is the key passed to engineWorkbook.getSheet.
 */
class OfflineSheetImpl(private val engineWorkbook: Workbook, workbook: com.zoho.sheet.android.data.workbook.Workbook, sheetProperties: SheetProperties) :
    SheetImpl(workbook, sheetProperties) {

    override fun setCellContents(
        rowData: JSONArray?,
        colData: JSONObject?,
        condStyles: JSONArray?
    ) {
        // In the engine path the supplied JSON is discarded, and cell values come from
        // getCellContent instead.
        if(!isOffline)
        super.setCellContents(rowData, colData, condStyles)
    }

    /**
     * Evaluated once when the object is constructed, so an existing sheet object keeps the path it
     * was given at that point.
     */
    val isOffline : Boolean = workbook.isOffline()

    override fun hasColumnStyle(col: Int): Boolean {
       return if(!isOffline)
           super.hasColumnStyle(col)
       else{
           // Columns outside 0 until maxPermittedCols count as unstyled without touching the
           // engine; for example, with 256 permitted columns, col 256 returns false.
           if(col in 0..(workbook.maxPermittedCols -1)) {
               var styleName:String? = null
               var engineSheet: com.adventnet.zoho.websheet.model.Sheet2? = null
               if (engineWorkbook != null)
                   engineSheet = engineWorkbook.getSheet(sheetProperties.id)

               // A null sheet or a null column format leaves styleName null, and the column then
               // counts as unstyled.
               engineSheet?.getOrCreateColumnFormat(col)?.let {
                   styleName = it.cellStyleName
               }

               // A column counts as styled unless its style name is null or "Default", matching
               // getColStyle, which returns "Default" for a null style.
               (styleName ?: "Default") != "Default"
           }
           else
               false
       }
    }

    override fun isCellDataAvailable(
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ): Boolean {
      return  if(!isOffline)
            super.isCellDataAvailable(startRow, startCol, endRow, endCol)
        else
            true
    }

    private fun isCFDataAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        return true
    }

    override fun getDataAvailability(
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ): Int {
        // DataMissed.AVAILABLE is the engine-path answer for every range, which agrees with
        // isDataAvailable and isCellDataAvailable returning true.
        return if(!isOffline)
            super.getDataAvailability(startRow, startCol, endRow, endCol)
        else
            DataMissed.AVAILABLE
    }

    override fun isDataAvailable(
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ): Boolean {
        return if(!isOffline)
            super.isDataAvailable(startRow, startCol, endRow, endCol)
        else
            true
    }

    override fun isGridlineVisible(): Boolean {
        return if(!isOffline)
            super.isGridlineVisible()
        else
            true
    }

    override fun isFaulty(row: Int, col: Int): Boolean {
       return if(!isOffline)
            super.isFaulty(row, col)
        else false
    }

    /**
     * The engine path reads maxColumnIndex from the sheet looked up by id and returns 0 when that
     * id has no engine sheet; getMaxUsedRow does the same with maxRowIndex.
     */
    override fun getMaxUsedCol(): Int {
       return if(!isOffline)
            super.getMaxUsedCol()
        else{
            var engineSheet :   Sheet2?   ;
            engineSheet =  engineWorkbook.getSheet(sheetProperties.id)
           if(engineSheet != null) engineSheet.maxColumnIndex else 0
        }
    }

    override fun getMaxUsedRow(): Int {
        return if(!isOffline)
            super.getMaxUsedRow()
        else{
            val engineSheet = engineWorkbook.getSheet(sheetProperties.id)
            if(engineSheet != null) engineSheet.maxRowIndex else 0
        }
    }

    /**
     * Format extents use columnCount and rowCount rather than the max index, and are again 0 when
     * the sheet is absent.
     */
    override fun getMaxUsedFormatCol(): Int {
        return if(!isOffline)
            super.getMaxUsedFormatCol()
        else{
            val engineSheet = engineWorkbook.getSheet(sheetProperties.id)
            if(engineSheet != null) engineSheet.columnCount else 0
        }
    }

    override fun getMaxUsedFormatRow(): Int {
        return if(!isOffline)
            super.getMaxUsedFormatRow()
        else{
            val engineSheet = engineWorkbook.getSheet(sheetProperties.id)
            if(engineSheet != null) engineSheet.rowCount else 0
        }
    }

    override fun getColStyle(column: Int): String? {
        return if(!isOffline)
            super.getColStyle(column)
        else{
            var styleString:String? = null
            val engineSheet = engineWorkbook.getSheet(sheetProperties.id)
          if(engineSheet != null){
              val cmstyle  = engineSheet.getOrCreateColumnFormat(column)
              if(cmstyle != null){
                  styleString = cmstyle.cellStyleName
              }
          }

            // The result falls back to "Default" when the engine sheet, the column format or its
            // style name is missing.
            if(styleString==null) "Default" else styleString
        }
    }

    override fun getCellContent(row: Int, column: Int): CellContent? {

        if(!isOffline)
            return super.getCellContent(row, column)
        else {
            var cellStyle:String? = null
            var sheetstate:String? = null
            var sheetType:String? = null
            var cellValue:String? = null
            // A cell outside 0 until maxPermittedRows by 0 until maxPermittedCols returns null
            // rather than empty content.
            if (row >= 0 && row < workbook.maxPermittedRows && column >= 0 && column < workbook.maxPermittedCols) {

                // The sheet is looked up here by associatedName, whereas the extent and style
                // methods look it up by sheetProperties.id.
                var engineSheet =    if(engineWorkbook != null)  engineWorkbook.getSheet(associatedName) else null

                    // If engineSheet is null, both the sheet and the slot passed to getCellJson
                    // are null.
                    val array = SheetJsonUtils.getCellJson(engineWorkbook, engineSheet, column, engineSheet?.resolveCellSlot(row, column))

                    // Evaluates conditional styles for the one-cell range at (row, column) before
                    // the cell itself is read.
                    getAppliedConditionalStyle(RangeImpl<Any>(row, column, row, column))

                    // Array slots are read by position: 0 value, 1 link name, 2 hyperlink, 3
                    // style, 5 state, 6 data type, 7 value type, 8 sheet type, and 9 cell
                    // properties as a JSON string. Slots 3, 5 and 8 may hold JSON null and then
                    // stay null, and slot 4 is not read.
                    return try {
                        cellValue = array.getString(0)
                        val linkName = array.getString(1)
                        val hyperlink = array.getString(2)
                        if (!array.isNull(3)) {
                            cellStyle = array.getString(3)
                        }
                        if (!array.isNull(5)) {
                            sheetstate = array.getString(5)
                        }
                        val datatype = array.getString(6)
                        val valueType = array.getString(7)
                        if (!array.isNull(8)) {
                            sheetType = array.getString(8)
                        }
                        val cellprops = array.getString(9)
                        val cellPropObj = JSONObject(cellprops)
                        val conditionalStyleProps = CellContentImpl(
                            cellValue,
                            linkName,
                            hyperlink,
                            cellStyle,
                            sheetstate,
                            datatype,
                            valueType,
                            sheetType,
                            cellPropObj,
                            -1,
                            ""
                        )
                        return conditionalStyleProps

                    } catch (e: JSONException) {
                        // A short or malformed array gives a placeholder cell with style key m0,
                        // empty strings and empty properties instead of an error.
                        val op = JSONObject()
                        CellContentImpl("", "", "", "m0", null, "", "", "", op, -1, "")
                    }

            } else {
                return null
            }
        }
    }
    /**
     * Fetches the range JSON for the range's start cell only and passes it, with a new icon-set
     * list, to initAppliedConditionalStyles. Any exception is caught here, so a failure does not
     * stop getCellContent.
     */
    private fun getAppliedConditionalStyle(rng: Range<*>) {
        if(!isOffline)
            return
        try {
            val array = SheetJsonUtils.getRangeJson(
                engineWorkbook.getSheet(associatedName),
                rng.startRow, rng.startCol
            )
            val tempList: ArrayList<IconSetStyle> = ArrayList()
            if (array != null) {
                initAppliedConditionalStyles(array, tempList)
            }
        } catch (ex: Exception) {
        }
    }
}
