package app.grid6

import android.content.Context
import android.graphics.Paint
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.GridMetaData
import layout2.BorderResolver
import layout2.OffsetCalculator
import layout2.Positioner
import layout2.UnitConverter
import grid.render.GridRenderUtils
import sheet.render.TableCell as BorderSegment
import sparkline.model.SparklineStyle
import style.CellStyle2

/**
 * Keeps one reusable input object per layout helper, plus the output lists. drawCellBorders must
 * run before any private drawing helper, because it is the only place that assigns the three
 * lateinit lists. After that, the helpers append to whichever lists the latest call passed in.
 */
class GridBorderRenderer(
    private val context: Context,
    private val gridMetaData: GridMetaData,
    private val computeGridData: ComputeGridData
) {

    /**
     * Both flags are read once at construction, so later changes to gridMetaData's grid-line or
     * right-to-left setting do not reach an existing renderer.
     */
    private val gridLinesVisible = gridMetaData.isGridLineVisible()
    private val rtl = gridMetaData.renderRtl()

    /**
     * Solid segments collect here, each a BorderSegment carrying its own Paint.
     */
    private lateinit var borderLineArray: ArrayList<Any>
    /**
     * Dashed and dotted segments collect here; drawStyledLine keeps them apart from the solid
     * ones.
     */
    private lateinit var dashedBorderLineArray: ArrayList<Any>
    /**
     * Holds bare Floats, four per grid line in left, top, right, bottom order, with no Paint
     * attached.
     */
    private lateinit var gridLineArray: ArrayList<Any>

    private val borderSolver = BorderResolver()
    /**
     * This single instance is refilled field by field in drawCellBorders before every resolve
     * call, so its values describe only the cell being processed.
     */
    private val borderInput = object : BorderResolver.BorderInput() {
        override var currentCell: SparklineStyle? = null
        override var previousCell: SparklineStyle? = null
        override var nextCell: SparklineStyle? = null

        override var columnCount: Int = 0
        override var rowIndex: Int = 0
        override var isEndAligned: Boolean = false
        override var baseY: Float = 0f
        override var baseX: Float = 0f
        override var borderWidth: Float = 0f
        override var referenceDimension: Float = 0f

        // The resolver's next-cell lookup is served by findLeftBorder and its previous-cell lookup
        // by findRightBorder, using the given style string as a filter. Passing "none" matches any
        // style.
        override fun findNextCell(row: Int, col: Int, type: String?): SparklineStyle? =
            findLeftBorder(row, col, type)

        override fun findPrevCell(row: Int, col: Int, type: String?): SparklineStyle? =
            findRightBorder(row, col, type)

        // Widths the resolver asks for go through the same density-clamped conversion as this
        // class's own widths.
        override fun measureDimension(value: String?): Float = resolveDimension(value)
    }

    private val dimensionConverter = UnitConverter()
    /**
     * dimensionInput, doubleBorderInput and verticalBorderInput are each one shared instance that
     * is overwritten on every call. A helper's result must therefore be read before that helper is
     * called again.
     */
    private val dimensionInput = DimensionInput()

    private val doubleBorderSolver = Positioner()
    private val doubleBorderInput = DoubleBorderInput()

    private val verticalBorderSolver = OffsetCalculator()
    private val verticalBorderInput = LineInputImpl()


    /**
     * Adapts plainly named setters to Positioner's input. size and spacing surface as startX and
     * startY, and enabled as isRightToLeft. The six border slots are exposed under different
     * position names, as the getters below show.
     */
    class DoubleBorderInput : Positioner.PositionInput() {
        var size: Float = 0f
        var spacing: Float = 0f
        var offsetLeft: Float = 0f
        var offsetRight: Float = 0f
        var enabled: Boolean = false

        var leftNeighbor: SparklineStyle? = null
        var startBorder: SparklineStyle? = null
        var finishBorder: SparklineStyle? = null
        var rightNeighbor: SparklineStyle? = null
        var origin: SparklineStyle? = null
        var lastBorder: SparklineStyle? = null

        override val startX: Float
            get() = size

        override val startY: Float
            get() = spacing

        override val isRightToLeft: Boolean
            get() = enabled

        // leftCell reads finishBorder, not leftNeighbor; drawDoubleBottomBorder fills the slots
        // according to this exact pairing.
        override val leftCell: SparklineStyle?
            get() = finishBorder

        override val rightCell: SparklineStyle?
            get() = rightNeighbor

        override val topCell: SparklineStyle?
            get() = startBorder

        override val topLeftCell: SparklineStyle?
            get() = origin

        // bottomCell reads leftNeighbor, which drawDoubleBottomBorder fills with the left border
        // found for the cell.
        override val bottomCell: SparklineStyle?
            get() = leftNeighbor

        override val bottomRightCell: SparklineStyle?
            get() = lastBorder
    }

    /**
     * Input for OffsetCalculator. strokeWidth is exposed as size, and the four border fields map
     * one to one onto leftCell, rightCell, topCell and bottomCell.
     */
    class LineInputImpl : OffsetCalculator.OffsetInput() {
        override var baseX: Float = 0f
        override var baseY: Float = 0f
        var strokeWidth: Float = 0f
        var leftNeighbor: SparklineStyle? = null
        var rightBorder: SparklineStyle? = null
        var topBorder: SparklineStyle? = null
        var bottomBorder: SparklineStyle? = null

        override val leftCell: SparklineStyle?
            get() = leftNeighbor

        override val rightCell: SparklineStyle?
            get() = rightBorder

        override val size: Float get() = strokeWidth

        override val topCell: SparklineStyle?
            get() = topBorder

        override val bottomCell: SparklineStyle?
            get() = bottomBorder
    }

    // Styled line drawing
    private fun drawStyledLine(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        color: Int,
        strokeWidth: Float,
        style: String?
    ) {
        // A fresh Paint is built per segment because each BorderSegment keeps a reference to its
        // Paint. A shared Paint would let later segments recolor earlier ones.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
        }
        // The line is solid unless the style mentions "dash" or "dotted". A null style, or one
        // such as "double", takes this path.
        if (style == null || !(style.contains("dash") || style.contains("dotted"))) {
            paint.strokeWidth = strokeWidth
            paint.color = color
            paint.pathEffect = null
            addBorderLine(
                startX,
                startY,
                endX,
                endY,
                paint
            )
        } else {
            paint.strokeWidth = strokeWidth
            paint.color = color
            // "dotted" is tested first, so a style containing both words gets the small dash.
            paint.pathEffect = when {
                style.contains("dotted") -> GridRenderUtils.createSmallDash()
                style.contains("dash") -> GridRenderUtils.createLargeDash()
                else -> null
            }
            addDashedBorderLine(
                startX,
                startY,
                endX,
                endY,
                paint
            )
        }
    }

    /**
     * BorderSegment takes its coordinates as left, right, top, bottom, so the arguments are
     * reordered here. A horizontal line from (10, 50) to (90, 50) becomes BorderSegment(10, 90,
     * 50, 50).
     */
    private fun addBorderLine(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        val rect = BorderSegment(left, right, top, bottom)
        rect.paint = paint
        borderLineArray.add(rect)
    }

    /**
     * Packs coordinates the same way as addBorderLine, but puts the segment in
     * dashedBorderLineArray, a separate list.
     */
    private fun addDashedBorderLine(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paint: Paint
    ) {
        val rect = BorderSegment(left, right, top, bottom)
        rect.paint = paint
        dashedBorderLineArray.add(rect)
    }

    /**
     * Four separate Floats are appended rather than one object, so any reader must step through
     * gridLineArray in groups of four.
     */
    private fun addGridLine(left: Float, top: Float, right: Float, bottom: Float) {
        gridLineArray.add(left)
        gridLineArray.add(top)
        gridLineArray.add(right)
        gridLineArray.add(bottom)
    }

    // Draw double bottom border
    private fun drawDoubleBottomBorder(
        cellStyle2: CellStyle2,
        borderPropertiesBottom: SparklineStyle,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        isBgApplied: Boolean,
        rowIndex: Int,
        col: Int,
        color: Int,
        strokeWidth: Float
    ) {
        // Each of the two parallel strokes gets a third of the border width; a width of 3 gives
        // two strokes of 1.
        val halfStrokeWidth = strokeWidth / 3
        // The strokes sit 4 above and 4 below the cell's bottom edge, so they are 8 apart. The
        // connector strokes below use that same 8 to span exactly from topY to bottomY.
        val mwidth = 4f
        val topY = bottom - mwidth
        val bottomY = bottom + mwidth

        // Left border
        var leftBborder = cellStyle2.borderLeft
        // The cell's own left border counts only if its style equals the bottom border's style.
        // Otherwise the right border of the cell to the left is tried, filtered by that style.
        if (leftBborder == null || !hasSameStyle(leftBborder, borderPropertiesBottom)) {
            leftBborder = findRightBorder(rowIndex, col - 1, borderPropertiesBottom.style)
        }

        // Vertical border below the bottom-left corner
        var bBottomBorder = findLeftBorder(rowIndex + 1, col, borderPropertiesBottom.style)
            ?: findRightBorder(rowIndex + 1, col - 1, borderPropertiesBottom.style)

        // Horizontal neighbor at the bottom-left corner: the bottom border of the left cell, or
        // failing that, the top border of the cell diagonally below-left.
        var bLeftBorder = findBottomBorder(rowIndex, col - 1, borderPropertiesBottom.style)
            ?: findTopBorder(rowIndex + 1, col - 1, borderPropertiesBottom.style)

        // Applies the same rule on the right side as on the left, comparing the style strings
        // directly.
        var rightBorder = cellStyle2.borderRight
        if (rightBorder == null || rightBorder.style != borderPropertiesBottom.style) {
            rightBorder = findLeftBorder(rowIndex, col + 1, borderPropertiesBottom.style)
        }

        // Horizontal neighbor at the bottom-right corner: the bottom border of the right cell,
        // else the top border of the cell diagonally below-right.
        var rfBottomBorder = findBottomBorder(rowIndex, col + 1, borderPropertiesBottom.style)
            ?: findTopBorder(rowIndex + 1, col + 1, borderPropertiesBottom.style)

        // Vertical border running down from the bottom-right corner: the right border of the cell
        // below, else the left border of the cell below-right.
        var rfLeftBorder = findRightBorder(rowIndex + 1, col, borderPropertiesBottom.style)
            ?: findLeftBorder(rowIndex + 1, col + 1, borderPropertiesBottom.style)

        // The horizontal span goes in as size and spacing. The found borders fill slots whose
        // getters carry other names; for example, bBottomBorder becomes topCell and bLeftBorder
        // becomes leftCell.
        doubleBorderInput.size = left
        doubleBorderInput.spacing = right
        doubleBorderInput.startBorder = bBottomBorder
        doubleBorderInput.finishBorder = bLeftBorder
        doubleBorderInput.leftNeighbor = leftBborder
        doubleBorderInput.rightNeighbor = rightBorder
        doubleBorderInput.origin = rfBottomBorder
        doubleBorderInput.lastBorder = rfLeftBorder
        doubleBorderInput.offsetLeft = bottom
        doubleBorderInput.offsetRight = halfStrokeWidth
        doubleBorderInput.enabled = rtl

        // The result's four fields are read as x coordinates. left and right bound the inner
        // stroke at topY; top and bottom bound the outer stroke at bottomY.
        val result = doubleBorderSolver.place(doubleBorderInput)
        var innerStartX = result.left
        var outerStartX = result.top
        var innerEndX = result.right
        var outerEndX = result.bottom
        // The anchor code tells at which end a short connecting stroke is drawn
        when (result.anchor) {
            // Code 1 draws a connector at the outer start from topY down to bottomY. It then moves
            // outerStartX outward by half a stroke so the corner overlaps. With a stroke of 1 and
            // outerStartX at 100, the start moves to 99.5, or to 100.5 in right-to-left.
            1 -> {
                drawStyledLine(
                    outerStartX,
                    bottomY - 8,
                    outerStartX,
                    bottomY,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
                outerStartX =
                    if (rtl) outerStartX + halfStrokeWidth / 2 else outerStartX - halfStrokeWidth / 2
            }

            // Code 2 does the same at the inner start: it draws from topY to bottomY and extends
            // innerStartX outward.
            2 -> {
                drawStyledLine(
                    innerStartX,
                    topY,
                    innerStartX,
                    topY + 8,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
                innerStartX =
                    if (rtl) innerStartX + halfStrokeWidth / 2 else innerStartX - halfStrokeWidth / 2
            }

            // Code 4 places the connector at the inner end and pushes innerEndX further toward the
            // end side, which is rightward unless right-to-left.
            4 -> {
                drawStyledLine(
                    innerEndX,
                    topY,
                    innerEndX,
                    topY + 8,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
                innerEndX =
                    if (rtl) innerEndX - halfStrokeWidth / 2 else innerEndX + halfStrokeWidth / 2
            }

            // Code 5 does the same at the outer end, extending outerEndX.
            5 -> {
                drawStyledLine(
                    outerEndX,
                    bottomY - 8,
                    outerEndX,
                    bottomY,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
                outerEndX =
                    if (rtl) outerEndX - halfStrokeWidth / 2 else outerEndX + halfStrokeWidth / 2
            }

            // Code 3 draws a detached connector 8 beyond the inner end and leaves every endpoint
            // unchanged. With innerEndX at 200, it sits at 208, or at 192 in right-to-left.
            3 -> {
                val xPosition = if (rtl) innerEndX - 8f else innerEndX + 8f
                drawStyledLine(
                    xPosition,
                    topY,
                    xPosition,
                    topY + 8,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
            }

            // Code 0 mirrors code 3, placing the connector 8 before the inner start. Any other
            // code draws no connector.
            0 -> {
                val xPosition = if (rtl) innerStartX + 8f else innerStartX - 8f
                drawStyledLine(
                    xPosition,
                    topY,
                    xPosition,
                    topY + 8,
                    color,
                    halfStrokeWidth,
                    borderPropertiesBottom.style
                )
            }
        }
        // The two main strokes are drawn last, using endpoints that may have been adjusted above.
        // Both share the bottom border's color, third width and style.
        drawStyledLine(
            innerStartX,
            topY,
            innerEndX,
            topY,
            color,
            halfStrokeWidth,
            borderPropertiesBottom.style
        )
        drawStyledLine(
            outerStartX,
            bottomY,
            outerEndX,
            bottomY,
            color,
            halfStrokeWidth,
            borderPropertiesBottom.style
        )
    }

    // Draw double right border
    private fun drawDoubleRightBorder(
        cellStyle2: CellStyle2,
        borderPropertiesRight: SparklineStyle,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        isBgApplied: Boolean,
        rowIndex: Int,
        col: Int,
        color: Int,
        strokeWidth: Float
    ) {
        var endX = right
        var startY = top
        var endY = bottom
        val halfStrokeWidth = strokeWidth / 3
        // The vertical extent goes in as baseX and baseY: first the cell's top, then its bottom.
        verticalBorderInput.baseX = startY
        verticalBorderInput.baseY = endY
        verticalBorderInput.strokeWidth = halfStrokeWidth

        // Border meeting the lower end of the right edge: the cell's own bottom border if its
        // style matches, else the top border of the cell below.
        var topBborder = cellStyle2.borderBottom
        if (topBborder == null || topBborder.style != borderPropertiesRight.style) {
            topBborder = findTopBorder(rowIndex + 1, col, borderPropertiesRight.style)
        }

        // The right neighbor's bottom border, else the top border of the cell diagonally
        // below-right.
        var bBorder = findBottomBorder(rowIndex, col + 1, borderPropertiesRight.style)
            ?: findTopBorder(rowIndex + 1, col + 1, borderPropertiesRight.style)

        // Border meeting the upper end: the cell's own top border if its style matches, else the
        // bottom border of the row above.
        var rBorder = cellStyle2.borderTop
        if (rBorder == null || rBorder.style != borderPropertiesRight.style) {
            rBorder = findBottomBorder(rowIndex - 1, col, borderPropertiesRight.style)
        }

        // The right neighbor's top border, else the bottom border of the cell diagonally
        // above-right.
        var lBorder = findTopBorder(rowIndex, col + 1, borderPropertiesRight.style)
            ?: findBottomBorder(rowIndex - 1, col + 1, borderPropertiesRight.style)

        // Slot names do not follow the lookups. The lower-end border fills topBorder and the
        // upper-end one fills bottomBorder, while the right neighbor's borders fill leftNeighbor
        // and rightBorder.
        verticalBorderInput.topBorder = topBborder
        verticalBorderInput.leftNeighbor = bBorder
        verticalBorderInput.bottomBorder = rBorder
        verticalBorderInput.rightBorder = lBorder

        // left and top of the result are read as the start and end y of both strokes.
        var points = verticalBorderSolver.calculate(verticalBorderInput)
        val spaceBeforeRight = points.left
        val spaceAfterRight = points.top
        val mwidth = 4f
        // The two strokes sit 4 to either side of the right edge, for example at 96 and 104 for an
        // edge at 100. Unlike the bottom case, no connectors are drawn.
        val right2 = endX - mwidth
        val left3 = endX + mwidth
        drawStyledLine(
            right2,
            spaceBeforeRight,
            right2,
            spaceAfterRight,
            color,
            halfStrokeWidth,
            borderPropertiesRight.style
        )
        drawStyledLine(
            left3,
            spaceBeforeRight,
            left3,
            spaceAfterRight,
            color,
            halfStrokeWidth,
            borderPropertiesRight.style
        )
    }

    // Border helpers
    private fun findBottomBorder(
        rowIndex: Int,
        col: Int,
        borderProperties: String?
    ): SparklineStyle? {
        // Returns the bottom border at (rowIndex, col) under a style filter. Indices past the last
        // row or column yield null without a lookup.
        var borderPropertiesBottom: SparklineStyle? = null
        if (rowIndex <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            val cellStyle2 = gridMetaData.getCellContent(rowIndex, col)
            if (cellStyle2 != null) {
                val border = cellStyle2.borderBottom
                if (border != null) {
                    // A filter containing "none" accepts any style, and a null filter accepts
                    // nothing. Any other filter accepts a border whose style contains it as a
                    // substring: filter "double" matches style "double", while a border with a
                    // null style is rejected.
                    if (borderProperties == null || !borderProperties.contains("none")) {
                        val borderStyle = border.style
                        val b =
                            if (borderProperties == null || borderStyle == null) null else borderStyle.contains(
                                borderProperties
                            )
                        if (b != true) {
                            borderPropertiesBottom = null
                        } else {
                            borderPropertiesBottom = border
                        }
                    } else {
                        borderPropertiesBottom = border
                    }
                }
            }
        }
        return borderPropertiesBottom
    }

    /**
     * Applies the same filtering as findBottomBorder to the cell's left border.
     */
    private fun findLeftBorder(
        rowIndex: Int,
        col: Int,
        borderProperties: String?
    ): SparklineStyle? {
        var borderPropertiesLeft: SparklineStyle? = null

        if (rowIndex <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            val cellStyle2 = gridMetaData.getCellContent(rowIndex, col)
            if (cellStyle2 != null) {
                val border = cellStyle2.borderLeft
                if (border != null) {
                    if (borderProperties == null || !borderProperties.contains("none")) {
                        val borderStyle = border.style
                        val b =
                            if (borderProperties == null || borderStyle == null) null else borderStyle.contains(
                                borderProperties
                            )
                        if (b != true) {
                            borderPropertiesLeft = null
                        } else {
                            borderPropertiesLeft = border
                        }
                    } else {
                        borderPropertiesLeft = border
                    }
                }
            }
        }
        return borderPropertiesLeft
    }

    /**
     * Applies the same filtering as findBottomBorder to the cell's right border.
     */
    private fun findRightBorder(
        rowIndex: Int,
        col: Int,
        borderProperties: String?
    ): SparklineStyle? {
        var borderPropertiesRight: SparklineStyle? = null

        if (rowIndex <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            val cellStyle2 = gridMetaData.getCellContent(rowIndex, col)
            if (cellStyle2 != null) {
                val border = cellStyle2.borderRight
                if (border != null) {
                    if (borderProperties == null || !borderProperties.contains("none")) {
                        val borderStyle = border.style
                        val b =
                            if (borderProperties == null || borderStyle == null) null else borderStyle.contains(
                                borderProperties
                            )
                        if (b != true) {
                            borderPropertiesRight = null
                        } else {
                            borderPropertiesRight = border
                        }
                    } else {
                        borderPropertiesRight = border
                    }
                }
            }
        }
        return borderPropertiesRight
    }

    /**
     * Applies the same filtering as findBottomBorder to the cell's top border.
     */
    private fun findTopBorder(
        rowIndex: Int,
        col: Int,
        borderProperties: String?
    ): SparklineStyle? {
        var borderPropertiesTop: SparklineStyle? = null

        if (rowIndex <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            val cellStyle2 = gridMetaData.getCellContent(rowIndex, col)
            if (cellStyle2 != null) {
                val border = cellStyle2.borderTop
                if (border != null) {
                    if (borderProperties == null || !borderProperties.contains("none")) {
                        val borderStyle = border.style
                        val b =
                            if (borderProperties == null || borderStyle == null) null else borderStyle.contains(
                                borderProperties
                            )
                        if (b != true) {
                            borderPropertiesTop = null
                        } else {
                            borderPropertiesTop = border
                        }
                    } else {
                        borderPropertiesTop = border
                    }
                }
            }
        }
        return borderPropertiesTop
    }

    // Dimension measurement
    private fun resolveDimension(value: String?): Float {
        // A density below 2 is raised to 2 before conversion, so a 1.5 screen converts as if it
        // were 2, while a 3 screen keeps 3. densityDpi is passed through unchanged.
        val scaleFactor = context.applicationContext.resources.displayMetrics
        var density = scaleFactor.density
        if (context.applicationContext != null && density < 2) {
            density = 2f
        }

        // dimensionInput is shared, so all three of its fields are set on every call before
        // toPoints reads them.
        dimensionInput.density = density
        dimensionInput.densityDpi = scaleFactor.densityDpi
        dimensionInput.value = value
        return dimensionConverter.toPoints(dimensionInput)
    }

    /**
     * Compares only the style strings; borders with different colors or widths still count as the
     * same.
     */
    private fun hasSameStyle(sparklineStyle1: SparklineStyle, sparklineStyle2: SparklineStyle): Boolean {
        return sparklineStyle1.style == sparklineStyle2.style
    }


    /**
     * Exposes density as scale and densityDpi as dpi to UnitConverter; value holds the raw
     * dimension string.
     */
    class DimensionInput : UnitConverter.ConverterInput() {
        override var value: String? = null
        var density: Float = 0f
        var densityDpi: Int = 0

        override val scale: Float
            get() = density

        override val dpi: Int
            get() = densityDpi
    }

    /**
     * Entry point for one cell. It records the output lists, then, depending on borderType, emits
     * the bottom edge, the right edge or both, each as a styled border or a fallback grid line.
     */
    fun drawCellBorders(
        cellContent: CellStyle2,
        leftPoint: Float,
        topPoint: Float,
        rightPoint: Float,
        bottomPoint: Float,
        isBgApplied: Boolean,
        row: Int,
        col: Int,
        borderType: ComputeGridData.BorderType,
        gridLineArray: ArrayList<Any>,
        borderLineArray: ArrayList<Any>,
        dashedBorderLineArray: ArrayList<Any>,

    isNextRowCellHasBg: Boolean,
    isNextColCellHasBg: Boolean
    ) {
        // A cell past the last row or column produces nothing, and the output lists are not
        // recorded for it.
        if (row <= gridMetaData.getRowCount() - 1 && col <= gridMetaData.getColCount() - 1) {
            this.borderLineArray = borderLineArray
            this.dashedBorderLineArray = dashedBorderLineArray
            this.gridLineArray = gridLineArray

            // The right-edge border is the cell's own, else the right neighbor's left border of
            // any style, since "none" disables the style filter.
            val cellBorderRight = cellContent.borderRight ?: findLeftBorder(row, col + 1, "none")
            // The resolved width of that right border, or 0 when there is none; the resolver
            // receives it as referenceDimension.
            var nextCellWidth = cellBorderRight?.let { resolveDimension(it.dimension) } ?: 0f

            // BOTTOM_BORDER and BOTTOM_RIGHT_BORDER reach this block; RIGHT_BORDER skips it.
            if (borderType == ComputeGridData.BorderType.BOTTOM_RIGHT_BORDER || borderType == ComputeGridData.BorderType.BOTTOM_BORDER) {
                // The bottom edge uses the same fallback, taking the top border of the cell below.
                val cellBorderBottom = cellContent.borderBottom ?: findTopBorder(row + 1, col, "none")

                if (cellBorderBottom != null) {
                    var borderWidth = resolveDimension(cellBorderBottom.dimension)
                    val borderColor = GridRenderUtils.parseColorAny(cellBorderBottom.color)
                    borderWidth = resolveDimension(cellBorderBottom.dimension)

                    // Double styles take the two-stroke path, which finds its own corner neighbors
                    // and skips the resolver below.
                    if (cellBorderBottom.style?.contains("double") == true) {
                        drawDoubleBottomBorder(
                            cellContent, cellBorderBottom,
                            leftPoint, topPoint, rightPoint, bottomPoint,
                            isBgApplied, row, col, borderColor, borderWidth
                        )
                    } else {
                        val cellBorderLeft = cellContent.borderLeft

                        // The resolver gets the bottom border, with the cell's left and right
                        // borders as neighbors, plus the row, the column, both widths, leftPoint
                        // as baseY and rightPoint as baseX. It returns the start x as vertical and
                        // the end x as horizontal.
                        borderInput.currentCell = cellBorderBottom
                        borderInput.previousCell = cellBorderLeft
                        borderInput.nextCell = cellBorderRight
                        borderInput.columnCount = col
                        borderInput.rowIndex = row
                        borderInput.isEndAligned = rtl
                        borderInput.baseY = leftPoint
                        borderInput.baseX = rightPoint
                        borderInput.borderWidth = borderWidth
                        borderInput.referenceDimension = nextCellWidth

                        val verticalInfo = borderSolver.resolve(borderInput)

                        drawStyledLine(
                            verticalInfo.vertical,
                            bottomPoint,
                            verticalInfo.horizontal,
                            bottomPoint,
                            borderColor,
                            borderWidth,
                            cellBorderBottom.style
                        )
                    }
                } else if (!isBgApplied && gridLinesVisible && !isNextRowCellHasBg) {
                    // A grid line is added only when this cell has no background, grid lines are
                    // shown, and the cell below has no background either.
                    addGridLine(leftPoint, bottomPoint, rightPoint, bottomPoint)
                }
            }

            // BOTTOM_RIGHT_BORDER and RIGHT_BORDER reach this block.
            if (borderType == ComputeGridData.BorderType.BOTTOM_RIGHT_BORDER || borderType == ComputeGridData.BorderType.RIGHT_BORDER) {
                if (cellBorderRight != null) {
                    val borderColor = GridRenderUtils.parseColorAny(cellBorderRight.color)
                    val borderWidth = resolveDimension(cellBorderRight.dimension)

                    if (cellBorderRight.style?.contains("double") == true) {
                        drawDoubleRightBorder(
                            cellContent, cellBorderRight,
                            leftPoint, topPoint, rightPoint, bottomPoint,
                            isBgApplied, row, col, borderColor, borderWidth
                        )
                    } else {
                        // Unlike the bottom edge, a solid or dashed right edge is drawn at full
                        // width from top to bottom with no resolver step.
                        drawStyledLine(
                            rightPoint, topPoint,
                            rightPoint, bottomPoint,
                            borderColor, borderWidth,
                            cellBorderRight.style
                        )
                    }
                } else {
                    // The grid-line check uses the trailing x edge, which is leftPoint in
                    // right-to-left and rightPoint otherwise. When computeGridData.shouldClipText
                    // returns true for that x, no grid line is added.
                    val shouldClip =
                        if (rtl) computeGridData.shouldClipText(leftPoint) else computeGridData.shouldClipText(rightPoint)
                    // The same background and visibility rules as the bottom edge then apply, with
                    // the cell to the right in place of the cell below.
                    if (!shouldClip && !isBgApplied && gridLinesVisible && !isNextColCellHasBg) {
                        addGridLine(rightPoint, topPoint, rightPoint, bottomPoint)
                    }
                }
            }
        }
    }

}
