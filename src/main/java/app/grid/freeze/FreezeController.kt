/*
 * Keeps a grid's frozen rows and columns in step with its scroll position. refresh reads the
 * frozen row and column counts from the GridController and turns them into pixel offsets with
 * getRowTop and getColLeft. updateFreezeState then picks one of four freeze modes and writes the
 * resulting offsets back into the controller. scrollHorizontally and scrollVertically clamp a
 * requested scroll through the scroll.calc calculators, store the result and a visible index range
 * in the gesture handler's scrollState, and report whether the position moved. Each calculator has
 * one reused parameter object: its mutable fields are filled just before the call, and its other
 * values are read live from the controller. refresh must run first, because the counts and offsets
 * start at zero.
 */
package app.grid.freeze

import app.grid3.GridController
import grid.render.GridDefaults
import scroll.calc.ScrollClamp
import scroll.calc.ScrollClamp.ScrollInput as RowFreezeParams
import scroll.calc.ScrollClampEdge
import scroll.calc.ScrollClampEdge.ScrollEdgeInput as HorizontalScrollParams
import scroll.calc.ScrollClampEnd
import scroll.calc.ScrollClampEnd.ScrollEndInput as FreezeColumnParams
import scroll.calc.ScrollIndexCalc
import scroll.calc.ScrollIndexCalc.ScrollIndexInput as ColumnPositionParams
import scroll.calc.VerticalEdgeClamp
import scroll.calc.VerticalEdgeClamp.VerticalEdgeInput as VerticalScrollParams
import scroll.calc.VerticalIndexCalc
import scroll.calc.VerticalIndexCalc.VerticalIndexInput as RowScrollParams

/**
 * Holds no grid data of its own; every offset it computes is written either to gridViewController
 * or to the gesture handler's scrollState.
 */
class FreezeController(val gridViewController : GridController) {

    /**
     * Zero until updateFreezeState chooses a mode, and set back to zero by resetFreeze when
     * neither rows nor columns are frozen; otherwise one of the three GridDefaults freeze states.
     */
    var freezeState = 0
        private set
    var freezedColumns = 0
        private set
    var freezedRows = 0
        private set
    /**
     * Pixel top of the first row after the frozen rows, from getRowTop(freezedRows); used as the
     * end of the vertical scroll clamp and as the start in applyColumnFreeze.
     */
    private var verticalFreezeOffset = 0f
    /**
     * Pixel left of the first column after the frozen columns, from getColLeft(freezedColumns);
     * used as the end of the horizontal scroll clamp and as the start in applyRowFreeze.
     */
    private var horizontalFreezeOffset = 0f
    /**
     * Read once at construction, so a gestureHandler replaced later on the controller is not
     * picked up here.
     */
    private var view = gridViewController.gestureHandler

    private var verticalScrollCalculator = VerticalEdgeClamp()
    /**
     * Reused for every vertical scroll: applyVerticalScroll overwrites start, end and offset
     * before each computeEdgeOffset call, while extent reads canvasZoom at that moment.
     */
    private var verticalScrollParams = object : VerticalScrollParams() {
        override var start: Float = 0f
        override var end: Float = 0f
        override var offset: Float = 0f
        override val extent: Float
            get() = gridViewController.canvasZoom
    }

    private var horizontalScrollCalculator = ScrollClampEdge()
    private var horizontalScrollParams = object : HorizontalScrollParams() {
        override var start: Float = 0f
        override var offset: Float = 0f
        override var end: Float = 0f
        override val extent: Float
            get() = gridViewController.canvasZoom
    }
    private var columnScrollCalculator = ScrollClampEnd()
    private var columnScrollParams = object : FreezeColumnParams() {
        override var start: Float = 0f
        override val extent: Float
            get() = gridViewController.rowAreaHeight
        override val end: Float
            get() = gridViewController.canvasZoom
    }
    private var rowScrollCalculator = VerticalIndexCalc()
    /**
     * pageHeight reads scrollY on each access, and indexAt maps a pixel position to a row through
     * the controller's row header lookup.
     */
    private var rowScrollParams = object : RowScrollParams() {
        override val pageHeight: Float
            get() = scrollY
        override var itemCount: Int = 0
        override var viewportStart: Float = 0f
        override val itemSpacing: Float
            get() = gridViewController.canvasZoom
        override fun indexAt(scrollTop: Float): Int {
            return gridViewController.getRowHeaderPosition(scrollTop)
        }
    }

    private var rowFreezeCalculator : ScrollClamp = ScrollClamp()
    private var rowFreezeParams = object : RowFreezeParams() {
        override var start: Float = 0f
        override val end: Float
            get() = gridViewController.canvasZoom
        override val extent: Float
            get() = gridViewController.contentWidthMinusRowHeader
    }

    private var columnPositionCalculator : ScrollIndexCalc = ScrollIndexCalc()
    /**
     * pageWidth reads scrollX on each access, and indexAt maps a pixel position to a column
     * through the controller's column header lookup.
     */
    private var columnPositionParams = object : ColumnPositionParams() {
        override val pageWidth: Float
            get() = scrollX
        override fun indexAt(x: Float): Int {
            return gridViewController.getColHeaderPosition(x)
        }

        override var itemCount: Int = 0
        override var viewportStart: Float = 0f
        override val itemSpacing: Float
            get() = gridViewController.canvasZoom
    }

    /**
     * Backed by topOffset, which applyRowFreeze writes, so a horizontal scroll clamp starts from
     * the last row-freeze result.
     */
    val scrollX: Float
        get() = gridViewController.topOffset

    /**
     * Backed by leftOffset, which applyColumnFreeze writes, so a vertical scroll clamp starts from
     * the last column-freeze result.
     */
    val scrollY: Float
        get() = gridViewController.leftOffset


    private fun resetFreeze() {
        freezeState = 0
        // Clears the controller's offsets; this is the no-freeze case of updateFreezeState.
        gridViewController.resetScrollOffsets()
    }

    private fun applyHorizontalScroll(horFreezedScroll: Float) {
        with(horizontalScrollParams) {
            start = scrollX
            offset = horFreezedScroll
            end = horizontalFreezeOffset
        }
        // The clamped result replaces scrollState.width; scrollHorizontally compares it with the
        // earlier width to tell whether anything moved.
        val scrollOffset = horizontalScrollCalculator.computeEdgeOffset(horizontalScrollParams)
        view.scrollState.width = scrollOffset
    }

    private fun applyVerticalScroll(verFreezedScroll: Float) {
        with (verticalScrollParams) {
            start = scrollY
            end = verticalFreezeOffset
            offset = verFreezedScroll
        }
        val scrollOffset = verticalScrollCalculator.computeEdgeOffset(verticalScrollParams)
        view.scrollState.height = scrollOffset
    }

    private fun applyRowFreeze(){
        with (rowFreezeParams) {
            start = horizontalFreezeOffset
        }
        // Only start changes here; end and extent come from canvasZoom and
        // contentWidthMinusRowHeader at call time.
        gridViewController.topOffset = rowFreezeCalculator.computeOffset(rowFreezeParams)
    }

    private fun applyColumnFreeze(){
        columnScrollParams.start = verticalFreezeOffset
        // Uses the row-based verticalFreezeOffset as start and writes the result to leftOffset,
        // which scrollY then reads.
        gridViewController.leftOffset = columnScrollCalculator.computeOffset(columnScrollParams)
    }

    /**
     * Must run whenever the controller's freeze counts or row and column sizes change, because the
     * offsets cached here are not recomputed anywhere else.
     */
    fun refresh() {
        freezedRows = gridViewController.freezeRows
        freezedColumns = gridViewController.freezeColumns
        verticalFreezeOffset = gridViewController.getRowTop(freezedRows)
        horizontalFreezeOffset = gridViewController.getColLeft(freezedColumns)
        updateFreezeState()
    }

    fun scrollHorizontally(scrollToValue: Float) {
        // Captured before the clamp so the final comparison reflects only this call's change.
        val previousScrollX: Float = view.scrollState.width
        applyHorizontalScroll(scrollToValue)

        with(columnPositionParams) {
            itemCount = freezedColumns
            viewportStart = view.scrollState.width
        }
        // itemCount limits the range to the frozen columns, and viewportStart is the width just
        // stored, so the range follows the clamped position rather than the requested one.
        val columnRange = columnPositionCalculator.computeRange(columnPositionParams)
        view.scrollState.verticalAlign = columnRange.last
        view.scrollState.wrapMode = columnRange.first

        // Passes true only when the clamped width differs from the value before this call; a
        // request that clamps back to the same width reports false.
        view.setHorizontalScrolling(previousScrollX != view.scrollState.width)
    }

    // Scrolling the freeze rows vertically
    fun scrollVertically(scrollToValue: Float) {
        val previousScrollY: Float = view.scrollState.height
        applyVerticalScroll(scrollToValue)

        with(rowScrollParams) {
            itemCount = freezedRows
            viewportStart = view.scrollState.height
        }

        // Same pattern as for columns: the range is built from the clamped height, then its last
        // index goes to lineSpacing and its first to cellType.
        val rowRange = rowScrollCalculator.computeRange(rowScrollParams)
        view.scrollState.lineSpacing = rowRange.last
        view.scrollState.cellType = rowRange.first

        view.setVerticalScrolling(
            view.scrollState.height != previousScrollY
        )
    }

    /**
     * Example: with 2 frozen rows and 0 frozen columns the second branch runs, applyColumnFreeze
     * sets leftOffset, topOffset is forced to 0 and the state becomes rowsFreezeState; with both
     * counts zero, resetFreeze runs instead.
     */
    fun updateFreezeState() {
        val freezedCols = freezedColumns
        val freezedRows = freezedRows

        if (freezedCols != 0 && freezedRows != 0) {
            applyColumnFreeze()
            applyRowFreeze()

            freezeState = GridDefaults.DEFAULTS.bothFreezeState
        } else if (freezedRows != 0) {
            applyColumnFreeze()

            gridViewController.topOffset = 0f
            freezeState = GridDefaults.DEFAULTS.rowsFreezeState
        } else if (freezedCols != 0) {
            applyRowFreeze()

            gridViewController.leftOffset = 0f
            freezeState = GridDefaults.DEFAULTS.columnsFreezeState
        } else {
            resetFreeze()
        }
    }
 }
