/*
 * Holds a named range's stored bounds with a relative flag for each edge and resolves them against
 * a current selection. Each resolver adds the selection's matching edge to relative bounds, writes
 * the results to the final fields, then wraps and orders them through getOrderedNamedRange. It
 * then turns the result into an A1-style string with "$" before absolute parts, or into a
 * WRangeImpl. genRangeStringWithSheetName caches its string in rangeString, which getRangeAsString
 * returns and onSheetRename rewrites.
 */
package com.zoho.sheet.android.data.workbook.range.type.namedRange

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps

/***
 * This class defines the named range object structure
 */
class NameRange(
   sheetId: String?,
   rangeSheetName: String,
   val maxRows: Int,
   val maxCols: Int
){

    var sheetId:String? = sheetId
    var sheetName:String? = rangeSheetName

     /**
      * Rows and columns are 0-based; when an edge's relative flag is set, its stored value is an
      * offset added to the selection's matching edge rather than an absolute index.
      */
     var startRow:Int? = null
     var endRow:Int? = null
     var startCol:Int? = null
     var endCol:Int? = null
     var rangeString:String? = null

     var isStartRowRelative = false
     var isStartColRelative = false
     var isEndRowRelative = false
     var isEndColRelative = false

     /**
      * Overwritten by every resolver call and null wherever the stored bound is null.
      */
     var finalStartRow: Int? = null
     var finalEndRow: Int? = null
     var finalStartCol: Int? = null
     var finalEndCol: Int? = null



    fun genRangeStringWithSheetName(currentRange: Range<SelectionProps>): String? {
        // Start edges add the selection's start, end edges its end; startRow 2 relative with
        // currentRange.startRow 10 gives finalStartRow 12.
        finalStartRow = if (isStartRowRelative && startRow != null) startRow!! + currentRange.startRow else startRow
        finalStartCol = if (isStartColRelative && startCol != null) startCol!! + currentRange.startCol else startCol
        finalEndRow = if (isEndRowRelative && endRow != null) endRow!! + currentRange.endRow else endRow
        finalEndCol = if (isEndColRelative && endCol != null) endCol!! + currentRange.endCol else endCol

        // Null bounds are treated as 0 before wrapping.
        val order = getOrderedNamedRange(
            finalStartRow ?: 0,
            finalEndRow ?: 0,
            finalStartCol ?: 0,
            finalEndCol ?: 0
        )

        var name =""


       // A non-empty sheetId other than "#REF!" prefixes the sheet name, "#REF!" prefixes itself,
       // and a null or empty id adds no prefix.
       if (sheetId != null && sheetId!!.isEmpty().not() && sheetId != "#REF!"){
            name += "$sheetName."
        } else if (sheetId == "#REF!") {
            name += "$sheetId."
        }

        if (isStartColRelative.not()) name += "$"

        name += order?.startCol?.let { WorkbookUtil.getColumnReference(it) } ?: kotlin.run { null }

        if (isStartRowRelative.not()) name += "$"

        // Rows print 1-based and the start row carries the separator, so startRow 4 appends "5:".
        name += order?.let { (it.startRow + 1).toString()+":" } ?: ""

        if (isEndColRelative.not()) name += "$"

        name += order?.endCol?.let { WorkbookUtil.getColumnReference(it) } ?: kotlin.run { null }

        if (isEndRowRelative.not()) name += "$"

        name += order?.endRow?.let { (it + 1).toString() } ?: kotlin.run { null }

        // Cached for getRangeAsString and onSheetRename.
        rangeString = name

        return rangeString
    }

    /**
     * Same resolution as the string builders, but yields null when sheetId is null.
     */
    fun getNamedRange(currentRange: Range<SelectionProps>): WRangeImpl<SelectionProps>? {

        finalStartRow = if (isStartRowRelative && startRow != null) startRow!! + currentRange.startRow else startRow
        finalStartCol = if (isStartColRelative && startCol != null) startCol!! + currentRange.startCol else startCol
        finalEndRow = if (isEndRowRelative && endRow != null) endRow!! + currentRange.endRow else endRow
        finalEndCol = if (isEndColRelative && endCol != null) endCol!! + currentRange.endCol else endCol

        val order = getOrderedNamedRange(
            finalStartRow ?: 0,
            finalEndRow ?: 0,
            finalStartCol ?: 0,
            finalEndCol ?: 0
        )

        var newRange: WRangeImpl<SelectionProps>? = null
        val id = sheetId
        if (order != null && id != null) {
            newRange = WRangeImpl<SelectionProps>(
                id,
                order.startRow,
                order.startCol,
                order.endRow,
                order.endCol
            )
        }

        return newRange
    }

     /**
      * Wraps bounds that run past the sheet back into range, then returns RangeImpl's orderedRange
      * of them. With maxRows 100, endRow 103 and startRow 98, only endRow becomes 3. With startRow
      * -2 and endRow 1, startRow becomes 98 and endRow stays 1.
      */
     fun getOrderedNamedRange(
        startRow: Int,
        endRow: Int,
        startCol: Int,
        endCol: Int
    ): Range<Any>? {
        var startRow1 = startRow
        var endRow1 = endRow
        var startCol1 = startCol
        var endCol1 = endCol
        if (endRow1 >= maxRows) {
            if (startRow1 >= maxRows) startRow1 -= maxRows
            endRow1 -= maxRows
        }

        if (endCol1 >= maxCols) {
            // Columns shift by maxCols - 1 rather than maxCols; with maxCols 10, endCol 12 becomes
            // 3.
            if (startCol1 >= maxCols - 1) startCol1 -= maxCols - 1
            endCol1 -= maxCols - 1
        }

        if (startRow1 < 0) {
            startRow1 += maxRows
            if (endRow1 < 0) endRow1 += maxRows
        }

        if (startCol1 < 0) {
            startCol1 += maxCols
            if (endCol1 < 0) endCol1 += maxCols
        }
        return RangeImpl<Any>(
            startRow1,
            startCol1,
            endRow1,
            endCol1
        ).orderedRange
    }


    fun getRangeAsString(): String? {
        return rangeString
    }

    /**
     * Builds the same text as genRangeStringWithSheetName without the sheet prefix, and leaves
     * rangeString untouched.
     */
    fun getRangeStringWithoutSheetName(currentRange: Range<SelectionProps>): String {
        finalStartRow = if (isStartRowRelative && startRow != null) startRow!! + currentRange.startRow else startRow
        finalStartCol = if (isStartColRelative && startCol != null) startCol!! + currentRange.startCol else startCol
        finalEndRow = if (isEndRowRelative && endRow != null) endRow!! + currentRange.endRow else endRow
        finalEndCol = if (isEndColRelative && endCol != null) endCol!! + currentRange.endCol else endCol

        val order = getOrderedNamedRange(
            finalStartRow ?: 0,
            finalEndRow ?: 0,
            finalStartCol ?: 0,
            finalEndCol ?: 0
        )

        var name = ""

        if (isStartColRelative.not()) name += "$"

        name += order?.startCol?.let { WorkbookUtil.getColumnReference(it) } ?: kotlin.run { null }

        if (isStartRowRelative.not()) name += "$"

        name += order?.let { (it.startRow + 1).toString()+":" } ?: ""

        if (isEndColRelative.not()) name += "$"

        name += order?.endCol?.let { WorkbookUtil.getColumnReference(it) } ?: kotlin.run { null }

        if (isEndRowRelative.not()) name += "$"

        name += order?.endRow?.let { (it + 1).toString() } ?: kotlin.run { null }

        return name
    }

    /**
     * Only relative edges can rule out an intersection, and they are compared as stored, not
     * resolved; endRow 3 relative against range.startRow 5 returns false.
     */
    fun isIntersect(range: Range<SelectionProps>): Boolean {
        return (endRow == null || !isEndRowRelative || !(endRow!! < range.startRow))
                && (endCol == null || !isEndColRelative || !(endCol!! < range.startCol))
                && (startCol == null || !isStartColRelative || !(startCol!! > range.endCol))
                && (startRow == null || !isStartRowRelative || !(startRow!! > range.endRow))
    }

    /**
     * Every occurrence of the old sheet name in rangeString is replaced, and when no name can be
     * read rangeString becomes null.
     */
    fun onSheetRename(newName: String) {
        val oldSheetName: String? = WorkbookUtil.getSheetName(rangeString)
        rangeString = if (oldSheetName != null && rangeString != null) {
            rangeString!!.replace(oldSheetName, newName)
        } else {
            null
        }
    }


     /**
      * Uses the stored bounds directly, ignoring relative flags and any selection, with null
      * columns shown as column 0.
      */
     override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append(WorkbookUtil.getColumnReference(startCol?: 0)).append(startRow?.plus(1)).append(":")
            .append(WorkbookUtil.getColumnReference(endCol?: 0)).append(endRow?.plus(1))
        return buffer.toString()
    }

}
