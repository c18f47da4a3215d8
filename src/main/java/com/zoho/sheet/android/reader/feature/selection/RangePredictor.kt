/*
 * Turns touch coordinates into a cell range for cell, row-header, column-header and fill-series
 * selection, and widens the result over merged cells. getRange starts a drag. It records the point
 * value, seeds the active coordinates when no range is given, picks the fixed anchor with
 * predictFixedX and then predictFixedY, clamps the active coordinates, adjusts the touch
 * coordinates through the column and row handlers, and builds the range. modify repeats the later
 * steps on each move, using the anchor and point that getRange left, and passes the possibly
 * changed point to the SelectionBox. The column handler dereferences fixedRange for points 1, 3, 5
 * and 7, so setFixedRange must run before such a point reaches it.
 */
package com.zoho.sheet.android.reader.feature.selection

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.feature.selection.type.impl.FillSeriesImpl
import com.zoho.sheet.android.reader.feature.selection.type.impl.RangeSelectionImpl
import com.zoho.sheet.android.utils.ZSLogger
import app.grid.selection.SelectionBox

/**
 * tapType selects the cell, row-header or column-header rules used throughout; considerMerge only
 * seeds containsMerge, which setFixedRange recomputes from the sheet.
 */
class RangePredictor(var tapType: Int, var considerMerge: Boolean) {
    /**
     * Active coordinates: seeded by predictActiveCellIdx with row and column index values, clamped
     * by trimActiveCoords, and moved to the tapped cell's left and top by mergeActiveCell when a
     * merge widens it.
     */
    var actX = 0f
    var actY = 0f
    /**
     * Anchor in sheet pixels that holds still while the touch moves; set in getRange and rewritten
     * by the fill-series handlers when the drag crosses to the other side of the source range.
     */
    var fixedX = 0f
    var fixedY = 0f
    var fixedRange: Range<SelectionProps>? = null
    /**
     * -1 means none; 0 anchors at the range's end corner and 4 at its start corner, 1 and 5 anchor
     * at the source's bottom and top rows, 7 and 3 at its right and left columns. predictFixedX,
     * predictFixedY and mergeHiddenRangeHandler can all rewrite it mid-drag.
     */
    var point = -1
    var headerOverlapsMerge = false
    var containsMerge = considerMerge

    @Suppress("UNCHECKED_CAST")
    fun setFixedRange(sheet: Sheet, fixedRange: Range<SelectionProps>) {
        this.fixedRange = fixedRange
        // containsMerge is recomputed from the sheet here, so the constructor's considerMerge no
        // longer applies once a fixed range is set.
        containsMerge = sheet.containsMerge(fixedRange as Range<Any>)
        if (containsMerge) {                            // check whether the header overlaps with merge or not
            val range = fixedRange.getOrderedRange()!!
            val mergeRanges = sheet.mergedRangeManager.getIntersectedRanges(
                    range as Range<Any>) as ArrayList<Range<*>>
            // Any tap other than a header tap counts as overlapping as soon as the range touches a
            // merge.
            if (tapType != ZSheetConstants.ROW_HEADER && tapType != ZSheetConstants.COLUMN_HEADER)
                headerOverlapsMerge = true
            else {
                // A header tap needs an exact match: for a row header with rows 3..5, a merge on
                // rows 3..5 counts while one on rows 3..4 does not; column headers compare columns
                // the same way.
                mergeRanges.forEach {
                    headerOverlapsMerge = ((tapType == ZSheetConstants.ROW_HEADER &&
                            range.startRow == it.startRow && range.endRow == it.endRow)) ||
                            (tapType == ZSheetConstants.COLUMN_HEADER &&
                                    range.startCol == it.startCol && range.endCol == it.endCol)
                }
            }
        }
        ZSLogger.LOGD(FillSeriesImpl::class.java.simpleName, "setFixedRange $fixedRange")
    }

    /**
     * p becomes point before anchoring, and a null range means a new drag, so the active
     * coordinates are seeded first. mergeHiddenRangeHandler receives p, not a point value that
     * predictFixedX or predictFixedY may have switched, for its merge test.
     */
    fun getRange(workbook: Workbook, sheet: Sheet?, x: Float, y: Float, p: Int, range: Range<*>?): Range<SelectionProps> {
        var x = x
        var y = y
        this.point = p
        if (range == null) {
            val coords = predictActiveCellIdx(sheet, x, y, tapType)
            setActiveCoords(coords[0], coords[1])
        }
        // Arguments run left to right, so predictFixedX can switch point between 0 and 4 before
        // predictFixedY reads it: with point 0 and x past range.endCol, x anchors at endCol's
        // left, but y then takes the point-4 path and anchors at startRow's top.
        persistFixedCoords(predictFixedX(sheet, x, tapType, point, range), predictFixedY(sheet, y, tapType, point, range))
        // Clamping uses the anchor just stored, so the active cell stays inside the box spanned by
        // anchor and touch.
        trimActiveCoords(fixedX, fixedY, x, y)
        //If user is expanding the selection, get the top-left of active selected item as fixed coordinates and current touch point's left-right-top-bottom corresponding values
        ZSLogger.LOGD(RangeSelectionImpl::class.java.simpleName, "getRange $fixedX $fixedY $x $y $actX $actY")
        // The handlers may pin x and y to the fixed range's edges or to the last permitted column
        // or row instead of the raw touch.
        x = fsColHeaderSELHandlerX(workbook, sheet, x, range, tapType, point, fixedX)
        y = fsRowHeaderSELHandlerY(workbook, sheet, y, range, tapType, point, fixedY)
        // A null boundary keeps mergeHiddenRangeHandler from reassigning point.
        return mergeHiddenRangeHandler(workbook, sheet, null, p, fixedX, fixedY, x, y) as Range<SelectionProps>
    }

    /**
     * Meant for each move after getRange: it reuses fixedX, fixedY and point instead of predicting
     * them again. csb lets mergeHiddenRangeHandler choose point from its selectionMode, and
     * setHitIndex then gets that updated value.
     */
    fun modify(workbook: Workbook, sheet: Sheet?, csb: SelectionBox, x: Float, y: Float, range: Range<*>?): Range<SelectionProps> {
        var x = x
        var y = y
        trimActiveCoords(fixedX, fixedY, x, y)
        x = fsColHeaderSELHandlerX(workbook, sheet, x, range, tapType, point, fixedX)
        y = fsRowHeaderSELHandlerY(workbook, sheet, y, range, tapType, point, fixedY)
        // point is passed as it was before this call, so the merge test inside uses the old value
        // even when this.point changes.
        val hiddenRange = mergeHiddenRangeHandler(workbook, sheet, csb, point,
                fixedX, fixedY, x, y)
        csb.setHitIndex(point)
        return hiddenRange as Range<SelectionProps>
    }

    /**
     * Both corners are the active coordinates, so the result is the single cell under them, or its
     * merge for point 0, 4 or -1.
     */
    fun getActiveCellRange(sheet: Sheet): Range<SelectionProps> {
        return mergeActiveCell(sheet, point, actX, actY, actX, actY) as Range<SelectionProps>
    }

    /**
     * Grows range over merges only while GridUtils.isRow reports it as spanning whole rows. A null
     * range or list returns range unchanged, and the returned object is the range passed in.
     */
    private fun getRowExtendedRange(workbook: Workbook, sheet: Sheet, range: Range<Any>?, mergeRangeList: List<Range<Any>>?): Range<Any>? {
        var mergeIterator: Iterator<Range<Any>>? = mergeRangeList?.iterator()

        while (mergeIterator != null && mergeIterator.hasNext()) {
            val mRange = mergeIterator.next()
            if (range != null && range.isNonSubsetIntersects(mRange) && GridUtils.isRow(sheet, range, workbook.getMaxPermittedCols())) {
                range.union(mRange)
                // the grown range is checked again against the given list from its start
                mergeIterator = mergeRangeList?.iterator()
            }
        }
        return range
    }

    /**
     * Column counterpart of getRowExtendedRange: the union applies only while GridUtils.isCol
     * reports the range as spanning whole columns.
     */
    private fun getColExtendedRange(workbook: Workbook, sheet: Sheet, range: Range<Any>?, mergeRangeList: List<Range<Any>>?): Range<Any>? {
        var mergeIterator: Iterator<Range<Any>>? = mergeRangeList?.iterator()
        while (mergeIterator != null && mergeIterator.hasNext()) {
            val mRange = mergeIterator.next()
            if (range != null && range.isNonSubsetIntersects(mRange) && GridUtils.isCol(sheet, range, workbook.getMaxPermittedRows())) {
                range.union(mRange)
                // the grown range is checked again against the given list from its start
                mergeIterator = mergeRangeList?.iterator()
            }
        }
        return range
    }

    /**
     * Maps both pixel corners to row and column indices and orders each pair, so corners given in
     * any order give the same range. The point parameter shadows the field.
     */
    private fun mergeActiveCell(sheet: Sheet, point: Int, x: Float, y: Float, x1: Float, y1: Float): Range<*> {
        var startRow = sheet.getRowHeaderPosition(y)
        var startCol = sheet.getColHeaderPosition(x)
        var endRow = sheet.getRowHeaderPosition(y1)
        var endCol = sheet.getColHeaderPosition(x1)
        if (startRow > endRow) {                    // swap
            val temp = startRow
            startRow = endRow
            endRow = temp
        }
        if (startCol > endCol) {                    // swap
            val temp = startCol
            startCol = endCol
            endCol = temp
        }
        var range: Range<Any> = RangeImpl(startRow, startCol, endRow, endCol)
        // Only cell and header taps at point 0, 4 or -1 widen to merges; fill-series points keep
        // the exact range.
        if (((tapType == ZSheetConstants.CELL_SELECT) || (tapType == ZSheetConstants.COLUMN_HEADER) || (tapType == ZSheetConstants.ROW_HEADER))
                && (point == 0 || point == 4 || point == -1)) {
            val mergeRange = sheet.getExtendedRange(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
            // != compares by equals. When widened, actX and actY take the left and top of range's
            // own start cell, read before range is replaced by the merge.
            if (range != mergeRange) {
                actX = sheet.getColumnLeft(range.getStartCol())
                actY = sheet.getRowTop(range.getStartRow())
                range = mergeRange ?: range
            }
        }
        return range
    }

    /**
     * Builds the range from anchor and touch, sets point from the box's selection mode, then
     * widens over merges by tap type. The point parameter is the caller's value, and the merge
     * test reads it even after this.point is reassigned.
     */
    private fun mergeHiddenRangeHandler(workbook: Workbook, sheet: Sheet?, boundary: SelectionBox?, point: Int, fixedx: Float, fixedy: Float, x: Float, y: Float): Range<*> {
        var startRow = sheet!!.getRowHeaderPosition(fixedy)
        var startCol = sheet.getColHeaderPosition(fixedx)
        var endRow = sheet.getRowHeaderPosition(y)
        var endCol = sheet.getColHeaderPosition(x)
        // In selection modes point is 4 when the touch is on or below and right of the anchor in
        // both axes, else 0: anchor at row 5, column 2 and touch at row 8, column 1 give 0.
        if (boundary != null && (boundary.selectionMode == "Selection" || boundary.selectionMode == "FormulaSelection")) {
            if (startRow <= endRow && startCol <= endCol) {
                this.point = 4
            } else {
                this.point = 0
            }
        } else if (boundary != null && boundary.selectionMode == "fill_series") {
            // The vertical axis is settled first. From point -1 with the touch on or below the
            // anchor row, point becomes 5 and the column block leaves it. Once point is 7 or 3,
            // the row block keeps it and the column block switches between 7 and 3 as the touch
            // crosses the anchor column.
            if (startRow > endRow) {
                if (this.point != 7 && this.point != 3) {
                    this.point = 1
                }
            } else if (this.point != 7 && this.point != 3) {
                this.point = 5
            }
            if (startCol > endCol) {
                if (this.point != 1 && this.point != 5) {
                    this.point = 7
                }
            } else if (this.point != 1 && this.point != 5) {
                this.point = 3
            }
        }
        if (startRow > endRow) {                    // swap
            val temp = startRow
            startRow = endRow
            endRow = temp
        }
        if (startCol > endCol) {                    // swap
            val temp = startCol
            startCol = endCol
            endCol = temp
        }
        // The range is built from ordered indices, so a drag up or left still yields start ≤ end.
        var range: Range<Any> = RangeImpl(startRow, startCol, endRow, endCol)
        if (((tapType == ZSheetConstants.CELL_SELECT) || (tapType == ZSheetConstants.ROW_HEADER) || (tapType == ZSheetConstants.COLUMN_HEADER))
                && (point == 0 || point == 4 || point == -1)) {
            val mergeRange: Range<Any>?
            if (tapType == ZSheetConstants.CELL_SELECT) {
                // For a cell tap, a null extended range means no merge applies and the plain range
                // is returned.
                mergeRange = sheet.getExtendedRange(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
                if (mergeRange == null) {
                    return range
                }
            } else if (tapType == ZSheetConstants.ROW_HEADER) {
                // Row headers widen over merged ranges first, then over merge-across ranges,
                // starting from the first pass's result.
                var rowExtRange = getRowExtendedRange(workbook, sheet, range, sheet.getMergedRangeManager().rangeList)
                if (rowExtRange != null) range = rowExtRange
                rowExtRange = getRowExtendedRange(workbook, sheet, range, sheet.getMergeAcrossRangeManager().rangeList)
                if (rowExtRange == null) {
                    return range
                } else
                    mergeRange = rowExtRange
            } else {

                // Column headers take the same two passes with the column rule.
                var colExtRange = getColExtendedRange(workbook, sheet, range, sheet.getMergedRangeManager().rangeList)
                if (colExtRange != null) range = colExtRange
                colExtRange = getColExtendedRange(workbook, sheet, range, sheet.getMergeAcrossRangeManager().rangeList)
                if (colExtRange == null) return range
                else mergeRange = colExtRange
            }
            // This compares references: a different extended object replaces range.
            if (range !== mergeRange) range = mergeRange ?: range
        }
        return range
    }

    /**
     * Returns the x to use for the drag's far edge. Fill-series points snap it to column
     * boundaries around fixedRange and may move fixedX across the source range.
     */
    private fun fsColHeaderSELHandlerX(workbook: Workbook, sheet: Sheet?, absuluteX: Float, range: Range<*>?, tapType: Int, point: Int, fixedX: Float): Float {
        var absuluteX = absuluteX
        //If x is negative then changing it to the viewport start's left x
        if (absuluteX < 0 && sheet != null) {
            absuluteX = sheet.getColumnLeft(sheet.viewportBoundaries.startCol)
        }

        if (sheet == null) {
            return absuluteX
        }

        var colPosition = sheet.getColHeaderPosition(absuluteX)
        //If it's rowHeader selection then just returning data till which we had swiped [start position will be fixed]
        if (tapType == ZSheetConstants.ROW_HEADER) {
            // A row-header tap always puts x on the last permitted column, so the selection spans
            // every column.
            return sheet.getColumnLeft(workbook.getMaxPermittedCols() - 1)
        }

        // Vertical fill keeps x on fixedRange's end column, so the filled area keeps the source's
        // width.
        if (point == 1 || point == 5) {
            ZSLogger.LOGD(TAG, "fsColHeaderSELHandlerX " + sheet.getColHeaderPosition(fixedX) + " $fixedRange")
            return sheet.getColumnLeft(this.fixedRange!!.getEndCol())
        } else if (point == 7) {
            val fixedRange = this.fixedRange!!
            this.fixedX = sheet.getColumnLeft(fixedRange.getEndCol())
            if (containsMerge && headerOverlapsMerge && range != null) {
                // A touch inside the source's own columns snaps to its start column, so the fill
                // never shrinks below the source.
                if (colPosition in fixedRange.startCol..fixedRange.endCol) {
                    colPosition = fixedRange.startCol
                    return if (colPosition < 0) sheet.getColumnLeft(0) else sheet.getColumnLeft(colPosition)
                }
                // The edge steps a full source width beyond the range: with range.startCol 10 and
                // colSpan 2, a touch at column 6 gives 10 - 3 = 7.
                if (colPosition < range.startCol) {
                    colPosition = range.startCol - (fixedRange.colSpan + 1)
                } else if (colPosition > (range.startCol + fixedRange.colSpan)) {
                    // Past range.endCol the anchor moves to the source's start column and, with
                    // endCol 12 and colSpan 2, x lands on column 15.
                    colPosition = if (colPosition > range.endCol) {
                        this.fixedX = sheet.getColumnLeft(fixedRange.startCol)
                        range.endCol + 1 + fixedRange.colSpan
                    } else
                        range.startCol + 1 + fixedRange.colSpan
                } else {
                    colPosition = range.startCol
                }
            } else if (colPosition in (fixedRange.startCol + 1) until fixedRange.endCol) {
                colPosition = fixedRange.startCol
            }
            // A negative column index is clamped to column 0.
            return if (colPosition < 0) sheet.getColumnLeft(0) else sheet.getColumnLeft(colPosition)
        }
        else if (point == 3) {
            // Rightward fill: the anchor moves to the source's left column before x is chosen.
            val fixedRange = this.fixedRange!!
            this.fixedX = sheet.getColumnLeft(fixedRange.getStartCol())
            if (containsMerge && headerOverlapsMerge && range != null) {
                // downTo covers the same columns as startCol..endCol; a touch there snaps to the
                // source's end column.
                if (colPosition in fixedRange.endCol downTo fixedRange.startCol) {
                    colPosition = fixedRange.endCol
                    return if (colPosition >= workbook.maxPermittedCols) sheet.getColumnLeft(workbook.maxPermittedCols - 1) else sheet.getColumnLeft(colPosition)
                }
                if (colPosition > (range.endCol)) {         // checks growing towards right
                    // With range.endCol 12 and colSpan 2, x lands on column 15.
                    colPosition = range.endCol + 1 + fixedRange.colSpan
                } else if (colPosition < (range.endCol - fixedRange.colSpan)) { // checks backwards towards left
                    // The step back starts from endCol, or from startCol when the touch is at or
                    // left of range.startCol, and then the anchor moves to the source's right
                    // column. With startCol 10 and colSpan 2 this gives column 7.
                    val checkTopIndex = if (colPosition > (range.startCol)) {
                        range.endCol
                    } else {
                        this.fixedX = sheet.getColumnLeft(fixedRange.endCol)
                        range.startCol
                    }
                    colPosition = checkTopIndex - (fixedRange.colSpan + 1)
                } else {
                    colPosition = if (colPosition < range.startCol) {
                        range.startCol
                    } else {
                        range.endCol
                    }
                }
            } else if (colPosition in (fixedRange.startCol + 1) until fixedRange.endCol) {
                colPosition = fixedRange.endCol
            }
            // The column index is clamped to the last permitted column.
            return if (colPosition >= (workbook.maxPermittedCols)) sheet.getColumnLeft(workbook.maxPermittedCols - 1) else sheet.getColumnLeft(colPosition)
        }
        // Other points return the touch x, after only the negative-value correction.
        return absuluteX
    }

    /**
     * Returns the y for the drag's far edge, mirroring fsColHeaderSELHandlerX with rows;
     * horizontal fill pins y to the source's rows.
     */
    private fun fsRowHeaderSELHandlerY(workbook: Workbook, sheet: Sheet?, absuluteY: Float, range: Range<*>?, tapType: Int, point: Int, fixedY: Float): Float {
        var absuluteY = absuluteY
        // Here the null check runs before the negative correction, so a null sheet returns y
        // untouched.
        if (sheet == null) {
            return absuluteY
        }
        //If y is negative then changing it to the viewport start's top y
        if (absuluteY < 0) {
            absuluteY = sheet.getRowTop(sheet.viewportBoundaries.startRow)
        }

        var rowPosition = sheet.getRowHeaderPosition(absuluteY)
        val fixRowIdx = sheet.getRowHeaderPosition(fixedY)
        //If it's column header selection then just returning data till which we had swiped [start position will be fixed]
        if (tapType == ZSheetConstants.COLUMN_HEADER) {
            // A column-header tap always puts y on the last permitted row, so the selection spans
            // every row.
            return sheet.getRowTop(workbook.maxPermittedRows - 1)
        }
        val fixedRange = this.fixedRange
        // Horizontal fill takes the source row opposite the anchor: an anchor on startRow gives
        // endRow, any other row gives startRow.
        if (fixedRange != null && (point == 7 || point == 3)) {
            return sheet.getRowTop(if (fixRowIdx == fixedRange.startRow) fixedRange.endRow else fixedRange.startRow)
        }
        if (fixedRange != null && point == 1) {
            // Upward fill: the anchor sits on the source's bottom row.
            this.fixedY = sheet.getRowTop(fixedRange.endRow)
            if (containsMerge && headerOverlapsMerge && range != null) {
                if (rowPosition in fixedRange.startRow..fixedRange.endRow) {
                    rowPosition = fixedRange.startRow
                    return if (rowPosition < 0) sheet.getRowTop(0) else sheet.getRowTop(rowPosition)
                }
                if (rowPosition < range.startRow) {
                    // Here the touch row itself moves up by rowSpan: touch row 4 with rowSpan 2
                    // gives row 2.
                    rowPosition -= fixedRange.rowSpan
                } else if (rowPosition > (range.startRow + fixedRange.rowSpan)) {
                    // With range rows 10..20 and rowSpan 2, touch 15 gives 13, while touch 25
                    // moves the anchor to the source's top row and gives 23.
                    rowPosition = if (rowPosition < range.endRow) {
                        range.startRow + 1 + fixedRange.rowSpan
                    } else {
                        this.fixedY = sheet.getRowTop(fixedRange.startRow)
                        range.endRow + 1 + fixedRange.rowSpan
                    }
                } else {
                    rowPosition = range.startRow
                }
            } else if (rowPosition in fixedRange.startRow..fixedRange.endRow) {
                rowPosition = fixedRange.startRow
            }
            return if (rowPosition < 0) sheet.getRowTop(0) else sheet.getRowTop(rowPosition)
        }
        if (fixedRange != null && point == 5) {
            // Downward fill: the anchor sits on the source's top row.
            this.fixedY = sheet.getRowTop(fixedRange.startRow)
            if (containsMerge && headerOverlapsMerge && range != null) {
                if (rowPosition in fixedRange.endRow downTo fixedRange.startRow) {
                    rowPosition = fixedRange.endRow
                    return if (rowPosition >= workbook.maxPermittedRows) sheet.getRowTop(workbook.maxPermittedRows - 1) else sheet.getRowTop(rowPosition)
                }
                if (rowPosition > range.endRow) {
                    // A touch below range.endRow moves down by rowSpan: row 25 with rowSpan 2
                    // gives 27.
                    rowPosition += fixedRange.rowSpan
                } else if (rowPosition < (range.endRow - fixedRange.rowSpan)) {
                    // With range rows 10..20 and rowSpan 2, touch 12 gives 20 - 3 = 17; touch 8
                    // moves the anchor to the source's bottom row and gives 10 - 3 = 7.
                    val checkTopIndex = if (rowPosition > (range.startRow)) {
                        range.endRow
                    } else {
                        this.fixedY = sheet.getRowTop(fixedRange.endRow)
                        range.startRow
                    }
                    rowPosition = checkTopIndex - (fixedRange.rowSpan + 1)
                } else {
                    rowPosition = range.endRow
                }
            } else if (rowPosition in fixedRange.startRow..fixedRange.endRow) {
                // Without merges, a touch anywhere in the source rows, ends included, snaps to
                // endRow.
                rowPosition = fixedRange.endRow
            }
            // The row index is clamped to the last permitted row.
            return if (rowPosition >= workbook.maxPermittedRows) sheet.getRowTop(workbook.maxPermittedRows - 1) else sheet.getRowTop(rowPosition)
        }
        return absuluteY
    }

    /**
     * Returns the anchor x for point and may switch this.point between 0 and 4 when the touch
     * crosses the range; the point parameter keeps the value read at call time.
     */
    fun predictFixedX(sheet: Sheet?, x: Float, type: Int, point: Int, range: Range<*>?): Float {
        if (type == ZSheetConstants.ROW_HEADER) {
            // Row-header selections anchor at column 0.
            return sheet!!.getColumnLeft(0)
        }
        if (range != null && sheet != null) {
            when (point) {
                0 -> {
                    // x past the range's end column moves the drag point to 4
                    if (sheet.getColHeaderPosition(x) > range.endCol) {
                        this.point = 4
                    }
                    return sheet.getColumnLeft(range.endCol)
                }
                // Fill points 1, 3 and 5 anchor at the range's left column; 7 anchors at its right
                // column.
                1, 3, 5 -> return sheet.getColumnLeft(range.startCol)
                4 -> {
                    // x before the range's start column moves the drag point to 0
                    if (sheet.getColHeaderPosition(x) < range.startCol) {
                        this.point = 0
                    }
                    return sheet.getColumnLeft(range.startCol)
                }
                7 -> return sheet.getColumnLeft(range.endCol)
            }
        }
        // With no range, or with point -1 or an unlisted value, the touch x itself becomes the
        // anchor.
        return x
    }

    /**
     * Row counterpart of predictFixedX; column-header selections anchor at row 0.
     */
    fun predictFixedY(sheet: Sheet?, y: Float, type: Int, point: Int, range: Range<*>?): Float {
        if (type == ZSheetConstants.COLUMN_HEADER) {
            return sheet!!.getRowTop(0)
        }
        if (range != null && sheet != null) {
            when (point) {
                0 -> {
                    // y past the range's end row moves the drag point to 4
                    if (sheet.getRowHeaderPosition(y) > range.endRow) {
                        this.point = 4
                    }
                    return sheet.getRowTop(range.endRow)
                }
                // Point 1 anchors at the range's bottom row; 3, 5 and 7 anchor at its top row.
                1 -> return sheet.getRowTop(range.endRow)
                3, 5, 7 -> return sheet.getRowTop(range.startRow)
                4 -> {
                    // y before the range's start row moves the drag point to 0
                    if (sheet.getRowHeaderPosition(y) < range.startRow) {
                        this.point = 0
                    }
                    return sheet.getRowTop(range.startRow)
                }
            }
        }
        // With no range or an unlisted point, the touch y itself becomes the anchor.
        return y
    }

    private fun persistFixedCoords(x: Float, y: Float) {
        fixedX = x
        fixedY = y
    }

    /**
     * Returns index values, row first and column second: getRowHeaderPosition is applied to x and
     * getColHeaderPosition to y. Header taps take the other index from the viewport's first
     * visible column or row.
     */
    private fun predictActiveCellIdx(sheet: Sheet?, x: Float, y: Float, tapType: Int): FloatArray {
        val coords = FloatArray(2)
        if (tapType == ZSheetConstants.ROW_HEADER) {
            coords[0] = sheet!!.getRowHeaderPosition(x).toFloat()
            coords[1] = sheet.viewportBoundaries.startCol.toFloat()
        } else if (tapType == ZSheetConstants.COLUMN_HEADER) {
            coords[0] = sheet!!.viewportBoundaries.startRow.toFloat()
            coords[1] = sheet.getColHeaderPosition(y).toFloat()
        } else {
            coords[0] = sheet!!.getRowHeaderPosition(x).toFloat()
            coords[1] = sheet.getColHeaderPosition(y).toFloat()
        }
        return coords
    }

    private fun setActiveCoords(x: Float, y: Float) {
        actX = x
        actY = y
    }

    /**
     * Orders base and touch on each axis, then moves actX or actY to the smaller bound when it
     * lies outside: base 100 and touch 40 turn actX 120 into 40, while actX 70 stays.
     */
    private fun trimActiveCoords(baseX: Float, baseY: Float, x: Float, y: Float) {
        var baseX = baseX
        var baseY = baseY
        var x = x
        var y = y
        if (baseX > x) {                            // swap
            val temp = x + baseX - baseX
            x = baseX
            baseX = temp
        }
        if (baseY > y) {                            // swap
            val temp = y + baseY - baseY
            y = baseY
            baseY = temp
        }
        if (actX < baseX || actX > x)
            actX = baseX
        if (actY < baseY || actY > y)
            actY = baseY
    }

    /**
     * Divides by device density and then by zoom: 300 with density 2 and zoom 1.5 gives 100.
     */
    fun divideFactor(sheet: Sheet, value: Float): Float {
        var value = value
        value /= SpreadsheetHolder.getInstance().getDeviceDensity()
        value /= sheet.getZoom()
        return value
    }

    companion object {
        private val TAG = RangeSelectionImpl::class.java.getSimpleName()
    }
}
