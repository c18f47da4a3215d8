/*
 * Declares the callbacks a grid view sends to its host for taps, scrolls, zoom, long-press drag
 * and drop, range selection and resizing. Some callbacks return a Boolean, and onTapUp returns an
 * IntArray built from the tap coordinates.
 */
package app.grid.gesture

import android.view.MotionEvent

interface GridGestureListener {
    fun onDoubleTap()
    fun onScrollStopped()
    fun onScaleStart()
    fun onScale()
    fun setZoom(zoom: Float)
    fun onDown(e: MotionEvent): Boolean
    fun onLongPress(e: MotionEvent): Boolean
    fun onLongPressDrop(selectedRange: IntArray)
    fun scrollGrid(eveX: Float, eveY: Float)
    fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
    fun onTouchEvent(event: MotionEvent)
    fun verticalScrolled(eventY1: Float, eventY2: Float)
    fun onHorizontalScrollBarTouched(action: Int)
    fun onTapUp(x: Float, y: Float): IntArray
    fun onRangeSelected(range: IntArray)
    fun onResize(resizeType: Int, eventAction: Int, actSize: Float)
    fun onDragStart()
    fun onGridSizeChanged()
    fun showDragDropError()
}
