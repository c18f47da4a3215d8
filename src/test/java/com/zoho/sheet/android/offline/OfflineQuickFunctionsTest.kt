package com.zoho.sheet.android.offline

import android.view.View
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The status bar's quick functions: a tap on column B's header selects the column, and the bar
 * shows the sum, minimum, maximum, average and counts of its cells.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineQuickFunctionsTest {

    @Test
    fun selectingAColumnShowsItsQuickFunctions() {
        val reader = OfflineReaderTestSupport.open("Budget.csv", "Item,Cost\nRent,1200\nFood,300\n")
        val sheet = reader.workbook.getActiveSheet()
        assertTrue("no selection after the load",
            OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveRange() != null })
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val a1 = layout.mainSelectionBox

        // Column B's header: one cell width right of A1, above the cells.
        OfflineReaderTestSupport.tap(layout, a1.rectLeft + a1.rectWidth * 1.5f, a1.rectTop / 2f)

        val bar = reader.findViewById<View>(R.id.quick_functions_bar)
        assertTrue("the quick functions bar is not shown", OfflineReaderTestSupport.idleUntil(30_000) { bar.isShown })
        assertTrue("the bar takes the grid's height", reader.findViewById<View>(R.id.sheetLayout).height > bar.rootView.height / 2)
        assertEquals(1, sheet.getActiveInfo().getActiveRange()!!.getStartCol())
        val texts = OfflineReaderTestSupport.shownTexts(bar)
        // Sum, minimum, maximum and average of 1200 and 300; three cells, two of them numbers.
        assertEquals(listOf("1500", "300", "1200", "750", "3", "2"), texts.filterIndexed { i, _ -> i % 2 == 1 })
    }
}
