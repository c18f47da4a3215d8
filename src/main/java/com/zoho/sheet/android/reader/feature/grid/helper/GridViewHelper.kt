/*
 * Static helpers for a spreadsheet grid view. They work out a sheet's freeze state and turn it
 * into minimum scroll offsets through GridMetaData, and they convert ranges to and from four-int
 * arrays. For sparklines, getSparklineCellSourceRange maps one destination cell to the single row
 * or column of source data that feeds it. getSparklineData then reads such a range from the sheet
 * into a value list plus vertical axis bounds. All members sit in a companion object marked
 * @JvmStatic, so Java can call them as statics, and no state is kept between calls.
 */
package com.zoho.sheet.android.reader.feature.grid.helper

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import grid.model.GridMetaData

class GridViewHelper {
    companion object {
        /**
         * @param sheet
         * @return one of ZSheetConstants.ROW_COLUMN_FREEZED, ZSheetConstants.ROW_FREEZED, ZSheetConstants.COLUMN_FREEZED, or 0 when nothing is frozen
         */
        @JvmStatic
        fun getFreezedPane(sheet: Sheet?): Int {
            if (sheet != null) {
                // Both counts are tested before either alone, so a sheet with 2 frozen rows and 3
                // frozen columns yields ROW_COLUMN_FREEZED rather than ROW_FREEZED.
                if (sheet.getFreezeColumns() != 0 && sheet.getFreezeRows() != 0) {
                    return ZSheetConstants.ROW_COLUMN_FREEZED
                } else if (sheet.getFreezeRows() != 0) {
                    return ZSheetConstants.ROW_FREEZED
                } else if (sheet.getFreezeColumns() != 0) {
                    return ZSheetConstants.COLUMN_FREEZED
                } else {
                    return 0
                }
            }
            // A null sheet is reported the same as a sheet with nothing frozen.
            return 0
        }

        @JvmStatic
        fun getMinHorizontalScroll(sheet: Sheet, gridMetaData: GridMetaData): Float {
            // Only a column freeze raises the horizontal minimum. The value is GridMetaData's left
            // edge for the index equal to the frozen column count, so with 3 frozen columns
            // scrolling stops at getColLeft(3).
            return when (getFreezedPane(sheet)) {
                ZSheetConstants.ROW_FREEZED -> {
                    0f
                }
                ZSheetConstants.COLUMN_FREEZED, ZSheetConstants.ROW_COLUMN_FREEZED -> {
                    gridMetaData.getColLeft(sheet.getFreezeColumns()).toFloat()
                }
                else -> {
                    0f
                }
            }
        }

        @JvmStatic
        fun getMinVerticalScroll(sheet: Sheet, gridMetaData: GridMetaData): Float {
            // This mirrors the horizontal case for rows. With 2 frozen rows the minimum is
            // getRowTop(2), and a column-only freeze leaves vertical scrolling starting at 0.
            return when (getFreezedPane(sheet)) {
                ZSheetConstants.ROW_FREEZED, ZSheetConstants.ROW_COLUMN_FREEZED -> {
                    gridMetaData.getRowTop(sheet.getFreezeRows()).toFloat()
                }
                ZSheetConstants.COLUMN_FREEZED -> {
                    0f
                }
                else -> {
                    0f
                }
            }
        }

        @JvmStatic
        fun getRangeArray(range: Range<*>?): IntArray {
            // The order is always startRow, startCol, endRow, endCol. A null range gives this
            // empty array, which getRangeFromArray turns back into null.
            val rowColArray = IntArray(0)
            if (range != null) {
                val startRow: Int = range.startRow
                val startCol: Int = range.startCol
                val endRow: Int = range.endRow
                val endCol: Int = range.endCol
                return intArrayOf(startRow, startCol, endRow, endCol)
            }
            return rowColArray
        }

        @JvmStatic
        fun getRangeFromArray(rangeArray: IntArray): Range<*>? {
            var range: Range<*>? = null
            // Only emptiness is checked, so any non-empty array must hold at least four entries or
            // the indexing below throws.
            if (rangeArray.isNotEmpty())
                range = RangeImpl<Any>(
                    startRow = rangeArray[0],
                    startCol = rangeArray[1],
                    endRow = rangeArray[2],
                    endCol = rangeArray[3],
                )
            return range
        }

        /**
         * Returns the part of the sparkline's source range that feeds the given destination cell.
         */
        @JvmStatic
        fun getSparklineCellSourceRange(
            sparkline: SparklineData,
            row: Int,
            col: Int
        ): WRange<Any>? {
            var cellSourceRange: WRange<Any>? = null
            sparkline.destinationRange?.let {
                // destinationRange, sourceRange and orientation are parallel arrays matched by
                // index i. The first destination range that contains the cell wins, and the loop
                // breaks after it even if no source could be resolved.
                for (i in it.indices) {
                    val destRange = it[i]!!
                    // A one-cell range is built so the cell can be tested with the range
                    // intersection check.
                    if (destRange.isIntersect(RangeImpl<Any>(row, col, row, col))) {
                        sparkline.sourceRange?.let { srcRangeArray ->
                            if (srcRangeArray.size > i) {
                                val srcRange = srcRangeArray[i]!!
                                val dstRange = it[i]!!
                                val orientationArray = sparkline.orientation
                                orientationArray?.let {
                                    val orientation = orientationArray[i]
                                    orientation?.let {
                                        // The index is the cell's offset inside the destination:
                                        // the column offset if the cell is in the destination's
                                        // first row, otherwise the row offset. For a destination
                                        // starting at row 5, column 2, cell (5,4) and cell (7,2)
                                        // both give index 2. HORIZONTAL then picks source row
                                        // startRow+index across all source columns. For source
                                        // rows 10..12, columns 1..6, that is row 12, columns 1..6.
                                        // Any other orientation picks source column startCol+index
                                        // across all source rows.
                                        cellSourceRange = if (orientation == "HORIZONTAL") {
                                            val index = if ((row - dstRange.startRow == 0)) col - dstRange.startCol else row - dstRange.startRow
                                            WRangeImpl(srcRange.sheetId!!, srcRange.startRow + index, srcRange.startCol, srcRange.startRow + index, srcRange.endCol)
                                        } else {
                                            val index = if ((row - dstRange.startRow == 0)) col - dstRange.startCol else row - dstRange.startRow
                                            WRangeImpl(srcRange.sheetId!!, srcRange.startRow, srcRange.startCol + index, srcRange.endRow, srcRange.startCol + index)
                                        }
                                    }
                                }
                            }
                        }
                        break
                    }
                }
            }
            return cellSourceRange
        }

        /**
         * Collects the values of a sparkline's source range.
         * @return the values, the vertical axis maximum and the vertical axis minimum
         */
        @JvmStatic
        fun getSparklineData(
            workbook: Workbook,
            srcRange: WRange<Any>,
            sheet: Sheet,
            sparklineData: SparklineData,
            resourceId: String,
            activeSheetId: String,
            sheetList: List<SheetProperties>
        ): Triple<ArrayList<Any>, Float, Float> {
            val shouldConsiderHiddenCells = sparklineData.isHidden
            val emptyCell = sparklineData.emptyCell
            val sparklineValues = ArrayList<Any>()

            val sourceRangeString = srcRange.toString()
            // The range string is checked against the sheet list and the workbook's row and column
            // limits. If it fails, the value list stays empty and both computed bounds fall back
            // to 0.
            val isValidRange = RangeValidatorImpl(
                activeSheetId, sheetList, sourceRangeString,
                workbook.maxPermittedRows, workbook.maxPermittedCols
            ).isValidRange
            if (isValidRange) {
                if (sheet.isCellDataAvailable(srcRange.startRow, srcRange.startCol, srcRange.endRow, srcRange.endCol)) {
                    // The pattern needs an optional sign, optional digits and dot, then at least
                    // one digit. "12", "-3.5" and ".5" match, while "5." and "1e3" do not and are
                    // handled as empty cells.
                    val floatRegex = "^[+-]?\\d*\\.?\\d+$".toRegex()
                    // A single row spanning several cells is read across its columns. A single
                    // cell or any multi-row range is read down startCol only.
                    if (srcRange.endRow - srcRange.startRow <= 0 && !srcRange.isSingleCell) {
                        if (srcRange.endCol - srcRange.startCol > 0) {
                            var i = srcRange.startCol
                            while (i <= srcRange.endCol)  {
                                // The hidden test uses the same row on every pass, so a hidden row
                                // ends the loop before anything is read.
                                if (!shouldConsiderHiddenCells && sheet.isRowHidden(srcRange.startRow)) {
                                    break
                                }
                                val cellContent: CellContent? = sheet.getCellContent(srcRange.startRow, i)
                                if (cellContent != null && cellContent.actualValue != null && cellContent.actualValue!!.matches(floatRegex)) {
                                    sparklineValues.add(cellContent.actualValue!!.toFloat())
                                } else {
                                    // A missing or non-numeric cell becomes Int 0 under "zero", is
                                    // dropped under "skip", and becomes an empty-string gap for
                                    // any other setting.
                                    when (emptyCell) {
                                        "zero" -> {
                                            sparklineValues.add(0)
                                        }
                                        "skip" -> {
                                        }
                                        else -> {
                                            sparklineValues.add("")
                                        }
                                    }
                                }
                                if (shouldConsiderHiddenCells) {
                                    i++
                                } else {
                                    // getNextVisibleColumn steps over hidden columns, and the loop
                                    // ends once the returned index passes endCol.
                                    i = sheet.getNextVisibleColumn(i)
                                }
                            }
                        }
                    } else {
                        var i = srcRange.startRow
                        while (i <= srcRange.endRow) {
                            // This works like the row case: a hidden startCol stops the read
                            // before any value is taken.
                            if ((!shouldConsiderHiddenCells) &&
                                sheet.isColumnHidden(srcRange.startCol)
                            ) {
                                break
                            }
                            val cellContent: CellContent? = sheet.getCellContent(i, srcRange.startCol)
                            if (cellContent?.actualValue != null && cellContent.actualValue!!.matches(floatRegex)) {
                                sparklineValues.add(cellContent.actualValue!!.toFloat())
                            } else {
                                when (emptyCell) {
                                    "zero" -> {
                                        sparklineValues.add(0)
                                    }
                                    "skip" -> {
                                    }
                                    else -> {
                                        sparklineValues.add("")
                                    }
                                }
                            }

                            if (shouldConsiderHiddenCells) {
                                i++
                            } else {
                                // Hidden rows are skipped through getNextVisibleRow until the
                                // index passes endRow.
                                i = sheet.getNextVisibleRow(i)
                            }
                        }
                    }
                }
                // Reversal runs only after a valid range is read, so it changes the returned order
                // but not the bounds computed below.
                if (sparklineData.isReverse) {
                    sparklineValues.reverse()
                }
            }
            val floatValues = ArrayList<Float>()
            // Only Float entries count toward the bounds. Int zeros from "zero" and empty-string
            // gaps are left out.
            sparklineValues.forEach { value ->
                if (value is Float) {
                    floatValues.add(value)
                }
            }

            val parsedValues = ArrayList<Float>()
            floatValues.forEach { value ->
                if (value is Float) {
                    parsedValues.add(value)
                }
            }

            // With fewer than two numeric values, both actual bounds are 0. So [4.0] gives max 0
            // and min 0, while [4.0, 9.0] gives max 9 and min 4.
            var actualMaxValue = if (parsedValues.size > 1) parsedValues.maxOrNull() else 0f
            if (actualMaxValue == null) {
                actualMaxValue = 0f
            }
            var actualMinValue = if (parsedValues.size > 1) parsedValues.minOrNull() else 0f
            if (actualMinValue == null) {
                actualMinValue = 0f
            }
            // "same" or "custom" takes the sparkline's stored minValue or maxValue; any other
            // setting uses the computed bound.
            val minAxisValue = if (sparklineData.verticalAxisMinimum == "same" || sparklineData.verticalAxisMinimum == "custom") sparklineData.minValue else actualMinValue
            val maxAxisValue = if (sparklineData.verticalAxisMaximum == "same" || sparklineData.verticalAxisMaximum == "custom") sparklineData.maxValue else actualMaxValue
            // The Triple holds the maximum before the minimum, so callers must read second as max
            // and third as min.
            return Triple(sparklineValues, maxAxisValue, minAxisValue)
        }
    }
}
