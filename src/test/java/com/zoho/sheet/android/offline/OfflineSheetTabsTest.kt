package com.zoho.sheet.android.offline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.grid.scroll.GridView2
import com.zoho.sheet.android.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A two-sheet xlsx (no styles part) in the offline reader: the tab bar lists both sheets, and a
 * tap on the second tab makes it the active sheet and the grid shows its cells.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineSheetTabsTest {

    @Test
    fun tappingTheSecondTabShowsThatSheet() {
        val reader = OfflineReaderTestSupport.open("Fruit.xlsx", OfflineReaderTestSupport.xlsx(
            "Prices" to listOf(listOf("Item", "Price"), listOf("Apple", "3")),
            "Stock" to listOf(listOf("Item", "Count"), listOf("Apple", "12"), listOf("Plum", "7"))))
        val tabs = reader.findViewById<RecyclerView>(R.id.rv_sheet_tabs)
        assertTrue("the tab bar lists no sheets", OfflineReaderTestSupport.idleUntil(30_000) { tabs.childCount == 2 })
        assertEquals("Prices", reader.workbook.getActiveSheet().getName())
        val active = tabs.getChildAt(0)
        val at = IntArray(2).also { active.getLocationInWindow(it) }
        val decor = reader.window.decorView
        val drawn = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        assertTrue("the active tab's name is not drawn (none of its grey text in the tab)", (maxOf(0, at[0]) until at[0] + active.width).any { x ->
            (at[1] until at[1] + active.height).any { y -> Color.red(drawn.getPixel(x, y)) < 180 } })

        val tab = tabs.getChildAt(1)
        val x = tab.left + tab.width / 2f
        val y = tab.top + tab.height / 2f
        val down = SystemClock.uptimeMillis()
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))

        val switched = OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet().getName() == "Stock" &&
                reader.workbook.getActiveSheet().getCellContent(2, 0)?.getDisplayValue() == "Plum"
        }
        assertTrue("the Stock sheet's cells were not loaded after the tap", switched)
        val grid = OfflineReaderTestSupport.find(reader.window.decorView, GridView2::class.java)!!
        assertTrue("no cell text drawn after the switch", OfflineReaderTestSupport.idleUntil(30_000) {
            OfflineReaderTestSupport.darkPixels(grid, grid.width / 8, grid.height / 8, grid.width, grid.height) > 0
        })
    }
}
