/*
 * Moves the whole active selection as the finger drags. onStart stores the active cell and the
 * pivot cell under the first touch. On drag and stop, predictRangeFromPivot maps the new touch
 * cell to a shifted selection that keeps the pivot's offsets from each edge. It also moves
 * activeCell by the same offsets, and onStop makes that cell the sheet's active cell. onStart must
 * come first, because activeCell and pivotCell are read with !!.
 */
package com.zoho.sheet.android.reader.feature.selection.type.impl

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.feature.selection.RangePredictor
import com.zoho.sheet.android.reader.feature.selection.type.Selection
import app.grid.selection.SelectionBox

/**
 * getRange replaces sheet on every call, so the constructor value is used only until the first
 * event.
 */
class MoveSelectionImpl(var sheet: Sheet,var tapType : Int) : Selection {

    var activeCell : Range<*>? = null
    var rangePredictor : RangePredictor = RangePredictor(tapType,true)
    // Cell under the last touch point
    var pivotCell : Range<*>?= null


    private fun onDrag(workbook: Workbook, x: Float, y: Float): Range<*> {
        val curRange = sheet.activeInfo.activeRange
        val newPivotRange = rangePredictor.getRange(workbook, sheet, x, y, -1, null)
        // activeRange must be non-null here, because casting null to Range<*> throws.
        val drawRange = predictRangeFromPivot(workbook, curRange as Range<*>, newPivotRange)
        sheet.activeInfo.addSelection(
            drawRange,
            (curRange.property!! as SelectionProps).id,
            (curRange.property!! as SelectionProps).type!!
        )
        return drawRange
    }

    private fun onStart(workbook: Workbook,x: Float, y: Float): Range<*> {
        val curRange = sheet.activeInfo.activeRange!!
        activeCell = sheet.activeInfo.activeCellRange
        pivotCell = rangePredictor.getRange(workbook, sheet, x, y, -1, null)
        return curRange
    }

    private fun onStop(
        workbook: Workbook,
        x: Float,
        y: Float
    ): Range<*> {
        val curRange = sheet.activeInfo.activeRange
        val newPivotRange = rangePredictor.getRange(workbook, sheet, x, y, -1, null)
        var drawRange = predictRangeFromPivot(workbook, curRange as Range<*>, newPivotRange)
        sheet.activeInfo.addSelection(
            drawRange,
            (curRange.property!! as SelectionProps).id,
            (curRange.property!! as SelectionProps).type!!
        )
        // The active cell becomes the one last computed by predictRangeFromPivot, so it stays in
        // the same place inside the moved selection.
        sheet.setActiveCell(activeCell as Range<SelectionProps>)
        return drawRange
    }

    private fun predictRangeFromPivot(
        workbook: Workbook,
        curRange: Range<*>,
        newCell: Range<*>?
    ) : Range<*> {
        var curRangeStartRow = curRange.startRow
        var curRangeEndRow   = curRange.endRow
        var curRangeStartCol = curRange.startCol
        var curRangeEndCol   = curRange.endCol
        // Bounds are put in order so the offsets below are measured from the true top-left,
        // whatever the drag direction.
        if(curRangeStartRow > curRangeEndRow){
            val temp = curRangeStartRow
            curRangeStartRow  = curRangeEndRow
            curRangeEndRow = temp
        }
        if(curRangeStartCol > curRangeEndCol){
            val temp = curRangeStartCol
            curRangeStartCol = curRangeEndCol
            curRangeEndCol = temp
        }
        // These are the pivot's distances to each edge. Example: rows 2–6 and cols 1–4 with the
        // pivot at (5, 3) give sr=3, er=1, sc=2, ec=1. A new cell at (10, 7) then yields rows 7–11
        // and cols 5–8.
        val sr = pivotCell!!.startRow - curRangeStartRow
        val er = curRangeEndRow - pivotCell!!.startRow
        val sc = pivotCell!!.startCol - curRangeStartCol
        val ec = curRangeEndCol - pivotCell!!.startCol
        val csr = activeCell!!.startRow - curRangeStartRow
        val csc = activeCell!!.startCol - curRangeStartCol
        val cec = curRangeEndCol - activeCell!!.startCol
        val cer = curRangeEndRow - activeCell!!.startRow
        var targetStartRow = curRangeStartRow
        var targetEndRow   = curRangeEndRow
        var targetStartCol = curRangeStartCol
        var targetEndCol   = curRangeEndCol

        // Each axis is checked on its own. If the shifted rows would leave 0 to
        // maxPermittedRows-1, the rows stay put while the columns can still move.
        if(newCell!!.startRow-sr>=0 && newCell.startRow+er <= workbook.maxPermittedRows-1){
            targetStartRow  = newCell.startRow-sr
            targetEndRow = newCell.startRow+er
        }
        if(newCell.startCol-sc>=0 && newCell.startCol+ec <= workbook.maxPermittedCols-1){
            targetStartCol  = newCell.startCol-sc
            targetEndCol    = newCell.startCol+ec
        }
        // pivotCell and activeCell are replaced, so the next call measures from this position.
        pivotCell = newCell
        activeCell = RangeImpl<Any>(targetStartRow+csr, targetStartCol+csc, targetEndRow-cer, targetEndCol-cec)
        return RangeImpl<Any>(targetStartRow, targetStartCol, targetEndRow, targetEndCol)
    }

    override fun getRange(
        workbook: Workbook,
        sheet: Sheet,
        csb: SelectionBox,
        rangeId: Int,
        x: Float,
        y: Float,
        point: Int,
        eventType: Int,
        rangeSelectionMode: Boolean
    ) : Range<SelectionProps>?{
        this.sheet = sheet
        // eventType: 1 start, 2 drag, 3 stop; 0 keeps the active range
        when(eventType){
            0 -> return  sheet.activeInfo.activeRange
            1 ->  return onStart(workbook,x,y) as Range<SelectionProps>
            2 -> return onDrag(workbook,x,y) as Range<SelectionProps>
            3 -> return onStop(workbook,x,y) as Range<SelectionProps>
            else -> return RangeImpl(0,0,0,0)
        }

    }
}
