package com.zoho.sheet.android.offline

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
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A two-sheet xlsx (no styles part) in the offline reader: the tab bar lists both sheets, and a
 * tap on the second tab makes it the active sheet and the grid shows its cells.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineSheetTabsTest {

    @Test
    fun tappingTheSecondTabShowsThatSheet() {
        val reader = OfflineReaderTestSupport.open("Fruit.xlsx", xlsx(
            "Prices" to listOf(listOf("Item", "Price"), listOf("Apple", "3")),
            "Stock" to listOf(listOf("Item", "Count"), listOf("Apple", "12"), listOf("Plum", "7"))))
        val tabs = reader.findViewById<RecyclerView>(R.id.rv_sheet_tabs)
        assertTrue("the tab bar lists no sheets", OfflineReaderTestSupport.idleUntil(10_000) { tabs.childCount == 2 })
        assertEquals("Prices", reader.workbook.getActiveSheet().getName())

        val tab = tabs.getChildAt(1)
        val x = tab.left + tab.width / 2f
        val y = tab.top + tab.height / 2f
        val down = SystemClock.uptimeMillis()
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))

        val switched = OfflineReaderTestSupport.idleUntil(20_000) {
            reader.workbook.getActiveSheet().getName() == "Stock" &&
                reader.workbook.getActiveSheet().getCellContent(2, 0)?.getDisplayValue() == "Plum"
        }
        assertTrue("the Stock sheet's cells were not loaded after the tap", switched)
        val grid = OfflineReaderTestSupport.find(reader.window.decorView, GridView2::class.java)!!
        assertTrue("no cell text drawn after the switch", OfflineReaderTestSupport.idleUntil(10_000) {
            OfflineReaderTestSupport.darkPixels(grid, grid.width / 8, grid.height / 8, grid.width, grid.height) > 0
        })
    }

    /** A minimal xlsx package of the given sheets (inline strings, no styles part). */
    private fun xlsx(vararg sheets: Pair<String, List<List<String>>>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(name: String, xml: String) { zip.putNextEntry(ZipEntry(name)); zip.write(xml.toByteArray()); zip.closeEntry() }
            val ns = "http://schemas.openxmlformats.org"
            put("[Content_Types].xml", "<Types xmlns=\"$ns/package/2006/content-types\"><Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>" +
                sheets.indices.joinToString("") { "<Override PartName=\"/xl/worksheets/sheet${it + 1}.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>" } + "</Types>")
            put("_rels/.rels", "<Relationships xmlns=\"$ns/package/2006/relationships\"><Relationship Id=\"rId1\" Type=\"$ns/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>")
            put("xl/workbook.xml", "<workbook xmlns=\"$ns/spreadsheetml/2006/main\" xmlns:r=\"$ns/officeDocument/2006/relationships\"><sheets>" +
                sheets.withIndex().joinToString("") { (i, s) -> "<sheet name=\"${s.first}\" sheetId=\"${i + 1}\" r:id=\"rId${i + 1}\"/>" } + "</sheets></workbook>")
            put("xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"$ns/package/2006/relationships\">" +
                sheets.indices.joinToString("") { "<Relationship Id=\"rId${it + 1}\" Type=\"$ns/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet${it + 1}.xml\"/>" } + "</Relationships>")
            sheets.forEachIndexed { i, (_, rows) ->
                put("xl/worksheets/sheet${i + 1}.xml", "<worksheet xmlns=\"$ns/spreadsheetml/2006/main\"><sheetData>" +
                    rows.withIndex().joinToString("") { (r, row) ->
                        "<row r=\"${r + 1}\">" + row.withIndex().joinToString("") { (c, v) ->
                            val ref = "${'A' + c}${r + 1}"
                            if (v.toDoubleOrNull() != null) "<c r=\"$ref\"><v>$v</v></c>" else "<c r=\"$ref\" t=\"inlineStr\"><is><t>$v</t></is></c>"
                        } + "</row>"
                    } + "</sheetData></worksheet>")
            }
        }
        return out.toByteArray()
    }
}
