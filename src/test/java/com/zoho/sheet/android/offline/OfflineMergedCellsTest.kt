package com.zoho.sheet.android.offline

import com.zoho.grid.android.zgridview.GridViewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An xlsx whose title A1 is merged over A1:B1: the reader gets the merge (the engine's answer to the
 * load's deferred fetch), and a tap on B1 selects the merged cell, drawn over both columns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMergedCellsTest {

    @Test
    fun aTapOnAMergedTitleSelectsBothColumns() {
        val reader = OfflineReaderTestSupport.open("Harvest.xlsx", OfflineReaderTestSupport.xlsx(
            "Harvest" to listOf(listOf("Orchard harvest"), listOf("Apple", "1200"), listOf("Pear", "300")),
            sheetTail = mapOf(0 to "<mergeCells count=\"1\"><mergeCell ref=\"A1:B1\"/></mergeCells>")))
        val activeRange = { reader.workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange() }
        assertTrue("no merge in the reader's sheet", OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet()?.getMergeCell(0, 1) != null && activeRange() != null
        })

        // A2 gives one column's box; B1 (the merge's second column, a row above) selects the whole merge
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val box = layout.mainSelectionBox
        OfflineReaderTestSupport.tap(layout, box.rectLeft + 10f, box.rectTop + box.rectHeight * 1.5f)
        assertTrue(OfflineReaderTestSupport.idleUntil(30_000) { activeRange()?.startRow == 1 })
        val column = box.rectWidth
        OfflineReaderTestSupport.tap(layout, box.rectLeft + column * 1.5f, box.rectTop - box.rectHeight * 0.5f)
        assertTrue(OfflineReaderTestSupport.idleUntil(30_000) { activeRange()?.startRow == 0 })

        val range = activeRange()!!
        assertEquals(listOf(0, 0, 0, 1), listOf(range.startRow, range.startCol, range.endRow, range.endCol))
        assertEquals(2 * column, box.rectWidth, 1f)
    }
}
