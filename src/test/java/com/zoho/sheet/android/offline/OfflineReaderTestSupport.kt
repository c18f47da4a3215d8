package com.zoho.sheet.android.offline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zoho.search.PhoneHost
import com.zoho.sheet.android.integration.SheetReaderOffline
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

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
        // The import runs on the IO dispatcher and reports back on the main looper.
        idleUntil(20_000) { !reader.workbook.getSheetList().isNullOrEmpty() }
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
}
