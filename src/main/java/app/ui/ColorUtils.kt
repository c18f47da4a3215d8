package app.ui

import androidx.core.graphics.ColorUtils as AndroidxColorUtils

/** Colour helpers for notecards: whether a card colour is light (so its text goes black). */
object ColorUtils {
    @JvmStatic
    fun isLightColor(color: Int): Boolean = AndroidxColorUtils.calculateLuminance(color) >= 0.5
}
