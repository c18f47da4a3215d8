/*
 * Redraws the tiles of a frozen-pane grid. refreshCache stores the data range, the viewport
 * dimensions and the freeze settings in one reusable resolver input. It then asks
 * FrozenRangeResolver for the four corner ranges and passes each non-null range to
 * PaneLoader.redrawTile under the matching pane name. The input object's other getters read size,
 * scroll and zoom values live from GridController whenever the resolver calls them, so only the
 * fields set in refreshCache hold state between calls.
 */
package app.grid

import app.grid2.FrozenRangeResolver
import app.grid3.GridController
import app.grid.scroll.GridView2
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import style.CellDimensions

class CacheRefresher(
    val gridController: GridController,
    private val cellView: GridView2,
) {

    /**
     * A single resolver instance is reused by every refreshCache call.
     */
    private val rangeCalculator = FrozenRangeResolver()

    /**
     * This input is shared across calls and overwritten on each one, so the resolver always sees
     * the values from the most recent refreshCache call.
     */
    private val cacheContext = object : FrozenRangeResolver.FrozenInput() {
        var dataRange: CellRange<*>? = null
        var viewports: CellDimensions? = null
        var anchor: Int? = null
        var frozenRows: Int = 0
        var colIndex: Int = 0

        override fun isSplit(): Boolean
             = isZoomed

        override fun getHeight(): Float
             = gridController.paneHeight

        override fun getScrollLeft(): Float
             = gridController.topOffset

        override fun getScrollTop(): Float
             = gridController.leftOffset

        override fun getSelectionRange(): CellDimensions?
             = viewports

        // Row and column offsets are converted to zoomed pixels with canvasZoom, while getZoom
        // reports relativeZoom instead.
        override fun getColumnOffset(value: Int): Float =
            GridRenderUtils.scaleToZoom(gridController.getColLeft(value), gridController.canvasZoom)

        override fun getRange(): CellRange<*>?
             = dataRange

        override fun getPane(): Int
             = colIndex

        override fun getActivePane(): Int?
             = anchor

        override fun getRowIndex(): Int
             = frozenRows

        override fun getRowOffset(value: Int): Float =
            GridRenderUtils.scaleToZoom(gridController.getRowTop(value), gridController.canvasZoom)

        override fun getDividerSize(): Float
             = gridController.visibleWidth

        override fun getFrozenRange(): CellDimensions
             = gridController.gestureHandler.getViewportBoundaries()

        override fun toScaledPixels(value: Float): Float =
            GridRenderUtils.scaleToZoom(value, gridController.canvasZoom)

        override fun getZoom(): Float
             = gridController.relativeZoom
    }

    /**
     * The threshold is inclusive: a canvasZoom of 0.75 counts as zoomed and 0.7 does not.
     */
    private val isZoomed: Boolean
        get() = gridController.canvasZoom >= 0.75f

    /**
     * Resolves the frozen pane ranges for [dataCacheRng] and redraws every pane range that is set.
     */
    fun refreshCache(
        dataCacheRng: CellRange<*>,
        cacheViewports: CellDimensions,
        threadInitializer: PaneLoader
    ) {
        // The data range and viewports are stored even when there is no freeze controller, but in
        // that case nothing is resolved or redrawn.
        val freeze = gridController.gestureHandler.freezeController
        cacheContext.dataRange = dataCacheRng
        cacheContext.viewports = cacheViewports
        if (freeze != null) {
            cacheContext.anchor = freeze.freezeState
            cacheContext.frozenRows = freeze.freezedRows
            cacheContext.colIndex = freeze.freezedColumns
            val derived: FrozenRangeResolver.FrozenRanges = rangeCalculator.resolveFrozenRanges(cacheContext)

            // Quadrants map to pane names in order: topLeft to pane0, topRight to pane1,
            // bottomLeft to pane2 and bottomRight to pane3. A null quadrant is skipped.
            derived.topLeft?.let {
                threadInitializer.redrawTile(it.startRow, it.endRow, it.startCol, it.endCol, GridDefaults.pane0Name)
            }
            derived.topRight?.let {
                threadInitializer.redrawTile(it.startRow, it.endRow, it.startCol, it.endCol, GridDefaults.pane1Name)
            }
            derived.bottomLeft?.let {
                threadInitializer.redrawTile(it.startRow, it.endRow, it.startCol, it.endCol, GridDefaults.pane2Name)
            }
            derived.bottomRight?.let {
                threadInitializer.redrawTile(it.startRow, it.endRow, it.startCol, it.endCol, GridDefaults.pane3Name)
            }
        }
    }


}
