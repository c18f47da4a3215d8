/*
 * Mutable holder pairing a possibly null Bitmap with a recycled flag.
 */
package sheet.render

import android.graphics.Bitmap

class CachedBitmap {
    var bitmap: Bitmap? = null
    var isRecycled: Boolean = false
}
