package com.zoho.sheet.android.reader.feature.selection

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps

/**
 * Callbacks of the grid's edit events. A listener implements the sub-interfaces of the events it
 * wants; GridLayoutCallbackView hands each event to the listeners that implement its type.
 */
interface OnEditListener {

    interface AfterInitView {
        fun onInitView(rng: Range<SelectionProps>?, activeCellRange: Range<SelectionProps>?)
    }

    interface HorizontalScrollBarTouched {
        fun onHorizontalScrollBarTouched(action: Int)
    }

    interface OnScroll {
        fun onScroll()
    }

    interface ScaleGrid {
        fun onScaleGrid()
    }

    interface GridSizeChanged {
        fun onGridSizeChanged()
    }

    interface AfterTapup {
        fun afterTapup()
    }

    interface ScrollGrid {
        fun beforeScrollGrid()
    }

    interface OnDoubleTap {
        fun onDoubleTap()
    }

    abstract class AfterDoubleTap {
        abstract fun afterDoubleTap(chainCompleted: Boolean)
    }
}
