/*
 * Builds the grid's canvas, overlays and helpers, then acts as the hub they all call back into for
 * layout sizes, zoom, selection and sheet state. The constructor sets the shared zoom from screen
 * density and creates the gesture handler and selection manager. It then creates the main
 * selection, the canvas and the overlays, in an order the later steps depend on. applyGridMeta
 * pushes new metadata to the canvas, gesture handler, pane loader and cell editor, while most
 * getters read gridMeta or sheetGridMeta and fall back to fixed defaults when either is null.
 * Header sizes and freeze offsets are stored fields that the content-size getters subtract from
 * the canvas size.
 */
package app.grid3

import android.content.Context
import app.grid.gesture.DrawTestListener
import app.grid.gesture.GridGestureListener
import app.grid.gesture.SelectionGestureListener
import app.grid.scroll.GridScrollBarManager
import app.grid.scroll.GridSelectionView
import app.grid.scroll.GridView2
import app.grid.selection.CellEditor
import app.grid.selection.SelectionBox
import app.grid.selection.SelectionManager
import app.resize.ResizeHandle
import com.zoho.grid.android.zgridview.GridViewLayout
import grid.model.GridMetaData
import grid.model.GridStateQuery
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.ZoomState

/**
 * Central grid controller — orchestrates all grid components.
 */
class GridController(
    private val context: Context,
    val gridLayout: GridViewLayout
) {

    var touchListener: DrawTestListener? = null
    /**
     * Assigned in init and given this controller, so it can read sizes and state back from it; the
     * zoom and selection listener setters forward into it.
     */
    var gestureHandler: app.grid4.GridController
    /**
     * Set in init before initSelection runs, which needs it to create the main selection box.
     */
    lateinit var selectionManager: SelectionManager

    // ── Canvas renderers ──
    lateinit var gridCanvas: GridView2

    // ── Overlay components ──
    var topView: GridSelectionView? = null
    var scrollBars: GridScrollBarManager? = null
    var highlighter: CellEditor? = null

    // ── State ──
    var gridMeta: GridMetaData? = null
    /**
     * When this is null, the visible-row and visible-column helpers step to the neighbouring
     * index, and the hidden, filtered and locked checks report false.
     */
    var sheetGridMeta: GridStateQuery? = null
    var readOnly = false

    // ── Header layout ──
    var leftOffset = 0f
    var topOffset = 0f
    /**
     * Cached values, not live: they change only through updateHeaderOffsets, so call it after
     * gridMeta or hideHeaders changes.
     */
    var rowHeaderWidth = 0f
    var colHeaderHeight = 0f
    var hideHeaders = false
    var zoomListener: GridGestureListener? = null
        set(value) { field = value; gestureHandler.setGridDataListener(value) }
    var selectionListener: SelectionGestureListener? = null
        set(value) { field = value; value?.let { gestureHandler.setSelectionTouchListener(it) } }
    /**
     * Baseline for relativeZoom.
     */
    private var defaultZoom = GridDefaults.DEFAULTS.defaultZoom

    private var resizer: ResizeHandle? = null
    private var pendingRecalc = false

    init {
        // Throws if the ZoomState singleton is absent.
        ZoomState.instance!!.zoom = context.resources.displayMetrics.density
        gestureHandler = app.grid4.GridController(context, this)
        selectionManager = SelectionManager(context, this)
        // Order matters: initViews builds the CellEditor from gridCanvas, so initCanvases must
        // come first. Adding the canvas before the overlays also puts it below them in the
        // layout's drawing order.
        initSelection()
        initCanvases()
        initViews()
    }

    // ── Public API ──

    fun applyGridMeta(gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?) {
        // Zoom comes from the sheet state only when one is given; otherwise the canvas keeps its
        // current zoom.
        if (sheetGridMeta != null) {
            gridCanvas.zoom = sheetGridMeta.getZoom()
        }
        this.sheetGridMeta = sheetGridMeta
        gridMeta = gridMetaData
        if (gridMetaData.renderRtl()) resetScrollBars()
        gestureHandler.bindGrid(gridMetaData, sheetGridMeta)
        gridCanvas.gridDataController.paneLoader.setGridMeta(gridMetaData, sheetGridMeta)
        highlighter?.setGridMetaData(gridMetaData)
        // Runs after gridMeta is assigned because isRtlLayout reads it.
        syncMirrorScale()
    }

    fun setValidateOnUi(v: Boolean) { gridCanvas.gridDataController.setValidateOnUi(v) }

    fun resetScrollBars() {
        scrollBars?.refreshLayout()
    }

    fun updateHeaderOffsets() {
        // The hideHeaders check repeats inside the getters; either way the result is 0 when there
        // is no gridMeta.
        rowHeaderWidth = if (hideHeaders) 0f else effectiveRowHeaderWidth
        colHeaderHeight = if (hideHeaders) 0f else headerHeightFromMeta
    }

    fun refreshHeaderOffsets() {
        pendingRecalc = false
        updateHeaderOffsets()
    }

    fun resetSelectionState() {
        // Scroll bar layout is updated before the freeze cells are synced.
        gestureHandler.scrollBars.updateLayout()
        gestureHandler.scrollBars.syncFreezeCells()
    }

    fun refreshSelection() {
        // Existing boxes are cleared before their rectangles are recomputed for the current
        // layout.
        selectionManager.deselectAll()
        selectionManager.updateRects()
    }

    /** Mirrors the top view horizontally for right-to-left layouts. */
    fun syncMirrorScale() {
        // True when the metadata asks for RTL or the context is RTL. The else branch only undoes a
        // mirror it set, leaving any other scale untouched.
        if (isRtlLayout) {
            topView?.scaleX = -1f
        } else if (topView != null && topView?.scaleX == -1f) {
            topView?.scaleX = 1f
        }
    }

    fun redraw() {
        gridCanvas.redraw()
    }

    fun flushGridData() { gridCanvas.gridDataController.reset() }
    fun resetAndRedraw() { gridCanvas.gridDataController.resetAndRedraw() }
    /** No frozen panes: the frozen rows' height and frozen columns' width go back to 0. */
    fun resetScrollOffsets() { topOffset = 0f; leftOffset = 0f }

    /** Clears the freeze offsets and the grid data caches. */
    fun clearCache() {
        // Unlike resetScrollOffsets, this also resets all grid data held by the canvas's data
        // controller.
        leftOffset = 0f
        topOffset = 0f
        gridCanvas.gridDataController.resetAll()
    }

    /** Clear grid data + disable text selection. */
    fun clearGridData() {
        // The fling flag is shared, so this clears it for every GridSelectionView, not just
        // this one.
        GridSelectionView.flinging = false
        gridCanvas.gridDataController.invalidate()
    }

    fun refreshGrid() {
        // Same sequence applyHeaderVisibility runs when asked to refresh.
        resetSelectionState()
        refreshLayout(true)
    }

    fun refreshLayout(recalculateGrid: Boolean) {
        refreshSelection()
        // true leads to gridCanvas.refresh(true), false to refresh(false).
        if (recalculateGrid) invalidateGrid() else invalidateGridNoRecalc()
    }

    fun invalidatePanes() {
        gridCanvas.gridDataController.invalidate()
    }

    fun cancelResize() {
        resizer?.takeIf { resizer != null }?.hide()
    }

    fun updateSelectionRects() {
        selectionManager.updateRects()
    }

    fun updateSelectionAndRedraw() {
        updateSelectionRects()
        redraw()
    }

    val viewWidth: Int get() = gridLayout.width
    val viewHeight: Int get() = gridLayout.height

    val selectionBounds: FloatArray get() = selectionManager.selectionColorRects
    val selectionRects: FloatArray get() = selectionManager.cellBorders
    val selectionCorners: FloatArray get() = selectionManager.cellBorders
    /**
     * For example, a canvas zoom of 3.0 over a default of 1.5 gives 2.0.
     */
    val relativeZoom: Float get() = canvasZoom / defaultZoom
    val canvasZoom: Float get() = gridCanvas.zoom
    val canvasWidth: Int get() = gridCanvas.width
    /**
     * Reads the header height live from the metadata, while contentHeight uses the cached
     * colHeaderHeight, so the two differ until updateHeaderOffsets runs.
     */
    val rowAreaHeight: Float get() = gridCanvas.height - headerHeightFromMeta
    /**
     * If headers are shown, this is the metadata's value, or 0 when gridMeta is null.
     */
    val headerHeightFromMeta: Float get() = if (hideHeaders) 0f else gridMeta?.getColHeaderHeight() ?: 0f
    val effectiveRowHeaderWidth: Float get() = if (hideHeaders) 0f else gridMeta?.getRowHeaderWidth() ?: 0f
    val activeSelection: SelectionBox? get() = selectionManager.mainSelectionBox
    val contentHeight: Float get() = gridCanvas.height - colHeaderHeight
    val contentWidth: Float get() = gridCanvas.width - rowHeaderWidth
    val contentWidthMinusRowHeader: Float get() = gridCanvas.width - effectiveRowHeaderWidth
    // Offset applies only while the matching freeze state is active.
    val leftPaneWidth: Float get() {
        val fc = gestureHandler.freezeController
        // alignStart counts for both panes, so it enables this offset and topPaneOffset together.
        if (fc != null && (fc.freezeState == GridDefaults.DEFAULTS.alignEnd || fc.freezeState == GridDefaults.DEFAULTS.alignStart)) return leftOffset
        return 0f
    }
    val topPaneOffset: Float get() {
        val fc = gestureHandler.freezeController
        // Uses topOffset for alignCenter or alignStart.
        if (fc != null && (fc.freezeState == GridDefaults.DEFAULTS.alignCenter || fc.freezeState == GridDefaults.DEFAULTS.alignStart)) return topOffset
        return 0f
    }
    val scrollableHeight: Float get() = gridCanvas.height - colHeaderHeight - leftPaneWidth
    val scrollableWidth: Float get() = gridCanvas.width - rowHeaderWidth - topPaneOffset
    /**
     * Unlike the two getters above, these subtract the raw offsets whatever the freeze state is.
     */
    val paneHeight: Float get() = gridCanvas.height - colHeaderHeight - leftOffset
    val visibleWidth: Float get() = gridCanvas.width - rowHeaderWidth - topOffset
    /**
     * Both counts are 0 until metadata is applied.
     */
    val rowCount: Int get() = gridMeta?.getRowCount() ?: 0
    val colCount: Int get() = gridMeta?.getColCount() ?: 0

    fun drawSelectionBoxCircle(): Boolean = gridMeta?.drawSelectionBoxCircle() ?: false

    // ── Sheet grid state delegation ──
    val freezeRows: Int get() = gridMeta?.getFreezeRows() ?: 0
    val freezeColumns: Int get() = gridMeta?.getFreezeColumns() ?: 0
    val maxUsedRow: Int get() = sheetGridMeta?.getMaxUsedRow() ?: 0
    val maxUsedCol: Int get() = sheetGridMeta?.getMaxUsedCol() ?: 0
    /**
     * Without sheet state, the next and previous steps are plain index steps, for example row 5
     * gives 6 and 4.
     */
    fun getNextVisibleRow(row: Int): Int = sheetGridMeta?.getNextVisibleRow(row) ?: (row + 1)
    fun getPrevVisibleRow(row: Int): Int = sheetGridMeta?.getPrevVisibleRow(row) ?: (row - 1)
    fun getNextVisibleColumn(col: Int): Int = sheetGridMeta?.getNextVisibleColumn(col) ?: (col + 1)
    fun getPrevVisibleColumn(col: Int): Any = sheetGridMeta?.getPrevVisibleColumn(col) ?: (col - 1)
    fun isColumnHidden(col: Int): Boolean = sheetGridMeta?.isColumnHidden(col) ?: false
    fun isRowHidden(row: Int): Boolean = sheetGridMeta?.isRowHidden(row) ?: false
    fun isRowFiltered(row: Int): Boolean = sheetGridMeta?.isFilteredRow(row) ?: false
    fun isFilteredRowVisible(row: Int): Boolean = sheetGridMeta?.isFilteredRowVisible(row) ?: false
    fun isLocked(): Boolean = sheetGridMeta?.isLocked() ?: false
    fun isMergedCell(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean =
        sheetGridMeta?.isMergedCell(startRow, startCol, endRow, endCol) ?: false
    /**
     * Returns an empty array when there is no sheet state.
     */
    fun getCachedViewportBoundaries(pane: String): IntArray =
        sheetGridMeta?.getCachedViewportBoundaries(pane) ?: intArrayOf()
    fun isLongPressEnabled(): Boolean = sheetGridMeta?.enableLongPress() ?: false
    val isRtlLayout: Boolean get() {
        val m = gridMeta
        return (m != null && m.renderRtl()) || GridRenderUtils.isRtl(context)
    }
    fun getColHeaderPosition(scrollLeft: Float): Int = gridMeta?.getColHeaderPosition(scrollLeft) ?: 0
    fun getRowHeaderPosition(scrollTop: Float): Int = gridMeta?.getRowHeaderPosition(scrollTop) ?: 0
    /**
     * Without metadata, the label is the index as text, for example 3 gives "3".
     */
    fun getColHeaderText(textLabel: Int): String = gridMeta?.getColHeaderText(textLabel) ?: textLabel.toString()
    fun getRowHeaderText(textLabel: Int): String = gridMeta?.getRowHeaderText(textLabel) ?: textLabel.toString()
    fun getColLeft(col: Int): Float = gridMeta?.getColLeft(col) ?: 0f
    fun getRowTop(row: Int): Float = gridMeta?.getRowTop(row) ?: 0f
    fun getColWidth(col: Int): Float = gridMeta?.getColWidth(col) ?: 0f
    fun getRowHeight(row: Int): Float = gridMeta?.getRowHeight(row) ?: 0f

    // ── Selection delegation ──
    fun selectRanges(rangeArray: IntArray?) { gridCanvas.gridDataController.updateRanges(rangeArray) }

    // ── Init ──

    private fun initCanvases() {
        gridCanvas = GridView2(context, this).also {
            gridLayout.addView(it)
        }
    }

    private fun initViews() {
        // The tag lets other code find this overlay by tag within the layout.
        topView = GridSelectionView(context, this, gestureHandler).also {
            it.setTag("topView")
            gridLayout.addView(it)
        }
        scrollBars = GridScrollBarManager(context, this, gestureHandler)
        // Adding is deferred to the layout's message queue, so the scroll bars join after views
        // added synchronously here.
        gridLayout.post {
            gridLayout.addView(scrollBars?.getVerticalScrollBar())
            gridLayout.addView(scrollBars?.getHorizontalScrollBar())
        }
        resizer = ResizeHandle(context, this)
        // Built from gridCanvas and selectionManager, so both must already exist.
        highlighter = CellEditor(context, gridCanvas, selectionManager, gridLayout)

    }

    private fun initSelection() {
        // Passes a null range, so the selection manager picks the box's initial range.
        val mainSelection = createSelection(null, "Selection")
        selectionManager.mainSelectionBox = mainSelection
        // Posted so the box re-applies its own current bounds after the layout has been processed.
        gridLayout.post {
            mainSelection.setSelectionRange(mainSelection.startRow, mainSelection.endRow, mainSelection.startCol, mainSelection.endCol)
        }
    }

    fun createSelection(rng: CellRange<Any>?, type: String): SelectionBox =
        selectionManager.createSelectionBox(rng, type)

    fun getSelectionAt(x: Float, y: Float, eventSource: Int?): SelectionBox? =
        selectionManager.findSelectionBoxAt(x, y, eventSource)

    val selections: ArrayList<SelectionBox> get() = selectionManager.temporarySelectionBoxes



    fun hideScrollBars() { scrollBars?.scheduleHide() }
    fun zoomAt(zoomValue: Float, focusX: Float, focusY: Float) {
        // Begin and apply run at once, and finishZoom runs 1000 ms later; each call schedules its
        // own finish, so rapid calls produce several finishes.
        gestureHandler.scrollBars.beginZoom()
        gestureHandler.scrollBars.applyZoom(zoomValue, focusX, focusY)
        gridLayout.postDelayed({
            gestureHandler.scrollBars.finishZoom()
        }, 1000)
    }

    fun setZoom(zoom: Float) {
        // Only forwards the value, and does nothing while no zoom listener is set.
        zoomListener?.setZoom(zoom)
    }
    /** Selections and header cells laid out again (at the current zoom), then redrawn. */
    fun refreshAndRedraw() { selectionManager.deselectAll(); selectionManager.updateRects(); gridCanvas.gridDataController.cellLayout.paintHeaders(); gridCanvas.redraw() }
    fun invalidateGrid() { gridCanvas.refresh(true) }
    fun invalidateGridNoRecalc() { gridCanvas.refresh(false) }
    fun setHorizontalScrollBarPos(horizontalScrollBarPos: Int) { scrollBars?.setHorizontalScrollPosition(horizontalScrollBarPos)}
    fun setVerticalScrollBarPos(verticalScrollBarPos: Int) { scrollBars?.setVerticalScrollPosition(verticalScrollBarPos)}
    fun setVerticalScrollBarVisible(verScrollBarVisibility: Boolean) { scrollBars?.activateScrollBar(verScrollBarVisibility) }
    fun applyHeaderVisibility(hideHeaders: Boolean, refresh: Boolean) {
        // The parameter shadows the field, so this is needed to update it.
        this.hideHeaders = hideHeaders
        updateHeaderOffsets()
        if (refresh) {
            resetSelectionState()
            refreshLayout(true)
        }
    }

    fun startColResize(marginTop: Float, marginLeft: Float, size: Float) {
        // The handle shows only when the metadata allows column resizing and no cell-edit
        // selection exists; in any other case it is hidden.
        if (gridMeta!=null && gridMeta!!.isColResizeable() && !hasSelection())
            resizer?.showColumnHandle(marginTop, marginLeft, size)
        else
            resizer?.hide()
    }

    fun startRowResize(marginLeft: Float, marginTop: Float, size: Float) {
        // Same rule for rows; note the arguments come in the order left margin, then top margin.
        if (gridMeta!=null && gridMeta!!.isRowResizeable() && !hasSelection())
            resizer?.showRowHandle(marginLeft, marginTop, size)
        else
            resizer?.hide()
    }

    /**
     * Reflects only the cell-edit selection, not the main selection box.
     */
    fun hasSelection(): Boolean = selectionManager.cellEditSelection != null

}
