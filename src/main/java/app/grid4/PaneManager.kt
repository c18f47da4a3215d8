/*
 * Manages redrawing of a grid view's panes around one bitmap LRU cache, sized at a quarter of the
 * maximum heap and handed to a PaneLoader. rebuildPane paints through GridPainter, gathers
 * viewport and freeze-pane regions, ranges and keys, and passes them to validateAndRedraw. Range
 * invalidation maps pane coordinates to header positions through IndexResolver, computes a cell
 * range with GridRangeCalculator and queues each cell through VisibleKeyLoader. The index
 * providers and rangeBuilder are single shared objects whose fields are set just before each
 * resolve or compute call. The public entry points differ in which loader flags they set before or
 * instead of rebuilding.
 */
package app.grid4

import android.content.Context
import app.grid.CacheRefresher
import app.grid.PaneLoader
import app.grid.PaneRegionCalculator
import app.grid.ViewportRegionLoader
import app.grid.VisibleKeyLoader
import app.grid.scroll.GridSelectionView
import app.grid.scroll.GridView2
import app.grid3.GridController
import app.grid5.GridRangeCalculator
import app.grid5.IndexResolver
import grid.cellrender.MemoryCache2
import grid.model2.CellRange
import grid.paint.GridPainter
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import sheet.render.BitmapLruCache
import sheet.render.TableLayout
import style.CellDimensions

class PaneManager(canvasCellView: GridView2, gridViewController: GridController, applicationContext: Context) {
    private var cellView: GridView2 = canvasCellView
    val gridController: GridController = gridViewController
    private val context: Context = applicationContext
    /**
     * Starts at -1f, and only this class can assign it or cachedHeight.
     */
    var cachedWidth: Float = -1f
        private set
    var cachedHeight: Float = -1f
        private set
    /**
     * Created on first use in rebuildPane; the freeze-pane calculator is also handed this instance
     * there.
     */
    private val computePaneZero by lazy {
        ViewportRegionLoader(
            gridController
        )
    }
    private val computeFreezePane by lazy {
        PaneRegionCalculator(
            gridController
        )
    }
    /**
     * Built during property initialization, so it exists before the init block gives it the cache.
     */
    val paneLoader = PaneLoader(applicationContext, gridViewController, this)
    internal val redrawPane by lazy { VisibleKeyLoader(gridController) }
    val cellLayout = GridPainter(cellView, gridViewController)

    val cellCache: MemoryCache2

    /**
     * Read from cellLayout on every access, never stored.
     */
    val cellBuffer: TableLayout get() = cellLayout.secondaryPaneInfo
    /**
     * Shared mutable state: exposed as rangeBuilder.selection, passed to both region calculators
     * and to refreshCache, and reset to -1 by resetPaneSizes.
     */
    private var paneState = CellDimensions()
    private val headerPositionResolver = IndexResolver()

    /**
     * rowIndex sets currentRow just before resolveRow; getRowAt unzooms by the default zoom and
     * returns null when gridMeta is absent, while rowCount falls back to 1.
     */
    private val rowProvider = object : IndexResolver.RowInput() {
        private var currentRow: Int = 0
        override val row: Int get() {
            return currentRow
        }

        override val rowCount: Int get() = gridController.gridMeta?.getRowCount() ?: 1

        override fun getRowAt(paneRow: Int): Int? {
            return gridController.gridMeta?.getRowHeaderPosition(
                GridRenderUtils.unzoom(
                    paneRow.toFloat(),
                    GridDefaults.DEFAULTS.defaultZoom
                )
            )
        }

        fun setCurrentRow(row: Int) { currentRow = row }
    }

    /**
     * Column counterpart of rowProvider: colIndex stores the column, exposed as scrollX, before
     * resolveColumn.
     */
    private val colProvider = object : IndexResolver.ColumnInput() {
        private var currentColumn: Int = 0
        override val columnCount: Int get() = gridController.gridMeta?.getColCount() ?: 1

        override fun getColumnAt(paneCol: Int): Int? {
            return gridController.gridMeta?.getColHeaderPosition(
                GridRenderUtils.unzoom(
                    paneCol.toFloat(),
                    GridDefaults.DEFAULTS.defaultZoom
                )
            )
        }

        override val scrollX: Int get() {
            return currentColumn
        }

        fun setCurrentColumn(column: Int) { currentColumn = column }
    }

    private val rangeFinder = GridRangeCalculator()

    /**
     * invalidate fills the four bounds before computeRange; start values are mapped through
     * rowIndex and end values through colIndex, and offsetY and offsetX report visibleWidth and
     * paneHeight as they stand.
     */
    private val rangeBuilder = object : GridRangeCalculator.RangeInput() {
        override var startRow: Int = 0
        override var startCol: Int = 0
        override var endRow: Int = 0
        override var endCol: Int = 0

        override val selection: CellDimensions get() {
            return paneState
        }

        override val offsetY: Float get() {
            return gridController.visibleWidth
        }

        override fun toEndIndex(value: Int): Int {
            return colIndex(value)
        }

        override fun toStartIndex(value: Int): Int {
            return rowIndex(value)
        }

        override val zoom: Float get() {
            return gridController.relativeZoom
        }

        override val offsetX: Float get() {
            return gridController.paneHeight
        }

    }

    private fun rowIndex(paneRow: Int): Int {
        rowProvider.setCurrentRow(paneRow)
        return headerPositionResolver.resolveRow(rowProvider)
    }

    private val cacheSurroundingPane by lazy { CacheRefresher(gridController, cellView) }

    private fun colIndex(paneCol: Int): Int {
        colProvider.setCurrentColumn(paneCol)
        return headerPositionResolver.resolveColumn(colProvider)
    }

    /**
     * Queues every cell of the computed range, both ends inclusive, without the redraw flag and
     * without loading keys; for example, rows 2..3 and columns 5..6 give four redrawCell calls.
     */
    private fun invalidate(r1: Int, c1: Int, r2: Int, c2: Int) {
        rangeBuilder.startRow = r1
        rangeBuilder.startCol = c1
        rangeBuilder.endRow = r2
        rangeBuilder.endCol = c2
        val range = rangeFinder.computeRange(rangeBuilder)
        var r = range.startRow
        val rowLimit = range.endRow
        while (r <= rowLimit) {
            var c = range.startCol
            val colLimit = range.endCol
            while (c <= colLimit) {
                redrawCell(r, c, false)
                c++
            }
            r++
        }
    }

    /**
     * Updates boundaries first, then marks eight paneState fields as unset with -1.
     */
    private fun resetPaneSizes() {
        cellLayout.updateBoundaries()
        paneState.alignmentFlags = -1
        paneState.borderStyle = -1
        paneState.fontSize = -1
        paneState.columnIndex = -1
        paneState.horizontalAlign = -1
        paneState.textRotation = -1
        paneState.indent = -1
        paneState.underline = -1
    }

    /**
     * A null array does nothing, not even the size reset. The length must be a multiple of four,
     * or the last group reads past the end; [0,0,1,1,4,2,4,2] gives two invalidate calls.
     */
    private fun applyRanges(rangeArray: IntArray?) {
        rangeArray?.let {
            // each range takes four entries: startRow, startCol, endRow, endCol
            var i = 0
            while (i < it.size) {
                invalidate(it[i], it[i + 1], it[i + 2], it[i + 3])
                i += 4
            }
            resetPaneSizes()
        }
    }

    /**
     * Runs after the property initializers, so paneLoader already exists; a 256 MiB heap gives
     * 268435456 / 1024 / 4 = 65536.
     */
    init {
        // a quarter of the maximum heap, in kilobytes
        cellCache = BitmapLruCache((Runtime.getRuntime().maxMemory() / 1024 / 4).toInt())
        paneLoader.setMemoryCache(cellCache)
    }

    fun setValidateOnUi(validateOnUI: Boolean) {
        paneLoader.beginValidation(validateOnUI)
    }

    /**
     * Empties the cache and pending keys and clears the pending flag, but does not repaint.
     */
    fun reset() {
        cellCache.evictAll()
        redrawPane.clearPendingKeys()
        paneLoader.setPending(false)
        paneLoader.getTolerance()
    }

    fun drawRange(range: CellRange<*>) {
        cacheSurroundingPane.refreshCache(range, paneState, paneLoader)
    }

    /**
     * Same sequence as updateRanges except that no ranges are applied.
     */
    fun refresh() {
        paneLoader.setValidating(false)
        paneLoader.setReady(true)
        cellLayout.resetBoundaries()
        rebuildPane()
    }

    /**
     * Inclusive on both ends and empty when a start exceeds its end; cells are queued with the
     * redraw flag, then pending keys are loaded once for the whole block.
     */
    fun redrawRange(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        var r = startRow
        while (r <= endRow) {
            var c = startCol
            while (c <= endCol) {
                redrawCell(r, c, true)
                c++
            }
            r++
        }
        redrawPane.loadPendingKeys(paneLoader, cellCache)
    }

    /**
     * Without a freeze controller, only the touch listener is reset. Painting comes before region
     * collection, and viewport regions come before freeze regions because the freeze calculator
     * reads computePaneZero; ranges and keys are joined in that same order.
     */
    fun rebuildPane() {
        gridController.touchListener?.reset()
        val buffer = gridController.gestureHandler.freezeController
        buffer?.let {
            val paintSurfaceDims = gridController.gestureHandler.cellDimensions
            gridController.readOnly = true
            cellLayout.paint(paintSurfaceDims, it)

            val regions = emptyList<Nothing>() + computePaneZero.applyViewportRegions(paneLoader, paneState) + computeFreezePane.computePaneRegions(paneLoader, paneState, computePaneZero)

            val rangeArray = computePaneZero.bounds + computeFreezePane.ranges
            val cacheKeys = computePaneZero.cacheKeys + computeFreezePane.paneNames
            paneLoader.validateAndRedraw(regions, rangeArray, cacheKeys)

            if (redrawPane.hasPendingKeys) {
                redrawPane.loadPendingKeys(paneLoader, cellCache)
            }
        }
    }

    fun redrawCell(row: Int, col: Int, addToRedraw: Boolean) {
        redrawPane.queueVisibleKeys(row, col, addToRedraw, cellCache)
    }

    /**
     * Clears the fling flag and cached state, then re-syncs scale and scroll bars before
     * refreshing the view.
     */
    fun invalidate() {
        GridSelectionView.flinging = false
        reset()
        gridController.syncMirrorScale()
        gridController.resetScrollBars()
        cellView.refresh(true)
    }

    /**
     * Cells from the ranges are queued before boundaries reset and the pane rebuilds.
     */
    fun updateRanges(rangeArray: IntArray?) {
        paneLoader.setValidating(false)
        paneLoader.setReady(true)
        applyRanges(rangeArray)
        cellLayout.resetBoundaries()
        rebuildPane()
    }

    /**
     * Zeroes six fields of the gesture handler's cell dimensions.
     */
    fun resetScroll() {
        gridController.gestureHandler.cellDimensions.cellType = 0
        gridController.gestureHandler.cellDimensions.lineSpacing = 0
        gridController.gestureHandler.cellDimensions.wrapMode = 0
        gridController.gestureHandler.cellDimensions.verticalAlign = 0
        gridController.gestureHandler.cellDimensions.marginLeft = 0f
        gridController.gestureHandler.cellDimensions.marginTop = 0f
    }

    /**
     * Unlike refresh, this turns validation on and marks the loader dirty, and it does not rebuild
     * the pane itself.
     */
    fun resetAndRedraw() {
        cellCache.clearActiveKeys()
        paneLoader.setValidating(true)
        paneLoader.setReady(true)
        cellLayout.resetBoundaries()
        paneLoader.setDirty(true)
        redrawPane.clearPendingKeys()
        resetPaneSizes()
    }

    /**
     * Clears more than reset does: active keys, the bitmap pool and the layout's pane infos as
     * well.
     */
    fun resetAll() {
        GridSelectionView.flinging = false
        cellCache.clearActiveKeys()
        cellCache.evictAll()
        redrawPane.clearPendingKeys()
        cellCache.clearBitmapPool()
        cellLayout.clearPaneInfos()
        paneLoader.getCursor()
    }
}
