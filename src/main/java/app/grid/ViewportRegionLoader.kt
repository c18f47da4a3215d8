package app.grid

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import app.grid2.CellBoundsCalculator
import app.grid2.ScrollRangeResolver
import app.grid3.GridController
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import kotlinx.coroutines.Deferred
import sheet.render.CachedBitmap
import style.CellDimensions

/**
 * Computes which grid tiles are visible in the current viewport and
 * dispatches their loading through [PaneLoader].
 *
 * When [PaneLoader.isPending] is set and the render feature is off, the whole
 * visible range is loaded through [PaneLoader.loadPane] at once. Otherwise the
 * cached bounds are widened to the visible range and only the part of the
 * visible range outside the cached bounds is loaded.
 */
class ViewportRegionLoader(
    val gridController: GridController
) {
    // ── Geometry calculators ──────────────────────────────────────────────────
    private val viewportMath  = CellBoundsCalculator()
    private val regionMath = ScrollRangeResolver()

    // ── Public state ──────────────────────────────────────────────────────────
    var isDrawn: Boolean = false; private set
    var cacheKeys: Array<String> = emptyArray(); private set
    var bounds: IntArray = IntArray(0); private set
    var isDispatched: Boolean = false; private set
    var isRegionClipped: Boolean = false; private set

    // ── Input adapters ────────────────────────────────────────────────────────

    private val isScaleAboveThreshold: Boolean get() = gridController.canvasZoom >= 0.75f

    private val viewportInput = object : CellBoundsCalculator.BoundsInput() {
        override val width      get() = gridController.visibleWidth
        override var top        = 0f
        override var left       = 0f
        override val height     get() = gridController.paneHeight
        override val scale      get() = gridController.relativeZoom
        override val pageSize   get() = gridController.canvasZoom
    }

    private val regionInput = object : ScrollRangeResolver.ScrollInput() {
        // Frozen columns are reported only while canvasZoom is at least 0.75.
        override fun isFrozenColumns() = isScaleAboveThreshold
        @JvmField var scrollX = 0f
        @JvmField var width   = 0f
        @JvmField var top     = 0f
        @JvmField var height  = 0f
        override fun getScrollX() = scrollX
        override fun getWidth() = width
        override fun getTop() = top
        override fun getHeight() = height
        // The resolver sizes tiles by getFrozenHeight (the zoom, as the cell bounds do) and widens
        // the row pair by a third of getFrozenWidth and the column pair by a third of getScrollY.
        override fun getFrozenWidth() = gridController.paneHeight.toFloat()
        override fun getFrozenHeight() = gridController.relativeZoom
        override fun getScrollY() = gridController.visibleWidth.toFloat()
    }

    // ── Main entry point ──────────────────────────────────────────────────────

    fun applyViewportRegions(
        threadInitializer: PaneLoader,
        cacheViewports: CellDimensions
    ): List<Deferred<Pair<String, CachedBitmap>?>> {

        // Only the single-pane branch adds to this list. The region branch starts its loads
        // without collecting them, so the list it returns is always empty.
        var deferredTiles: List<Deferred<Pair<String, CachedBitmap>?>> = emptyList()

        // Reset the state of the previous pass.
        bounds         = IntArray(0)
        cacheKeys      = emptyArray()
        isRegionClipped       = false
        isDrawn        = false
        isDispatched   = false

        val viewport = gridController.gestureHandler.getViewportBoundaries()

        val gridConfig       = GridDefaults.DEFAULTS
        val maxCells = gridConfig.maxCells
        val zoomFactor  = gridController.relativeZoom

        // Sync viewport dimensions into the input adapter
        viewportInput.apply {
            left = viewport.width.toFloat();
            top = viewport.height.toFloat()
        }

        val cellBounds = viewportMath.calculate(viewportInput)

        val startX = cellBounds.startX; val endX = cellBounds.endX
        val startY = cellBounds.startY;  val endY= cellBounds.endY
        // The first pair holds the tile rows and the second the tile columns, as loadPane takes them.
        val startColumn = cellBounds.startRow;  val endColumn = cellBounds.endRow
        val startRow  = cellBounds.startCol;  val endRow = cellBounds.endCol


        // Initialise the cached bounds when any of them is still unset.
        if (cacheViewports.alignmentFlags == -1 || cacheViewports.fontSize == -1 ||
            cacheViewports.borderStyle == -1 || cacheViewports.columnIndex == -1
        ) {
            // -1 marks an unset bound. If even one of the four is unset, all four are replaced, so
            // partly set cached bounds are discarded.
            cacheViewports.alignmentFlags = startColumn
            cacheViewports.fontSize = endColumn
            cacheViewports.borderStyle = startRow
            cacheViewports.columnIndex = endRow
        }

        regionInput.apply {
            scrollX = endY
            height  = startX
            top     = endX
            width   = startY
        }

        val range = regionMath.resolveScrollRanges(regionInput)

        val top    = range.top
        val left   = range.left
        val bottom = range.bottom
        val right  = range.right



        // The whole range loads as one pane only when the loader is pending and the render feature
        // is off. Any other combination goes through the cached-bounds path below.
        if (threadInitializer.isPending && !GridRenderUtils.isFeatureEnabled()) {
            // Load the whole visible range as a single pane.
            deferredTiles = deferredTiles.plus(
                threadInitializer.loadPane(
                    startColumn, endColumn,
                    startRow, endRow,
                    gridConfig.pane0Name
                )
            )
            // bounds stays empty unless a single-pane load happened. It keeps the index order top,
            // left, bottom, right.
            bounds = intArrayOf(
                top,    // 0
                left,   // 1
                bottom, // 2
                right   // 3
            )
            cacheKeys    = arrayOf(gridConfig.pane0Name)
            isDrawn = true
            isDispatched   = true
        } else {
            // The part of the visible range that lies outside the cached bounds (rows on the x
            // axis, columns on the y axis, as the cached rectangle below)
            val pendingRegion = Region(top, bottom, left, right).apply {
                // DIFFERENCE keeps only the visible area not already covered by the cached
                // rectangle. If the cached rectangle covers all of it, the result is empty and
                // nothing loads.
                op(
                    Region(
                        cacheViewports.alignmentFlags,  // left
                        cacheViewports.borderStyle,     // top
                        cacheViewports.fontSize,   // right
                        cacheViewports.columnIndex),   // bottom
                    Region.Op.DIFFERENCE
                )
            }
            // Then widen the cached bounds so they reach the visible range. Each check only moves
            // a bound outward, so across passes the cached area grows and never shrinks.
            if (cacheViewports.alignmentFlags > top)    cacheViewports.alignmentFlags = top
            if (cacheViewports.fontSize < left)   cacheViewports.fontSize = left
            if (cacheViewports.borderStyle > bottom) cacheViewports.borderStyle = bottom
            if (cacheViewports.columnIndex < right)  cacheViewports.columnIndex = right

            // The three flags are set only when something is left outside the cached bounds. An
            // empty difference leaves them false from the reset.
            if (GridRenderUtils.hasBounds(pendingRegion)) {

                // Check if region is composed of multiple rectangles
                if (pendingRegion.isComplex) {
                    // Load every rectangle that makes up this complex region
                    val regionIterator = RegionIterator(pendingRegion)
                    // One Rect is reused for every step. Each call to next overwrites it, so its
                    // values must be read before the next step.
                    val rect = Rect()
                    // next returns false once the last rectangle has been read, which ends the
                    // loop.
                    while (regionIterator.next(rect)) {
                        threadInitializer.loadPane(
                            rect.left, rect.right,
                            rect.top,  rect.bottom,
                            GridDefaults.DEFAULTS.pane0Name
                        )
                    }
                } else {
                    // Simple region - load its single rectangle
                    threadInitializer.loadPane(
                        pendingRegion.bounds.left, pendingRegion.bounds.right,
                        pendingRegion.bounds.top,  pendingRegion.bounds.bottom,
                        gridConfig.pane0Name
                    )
                }
                isDispatched  = true
                isDrawn = true
                isRegionClipped  = true
            }
        }
        return deferredTiles
    }
}
