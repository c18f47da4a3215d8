/*
 * Exposes a static setter that puts a bitmap into an ImageView, callable from Java.
 */
package app.ui2

import android.graphics.Bitmap
import android.widget.ImageView

object ImageBindings {

    @JvmStatic
    fun setImage(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

}
