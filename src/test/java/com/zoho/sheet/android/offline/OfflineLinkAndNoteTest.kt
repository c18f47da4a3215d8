package com.zoho.sheet.android.offline

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zoho.sheet.android.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An xlsx whose A2 links to a web page and whose B2 carries a note (a comment of the file): a tap
 * on A2 shows the link's menu with the address; a second tap on B2 opens the cell's context menu,
 * whose "Show note" shows the note. (One test: the reader's SDK starts once per JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineLinkAndNoteTest {

    private val ns = "http://schemas.openxmlformats.org"

    private fun openBook(): OfflineReaderActivity {
        val reader = OfflineReaderTestSupport.open("Links.xlsx", OfflineReaderTestSupport.xlsx(
            "Links" to listOf(listOf("Site", "Rent"), listOf("Example", "1200")),
            sheetTail = mapOf(0 to "<hyperlinks><hyperlink ref=\"A2\" r:id=\"rId2\"/></hyperlinks>"),
            parts = mapOf(
                "xl/worksheets/_rels/sheet1.xml.rels" to "<Relationships xmlns=\"$ns/package/2006/relationships\">" +
                    "<Relationship Id=\"rId1\" Type=\"$ns/officeDocument/2006/relationships/comments\" Target=\"../comments1.xml\"/>" +
                    "<Relationship Id=\"rId2\" Type=\"$ns/officeDocument/2006/relationships/hyperlink\" Target=\"https://example.org/\" TargetMode=\"External\"/></Relationships>",
                "xl/comments1.xml" to "<comments xmlns=\"$ns/spreadsheetml/2006/main\"><authors><author>Ann</author></authors><commentList>" +
                    "<comment ref=\"B2\" authorId=\"0\"><text><r><t>Due on the first</t></r></text></comment></commentList></comments>"),
            partTypes = mapOf("xl/comments1.xml" to "application/vnd.openxmlformats-officedocument.spreadsheetml.comments+xml")))
        assertTrue("no selection after the load", OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange() != null
        })
        return reader
    }

    @Test
    fun aTapShowsACellsLinkAndItsContextMenuShowsItsNote() {
        val reader = openBook()
        val a1 = OfflineReaderTestSupport.a1Box(reader)
        OfflineReaderTestSupport.tapCell(reader, a1, 1, 0)
        // what a tap brings may come after background work: wait for it, not for a fixed time
        OfflineReaderTestSupport.idleUntil(30_000) { reader.findViewById<View>(R.id.open_link_context_menu).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.open_link_context_menu).visibility)
        assertEquals("https://example.org/", reader.findViewById<TextView>(R.id.link).text.toString())

        OfflineReaderTestSupport.tapCell(reader, a1, 1, 1)
        OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet().getActiveInfo()?.getActiveCellRange()?.let { it.getStartRow() == 1 && it.getStartCol() == 1 } == true
        }
        OfflineReaderTestSupport.tapCell(reader, a1, 1, 1)
        val more = { reader.window.decorView.findViewById<View>(R.id.context_menu_moreoptions)?.takeIf { it.isShown } }
        val label = reader.getString(R.string.show_note_label)
        OfflineReaderTestSupport.idleUntil(30_000) { more() != null || OfflineReaderTestSupport.labelled(reader.window.decorView, label) != null }
        // The menu's further options sit behind its "more" button on a narrow screen.
        more()?.performClick()
        OfflineReaderTestSupport.idleUntil(30_000) { OfflineReaderTestSupport.labelled(reader.window.decorView, label) != null }
        val showNote = OfflineReaderTestSupport.labelled(reader.window.decorView, label)
        assertNotNull("the context menu offers no \"Show note\"", showNote)
        showNote!!.performClick()
        OfflineReaderTestSupport.idleUntil(30_000) { (reader.supportFragmentManager.findFragmentByTag("VIEW_NOTE") as DialogFragment?)?.dialog != null }

        val dialog = reader.supportFragmentManager.findFragmentByTag("VIEW_NOTE") as DialogFragment?
        assertNotNull("no note shown", dialog)
        val texts = OfflineReaderTestSupport.shownTexts(dialog!!.dialog!!.window!!.decorView)
        assertTrue("note shows $texts", texts.contains("B2") && texts.contains("Due on the first"))
    }
}
