package com.zoho.sheet.android.offline

import android.os.SystemClock
import android.view.MotionEvent
import app.grid.scroll.GridView2
import com.zoho.grid.android.zgridview.GridViewLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Pinching the reader's grid open: the sheet's zoom grows and the tiles are drawn again at the new
 * size (the cells' text takes more of the grid than before).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineGridZoomTest {

    @Test
    fun pinchingOpenZoomsTheCells() {
        val reader = OfflineReaderTestSupport.open("Budget.csv", "Item,Cost\nRent,1200\nFood,300\n")
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val grid = OfflineReaderTestSupport.find(reader.window.decorView, GridView2::class.java)!!
        // the cells' text, right of the row headers (whose labels draw too once the pinch has scrolled the grid)
        val text = { OfflineReaderTestSupport.darkPixels(grid, grid.width / 6, 0, grid.width, grid.height) }
        val sheet = reader.workbook.getActiveSheet()
        // the grid takes gestures once the follow-up fetch has given the sheet its selection
        OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveRange() != null && text() > 0 }
        val zoomBefore = sheet.getZoom()
        val textBefore = text()

        pinch(layout, grid.width / 2f, grid.height / 3f, from = 60f, to = 260f)

        assertTrue("zoom ${sheet.getZoom()} not above $zoomBefore", sheet.getZoom() > zoomBefore)
        // the pinch also scrolls the first row out of view: the fewer cells' text still takes more pixels
        assertTrue("the cells were not drawn larger", OfflineReaderTestSupport.idleUntil(30_000) { text() > textBefore * 3 / 2 })
    }

    /** Two fingers around (x, y), moved apart horizontally from [from] to [to] px. */
    private fun pinch(view: android.view.View, x: Float, y: Float, from: Float, to: Float) {
        val start = SystemClock.uptimeMillis()
        val ids = arrayOf(MotionEvent.PointerProperties().apply { id = 0 }, MotionEvent.PointerProperties().apply { id = 1 })
        fun event(t: Long, action: Int, gap: Float, count: Int): MotionEvent {
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x + (if (i == 0) -gap else gap) / 2; this.y = y; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(start, start + t, action, count, ids.copyOf(count).requireNoNulls(), coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        view.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, from, 1))
        view.dispatchTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from, 2))
        var t = 10L
        for (step in 1..10) {
            t += 16
            view.dispatchTouchEvent(event(t, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, 2))
        }
        view.dispatchTouchEvent(event(t + 16, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to, 2))
        view.dispatchTouchEvent(event(t + 32, MotionEvent.ACTION_UP, to, 1))
    }
}
