package grid.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint

/*
 * Extension functions for Paint, Bitmap and StringBuilder.
 */

/**
 * Clear a StringBuilder.
 */
fun StringBuilder.clearBuilder() {
    this.delete(0, this.length)
}

/**
 * Clear the bitmap to transparent.
 */
fun Bitmap.clearBitmap() {
    this.eraseColor(0)
}

/**
 * Scale value by current zoom.
 */
fun Float.scaleByZoom() = GridRenderUtils.scaleToZoom(this, GridDefaults.spacingDefault)

/**
 * Apply a fill paint with given color.
 * @return the paint for chaining if required.
 */
fun Paint.fillPaint(paintColor: Int, isAntiAlias: Boolean): Paint {
    this.color = paintColor
    this.style = Paint.Style.FILL
    // Anti-alias is only ever switched on here, so a reused Paint keeps it on even when false is
    // passed.
    if (isAntiAlias) {
        this.isAntiAlias = true
    }
    return this
}

fun Paint.fillPaintHex(paintColor: String, isAntiAlias: Boolean): Paint {
    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
    this.color = Color.parseColor(paintColor)
    this.style = Paint.Style.FILL
    if (isAntiAlias) {
        this.isAntiAlias = true
    }
    return this
}

fun Paint.strokePaint(strokeWidth: Float, paintcolor: Int, isAntiAlias: Boolean): Paint {
    this.color = paintcolor
    this.style = Paint.Style.STROKE
    this.strokeWidth = strokeWidth
    if (isAntiAlias) {
        this.isAntiAlias = true
    }
    return this
}

fun Paint.strokePaintNoWidth(paintcolor: Int, isAntiAlias: Boolean): Paint {
    // The stroke width stays whatever was already set on this Paint.
    this.color = paintcolor
    this.style = Paint.Style.STROKE
    if (isAntiAlias) {
        this.isAntiAlias = true
    }
    return this
}
