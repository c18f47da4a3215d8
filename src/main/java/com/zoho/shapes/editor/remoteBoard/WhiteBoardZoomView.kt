/*
 * Turns touch input on a remote whiteboard into pan, pinch-zoom and long-press-drag actions on an
 * infinite view group, and reports the board's resulting bounds and scale to a ZoomViewListener.
 * handleTranslateAndZoom is a small state machine keyed on EditMode, fed by both
 * onInterceptTouchEvent and onTouchEvent, while a GestureDetector adds single-tap and long-press
 * events. previousScale holds the scale applied during a pinch, and previousRenderedScale holds
 * the committed scale that pinches, animations and navigation are measured from.
 * setZoomViewListener must be called through iTalkToZoomView before touch events or navigation use
 * the listener.
 */
package com.zoho.shapes.editor.remoteBoard

import android.content.Context
import android.graphics.PointF
import android.util.TypedValue
import android.view.ActionMode
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import app.res.ViewIds

import com.zoho.shapes.editor.EditableArea
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.ViewEventType
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer
import com.zoho.shapes.editor.perceiver.ZoomViewListener
import com.zoho.shapes.util.MathUtil
import com.zoho.shapes.view.DragSelectionView

class WhiteBoardZoomView(
    context: Context,
    private val iTalkToInfiniteViewGroup: InfiniteViewGroup.ITalkToInfiniteViewGroup,
    private val slideId: String
) : FrameLayout(context) {

    init {
        // Lets children of this layout draw outside its bounds as the board is panned and scaled.
        clipChildren = false
    }

    private var previousEventX = 0f
    private var previousEventY = 0f
    private lateinit var zoomViewListener: ZoomViewListener
    private lateinit var editMode: EditMode

    private var previousScale = 1f
    /**
     * Starts from the group's current scaleX, so the first pinch or animation is relative to the
     * scale already shown.
     */
    private var previousRenderedScale = iTalkToInfiniteViewGroup.scaleX

    private val defaultScaleFactor = 2f
    /**
     * Sentinel -1 means no pinch distance has been captured yet; the first ZOOM move then records
     * one.
     */
    private var initialZoomDistance = -1f
    private val textZoomDuration = 300L

    enum class EditMode {
        TRANSLATE,
        ZOOM,
        DRAG,
    }

    private fun handleTranslateAndZoom(ev: MotionEvent) {
        when (ev.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                previousEventX = ev.x
                previousEventY = ev.y
                // Every new gesture starts as a pan, which also clears DRAG left over from an
                // earlier long press.
                editMode = EditMode.TRANSLATE
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                editMode = EditMode.ZOOM
                if (ev.pointerCount == 2) {
                    initialZoomDistance = MathUtil.distanceBetweenPoints(ev.getX(0), ev.getY(0) , ev.getX(1), ev.getY(1))
                    // Each pinch restarts from the committed scale, so an unfinished previousScale
                    // from before is discarded.
                    previousScale = previousRenderedScale
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                if (editMode == EditMode.ZOOM && ev.pointerCount == 2) {
                    editMode = EditMode.TRANSLATE
                    //Continue translating from the pointer that stays down.
                    val newPointerIndex = if (ev.actionIndex == 0) 1 else 0
                    previousEventX = if (ev.actionIndex == 0) ev.getX(newPointerIndex) else ev.x
                    previousEventY = if (ev.actionIndex == 0) ev.getY(newPointerIndex) else ev.y
                    // Lifting one of two fingers commits the pinch scale as the new baseline for
                    // later zooms.
                    previousRenderedScale = previousScale
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (editMode) {
                    EditMode.TRANSLATE -> {
                        // Offsets are per event, so the board moves by the finger's change since
                        // the last MOVE rather than since DOWN.
                        val offSetX = ev.x - previousEventX
                        val offSetY = ev.y - previousEventY
                        iTalkToInfiniteViewGroup.performTranslation(
                            offSetX ,
                            offSetY,
                        )
                        previousEventX = ev.x
                        previousEventY = ev.y

                    }
                    EditMode.ZOOM -> {
                        // Only pointers 0 and 1 drive the pinch, even if more fingers are down.
                        val vectorPoint0  = PointF(ev.getX(0), ev.getY(0))
                        val vectorPoint1  = PointF(ev.getX(1), ev.getY(1))

                        val midPoint = MathUtil.getMidPoint(vectorPoint0 ,vectorPoint1 )
                        val currentZoomDistance = MathUtil.distanceBetweenPoints(vectorPoint0.x, vectorPoint0.y , vectorPoint1.x, vectorPoint1.y)
                        if (initialZoomDistance == -1f) {
                            initialZoomDistance = currentZoomDistance
                        }
                        val scaleDiff = currentZoomDistance / initialZoomDistance
                        // Example: baseline 1.0, start distance 200 px, current 300 px gives
                        // scaleDiff 1.5 and newScale 1.5; scale is always relative to the gesture
                        // start, not compounded per move.
                        val newScale = previousRenderedScale * (scaleDiff)

                        if (newScale != previousScale) {
                            // Stores whatever scale performActionZoom reports, which becomes the
                            // value committed when a finger lifts or endZoom runs.
                            previousScale = iTalkToInfiniteViewGroup.performActionZoom(newScale, newScale, midPoint.x, midPoint.y)
                        }
                    }

                    EditMode.DRAG -> {
                        // After a long press, moves are forwarded as drag events in this view's
                        // coordinates instead of moving the board.
                        zoomViewListener.onEventTriggered(ViewEventType.Slide.LongPressAndDrag(ev.x, ev.y, slideId))
                    }

                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when(editMode) {
                    EditMode.TRANSLATE -> {
                        val slideBoundaryBox = iTalkToInfiniteViewGroup.performActionUp()
                        // Reports the board bounds after the pan together with the committed scale
                        // so the listener can sync the board position.
                        zoomViewListener.onEventTriggered(ViewEventType.WhiteBoardLayout.UpdateBoardPosition(slideBoundaryBox.left, slideBoundaryBox.top, slideBoundaryBox.right, slideBoundaryBox.bottom, previousRenderedScale))
                    }
                    EditMode.ZOOM -> {
                        val slideBoundaryBox = iTalkToInfiniteViewGroup.performActionUp()
                        zoomViewListener.onEventTriggered(ViewEventType.WhiteBoardLayout.UpdateBoardPosition(slideBoundaryBox.left, slideBoundaryBox.top, slideBoundaryBox.right, slideBoundaryBox.bottom, previousRenderedScale))
                    }
                    EditMode.DRAG -> {
                        zoomViewListener.onEventTriggered(ViewEventType.Slide.LongPressDragUp(ev.x, ev.y, slideId))
                    }
                }

                zoomViewListener.reDrawBBox()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTranslateAndZoom(ev)
        // Tracks every event for panning and zooming, but leaves the interception decision to the
        // superclass.
        return super.onInterceptTouchEvent(ev)
    }

    private val gestureOnTouchDetector = GestureDetector(context, GestureOnTouchListener())

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureOnTouchDetector.onTouchEvent(ev)
        handleTranslateAndZoom(ev)
        // Returning true keeps the rest of the gesture coming to this view once it gets the down
        // event.
        return true
    }

    fun translateToLocation(toX: Float, toY: Float) {
        val sliceBoundaryBox = iTalkToInfiniteViewGroup.performActionUp()
        val xTrans = sliceBoundaryBox.left - toX
        val yTrans = sliceBoundaryBox.top - toY
        // The distance from the box's left/top to the target is multiplied by the committed scale
        // to turn board units into on-screen translation.
        iTalkToInfiniteViewGroup.performTranslation(xTrans * previousRenderedScale,
            yTrans * previousRenderedScale)
    }

    fun navigateToLocation(toX: Float, toY: Float, scale: Float) {
        // Zooms about the origin first, so the box returned afterwards already reflects the new
        // scale when the translation is computed.
        previousScale = iTalkToInfiniteViewGroup.performActionZoom(scale, scale, 0f, 0f)
        previousRenderedScale = previousScale
        val slideBoundaryBox = iTalkToInfiniteViewGroup.performActionUp()
        val xTrans = slideBoundaryBox.left - toX
        val yTrans = slideBoundaryBox.top - toY
        iTalkToInfiniteViewGroup.performTranslation(xTrans * previousRenderedScale,
            yTrans * previousRenderedScale)
        zoomViewListener.reDrawBBox()
        // The box is read again after the translation so the reported position is the final one.
        val slideBoundaryBox2 = iTalkToInfiniteViewGroup.performActionUp()
        zoomViewListener.onEventTriggered(ViewEventType.WhiteBoardLayout.UpdateBoardPosition(slideBoundaryBox2.left, slideBoundaryBox2.top, slideBoundaryBox2.right, slideBoundaryBox2.bottom, previousRenderedScale))
    }

    private fun performAnimation(
        fromPoint: PointF,
        toPoint: PointF,
        scaleX: Float,
        scaleY: Float,
        duration: Long) {
        // A ratio of 1 means no zoom is needed; the else branch then only slides, which also
        // avoids dividing by zero in the pivot formula.
        if ((scaleX / previousRenderedScale) != 1.0f || (scaleY / previousRenderedScale) != 1.0f) {
            // The pivot is the fixed point of a scale by s that takes fromPoint to toPoint: p =
            // (s*from - to)/(s - 1); e.g. s = 2, from 100, to 300 gives p = -100, and -100 +
            // 2*(100+100) = 300.
            val pivotX = ((scaleX/previousRenderedScale) * fromPoint.x - toPoint.x)/(scaleX/previousRenderedScale - 1)
            val pivotY = ((scaleY/previousRenderedScale) * fromPoint.y - toPoint.y)/(scaleY/previousRenderedScale - 1)

            val animation = ScaleAnimation(
                1f, (scaleX/previousRenderedScale),
                1f, (scaleY/previousRenderedScale),
                pivotX,
                pivotY
            )
                animation.duration = duration
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {}

                    override fun onAnimationEnd(p0: Animation?) {
                        // The real zoom runs only when the animation ends, using the same pivot,
                        // and its returned scale becomes the committed one.
                        previousRenderedScale = iTalkToInfiniteViewGroup.performActionZoom(scaleX, scaleY, pivotX, pivotY)
                        removeFlicker()
                        zoomViewListener.reDrawBBox()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {}
                })
            setAnimation(animation)
        } else {
            val animation = TranslateAnimation(0f, (toPoint.x - fromPoint.x), 0f, (toPoint.y - fromPoint.y))
            animation.duration = duration
            this.setAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    // The animation only moves the drawing; the real translation by the same
                    // offset is applied at the end.
                    iTalkToInfiniteViewGroup.performTranslation(
                        toPoint.x - fromPoint.x ,
                        toPoint.y - fromPoint.y
                    )
                    removeFlicker()
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }
        // setAnimation only attaches the animation, and requesting layout schedules the pass on
        // which it begins to run.
        this.requestLayout()
    }

    //Replaces the finished animation with a no-op one to avoid a flicker of the white board.
    private fun removeFlicker() {
        val hideAnimation = TranslateAnimation(0f, 0f, 0f, 0f)
        hideAnimation.duration = 1

        setAnimation(hideAnimation)
    }

    private inner class GestureOnTouchListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Tap coordinates are sent as fractions of the layout size; e.g. x = 250 on a 1000 px
            // wide layout is sent as 0.25.
            zoomViewListener.onEventTriggered(ViewEventType.Slide.SingleTapConfirmed(e.x/zoomViewListener.getLayoutWidth(), e.y/zoomViewListener.getLayoutHeight(), slideId))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            zoomViewListener.onEventTriggered(ViewEventType.Slide.LongPressDown(e.x, e.y, slideId))
            // Switching to DRAG here makes later MOVE and UP events in handleTranslateAndZoom emit
            // drag events.
            editMode = EditMode.DRAG
        }
    }

    val iTalkToZoomView = object : ITalkToZoomView {

        override fun setZoomViewListener(zoomViewListener: ZoomViewListener) {
            // Must run before any touch or navigation path that calls zoomViewListener.
            this@WhiteBoardZoomView.zoomViewListener = zoomViewListener
        }

        override fun getSlideLeftTop(): PointF {
            TODO("Not yet implemented")
        }

        override fun onShapeRemoveTextFocus() {
            this@WhiteBoardZoomView.run {
                // Animates toward a scale of 1.01, moving the origin to a quarter of the view's
                // width and height; if the committed scale is already 1.01, only the slide runs.
                performAnimation(fromPoint = PointF(0f, 0f), toPoint = PointF(width/4f, height/4f), 1.01f, 1.01f, textZoomDuration)
            }
        }

        override fun onShapeDoubleTap(eventX: Float, eventY: Float) {
            //Get location of finger on screen by taking the view's location into account.
            val location = getLocation()
            val xFinger = eventX - location[0]
            val yFinger = eventY - location[1]

            // 20 dp in pixels; three of these make the top offset where the tapped point is
            // placed.
            val baseMargin: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,context.resources.displayMetrics)

            this@WhiteBoardZoomView.run {
                // Zooms to double scale and brings the tapped point to the horizontal centre, 60
                // dp from the top.
                performAnimation(
                    fromPoint = PointF(xFinger, yFinger),
                    toPoint = PointF(width/2f, baseMargin*3),
                    defaultScaleFactor,
                    defaultScaleFactor,
                    textZoomDuration
                )
            }

        }

        override fun resetSlide() {
            TODO("Not yet implemented")
        }

        override fun getZoomScale(): Float {
            return zoomScale()
        }
        
        fun zoomScale() = previousRenderedScale

        override fun getLocation(): IntArray {
            // Holds this view's window coordinates as [x, y].
            val location = intArrayOf(0, 0)
            this@WhiteBoardZoomView.getLocationInWindow(location)
            return location
        }

        override fun getEditorContainerLocation(): IntArray {
            val location = intArrayOf(0, 0)
            val viewGroup = this@WhiteBoardZoomView.getChildAt(0) as ViewGroup
            // Goes through the children of the first child; each EditableArea found writes its
            // editor container's window position, so the last one wins and [0, 0] is returned if
            // none exists.
            for (i in 0 until viewGroup.childCount){
                val editableArea = this@WhiteBoardZoomView.getChildAt(0) as ViewGroup
                if (editableArea.getChildAt(i) is EditableArea){
                    val editableAreaView = editableArea.getChildAt(i) as EditableArea
                    editableAreaView.editorContainer.getLocationInWindow(location)
                }
            }
            return location
        }

        override fun getDragSelectionView(): DragSelectionView {
            // Looked up by id anywhere in this view's hierarchy.
            return this@WhiteBoardZoomView.findViewById(ViewIds.drag_select_view)
        }

        override fun getScribbleContainer(): ScribbleContainer {
            return this@WhiteBoardZoomView.findViewById(ViewIds.scribble_container)
        }

        override fun startZoomViewActionMode(callback: ActionMode.Callback): ActionMode {
            // Uses a floating action mode, so its menu appears near the content rather than in a
            // bar.
            return this@WhiteBoardZoomView.startActionMode(callback, ActionMode.TYPE_FLOATING)
        }

        override fun onDeleteViewUpdateLayout() {

        }

        override fun updateMenuState(menuVisible: Boolean) {
            TODO("Not yet implemented")
        }

        // This method scroll the remote board on key strokes
        override fun updateViewOnKeyStroke(cursorPosition: Array<Float>) {
            //Get the cursor position relative to this view.
            var xFinger = cursorPosition[0]
            var yFinger = cursorPosition[1]

            val location = getLocation()
            xFinger -= location[0]
            yFinger -= location[1]

            // 20 dp in pixels, the unit for the safe band that the cursor is kept inside.
            val intValue: Float = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                context.resources.displayMetrics
            )

            val translationX: Float
            val translationY: Float

            // Horizontal band is [2u, width - 2u]; with u = 40 px and width 1000, a cursor at 950
            // gives -30, moving it back to 920.
            translationX = if (xFinger > width - (intValue * 2)) {
                (width - (intValue * 2)) - xFinger
            } else if (xFinger < (intValue * 2)) {
                -xFinger + (intValue * 2)
            } else {
                0F
            }
            // Vertical band is [2u, 8u]; with u = 40 px a cursor at y = 400 gives -80, moving it
            // up to 320.
            translationY = if (yFinger > intValue * 8) {
                (intValue * 8) - yFinger
            } else if (yFinger < intValue * 2) {
                (intValue * 2) - yFinger
            } else {
                0F
            }
            iTalkToInfiniteViewGroup.performTranslation(translationX, translationY)
        }

        override fun scrollToMakeVisible(rawX: Float, rawY: Float) {
            // Reuses the key-stroke logic, which takes window coordinates and converts them
            // itself.
            updateViewOnKeyStroke(arrayOf(rawX, rawY))
        }

        override fun endZoom() {
            // Returns to TRANSLATE so a following move pans instead of continuing the pinch.
            editMode = EditMode.TRANSLATE
            val slideBoundaryBounds = iTalkToInfiniteViewGroup.performActionUp()
            // previousScale is committed first, so the position is reported with the scale from
            // this zoom.
            previousRenderedScale = previousScale
            zoomViewListener.onEventTriggered(ViewEventType.WhiteBoardLayout.UpdateBoardPosition(slideBoundaryBounds.left, slideBoundaryBounds.top, slideBoundaryBounds.right, slideBoundaryBounds.bottom, previousRenderedScale))
        }

        override fun startZoom() {
            // Clears the pinch distance so the first ZOOM move captures it and the pinch starts at
            // a ratio of 1.
            initialZoomDistance = -1f
            editMode = EditMode.ZOOM
        }

    }

}
