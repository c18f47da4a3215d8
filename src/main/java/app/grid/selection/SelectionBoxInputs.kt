package app.grid.selection

import grid.CellEditClassifier
import grid.GridRangeCalculator
import grid.PointerStateMachine
import grid.SelectionEventFilter

/*
 * The inputs SelectionBox hands to its calculators, one holder per calculator, rewritten before
 * each call.
 */

/** The selection mode for CellEditClassifier. */
class Aggregate : CellEditClassifier.ClassifyInput() {
    var mode: String = ""
    override val kind: String get() = mode
}

/** The selection mode for SelectionEventFilter. */
class SheetGridMeta : SelectionEventFilter.SelectionEvent() {
    var mode: String = ""
    override val kind: String get() = mode
}

/**
 * A touch against the two range handles (top circle = first, bottom circle = second) for
 * PointerStateMachine; the start cell is reported for the first handle, the end cell for the other.
 */
class HitTestInput : PointerStateMachine.PointerInput() {
    var eventX = 0f
    var eventY = 0f
    var topCircleX = 0f
    var topCircleY = 0f
    var bottomCircleX = 0f
    var bottomCircleY = 0f
    var handleRadius = 0f
    var startRow = 0
    var startCol = 0
    var endRow = 0
    var endCol = 0
    var eventSource: Int? = null

    override val touchX: Float get() = eventX
    override val touchY: Float get() = eventY
    override val firstCenterX: Float get() = topCircleX
    override val firstCenterY: Float get() = topCircleY
    override val secondCenterX: Float get() = bottomCircleX
    override val secondCenterY: Float get() = bottomCircleY
    override val radius: Float get() = handleRadius
    override val pointerX: Int get() = startRow
    override val pointerY: Int get() = startCol
    override val targetX: Int get() = endRow
    override val targetY: Int get() = endCol
    override val eventAction: Int? get() = eventSource
}

/**
 * A cell range for GridRangeCalculator, which orders the rows (its startColumn/endRow slots) and the
 * columns (its endColumn/startRow slots) and measures them on the box's grid.
 */
class SpanInput(private val box: SelectionBox) : GridRangeCalculator.GridInput() {
    private var firstRow = 0
    var startCol = 0
    var endCol = 0
    override var endRow = 0
    // SelectionBox writes the first row here; GridRangeCalculator reads this slot as the last column.
    override var startRow: Int
        get() = endCol
        set(value) { firstRow = value }

    override val startColumn: Int get() = firstRow
    override val endColumn: Int get() = startCol
    override val rowCount: Int get() = box.gridViewController.rowCount
    override val columnCount: Int get() = box.gridViewController.colCount
    override fun rowOffset(index: Int): Float = box.gridViewController.getRowTop(index)
    override fun columnOffset(index: Int): Float = box.gridViewController.getColLeft(index)
    override fun rowWidth(index: Int): Float = box.gridViewController.getRowHeight(index)
    override fun columnWidth(index: Int): Float = box.gridViewController.getColWidth(index)
}
