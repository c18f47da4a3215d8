/*
 * Turns the stages of a fill-handle gesture into ranges: getRange sends eventType 0 to onFill, 1
 * to onStart, 2 to onDrag and 3 to onStop. One RangePredictor is kept for the whole gesture.
 * onFill or onStart sets its fixed range, and onStop later reads it, so one of them must run first
 * or the fixedRange!! in onStop throws. Each result is a new RangeImpl carrying the current
 * range's SelectionProps. Drag and stop record it with addSelection, and stop also registers the
 * fill with a direction and a length.
 */
package com.zoho.sheet.android.reader.feature.selection.type.impl

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.feature.selection.RangePredictor
import com.zoho.sheet.android.reader.feature.selection.type.Selection
import com.zoho.sheet.android.utils.ZSLogger
import app.grid.selection.SelectionBox

class FillSeriesImpl(var tapType: Int) : Selection {

    /**
     * The same instance serves every event, so the fixed range set in onFill or onStart is still
     * there when onStop reads it.
     */
    var rangePredictor: RangePredictor = RangePredictor(tapType,true)

    private fun onDrag(
        workbook: Workbook,
        sheet: Sheet,
        csb: SelectionBox,
        rangeId: Int,
        x: Float,
        y: Float
    ): Range<*> {
        // rangeId must name a range already held by activeInfo, or the !! throws.
        val curRange = sheet.activeInfo.getRange(rangeId)!!
        val updatedCurRange = rangePredictor.modify(workbook, sheet, csb, x, y, curRange)!!
        // Only the bounds are taken from the predictor's result, and the property comes from
        // curRange, so the selection keeps its id and type.
        val drawRange = RangeImpl<SelectionProps>(
            updatedCurRange.startRow, updatedCurRange.startCol,
            updatedCurRange.endRow, updatedCurRange.endCol
        )
        drawRange.property = curRange.property!!
        sheet.activeInfo.addSelection(
            drawRange,
            (drawRange.property!! as SelectionProps).id,
            (drawRange.property!! as SelectionProps).type!!
        )
        return drawRange
    }

    private fun onFill(
        sheet: Sheet
    ): Range<*> {
        ZSLogger.LOGD("FillSeriesImpl", "onFill ")
        val sourceRange = sheet.activeInfo.activeRange
        // addFill runs with length 0 before the fixed range is anchored on the source, then again
        // with length -1 after it, both with the source's own bounds.
        sheet.activeInfo.addFill(
            sourceRange as Range<SelectionProps>, (sourceRange.property!! as SelectionProps).id,
            (sourceRange.property!! as SelectionProps).type!!, 0
        )
        rangePredictor.setFixedRange(sheet, sourceRange)
        sheet.activeInfo.addFill(
            sourceRange, (sourceRange.property!! as SelectionProps).id,
            (sourceRange.property!! as SelectionProps).type!!, -1
        )
        return sourceRange
    }

    private fun onStart(
        workbook: Workbook,
        sheet: Sheet,
        x: Float,
        y: Float,
        point: Int
    ): Range<*> {
        // The predictor's fixed range is anchored on fillRange before getRange computes the range
        // for the touched handle point.
        val curRange = sheet.activeInfo.fillRange as Range<SelectionProps>
        rangePredictor.setFixedRange(sheet, curRange)
        ZSLogger.LOGD("FillSeriesImpl", "onStart $point $curRange")
        val updatedRange = rangePredictor.getRange(workbook, sheet, x, y, point, curRange)!!
        val drawRange = RangeImpl<SelectionProps>(
            updatedRange.startRow, updatedRange.startCol,
            updatedRange.endRow, updatedRange.endCol
        )
        drawRange.property = curRange.property!!
        return drawRange

    }

    private fun onStop(
        workbook: Workbook,
        sheet: Sheet,
        csb: SelectionBox,
        rangeId: Int,
        x: Float,
        y: Float,
        point: Int
    ): Range<*> {
        val curRange = sheet.activeInfo.getRange(rangeId)
        // The fixed range is read before modify is called, so the length below comes from the
        // range set at fill or start time, not from the dragged result.
        val fixedRange = rangePredictor.fixedRange
        val updatedCurRange = rangePredictor.modify(workbook, sheet, csb, x, y, curRange)!!
        val drawRange = RangeImpl<SelectionProps>(
            updatedCurRange.startRow, updatedCurRange.startCol,
            updatedCurRange.endRow, updatedCurRange.endCol
        )
        drawRange.setProperty(curRange!!.property!!)
        // For any other point, length stays 0 and direction stays empty. For example, dragging the
        // bottom handle (5) with a fixed rowSpan of 2 gives length 3.
        var length = 0
        var direction = ""
        // The dragged handle decides the fill direction: 1 top, 3 right, 5 bottom, 7 left
        if (point == 1) {
            length = 1 + fixedRange!!.rowSpan
            direction = ZSheetConstants.FILLDIRECTION_TO_TOP
        } else if (point == 3) {
            length = 1 + fixedRange!!.colSpan
            direction = ZSheetConstants.FILLDIRECTION_TO_RIGHT
        } else if (point == 5) {
            length = 1 + fixedRange!!.rowSpan
            direction = ZSheetConstants.FILLDIRECTION_TO_BOTTOM
        } else if (point == 7) {
            length = 1 + fixedRange!!.colSpan
            direction = ZSheetConstants.FILLDIRECTION_TO_LEFT
        }
        sheet.activeInfo.addFill(drawRange, (drawRange.property!! as SelectionProps).id, direction, length)
        // addFill has already recorded the unextended bounds, so for CELL_SELECT only the
        // selection added below uses the bounds from getExtendedRange.
        if (tapType == ZSheetConstants.CELL_SELECT) {
            val extendedRange = sheet.getExtendedRange(
                drawRange.startRow,
                drawRange.startCol,
                drawRange.endRow,
                drawRange.endCol
            )
            drawRange.startRow = extendedRange!!.startRow
            drawRange.startCol = extendedRange.startCol
            drawRange.endRow = extendedRange.endRow
            drawRange.endCol = extendedRange.endCol
        }
        sheet.activeInfo.addSelection(
            drawRange, (drawRange.property!! as SelectionProps).id,
            (drawRange.property!! as SelectionProps).type!!
        )
        ZSLogger.LOGD("FillSeriesImpl", "onStop $drawRange")
        return drawRange
    }

    /**
     * An unknown eventType returns a new RangeImpl(0, 0, 0, 0) and leaves activeInfo unchanged.
     */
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
    ): Range<SelectionProps>? {
        // eventType: 0 fill, 1 start, 2 drag, 3 stop
        when (eventType) {
            0 -> return onFill(sheet) as Range<SelectionProps>
            1 -> return onStart(
                workbook,
                sheet,
                x,
                y,
                point
            ) as Range<SelectionProps>
            2 -> return onDrag(
                workbook,
                sheet,
                csb,
                rangeId,
                x,
                y
            ) as Range<SelectionProps>
            3 -> return onStop(
                workbook,
                sheet,
                csb,
                rangeId,
                x,
                y,
                point
            ) as Range<SelectionProps>
            else -> return RangeImpl(0, 0, 0, 0)
        }
    }
}
