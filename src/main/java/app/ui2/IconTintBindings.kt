/*
 * Tints an ImageView with one of two theme colors, using the selected one when the view's tag,
 * parsed as an integer, equals the given value.
 */
package app.ui2

import android.graphics.PorterDuff
import android.util.TypedValue
import android.widget.ImageView
import app.drawable.ThemeAttributes

object IconTintBindings {

    @JvmStatic
    fun applyTint(view: ImageView, drawStyleChanged: Int) {
        view.let {
            val color = TypedValue()
            it.context.theme.resolveAttribute(
                    if (drawStyleChanged == it.tag.toString().toInt()) {
                        ThemeAttributes.iconFillColorSelected
                    } else {
                        ThemeAttributes.iconFillColor
                    }, color, true
            )
            // SRC_ATOP paints the resolved color over the drawable's opaque pixels only.
            view.setColorFilter(color.data, PorterDuff.Mode.SRC_ATOP)
        }
    }

}
