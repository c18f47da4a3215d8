package app.grid6

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sheet.render2.CellIconPainter
import sparkline.model.SparklineBitmap

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitmapGridDrawerTest {

    @Test
    fun wideImageShrinksIntoCellKeepingItsAspect() {
        var drawn: RectF? = null
        val canvas = object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
                drawn = RectF(dst)
            }
        }
        val image = SparklineBitmap().apply {
            bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            widthScale = 200f
            heightScale = 100f
        }
        BitmapGridDrawer().drawImage(
            CellIconPainter(RuntimeEnvironment.getApplication()), canvas, "top", "left",
            0f, 0f, 100f, 100f, image, 1f
        )
        // A 200x100 image in a 100x100 cell shrinks by half to 100x50 at the top left.
        assertEquals(RectF(0f, 0f, 100f, 50f), drawn)
    }
}
