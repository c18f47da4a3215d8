package com.zoho.sheet.android.offline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.search.PhoneHost
import com.zoho.sheet.android.integration.SheetReaderOffline
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Opens a file in the offline reader the way the app's previews do, and looks at what the reader draws. */
object OfflineReaderTestSupport {

    /** Writes [csv] to the app's files as [fileName], opens it through SheetReaderOffline.openFilePath and waits for the import. */
    fun open(fileName: String, csv: String): OfflineReaderActivity = open(fileName, csv.toByteArray())

    /** The same for a file of any type the reader opens (xlsx, csv, ...). */
    fun open(fileName: String, content: ByteArray): OfflineReaderActivity {
        val app = RuntimeEnvironment.getApplication()
        PhoneHost.install(app)
        val file = File(app.filesDir, fileName)
        file.writeBytes(content)

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SheetReaderOffline.openFilePath(caller, file.path, false)
        val intent = shadowOf(caller).nextStartedActivity

        val reader = Robolectric.buildActivity(OfflineReaderActivity::class.java, intent).setup().get()
        // The import runs on the IO dispatcher and reports back on the main looper; the parser fills
        // the sheet list before it sets the active sheet, so both are waited for.
        idleUntil(30_000) { !reader.workbook.getSheetList().isNullOrEmpty() && reader.workbook.getActiveSheet() != null }
        return reader
    }

    /** Idles the main looper until [done] or [millis] pass; returns [done]'s last answer. */
    fun idleUntil(millis: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done()
    }

    fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /** Near-black pixels (text; grid lines and the selection box are light or green) of [view] drawn, inside the given box. */
    fun darkPixels(view: View, left: Int, top: Int, right: Int, bottom: Int): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        var n = 0
        for (x in left until minOf(right, bitmap.width)) for (y in top until minOf(bottom, bitmap.height)) {
            val p = bitmap.getPixel(x, y)
            if (Color.alpha(p) > 200 && Color.red(p) < 100 && Color.green(p) < 100 && Color.blue(p) < 100) n++
        }
        return n
    }

    /** The texts of the shown text views in [view], in layout order. */
    fun shownTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
    }

    /** A tap (down and up) at [x], [y] of [view], then the main looper idles for [millis]. */
    fun tap(view: View, x: Float, y: Float, millis: Long = 500) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil(millis) { false }
    }

    /** Taps the cell at [row], [col], measured from A1's box (the selection after the load; the cells are of one size). */
    fun tapCell(reader: OfflineReaderActivity, a1: FloatArray, row: Int, col: Int) {
        val layout = find(reader.window.decorView, GridViewLayout::class.java)!!
        tap(layout, a1[0] + a1[2] * (col + 0.5f), a1[1] + a1[3] * (row + 0.5f))
    }

    /** A1's box (left, top, width, height): the selection box right after the load. */
    fun a1Box(reader: OfflineReaderActivity): FloatArray {
        val box = find(reader.window.decorView, GridViewLayout::class.java)!!.mainSelectionBox
        return floatArrayOf(box.rectLeft, box.rectTop, box.rectWidth, box.rectHeight)
    }

    /** The context menu's option whose label reads [text]. */
    fun labelled(view: View, text: String): View? {
        if (view.tag == "label" && view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) labelled(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * A minimal xlsx package of the given sheets (inline strings, no styles part; the sheet format
     * Excel writes, whose default row stands for the rows after the data). [sheetTail] is
     * xml a sheet (by index) has after its data (hyperlinks, ...); [parts] are further entries of the
     * package (a sheet's relationships, comments), by name; [partTypes] the content types of those
     * that need one; [cellStyles] the style index (of a styles part in [parts]) of a cell, by reference.
     */
    @JvmOverloads
    fun xlsx(
        vararg sheets: Pair<String, List<List<String>>>,
        sheetTail: Map<Int, String> = emptyMap(),
        parts: Map<String, String> = emptyMap(),
        partTypes: Map<String, String> = emptyMap(),
        cellStyles: Map<String, Int> = emptyMap()
    ): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(name: String, xml: String) { zip.putNextEntry(ZipEntry(name)); zip.write(xml.toByteArray()); zip.closeEntry() }
            val ns = "http://schemas.openxmlformats.org"
            put("[Content_Types].xml", "<Types xmlns=\"$ns/package/2006/content-types\"><Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>" +
                sheets.indices.joinToString("") { "<Override PartName=\"/xl/worksheets/sheet${it + 1}.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>" } +
                partTypes.entries.joinToString("") { "<Override PartName=\"/${it.key}\" ContentType=\"${it.value}\"/>" } + "</Types>")
            put("_rels/.rels", "<Relationships xmlns=\"$ns/package/2006/relationships\"><Relationship Id=\"rId1\" Type=\"$ns/officeDocument/2006/relationships/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>")
            put("xl/workbook.xml", "<workbook xmlns=\"$ns/spreadsheetml/2006/main\" xmlns:r=\"$ns/officeDocument/2006/relationships\"><sheets>" +
                sheets.withIndex().joinToString("") { (i, s) -> "<sheet name=\"${s.first}\" sheetId=\"${i + 1}\" r:id=\"rId${i + 1}\"/>" } + "</sheets></workbook>")
            put("xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"$ns/package/2006/relationships\">" +
                sheets.indices.joinToString("") { "<Relationship Id=\"rId${it + 1}\" Type=\"$ns/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet${it + 1}.xml\"/>" } + "</Relationships>")
            sheets.forEachIndexed { i, (_, rows) ->
                put("xl/worksheets/sheet${i + 1}.xml", "<worksheet xmlns=\"$ns/spreadsheetml/2006/main\" xmlns:r=\"$ns/officeDocument/2006/relationships\"><sheetFormatPr defaultRowHeight=\"15\"/><sheetData>" +
                    rows.withIndex().joinToString("") { (r, row) ->
                        "<row r=\"${r + 1}\">" + row.withIndex().joinToString("") { (c, v) ->
                            val ref = "${'A' + c}${r + 1}"
                            val cell = "<c r=\"$ref\"" + (cellStyles[ref]?.let { " s=\"$it\"" } ?: "")
                            if (v.toDoubleOrNull() != null) "$cell><v>$v</v></c>" else "$cell t=\"inlineStr\"><is><t>$v</t></is></c>"
                        } + "</row>"
                    } + "</sheetData>" + (sheetTail[i] ?: "") + "</worksheet>")
            }
            parts.forEach { (name, xml) -> put(name, xml) }
        }
        return out.toByteArray()
    }
}
