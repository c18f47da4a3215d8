/*
 * Converts dp values to whole pixels by multiplying by the display density and rounding to the
 * nearest integer.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import android.content.res.Resources

import kotlin.math.roundToInt

object DisplayUtils {

    /**
     * Negative inputs are returned unscaled, so 10 dp at density 2.5 gives 25 while -1 stays -1.
     */
    fun dpToPixel(context: Context, dpValue: Int): Int = if (dpValue >= 0) {
        (dpValue * context.resources.displayMetrics.density).roundToInt()
    } else dpValue

    fun dpToPx(dp: Int): Int {
        // Reads the system display metrics, so no Context is needed.
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }

}
