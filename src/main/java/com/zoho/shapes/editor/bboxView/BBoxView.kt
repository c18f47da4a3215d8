/*
 * Abstract base for views that draw a bounding box around one shape, named by shapeID, inside a
 * zoomable editor. Sizes are built from dp values and divided by the zoom scale from
 * ITalkToZoomView, so that once the zoom is applied they come out at a fixed size on screen. It
 * receives GestureDetector callbacks and passes single taps, double taps and long presses to an
 * optional BBoxEventListener. Subclasses must set gDetector and the listener; while the listener
 * is null, the gestures are dropped.
 */
package com.zoho.shapes.editor.bboxView

import android.content.Context
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.perceiver.BBoxEventListener

internal abstract class BBoxView(context: Context,
                               val shapeID: String,
                               internal var isSnapEnable: Boolean,
                               protected val iTalkToZoomView: ITalkToZoomView,
                               private val isTableView: Boolean) : View(context), GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Not set here; it must be assigned before any use, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var gDetector: GestureDetector
    protected var bBoxEventListener: BBoxEventListener? = null
    /**
     * Touch hit radius: 10 dp at density 2 is 20 px, and at zoom 2 that becomes 10 units.
     */
    protected val radiusTouch: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics) / iTalkToZoomView.getZoomScale()
    protected val radiusDisp: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            6f,
            context.resources.displayMetrics) / iTalkToZoomView.getZoomScale()

    enum class BBoxDesign {
        ANCHOR_ON_TOP,
        ANCHOR_ON_CORNER
    }

    enum class MultiShapeBBoxDesign {
        MultipleBBox,
        SingleBBox
    }

    /**
     * Each product pairs an anchor layout for a single shape with a layout for several selected
     * shapes.
     */
    enum class ProductName(
            internal val bBoxDesign: BBoxDesign,
            internal val multipleShapeBBoxDesign: MultiShapeBBoxDesign
    ) {
        SHOW(BBoxDesign.ANCHOR_ON_TOP, MultiShapeBBoxDesign.MultipleBBox), REMOTE_BOARD(BBoxDesign.ANCHOR_ON_CORNER, MultiShapeBBoxDesign.MultipleBBox)
    }

    /**
     * Table views keep the full 50 dp padding; other views scale it down by zoom, as the radii do.
     */
    val bBoxPadding = context.resources.displayMetrics.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50f,
                it).let { padding ->
            if (!isTableView) padding / iTalkToZoomView.getZoomScale() else padding
        }
    }

    /**
     * Uses COMPLEX_UNIT_PX, so this is 3 px whatever the density, divided by zoom: zoom 1.5 gives
     * 2.
     */
    protected val strokeWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            3f,
            context.resources.displayMetrics) / iTalkToZoomView.getZoomScale()

    /**
     * Set by any double-tap event and never cleared in this class, so after the first double tap
     * no long press is reported.
     */
    protected var isDoubleTapConfirmed = false

    enum class BBoxTouchMode {
        HEADEND_POINT,
        TAILEND_POINT,
        MODIFIER_FIRST,
        MODIFIER_SECOND,
        MODIFIER_THIRD,
        MODIFIER_FOURTH,
        TOP_LEFT,
        TOP_MIDDLE,
        TOP_RIGHT,
        MIDDLE_LEFT,
        MIDDLE_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_MIDDLE,
        BOTTOM_RIGHT,
        ANCHOR,
        MIDDLE_LEFT_CONNECTOR_POINT,
        MIDDLE_RIGHT_CONNECTOR_POINT,
        TOP_MIDDLE_CONNECTOR_POINT,
        BOTTOM_MIDDLE_CONNECTOR_POINT,
        ROTATE, DRAG, NONE
    }

    enum class ShapeTouchMode {
        TOP_MOST, BOTTOM_MOST, RIGHT_MOST, LEFT_MOST, TOP_RIGHT_MOST, TOP_LEFT_MOST, BOTTOM_RIGHT_MOST, BOTTOM_LEFT_MOST
    }

    /**
     * Every down event is reported as handled.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        if (!isDoubleTapConfirmed) {
            bBoxEventListener?.onBBoxLongPress(shapeID)

        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    /**
     * Fires only after the double-tap timeout runs out without a second tap, so a double tap is
     * not reported as a single tap too.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        bBoxEventListener?.onBBoxSingleTapConfirmed(shapeID)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        // GestureDetector calls this for each event inside the double tap (down, moves, up), so
        // the listener can be told more than once for one gesture. Raw coordinates are
        // screen-relative, not view-relative.
        bBoxEventListener?.onBBoxDoubleTap(e.rawX, e.rawY, shapeID)
        isDoubleTapConfirmed = true
        return true
    }

    /**
     * Only invalidates; subclasses can override it to refresh their state before the redraw.
     */
    open fun reDrawBBoxView() {
        invalidate()
    }
}
