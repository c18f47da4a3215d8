package app.ui

import android.content.Context

/** Screen facts the editor's sheets ask for. Written from its callers. */
object ScreenUtils {
    @JvmStatic
    fun isTablet(context: Context?): Boolean = (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600
}
