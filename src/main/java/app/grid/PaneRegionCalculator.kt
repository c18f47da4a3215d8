/*
 * Plans which cell ranges each pane of a frozen grid must load for the current viewport, and
 * starts those loads. computePaneRegions turns the viewport's zoomed pixel bounds into row and
 * column indices, padded when zoomed. For each freeze state it compares them with the bounds
 * already cached in the given CellDimensions, subtracts the cached rectangle using an android
 * Region, and loads each leftover rectangle through PaneLoader. It writes the new bounds back at
 * the end. lookupPaneRange fills a shared PaneRangeResolver input to get the frozen pane ranges
 * used for clamping. While the loader is pending, loads come back as Deferred handles and the
 * planned ranges are recorded in ranges and paneNames.
 */
package app.grid

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import app.grid2.PaneRangeResolver
import app.grid3.GridController
import grid.model2.CellRange
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import sheet.render.CachedBitmap
import style.CellDimensions
import kotlinx.coroutines.Deferred

class PaneRegionCalculator(
    val viewController: GridController,
) {
    /* ----------------------------------------------------------
         mutable working state
     ---------------------------------------------------------- */
    private var rowsUpdated: Boolean = false
    /**
     * These per-call flags are all reset at the start of computePaneRegions. rowsUpdated and
     * colsUpdated make the end of the frozen block overwrite the cached frozen row or column
     * bounds. rowsCached forces the final write of the scroll-area column bounds, and colsCached
     * forces the final write of the scroll-area row bounds.
     */
    private var colsUpdated: Boolean = false
    private var colsCached: Boolean = false
    private var rowsCached: Boolean = false

    /**
     * A flat list of planned ranges, four ints per pane in the order startRow, endRow, startCol,
     * endCol, so entries 4i to 4i+3 belong to paneNames[i]. It is filled only on a pending path
     * and emptied at the start of each computePaneRegions call.
     */
    var ranges: IntArray = intArrayOf()
        private set
    /**
     * Pane names matched to ranges by position; the alignStart pending path appends three names
     * and twelve ints at once.
     */
    var paneNames = emptyArray<String>()
        private set

    /* ----------------------------------------------------------
         helper objects
     ---------------------------------------------------------- */
    private val paneCache = PaneRangeResolver()

    /**
     * One resolver input reused for every lookup. lookupPaneRange overwrites its bounds and pane
     * name before each resolve. Its position and size getters return raw controller values, while
     * toScaledPixels applies canvasZoom.
     */
    private val paneContext = object : PaneRangeResolver.RangeInput() {
        override fun getPaneIndices(pane: String): IntArray {
            // Pane indices come from the controller's cached viewport boundaries for the named
            // pane, not from the bounds set on this object.
            return viewController.getCachedViewportBoundaries(pane)
        }

        var paneArea: String = ""
        var startRow: Int = 0
        var startCol: Int = 0
        var endRow: Int = 0
        var endCol: Int = 0

        override fun getMaxCol(): Int
             = endCol

        override fun getMaxRow(): Int
             = endRow

        override fun getMinCol(): Int
             = startCol

        override fun getMinRow(): Int
             = startRow

        override fun getColumnPosition(value: Int): Float {
            return  viewController.getColLeft(value)
        }

        override fun getColumnSize(value: Int): Float {
            return viewController.getColWidth(value)
        }

        override fun getActivePane(): String
             = paneArea

        override fun getRowSize(value: Int): Float {
            return viewController.getRowHeight(value)
        }

        override fun getRowPosition(value: Int): Float {
            return viewController.getRowTop(value)
        }

        override fun getZoom(): Float
             =  viewController.relativeZoom

        override fun toScaledPixels(rawPixels: Float): Float {
            return GridRenderUtils.scaleToZoom(rawPixels, viewController.canvasZoom)
        }

    }

    /**
     * Padding is applied only at a canvasZoom of 0.75 or above. At 0.7 both pads are 0, so the
     * padded indices match the unpadded ones apart from the clamp at 0.
     */
    private val isZoomed: Boolean
        get() = viewController.canvasZoom >= 0.75f

    /**
     * Resolves the range of the given pane for the given row and column bounds
     * through [PaneRangeResolver].
     *
     * @param calcPaneStRow start row
     * @param calcPaneEndRow end row
     * @param calcPaneStCol start column
     * @param calcPaneEndCol end column
     * @param paneArea name of the pane
     *
     * @return the resolved range of the pane, or null
     */
    private fun lookupPaneRange(
        calcPaneStRow: Int,
        calcPaneEndRow: Int,
        calcPaneStCol: Int,
        calcPaneEndCol: Int,
        paneArea: String,
    ): CellRange<*>? {
        // All five fields are set before resolving because paneContext is shared, so a value left
        // from the previous lookup would otherwise reach the resolver.
        paneContext.startRow = calcPaneStRow
        paneContext.endRow = calcPaneEndRow
        paneContext.startCol = calcPaneStCol
        paneContext.endCol = calcPaneEndCol
        paneContext.paneArea = paneArea
        return paneCache.resolvePaneRange(paneContext)
    }

    /**
     * Works out the cell ranges each pane needs for the current viewport, loads the missing
     * ones and updates [cacheViewports] with the cached ranges. The loads are returned only
     * while the loader is pending; otherwise they are started and the returned list is empty.
     */
    fun computePaneRegions(
        threadInitializer: PaneLoader,
        cacheViewports: CellDimensions,
        computePaneZeroArea: ViewportRegionLoader,
    ): List<Deferred<Pair<String, CachedBitmap>?>> {
        // Read once up front. When true, every freeze branch skips its unconditional pane0 load,
        // and in alignStart also the extra pane2 and pane3 loads that sit beside it.
        val regionClipped: Boolean = computePaneZeroArea.isRegionClipped
        // The outputs and flags are reset so nothing from a previous call survives; the pending
        // paths then append to ranges and paneNames.
        ranges = intArrayOf()
        paneNames = emptyArray()
        colsCached = false
        rowsCached = false
        rowsUpdated = false
        colsUpdated = false
        var retrievalHandleToQueue: List<Deferred<Pair<String, CachedBitmap>?>> =
            emptyList()
        // Precondition: a freeze controller must exist. Without one this throws
        // NullPointerException before any CellDimensions field is touched.
        val freeze = viewController.gestureHandler.freezeController
            ?: throw NullPointerException()
        val viewport = viewController.gestureHandler.getViewportBoundaries()
        val defaults = GridDefaults
        val renderUtils = GridRenderUtils
        // The size of one cell index step in zoomed pixels. Dividing a pixel offset by cellUnit
        // gives an index: with cellUnit 20, scaledHeight 130 and bottomEdge 530, minRow is
        // floor(6.5)=6 and maxRow is ceil(26.5)=27.
        val cellUnit: Float = defaults.maxCells * viewController.relativeZoom
        val scaledWidth = renderUtils.scaleToZoom(
            viewport.width, viewController.canvasZoom
        )
        // scaledWidth serves as the near column edge, and visibleWidth is added to it to get the
        // far edge; rows do the same with scaledHeight and paneHeight.
        val rightEdge: Float = viewController.visibleWidth + scaledWidth
        val scaledHeight: Float = renderUtils.scaleToZoom(
            viewport.height, viewController.canvasZoom
        )
        val bottomEdge: Float = viewController.paneHeight + scaledHeight
        val minRow: Int = kotlin.math.floor(scaledHeight / cellUnit).toInt()
        val maxRow: Int = kotlin.math.ceil(bottomEdge / cellUnit).toInt()
        val minCol: Int = kotlin.math.floor(scaledWidth / cellUnit).toInt()
        val maxCol: Int = kotlin.math.ceil(rightEdge / cellUnit).toInt()
        val zoomed: Boolean = isZoomed
        val zeroFloat: Float = 0f
        // When zoomed, a third of the visible height and width is added on both sides. For
        // example, paneHeight 400 gives rowPad 133.33. With scaledHeight 130 the start 130-133.33
        // is clamped to 0, and the end 530+133.33 gives maxRowPadded ceil(33.17)=34 at cellUnit
        // 20.
        val rowPad  = if (zoomed) viewController.paneHeight / 3 else 0f
        val colPad = if (isZoomed) viewController.visibleWidth / 3 else 0f
        val rowStartF = scaledHeight - rowPad
        val bottomPadded = bottomEdge + rowPad
        val leftPadded   = scaledWidth - colPad
        val leftClamped  = if (leftPadded > zeroFloat) leftPadded else 0f
        val rightPadded  = rightEdge  + colPad
        // Only the near edges are clamped at 0; the far edges stay unclamped.
        val minRowPadded = kotlin.math.floor((if (rowStartF > zeroFloat) rowStartF else 0f) / cellUnit).toInt()
        val maxRowPadded = kotlin.math.ceil(bottomPadded / cellUnit).toInt()
        val minColPadded = kotlin.math.floor(leftClamped / cellUnit).toInt()
        val maxColPadded = kotlin.math.ceil(rightPadded / cellUnit).toInt()



        // Frozen-pane handling runs only for a non-zero freezeState. With 0, only the scroll-area
        // bounds at the end can change.
        if (freeze.freezeState != 0) {
            val marginLeftScaled: Float = renderUtils.scaleToZoom(
                viewport.marginLeft, viewController.canvasZoom
            )
            val marginTopScaled = renderUtils.scaleToZoom(
                viewport.marginTop, viewController.canvasZoom
            )
            // The index where the frozen rows end: the zoomed top of row freezedRows divided by
            // cellUnit and rounded up. It caps frozen row ranges below, and frozenColsRight does
            // the same for columns.
            val frozenRowsBottom = kotlin.math.ceil(
                renderUtils.scaleToZoom(
                    viewController.getRowTop(freeze.freezedRows), viewController.canvasZoom
                )
                        / cellUnit
            ).toInt()
            val frozenColsRight = kotlin.math.ceil(
                renderUtils.scaleToZoom(
                    viewController.getColLeft(freeze.freezedColumns),
                    viewController.canvasZoom
                )
                        / cellUnit
            ).toInt()
            val spanRight: Float
            val spanBottom: Float

            // Far edge of the frozen area for each state. alignEnd spans the full visible width
            // and stops at freeze.scrollY. alignCenter spans the full pane height and stops at
            // freeze.scrollX. alignStart stops at both. Any other state gives 0, so bottomRow and
            // rightCol become 0.
            when (freeze.freezeState) {
                defaults.alignEnd -> {
                    spanRight = viewController.visibleWidth + marginLeftScaled
                    spanBottom = freeze.scrollY + marginTopScaled
                }

                defaults.alignCenter -> {
                    spanRight = freeze.scrollX + marginLeftScaled
                    spanBottom = viewController.paneHeight + marginTopScaled
                }

                defaults.alignStart -> {
                    spanRight = freeze.scrollX + marginLeftScaled
                    spanBottom = freeze.scrollY + marginTopScaled
                }

                else -> {
                    spanRight = 0.0f
                    spanBottom = 0.0f
                }
            }

            // Unpadded frozen-area indices, with the margins as the near edge; for example,
            // marginTopScaled 45 at cellUnit 20 gives topRow 2.
            val topRow =
                kotlin.math.floor(marginTopScaled / cellUnit).toInt()
            val bottomRow =
                kotlin.math.ceil(spanBottom / cellUnit).toInt()
            val leftCol = kotlin.math.floor(marginLeftScaled / cellUnit).toInt()
            val rightCol = kotlin.math.ceil(spanRight / cellUnit).toInt()

            // Cached frozen bounds use -1 as unset. horizontalAlign and textRotation hold the
            // frozen row start and end, and indent and underline hold the frozen column start and
            // end. If any of the four is -1, all four are seeded with the unpadded frozen range.
            if (cacheViewports.horizontalAlign == -1 || cacheViewports.textRotation == -1 || cacheViewports.indent == -1 || cacheViewports.underline == -1) {
                cacheViewports.horizontalAlign = topRow
                cacheViewports.textRotation = bottomRow
                cacheViewports.indent = leftCol
                cacheViewports.underline = rightCol
            }

            // Padded frozen bounds, with the near edges clamped at 0. They are vars because each
            // freeze branch may narrow them to the resolved pane ranges.
            val topF = marginTopScaled - rowPad
            val bottomF = spanBottom + rowPad
            val leftF = marginLeftScaled - colPad
            val rightF = spanRight + colPad
            var minRowA = kotlin.math.floor((if (topF > zeroFloat) topF else 0f) / cellUnit).toInt()
            var maxRowA = kotlin.math.ceil(bottomF / cellUnit).toInt()
            var minColA = kotlin.math.floor((if (leftF > zeroFloat) leftF else 0f) / cellUnit).toInt()
            var maxColA = kotlin.math.ceil(rightF / cellUnit).toInt()

            // Both pane ranges are resolved from the unpadded frozen bounds. pane2's rows and
            // pane3's columns later clamp the padded bounds; a null range means no clamp.
            val pane2Range = this.lookupPaneRange(
                topRow, bottomRow, leftCol, rightCol, defaults.pane2Name
            )
            val pane3Range = this.lookupPaneRange(
                topRow, bottomRow, leftCol, rightCol, defaults.pane3Name
            )

            // Each branch either queues loads while the loader is pending or diffs the new ranges
            // against the cached ones and loads only what is missing.
            when (freeze.freezeState) {
                // alignEnd clamps only the padded row bounds, to pane2Range, and sets only the row
                // flags.
                defaults.alignEnd -> {
                    if (pane2Range != null) {
                        if (minRowA < pane2Range.startRow) minRowA = pane2Range.startRow
                        if (maxRowA > pane2Range.endRow) maxRowA = pane2Range.endRow
                    }

                    // Pending path with the feature disabled: pane1 loads over the unpadded frozen
                    // rows and unpadded scroll columns, and its Deferred joins the result, whereas
                    // ranges records the clamped padded frozen rows with the padded scroll
                    // columns.
                    if (threadInitializer.isPending && !renderUtils.isFeatureEnabled()) {
                        retrievalHandleToQueue =
                            retrievalHandleToQueue
                                .plus(
                                    threadInitializer.loadPane(
                                        topRow,
                                        bottomRow,
                                        minCol,
                                        maxCol,
                                        defaults.pane1Name
                                    )
                                )
                        this.ranges = this.ranges.plus(
                            intArrayOf(minRowA, maxRowA, minColPadded, maxColPadded)
                        )
                        this.paneNames = this.paneNames.plus(defaults.pane1Name)
                        this.rowsUpdated = true
                        this.rowsCached = true
                    } else {
                        // pane1 reloads across the padded frozen rows when the padded scroll rows
                        // reach past the cached scroll row end (fontSize) or start
                        // (alignmentFlags).
                        if (maxRowPadded > cacheViewports.fontSize || minRowPadded < cacheViewports.alignmentFlags) {
                            threadInitializer.loadPane(
                                minRowA, maxRowA, minColPadded, maxColPadded, defaults.pane1Name
                            )
                        }

                        // Keeps the cached frozen row end at or above minRowA and its start at or
                        // below maxRowA before the cached rectangle is built from them.
                        if (cacheViewports.textRotation < minRowA) cacheViewports.textRotation =
                            minRowA
                        if (cacheViewports.horizontalAlign > maxRowA) cacheViewports.horizontalAlign =
                            maxRowA

                        // Rows sit on the Region's x axis and columns on its y axis. Subtracting
                        // the cached frozen rows times the cached scroll columns (borderStyle to
                        // columnIndex) leaves the cells not yet loaded; for example, new rows 0-10
                        // over cached rows 0-6 with equal columns leaves rows 6-10.
                        val region = Region(
                            minRowA, minColPadded, maxRowA, maxColPadded
                        ).apply {
                            op(
                                Region(
                                    cacheViewports.horizontalAlign,
                                    cacheViewports.borderStyle,
                                    cacheViewports.textRotation,
                                    cacheViewports.columnIndex
                                ), Region.Op.DIFFERENCE
                            )
                        }
                        // Loads happen only when renderUtils.hasBounds is true for the remainder.
                        // The flags set inside make the end of the method store the new bounds.
                        if (renderUtils.hasBounds(region)) {
                            // pane0 reloads with the full padded scroll range unless regionClipped
                            // is set.
                            if (!regionClipped) {
                                threadInitializer.loadPane(
                                    minRowPadded,
                                    maxRowPadded,
                                    minColPadded,
                                    maxColPadded,
                                    defaults.pane0Name
                                )
                            }
                            // A complex remainder is split into its rectangles, and each one is
                            // loaded. Because of the axis swap, left and right are the rows and
                            // top and bottom are the columns, matching loadPane's startRow,
                            // endRow, startCol, endCol order.
                            if (region.isComplex) {
                                val iterator = RegionIterator(region)
                                val rect = Rect()
                                while (iterator.next(rect)) {
                                    threadInitializer.loadPane(
                                        rect.left,
                                        rect.right,
                                        rect.top,
                                        rect.bottom,
                                        defaults.pane1Name
                                    )
                                }
                            } else {
                                threadInitializer.loadPane(
                                    region.getBounds().left,
                                    region.getBounds().right,
                                    region.getBounds().top,
                                    region.getBounds().bottom,
                                    defaults.pane1Name
                                )
                            }
                            this.rowsUpdated = true
                            this.rowsCached = true
                        }
                    }
                }

                // alignCenter mirrors alignEnd on columns: the padded column bounds are clamped to
                // pane3Range and only the column flags are set.
                defaults.alignCenter -> {
                    if (pane3Range != null) {
                        if (minColA < pane3Range.startCol) minColA = pane3Range.startCol
                        if (maxColA > pane3Range.endCol) maxColA = pane3Range.endCol
                    }

                    // Pending path: pane1 loads over the unpadded scroll rows and unpadded frozen
                    // columns, while ranges records the padded scroll rows with the clamped frozen
                    // columns.
                    if (threadInitializer.isPending && !renderUtils.isFeatureEnabled()) {
                        retrievalHandleToQueue = retrievalHandleToQueue.plus(
                            threadInitializer.loadPane(
                                minRow,
                                maxRow,
                                leftCol,
                                rightCol,
                                defaults.pane1Name
                            )
                        )
                        this.ranges = this.ranges.plus(
                            intArrayOf(minRowPadded, maxRowPadded, minColA, maxColA)
                        )
                        this.paneNames = this.paneNames.plus(defaults.pane1Name)
                        this.colsCached = true
                        this.colsUpdated = true
                    } else {
                        // pane1 reloads over the padded scroll rows and frozen columns when the
                        // padded scroll columns pass the cached column end (columnIndex) or start
                        // (borderStyle).
                        if (maxColPadded > cacheViewports.columnIndex || minColPadded < cacheViewports.borderStyle) {
                            threadInitializer.loadPane(
                                minRowPadded, maxRowPadded, minColA, maxColA, defaults.pane1Name
                            )
                        }
                        if (cacheViewports.underline < minColA) cacheViewports.underline = minColA
                        if (cacheViewports.indent > maxColA) cacheViewports.indent = maxColA
                        // The remainder is the padded scroll rows times the frozen columns, minus
                        // the cached scroll rows (alignmentFlags to fontSize) times the cached
                        // frozen columns (indent to underline).
                        val region = Region(
                            minRowPadded,
                            minColA,
                            maxRowPadded,
                            maxColA
                        ).apply {
                            op(
                                Region(
                                    cacheViewports.alignmentFlags,
                                    cacheViewports.indent,
                                    cacheViewports.fontSize,
                                    cacheViewports.underline
                                ), Region.Op.DIFFERENCE
                            )
                        }

                        if (renderUtils.hasBounds(region)) {
                            if (!regionClipped) {
                                threadInitializer.loadPane(
                                    minRowPadded,
                                    maxRowPadded,
                                    minColPadded,
                                    maxColPadded,
                                    defaults.pane0Name
                                )
                            }

                            if (region.isComplex) {
                                val iterator = RegionIterator(region)
                                val rect = Rect()
                                while (iterator.next(rect)) {
                                    threadInitializer.loadPane(
                                        rect.left,
                                        rect.right,
                                        rect.top,
                                        rect.bottom,
                                        defaults.pane1Name
                                    )
                                }
                            } else {
                                threadInitializer.loadPane(
                                    region.getBounds().left,
                                    region.getBounds().right,
                                    region.getBounds().top,
                                    region.getBounds().bottom,
                                    defaults.pane1Name
                                )
                            }
                            this.colsUpdated = true
                            this.colsCached = true
                        }
                    }
                }

                // alignStart involves three panes: pane1 for the corner, pane2 for the frozen rows
                // across the scroll columns, and pane3 for the scroll rows across the frozen
                // columns. Clamping happens only when both pane ranges resolved.
                defaults.alignStart -> {
                    if (pane2Range != null && pane3Range != null) {
                        if (minColA < pane3Range.startCol) minColA = pane3Range.startCol
                        if (maxColA > pane3Range.endCol) maxColA = pane3Range.endCol
                        if (minRowA < pane2Range.startRow) minRowA = pane2Range.startRow
                        if (maxRowA > pane2Range.endRow) maxRowA = pane2Range.endRow
                    }

                    // Three Deferred loads are queued in pane1, pane2, pane3 order, with the
                    // frozen ends capped at frozenRowsBottom and frozenColsRight; for example,
                    // bottomRow 8 with frozenRowsBottom 5 ends the frozen rows at 5.
                    if (threadInitializer.isPending && !renderUtils.isFeatureEnabled()) {
                        retrievalHandleToQueue = retrievalHandleToQueue.plus(
                            threadInitializer.loadPane(
                                topRow,
                                minOf(bottomRow, frozenRowsBottom),
                                leftCol,
                                minOf(rightCol, frozenColsRight),
                                defaults.pane1Name
                            )
                        ).plus(
                            threadInitializer.loadPane(
                                topRow,
                                minOf(bottomRow, frozenRowsBottom),
                                minCol,
                                maxCol,
                                defaults.pane2Name
                            )
                        ).plus(
                            threadInitializer.loadPane(
                                minRow,
                                maxRow,
                                leftCol,
                                minOf(rightCol, frozenColsRight),
                                defaults.pane3Name
                            )
                        )
                        // Twelve ints, one group of four per name below. pane2's columns start no
                        // lower than frozenColsRight and pane3's rows no lower than
                        // frozenRowsBottom, so those ranges begin past the frozen area.
                        this.ranges = this.ranges.plus(
                            intArrayOf(
                                minRowA,
                                minOf(maxRowA, frozenRowsBottom),
                                minColA,
                                minOf(maxColA, frozenColsRight),
                                minRowA,
                                minOf(maxRowA, frozenRowsBottom),
                                maxOf(minColPadded, frozenColsRight),
                                maxColPadded,
                                maxOf(minRowPadded, frozenRowsBottom),
                                maxRowPadded,
                                minColA,
                                minOf(maxColA, frozenColsRight)
                            )
                        )
                        this.paneNames = this.paneNames.plus(
                            arrayOf(
                                defaults.pane1Name,
                                defaults.pane2Name,
                                defaults.pane3Name
                            )
                        )
                        this.colsCached = true
                        this.colsUpdated = true
                        this.rowsUpdated = true
                        this.rowsCached = true
                    } else {
                        // The non-pending path handles pane3 first: the padded scroll rows times
                        // the frozen columns capped at frozenColsRight, minus the cached scroll
                        // rows and cached frozen columns.
                        if (cacheViewports.underline < minColA) cacheViewports.underline = minColA
                        if (cacheViewports.indent > maxColA) cacheViewports.indent = maxColA
                        val region = Region(
                            minRowPadded,
                            minOf(minColA, frozenColsRight),
                            maxRowPadded,
                            minOf(maxColA, frozenColsRight)
                        ).apply {
                            op(
                                Region(
                                    cacheViewports.alignmentFlags,
                                    cacheViewports.indent,
                                    cacheViewports.fontSize,
                                    cacheViewports.underline
                                ), Region.Op.DIFFERENCE
                            )
                        }
                        if (renderUtils.hasBounds(region)) {
                            if (!regionClipped) {
                                // Unless regionClipped is set, pane0 gets the padded scroll range
                                // and pane2 gets the padded frozen rows across the padded scroll
                                // columns.
                                threadInitializer.loadPane(
                                    minRowPadded,
                                    maxRowPadded,
                                    minColPadded,
                                    maxColPadded,
                                    defaults.pane0Name
                                )
                                threadInitializer.loadPane(
                                    minRowA, maxRowA, minColPadded, maxColPadded, defaults.pane2Name
                                )
                            }
                            if (region.isComplex) {
                                val iterator = RegionIterator(region)
                                val rect = Rect()
                                while (iterator.next(rect)) {
                                    threadInitializer.loadPane(
                                        rect.left,
                                        rect.right,
                                        rect.top,
                                        rect.bottom,
                                        defaults.pane3Name
                                    )
                                }
                            } else {
                                threadInitializer.loadPane(
                                    region.getBounds().left,
                                    region.getBounds().right,
                                    region.getBounds().top,
                                    region.getBounds().bottom,
                                    defaults.pane3Name
                                )
                            }
                            // Only the column flags are set here; the row flags come from the
                            // pane2 step below.
                            this.colsCached = true
                            this.colsUpdated = true
                        }

                        // pane3 reloads when the padded scroll columns pass the cached column
                        // bounds, and pane2 reloads, capped at frozenRowsBottom, when the padded
                        // scroll rows pass the cached row bounds.
                        if ((maxColPadded > cacheViewports.columnIndex || minColPadded < cacheViewports.borderStyle)
                        ) {
                            threadInitializer.loadPane(
                                minRowPadded, maxRowPadded, minColA, maxColA, defaults.pane3Name
                            )
                        }
                        if (maxRowPadded > cacheViewports.fontSize || minRowPadded < cacheViewports.alignmentFlags) {
                            threadInitializer.loadPane(
                                minRowA,
                                minOf(maxRowA, frozenRowsBottom),
                                minColPadded,
                                maxColPadded,
                                defaults.pane2Name
                            )
                        }

                        // The same clamp as in alignEnd, applied before region1 is built.
                        if (cacheViewports.textRotation < minRowA) cacheViewports.textRotation =
                            minRowA
                        if (cacheViewports.horizontalAlign > maxRowA) cacheViewports.horizontalAlign =
                            maxRowA
                        // pane2 remainder: the frozen rows capped at frozenRowsBottom across the
                        // padded scroll columns. A cached frozen row bound past frozenRowsBottom
                        // is replaced by topRow or bottomRow; for example, with frozenRowsBottom 5
                        // and horizontalAlign 7 the subtracted rectangle starts at topRow.
                        val region1 = Region(
                            minOf(minRowA, frozenRowsBottom),
                            minColPadded,
                            minOf(maxRowA, frozenRowsBottom),
                            maxColPadded
                        ).apply {
                            op(
                                Region(
                                    if (cacheViewports.horizontalAlign > frozenRowsBottom) topRow else cacheViewports.horizontalAlign,
                                    cacheViewports.borderStyle,
                                    if (cacheViewports.textRotation > frozenRowsBottom) bottomRow else cacheViewports.textRotation,
                                    cacheViewports.columnIndex
                                ), Region.Op.DIFFERENCE
                            )
                        }
                        if (renderUtils.hasBounds(region1)) {
                            // Unless regionClipped is set, pane0 reloads the padded scroll range
                            // and pane3 reloads the padded scroll rows across the unpadded frozen
                            // columns.
                            if (!regionClipped) {
                                threadInitializer.loadPane(
                                    minRowPadded,
                                    maxRowPadded,
                                    minColPadded,
                                    maxColPadded,
                                    defaults.pane0Name
                                )
                                threadInitializer.loadPane(
                                    minRowPadded,
                                    maxRowPadded,
                                    leftCol,
                                    rightCol,
                                    defaults.pane3Name
                                )
                            }
                            if (region1.isComplex) {
                                val iterator = RegionIterator(region1)
                                val rect = Rect()
                                while (iterator.next(rect)) {
                                    threadInitializer.loadPane(
                                        rect.left,
                                        rect.right,
                                        rect.top,
                                        rect.bottom,
                                        defaults.pane2Name
                                    )
                                }
                            } else {
                                threadInitializer.loadPane(
                                    region1.getBounds().left,
                                    region1.getBounds().right,
                                    region1.getBounds().top,
                                    region1.getBounds().bottom,
                                    defaults.pane2Name
                                )
                            }
                            this.rowsCached = true
                            this.rowsUpdated = true
                        }

                        // The corner pane1 reloads when any padded scroll bound passes its cached
                        // counterpart.
                        if (maxRowPadded > cacheViewports.fontSize ||
                            minRowPadded < cacheViewports.alignmentFlags ||
                            maxColPadded > cacheViewports.columnIndex ||
                            minColPadded < cacheViewports.borderStyle
                            ) {
                            threadInitializer.loadPane(
                                minRowA,
                                minOf(maxRowA, frozenRowsBottom),
                                minColA,
                                minOf(maxColA, frozenColsRight),
                                defaults.pane1Name
                            )
                        }


                        // Corner remainder: the frozen rows and columns capped at frozenRowsBottom
                        // and frozenColsRight, minus the cached frozen bounds with their ends
                        // capped the same way. Unlike the other two steps, no pane0 load happens
                        // here.
                        val region2 = Region(
                            minRowA,
                            minColA,
                            minOf(maxRowA, frozenRowsBottom),
                            minOf(maxColA, frozenColsRight)
                        ).apply {
                            val secondA =
                                if (cacheViewports.textRotation > frozenRowsBottom) frozenRowsBottom else cacheViewports.textRotation
                            op(
                                Region(
                                    cacheViewports.horizontalAlign,
                                    cacheViewports.indent,
                                    secondA,
                                    minOf(cacheViewports.underline, frozenColsRight)
                                ), Region.Op.DIFFERENCE
                            )
                        }
                        if (renderUtils.hasBounds(region2)) {
                            if (region2.isComplex) {
                                val iterator = RegionIterator(region2)
                                val rect = Rect()
                                while (iterator.next(rect)) {
                                    threadInitializer.loadPane(
                                        rect.left,
                                        rect.right,
                                        rect.top,
                                        rect.bottom,
                                        defaults.pane1Name
                                    )
                                }
                            } else {
                                threadInitializer.loadPane(
                                    region2.getBounds().left,
                                    region2.getBounds().right,
                                    region2.getBounds().top,
                                    region2.getBounds().bottom,
                                    defaults.pane1Name
                                )
                            }
                            this.colsUpdated = true
                            this.rowsUpdated = true
                        }
                    }
                }
            }

            // After the branch, the clamped padded frozen bounds become the cached frozen row or
            // column bounds, as the flags direct.
            if (this.rowsUpdated) {
                cacheViewports.horizontalAlign = minRowA
                cacheViewports.textRotation = maxRowA
            }
            if (this.colsUpdated) {
                cacheViewports.indent = minColA
                cacheViewports.underline = maxColA
            }
        }

        // The scroll-area row bounds are stored when the zero-area loader reports isDrawn or
        // colsCached was set, and the column bounds below follow isDispatched or rowsCached. The
        // pending paths set these flags too, so the padded bounds are stored on those paths as
        // well.
        if (computePaneZeroArea.isDrawn || this.colsCached) {
            cacheViewports.alignmentFlags = minRowPadded
            cacheViewports.fontSize = maxRowPadded
        }

        if (computePaneZeroArea.isDispatched || this.rowsCached) {
            cacheViewports.borderStyle = minColPadded
            cacheViewports.columnIndex = maxColPadded
        }
        // Empty unless a pending path ran; in that case it holds the Deferred loads queued there.
        return retrievalHandleToQueue
    }
}
