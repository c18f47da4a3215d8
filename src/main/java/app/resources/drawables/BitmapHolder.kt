/*
 * Wraps a bitmap as an adapter payload; it is compared by identity.
 */
package app.resources.drawables

import android.graphics.Bitmap

class BitmapHolder(val bitmap: Bitmap)
