package com.zoho.sheet.android.offline

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The reader's formula bar follows the selection: a tap on a cell of the grid selects it and the
 * formula bar shows the cell's content.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineFormulaBarTest {

    @Test
    fun tappingACellShowsItsContentInTheFormulaBar() {
        val reader = OfflineReaderTestSupport.open("Budget.csv", "Item,Cost\nRent,1200\nFood,300\n")
        val sheet = reader.workbook.getActiveSheet()
        assertTrue("no selection after the load",
            OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveRange() != null })
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val formulaBar = reader.findViewById<TextView>(R.id.formulaView)
        OfflineReaderTestSupport.idleUntil(30_000) { formulaBar.text.toString() == "Item" }
        assertEquals("Item", formulaBar.text.toString())
        assertTrue("the formula bar has no room for the text", formulaBar.isShown && formulaBar.width > formulaBar.paint.measureText("Item"))

        // A1 is selected: the cell right of and below it (B2) is one cell size further.
        val a1 = layout.mainSelectionBox
        val x = a1.rectLeft + a1.rectWidth * 1.5f
        val y = a1.rectTop + a1.rectHeight * 1.5f
        val down = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))

        OfflineReaderTestSupport.idleUntil(30_000) { formulaBar.text.toString() == "1200" }
        val active = sheet.getActiveInfo().getActiveCellRange()!!
        assertEquals(1, active.getStartRow())
        assertEquals(1, active.getStartCol())
        assertEquals("1200", formulaBar.text.toString())
    }
}
