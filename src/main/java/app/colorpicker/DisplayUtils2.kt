package app.colorpicker

import android.content.Context
import android.util.TypedValue

object DisplayUtils2 {

    /**
     * Rounds to the nearest pixel. For example, 10dp at density 1.5 is 15px, and 0.2dp at density
     * 1 rounds to 0 but returns 1.
     */
    fun dpToPx(context: Context, dipValue: Float): Int {
        val metrics = context.resources.displayMetrics
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
        val intSize = (size + 0.5).toInt() // round to the nearest pixel
        return if (intSize == 0 && size > 0) {
            return 1 // a positive size never becomes 0 pixels
        } else intSize
    }

}
