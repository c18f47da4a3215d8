/*
 * Holds a text string and a background integer given at construction; its draw, alpha and
 * colour-filter overrides do nothing, and it reports translucent opacity.
 */
package com.zoho.sheet.android.reader.feature.ole.customview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ButtonDrawable : Drawable {
    var text: String
    var background: Int

    constructor(text: String, background: Int) : super() {
        this.text = text
        this.background = background
    }

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
