/*
 * Receives the drawables for an image load's start, success and error.
 */
package target

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun onSuccess(result: Drawable)
    fun onStart(placeholder: Drawable?)
    fun onError(error: Drawable?)
}
