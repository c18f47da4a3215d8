package app.grid.selection

import grid.CellEditClassifier
import grid.ColumnOffsetCalculator
import grid.GridRangeCalculator
import grid.PointerStateMachine
import grid.RowOffsetCalculator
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

/**
 * The box's rows for RowOffsetCalculator, which returns the on-screen height (offset) and top
 * (size) of the rows' header strip: the rows' unzoomed top and bottom measured from the main
 * pane's vertical scroll (viewportTop: the viewport's verticalScroll), or, while they lie among the
 * frozen rows (minHeight rows, pivotHeight pixels), from the frozen pane's scroll (viewportBottom:
 * its verticalFreezeScroll). Whole-column selections
 * (type 2) and type 4 span the visible height. The strip is highlighted (modes 0 and 1) only while
 * the box shows headers.
 */
class RowHeaderInput(private val box: SelectionBox) : RowOffsetCalculator.RowOffsetInput() {
    var startRow = 0
    var endRow = 0
    var rectY = 0f
    var rectYMax = 0f
    var viewportTop = 0f
    var viewportBottom = 0f
    var minHeight = 0
    var pivotHeight = 0f
    var visible = true

    override val type: Int get() = box.selectionType
    override val isRightToLeft: Boolean get() = visible
    override val initialOffset: Float get() = box.gridViewController.contentHeight
    override val originPosition: Float get() = viewportTop
    override val anchorPosition: Float get() = viewportBottom
    override val cursorPosition: Float get() = rectY
    override val currentOffset: Float get() = rectYMax - rectY
    override val startIndex: Int get() = startRow
    override val endIndex: Int get() = endRow
    override val boundary: Int get() = minHeight
    override val leadingSize: Float get() = pivotHeight
    override val primarySize: Float get() = box.gridViewController.scrollableHeight
    override val viewportSize: Float get() = box.gridViewController.canvasZoom
    override val extraSpace: Float get() = box.gridViewController.colHeaderHeight
    override fun offsetAt(index: Int): Float = box.gridViewController.getRowTop(index)
    override fun sizeAt(index: Int): Float = box.gridViewController.getRowHeight(index)
}

/**
 * The box's columns for ColumnOffsetCalculator (left edge in size, width in offset), as
 * RowHeaderInput does for rows: main pane scroll in viewportLeft, frozen pane scroll in
 * viewportRight, minWidth frozen columns pivotWidth pixels wide; whole-row selections (type 1)
 * and type 4 span the visible width.
 */
class ColumnHeaderInput(private val box: SelectionBox) : ColumnOffsetCalculator.ColumnOffsetInput() {
    var startCol = 0
    var endCol = 0
    var rectX = 0f
    var rectXMax = 0f
    var viewportLeft = 0f
    var viewportRight = 0f
    var minWidth = 0
    var pivotWidth = 0f
    var visible = true

    override val type: Int get() = box.selectionType
    override val isRightToLeft: Boolean get() = visible
    override val initialOffset: Float get() = box.gridViewController.contentWidth
    override val startPosition: Float get() = viewportLeft
    override val anchorPosition: Float get() = viewportRight
    override val cursorPosition: Float get() = rectX
    override val currentOffset: Float get() = rectXMax - rectX
    override val startSize: Float get() = pivotWidth
    override val trailingSize: Float get() = box.gridViewController.scrollableWidth
    override val trailingSpace: Float get() = box.gridViewController.rowHeaderWidth
    override val startIndex: Int get() = startCol
    override val endIndex: Int get() = endCol
    override val boundary: Int get() = minWidth
    override val viewportSize: Float get() = box.gridViewController.canvasZoom
    override fun offsetAt(index: Int): Float = box.gridViewController.getColLeft(index)
    override fun sizeAt(index: Int): Float = box.gridViewController.getColWidth(index)
}
