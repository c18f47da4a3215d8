/*
 * Coordinates a grid's scroll position with its frozen rows and columns. bindGrid must run first:
 * it stores the metadata, builds a fresh CellDimensions viewport, fills it from the 20-value
 * boundary array, creates a FreezeController and hands both to scrollBars and selectionHandler,
 * which then share that same viewport object. scrollToCell and scrollToSelectionH/V send each axis
 * either to scrollBars for the scrollable pane or to syncFreezeRows/Columns, which clamp an offset
 * into marginTop/marginLeft and record header indexes. The four adapter objects expose live
 * viewport, zoom and selection values to the offset calculators, whose offsetX drives the
 * scrollable pane and offsetY the frozen pane.
 */
package app.grid4

import android.content.Context
import app.grid3.GridController as GridViewController
import app.grid.freeze.FreezeController
import app.grid.gesture.GridGestureListener
import app.grid.gesture.SelectionGestureListener
import app.grid.scroll.GridView2
import app.grid.selection.SelectionBox
import app.grid5.ColumnScrollOffsets
import app.grid5.ColumnScrollOffsetsAlt
import app.grid5.RowScrollOffsets
import app.grid5.RowScrollOffsetsAlt
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid2.GridGestureHandler
import grid2.GridSelectionController
import style.CellDimensions

/**
 * gridMetaData is lateinit, so scrollToCell and the adapters' column-width lookups throw if called
 * before bindGrid has assigned it.
 */
class GridController(private val context: Context, val gridViewController: GridViewController) {

    /**
     * Set through setGridDataListener; when non-null it is notified from onSizeChanged, but only
     * while scrollableHeight is positive.
     */
    private var dataListener: GridGestureListener? = null
    /**
     * Source of the boundary array read by applyViewportBoundaries; when null, a freshly bound
     * viewport keeps the CellDimensions defaults.
     */
    private var sheetGridMeta: GridStateQuery? = null

    private var gridStyle: GridView2? = null
    lateinit var gridMetaData: GridMetaData
    /**
     * Null until bindGrid; while null, scrollToCell sends both axes straight to scrollBars and the
     * scrollToSelection methods never reach the frozen-pane sync.
     */
    var selection: FreezeController? = null
        private set

    /**
     * Receives the viewport and freeze controller in bindGrid and the touch listener in
     * setSelectionTouchListener.
     */
    val selectionHandler = GridSelectionController(gridViewController)
    /**
     * Performs scrollable-pane scrolls, supplies the total column width and row height used by the
     * clamps, and receives the header-changed flags.
     */
    val scrollBars = GridGestureHandler(context, gridViewController)

    /**
     * Replaced by a new instance on every bindGrid; scrollBars and selectionHandler are re-bound
     * in the same call, so they keep pointing at the current one.
     */
    var scrollState = CellDimensions()
        private set

    /** The viewport boundaries (the 20 values of GridStateQuery.getViewportBoundaries) the painters read. */
    val cellDimensions: CellDimensions get() = scrollState
    /**
     * Returns the live scrollState object itself, not a snapshot, so callers see later scroll
     * updates.
     */
    fun getViewportBoundaries(): CellDimensions = scrollState
    val freezeController: FreezeController? get() = selection

    /**
     * With a FreezeController, after clamping it stores the header column at marginLeft in
     * wrapMode and, in verticalAlign, the column under marginLeft plus the unzoomed freeze
     * scrollX, capped at getFreezeColumns() - 1. The header-column flag on scrollBars is set on
     * every call, with or without a FreezeController.
     */
    private fun syncFreezeColumns(scrollToValue: Float) {
        // Captured before clamping so the changed flag compares the old offset with the clamped
        // new one.
        val previousLeftP = scrollState.marginLeft
        clampHorizontalScroll(scrollToValue)
        if (selection != null) {
            var freezeCol1: Int = gridMetaData.getColHeaderPosition(scrollState.marginLeft + GridRenderUtils.unzoom(selection!!.scrollX, gridViewController.canvasZoom))
            val leftCol: Int = gridMetaData.getColHeaderPosition(scrollState.marginLeft)
            scrollState.wrapMode = leftCol
            // Cap example: with 3 frozen columns and a position lookup of 5, verticalAlign becomes
            // 2.
            if (freezeCol1 > gridMetaData.getFreezeColumns() - 1) {
                freezeCol1 = gridMetaData.getFreezeColumns() - 1
            }
            scrollState.verticalAlign = freezeCol1
        }
        // Exact float comparison: a target that clamps to the current offset reports no change,
        // and the flag is cleared.
        if (previousLeftP != scrollState.marginLeft) {
            scrollBars.setHeaderColChanged(true)
        } else {
            scrollBars.setHeaderColChanged(false)
        }
    }

    /**
     * Row twin of syncFreezeColumns: the header row at marginTop goes to cellType, and the capped
     * frozen row to lineSpacing, limited to getFreezeRows() - 1.
     */
    private fun syncFreezeRows(scrollToValue: Float) {
        val previousTopP = scrollState.marginTop
        clampVerticalScroll(scrollToValue)
        if (selection != null) {
            var freezeRow1: Int = gridMetaData.getRowHeaderPosition(scrollState.marginTop + GridRenderUtils.unzoom(selection!!.scrollY, gridViewController.canvasZoom))
            val topRow: Int = gridMetaData.getRowHeaderPosition(scrollState.marginTop)
            scrollState.cellType = topRow
            if (freezeRow1 > gridMetaData.getFreezeRows() - 1) {
                freezeRow1 = gridMetaData.getFreezeRows() - 1
            }
            scrollState.lineSpacing = freezeRow1
        }
        if (previousTopP != scrollState.marginTop) {
            scrollBars.setHeaderRowChanged(true)
        } else {
            scrollBars.setHeaderRowChanged(false)
        }
    }

    /**
     * Clamps into the range 0 to colsWidth minus the unzoomed topOffset. The upper bound is
     * applied first, so if that bound is negative the result is 0. Example: colsWidth 500 and
     * unzoomed offset 120 give a bound of 380, so 450 becomes 380 and -10 becomes 0.
     */
    private fun clampHorizontalScroll(horiFreezeScroll: Float) {
        var colScrollX = horiFreezeScroll
        val scrollEnd: Float = scrollBars.getColsWidth() - GridRenderUtils.unzoom(gridViewController.topOffset, gridViewController.canvasZoom)
        if (colScrollX > scrollEnd) {
            colScrollX = scrollBars.getColsWidth() - GridRenderUtils.unzoom(gridViewController.topOffset, gridViewController.canvasZoom)
        }
        if (colScrollX < 0) {
            colScrollX = 0F
        }
        scrollState.marginLeft = colScrollX
    }

    /**
     * Same clamp for rows, bounded by rowsHeight minus the unzoomed leftOffset and floored at 0.
     */
    private fun clampVerticalScroll(verticalFreezeScroll: Float) {
        var rowScroll = verticalFreezeScroll
        val rowEnd: Float = scrollBars.getRowsHeight() - GridRenderUtils.unzoom(gridViewController.leftOffset, gridViewController.canvasZoom)
        if (rowScroll > rowEnd) {
            rowScroll = scrollBars.getRowsHeight() - GridRenderUtils.unzoom(gridViewController.leftOffset, gridViewController.canvasZoom)
        }
        if (rowScroll < 0) {
            rowScroll = 0F
        }
        scrollState.marginTop = rowScroll
    }
    /**
     * Copies the array by fixed index: entries 8 to 11 stay floats, and all others are truncated
     * by toInt, so 2.9 becomes 2. A null array is treated as empty, and any size other than 20
     * leaves scrollState untouched.
     */
    private fun applyViewportBoundaries() {
        if (sheetGridMeta != null) {
            val values: FloatArray = sheetGridMeta!!.getViewportBoundaries() ?: FloatArray(0)
            if (values.size == 20) {
                scrollState.leftPadding = values[0].toInt()
                scrollState.columnSpan = values[1].toInt()
                scrollState.rowSpan = values[2].toInt()
                scrollState.rowIndex = values[3].toInt()
                scrollState.cellType = values[4].toInt()
                scrollState.wrapMode = values[5].toInt()
                scrollState.lineSpacing = values[6].toInt()
                scrollState.verticalAlign = values[7].toInt()
                scrollState.width = values[8]
                scrollState.height = values[9]
                scrollState.marginLeft = values[10]
                scrollState.marginTop = values[11]
                scrollState.alignmentFlags = values[12].toInt()
                scrollState.borderStyle = values[13].toInt()
                scrollState.fontSize = values[14].toInt()
                scrollState.columnIndex = values[15].toInt()
                scrollState.horizontalAlign = values[16].toInt()
                scrollState.indent = values[17].toInt()
                scrollState.textRotation = values[18].toInt()
                scrollState.underline = values[19].toInt()
            }
        }
    }

    /**
     * The freeze state is refreshed before scrollBars recomputes its layout, so the layout sees
     * current freeze values.
     */
    fun refreshLayout() {
        if (selection != null) {
            selection!!.refresh()
        }
        scrollBars.updateLayout()
    }

    /**
     * Order matters here. The viewport is filled before the FreezeController exists. Both objects
     * are then handed to scrollBars and selectionHandler before scrollBars lays out and syncs the
     * frozen cells, and the header offsets are refreshed last.
     */
    fun bindGrid(gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?) {
        this.gridMetaData = gridMetaData
        this.sheetGridMeta = sheetGridMeta
        scrollState = CellDimensions()
        applyViewportBoundaries()
        gridStyle = gridViewController.gridCanvas
        selection = FreezeController(gridViewController)
        this.selection!!.refresh()
        scrollBars.bind(scrollState, selection!!)
        selectionHandler.setViewportAndFreeze(scrollState, selection!!)
        scrollBars.updateLayout()
        scrollBars.syncFreezeCells()
        gridViewController.refreshHeaderOffsets()
    }

    /**
     * Leaves scrollState as it is; it only asks the view controller to validate on the UI and
     * refresh its layout with false.
     */
    fun resetScrollState() {
        gridViewController.setValidateOnUi(true)
        gridViewController.refreshLayout(false)
    }

    /**
     * Does nothing while scrollableHeight is 0 or less. Freeze state is recalculated only when the
     * width changes, but height-only changes still reset the scroll bars and notify dataListener.
     */
    fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        if (gridViewController.scrollableHeight > 0) {
            if (oldWidth != width) {
                if (selection != null) {
                    selection!!.updateFreezeState()
                }
            }
            gridViewController.resetScrollBars()
            if (dataListener != null) {
                dataListener!!.onGridSizeChanged()
            }
        }
    }

    /**
     * Unlike refreshLayout, this does not refresh the FreezeController first.
     */
    fun invalidateScrollBars() {
        scrollBars.updateLayout()
    }

    /**
     * Each axis is handled on its own. A target at or beyond freezedRows/freezedColumns goes to
     * scrollBars at getRowTop/getColLeft; a target inside the frozen block shifts the frozen pane
     * through syncFreezeRows/Columns. Example: with 2 frozen rows, row 1 goes to the frozen pane
     * and row 5 to scrollBars. Every branch refreshes the layout once, after the horizontal step.
     */
    fun scrollToCell(row: Int, col: Int) {
        if (selection != null) {
            val freezeRow: Int = selection!!.freezedRows
            if (row >= freezeRow) {
                scrollBars.scrollToVertical(gridMetaData.getRowTop(row))
            } else {
                syncFreezeRows(gridMetaData.getRowTop(row))
            }
        } else {
            scrollBars.scrollToVertical(gridMetaData.getRowTop(row))
        }
        if (selection != null) {
            val freezeCol: Int = selection!!.freezedColumns
            if (col >= freezeCol) {
                scrollBars.scrollToHorizontal(gridMetaData.getColLeft(col))
                gridViewController.refreshLayout(false)
            } else {
                syncFreezeColumns(gridMetaData.getColLeft(col))
                gridViewController.refreshLayout(false)
            }
        } else {
            scrollBars.scrollToHorizontal(gridMetaData.getColLeft(col))
            gridViewController.refreshLayout(false)
        }
    }

    /**
     * Auto-scrolls so the selection's top edge (rectY) and left edge (rectX) come into view, using
     * the Alt calculators. A null csb does nothing.
     */
    fun scrollToSelectionH(csb: SelectionBox?, rangeArray: IntArray?) {
        val defaults = GridDefaults

        // ROW AUTO-SCROLL

        if (csb != null) {
            // A null or empty rangeArray yields a null range instead of calling createRange.
            val range = rangeArray?.takeIf { it.isNotEmpty() }?.let {
                GridRenderUtils.createRange(it)
            }

            rowAdapter.range = range
            rowAdapter.setActive(csb == gridViewController.activeSelection)
            rowAdapter.selectionType = csb.selectionType
            // Converted with scaleToZoom into the same zoomed units the adapter getters report.
            rowAdapter.position =
                GridRenderUtils.scaleToZoom(csb.rectY, gridViewController.canvasZoom)

            // offsetX plus the viewport height goes to the scrollable pane. offsetY plus marginTop
            // moves the frozen rows, but only when the freeze state is rows or both; a
            // columns-only state leaves them untouched.
            val pos = rowAutoScroll.computeOffset(rowAdapter)
            scrollBars.scrollToVertical(pos.offsetX + scrollState.height)

            // Both matching branches do the same thing; any other freeze state, or a null
            // selection, skips the frozen-row sync.
            when {
                selection?.freezeState == defaults.rowsFreezeState -> {
                    syncFreezeRows(pos.offsetY + scrollState.marginTop)
                }

                selection?.freezeState == defaults.bothFreezeState -> {
                    syncFreezeRows(pos.offsetY + scrollState.marginTop)
                }
            }

            // COLUMN AUTO-SCROLL

            colAdapter.range = range
            colAdapter.setActive(csb === gridViewController.activeSelection)
            colAdapter.selectionType = csb.selectionType
            colAdapter.position =
                GridRenderUtils.scaleToZoom(csb.rectX, gridViewController.canvasZoom)

            // Reads marginLeft and width through colAdapter at call time, so the row step above is
            // already reflected.
            val dim2 = colAutoScroll.computeOffset(colAdapter)
            scrollBars.scrollToHorizontal(dim2.offsetX + scrollState.width)

            // The frozen columns move only for the columns or both freeze states.
            when {
                selection?.freezeState == defaults.columnsFreezeState -> {
                    syncFreezeColumns(dim2.offsetY + scrollState.marginLeft)
                }

                selection?.freezeState == defaults.bothFreezeState -> {
                    syncFreezeColumns(dim2.offsetY + scrollState.marginLeft)
                }
            }

            // Runs once, after both axes, so frozen cells and layout reflect the final offsets.
            scrollBars.syncFreezeCells()
            gridViewController.refreshLayout(false)
        }
    }

    /**
     * Same flow as scrollToSelectionH, but it targets the selection's bottom (rectBottom) and
     * right (rectRight) edges and uses RowScrollOffsets and ColumnScrollOffsets.
     */
    fun scrollToSelectionV(csb: SelectionBox?, rangeArray: IntArray?) {
        val defaults = GridDefaults

        // ROW AUTO-SCROLL

        if (csb != null) {
            val range = rangeArray?.takeIf { it.isNotEmpty() }?.let {
                GridRenderUtils.createRange(it)
            }

            rowSelectionAdapter.range = range
            rowSelectionAdapter.setActive(csb == gridViewController.activeSelection)
            rowSelectionAdapter.selectionType = csb.selectionType
            rowSelectionAdapter.position =
                GridRenderUtils.scaleToZoom(csb.rectBottom, gridViewController.canvasZoom)

            // Returns offsets from the same live viewport values as the H path, so the same
            // freeze-state rules decide which panes move.
            val rowScrollValue = rowScrollCalc.computeOffset(rowSelectionAdapter)
            scrollBars.scrollToVertical(rowScrollValue.offsetX + scrollState.height)
            when {
                selection?.freezeState == defaults.rowsFreezeState -> {
                    syncFreezeRows(rowScrollValue.offsetY + scrollState.marginTop)
                }

                selection?.freezeState == defaults.bothFreezeState -> {
                    syncFreezeRows(rowScrollValue.offsetY + scrollState.marginTop)
                }
            }

            // COLUMN AUTO-SCROLL

            colSelectionAdapter.range = range
            colSelectionAdapter.setActive(csb === gridViewController.activeSelection)
            colSelectionAdapter.selectionType = csb.selectionType
            colSelectionAdapter.position =
                GridRenderUtils.scaleToZoom(csb.rectRight, gridViewController.canvasZoom)
            val colScrollValue = colScrollCalc.computeOffset(colSelectionAdapter)
            scrollBars.scrollToHorizontal(colScrollValue.offsetX + scrollState.width)
            when {
                selection?.freezeState == defaults.columnsFreezeState -> {
                    syncFreezeColumns(colScrollValue.offsetY + scrollState.marginLeft)
                }

                selection?.freezeState == defaults.bothFreezeState -> {
                    syncFreezeColumns(colScrollValue.offsetY + scrollState.marginLeft)
                }
            }
            // As in the H path, syncing and layout happen once after both axes.
            scrollBars.syncFreezeCells()
            gridViewController.refreshLayout(false)
        }
    }

    // -----------SCROLL INPUT ADAPTERS------------------

    private val rowAdapter = object : RowScrollOffsetsAlt.RowScrollAltInput() {

        // Offset and item size are scaled into zoomed units from live scrollState on every read;
        // toScrollDelta unzooms a calculator result back into viewport units.
        override val scrollOffset get() =
            GridRenderUtils.scaleToZoom(scrollState.marginTop, gridViewController.canvasZoom)

        override val itemSize get() =
            GridRenderUtils.scaleToZoom(scrollState.height, gridViewController.canvasZoom)

        override val viewportSize get() =
            gridViewController.leftPaneWidth

        override val pinnedRow get() =
            selection?.freezedRows

        // Row heights come from gridViewController, while the column adapters take widths from
        // gridMetaData.
        override fun getRowOffset(row: Int) =
            GridRenderUtils.scaleToZoom(gridViewController.getRowHeight(row), gridViewController.canvasZoom)

        override val maxScroll get() =
            gridViewController.scrollableHeight

        override fun toScrollDelta(scrollValue: Float) =
            GridRenderUtils.unzoom(
                scrollValue,
                gridViewController.canvasZoom
            )

        // Set by scrollToSelectionH just before computeOffset; it keeps its last value between
        // calls.
        var position = 0.0f

        // Stays -1 until a selection sets its type.
        var selectionType = -1

        private var active: Boolean = false
        fun setActive(value: Boolean) {
            active = value
        }

        var range: CellRange<Any>? = null

        // isFlinging, viewportStart, direction and headerSize return the active flag, position,
        // selectionType and range stored by the caller.
        override val isFlinging get() = active
        override val viewportStart get() = position
        override val direction get() = selectionType
        override val headerSize get() = range
    }

    private val colAdapter = object : ColumnScrollOffsetsAlt.ColumnScrollAltInput() {

        // Horizontal twin of rowAdapter: marginLeft and width are scaled to zoom, and pinnedColumn
        // is null while no FreezeController exists.
        override val scrollOffset get() =
            GridRenderUtils.scaleToZoom(scrollState.marginLeft, gridViewController.canvasZoom)

        override val headerSize get() =
            range

        override val itemSize get() =
            GridRenderUtils.scaleToZoom(scrollState.width, gridViewController.canvasZoom)

        override val viewportSize get() =
            gridViewController.topPaneOffset

        override val pinnedColumn get() =
            selection?.freezedColumns

        // Reads gridMetaData, so this getter can only run after bindGrid.
        override fun getColumnOffset(col: Int) =
            GridRenderUtils.scaleToZoom(gridMetaData.getColWidth(col), gridViewController.canvasZoom)

        override val maxScroll get() =
            gridViewController.scrollableWidth

        override fun toScrollDelta(scrollValue: Float) =
            GridRenderUtils.unzoom(
                scrollValue,
                gridViewController.canvasZoom
            )

        var position = 0.0f

        var selectionType = -1

        private var active: Boolean = false
        fun setActive(value: Boolean) {
            active = value
        }

        var range: CellRange<Any>? = null

        override val viewportStart get() = position
        override val direction get() = selectionType
        override val isFlinging get() = active
    }

    /**
     * Same inputs as rowAdapter, typed for RowScrollOffsets; only scrollToSelectionV fills it.
     */
    private val rowSelectionAdapter = object : RowScrollOffsets.RowScrollInput() {

        override val scrollOffset get() =
            GridRenderUtils.scaleToZoom(scrollState.marginTop, gridViewController.canvasZoom)

        override val itemSize get() =
            GridRenderUtils.scaleToZoom(scrollState.height, gridViewController.canvasZoom)

        override val viewportSize get() =
            gridViewController.leftPaneWidth

        override val pinnedRow get() =
            selection?.freezedRows

        override fun getRowOffset(row: Int) =
            GridRenderUtils.scaleToZoom(gridViewController.getRowHeight(row), gridViewController.canvasZoom)

        override val maxScroll get() =
            gridViewController.scrollableHeight

        override fun toScrollDelta(scrollValue: Float) =
            GridRenderUtils.unzoom(
                scrollValue,
                gridViewController.canvasZoom
            )

        var position = 0.0f

        var selectionType = -1

        private var active: Boolean = false
        fun setActive(value: Boolean) {
            active = value
        }

        var range: CellRange<Any>? = null

        override val isFlinging get() = active
        override val viewportStart get() = position
        override val direction get() = selectionType
        override val headerSize get() = range
    }

    /**
     * Same inputs as colAdapter, typed for ColumnScrollOffsets; only scrollToSelectionV fills it.
     */
    private val colSelectionAdapter = object : ColumnScrollOffsets.ColumnScrollInput() {

        override val scrollOffset get() =
            GridRenderUtils.scaleToZoom(scrollState.marginLeft, gridViewController.canvasZoom)

        override val headerSize get() =
            range

        override val itemSize get() =
            GridRenderUtils.scaleToZoom(scrollState.width, gridViewController.canvasZoom)

        override val viewportSize get() =
            gridViewController.topPaneOffset

        override val pinnedColumn get() =
            selection?.freezedColumns

        override fun getColumnOffset(col: Int) =
            GridRenderUtils.scaleToZoom(gridMetaData.getColWidth(col), gridViewController.canvasZoom)

        override val maxScroll get() =
            gridViewController.scrollableWidth

        override val viewportStart get() = position

        override fun toScrollDelta(scrollValue: Float): Float =
            GridRenderUtils.unzoom(
                scrollValue,
                gridViewController.canvasZoom
            )

        var position = 0.0f

        var selectionType = -1

        private var active: Boolean = false
        fun setActive(value: Boolean) {
            active = value
        }

        var range: CellRange<Any>? = null

        override val direction get() = selectionType
        override val isFlinging get() = active
    }

    /**
     * Used only by scrollToSelectionH.
     */
    private val rowAutoScroll: RowScrollOffsetsAlt = RowScrollOffsetsAlt()
    private val colAutoScroll: ColumnScrollOffsetsAlt = ColumnScrollOffsetsAlt()

    /**
     * Used only by scrollToSelectionV.
     */
    private val rowScrollCalc = RowScrollOffsets()
    private val colScrollCalc = ColumnScrollOffsets()

    /**
     * Overrides whatever flag syncFreezeColumns last set on scrollBars.
     */
    fun setHorizontalScrolling(scrolled: Boolean) {
        scrollBars.setHeaderColChanged(scrolled)
    }

    /**
     * Overrides whatever flag syncFreezeRows last set on scrollBars.
     */
    fun setVerticalScrolling(scrolled: Boolean) {
        scrollBars.setHeaderRowChanged(scrolled)
    }

    /**
     * Kept here for onSizeChanged and also passed to scrollBars; passing null hands null to both.
     */
    fun setGridDataListener(gridDataListener: GridGestureListener?) {
        this.dataListener = gridDataListener
        scrollBars.setGridListener(dataListener)
    }

    /**
     * The same listener serves selection touches and single taps on scrollBars.
     */
    fun setSelectionTouchListener(selectionTouchListener: SelectionGestureListener) {
        selectionHandler.selectionListener = selectionTouchListener
        scrollBars.setSingleTapListener(selectionTouchListener)
    }
}
