/*
 * Turns touch events on a sheet into selection ranges and stores them in the sheet's active info
 * or in the workbook's formula or multi-range selection lists. getRange sends each event code to a
 * handler. Each handler asks the RangePredictor for a new or modified range and writes it back
 * under an id. Down and sheet-select events start a new range with an id from IDGenerator,
 * clearing earlier selections unless accumulating. Drag and stop events look up the stored range
 * by the given id and replace it under the same id, while start only looks it up. sheetSpecific
 * picks the sheet store; otherwise rangeSelectionMode picks multi-range over formula selection.
 */
package com.zoho.sheet.android.reader.feature.selection.type.impl

import app.grid.selection.SelectionBox
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.feature.selection.RangePredictor
import com.zoho.sheet.android.reader.feature.selection.type.Selection
import com.zoho.sheet.android.utils.ZSLogger

// Applicable for both Formula Bar Selection and Multi Range Selection
// Handles Range selection/modification based on the selection Type
// Add the range to the passed Sheet or Workbook
class RangeSelectionImpl(var workbook: Workbook, var sheetId: String, var tapType: Int, var accumulate: Boolean, var sheetSpecific: Boolean): Selection {

    var considerMerge = true
    /**
     * The predictor receives tapType and considerMerge when this property is initialised, so later
     * changes to either field do not reach it unless rangePredictor is replaced.
     */
    var rangePredictor:RangePredictor = RangePredictor(tapType, considerMerge)

    override fun getRange(
        workbook: Workbook, sheet: Sheet, csb: SelectionBox, rangeId: Int,
        x: Float, y: Float, point: Int, eventType: Int, rangeSelectionMode:Boolean,
    ): Range<SelectionProps>? {
        // event types: 0 down, 1 start, 2 drag, 3 stop, 5 sheet select
        return when(eventType){
            // Any event code other than 0, 1, 2, 3 or 5 yields null. onDown receives the
            // class-level accumulate flag.
            0 -> onDown(workbook, sheet, x, y, accumulate, rangeSelectionMode)
            2 -> onDrag(workbook, sheet, csb, rangeId, x, y, rangeSelectionMode)
            1 -> onStart(workbook, sheet, rangeId, x, y, point, rangeSelectionMode)
            3 -> onStop(workbook, sheet, csb, rangeId, x, y, rangeSelectionMode)
            5 -> onSheetSelect(workbook, sheet, accumulate, rangeSelectionMode)
            else -> null
        }
    }

    private fun onDown(workbook: Workbook, sheet: Sheet, x: Float, y: Float, accumulate: Boolean, rangeSelectionMode: Boolean):Range<SelectionProps>{
        // Without accumulation the chosen store is emptied and IDGenerator is flushed, so the new
        // range below takes its id from the reset generator. In the workbook path both the formula
        // and the multi-range lists are cleared, whatever rangeSelectionMode is.
        if(!accumulate) {
            if(sheetSpecific) {
                sheet.activeInfo!!.clearRanges()
            }else{
                workbook.clearAllFormulaSelection()
                workbook.clearAllMultiRangeSelection()
            }
            IDGenerator.flush()
        }

        ZSLogger.LOGD(RangeSelectionImpl::class.java.simpleName, "onTap: called")

        // A point of -1 with no current range asks the predictor for a fresh range at the tap
        // position rather than a modification.
        val range = rangePredictor.getRange(workbook, sheet, x, y, -1, null)
        val activeCellRange = rangePredictor.getActiveCellRange(sheet)
        val range1:Range<SelectionProps>

        ZSLogger.LOGD(RangeSelectionImpl::class.java.simpleName,"onDown $range $activeCellRange")
        if(sheetSpecific) {
            // A new sheet selection is stored with an empty type string.
            range1 = sheet.activeInfo!!.addSelection(range, IDGenerator.get(), "") as Range<SelectionProps>
            sheet.setActiveCell(activeCellRange)
        }else{
            val id = IDGenerator.get()
            // In the workbook path the new range is registered with sheetId as its third argument
            // in both modes.
            if(rangeSelectionMode) range1 = workbook.addMultiRangeSelection(range, id, sheetId)!!
            else range1 = workbook.addFormulaSelection(range, id, sheetId) as Range<SelectionProps>
        }

        return range1
    }

    private fun onDrag(workbook: Workbook, sheet: Sheet, csb: SelectionBox, rangeId:Int, x: Float, y: Float, rangeSelectionMode: Boolean): Range<SelectionProps>? {
        // The store is chosen in the same order as in the other handlers: sheet first, then
        // selector ranges in range-selection mode, then plain workbook ranges.
        val curRange:Range<SelectionProps>? = if (sheetSpecific) sheet.activeInfo!!.getRange(rangeId) else if(rangeSelectionMode) workbook.getSelectorRangeById(rangeId) else workbook.getRangeById(rangeId)
        var range1:Range<SelectionProps>? = null
        val property = curRange?.property

        val newRng = rangePredictor.modify(workbook, sheet, csb, x, y, curRange)

        // A drag needs rangeId to name a stored range; property!! throws when the lookup returned
        // null.
        ZSLogger.LOGD(RangeSelectionImpl::class.java.simpleName, "onDrag: $newRng"+" id "+property!!.id+ " curRange : "+curRange)

        val activeCellRange = rangePredictor.getActiveCellRange(sheet)

        if(sheetSpecific) {
            // When modify returns null nothing is stored and null is returned, so the earlier
            // range stays as it was.
            if(newRng != null)
                range1 = sheet.activeInfo!!.addSelection(newRng, property.id, property.type!!)
            if(activeCellRange != null)
                sheet.setActiveCell(activeCellRange)
        }else{
            if(rangeSelectionMode){
                if(newRng != null)
                range1 = workbook.addMultiRangeSelection(newRng, property.id, sheetId)
            }else {
                if(newRng != null)
                range1 = workbook.addFormulaSelection(newRng, property.id, property.type!!)
            }
        }

        return range1
    }

    private fun onStart(workbook: Workbook, sheet: Sheet, rangeId:Int, x: Float, y: Float, point: Int, rangeSelectionMode: Boolean):Range<SelectionProps> {
        // Ids of zero or below are looked up as 0; for example rangeId -1 becomes currId 0.
        val currId = if(rangeId > 0) rangeId else 0
        val curRange: Range<SelectionProps>? = if (sheetSpecific) sheet.activeInfo!!.getRange(currId) else if(rangeSelectionMode) workbook.getSelectorRangeById(currId) else workbook.getRangeById(currId)
        // this newRng is invalid range during the point is start or end
        val newRng = rangePredictor.getRange(workbook, sheet, x, y, point, curRange)
        val activeCellRange = rangePredictor.getActiveCellRange(sheet)

        ZSLogger.LOGD(RangeSelectionImpl::class.java.simpleName, "onStart: curRange $curRange newRng $curRange activeCell $activeCellRange")

        // Only the sheet-specific path moves the active cell here; the workbook path leaves it
        // alone.
        if(sheetSpecific)  sheet.setActiveCell(activeCellRange)

        // onStart stores nothing: it returns the existing range when the lookup finds one and the
        // predicted range only otherwise.
        return curRange ?: newRng
    }

    private fun onStop(workbook: Workbook, sheet: Sheet, csb: SelectionBox, rangeId:Int, x: Float, y: Float, rangeSelectionMode:Boolean):Range<SelectionProps> {

        val curRange: Range<SelectionProps>? = if (sheetSpecific) sheet.activeInfo!!.getRange(rangeId) else if(rangeSelectionMode) workbook.getSelectorRangeById(rangeId) else workbook.getRangeById(rangeId)
        val property = curRange?.property

        // Unlike onDrag, the modified range is stored below without a null check, and property!!
        // needs the range to exist.
        val newRng = rangePredictor.modify(workbook, sheet, csb, x, y, curRange)

        val range1:Range<SelectionProps>

        if(sheetSpecific)
            range1 = sheet.activeInfo!!.addSelection(newRng, property!!.id, property.type!!) as Range<SelectionProps>
        else{
            if(rangeSelectionMode){
                range1 = workbook.addMultiRangeSelection(newRng, property!!.id, sheetId) as Range<SelectionProps>
            }else {
                range1 = workbook.addFormulaSelection(newRng, property!!.id, property.type!!) as Range<SelectionProps>
            }
        }

        return range1
    }

    private fun onSheetSelect(workbook: Workbook, sheet: Sheet, accumulate: Boolean, rangeSelectionMode: Boolean):Range<SelectionProps>{
        // A sheet-specific selection is always replaced. Otherwise formula and multi-range
        // selections are cleared before ids restart.
        if(!accumulate || sheetSpecific) {
            if(sheetSpecific) {
                sheet.activeInfo!!.clearRanges()
            }else{
                workbook.clearAllFormulaSelection()
                workbook.clearAllMultiRangeSelection()
            }
            IDGenerator.flush()
        }
        // The range spans from the first cell to the last permitted row and column; with 1000
        // permitted rows and 50 columns it covers rows 0 to 999 and columns 0 to 49.
        val range = RangeImpl<SelectionProps>(0,0, workbook.maxPermittedRows-1, workbook.maxPermittedCols-1)
        // The single cell at the top-left corner becomes the active cell of a sheet-specific
        // selection.
        val cell = RangeImpl<SelectionProps>(0,0,0, 0)

        val range1:Range<SelectionProps>

        if(sheetSpecific) {
            range1 = sheet.activeInfo!!.addSelection(range, IDGenerator.get(), "") as Range<SelectionProps>
            sheet.setActiveCell(cell)
        }else{
            val id = IDGenerator.get()
            if(rangeSelectionMode) range1 = workbook.addMultiRangeSelection(range, id, sheetId) as Range<SelectionProps>
            else range1 = workbook.addFormulaSelection(range, id, sheetId) as Range<SelectionProps>
        }

        return range1
    }

}
