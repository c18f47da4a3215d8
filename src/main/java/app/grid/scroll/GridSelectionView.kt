/*
 * Turns touch, mouse-wheel and drag events into grid scrolling, pinch scaling, selection-box
 * dragging and long-press drag-and-drop, and forwards most results to a GridTouchListener taken
 * from the grid manager's scrollBars. onTouchEvent passes every event to a GestureDetector and a
 * ScaleGestureDetector. Their inner listeners set the shared mode, boxSelecting, selectionBox and
 * flinging state, and onTouchEvent resets it on cancel and up. Scrolling accumulates in
 * scrollOffsetX/Y and is applied with scrollTo, while flings run through a Scroller that
 * computeScroll advances each frame. Near an edge, updateDragSelection asks a SelectionResolver
 * whether to auto-scroll, and startAutoScroll then reposts a task every 20 ms until a handler
 * removes it.
 */
package app.grid.scroll

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.DragEvent
import android.view.GestureDetector
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Scroller
import app.grid.calc.DragScrollCalculator
import app.grid.calc.FlingCalculator
import app.grid.calc.LongPressDetector
import app.grid.calc.ScrollCalculator
import app.grid.calc.SelectionResolver
import app.grid4.GridController as GridManager
import app.grid.selection.SelectionBox
import app.grid3.GridController
import kotlin.math.abs

@SuppressLint("NewApi")
class GridSelectionView(
  context : Context,
  gridViewController : GridController,
  gridManager : GridManager,
) : View(context) {
  /**
   * Callbacks that receive the gestures; the instance used is gridManager.scrollBars, read once in
   * init. Returning true from onDown skips the view's own selection hit test. Returning true from
   * onLongPress stops drag-and-drop from starting. Returning true from onScrollIntercept stops the
   * view's own scrolling for that move.
   */
  interface GridTouchListener {
    fun onTapAt(
      tapX : Float,
      tapY : Float,
      e : MotionEvent,
    )
    fun onLongPress(e : MotionEvent) : Boolean
    /**
     * keepTextControl is true only from the auto-scroll task; the scroll, fling and mouse-wheel
     * paths pass false.
     */
    fun onSelectionUpdate(
      eveX : Float,
      eveY : Float,
      dx : Float,
      dy : Float,
      keepTextControl : Boolean,
    )
    fun onPressStart()
    fun onDown(e : MotionEvent) : Boolean
    fun onTouchEvent(e : MotionEvent)
    fun onTouchEnd()
    /**
     * Called from onScroll with raw screen Y values when vertical movement exceeds horizontal
     * movement and is more than 10 px.
     */
    fun verticalScrolled(
      startY : Float,
      currentY : Float,
    )
    fun onScaleChanged(
      scaleGestureDetector : ScaleGestureDetector,
      contentWidth : Int,
      contentHeight : Int,
    )
    fun onDoubleTap()
    fun onDragStart()
    fun onDragCancel()
    fun onScaleStart(detector : ScaleGestureDetector)
    fun onScaleEnd(detector : ScaleGestureDetector)
    fun onScrollIntercept(
      e1 : MotionEvent,
      e2 : MotionEvent,
      distanceX : Float,
      distanceY : Float,
    ) : Boolean
    /**
     * Receives the touch point minus dragOffset while a long-press drag is auto-scrolling.
     */
    fun onDragOffset(
      dx : Float,
      dy : Float,
    )
  }

  /**
   * Becomes MODE_MULTI once a second pointer appears or a scale begins, and returns to MODE_NONE
   * on cancel, pointer up and up; while MULTI, onScroll does not scroll.
   */
  private var mode = MODE_NONE
  private var viewConfiguration : ViewConfiguration = ViewConfiguration.get(context)
  internal var matrix = Matrix()
  /**
   * Offset from the selection's top-left corner to the top-left of the long-pressed cell, x then
   * y; the auto-scroll task subtracts it from the touch point.
   */
  private var dragOffset = FloatArray(2)
  /**
   * Drag image geometry: [0] and [1] hold the touch offset from the image's edge and top, [2] and
   * [3] hold its width and height.
   */
  private var shadowBounds = FloatArray(4)
  /**
   * Set by onShowPress for mouse input only; the next onScroll then treats the press as a tap and
   * hit-tests a selection before scrolling.
   */
  private var showPressed = false

  private lateinit var edgeEffect : EdgeEffect

  private lateinit var gridViewController : GridController
  private var mGridTouchListener : GridTouchListener? = null

  internal var selectionBox : SelectionBox? = null
  private var mDragImageView : ImageView? = null
  private var mMatrixValues : FloatArray? = null

  private var velocityTracker : VelocityTracker? = null

  private var gestureDetector : GestureDetector? = null
  private var scaleDetector : ScaleGestureDetector? = null

  /**
   * True while autoScrollTask is posted; handleDragEvent, onScroll and onTouchEvent remove the
   * task from handler when they clear this flag.
   */
  private var autoScrolling : Boolean = false
  /**
   * Anchor values returned by the SelectionResolver and fed back into the next resolve; zeroed on
   * touch up, and in onScroll when no auto-scroll is running.
   */
  private var anchorX : Int = 0
  private var anchorY : Int = 0
  private var scroller : Scroller? = null
  private var contentWidth : Int = 0
  private var contentHeight : Int = 0
  private var gridMode : Int = 0
  private var handler : Handler? = null
  private var autoScrollTask : Runnable? = null
  /**
   * Pointer position passed to onSelectionUpdate while computeScroll steps a fling.
   */
  private var lastTouchX : Float = 0.0f
  private var lastTouchY : Float = 0.0f
  /**
   * Pointer count of the latest touch event; onScaleBegin starts a scale only when this is two or
   * more.
   */
  private var pointerCount = 0
  private var minFlingVelocity = 0
  /**
   * Set from the FlingCalculator result; while true, ACTION_UP leaves flinging set, and
   * computeScroll clears both once the Scroller finishes.
   */
  private var scrollActive : Boolean = false

  /**
   * Overscroll, in pixels, that overScrollBy in computeScroll allows past each edge.
   */
  private val MAX_OVER_SCROLL = 5

  internal lateinit var myShadow : View.DragShadowBuilder

  /**
   * onLongPress installs whatever onDragListener holds just before it starts the drag, so a
   * replacement set earlier takes effect on the next long press.
   */
  private var mOnDragListener : View.OnDragListener = DragListener(this)

  internal var onDragListener : View.OnDragListener
    get() = mOnDragListener
    set(onDragListener) {
      mOnDragListener = onDragListener
    }

  /**
   * The listener is read only here, so later changes to gridManager.scrollBars do not reach this
   * view.
   */
  init {
    this.gridViewController = gridViewController

    mGridTouchListener = gridManager.scrollBars
    initView()
  }

  /**
   * Copies grid geometry, the touch point, the current auto-scroll flag and the anchors into the
   * shared dragState, resolves it, and stores the returned flag and anchors. When the resolver
   * reports auto-scrolling, a new task starts that uses the returned dx/dy as its fixed step. Both
   * callers stop any running task first.
   */
  private fun updateDragSelection(
    x : Float,
    y : Float,
    customSelectionBox : SelectionBox,
    isLongPress : Boolean,
  ) {
    val dragX : Int
    val dragY : Int
    dragState.gridMode = gridMode
    dragState.isLongPress = isLongPress
    dragState.rowHeaderWidth = gridViewController.rowHeaderWidth
    dragState.contentWidth = gridViewController.contentWidth
    dragState.contentHeight = gridViewController.contentHeight
    dragState.touchX = x
    dragState.touchY = y
    dragState.colHeaderHeight = gridViewController.colHeaderHeight
    dragState.isAutoScrolling = autoScrolling
    dragState.anchorX = anchorX
    dragState.anchorY = anchorY
    // When no tracker exists, dragState keeps the velocities from the previous call.
    val vt = velocityTracker
    if (vt != null) {
      dragState.velocityX = vt.xVelocity
      dragState.velocityY = vt.yVelocity
    }
    val result = selectionResolver.resolve(dragState)
    autoScrolling = result.isAutoScrolling
    anchorY = result.anchorY
    anchorX = result.anchorX
    dragX = result.dx
    dragY = result.dy
    if (autoScrolling) {
      startAutoScroll(x, y, dragX, dragY, customSelectionBox, isLongPress)
    }
  }

  /**
   * Each drag event cancels the running auto-scroll and re-resolves from the new position with
   * isLongPress true, so the task's captured position and step are refreshed on every event.
   */
  internal fun handleDragEvent(
    event : DragEvent,
    customSelectionBox : SelectionBox,
  ) {
    if (autoScrolling) {
      val task = autoScrollTask
      if (task != null) handler?.removeCallbacks(task)
      autoScrolling = false
    }
    updateDragSelection(event.x, event.y, customSelectionBox, true)
  }

  /**
   * Starts a Scroller fling from the current scroll position at half the given velocity, bounded
   * by content size minus view size; for example, contentWidth 3000 and width 1000 limit X to
   * 0..2000. computeScroll then consumes the fling frame by frame.
   */
  private fun startFling(
    velocityX : Int,
    velocityY : Int,
  ) {
    val startX = scrollX
    val startY = scrollY

    scroller?.forceFinished(true)
    scroller?.fling(
      startX,
      startY,
      velocityX / 2,
      velocityY / 2,
      0,
      contentWidth - width,
      0,
      contentHeight - height,
    )

    // Schedules a frame so that computeScroll runs.
    postInvalidateOnAnimation()
  }

  private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(scaleGestureDetector : ScaleGestureDetector) : Boolean {
      mGridTouchListener?.onScaleChanged(scaleGestureDetector, width, height)

      return true
    }

    /**
     * A scale starts only with two or more pointers and when mode is not MODE_SINGLE; returning
     * false makes the detector ignore the gesture.
     */
    override fun onScaleBegin(scaleGestureDetector : ScaleGestureDetector) : Boolean {
      if (pointerCount >= 2) {
        if (mode != MODE_SINGLE) {
          mode = MODE_MULTI
          mGridTouchListener?.onScaleStart(scaleGestureDetector)
        } else {
          return false
        }
      } else {
        return false
      }
      return true
    }

    override fun onScaleEnd(scaleGestureDetector : ScaleGestureDetector) {
      mGridTouchListener?.onScaleEnd(scaleGestureDetector)
    }
  }

  private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Gives a 20 ms haptic pulse, using VibrationEffect on API 26 and above and the millisecond
     * overload below that.
     */
    private fun vibrate() {
      val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      if (SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
      } else {
        vibrator.vibrate(20)
      }
    }

    override fun onShowPress(motionEvent : MotionEvent?) {
      if (motionEvent != null && motionEvent.source == InputDevice.SOURCE_MOUSE) {
        showPressed = true
      }
      super.onShowPress(motionEvent)
    }

    /**
     * Stops any fling and clears the mouse press before reporting the tap. boxSelecting stays true
     * while a selectionBox is held, which keeps the next onDown from starting a plain press.
     */
    override fun onSingleTapUp(e : MotionEvent) : Boolean {
      abortFling()
      showPressed = false
      boxSelecting = selectionBox != null
      mGridTouchListener?.onTapAt(e.x, e.y, e)
      return false
    }

    /**
     * The fling is aborted and the listener notified only when a listener exists.
     */
    override fun onDoubleTap(e : MotionEvent) : Boolean {
      mGridTouchListener?.let {
        abortFling()
        it.onDoubleTap()
      }
      return super.onDoubleTap(e)
    }

    /**
     * If the listener does not claim the down, a selection hit at the point starts box selecting
     * with a new or cleared VelocityTracker seeded by this event. Otherwise, unless a box drag is
     * active, any fling stops and the press point is kept for fling updates.
     */
    override fun onDown(e : MotionEvent) : Boolean {
      val handled = mGridTouchListener?.onDown(e) == true
      if (!handled) {
        showPressed = false
        val selection =
          gridViewController.getSelectionAt(
            e.x,
            e.y,
            null,
          )
        if (selection != null) {
          boxSelecting = true
          selectionBox = selection
          if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
          } else {
            velocityTracker?.clear()
          }
          velocityTracker?.addMovement(e)
        } else if (mGridTouchListener != null && !boxSelecting) {
          scroller?.forceFinished(true)
          lastTouchY = e.y
          lastTouchX = e.x
          mGridTouchListener?.onPressStart()
        }
      }
      return super.onDown(e)
    }

    /**
     * Fills the reused flingInput and asks the FlingCalculator; during box selecting the result is
     * ignored. Otherwise the result sets scrollActive and flinging, and when valid it supplies the
     * last touch point and the velocities for startFling.
     */
    override fun onFling(
      firstEvent : MotionEvent,
      currentEvent : MotionEvent,
      velocityX : Float,
      velocityY : Float,
    ) : Boolean {
      flingInput.startX = firstEvent.x
      flingInput.startY = firstEvent.y
      flingInput.endX = currentEvent.x
      flingInput.endY = currentEvent.y
      flingInput.isBoxSelecting = boxSelecting
      flingInput.velocityX = velocityX
      flingInput.velocityY = velocityY

      val result = flingResolver.calculate(flingInput)

      if (!boxSelecting) {
        scrollActive = result.isScrollActive
        flinging = result.isFlinging
        if (result.isValid) {
          lastTouchX = result.x
          lastTouchY = result.y
          startFling(result.velocityX.toInt(), result.velocityY.toInt())
        }
      }
      return true
    }

    /**
     * Starts drag-and-drop of the active selection as an image. It stops early when a selection
     * still exists after the reset, when the listener claims the press, on API 23 or lower, for
     * mouse input, when there is no active selection, when the LongPressDetector rejects the
     * point, or when long press is disabled, in which case an error is shown.
     */
    override fun onLongPress(e : MotionEvent) {

      gridViewController.resetAndRedraw()
      if (gridViewController.hasSelection()) return

      if (mGridTouchListener?.onLongPress(e) == true) return

      if (SDK_INT <= Build.VERSION_CODES.M || e.source == InputDevice.SOURCE_MOUSE) return

      val box = gridViewController.activeSelection ?: return

      longPressInput.x = e.x
      longPressInput.y = e.y

      if (!longPressDetector.detect(longPressInput)) {
        return
      }

      if (!gridViewController.isLongPressEnabled()) {
        val toolbarController = gridViewController.zoomListener
        toolbarController?.showDragDropError()
        return
      }

      val layoutDir = gridViewController.isRtlLayout
      gridViewController.selectionManager.clearCopyPasteSelection()
      mDragImageView = ImageView(context)
      val imageView : ImageView = mDragImageView ?: return

      // Velocities are computed per 100 ms, the unit that updateDragSelection later reads from
      // this tracker.
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain()
      } else {
        velocityTracker!!.clear()
      }
      velocityTracker!!.addMovement(e)
      velocityTracker!!.computeCurrentVelocity(100)

      val selectionWidth = box.rectWidth.toInt()
      val selectionHeight = box.rectHeight.toInt()
      val params = RelativeLayout.LayoutParams(selectionWidth, selectionHeight)
      // In RTL layout the left margin is canvasWidth minus rectLeft; for example, 1080 and 200
      // give 880.
      val leftRaw =
        if (layoutDir) {
          gridViewController.canvasWidth.toInt() - box.rectLeft.toInt()
        } else {
          box.rectLeft.toInt()
        }
      params.setMargins(leftRaw, box.rectTop.toInt(), 0, 0)

      shadowBounds[2] = box.rectWidth.toInt().toFloat()
      shadowBounds[3] = box.rectHeight.toInt().toFloat()

      // The selection is hidden while the grid is captured for the drag image.
      box.setHandleDirection(4)
      // The bitmap crop starts one selection width to the left of leftRaw in RTL; for example, 880
      // - 300 = 580.
      val captureX = if (layoutDir) leftRaw - box.rectWidth.toInt() else leftRaw
      // The whole grid canvas is painted into a bitmap and cropped to the selection rectangle,
      // then the handle direction is restored to 0.
      val bitmap =
        captureView(gridViewController.gridCanvas).run {
          Bitmap.createBitmap(
            this,
            captureX,
            box.rectTop.toInt(),
            box.rectWidth.toInt(),
            box.rectHeight.toInt(),
          )
        }.also {
          box.setHandleDirection(0)
          imageView.setImageBitmap(it)
        }

      // The touch point is mapped to a row and column index, then replaced by that row's top and
      // that column's left, so index 0 holds y and index 1 holds x.
      val touchPoint =
        floatArrayOf(
          gridViewController.getRowHeaderPosition(e.y).toFloat(),
          gridViewController.getColHeaderPosition(e.x).toFloat(),
        )
      touchPoint[0] = gridViewController.getRowTop(touchPoint[0].toInt()).toFloat()
      touchPoint[1] = gridViewController.getColLeft(touchPoint[1].toInt()).toFloat()

      val imageX =
        if (layoutDir) {
          box.rectLeft.toInt() + box.rectWidth
        } else {
          box.rectLeft.toInt().toFloat()
        }
      // The touch offset is measured from the image's edge and top; in RTL the edge is rectLeft +
      // rectWidth.
      shadowBounds[0] = e.x - imageX
      shadowBounds[1] = e.y - box.rectTop.toInt().toFloat()
      dragOffset[0] = touchPoint[1] - box.rectLeft
      dragOffset[1] = touchPoint[0] - box.rectTop
      setOnDragListener(onDragListener)
      // The drag payload is an empty plain-text clip; the tag is set first because the item and
      // the label are read from it.
      imageView.tag = ""
      val item = ClipData.Item(imageView.tag as CharSequence)
      val mimeTypes = arrayOf("text/plain")
      val dragData = ClipData(imageView.tag.toString(), mimeTypes, item)

      // The image view is not attached to a parent, so it is measured and laid out here to give
      // the shadow builder a size.
      imageView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      )
      imageView.layout(0, 0, imageView.measuredWidth, imageView.measuredHeight)
      myShadow = GridShadowBuilder(imageView)
      vibrate()
      startDragAndDrop(dragData, myShadow, null, 0)

      invalidate()
    }

    /**
     * A pending mouse press becomes a tap and a selection hit test. Unless the listener intercepts
     * or a pinch is active, the deltas move the accumulated offset, clamped at zero, which is
     * applied with scrollTo. During box selecting the box follows the finger and the drag is
     * re-resolved for auto-scroll. Otherwise, per axis, movement under 20 px from the start is
     * zeroed, filtered by the DragScrollCalculator and reported.
     */
    override fun onScroll(
      firstEvent : MotionEvent,
      currentEvent : MotionEvent,
      distanceX : Float,
      distanceY : Float,
    ) : Boolean {
      var deltaX = distanceX
      var deltaY = distanceY

      if (showPressed) {
        if (firstEvent.source == InputDevice.SOURCE_MOUSE) {
          showPressed = false
          mGridTouchListener?.onTapAt(firstEvent.x, firstEvent.y, firstEvent)
        }
        val selection =
          gridViewController.getSelectionAt(
            firstEvent.x,
            firstEvent.y,
            firstEvent.source,
          )
        if (selection != null) {
          boxSelecting = true
          selectionBox = selection
        }
      }

      val intercepted =
        mGridTouchListener?.onScrollIntercept(
          firstEvent,
          currentEvent,
          deltaX,
          deltaY,
        ) == true
      if (!intercepted && mode != MODE_MULTI) {
        // These offsets start at the view's width and height, set in onMeasure, not at zero.
        scrollOffsetX += deltaX
        scrollOffsetY += deltaY

        if (scrollOffsetX < 0) {
          scrollOffsetX = 0f
        }
        if (scrollOffsetY < 0) {
          scrollOffsetY = 0f
        }

        scrollTo(Math.round(scrollOffsetX), Math.round(scrollOffsetY))

        if (boxSelecting) {
          if (selectionBox != null) {
            velocityTracker?.addMovement(currentEvent)
            velocityTracker?.computeCurrentVelocity(100)

            selectionBox?.onDrag(
              currentEvent.x,
              currentEvent.y,
              anchorX.toFloat(),
              anchorY.toFloat(),
              false,
            )

            if (autoScrolling) {
              val task = autoScrollTask
              if (task != null) handler?.removeCallbacks(task)
              autoScrolling = false
            } else {
              anchorX = 0
              anchorY = 0
            }

            // A copy of the event is used for the resolve and recycled afterwards.
            val dragEvent = MotionEvent.obtain(currentEvent)
            val box = selectionBox
            if (box != null) {
              updateDragSelection(dragEvent.x, dragEvent.y, box, false)
            }
            dragEvent.recycle()
          }
        } else {
          flinging = true
          val scrollX = currentEvent.x - firstEvent.x
          // Dead zone: a drag 15 px from the start reports deltaX 0, while at 25 px the reported
          // distance is kept.
          deltaX = if (abs(scrollX) < 20) 0f else deltaX
          deltaY = if (abs(currentEvent.y - firstEvent.y) < 20) 0f else deltaY
          if (abs(firstEvent.rawY - currentEvent.rawY) > abs(firstEvent.rawX - currentEvent.rawX) &&
            abs(firstEvent.rawY - currentEvent.rawY) > 10
          ) {
            mGridTouchListener?.verticalScrolled(firstEvent.rawY, currentEvent.rawY)
          }

          // Deltas are truncated to Int before the calculator, so 3.7 becomes 3.
          scrollDelta.deltaX = deltaX.toInt()
          scrollDelta.deltaY = deltaY.toInt()

          val result = dragScroller.calculate(scrollDelta)
          deltaX = result.dx
          deltaY = result.dy

          mGridTouchListener?.onSelectionUpdate(currentEvent.x, currentEvent.y, deltaX, deltaY, false)
        }
      }
      return super.onScroll(firstEvent, currentEvent, deltaX, deltaY)
    }
  }

  /**
   * Runs from init. Properties declared after the init block, such as the calculators,
   * boxSelecting and the scroll offsets, are assigned only after init finishes, so this method
   * must not rely on them.
   */
  private fun initView() {
    super.setClickable(true)
    isInEditMode
    edgeEffect = EdgeEffect(context)
    edgeEffect.color = Color.RED
    gestureDetector = GestureDetector(context, GestureListener())
    scaleDetector = ScaleGestureDetector(context, ScaleListener())
    scroller = Scroller(context)
    // Lets overScrollBy in computeScroll go MAX_OVER_SCROLL past the range.
    overScrollMode = OVER_SCROLL_ALWAYS

    matrix = Matrix()
    mMatrixValues = FloatArray(9)

    viewConfiguration = ViewConfiguration.get(context)
    minFlingVelocity = viewConfiguration.scaledMinimumFlingVelocity
  }

  /**
   * Calculators and their reused input objects; each call site overwrites the input fields before
   * calling and reads the result at once.
   */
  private val selectionResolver = SelectionResolver()
  private val scrollCalc = ScrollCalculator()
  private val scrollState = ScrollState()
  private val dragState = DragState()
  private val dragScroller = DragScrollCalculator()
  private val scrollDelta = ScrollDelta()
  private val longPressDetector = LongPressDetector()
  private val longPressInput = LongPressInput()
  private val flingResolver = FlingCalculator()
  private val flingInput = FlingInput()

  /**
   * Builds a task that applies one step with the position and step captured at start, then reposts
   * itself every 20 ms from finally until removed from handler. A long-press drag reports the
   * offset-adjusted point through onDragOffset. A box drag moves customSelectionBox, passing false
   * as the last argument for selection types 1 and 2. The first step runs immediately.
   */
  private fun startAutoScroll(
    x : Float,
    y : Float,
    xScroll : Int,
    yScroll : Int,
    customSelectionBox : SelectionBox,
    isLongPress : Boolean,
  ) {
    handler = Handler()
    autoScrollTask =
      object : Runnable {
        override fun run() {
          try {
            scrollDelta.deltaX = xScroll
            scrollDelta.deltaY = yScroll

            val result = dragScroller.calculate(scrollDelta)
            val autoDx = result.dx
            val autoDy = result.dy
            mGridTouchListener?.onSelectionUpdate(x, y, autoDx, autoDy, true)

            if (isLongPress) {
              mGridTouchListener?.onDragOffset(
                x - dragOffset[0],
                y - dragOffset[1],
              )
            } else {
              val isRowColumn =
                selectionBox?.selectionType == 1 ||
                  selectionBox?.selectionType == 2
              customSelectionBox.onDrag(
                x,
                y,
                autoDx,
                autoDy,
                !isRowColumn,
              )
            }

            // Moves the drag image with the pointer, mirrored in RTL; for example, canvasWidth
            // 1080, x 500 and shadowBounds[0] 40 give 620.
            val imageView = mDragImageView
            if (imageView != null) {
              val viewX =
                if (gridViewController.isRtlLayout) {
                  gridViewController.canvasWidth.toFloat() - (x - shadowBounds[0])
                } else {
                  x - shadowBounds[0]
                }
              val viewY = y - shadowBounds[1]
              imageView.x = viewX
              imageView.y = viewY
            }
          } finally {
            // Keeps repeating every 20 ms until the task is removed from the handler.
            autoScrollTask?.let { handler?.postDelayed(it, 20) }
          }
        }
      }
    autoScrollTask!!.run()
  }

  /**
   * Paints the view into a new ARGB_8888 bitmap of its size; the white background set first stays
   * on the view after the call.
   */
  fun captureView(view : View) : Bitmap {
    view.setBackgroundColor(Color.WHITE)
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
  }

  /**
   * Content size used as the fling bounds and as the computeScroll range.
   */
  fun setContentSize(
    horScroll : Int,
    verScroll : Int,
  ) {
    contentWidth = horScroll
    contentHeight = verScroll
  }

  /**
   * Stops a running fling at once and clears the shared flinging flag; does nothing when no fling
   * is running.
   */
  fun abortFling() {
    if (scroller != null && !scroller!!.isFinished) {
      scroller!!.abortAnimation()
      flinging = false
    }
  }

  private inner class GridShadowBuilder(v : View) : View.DragShadowBuilder(v) {
    private var touchX : Int = 0
    private var touchY : Int = 0

    override fun onProvideShadowMetrics(
      shadowSize : Point,
      touchPoint : Point,
    ) {
      super.onProvideShadowMetrics(shadowSize, touchPoint)
      // A 1x1 shadow; the dragged image view is moved by the auto-scroll task instead.
      shadowSize[1] = 1
      touchPoint[touchX] = touchY
    }

    override fun onDrawShadow(canvas : Canvas) {
      super.onDrawShadow(canvas)
    }
  }

  /**
   * Advances the Scroller once per frame and clamps the current scroll to the range. When the
   * fling moved, the ScrollCalculator turns the old and new positions plus the canvas zoom into a
   * correction, reported with the last touch point, and overScrollBy applies the step. When the
   * Scroller finishes, scrollActive and flinging are cleared.
   */
  override fun computeScroll() {
    if (scroller != null) {
      if (scroller!!.computeScrollOffset()) {
        var oldX = scrollX
        var oldY = scrollY
        val x = scroller!!.currX
        val y = scroller!!.currY

        val rangeX = contentWidth - width
        val rangeY = contentHeight - height

        // For example, with contentWidth 3000 and width 1000, a scrollX of 2004 is treated as
        // 2000.
        if (oldX > rangeX) oldX = rangeX
        if (oldY > rangeY) oldY = rangeY

        if (oldX != x || oldY != y) {
          scrollState.scrollX = oldX
          scrollState.scrollY = oldY
          scrollState.currX = x
          scrollState.currY = y
          scrollState.density = gridViewController.canvasZoom
          val result = scrollCalc.calculate(scrollState)
          val correctionX = result.dx
          val correctionY = result.dy
          mGridTouchListener?.onSelectionUpdate(lastTouchX, lastTouchY, correctionX, correctionY, false)

          // overScrollBy calls onOverScrolled, which performs the actual scroll.
          overScrollBy(
            x - oldX,
            y - oldY,
            oldX,
            oldY,
            rangeX,
            rangeY,
            MAX_OVER_SCROLL,
            MAX_OVER_SCROLL,
            false,
          )
        }
        postInvalidate()
      } else {
        if (scrollActive) {
          scrollActive = false
          flinging = false
        }
      }
    }
  }

  override fun onDraw(canvas : Canvas) {
    super.onDraw(canvas)
  }

  private var boxSelecting = false
  private var scrollOffsetX = 0f
  private var scrollOffsetY = 0f

  /**
   * Handles the mouse wheel only: a negative vertical axis value reports a dy of +100, otherwise
   * -100, with no horizontal movement.
   */
  override fun onGenericMotionEvent(event : MotionEvent?) : Boolean {
    if (event != null && (event.source == InputDevice.SOURCE_MOUSE) && event.action == MotionEvent.ACTION_SCROLL) {
      val scrollY =
        if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) {
          100f
        } else {
          -100f
        }
      mGridTouchListener?.onSelectionUpdate(event.x, event.y, 0f, scrollY, false)
      return true
    }
    return super.onGenericMotionEvent(event)
  }

  /**
   * Resets the offsets used by onScroll to the measured size on every measure pass.
   */
  override fun onMeasure(
    widthMesSpec : Int,
    heightMesSpec : Int,
  ) {
    super.onMeasure(widthMesSpec, heightMesSpec)

    scrollOffsetX = width.toFloat()
    scrollOffsetY = height.toFloat()
  }

  override fun onOverScrolled(
    scrollX : Int,
    scrollY : Int,
    clampedX : Boolean,
    clampedY : Boolean,
  ) {
    super.scrollTo(scrollX, scrollY)
    this.awakenScrollBars()
  }

  /**
   * Every event goes to the gesture and scale detectors before the action handling below, so
   * gesture callbacks see the state before this event's reset. Up and cancel stop auto-scroll and
   * clear mode. Up also clears the anchors and the mouse press, then either finishes the box drag
   * and recycles its tracker or tells the listener the touch ended. Returning true keeps the
   * gesture coming.
   */
  override fun onTouchEvent(event : MotionEvent) : Boolean {
    pointerCount = event.pointerCount

    gestureDetector?.onTouchEvent(event)
    scaleDetector?.onTouchEvent(event)

    if (pointerCount > 1) {
      mode = MODE_MULTI
    }

    mGridTouchListener?.onTouchEvent(event)

    when (event.actionMasked) {
      MotionEvent.ACTION_POINTER_DOWN -> mode = MODE_MULTI
      MotionEvent.ACTION_CANCEL -> {
        if (autoScrolling) {
          val task = autoScrollTask
          if (task != null) handler?.removeCallbacks(task)
        }
        autoScrolling = false
        mode = MODE_NONE
      }
      MotionEvent.ACTION_POINTER_UP -> mode = MODE_NONE
      MotionEvent.ACTION_UP -> {
        // After a fling has started, flinging stays true until computeScroll sees the fling
        // finish.
        if (!scrollActive) {
          flinging = false
        }
        if (autoScrolling) {
          val task = autoScrollTask
          if (task != null) handler?.removeCallbacks(task)
        }
        showPressed = false
        autoScrolling = false
        anchorX = 0
        anchorY = 0
        mode = MODE_NONE

        if (boxSelecting) {
          if (selectionBox != null) {
            selectionBox!!.onTouchUp(event.x, event.y, event)
            selectionBox = null
          }
          boxSelecting = false
          velocityTracker?.recycle()
          velocityTracker = null
        } else {
          mGridTouchListener?.onTouchEnd()
        }
      }
    }

    return true
  }

  /**
   * flinging lives in the companion object, so every instance of this view shares it.
   */
  companion object {
    private const val MODE_NONE = 0
    val MODE_SINGLE = 1
    val MODE_MULTI = 2

    var flinging : Boolean = false
  }
}
