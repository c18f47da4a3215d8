/*
 * Declares callback interfaces for stages of touch selection: before and after a tap, the start,
 * drag and stop of a selection gesture, setting a tap selection, updating the selection range, and
 * a single tap with an optional OleObject. Each stage is a separate single-method interface, so an
 * implementer takes on only the hooks it needs. Parameters carry the sheet, an optional
 * SelectionBox and the active or temporary Range, plus touch coordinates and a nullable
 * MotionEvent for taps and stops.
 */
package com.zoho.sheet.android.reader.feature.selection

import android.view.MotionEvent
import app.grid.selection.SelectionBox
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet

interface OnTapListener {

    interface BeforeOnTap {
        fun beforeOnTap(tapType: Int)
    }

    /**
     * dispatchOnTapToChildren returns a Boolean result to its caller. notifyNewCellEdit accepts a
     * null range.
     */
    interface DispatchOnTap {
        fun dispatchOnTapToChildren(sheet: Sheet, selectionBox: SelectionBox?, selection: Range<SelectionProps>): Boolean

        fun notifyNewCellEdit(sheet: Sheet, currRange: Range<SelectionProps>?, checkCellType: Boolean)
    }

    /**
     * Gets the active cell, the previous range, the tap coordinates, a user-generated flag and the
     * tap type together in one call.
     */
    interface AfterOnTap {
        fun afterOnTap(
            it: Sheet,
            activeCell: Range<SelectionProps>?,
            xVal: Float,
            yVal: Float,
            rangeSelection: Range<Any>?,
            userGeneratedTap: Boolean,
            tapType: Int,
            prevRange: Range<SelectionProps>?,
            selectionBox: SelectionBox?,
            motionEvent: MotionEvent?)
    }

    interface BeforeOnStart {
        fun beforeOnStart()
    }

    interface AfterOnStart {
        fun afterOnStart(sheet: Sheet, selectionBox: SelectionBox?, rng: Range<SelectionProps>?)
    }

    interface AfterOnDrag {
        fun afterOnDrag(
            onDrag: Boolean,
            selectionBox: SelectionBox?,
            tempRange: Range<SelectionProps>?,
            rangeSelection: Range<Any>?,
            sheet: Sheet
        )
    }

    interface BeforeOnStop {
        fun beforeOnStop()
    }

    interface AfterOnStop {
        fun afterOnStop(
            x: Float, y: Float, sheet: Sheet, selectionBox: SelectionBox?, tempRange: Range<SelectionProps>?, inFillSeries: Boolean, motionEvent: MotionEvent?
        )
    }

    /**
     * Both this hook and beforeUpdateSelectionRange supply a SelectionBox, but only this one may
     * return null.
     */
    interface BeforeSetTapSelection {
        fun beforeSetTapSelection(): SelectionBox?
    }

    interface BeforeUpdateSelectionRange {
        fun beforeUpdateSelectionRange(): SelectionBox
    }

    interface AfterUpdateSelectionRange {
        fun afterUpdateSelectionRange(
            actCell: Range<SelectionProps>?,
            rng: Range<Any>
        )
    }

    interface AfterSingleTap {
        fun afterSingleTap(oleObject: OleObject?)
    }

}
