/*
 * Callbacks for the start, drag, stop and single tap of a selection gesture. Each one receives
 * touch coordinates and may return null instead of an IntArray.
 */
package app.grid.gesture

import android.view.MotionEvent
import app.grid.selection.SelectionBox

interface SelectionGestureListener {
    fun onStart(x: Float, y: Float, selectionBox: SelectionBox, point: Int): IntArray?
    fun onDrag(x: Float, y: Float, selectionBox: SelectionBox, onDrag: Boolean): IntArray?
    fun onStop(x: Float, y: Float, selectionBox: SelectionBox, point: Int, motionEvent: MotionEvent?): IntArray?
    fun onSingleTap(x: Float, y: Float, motionEvent: MotionEvent): IntArray?
}
