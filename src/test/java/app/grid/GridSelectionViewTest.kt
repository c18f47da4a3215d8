package app.grid

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.grid.gesture.GridGestureListener
import com.zoho.grid.android.zgridview.GridViewLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSelectionViewTest {

    @Test
    fun singleTapEndsTheTouch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = GridViewLayout(activity, Robolectric.buildAttributeSet().build())
        var stopped = false
        layout.setGridListener(object : GridGestureListener {
            override fun onDoubleTap() {}
            override fun onScrollStopped() { stopped = true }
            override fun onScaleStart() {}
            override fun onScale() {}
            override fun setZoom(zoom: Float) {}
            override fun onDown(e: MotionEvent): Boolean = true
            override fun onLongPress(e: MotionEvent): Boolean = false
            override fun onLongPressDrop(selectedRange: IntArray) {}
            override fun scrollGrid(eveX: Float, eveY: Float) {}
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
            override fun onTouchEvent(event: MotionEvent) {}
            override fun verticalScrolled(eventY1: Float, eventY2: Float) {}
            override fun onHorizontalScrollBarTouched(action: Int) {}
            override fun onTapUp(x: Float, y: Float): IntArray = intArrayOf(0, 0, 0, 0)
            override fun onRangeSelected(range: IntArray) {}
            override fun onResize(resizeType: Int, eventAction: Int, actSize: Float) {}
            override fun onDragStart() {}
            override fun onGridSizeChanged() {}
            override fun showDragDropError() {}
        })
        val view = layout.findViewWithTag<View>("topView")
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))

        assertTrue(stopped)
    }
}
