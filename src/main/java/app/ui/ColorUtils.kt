package app.ui

import androidx.core.graphics.ColorUtils as AndroidxColorUtils

/** Colour helpers for notecards: whether a card colour is light (so its text goes black). */
object ColorUtils {
    @JvmStatic
    fun isLightColor(color: Int): Boolean = AndroidxColorUtils.calculateLuminance(color) >= 0.5

    fun isLightColor(color: String): Boolean = isLightColor(getColorIntFromCode(color))

    /** Whether a note colour is dark (the editor then uses its dark theme); no colour counts as light. */
    fun isDarkMode(color: Int): Boolean = !isLightColor(color)

    fun isDarkMode(color: String?): Boolean = !color.isNullOrBlank() && isDarkMode(getColorIntFromCode(color))

    /** "#RRGGBB" for a colour. */
    fun getColorCodeFromInt(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    fun getColorIntFromCode(code: String): Int = android.graphics.Color.parseColor(code)
}
