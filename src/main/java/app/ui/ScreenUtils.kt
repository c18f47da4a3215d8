package app.ui

import android.content.Context

/** Screen facts the editor's sheets ask for. Written from its callers. */
object ScreenUtils {
    @JvmStatic
    fun isTablet(context: Context?): Boolean = (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

    /** The screen's width in pixels (or in dp when inDp). */
    @JvmStatic
    fun getScreenWidth(context: Context, inDp: Boolean): Int {
        val config = context.resources.configuration
        return if (inDp) config.screenWidthDp else context.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun isLandscape(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
