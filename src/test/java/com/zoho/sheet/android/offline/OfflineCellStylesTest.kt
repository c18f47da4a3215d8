package com.zoho.sheet.android.offline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.reader.feature.grid.CellStyleUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Cell styles in the grid: an xlsx whose B2 has a red fill and whose A2 has bold italic blue text,
 * and whose B3 (1200) meets its conditional format (over 1000: a green fill). The engine's styles
 * reach the reader's workbook, and the grid paints B2's box red, A2's text blue (its style, as the
 * grid resolves it, bold and italic) and B3's box green.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineCellStylesTest {

    @Test
    fun theGridPaintsACellsFillTextColourAndConditionalFormat() {
        val styles = "<styleSheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\">" +
            "<fonts count=\"2\"><font><sz val=\"11\"/><name val=\"Calibri\"/></font><font><b/><i/><sz val=\"11\"/><color rgb=\"FF0000FF\"/><name val=\"Calibri\"/></font></fonts>" +
            "<fills count=\"3\"><fill><patternFill patternType=\"none\"/></fill><fill><patternFill patternType=\"gray125\"/></fill>" +
            "<fill><patternFill patternType=\"solid\"><fgColor rgb=\"FFFF0000\"/><bgColor indexed=\"64\"/></patternFill></fill></fills>" +
            "<borders count=\"1\"><border><left/><right/><top/><bottom/><diagonal/></border></borders>" +
            "<cellStyleXfs count=\"1\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\"/></cellStyleXfs>" +
            "<cellXfs count=\"3\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\"/>" +
            "<xf numFmtId=\"0\" fontId=\"0\" fillId=\"2\" borderId=\"0\" xfId=\"0\" applyFill=\"1\"/>" +
            "<xf numFmtId=\"0\" fontId=\"1\" fillId=\"0\" borderId=\"0\" xfId=\"0\" applyFont=\"1\"/></cellXfs>" +
            "<dxfs count=\"1\"><dxf><fill><patternFill><bgColor rgb=\"FF00FF00\"/></patternFill></fill></dxf></dxfs></styleSheet>"
        val reader = OfflineReaderTestSupport.open("Stock.xlsx", OfflineReaderTestSupport.xlsx(
            "Stock" to listOf(listOf("Item", "Price"), listOf("Apple", "3"), listOf("Pear", "1200")),
            sheetTail = mapOf(0 to "<conditionalFormatting sqref=\"B3\"><cfRule type=\"cellIs\" dxfId=\"0\" priority=\"1\" " +
                "operator=\"greaterThan\"><formula>1000</formula></cfRule></conditionalFormatting>"),
            parts = mapOf("xl/styles.xml" to styles), cellStyles = mapOf("B2" to 1, "A2" to 2)))
        assertTrue("no selection after the load", OfflineReaderTestSupport.idleUntil(30_000) {
            reader.workbook.getActiveSheet()?.getActiveInfo()?.getActiveRange() != null
        })
        val layout = OfflineReaderTestSupport.find(reader.window.decorView, GridViewLayout::class.java)!!
        val a1 = OfflineReaderTestSupport.a1Box(reader)
        // Pixels of the cell at row and col (A2, B2 or B3) matching the colour test, a few pixels inside its box.
        fun pixels(col: Int, matches: (Int) -> Boolean, row: Int = 1): Int {
            val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            layout.draw(Canvas(bitmap))
            val left = (a1[0] + a1[2] * col).toInt() + 3
            val top = (a1[1] + a1[3] * row).toInt() + 3
            var n = 0
            for (x in left until left + a1[2].toInt() - 6) for (y in top until top + a1[3].toInt() - 6) {
                if (matches(bitmap.getPixel(x, y))) n++
            }
            return n
        }
        val red = { p: Int -> Color.red(p) > 200 && Color.green(p) < 80 && Color.blue(p) < 80 }
        val blue = { p: Int -> Color.blue(p) > 150 && Color.red(p) < 100 && Color.green(p) < 100 }
        val cellArea = (a1[2].toInt() - 6) * (a1[3].toInt() - 6)
        assertTrue("B2 not filled red", OfflineReaderTestSupport.idleUntil(30_000) { pixels(1, red) > cellArea / 2 })
        assertTrue("A2's text not blue", OfflineReaderTestSupport.idleUntil(30_000) { pixels(0, blue) > 0 })
        val sheet = reader.workbook.getActiveSheet()
        val a2 = CellStyleUtil.getCellStyle(reader.workbook, sheet, sheet.getCellContent(1, 0), 1, 0)
        assertTrue("A2 not bold and italic", CellStyleUtil.checkForStyle(a2?.bold) && CellStyleUtil.checkForStyle(a2?.italic))
        val green = { p: Int -> Color.green(p) > 200 && Color.red(p) < 80 && Color.blue(p) < 80 }
        assertTrue("B3 not filled green", OfflineReaderTestSupport.idleUntil(30_000) { pixels(1, green, 2) > cellArea / 2 })
    }
}
