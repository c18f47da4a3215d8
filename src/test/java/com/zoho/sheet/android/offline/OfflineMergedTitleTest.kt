package com.zoho.sheet.android.offline

import com.zoho.grid.android.zgridview.GridViewLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An xlsx whose title stands in B2, merged over B2:C2: the grid draws its text inside those two cells. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMergedTitleTest {

    @Test
    fun aMergedTitleAwayFromA1IsDrawnInItsCells() {
        val reader = OfflineReaderTestSupport.open("Yield.xlsx", OfflineReaderTestSupport.xlsx(
            "Yield" to listOf(listOf("Farm"), listOf("", "WWWW"), listOf("Pear", "300")),
            sheetTail = mapOf(0 to "<mergeCells count=\"1\"><mergeCell ref=\"B2:C2\"/></mergeCells>")))
        assertTrue("no merge in the reader's sheet", OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet()?.getMergeCell(1, 2) != null
        })
        OfflineReaderTestSupport.idleUntil(3_000) { false }
        val a1 = OfflineReaderTestSupport.a1Box(reader)
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!

        // B2:C2: one row below and one column right of A1, two columns wide
        val (w, h) = a1[2] to a1[3]
        val title = OfflineReaderTestSupport.darkPixels(layout, (a1[0] + w).toInt(), (a1[1] + h).toInt(), (a1[0] + 3 * w).toInt(), (a1[1] + 2 * h).toInt())
        assertTrue("no text drawn in B2:C2", title > 0)
    }
}
