/*
 * Holds one rectangular range on the grid: its cell bounds, its on-screen rectangle, its handle
 * points, and the paints and paths a renderer reads through the getters. Construction stores the
 * mode string and runs initPaints, which picks stroke widths, dashes, colors and touchability for
 * that mode. setSelectionRange normalizes cell indices through the span resolver, stores them with
 * setBounds, then runs updateLayout. updateLayout gets the screen rectangle from the row and
 * column header calculators, places the handles and rebuilds the border or copy/paste path. A
 * touch goes through onTouchDown, onDrag and onTouchUp; drag and up reach the gesture handler only
 * after a down that was accepted.
 */
package app.grid.selection

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.grid.direction.CellDirection
import app.grid.freeze.FreezeController
import app.grid3.GridController
import grid.ColumnOffsetCalculator
import grid.EdgeCollector
import grid.CellEditClassifier
import grid.GridRangeCalculator
import grid.HandleHitTester
import grid.PointerStateMachine
import grid.RowOffsetCalculator
import grid.SelectionEventFilter
import grid.model.ColorIds
import grid.model.DimenRes
import grid.render.GridRenderUtils
import grid.render.ZoomState
import grid.render.fillPaint
import grid.render.strokePaint
import grid2.GridSelectionController
import style.CellDimensions

/**
 * The context supplies every dimension and color resource, and type becomes selectionMode in the
 * init block.
 */
class SelectionBox(private var context: Context, type: String, internal var gridViewController: GridController) {

    /**
     * Bottom extent in grid units, paired with rectY; setSelectionRange stores rowOffset + rowSpan
     * here, and rectBottom adds rectY to it.
     */
    private var rectYMax = 0f
    private var touchDown = false
    /**
     * Set to true by setSelectionType, and forced to true by setHandlesHiddenIfEnabled, whenever
     * the grid controller reports that handle circles are not drawn.
     */
    private var handlesHidden = false
    private var needsRedraw = false
    var handleDirection = 0
    private var touchX = 0f
    private var touchY = 0f
    private var labelWidth = 0
    private var labelSize = 0
    private var label: String? = null
    private var textPaint: TextPaint? = null
    /**
     * 1 after an accepted down, 2 during drag, 3 after up; it is not reset by this class after an
     * up.
     */
    private var touchState = 0
    /**
     * Starts as grid_accentLight and is replaced by setAccentColor; getHighlightPaint and
     * getInsidePaintValue build their translucent fills from it.
     */
    private var accentColor = 0
    /**
     * Chooses between the two fallbacks in getHighlightPaint: transparent when false, accent at
     * alpha 36 when true.
     */
    private var outlineVisible = false

    /**
     * rectLeft, rectTop, rectWidth and rectHeight are screen values written by the header
     * calculators in updateLayout; they hold width and height, not right and bottom.
     */
    var rectLeft = 0f
    var rectTop = 0f
    var rectWidth = 0f
    var rectHeight = 0f
    /**
     * The two main handle centres, set by updateCirclePositions according to selectionType and
     * copied into circleTopPoint and circleBottomPoint.
     */
    private var topCircleX = 0f
    private var topCircleY = 0f
    private var bottomCircleX = 0f
    private var bottomCircleY = 0f

    /**
     * Both radii are truncated to whole pixels through toInt, so 10.6 becomes 10.0.
     */
    private var handleRadius = 0f
    private var handleFocusRadius = 0f

    /**
     * Five times the global zoom, truncated: a zoom of 2.5 gives 12. It goes to the fill-series
     * hit tester and is exposed as a Float.
     */
    private var touchSlop = (5 * ZoomState.instance!!.zoom).toInt()
    private var minSelectionSize = 1
    private var firstTouch = true
    /**
     * True only between an accepted onTouchDown and the next onTouchUp; it gates onDrag, onTouchUp
     * and the redraw flag in setSelectionRange.
     */
    private var selectionActive = false
    private var edgeHit = false
    /**
     * Reset to -1 at the start of every onTouchDown and then set from the hit tester, so it is -1
     * whenever no handle was hit.
     */
    private var hitIndex = CellDirection.defaultHitIndex()
    private var hitRow = 0
    private var hitColumn = 0

    /**
     * 1 places handles at the middle of the top and bottom edges, 2 at the middle of the left and
     * right edges, 0 and 4 at both corners plus all four edge midpoints. Type 4 also fills the box
     * and turns off touch.
     */
    var selectionType = 0
        private set

    /**
     * Cell bounds as stored by setBounds after normalization; hit testing, highlight choice and
     * outline collection all read them.
     */
    var startRow = 0
    var endRow = 0
    var startCol = 0
    var endCol = 0

    /**
     * rectX, rectY and rectXMax are grid-unit extents; when all four extents are 0, updateLayout
     * does nothing.
     */
    var rectX = 0f
    var rectY = 0f
    private var rectXMax = 0f

    var rangeId: Int? = null
        private set
    private var tag: Any? = null

    /**
     * When this is null, touches still update state and return results, but no gesture callback
     * fires.
     */
    private var gestureHandler: GridSelectionController? = null

    /**
     * Assigned only in updateLayout, before the two header calculations that read it.
     */
    private lateinit var viewport: CellDimensions

    /**
     * Each middle point is assigned only for the selection types that use it; reading a getter
     * below before its point was assigned throws, as with any unset lateinit.
     */
    private lateinit var middleTopCircle: CirclePoint
    private lateinit var middleBottomCircle: CirclePoint
    private lateinit var middleLeftCircle: CirclePoint
    private lateinit var middleRightCircle: CirclePoint

    /**
     * Created in initPaints, so it exists from construction on; updateLayout resets and refills it
     * in place for CopyPaste and UserPresenceEditSelection.
     */
    lateinit var copyPasteSelectionPath: Path
    private lateinit var circleTopPoint: PointF
    private lateinit var circleBottomPoint: PointF

    /**
     * Replaced with a new Path on every buildBorderPath, so a reference taken earlier keeps the
     * old outline.
     */
    private var borderPath: Path = Path()
    private var basePath: Path = Path()
    private var copyPasteRect = RectF()

    /**
     * Compared against literal mode strings throughout; changing it later through setSelectionMode
     * does not rerun initPaints, so the paints keep the constructor mode's look.
     */
    var selectionMode: String = "Selection"
    private var showMovePreview = true
    /**
     * Cleared for FormulaSelection in initPaints and passed to both header calculators.
     */
    private var headerVisible = true
    /**
     * Turned off for CopyPaste, for type 4 and when the grid does not draw handle circles;
     * onTouchDown rejects every touch while it is false.
     */
    private var touchable = true

    var borderPaint = Paint()
    private var outerStrokePaint = Paint()
    private var innerPaint = Paint()
    private var cornerPaint = Paint()
    private var insidePaint = Paint()
    var rowHeaderPaint = Paint()
    var columnHeaderPaint = Paint()

    private var shadowPaint = Paint()
    private var outlinePaint = Paint()
    var selectionFillPaint = Paint()

    /**
     * Each calculator is paired with an input object that is kept and refilled before every call,
     * so any slot a caller does not set keeps its value from the previous call.
     */
    private var modeInput = Aggregate()

    private var selectionModeChecker = CellEditClassifier()
    private var outlineSideCalculator = EdgeCollector()

    private var outlineInput = CellLayoutValues()
    private var visibilityResolver = SelectionEventFilter()
    private var visibilityInput = SheetGridMeta()
    private var fillDirectionResolver = HandleHitTester()
    private var fillSeriesInput = CellTextStyle()
    private var hitTestResolver = PointerStateMachine()
    private var hitTestInput = HitTestInput()

    private var spanResolver = GridRangeCalculator()
    /**
     * The span, row-header and column-header inputs receive this box at construction.
     */
    private var spanInput = SpanInput(this)

    private var rowHeaderResolver = RowOffsetCalculator()
    private var rowHeaderInput = RowHeaderInput(this)

    private var columnHeaderResolver = ColumnOffsetCalculator()
    private var columnHeaderInput = ColumnHeaderInput(this)

    /**
     * Immutable; updateCirclePositions replaces points instead of moving them.
     */
    inner class CirclePoint(val left: Float, val top: Float)

    val middleTopCircleX: Float get() = middleTopCircle.left
    val middleBottomCircleX: Float get() = middleBottomCircle.left
    val middleLeftCircleX: Float get() = middleLeftCircle.left
    val middleLeftCircleY: Float get() = middleLeftCircle.top
    val middleRightCircleX: Float get() = middleRightCircle.left
    val middleRightCircleY: Float get() = middleRightCircle.top
    val middleTopCircleY: Float get() = middleTopCircle.top
    val middleBottomCircleY: Float get() = middleBottomCircle.top
    /**
     * Grid-unit right edge: rectX plus the stored extent rectXMax.
     */
    val rectRight: Float get() = rectX + rectXMax
    val rectBottom: Float get() = rectYMax + rectY

    // With another active selection box, only the sides reported by the edge collector are outlined
    private fun buildBorderPath() {

        // A fresh Path each time, so no contour from an earlier layout carries over.
        borderPath = Path()

        // Without another active selection the outline is one rectangle, traced from the top-left
        // corner down, across the bottom, up the right side and back.
        if (gridViewController.selectionManager.activeCellSelection == null) {
            borderPath.moveTo(rectLeft, rectTop)
            borderPath.lineTo(rectLeft, rectTop + rectHeight)
            borderPath.lineTo(rectLeft + rectWidth, rectTop + rectHeight)
            borderPath.lineTo(rectLeft + rectWidth, rectTop)
            borderPath.lineTo(rectLeft, rectTop)
        } else {

            val other = gridViewController.selectionManager.activeCellSelection

            if (other != null) {

                // The other box fills the endCol..pivotY slots and this box fills
                // headerCols..pivotX; the slot names do not describe the values, so these
                // assignments follow the edge collector's reading of the slots, not the names.
                outlineInput.endCol = other.endCol
                outlineInput.endRow = other.endRow

                outlineInput.scrollY = other.rectHeight
                outlineInput.zoomX = other.rectLeft

                outlineInput.startCol = other.startCol
                outlineInput.startRow = other.startRow

                outlineInput.rowHeightPx = other.rectTop
                outlineInput.pivotY = other.rectWidth

                outlineInput.headerCols = endCol
                outlineInput.headerRows = endRow

                outlineInput.scrollX = rectHeight
                outlineInput.zoomY = rectLeft

                outlineInput.mergeColSpan = startCol
                outlineInput.mergeRowSpan = startRow

                outlineInput.colWidthPx = rectTop
                outlineInput.pivotX = rectWidth

                // The result is a list of side codes 0 to 3; each code present adds one open
                // contour below.
                val list = outlineSideCalculator.collectEdges(outlineInput)

                // Code 0 traces the strip of this box below the other box's bottom edge.
                if (list.contains(0)) {
                    borderPath.moveTo(rectLeft, other.rectTop + other.rectHeight)
                    borderPath.lineTo(
                        rectLeft + rectWidth,
                        other.rectTop + other.rectHeight
                    )
                    borderPath.lineTo(rectLeft + rectWidth, rectTop + rectHeight)
                    borderPath.lineTo(rectLeft, rectTop + rectHeight)
                }

                // Code 1 traces the strip of this box from its own top down to the other box's
                // top.
                if (list.contains(1)) {
                    borderPath.moveTo(rectLeft, rectTop)
                    borderPath.lineTo(rectLeft, other.rectTop)
                    borderPath.lineTo(rectLeft + rectWidth, other.rectTop)
                    borderPath.lineTo(rectLeft + rectWidth, rectTop)
                }

                // Code 2 traces the band between the other box's right edge and this box's right
                // edge, between the other box's top and bottom.
                if (list.contains(2)) {
                    borderPath.moveTo(
                        other.rectLeft + other.rectWidth,
                        other.rectTop
                    )
                    borderPath.lineTo(
                        other.rectLeft + other.rectWidth,
                        other.rectTop + other.rectHeight
                    )
                    borderPath.lineTo(
                        rectLeft + rectWidth, other.rectTop + other.rectHeight
                    )
                    borderPath.lineTo(rectLeft + rectWidth, other.rectTop)
                }

                // Code 3 traces the band between this box's left edge and the other box's left
                // edge, at the other box's height.
                if (list.contains(3)) {
                    borderPath.moveTo(rectLeft, other.rectTop)
                    borderPath.lineTo(rectLeft, other.rectTop + other.rectHeight)
                    borderPath.lineTo(other.rectLeft, other.rectTop + other.rectHeight)
                    borderPath.lineTo(other.rectLeft, other.rectTop)
                }
            }
        }

        // Path.close closes only the current contour, so after several side codes only the last
        // strip is closed; the single rectangle already ends at its start.
        borderPath.close()
    }

    /**
     * A plain store; setSelectionRange passes offset + span as the two max values.
     */
    private fun setBounds(
        startRow: Int,
        endRow: Int,
        startCol: Int,
        endCol: Int,
        xRect: Float,
        yRect: Float,
        xRectMax: Float,
        yRectMax: Float
    ) {
        this.startRow = startRow
        this.startCol = startCol
        this.endRow = endRow
        this.endCol = endCol
        this.rectY = yRect
        this.rectX = xRect
        this.rectYMax = yRectMax
        this.rectXMax = xRectMax
    }

    private fun updateCirclePositions() {

        // Row selection: both handles sit at the horizontal middle, on the top and bottom edges.
        if (selectionType == 1) {

            bottomCircleX = rectLeft + (rectWidth / 2f)
            topCircleX = bottomCircleX
            topCircleY = rectTop
            bottomCircleY = topCircleY + rectHeight

            middleTopCircle = CirclePoint(rectLeft + (rectWidth / 2f), rectTop)
            middleBottomCircle = CirclePoint(rectLeft + (rectWidth / 2f), rectTop + rectHeight)

            if (selectionMode == "Selection") {
                // In Selection mode any height other than scaleToZoom(1f, canvasZoom) starts a row
                // resize anchored at the bottom handle and returns before cancelResize runs.
                if (rectHeight != GridRenderUtils.scaleToZoom(1.0f, gridViewController.canvasZoom)) {
                    gridViewController.startRowResize(
                        rectLeft,
                        bottomCircleY,
                        gridViewController.getRowHeight(endRow)
                    )
                    return
                }
            }

        } else if (selectionType == 2) {

            topCircleX = rectLeft
            bottomCircleX = rectLeft + rectWidth
            topCircleY = rectTop + (rectHeight / 2f)
            bottomCircleY = topCircleY

            middleLeftCircle = CirclePoint(rectLeft, rectTop + (rectHeight / 2f))
            middleRightCircle = CirclePoint(rectLeft + rectWidth, rectTop + (rectHeight / 2f))

            if (selectionMode == "Selection") {
                if (rectWidth != GridRenderUtils.scaleToZoom(1.0f, gridViewController.canvasZoom)) {
                    gridViewController.startColResize(
                        rectTop,
                        bottomCircleX,
                        gridViewController.getColWidth(endCol)
                    )
                    return
                }
            }
        } else if (selectionType == 0 || selectionType == 4) {

            topCircleX = rectLeft
            topCircleY = rectTop
            bottomCircleX = rectLeft + rectWidth
            bottomCircleY = rectTop + rectHeight

            val midX = rectLeft + (rectWidth / 2f)
            val midY = rectTop + (rectHeight / 2f)
            middleTopCircle = CirclePoint(midX, rectTop)
            middleBottomCircle = CirclePoint(midX, rectTop + rectHeight)
            middleLeftCircle = CirclePoint(rectLeft, midY)
            middleRightCircle = CirclePoint(rectLeft + rectWidth, midY)
        } else {
            // Any other type returns without touching handles or resize state, so earlier handle
            // values stay in place.
            return
        }

        // Reached by types 0 and 4, and by types 1 and 2 when no resize was started above.
        gridViewController.cancelResize()

    }

    /**
     * The calculator turns the grid-unit vertical span, the viewport and the frozen-row state into
     * the screen top, the height and a highlight mode.
     */
    private fun updateRowHeaderStyle(freezeCellsInfo: FreezeController) {
        rowHeaderInput.endRow = endRow
        rowHeaderInput.startRow = startRow
        rowHeaderInput.rectY = rectY
        rowHeaderInput.rectYMax = rectYMax
        // viewportBottom receives marginTop and viewportTop receives height; go by these
        // assignments, not by the slot names.
        rowHeaderInput.viewportBottom = viewport.marginTop
        rowHeaderInput.viewportTop = viewport.height
        rowHeaderInput.minHeight = freezeCellsInfo.freezedRows
        rowHeaderInput.pivotHeight = freezeCellsInfo.scrollY
        rowHeaderInput.visible = headerVisible

        val result = rowHeaderResolver.calculate(rowHeaderInput)

        // offset becomes the height and size becomes the top.
        rectHeight = result.offset
        rectTop = result.size

        // Mode 0 and mode 1 pick the two selection header colors; any other mode falls back to the
        // plain header background.
        rowHeaderPaint.color = ContextCompat.getColor(
            context,
            when (result.mode) {
                0 -> ColorIds.headers_cell_selection_color
                1 -> ColorIds.headers_selection_color
                else -> ColorIds.header_bg_color
            }
        )
    }

    /**
     * Horizontal counterpart of updateRowHeaderStyle, using frozen columns and horizontal scroll.
     */
    private fun updateColumnHeaderStyle(freezeCellsInfo: FreezeController) {

        columnHeaderInput.endCol = endCol
        columnHeaderInput.startCol = startCol
        columnHeaderInput.rectX = rectX
        columnHeaderInput.rectXMax = rectXMax
        columnHeaderInput.viewportRight = viewport.marginLeft
        columnHeaderInput.minWidth = freezeCellsInfo.freezedColumns
        columnHeaderInput.pivotWidth = freezeCellsInfo.scrollX
        columnHeaderInput.viewportLeft = viewport.width
        columnHeaderInput.visible = headerVisible

        val result = columnHeaderResolver.calculate(columnHeaderInput)

        // As with rows, size becomes the screen left and offset becomes the width.
        rectLeft = result.size
        rectWidth = result.offset

        columnHeaderPaint.color = ContextCompat.getColor(
            context,
            when (result.mode) {
                0 -> ColorIds.headers_cell_selection_color
                1 -> ColorIds.headers_selection_color
                else -> ColorIds.header_bg_color
            }
        )
    }

    /**
     * Runs once from init; it must create the paths and points before updateLayout writes into
     * them.
     */
    private fun initPaints() {

        handleRadius =
            context.resources.getDimension(DimenRes.selection_box_handle_radius).toInt().toFloat()

        handleFocusRadius =
            context.resources.getDimension(DimenRes.selection_box_handle_focused_bg_radius).toInt()
                .toFloat()

        copyPasteSelectionPath = Path()
        circleTopPoint = PointF()
        circleBottomPoint = PointF()

        accentColor = ContextCompat.getColor(context, ColorIds.grid_accentLight)
        borderPaint.color = accentColor

        insidePaint.style = Paint.Style.FILL

        fillPaint(
            shadowPaint,
            accentColor, true
        )

        // 66 of 255 is about 26% opacity for the shadow paint.
        shadowPaint.alpha = 66

        modeInput.mode = selectionMode

        // A classifier result of 0 gives a white interior; any other result gives the theme's
        // inside color.
        if (selectionModeChecker.classify(modeInput) == 0) {
            insidePaint.color = Color.WHITE
        } else {
            insidePaint.color = ContextCompat.getColor(
                context,
                ColorIds.selection_box_inside_color
            )
        }

        // This base width also sets outerStrokePaint below, even when a later mode branch changes
        // borderPaint's width.
        val dimension = if ("cell_edit" == getSelectionMode()) {
            context.resources.getDimension(DimenRes.cell_edit_selection_box_weight)
        } else context.resources.getDimension(DimenRes.selection_box_border_weight)

        borderPaint.strokeWidth = dimension
        borderPaint.style = Paint.Style.STROKE

        // CopyPaste replaces width and color with a large dash and turns off touch, so its box can
        // never start a drag.
        if (selectionMode == "CopyPaste") {

            strokePaint(
                borderPaint,
                context.resources
                    .getDimension(DimenRes.copy_paste_selection_box_border_weight),
                ContextCompat.getColor(context, ColorIds.grid_colorPrimaryDark),
                false
            )

            borderPaint.pathEffect = GridRenderUtils.createLargeDash()

            touchable = false
        }

        // UserPresenceEditSelection gets the same styling with a medium dash but stays touchable.
        if (selectionMode == "UserPresenceEditSelection") {

            strokePaint(
                borderPaint,
                context.resources
                    .getDimension(DimenRes.user_presence_edit_selection_box_border_weight),
                ContextCompat.getColor(context, ColorIds.grid_colorPrimaryDark),
                false
            )

            borderPaint.pathEffect = GridRenderUtils.createMediumDash()

        }

        // Only cell_edit gets a shadow layer, offset equally in x and y.
        if ("cell_edit" == selectionMode) {

            borderPaint.setShadowLayer(
                context.resources.getDimension(DimenRes.elevation_radius),
                context.resources.getDimension(DimenRes.elevation_xy),
                context.resources.getDimension(DimenRes.elevation_xy),
                ContextCompat.getColor(context, ColorIds.elevation_color_code)
            )
        }

        if ("FormulaSelection" == selectionMode) {
            headerVisible = false
        }

        // LockcellSelection changes only the stroke width; color and dash stay as set above.
        if (selectionMode == "LockcellSelection") {
            borderPaint.strokeWidth = context.resources
                .getDimension(DimenRes.cell_lock_selection_stroke_width)
        }

        strokePaint(
            outerStrokePaint,
            dimension,
            Color.WHITE,
            false
        )

        fillPaint(
            innerPaint,
            accentColor, true
        )
        fillPaint(cornerPaint, Color.WHITE, true)

        fillPaint(
            outlinePaint,
            Color.WHITE,
            false
        )

        rowHeaderPaint.isAntiAlias = true
        rowHeaderPaint.style = Paint.Style.FILL
        columnHeaderPaint.isAntiAlias = true
        columnHeaderPaint.style = Paint.Style.FILL
    }

    /**
     * Only the mode is written, so the verdict depends on selectionMode alone.
     */
    private fun canShowSelection(): Boolean {

        visibilityInput.mode = selectionMode

        return visibilityResolver.accepts(visibilityInput)
    }

    /**
     * Type 4 fills the interior and turns off touch; every other type clears the fill and lets the
     * grid's handle setting decide touch.
     */
    fun setSelectionType(selectionTypeValue: Int) {

        selectionType = selectionTypeValue

        if (selectionType == 4) {
            insidePaint.color =
                ContextCompat.getColor(context, ColorIds.selection_box_inside_color)

            touchable = false
        } else {
            insidePaint.color = Color.TRANSPARENT

            if (gridViewController.drawSelectionBoxCircle()) {
                touchable = true
            } else {
                touchable = false
                // handlesHidden is only ever set to true here, never cleared, so a box hidden once
                // stays hidden until setHandlesHidden or setHandlesHiddenIfEnabled changes it.
                handlesHidden = true
            }
        }
    }

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    fun getTag(): Any? {
        return tag
    }

    fun setHitIndex(p: Int) {
        hitIndex = p
    }

    fun getHitIndex(): Int {
        return hitIndex
    }

    fun setTouchable(value: Boolean) {
        touchable = value
    }

    fun isTouchable(): Boolean {
        return touchable
    }

    /**
     * The width is truncated, and the label height is 14 times the global zoom, truncated: zoom
     * 1.5 gives 21.
     */
    fun setLabel(width: Float, text: String?, textPaint: TextPaint?) {
        labelWidth = width.toInt()
        label = text
        labelSize = (14 * ZoomState.instance!!.zoom).toInt()
        this.textPaint = textPaint
    }

    fun getLabel(): String? {
        return label
    }

    fun getTextPaintValue(): TextPaint? {
        return textPaint
    }

    fun setBorderColor(color: Int) {
        this.borderPaint.color = color
    }

    fun getHandleDirectionValue(): Int {
        return handleDirection
    }

    @JvmName("applyHandleDirection")
    fun setHandleDirection(value: Int) {
        handleDirection = value
    }

    fun getBorderPaintValue(): Paint {
        return borderPaint
    }

    @JvmName("rangeIdValue")
    fun getRangeId(): Int? {
        return rangeId
    }

    /**
     * Arguments come in row, row, column, column order, unlike the row, column, row, column order
     * of getSelectionBounds.
     */
    fun setSelectionRange(sr: Int, er: Int, sc: Int, ec: Int) {
        spanInput.endCol = ec
        spanInput.endRow = er
        spanInput.startCol = sc
        spanInput.startRow = sr
        val range = spanResolver.normalize(spanInput)
        // The stored bounds come from the span resolver, not directly from the arguments: rows in
        // its startColumn..endRow slots, columns in endColumn..startRow, offsets and spans in grid units.
        setBounds(
            range.startColumn,
            range.endRow,
            range.endColumn,
            range.startRow,
            range.columnOffset,
            range.rowOffset,
            range.columnOffset + range.columnSpan,
            range.rowOffset + range.rowSpan
        )
        // The redraw flag is raised only when no drag is in progress, but layout is always
        // recomputed.
        if (!selectionActive) {
            needsRedraw = true
        }
        updateLayout()
    }

    /**
     * Callers get startRow, startCol, endRow, endCol, the order that differs from
     * setSelectionRange's arguments.
     */
    fun getSelectionBounds(): IntArray {
        // Read the current bounds of the selection
        return intArrayOf(
            startRow,
            startCol,
            endRow,
            endCol
        )

    }

    // Recomputes header offsets, handle positions and paths once the box has bounds
    fun updateLayout() {
        // A box whose four grid extents are all 0 is treated as never placed and keeps its
        // previous screen geometry.
        if (rectX != 0.0f || rectY != 0.0f || rectXMax != 0.0f || rectYMax != 0.0f) {
            viewport = gridViewController.gestureHandler.getViewportBoundaries()
            val freezeCellsInfo = gridViewController.gestureHandler.freezeController
            // Without a freeze controller the screen rectangle is not recomputed, and handles and
            // paths are rebuilt from the old values.
            if (freezeCellsInfo != null) {
                updateRowHeaderStyle(freezeCellsInfo)
                updateColumnHeaderStyle(freezeCellsInfo)
            }
            if (selectionMode == "Selection" || selectionMode == "fill_series"
                || selectionMode == "FormulaSelection"
            ) {
                updateCirclePositions()
            }
            // These points are copied even in modes that skip handle placement, so they then hold
            // whatever earlier layout left.
            circleTopPoint.set(topCircleX, topCircleY)
            circleBottomPoint.set(bottomCircleX, bottomCircleY)
            // Only Selection mode rebuilds borderPath; in other modes it keeps its last shape.
            if (selectionMode == "Selection") {
                buildBorderPath()
            }
            // The dashed modes draw a single clockwise rectangle, reset and refilled in place each
            // layout.
            if (selectionMode == "CopyPaste" || selectionMode == "UserPresenceEditSelection") {
                copyPasteRect.set(rectLeft, rectTop, rectWidth + rectLeft, rectHeight + rectTop)
                copyPasteSelectionPath.reset()
                copyPasteSelectionPath.addRect(copyPasteRect, Path.Direction.CW)
            }
        }
    }

    fun getColumnHeaderPaintValue(): Paint {
        return columnHeaderPaint
    }

    fun getRowHeaderPaintValue(): Paint {
        return rowHeaderPaint
    }

    @JvmName("selectionModeValue")
    fun getSelectionMode(): String {
        return selectionMode
    }

    fun getRectXValue(): Float {
        return rectX
    }

    fun getRectYValue(): Float {
        return rectY
    }

    fun getSelectionTypeValue(): Int {
        return selectionType
    }

    fun getSelectionTypeValueOut(): Int {
        return selectionType
    }

    fun getStartColValue(): Int {
        return startCol
    }

    fun getStartRowValue(): Int {
        return startRow
    }

    fun getEndColValue(): Int {
        return endCol
    }

    fun getEndRowValue(): Int {
        return endRow
    }

    fun getTouchStateValue(): Int {
        return touchState
    }

    fun getBasePath(): Path {
        return basePath
    }

    fun getBorderPathValue(): Path {
        return borderPath
    }

    fun getHandleDirectionValueOut(): Int {
        return handleDirection
    }

    fun getCircleTopPointValue(): PointF {
        return circleTopPoint
    }

    fun getCircleBottomPointValue(): PointF {
        return circleBottomPoint
    }

    /**
     * 12 scaled by the canvas zoom: at zoom 1.5 this gives 18.
     */
    fun getScaledDefaultSize(): Float {

        return 12f * gridViewController.canvasZoom
    }

    fun getCornerPaintValue(): Paint {
        return cornerPaint
    }

    fun getOutlinePaintValue(): Paint {
        return outlinePaint
    }

    fun getInnerPaintValue(): Paint {
        return innerPaint
    }

    fun getOuterStrokePaintValue(): Paint {
        return outerStrokePaint
    }

    fun getShadowPaintValue(): Paint {
        return shadowPaint
    }

    fun getSelectionFillPaintValue(): Paint {
        return selectionFillPaint
    }

    fun getHandleRadiusValue(): Float {
        return handleRadius
    }

    fun getHandleFocusRadiusValue(): Float {
        return handleFocusRadius
    }

    fun getTouchSlopValue(): Float {
        return touchSlop.toFloat()
    }

    fun getRectLeftValue(): Float {
        return rectLeft
    }

    fun getRectTopValue(): Float {
        return rectTop
    }

    fun isHandlesHidden(): Boolean {
        return handlesHidden
    }

    fun setHandlesHiddenIfEnabled(hideHandles: Boolean) {
        // When the grid does not draw handle circles the request is ignored and handles stay
        // hidden.
        handlesHidden = if (!gridViewController.drawSelectionBoxCircle()) true else hideHandles
    }

    // Multi-cell ranges that are not a single merged cell get a translucent accent fill
    fun getHighlightPaint(): Paint {
        // insidePaint is a single shared object, so this call changes what getInsidePaintValue,
        // setSelectionType and onDrag returned earlier; the last writer wins.
        if ((startCol != endCol || startRow != endRow) && canShowSelection()) {
            if (!gridViewController.isMergedCell(startRow, startCol, endRow, endCol) && showMovePreview) {
                insidePaint.color = accentColor
                // 36 of 255 is about 14% opacity.
                insidePaint.alpha = 36
                return insidePaint
            }
        }
        if (!outlineVisible) {
            insidePaint.color = Color.TRANSPARENT
        } else {
            insidePaint.color = accentColor
            insidePaint.alpha = 36
        }
        return insidePaint
    }

    /**
     * Overwrites the shared inside paint with the accent color at alpha 20, about 8%.
     */
    fun getInsidePaintValue(): Paint {
        insidePaint.color = accentColor
        insidePaint.alpha = 20
        return insidePaint
    }

    fun onTouchDown(eventX: Float, eventY: Float, eventSource: Int?): Boolean {
        // touchDown and hitIndex are cleared first, so a rejected touch leaves no handle selected.
        touchDown = false
        hitIndex = -1
        val dragging: Boolean
        // In fill_series the four middle handle points are read, so all four must have been placed
        // by a type 0 or 4 layout before the touch.
        if (selectionMode == "fill_series") {

            // The event point, the handle midpoints and the slop are packed into text-style slots
            // whose names do not match the values.
            fillSeriesInput.marginLeft = eventX
            fillSeriesInput.marginTop = eventY
            fillSeriesInput.borderLeft = middleBottomCircleX
            fillSeriesInput.borderTop = middleBottomCircleY
            fillSeriesInput.borderRight = middleLeftCircleX
            fillSeriesInput.borderBottom = middleLeftCircleY
            fillSeriesInput.paddingLeft = middleRightCircleX
            fillSeriesInput.paddingTop = middleRightCircleY
            fillSeriesInput.textSize = middleTopCircleX
            fillSeriesInput.lineSpacing = middleTopCircleY
            fillSeriesInput.styleIndex = touchSlop

            val hit = fillDirectionResolver.hitHandle(fillSeriesInput)

            // Hit codes 0 to 3 map to bottom, left, right and top; fill series never reports
            // dragging, so only a handle hit is accepted.
            hitIndex = when (hit) {
                0 -> CellDirection.bottom()
                1 -> CellDirection.left()
                2 -> CellDirection.right()
                3 -> CellDirection.top()
                else -> -1
            }
            dragging = false
        } else {

            hitTestInput.bottomCircleX = bottomCircleX
            hitTestInput.bottomCircleY = bottomCircleY
            hitTestInput.handleRadius = handleRadius
            hitTestInput.endCol = endCol
            hitTestInput.endRow = endRow
            hitTestInput.eventSource = eventSource
            hitTestInput.eventX = eventX
            hitTestInput.eventY = eventY
            hitTestInput.startCol = startCol
            hitTestInput.startRow = startRow
            hitTestInput.topCircleX = topCircleX
            hitTestInput.topCircleY = topCircleY

            // Hit testing uses the two main handle centres, the radius, the cell bounds and the
            // event source.
            val result = hitTestResolver.update(hitTestInput)

            // lastX goes to hitRow and lastY goes to hitColumn as the result provides them.
            hitRow = result.lastX
            hitColumn = result.lastY
            edgeHit = result.isSelected
            hitIndex = result.cursorId
            dragging = result.isDragging
        }
        // A touch is taken only by a touchable box that hit a handle or that the hit tester
        // reports as dragging.
        if (!this.touchable || (this.hitIndex == -1 && !dragging)) {
            return false
        }
        this.firstTouch = false
        selectionActive = true
        // The origin is given to the gesture handler before onStart, with the hit handle index.
        gestureHandler?.updateOrigin(eventX, eventY, this)
        this.touchX = eventX
        this.touchY = eventY
        this.touchState = 1
        gestureHandler?.onStart(eventX, eventY, this.hitIndex, this)
        return true
    }

    /**
     * Ignored unless the preceding down was accepted.
     */
    fun onDrag(eventX: Float, eventY: Float, xVelocity: Float, yVelocity: Float, onDrag: Boolean) {
        if (selectionActive) {

            val paint: Paint
            val color: Int

            // Multi-cell ranges show the inside color while dragging; a single cell uses color 0,
            // which is fully transparent.
            if (startCol != endCol || startRow != endRow) {
                paint = insidePaint
                color = ContextCompat.getColor(
                    context,
                    ColorIds.selection_box_inside_color
                )
            } else {
                paint = insidePaint
                color = 0
            }

            paint.color = color
            touchState = 2
            gestureHandler?.onDrag(eventX, eventY, this, xVelocity, yVelocity, onDrag)
        }
    }

    fun onTouchUp(eventX: Float, eventY: Float, event: MotionEvent) {
        // The stop callback fires only for an accepted gesture, but selectionActive is cleared in
        // every case.
        if (selectionActive) {
            touchState = 3
            gestureHandler?.onStop(eventX, eventY, hitIndex, this, event)
        }

        selectionActive = false
    }

    fun setOutlineVisible(value: Boolean) {
        outlineVisible = value
    }

    /**
     * Paint.setColor also replaces alpha, so the shadow's 66 alpha is reapplied after the new
     * color.
     */
    fun setAccentColor(color: Int) {
        accentColor = color
        innerPaint.color = color
        borderPaint.color = color
        shadowPaint.color = color
        shadowPaint.alpha = 66
    }

    fun setGestureHandler(selectionBoxGestureHandler: GridSelectionController?) {
        gestureHandler = selectionBoxGestureHandler
    }

    fun setHandlesHidden(value: Boolean) {
        handlesHidden = value
    }

    fun setTouchableIfEnabled(istouchable: Boolean) {
        // Touch can only be turned on when the grid draws handle circles.
        touchable = if (gridViewController.drawSelectionBoxCircle()) istouchable else false

    }

    fun setRangeId(rangeId: Int?) {
        this.rangeId = rangeId
    }

    @JvmName("applySelectionMode")
    fun setSelectionMode(type: String) {
        // Changes only the string; paints and touchability chosen in initPaints stay as they were.
        this.selectionMode = type
    }

    fun getLabelHeight(): Int {
        // As a side effect, the shared text paint's size becomes global zoom × 10 × canvasZoom:
        // 1.5 × 10 × 2 gives 30.
        textPaint?.textSize = ZoomState.instance!!.zoom * 10.0f * gridViewController.canvasZoom
        // The stored label height is scaled by the canvas zoom: 21 at canvasZoom 2 gives 42.
        return (labelSize.toFloat() * gridViewController.canvasZoom).toInt()
    }

    fun getLabelWidthValue(): Int {
        textPaint?.textSize = ZoomState.instance!!.zoom * 10.0f * gridViewController.canvasZoom
        return (labelWidth.toFloat() * gridViewController.canvasZoom).toInt()
    }

    fun getRectHeightValue(): Float {
        return rectHeight
    }

    fun getRectHeightValueOut(): Float {
        return rectHeight
    }

    fun getRectWidthValue(): Float {
        return rectWidth
    }

    fun getRectWidthValueOut(): Float {
        return rectWidth
    }

    /**
     * The top entry also carries the handle radius; the bottom entry holds only the centre.
     */
    fun getTopCircleCoords(): FloatArray {
        return floatArrayOf(topCircleX, topCircleY, handleRadius)
    }

    fun getBottomCircleCoords(): FloatArray {
        return floatArrayOf(bottomCircleX, bottomCircleY)
    }

    /**
     * This block comes after every property initializer, so all paints, paths and calculators
     * exist before initPaints reads the mode stored here.
     */
    init {
        selectionMode = type
        initPaints()
    }

}
