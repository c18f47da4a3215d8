/*
 * Turns touch gestures on the grid into scrolling, zooming and selection changes. Scroll deltas
 * enter through handleScroll, are unzoomed by the canvas zoom, and are routed either to the main
 * viewport offsets or to the FreezeController's frozen margins. The route depends on the freeze
 * state and on where the finger is. scrollToVertical and scrollToHorizontal clamp the main offsets
 * against bounds that updateLayout computes. Pinch zoom runs beginZoom, which snapshots the
 * offsets, then applyZoom on every scale step, then onScaleEnd or finishZoom. bind must supply the
 * viewport and freeze controller first, and taps and drags are hit-tested into cell ranges for the
 * active selection or the GridGestureListener.
 */
package grid2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.grid.freeze.FreezeController
import app.grid.gesture.GridGestureListener
import app.grid.gesture.SelectionGestureListener
import app.grid.scroll.GridSelectionView
import app.grid.scroll.GridView2
import app.grid3.GridController
import desk.layout.BoundsClamper
import desk.layout.CellRangeCalculator
import desk.layout.EdgeClamper
import desk.layout.FreezeLayoutCalculator
import desk.layout.PercentFormatter
import desk.layout.ScaleCalculator
import desk.layout.ViewportCalculator
import grid.model.GridMetaData
import grid.model.R
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import style.CellDimensions

/**
 * Receives GridTouchListener callbacks from the selection view. Many callbacks only forward to
 * gridListener, and those with a result return false when no listener is set.
 */
class GridGestureHandler(private val context: Context, gridViewController: GridController) : GridSelectionView.GridTouchListener {
    /**
     * Assigned only in init, from the constructor context, so the later non-null assertions hold
     * once construction succeeds. It is used to reach the window decor view that hosts the zoom
     * label.
     */
    private var activity: Activity? = null
    /**
     * colsWidth and rowsHeight hold the startY and startX results of the last updateLayout. They
     * are fed back in as minValue and maxValue on the next call, so each computation sees the
     * previous one.
     */
    private var colsWidth = 0f
    /**
     * Lower bound for the horizontal clamp in scrollHorizontal, and the origin for the horizontal
     * scroll bar position. It stays 0 until updateLayout runs.
     */
    var contentLeft = 0f
        private set
    /**
     * Upper bound for the horizontal clamp, passed as setScrollStart. It is also scaled by the
     * zoom to give the top view's content width.
     */
    private var contentRight = 0f
    private var rowsHeight = 0f
    /**
     * Passed to the vertical clamp as its item size, and scaled by the zoom to give the top view's
     * content height.
     */
    private var contentBottom = 0f
    /**
     * Passed to the vertical clamp as maxOffset, and the origin for the vertical scroll bar
     * position.
     */
    var contentTop = 0f
        private set
    private var freezeInfo: FreezeController? = null
    private val gridController: GridController = gridViewController
    private var gridListener: GridGestureListener? = null
    private var gridView: GridView2? = null
    /**
     * handleScroll clears all four change flags before moving anything and ORs them into its
     * result. The two header flags are set only through setHeaderColChanged and
     * setHeaderRowChanged, so a call counts only if it lands during a handleScroll, after the
     * reset.
     */
    private var headerColChanged = false
    private var headerRowChanged = false
    /**
     * Starts as the controller's metadata and is replaced in bind. Hit testing and the frozen
     * column offset read header positions from it.
     */
    private var headerView: GridMetaData? = gridController.gridMeta
    private var horizontalChanged = false
    /**
     * Result of the last handleScroll that had a viewport. It is returned unchanged when no
     * viewport is bound.
     */
    private var scrolled = false
    private var singleTapListener: SelectionGestureListener? = null
    /**
     * Snapshot taken by beginZoom. startScrollX and startScrollY are the main offsets (viewport
     * width and height), and startFrozenX and startFrozenY are the frozen margins. applyZoom hands
     * all of them to FreezeLayoutCalculator.
     */
    private var startFrozenX = 0f
    private var startFrozenY = 0f
    private var startScrollX = 0f
    private var startScrollY = 0f
    /**
     * Canvas zoom at the start of a pinch. It is reset to GridDefaults.defaultZoom when the pinch
     * ends.
     */
    private var startZoom = 0f
    private var verticalChanged = false
    /**
     * Mutable scroll state. width and height hold the clamped horizontal and vertical offsets, and
     * marginLeft and marginTop hold the frozen offsets. It stays null until bind, and the scroll
     * methods skip their work while it is null.
     */
    private var viewport: CellDimensions? = null
    /**
     * Set by onPressStart and consumed by the first handleScroll afterwards, so the scroll bar
     * choice is made once per press.
     */
    private var axisPending = false
    private val zoomLabel: TextView = TextView(context)
    private val zoomTextBuilder = PercentFormatter()

    /**
     * Input to PercentFormatter. value is the zoom to display, and the scale, thresholds and
     * maximum/minimum strings are re-read from GridRenderUtils and resources on every access.
     */
    private val zoomLabelData = object : PercentFormatter.PercentInput() {
        override val maxValue: Float get() {
            return GridRenderUtils.getCellSpacing(getContext())
        }

        override val highLabel: String get() {
            return getContext().getResources().getString(R.string.maximum)
        }

        override val highThreshold: Float get() {
            return GridRenderUtils.getDefaultWidth(getContext())
        }

        override val lowLabel: String get() {
            return getContext().getResources().getString(R.string.minimum)
        }

        override val lowThreshold: Float get() {
            return GridRenderUtils.getDefaultHeight(getContext())
        }

        override var value: Float = 0.0f
    }
    private val zoomCalculator: ScaleCalculator = ScaleCalculator()
    /**
     * Input to ScaleCalculator. value is the detector's scale factor, multiplier is the current
     * canvas zoom, and min, max and divisor are the same limits that applyZoom clamps against.
     */
    private val zoomData = object : ScaleCalculator.ScaleInput() {
        override val divisor: Float get() {
            return GridRenderUtils.getCellSpacing(getContext())
        }

        override val max: Float get() {
            return GridRenderUtils.getDefaultWidth(getContext())
        }

        override val min: Float get() {
            return GridRenderUtils.getDefaultHeight(getContext())
        }

        override val multiplier: Float get() {
            return gridController.canvasZoom
        }

        override var value: Float = 0.0f
    }
    private val scrollCalculator: FreezeLayoutCalculator = FreezeLayoutCalculator()
    /**
     * Input to FreezeLayoutCalculator, used only in applyZoom. The getters read live controller
     * geometry and the freeze state. The var fields are filled from the focus point and the
     * beginZoom snapshot right before computeLayout.
     */
    private val freezeLayoutData = object : FreezeLayoutCalculator.FreezeLayoutInput() {
        override val left: Float get() {
            return gridController.colHeaderHeight
        }

        override val viewWidth: Float get() {
            return gridController.leftPaneWidth
        }

        override val viewHeight: Float get() {
            return gridController.topPaneOffset
        }

        override val freezeType: Int? get() {
            return freezeInfo?.freezeState
        }

        override val maxHeight: Float get() {
            return gridController.contentHeight
        }

        override val maxScroll: Float get() {
            return gridController.contentWidth
        }

        @Override
        override fun scaleValue(i: Float): Float {
            return GridRenderUtils.scaleToZoom(i, gridController.canvasZoom)
        }

        override val outerWidth: Float get() {
            return gridController.scrollableHeight
        }

        override val outerHeight: Float get() {
            return gridController.scrollableWidth
        }

        override val startOffset: Float get() {
            return gridController.rowHeaderWidth
        }

        override val scrollOffset: Float get() {
            return gridController.canvasZoom
        }

        override var freezeColumns: Float = 0.0f
        override var freezeRows: Float = 0.0f
        override var frozenColumns: Float = 0.0f
        override var frozenRows: Float = 0.0f
        override var maxWidth: Float = 0.0f
        override var right: Float = 0.0f
        override var top: Float = 0.0f
    }
    /**
     * Each clamp is paired with a reusable input object. scrollHorizontal and scrollVertical
     * refill that object on every call, so no value carries over between scrolls.
     */
    private val verticalScrollState: VerticalScrollState = VerticalScrollState()
    private val verticalScroller: EdgeClamper = EdgeClamper()
    private val horizontalScrollState: HorizontalScrollState = HorizontalScrollState()
    private val horizontalScroller: BoundsClamper = BoundsClamper()
    private val hitTester: CellRangeCalculator = CellRangeCalculator()
    /**
     * Input to CellRangeCalculator. scrollX and scrollY carry the point set by hitTest. Column and
     * row coordinates go through the viewport and freeze info and come back as 0 with no viewport
     * bound. Header lookups give null when headerView is null.
     */
    private val hitTestSource = object : CellRangeCalculator.CellRangeInput() {
        override var scrollX = 0f
        override var scrollY = 0f

        override fun columnAtX(dx: Float): Float {
            return viewport?.let {
                GridRenderUtils.computeX(
                    dx, gridController.canvasZoom, it, getFreezeInfo()
                )
            } ?: 0f
        }

        override fun rowAtY(dy: Float): Float {
            return viewport?.let {
                GridRenderUtils.computeY(
                    dy, gridController.canvasZoom, it, getFreezeInfo()
                )
            } ?: 0f
        }

        override val startX: Float? get() {
            return headerView?.getColHeaderHeight()
        }

        override fun getColumnIndex(dx: Float): Int? {
            return headerView?.getColHeaderPosition(dx)
        }

        override fun getRowIndex(dy: Float): Int? {
            return headerView?.getRowHeaderPosition(dy)
        }

        override val startY: Float? get() {
            return headerView?.getRowHeaderWidth()
        }

    }
    private val frozenLayoutCalc: ViewportCalculator = ViewportCalculator()
    /**
     * Input to ViewportCalculator for updateLayout. The freeze getters report 0 when no
     * FreezeController is bound. The var fields are overwritten at the start of every
     * updateLayout.
     */
    private val layoutSource = object : ViewportCalculator.ViewportInput() {
        override fun pixelsToCells(i: Float): Float {
            return GridRenderUtils.unzoom(i, gridController.canvasZoom)
        }

        // Returns the header's left edge for the column at index freezedColumns. Without freeze
        // info or header metadata it returns 0.
        override fun getColumnOffset(i: Int): Float {
            val freezeController = getFreezeInfo()
            if (freezeController != null) {
                val freezeColumns = freezeController.freezedColumns
                val headerView = getHeaderView()
                val columnLeft = headerView?.getColLeft(freezeColumns)
                if (columnLeft != null) {
                    return columnLeft
                }
            }
            return 0f
        }

        override fun getColumnStart(i: Int): Float {
            return gridController.getColLeft(i)
        }

        override fun getColumnEnd(i: Int): Float {
            return gridController.getColWidth(i)
        }

        override val freezeColumns: Int get() {
            val freezeController = getFreezeInfo()
            return freezeController?.freezedColumns ?: 0
        }

        override val freezeType: Int get() {
            val freezeController = getFreezeInfo()
            return freezeController?.freezeState ?: 0
        }

        // Reports the frozen row count, or 0 without freeze info.
        override val scrollPosition: Int get() {
            val freezeController = getFreezeInfo()
            return freezeController?.freezedRows ?: 0
        }

        override fun getRowOffset(i: Int): Float {
            return gridController.getRowHeight(i - 1)
        }

        override fun getFreezeRowOffset(i: Int): Float {
            return gridController.getRowTop(i)
        }

        override fun cellsToPixels(i: Float): Float {
            return GridRenderUtils.scaleToZoom(i, gridController.canvasZoom)
        }

        override var columnCount: Int = 0
        override var cellBoundary: Float = 0.0f
        override var maxValue: Float? = null
        override var minValue: Float? = null
        override var rowHeight: Float = 0.0f
        override var rowCount: Int = 0
        override var scrollSize: Float = 0.0f
        override var viewportSize: Float = 0.0f
    }

    /**
     * Styles the zoom label with a black background at alpha 100 of 255 and a 50 px corner radius.
     * The text is white, sized in raw pixels from the dimension resource, with 42 px padding on
     * every side.
     */
    init {
        // Throws ClassCastException unless the handler is constructed with an Activity context.
        activity = context as Activity
        zoomLabel.setBackground(object : PaintDrawable(Color.BLACK) {
            init {
                setAlpha(100)
                setCornerRadius(50f)
            }
        })

        zoomLabel.setTextColor(Color.WHITE)
        zoomLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.zoom_layout_text_size)
        )
        zoomLabel.setPadding(42, 42, 42, 42)
    }

    /**
     * Clamps a proposed horizontal offset, in unzoomed units, between contentLeft and
     * contentRight, given the visible width converted to unzoomed units. The result is stored in
     * viewport.width. The scroll bar is moved to the zoomed distance from contentLeft.
     */
    private fun scrollHorizontal(horizontalScrollValue: Float) {
        horizontalScrollState.scrollOffset = horizontalScrollValue
        horizontalScrollState.startOffset = contentLeft
        horizontalScrollState.setScrollStart(contentRight)
        horizontalScrollState.setViewSize(
            GridRenderUtils.unzoom(gridController.visibleWidth.toFloat(), gridController.canvasZoom)
        )

        // The clamped value is computed even with no viewport bound, but it is only stored and
        // reported when one exists.
        val clampedWidth = horizontalScroller.clampOffset(horizontalScrollState)
        val dimensions = viewport
        if (dimensions != null) {
            val oldWidth = dimensions.width
            dimensions.width = clampedWidth
            gridController.setHorizontalScrollBarPos(
                GridRenderUtils.scaleToZoom(
                    clampedWidth - contentLeft, gridController.canvasZoom
                ).toInt()
            )
            // Pushing past an edge returns the same clamped offset as before, which leaves this
            // false, so overscroll reports no movement.
            horizontalChanged = oldWidth != dimensions.width
        }
    }

    /**
     * Vertical counterpart of scrollHorizontal. It clamps through EdgeClamper using contentTop,
     * contentBottom and the pane height in unzoomed units, then stores the result in
     * viewport.height and moves the vertical scroll bar.
     */
    private fun scrollVertical(
        verticalScrollValue: Float
    ) {
        verticalScrollState.setScrollStart(contentBottom)
        verticalScrollState.startOffset = contentTop
        verticalScrollState.scrollOffset = verticalScrollValue
        verticalScrollState.setViewSize(
            GridRenderUtils.unzoom(gridController.paneHeight.toFloat(), gridController.canvasZoom)
        )

        val clampedHeight = verticalScroller.computeOffset(verticalScrollState)
        val dimensions = viewport
        if (dimensions != null) {
            val oldHeight = dimensions.height
            dimensions.height = clampedHeight
            gridController.setVerticalScrollBarPos(
                GridRenderUtils.scaleToZoom(
                    clampedHeight - contentTop, gridController.canvasZoom
                ).toInt()
            )
            // Stays false when the clamp pins the offset at a bound, so handleScroll can tell
            // whether the content moved.
            verticalChanged = oldHeight != dimensions.height
        }
    }

    /**
     * The first call attaches the label to the decor view with a z of 1001, centered and wrapping
     * its text. Every call then sets the text to the formatted percentage of the given zoom.
     */
    private fun showZoomLabel(zoom: Float) {
        if (zoomLabel.getParent() == null) {
            val n = 1000f
            zoomLabel.setZ(n + 1)
            val mActivityRef = activity!!.getWindow()
            val mViewGroup = mActivityRef.decorView as ViewGroup
            mViewGroup.addView(zoomLabel)
            // The cast holds only while the decor view hands out FrameLayout.LayoutParams.
            zoomLabel.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
            zoomLabel.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
            (zoomLabel.getLayoutParams() as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        }
        zoomLabelData.value = zoom
        zoomLabel.setText(zoomTextBuilder.formatPercent(zoomLabelData))
    }

    /**
     * Returns the cell range under a point. Callers pass elements 0 and 2 as the start and end
     * rows and elements 1 and 3 as the start and end columns to setSelectionRange.
     */
    private fun hitTest(x: Float, y: Float): IntArray {
        hitTestSource.scrollX = x
        hitTestSource.scrollY = y
        return hitTester.computeCellRange(hitTestSource)
    }

    /**
     * ViewGroup.removeView does nothing when the label is not a child, so this is also fine when
     * no zoom label was shown.
     */
    private fun hideZoomLabel() {
        val mActivityRef = activity!!.getWindow()
        val parent = mActivityRef.decorView as ViewGroup
        parent.removeView(zoomLabel)
    }

    /**
     * Converts the finger delta into unzoomed units and routes each axis by freeze state. With
     * state 0, both axes move the main viewport. With rows or columns frozen, the touch coordinate
     * for that axis decides between the frozen margin and the main offset. With both frozen, the
     * four quadrants split the same way. It returns true when any offset or header flag changed.
     */
    fun handleScroll(eveX: Float, eveY: Float, dx: Float, dy: Float, scrollBarsTouched: Boolean): Boolean {
        val touchedVertical = false
        viewport?.let { viewport ->

            var unscaledDx = GridRenderUtils.unzoom(dx, gridController.canvasZoom)
            var unscaledDy = GridRenderUtils.unzoom(dy, gridController.canvasZoom)
            // Clears the flags so the result reflects only this scroll.
            headerColChanged = false;

            headerRowChanged = false;
            verticalChanged = false;
            horizontalChanged = false;
            // With no FreezeController bound, no offset moves, but the listener is still notified
            // and the layout still refreshes.
            freezeInfo?.let {
                when (it.freezeState) {
                    0 -> {
                        val height = viewport.height + unscaledDy
                        val width = viewport.width + unscaledDx
                        scrollToVertical(height)
                        scrollToHorizontal(width)
                    }

                    GridDefaults.rowsFreezeState -> {
                        scrollToHorizontal(viewport.width + unscaledDx)
                        if (eveY < gridController.leftPaneWidth) {
                            it.scrollVertically(viewport.marginTop + unscaledDy)
                        } else {
                            scrollToVertical(viewport.height + unscaledDy)
                        }
                    }

                    GridDefaults.columnsFreezeState -> {
                        scrollToVertical(viewport.height + unscaledDy)
                        if (eveX < gridController.topPaneOffset) {
                            it.scrollHorizontally(viewport.marginLeft + unscaledDx)
                        } else {
                            scrollToHorizontal(viewport.width + unscaledDx)
                        }
                    }

                    // Example with both frozen: a touch with eveX below topPaneOffset and eveY at
                    // or past leftPaneWidth takes the third branch. It scrolls the main viewport
                    // vertically and the frozen margin horizontally.
                    GridDefaults.bothFreezeState -> {
                        if (eveX < gridController.topPaneOffset && eveY < gridController.leftPaneWidth) {
                            val marginTop = viewport.marginTop + unscaledDy
                            val marginLeft = viewport.marginLeft + unscaledDx
                            it.scrollVertically(marginTop)
                            it.scrollHorizontally(marginLeft)
                        } else if (eveX >= gridController.topPaneOffset && eveY < gridController.leftPaneWidth) {
                            val marginTop = viewport.marginTop + unscaledDy
                            val width = viewport.width + unscaledDx
                            it.scrollVertically(marginTop)
                            scrollToHorizontal(width)
                        } else if (eveX < gridController.topPaneOffset && eveY >= gridController.leftPaneWidth) {
                            val height = viewport.height + unscaledDy
                            val marginLeft = viewport.marginLeft + unscaledDx
                            scrollToVertical(height)
                            it.scrollHorizontally(marginLeft)
                        } else if (eveX >= gridController.topPaneOffset && eveY >= gridController.leftPaneWidth) {
                            val height = viewport.height + unscaledDy
                            val width = viewport.width + unscaledDx
                            scrollToVertical(height)
                            scrollToHorizontal(width)
                        }
                    }
                }
            }

            gridListener?.let { it.scrollGrid(eveX, eveY) }

            // The first move after a press decides which scroll bar is shown
            if (axisPending) {
                // The first move of a press chooses the scroll bar. A move that is mostly
                // horizontal hides the vertical bar, and a tie or a mostly vertical move shows it.
                // For example, unscaled dx 10 and dy -12 compare 10 with 12 and show it.
                if (Math.abs(unscaledDx) > Math.abs(unscaledDy)) {
                    gridController.setVerticalScrollBarVisible(false)
                } else {
                    gridController.setVerticalScrollBarVisible(true)
                }
                axisPending = false
            }
            // Grid data is flushed only for scroll-bar drags; onSelectionUpdate always passes
            // false here.
            if (scrollBarsTouched) {
                gridController.flushGridData()
            }
            gridController.refreshLayout(false)
            scrolled =
                horizontalChanged || verticalChanged || headerColChanged || headerRowChanged || touchedVertical
        }
        return scrolled
    }

    fun setGridListener(gridDataListener: GridGestureListener?) {
        this.gridListener = gridDataListener
    }

    fun setHeaderColChanged(q: Boolean) {
        this.headerColChanged = q
    }

    fun setHeaderRowChanged(r: Boolean) {
        this.headerRowChanged = r
    }

    fun setSingleTapListener(p: SelectionGestureListener?) {
        this.singleTapListener = p
    }

    /**
     * Feeds the previous colsWidth and rowsHeight plus the current controller geometry to
     * ViewportCalculator. It then stores the new content bounds that the scroll clamps read,
     * resizes the grid canvas, and sets the top view's content size in zoomed pixels.
     */
    fun updateLayout() {
        layoutSource.minValue = colsWidth
        layoutSource.maxValue = rowsHeight
        layoutSource.cellBoundary = gridController.rowHeaderWidth
        layoutSource.viewportSize = gridController.visibleWidth.toFloat()
        layoutSource.columnCount = gridController.colCount
        layoutSource.rowHeight = gridController.colHeaderHeight
        layoutSource.scrollSize = gridController.paneHeight.toFloat()
        layoutSource.rowCount = gridController.rowCount

        val viewportResult = frozenLayoutCalc.computeViewport(layoutSource)

        // A frozen layout resets the controller's scroll offsets before the new bounds are stored.
        if (viewportResult.isFrozen) {
            gridController.resetScrollOffsets()
        }

        contentLeft = viewportResult.scrollOffsetX
        contentTop = viewportResult.scrollOffsetY
        contentBottom = viewportResult.lastBottom
        contentRight = viewportResult.endX

        // The canvas size comes from endY as its width and lastTop as its height, truncated to
        // whole pixels.
        val paramWidth = viewportResult.endY
        val paramHeight = viewportResult.lastTop

        colsWidth = viewportResult.startY
        rowsHeight = viewportResult.startX

        val params = RelativeLayout.LayoutParams(paramWidth.toInt(), paramHeight.toInt())
        gridView?.let {
            it.setLayoutParameters(params)
        }

        gridController.topView?.let {
            it.setContentSize(
                GridRenderUtils.scaleToZoom(contentRight, gridController.canvasZoom).toInt(),
                GridRenderUtils.scaleToZoom(contentBottom, gridController.canvasZoom).toInt()
            )
        }
    }

    /**
     * Reapplies the stored offsets. The main offsets go back through the clamps, which also
     * refreshes the visible row and column indexes. The frozen margins are reapplied only for the
     * freeze states that freeze that axis. Re-clamping pulls offsets back inside the bounds if the
     * bounds shrank.
     */
    fun syncFreezeCells() {

        viewport?.let { viewport ->
            scrollToVertical(viewport.height)
            scrollToHorizontal(viewport.width)
            freezeInfo?.let {
                if (it.freezeState == GridDefaults.bothFreezeState || it.freezeState == GridDefaults.rowsFreezeState) {
                    it.scrollVertically(viewport.marginTop)
                }
            }
            freezeInfo?.let {
                if (it.freezeState == GridDefaults.bothFreezeState || it.freezeState == GridDefaults.columnsFreezeState) {
                    it.scrollHorizontally(viewport.marginLeft)
                }
            }
        }
    }

    override fun onScaleStart(detector: ScaleGestureDetector) = beginZoom()

    /**
     * Hit-tests the drag point. With no listener, the active selection is set directly. With a
     * listener, the point is forwarded as onTapUp instead. The grid is always reset and redrawn
     * afterwards.
     */
    override fun onDragOffset(x: Float, y: Float) {
        gridController.let {

            val cells = hitTest(x, y)

            if (gridListener == null) {
                it.activeSelection?.setSelectionRange(cells[0], cells[2], cells[1], cells[3])
            }

            gridListener?.onTapUp(x, y)
        }
        gridController.resetAndRedraw()
    }

    /**
     * ScaleCalculator turns the detector's factor into a target zoom. The result is rounded to two
     * decimals before applyZoom, so 1.23456 becomes rint(123.456) / 100 = 1.23, anchored at the
     * detector's focus point.
     */
    override fun onScaleChanged(detector: ScaleGestureDetector, width: Int, height: Int) {
        zoomData.value = detector.scaleFactor
        applyZoom(
            (Math.rint(
                100.0 * zoomCalculator.computeScale(
                    zoomData
                )
            ) / 100).toFloat(), detector.focusX, detector.focusY
        )
    }

    override fun onTouchEnd() {
        gridController.hideScrollBars()
        gridListener?.onScrollStopped()
    }

    /**
     * Scrolls only when the point lies past both headers, or when flag forces it. && binds tighter
     * than ||, so flag alone is enough. The coordinates are shifted to the grid body. For example,
     * with rowHeaderWidth 60 and colHeaderHeight 40, (50, 100) is ignored and (100, 100) scrolls
     * as (40, 60).
     */
    override fun onSelectionUpdate(eveX: Float, eveY: Float, dx: Float, dy: Float, flag: Boolean) {
        if (eveX > gridController.rowHeaderWidth && eveY > gridController.colHeaderHeight || flag) {
            handleScroll(
                eveX - gridController.rowHeaderWidth,
                eveY - gridController.colHeaderHeight,
                dx,
                dy,
                false
            )
        }
    }

    /**
     * Returns false when no listener is set.
     */
    override fun onScrollIntercept(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return gridListener?.onScroll(e1, e2, distanceX, distanceY) ?: false
    }

    /**
     * Does nothing when there is no active selection or it has no bounds.
     */
    override fun onDragCancel() {
        val cells = gridController.activeSelection?.getSelectionBounds() ?: return
        gridListener?.onLongPressDrop(cells)
    }

    /**
     * A non-empty range from the single-tap listener takes precedence: it is applied to the
     * selection and reported. Otherwise the hit-tested cells are reported. With no grid listener,
     * the hit-tested cells are then written to the selection in either case.
     */
    override fun onTapAt(x: Float, y: Float, motionEvent: MotionEvent) {
        val cells = hitTest(x, y)
        val singleTapHandled = singleTapListener?.onSingleTap(x, y, motionEvent)
        if (singleTapHandled != null && singleTapHandled.isNotEmpty()) {
            // When createRange yields null, the selection is left as it was, but the range is
            // still reported.
            GridRenderUtils.createRange(singleTapHandled)?.let { range ->
                gridController.activeSelection?.setSelectionRange(range.startRow, range.endRow, range.startCol, range.endCol)
            }
            gridListener?.onRangeSelected(singleTapHandled)
        } else {
            gridListener?.onRangeSelected(cells)
        }
        if (gridListener == null) {
            gridController.activeSelection?.setSelectionRange(cells[0], cells[2], cells[1], cells[3])
        }
        gridController.resetAndRedraw()

    }

    override fun onPressStart() {
        axisPending = true
    }

    fun getContext(): Context = context

    fun getFreezeInfo(): FreezeController? = freezeInfo

    fun getHeaderView(): GridMetaData? = headerView

    fun getGridController(): GridController = gridController

    fun getColsWidth(): Float = colsWidth

    fun getRowsHeight(): Float = rowsHeight

    override fun onDoubleTap() {
        gridListener?.onDoubleTap()
    }

    override fun onDown(event: MotionEvent): Boolean {
        return gridListener?.onDown(event) ?: false
    }

    override fun onDragStart() {
        gridListener?.onDragStart()
    }

    override fun onLongPress(event: MotionEvent): Boolean {
        return gridListener?.onLongPress(event) ?: false
    }

    /**
     * Clears the canvas zoom flag, then does the same teardown as finishZoom. It refreshes the
     * freeze state unless the state is 0, resets startZoom, redraws, notifies the listener and
     * hides the label. Finally it sets the top view's content size at the final zoom.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
        gridController.gridCanvas.setIsZoom(false)
        val freeze = freezeInfo
        if (freeze?.freezeState != 0) {
            freezeInfo?.updateFreezeState()
        }
        startZoom = GridDefaults.defaultZoom
        gridController.refreshAndRedraw()
        gridListener?.onScaleStart()
        hideZoomLabel()

        gridController.topView?.let {
            it.setContentSize(
                GridRenderUtils.scaleToZoom(contentRight, gridController.canvasZoom).toInt(),
                GridRenderUtils.scaleToZoom(contentBottom, gridController.canvasZoom).toInt()
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent) {
        gridListener?.onTouchEvent(event)
    }

    fun getViewport(): CellDimensions? = viewport


    /**
     * Must run before gestures have any effect. It captures the canvas and metadata from the
     * controller, plus the viewport and freeze controller. A null viewport leaves scrolling
     * disabled.
     */
    fun bind(viewportBoundaries: CellDimensions?, freezeCellsInfo: FreezeController?) {
        gridView = gridController.gridCanvas
        headerView = gridController.gridMeta
        viewport = viewportBoundaries
        freezeInfo = freezeCellsInfo
    }

    /**
     * Divides the requested zoom by the cell spacing, clamps it to the range that getDefaultHeight
     * and getDefaultWidth give, and multiplies back. A pinch past a limit therefore holds the zoom
     * at that limit. It then lets FreezeLayoutCalculator derive offsets that keep the focus point
     * in place, applies them, redraws and updates the label.
     */
    fun applyZoom(zoomValue: Float, focusX: Float, focusY: Float) {
        var zoomValue = zoomValue
        // Clamps the requested zoom to the allowed range
        zoomValue /= GridRenderUtils.getCellSpacing(getContext())
        if (zoomValue >= GridRenderUtils.getDefaultWidth(getContext())) {
            zoomValue = GridRenderUtils.getDefaultWidth(getContext())
        } else if (zoomValue <= GridRenderUtils.getDefaultHeight(getContext())) {
            zoomValue = GridRenderUtils.getDefaultHeight(getContext())
        }
        val newZoom = zoomValue * GridRenderUtils.getCellSpacing(getContext())
        gridView?.let {
            it.zoom = newZoom
        }
        gridListener?.let {
            val view = gridView
            it.setZoom(view?.zoom ?: 1.0f)
        }

        // top and right take the focus x and y, and maxWidth takes the starting zoom. frozenRows
        // and frozenColumns take the starting main offsets, and freezeRows and freezeColumns take
        // the starting frozen margins.
        freezeLayoutData.top = focusX
        freezeLayoutData.right = focusY
        freezeLayoutData.maxWidth = startZoom
        freezeLayoutData.frozenRows = startScrollX
        freezeLayoutData.frozenColumns = startScrollY
        freezeLayoutData.freezeRows = startFrozenX
        freezeLayoutData.freezeColumns = startFrozenY

        val zoomLayout = scrollCalculator.computeLayout(freezeLayoutData)

        val freeze = freezeInfo
        // With state 0, only the main offsets move. Otherwise the freeze state is refreshed first.
        // Frozen rows add the vertical margin from right, frozen columns add the horizontal margin
        // from bottom, and any other state, including no FreezeController, runs all four calls,
        // whose freeze calls then do nothing when freezeInfo is null.
        if (freeze != null && freeze.freezeState == 0) {
            scrollToVertical(GridRenderUtils.unzoom(zoomLayout.top, gridController.canvasZoom))
            scrollToHorizontal(GridRenderUtils.unzoom(zoomLayout.left, gridController.canvasZoom))
        } else {
            freezeInfo?.updateFreezeState()
            if (freezeInfo?.freezeState == GridDefaults.rowsFreezeState) {
                scrollToVertical(GridRenderUtils.unzoom(zoomLayout.top, gridController.canvasZoom))
                freezeInfo?.scrollVertically(GridRenderUtils.unzoom(zoomLayout.right, gridController.canvasZoom))
                scrollToHorizontal(GridRenderUtils.unzoom(zoomLayout.left, gridController.canvasZoom))
            } else if (freezeInfo?.freezeState == GridDefaults.columnsFreezeState) {
                scrollToVertical(GridRenderUtils.unzoom(zoomLayout.top, gridController.canvasZoom))
                scrollToHorizontal(GridRenderUtils.unzoom(zoomLayout.left, gridController.canvasZoom))
                freezeInfo?.scrollHorizontally(GridRenderUtils.unzoom(zoomLayout.bottom, gridController.canvasZoom))
            } else {
                scrollToVertical(GridRenderUtils.unzoom(zoomLayout.top, gridController.canvasZoom))
                freezeInfo?.scrollVertically(GridRenderUtils.unzoom(zoomLayout.right, gridController.canvasZoom))
                scrollToHorizontal(GridRenderUtils.unzoom(zoomLayout.left, gridController.canvasZoom))
                freezeInfo?.scrollHorizontally(
                    GridRenderUtils.unzoom(
                        zoomLayout.bottom,
                        gridController.canvasZoom
                    )
                )
            }
        }

        gridListener?.onScale()

        gridController.updateHeaderOffsets()
        gridView?.let {
            it.setIsZoom(true)
        }
        gridController.refreshAndRedraw()

        // The open editor's text is rescaled to the pending scale divided by 0.75 and multiplied
        // by the canvas zoom. For example, 12 / 0.75 × 2 gives 32.
        if (gridController.hasSelection()) {
            val text: EditText? = gridController.highlighter?.getEditor()
            gridController.highlighter?.getPendingScale()?.let { pendingScale ->
                val scaleFactor = pendingScale / 0.75f * gridController.canvasZoom
                text?.setTextSize(scaleFactor)
            }
        }
        showZoomLabel(gridController.canvasZoom)
    }

    override fun verticalScrolled(rawY1: Float, rawY2: Float) {
        gridListener?.verticalScrolled(rawY1, rawY2)
    }

    /**
     * Pinch teardown without clearing the canvas zoom flag. Otherwise it matches the steps in
     * onScaleEnd.
     */
    fun finishZoom() {
        val freeze = freezeInfo
        if (freeze?.freezeState != 0) {
            freezeInfo?.updateFreezeState()
        }
        startZoom = GridDefaults.defaultZoom
        gridController.refreshAndRedraw()
        gridListener?.onScaleStart()
        hideZoomLabel()

        gridController.topView?.let {
            it.setContentSize(
                GridRenderUtils.scaleToZoom(contentRight, gridController.canvasZoom).toInt(),
                GridRenderUtils.scaleToZoom(contentBottom, gridController.canvasZoom).toInt()
            )
        }
    }

    /**
     * Snapshots the main offsets and the zoom for applyZoom, shows the label at the starting zoom
     * and notifies the listener. The frozen margins are captured only when the freeze state is not
     * 0 (null counts as not 0). Otherwise the previous values are kept.
     */
    fun beginZoom() {

        startScrollY = viewport?.height ?: 0f
        startScrollX = viewport?.width ?: 0f

        if (freezeInfo?.freezeState != 0) {
            startFrozenY = viewport?.marginTop ?: 0f
            startFrozenX = viewport?.marginLeft ?: 0f
        }
        startZoom = gridController.canvasZoom
        showZoomLabel(startZoom)
        gridListener?.onScaleStart()
    }

    /**
     * Adapts the horizontal scroll to BoundsInput. offset is the requested value, minOffset is
     * contentLeft, maxOffset is the value given to setScrollStart (contentRight), and itemSize is
     * the visible width in unzoomed units.
     */
    class HorizontalScrollState : BoundsClamper.BoundsInput() {
        var scrollOffset = 0f
        var startOffset = 0f
        private var viewSize = 0f
        private var scrollStart = 0f

        override val itemSize: Float get() {
            return viewSize
        }

        fun setViewSize(c: Float) {
            viewSize = c
        }

        override val offset: Float get() {
            return scrollOffset
        }

        override val maxOffset: Float get() {
            return scrollStart
        }

        fun setScrollStart(d: Float) {
            scrollStart = d
        }

        override val minOffset: Float get() {
            return startOffset
        }

    }

    /**
     * Adapts the vertical scroll to EdgeInput. offset is the requested value, itemSize comes from
     * setScrollStart (contentBottom), maxOffset is startOffset (contentTop), and viewStart is the
     * pane height in unzoomed units.
     */
    class VerticalScrollState : EdgeClamper.EdgeInput() {
        var scrollOffset = 0f
        var startOffset = 0f
        private var viewSize = 0f
        private var scrollStart = 0f

        override val itemSize: Float get() {
            return scrollStart
        }

        fun setScrollStart(d: Float) {
            scrollStart = d
        }

        override val maxOffset: Float get() {
            return startOffset
        }

        override val viewStart: Float get() {
            return viewSize
        }

        fun setViewSize(c: Float) {
            viewSize = c
        }

        override val offset: Float get() {
            return scrollOffset
        }

    }

    /**
     * After clamping, records in the viewport the column at the current offset as columnSpan. It
     * records the column at the offset plus the unzoomed visible width as rowIndex.
     */
    fun scrollToHorizontal(scrollToValue: Float) {
        scrollHorizontal(scrollToValue)
        viewport?.let {
            val i = gridController.getColHeaderPosition(
                it.width + GridRenderUtils.unzoom(
                    gridController.visibleWidth.toFloat(),
                    gridController.canvasZoom
                )
            )
            it.columnSpan = gridController.getColHeaderPosition(it.width)
            it.rowIndex = i
        }
    }

    /**
     * Clamps and stores the offset first. When the pane height is not positive it returns early,
     * leaving leftPadding and rowSpan unchanged. Otherwise they get the rows at the top edge and
     * at the top edge plus the unzoomed pane height.
     */
    fun scrollToVertical(scrollToValue: Float) {
        scrollVertical(scrollToValue)
        if (gridController.paneHeight <= 0) return

        viewport?.let {
            val i = gridController.getRowHeaderPosition(
                it.height + GridRenderUtils.unzoom(
                    gridController.paneHeight.toFloat(),
                    gridController.canvasZoom
                )
            )
            it.leftPadding = gridController.getRowHeaderPosition(it.height)
            it.rowSpan = i
        }
    }
}
