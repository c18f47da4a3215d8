package theme

import android.app.Activity

/**
 * Dynamic (wallpaper) colours for the SDK's screens, written from its callers. They come from Android 12's system
 * palette through Material's DynamicColors, which the Material version in this build (1.4.0) does not carry, so the
 * activity keeps the theme it was given; the answer says whether dynamic colours were applied (never, here).
 */
object DynamicThemeHelper {

    @JvmStatic
    fun applyToActivity(activity: Activity): Boolean = false
}
