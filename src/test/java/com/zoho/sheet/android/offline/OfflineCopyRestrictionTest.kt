package com.zoho.sheet.android.offline

import android.view.View
import com.zoho.sheet.android.integration.SheetReaderOffline
import com.zoho.sheet.android.viewer.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The host app's copy switch (SheetReaderOffline.setCopyRestriction) takes effect: a cell's context menu in a file
 * opened afterwards offers neither "Copy" nor "Share as" (a share copies the cells out too), while the cell's note
 * stays on offer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineCopyRestrictionTest {

    @After
    fun liftCopyRestriction() {
        SheetReaderOffline.setCopyRestriction(false)
    }

    @Test
    fun copyRestrictionTakesCopyAndShareOffTheContextMenu() {
        SheetReaderOffline.setCopyRestriction(true)
        val ns = "http://schemas.openxmlformats.org"
        val reader = OfflineReaderTestSupport.open("Rent.xlsx", OfflineReaderTestSupport.xlsx(
            "Rent" to listOf(listOf("Month", "Rent"), listOf("May", "1200")),
            parts = mapOf(
                "xl/worksheets/_rels/sheet1.xml.rels" to "<Relationships xmlns=\"$ns/package/2006/relationships\">" +
                    "<Relationship Id=\"rId1\" Type=\"$ns/officeDocument/2006/relationships/comments\" Target=\"../comments1.xml\"/></Relationships>",
                "xl/comments1.xml" to "<comments xmlns=\"$ns/spreadsheetml/2006/main\"><authors><author>Ann</author></authors><commentList>" +
                    "<comment ref=\"B2\" authorId=\"0\"><text><r><t>Due on the first</t></r></text></comment></commentList></comments>"),
            partTypes = mapOf("xl/comments1.xml" to "application/vnd.openxmlformats-officedocument.spreadsheetml.comments+xml")))
        assertTrue("no selection after the load", OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange() != null
        })
        val a1 = OfflineReaderTestSupport.a1Box(reader)
        OfflineReaderTestSupport.tapCell(reader, a1, 1, 1)
        OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet().getActiveInfo()?.getActiveCellRange()?.let { it.getStartRow() == 1 && it.getStartCol() == 1 } == true
        }
        OfflineReaderTestSupport.tapCell(reader, a1, 1, 1)

        val root = reader.window.decorView
        val note = reader.getString(R.string.show_note_label)
        val more = { root.findViewById<View>(R.id.context_menu_moreoptions)?.takeIf { it.isShown } }
        assertTrue("no context menu", OfflineReaderTestSupport.idleUntil(30_000) {
            more() != null || OfflineReaderTestSupport.labelled(root, note) != null
        })
        assertNull(OfflineReaderTestSupport.labelled(root, reader.getString(R.string.copy_label)))
        more()?.performClick()
        assertTrue("no \"Show note\"", OfflineReaderTestSupport.idleUntil(30_000) { OfflineReaderTestSupport.labelled(root, note) != null })
        assertNull(OfflineReaderTestSupport.labelled(root, reader.getString(R.string.copy_label)))
        assertNull(OfflineReaderTestSupport.labelled(root, reader.getString(R.string.share_as_label)))
    }
}
