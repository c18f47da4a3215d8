/*
 * Draws two draggable scroll handles over a grid view: a vertical one at the side edge and a
 * horizontal one along the bottom. Each handle is a RelativeLayout holding one ImageView, sized
 * from ZoomState's zoom. A touch on a handle expands it, dragging feeds raw touch coordinates
 * through a drag calculator to move the handle and scroll the grid via gridManager, and release
 * animates it back to its resting edge and starts a 3000 ms hide timer. The position, layout and
 * drag calculators read live grid geometry through the anonymous listener objects declared at the
 * bottom. All touch and hide state lives in shared fields of this class.
 */
package app.grid.scroll

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.grid3.GridController
import com.zoho.grid.android.zgridview.GridViewLayout
import grid.model.DrawableIds
import grid.render.GridRenderUtils
import grid.render.ZoomState
import app.grid4.GridController as GridManager
import scrollcalc.HorizontalBarPositionCalculator
import scrollcalc.HorizontalDragCalculator
import scrollcalc.VerticalBarLayoutCalculator
import scrollcalc.VerticalBarPositionCalculator
import scrollcalc.VerticalDragCalculator

/**
 * Manages horizontal and vertical scroll bars within a grid view.
 * Handles creation, initialization, display, and touch interaction for both scroll bars.
 */
class GridScrollBarManager(ctx: Context, val gridViewController: GridController, val gridManager: GridManager) {

    /**
     * Used to build the handle views and to look up the vibrator service.
     */
    private var context: Context = ctx

    /**
     * Both handles are assigned in init through createVerticalBar and createHorizontalBar, so
     * every later method can use them.
     */
    private lateinit var verticalScrollBar: RelativeLayout

    private lateinit var horizontalScrollBar: RelativeLayout

    /**
     * Base handle thickness before zoom scaling. Integer division happens before scaling, so
     * barThickness / 2 is 25 and barThickness / 8 is 6.
     */
    private val barThickness = 50

    /**
     * Raw screen coordinate of the previous touch event along the dragged axis. Both touch
     * listeners share it: it is set on ACTION_DOWN and after each ACTION_MOVE.
     */
    private var touchPosition = 0f

    /**
     * Set from the drag calculator's result on each move and cleared on release. It blocks hiding
     * and is passed to the position listeners.
     */
    private var isTouched = false

    /**
     * Set only by activateScrollBar and cleared by scheduleHide. While one bar is active, the
     * other bar's show method does nothing and this bar's hide method is skipped.
     */
    private var verticalActive = false

    private var horizontalActive = false


    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the hide runnable
     * runs there.
     */
    private val handler = Handler()

    /**
     * Hides the scroll bars unless one is being dragged.
     */
    private val hideRunnable = Runnable {
        // Each hide method also checks its own active flag, so this only hides bars no longer
        // marked active.
        if (!isTouched) {
            hideHorizontalBar()
            hideVerticalBar()
        }
    }

    /**
     * Init runs before the properties declared below it (calculators and listeners) are
     * initialised. Code reached from here must not touch them; they are used only from touch
     * callbacks and public methods called later.
     */
    init {
        createVerticalBar()
        createHorizontalBar()
        scheduleHide()
    }

    /**
     * Schedules the scroll bars to hide after 3 seconds of inactivity.
     */
    fun scheduleHide() {
        // Clearing both flags lets the hide methods pass their active checks when the runnable
        // fires.
        horizontalActive=false
        verticalActive=false
        // Earlier posts of hideRunnable stay queued here; only activateScrollBar removes them.
        handler.postDelayed(hideRunnable, 3000)
    }

    /**
     * Removes both scroll bars from the given grid view layout.
     *
     */
    fun removeScrollBars(gridView: GridViewLayout) {
       // The removal is deferred to the view's message queue. The indexOfChild check means a bar
       // that is not a child is skipped rather than removed.
       gridView.post({
           if (gridView.indexOfChild(horizontalScrollBar) != -1) {
               gridView.removeView(horizontalScrollBar)
           }
           if (gridView.indexOfChild(verticalScrollBar) != -1) {
               gridView.removeView(verticalScrollBar)
           }
       })
    }

    /**
     * Refreshes the layout of both scroll bars based on the current view dimensions.
     */
    fun refreshLayout() {
        // Passing true rebuilds the size and resting image at the current zoom as well as moving
        // each bar to its edge.
        layoutVerticalBar(computeVerticalBarX().toFloat(), true)
        layoutHorizontalBar(computeHorizontalBarY().toFloat(), true)
    }

    /**
     * Moves the vertical scroll bar to match the given scroll position.
     *
     * @param verticalScrollBarPos The current vertical scroll position.
     */
    fun setVerticalScrollPosition(verticalScrollBarPos: Int) {
        // Update the calculator listener with the current position and touch state
        verticalBarPositionListener.setRowIndex(verticalScrollBarPos)
        // The listener stores the index and a snapshot of isTouched; the calculator reads them
        // back through rowIndex() and touched(). A null result leaves the bar where it is.
        verticalBarPositionListener.setTouched(isTouched)

        // Compute the new Y position for the vertical scroll bar
        val verticalY = verticalBarPositionCalculator.calculate(verticalBarPositionListener) ?: return

        // Apply new Y position to the vertical scroll bar
        verticalScrollBar.y = verticalY.toFloat()
    }

    /**
     * Moves the horizontal scroll bar to match the given scroll position.
     *
     * @param horScrollBarPos The current horizontal scroll position.
     */
    fun setHorizontalScrollPosition(horScrollBarPos: Int) {
        // Update the calculator listener with the current position and touch state
        horizontalBarPositionListener.setColIndex(horScrollBarPos)
        // Same scheme as the vertical bar: a null result from the calculator leaves the bar's x
        // unchanged.
        horizontalBarPositionListener.setTouched(isTouched)

        // Compute the new X position for the horizontal scroll bar
        val horizontalX = horizontalBarPositionCalculator.calculate(horizontalBarPositionListener) ?: return

        // Apply new X position to the horizontal scroll bar
        horizontalScrollBar.x = horizontalX.toFloat()
    }

    private fun hideHorizontalBar() {

        // The fade is started, but visibility is set to GONE in the same call.
        if (!isTouched && !horizontalActive) {
            horizontalScrollBar.animate().alpha(0f)

            horizontalScrollBar.visibility = View.GONE
        }

    }

    private fun hideVerticalBar() {

        if (!isTouched && !verticalActive) {
            verticalScrollBar.animate().alpha(0f)

            verticalScrollBar.visibility = View.GONE
        }

    }

    /**
     * False animates the bar back to its resting size and y. True switches it at once to the
     * square expanded handle.
     */
    private fun updateHorizontalBar(isTouched: Boolean) {

        if (!isTouched) {

            // Runs from the current y to computeHorizontalBarY(). Intermediate frames only move
            // the bar; the final frame (fraction 1) also restores the resting size and image.
            val animator = ValueAnimator.ofInt(horizontalScrollBar.y.toInt(), computeHorizontalBarY())

            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {

                    val newYValue = animator.animatedValue as Int
                    layoutHorizontalBar(newYValue.toFloat(), animator.animatedFraction == 1f)
                }
            })


            animator.start()

        } else {
            // Square handle side. At zoom 2 this is 124.
            val size = (62 * ZoomState.instance!!.zoom).toInt()


            // Lifts the expanded handle above the bottom edge. With viewHeight 1920 and zoom 2:
            // 1920 - (124 + 16) = 1780.
            val yVal = gridViewController.viewHeight - ( size + 8*ZoomState.instance!!.zoom).toInt()

            val horizontalLayoutParams = RelativeLayout.LayoutParams(size, size)

            horizontalScrollBar.layoutParams = horizontalLayoutParams

            horizontalScrollBar.y = yVal.toFloat()

            // Child 0 is the ImageView added in createHorizontalBar; the cast depends on it
            // staying the first child.
            val imageViewChild = horizontalScrollBar.getChildAt(0) as ImageView


            imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_expanded)

            val newImageViewParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The expanded image is centred on both axes, replacing the resting layout's one-axis
            // centring and margin.
            newImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

            imageViewChild.layoutParams = newImageViewParams

        }
    }

    /**
     * Mirrors updateHorizontalBar, but animates x and takes the expanded size and x from
     * verticalBarLayoutCalculator.
     */
    private fun updateVerticalBar(isTouched: Boolean) {

        if (!isTouched) {

            val finalXValue = computeVerticalBarX()



            // Runs from the current x to the resting edge; only the last frame rebuilds the
            // resting params.
            val animator = ValueAnimator.ofInt(verticalScrollBar.x.toInt(), finalXValue)

            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {

                    val newXValue = animation.animatedValue as Int

                    layoutVerticalBar(newXValue.toFloat(), animation.animatedFraction == 1f)
                }
            })


            animator.start()
        } else {

            // The calculator reads RTL, view width and zoom through verticalBarLayoutListener; the
            // result's size is used for both width and height.
            val layoutResult = verticalBarLayoutCalculator.calculate(verticalBarLayoutListener)

            val size = layoutResult.size()

            val verticalLayoutParams = RelativeLayout.LayoutParams(size, size)
            verticalScrollBar.layoutParams = verticalLayoutParams


            verticalScrollBar.x = layoutResult.x()


            val imageViewChild = verticalScrollBar.getChildAt(0) as ImageView

            imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_expanded)

            val newImageViewParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            newImageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

            imageViewChild.layoutParams = newImageViewParams
        }

    }

    /**
     * Always sets y. When updateParams is true it also rebuilds the resting size and image.
     */
    private fun layoutHorizontalBar(yVal: Float, updateParams: Boolean) {

        if (updateParams) {

            // Width 62 and height barThickness, both scaled. At zoom 2 this gives 124 by 100.
            val horizontalLayoutParams = RelativeLayout.LayoutParams(
                (62 * ZoomState.instance!!.zoom).toInt(),
                (barThickness * ZoomState.instance!!.zoom).toInt()
            )
            horizontalScrollBar.layoutParams = horizontalLayoutParams


            val imageViewChild = horizontalScrollBar.getChildAt(0) as ImageView


            imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_initial)

            val newImageViewParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            newImageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            // (50 / 8) is 6 before scaling, so at zoom 2 the margin is 12.
            newImageViewParams.topMargin = (barThickness / 8 * ZoomState.instance!!.zoom).toInt()

            imageViewChild.layoutParams = newImageViewParams
        }

        horizontalScrollBar.y = yVal
    }

    /**
     * Vertical counterpart of layoutHorizontalBar, with width and height swapped and x set instead
     * of y.
     */
    private fun layoutVerticalBar(xVal: Float, updateParams: Boolean) {


        if (updateParams) {
            val verticalLayoutParams = RelativeLayout.LayoutParams(
                (barThickness * ZoomState.instance!!.zoom).toInt(),
                (62*ZoomState.instance!!.zoom).toInt()
            )
            verticalScrollBar.layoutParams = verticalLayoutParams


            val imageViewChild = verticalScrollBar.getChildAt(0) as ImageView

            imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_initial)

            val newImageViewParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            newImageViewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            // In RTL the image is pushed 25 × zoom from the left, otherwise 6 × zoom. At zoom 2
            // that is 50 or 12.
            newImageViewParams.leftMargin = ((if (gridViewController.isRtlLayout) barThickness / 2 else barThickness / 8 )* ZoomState.instance!!.zoom).toInt()

            imageViewChild.layoutParams = newImageViewParams
        }

        verticalScrollBar.x = xVal
    }

    /**
     * A 20 ms pulse on touch-down. API 26 and above use VibrationEffect; older versions use the
     * millisecond overload.
     */
    private fun vibrate() {


        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(20)
        }

    }

    /**
     * Half the bar hangs off the edge. At zoom 2 the offset is 50: x is viewWidth - 50 (1030 for
     * width 1080), or -50 in RTL.
     */
    private fun computeVerticalBarX(): Int =
        if (gridViewController.isRtlLayout) -(barThickness / 2 * ZoomState.instance!!.zoom).toInt()
        else gridViewController.viewWidth -
                (barThickness / 2 * ZoomState.instance!!.zoom).toInt()


    /**
     * At zoom 2 with viewHeight 1920 this gives 1920 - 50 = 1870.
     */
    private fun computeHorizontalBarY(): Int = gridViewController.viewHeight -
            (barThickness / 2 * ZoomState.instance!!.zoom).toInt()

    /**
     * Creates and initializes the horizontal scroll bar and attaches touch listeners.
     */
    private fun createHorizontalBar() {
        horizontalScrollBar = RelativeLayout(context)
        horizontalScrollBar.setBackgroundResource(DrawableIds.scroll_handler_background)

        // A high z and a zoom-scaled elevation keep the handle drawn above the grid's other
        // children.
        horizontalScrollBar.z = 99f
        horizontalScrollBar.elevation = (20 * ZoomState.instance!!.zoom).toInt().toFloat()

        val imageViewChild = ImageView(context)
        imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_initial)
        // The resting drawable is turned 90 degrees so the horizontal handle lies along the bottom
        // edge.
        imageViewChild.rotation = 90f

        horizontalScrollBar.addView(imageViewChild)

        val yVal = computeHorizontalBarY()

        layoutHorizontalBar(yVal.toFloat(), true)

        horizontalScrollBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // The raw action is forwarded to zoomListener, when one is set, before any local
                // handling.
                gridViewController.zoomListener?.onHorizontalScrollBarTouched(event!!.action)


                // On touch-down: record the start coordinate, buzz, activate this bar (which hides
                // the other and cancels pending hides), then expand the handle.
                if (event!!.action == MotionEvent.ACTION_DOWN) {

                    touchPosition = event.rawX

                    vibrate()
                    activateScrollBar(false)

                    updateHorizontalBar(true)

                } else if (event.action == MotionEvent.ACTION_MOVE) {

                    val isRtl = gridViewController.isRtlLayout

                    // Only succeeds while the vertical bar is not active.
                    showHorizontalBar()

                    // The current raw X goes in as lastOffset and the previous one as
                    // lastPosition; the calculator derives the bar's new x and the scroll offset
                    // from them.
                    horizontalDragListener.setLastOffset(event.rawX)
                    horizontalDragListener.setLastPosition(touchPosition)

                    val dragResult = horizontalDragCalculator.calculate(horizontalDragListener)

                    horizontalScrollBar.x = dragResult.barX()

                    val offset = dragResult.rawOffset()

                    // Stored after the calculation so the next move measures from this event.
                    touchPosition = event.rawX
                    isTouched = dragResult.touched()

                    // In RTL the x passed to handleScroll is mirrored against
                    // contentWidthMinusRowHeader. Both branches pass the horizontal offset as the
                    // third argument and 0 for the vertical one.
                    if (isRtl) {


                        gridManager.scrollBars.handleScroll(
                            gridViewController.contentWidthMinusRowHeader - (horizontalScrollBar.x - gridViewController.rowHeaderWidth),
                            horizontalScrollBar.y - gridViewController.colHeaderHeight,
                            offset.toFloat(), 0f, true
                        )

                    } else {

                        gridManager.scrollBars.handleScroll(
                            horizontalScrollBar.x - gridViewController.rowHeaderWidth,
                            horizontalScrollBar.y - gridViewController.colHeaderHeight, offset.toFloat(), 0f, true
                        )

                    }

                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {

                    // On release or cancel: reset the grid's scroll state, clear the touch flag,
                    // animate back to rest and start the hide timer.
                    gridManager.resetScrollState()
                    isTouched = false
                    updateHorizontalBar(false)
                    scheduleHide()
                }
                // Returning true consumes every event, including ACTION_DOWN, so the view keeps
                // receiving the gesture's later events.
                return true
            }
        })
    }

    /**
    * Creates and initializes the vertical scroll bar and attaches touch listeners.
    */
    private fun createVerticalBar() {

        verticalScrollBar = RelativeLayout(context)
        verticalScrollBar.setBackgroundResource(DrawableIds.scroll_handler_background)
        verticalScrollBar.z = 99f
        verticalScrollBar.elevation = (20 * ZoomState.instance!!.zoom).toInt().toFloat()

        val imageViewChild = ImageView(context)
        imageViewChild.setImageResource(DrawableIds.zs_ic_scroll_handler_initial)
        // Unlike the horizontal handle, this image is not rotated.
        verticalScrollBar.addView(imageViewChild)

        val xVal = computeVerticalBarX()
        layoutVerticalBar(xVal.toFloat(), true)

        verticalScrollBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Same gesture flow as the horizontal handle, using raw Y.
                if (event!!.action == MotionEvent.ACTION_DOWN) {

                    touchPosition = event.rawY

                    vibrate()

                    activateScrollBar(true)

                    updateVerticalBar(true)
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    showVerticalBar()

                    verticalDragListener.setLastOffset(event.rawY)
                    verticalDragListener.setLastPosition(touchPosition)

                    val dragResult = verticalDragCalculator.calculate(verticalDragListener)

                    verticalScrollBar.y = dragResult.barY()
                    val offset = dragResult.rawOffset()

                    touchPosition = event.rawY
                    isTouched = dragResult.touched()
                    // The x argument is mirrored in RTL as in the horizontal listener. The
                    // vertical offset goes in the fourth argument with 0 as the horizontal one.
                    if (gridViewController.isRtlLayout) {

                        gridManager.scrollBars.handleScroll(
                            gridViewController.contentWidthMinusRowHeader - (verticalScrollBar.x - gridViewController.rowHeaderWidth),
                            verticalScrollBar.y - gridViewController.colHeaderHeight, 0f, offset.toFloat(), true
                        )


                    } else {

                        gridManager.scrollBars.handleScroll(
                            verticalScrollBar.x - gridViewController.rowHeaderWidth,
                            verticalScrollBar.y - gridViewController.colHeaderHeight, 0f, offset.toFloat(),
                            true
                        )

                    }


                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {

                    gridManager.resetScrollState()
                    isTouched = false

                    updateVerticalBar(false)
                    scheduleHide()
                }
                return true
            }
        })
    }


    /**
     * Gives callers direct access to the drag calculator instance used by the horizontal touch
     * listener.
     */
    fun getHorizontalDragCalculatorRef(): HorizontalDragCalculator {
        return this.horizontalDragCalculator
    }

    /**
     * Activates and displays the selected scroll bar.
     *
     * @param showVerticalScroll True to show vertical scroll bar, false to show horizontal scroll bar.
     */
    fun activateScrollBar(showVerticalScroll: Boolean) {
        // Removes every queued hideRunnable, so a bar being dragged is not hidden by an earlier
        // timer.
        handler.removeCallbacks(hideRunnable)
        if(showVerticalScroll) {
            verticalActive = true
            horizontalActive = false
            showVerticalBar()
            // The other bar is only made transparent; its visibility is left as it was.
            horizontalScrollBar.alpha=0f
        } else {
            verticalActive = false
            horizontalActive = true
            showHorizontalBar()
            verticalScrollBar.alpha=0f

        }
    }

    private fun showHorizontalBar() {

        // Skipped while the vertical bar is active, so both handles are never shown together
        // during a vertical drag.
        if (!verticalActive) {
            horizontalScrollBar.visibility = View.VISIBLE

            horizontalScrollBar.alpha = 1f

        }

    }

    private fun showVerticalBar() {

        if (!horizontalActive) {
            verticalScrollBar.visibility = View.VISIBLE

            verticalScrollBar.alpha = 1f

        }

    }

    fun getHorizontalScrollBar(): View {
        return horizontalScrollBar
    }

    fun getVerticalScrollBar(): View {
        return verticalScrollBar
    }

    /**
     * Posted to the layout's queue. indexOfChild guards against adding a bar that is already a
     * child of this layout.
     */
    fun addScrollBars(gridViewLayout: GridViewLayout) {
        gridViewLayout.post(object : Runnable {
            override fun run() {
                if (gridViewLayout.indexOfChild(getHorizontalScrollBar()) == -1) {
                    gridViewLayout.addView(
                        getHorizontalScrollBar()
                    )
                }
                if (gridViewLayout.indexOfChild(getVerticalScrollBar()) == -1) {
                    gridViewLayout.addView(
                        getVerticalScrollBar()
                    )
                }
            }
        })
    }

    /**
     * Declared after init, so it is initialised only after the bars are created.
     */
    private val horizontalDragCalculator = HorizontalDragCalculator()

    /**
     * Adapter read by horizontalDragCalculator. Each getter queries gridViewController or
     * gridManager at call time, so calculations use the current geometry, zoom and scroll margin.
     */
    val horizontalDragListener = object : HorizontalDragCalculator.HorizontalDragListener {
        override fun barX(): Float {
            return horizontalScrollBar.x
        }

        override fun barWidth(): Int = horizontalScrollBar.width

        override fun lastPosition(): Float {
            return this.lastPos
        }

        override fun lastOffset(): Float {
            return this.lastOff
        }

        override fun setLastOffset(offset: Float) {
            this.lastOff = offset
        }

        override fun setLastPosition(position: Float) {
            this.lastPos = position
        }

        override fun colWidth(col: Int): Float {
            return gridViewController.getColWidth(col).toFloat()
        }

        override fun colLeft(col: Int): Float {
            return gridViewController.getColLeft(col).toFloat()
        }

        override fun offset(): Float {
            return gridManager.scrollState.marginLeft
        }

        override fun visibleWidth(): Float {
            return gridViewController.visibleWidth.toFloat()
        }

        override fun colCount(): Int {
            return gridViewController.colCount
        }

        override fun canvasZoom(): Float {
            return gridViewController.canvasZoom.toFloat()
        }

        override fun maxUsedCol(): Int {
            return gridViewController.maxUsedCol
        }

        override fun topOffset(): Float {
            return gridViewController.topOffset.toFloat()
        }

        override fun contentLeft(): Float {
            return gridManager.scrollBars.contentLeft
        }

        override fun rowHeaderWidth(): Float {
            return gridViewController.rowHeaderWidth.toFloat()
        }

        override fun contentWidth(): Float {
            return gridViewController.contentWidth.toFloat()
        }

        override fun canvasWidth(): Int {
            return gridViewController.canvasWidth
        }

        override val isRtl: Boolean get() {
            return gridViewController.isRtlLayout
        }

        // Written by the touch listener just before each calculate call.
        private var lastPos = 0f
        private var lastOff = 0f
    }

    /**
     * Must stay private: Kotlin keeps an anonymous object's own type only for local or private
     * declarations. The non-override setLastOffset and setLastPosition are reachable only through
     * that type.
     */
    private val verticalDragListener = object : VerticalDragCalculator.VerticalDragListener {
        override fun rowHeight(row: Int): Float {
            return gridViewController.getRowHeight(row).toFloat()
        }

        override fun rowTop(row: Int): Float {
            return gridViewController.getRowTop(row).toFloat()
        }

        override fun rowCount(): Int {
            return gridViewController.rowCount
        }

        override fun canvasZoom(): Float {
            return gridViewController.canvasZoom.toFloat()
        }

        override fun maxUsedRow(): Int {
            return gridViewController.maxUsedRow
        }

        override fun leftOffset(): Float {
            return gridViewController.leftOffset.toFloat()
        }

        override fun contentTop(): Float {
            return gridManager.scrollBars.contentTop
        }

        override fun colHeaderHeight(): Float {
            return gridViewController.colHeaderHeight.toFloat()
        }

        override fun paneHeight(): Float {
            return gridViewController.paneHeight.toFloat()
        }

        override fun contentHeight(): Float {
            return gridViewController.contentHeight.toFloat()
        }

        override fun barY(): Float {
            return verticalScrollBar.y
        }

        override fun barHeight(): Int = verticalScrollBar.height

        override fun scrollPosition(): Float {
            return gridManager.scrollState.marginTop
        }

        override fun lastPosition(): Float {
            return this.lastPos
        }

        override fun lastOffset(): Float {
            return this.lastOff
        }

        fun setLastOffset(offset: Float) {
            this.lastOff = offset
        }

        fun setLastPosition(position: Float) {
            this.lastPos = position
        }

        private var lastPos = 0f

        private var lastOff = 0f




    }

    /**
     * Public, unlike the horizontal calculator, which is exposed only through
     * getHorizontalDragCalculatorRef.
     */
    val verticalDragCalculator = VerticalDragCalculator()



    private val verticalBarLayoutCalculator = VerticalBarLayoutCalculator()

    /**
     * Supplies RTL, view width and zoom for the expanded vertical handle's size and x.
     */
    private val verticalBarLayoutListener = object : VerticalBarLayoutCalculator.VerticalBarLayoutListener {
        override val isRtl: Boolean get() = gridViewController.isRtlLayout

        override fun viewWidth(): Float = gridViewController.viewWidth.toFloat()

        override fun zoom(): Float = ZoomState.instance!!.zoom
    }

    private val verticalBarPositionCalculator = VerticalBarPositionCalculator()

    /**
     * Private for the same reason as verticalDragListener: setRowIndex and setTouched are not
     * interface members.
     */
    private val verticalBarPositionListener = object : VerticalBarPositionCalculator.VerticalBarPositionListener {
        override fun contentHeight(): Float = gridViewController.contentHeight.toFloat()
        override fun paneHeight(): Float = gridViewController.paneHeight.toFloat()
        override fun barHeight(): Float = verticalScrollBar.height.toFloat()
        override fun colHeaderHeight(): Float = gridViewController.colHeaderHeight.toFloat()
        // Values are scaled by the grid's canvasZoom through GridRenderUtils.
        override fun scale(value: Float): Float = GridRenderUtils.scaleToZoom(value,gridViewController.canvasZoom)

        override fun leftOffset(): Float = gridViewController.leftOffset.toFloat()

        override fun leftPaneWidth(): Float = gridViewController.leftPaneWidth.toFloat()

        override fun rowCount(): Int = gridViewController.rowCount

        override fun rowHeight(rowVal: Int): Float = gridViewController.getRowHeight(rowVal).toFloat()

        override fun rowTop(rowVal: Int): Float = gridViewController.getRowTop(rowVal).toFloat()

        override fun maxUsedRow(): Int = gridViewController.maxUsedRow

        // Holds the row index set by setVerticalScrollPosition just before calculate reads it.
        private var rowIndexValue: Int = 0
        override fun rowIndex(): Int = rowIndexValue
        fun setRowIndex(index: Int) { rowIndexValue = index }

        private var touchedValue: Boolean = false
        override fun touched(): Boolean = touchedValue
        fun setTouched(value: Boolean) { touchedValue = value }
    }


    private val horizontalBarPositionCalculator = HorizontalBarPositionCalculator()

    /**
     * Feeds horizontalBarPositionCalculator with live column geometry, RTL state and pane offsets.
     * It stays private so setColIndex and setTouched remain callable.
     */
    private val horizontalBarPositionListener = object : HorizontalBarPositionCalculator.HorizontalBarPositionListener {
        override fun canvasWidth(): Int = gridViewController.canvasWidth
        override fun barWidth(): Int = horizontalScrollBar.width
        override fun scale(value: Float): Float = GridRenderUtils.scaleToZoom(value,gridViewController.canvasZoom)

        override fun contentWidth(): Float = gridViewController.contentWidth.toFloat()

        override fun visibleWidth(): Float = gridViewController.visibleWidth.toFloat()
        override fun rowHeaderWidth() : Float = gridViewController.rowHeaderWidth.toFloat()

        override fun colCount(): Int = gridViewController.colCount

        override fun colWidth(col: Int): Float = gridViewController.getColWidth(col).toFloat()

        override fun colLeft(col: Int): Float = gridViewController.getColLeft(col).toFloat()
        override val isRtl: Boolean get() = gridViewController.isRtlLayout

        override fun topOffset(): Float = gridViewController.topOffset.toFloat()

        override fun topPaneOffset(): Float = gridViewController.topPaneOffset.toFloat()

        override fun maxUsedCol(): Int = gridViewController.maxUsedCol

        // Set by setHorizontalScrollPosition immediately before each calculation.
        private var colIndexValue: Int = 0
        override fun colIndex(): Int = colIndexValue
        fun setColIndex(index: Int) { colIndexValue = index }

        private var touchedValue: Boolean = false
        override fun touched(): Boolean = touchedValue
        fun setTouched(value: Boolean) { touchedValue = value }
    }
}
