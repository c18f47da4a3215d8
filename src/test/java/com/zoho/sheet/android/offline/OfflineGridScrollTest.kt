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
 * Scrolling the reader's grid with a finger: the grid loads the tiles of the rows that come into
 * view (ViewportRegionLoader), and their cells draw.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineGridScrollTest {

    @Test
    fun draggingUpLoadsTheRowsBelow() {
        val csv = StringBuilder("Item,Cost\n")
        for (i in 1..300) csv.append("Row ").append(i).append(',').append(i * 10).append('\n')
        val reader = OfflineReaderTestSupport.open("Long.csv", csv.toString())
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val grid = OfflineReaderTestSupport.find(reader.window.decorView, GridView2::class.java)!!
        OfflineReaderTestSupport.idleUntil(30_000) {
            OfflineReaderTestSupport.darkPixels(grid, grid.width / 8, grid.height / 8, grid.width, grid.height / 2) > 0
        }

        // Drag 400 px up: the rows that were below the screen's lower part come up into it.
        val x = grid.width / 2f
        val start = SystemClock.uptimeMillis()
        var y = grid.height - 80f
        var t = 0L
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(20) {
            y -= 20f
            t += 16
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + t, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + t + 16, MotionEvent.ACTION_UP, x, y, 0))

        assertTrue("the grid did not scroll", layout.viewportBoundaries.height > 0f)
        val lowerHalfShown = OfflineReaderTestSupport.idleUntil(30_000) {
            OfflineReaderTestSupport.darkPixels(grid, grid.width / 8, grid.height / 2, grid.width, grid.height) > 0
        }
        assertTrue("no cell text in the rows scrolled into view", lowerHalfShown)
    }
}
