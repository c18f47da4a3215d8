package com.zoho.desksdkui.colorpicker

import android.graphics.Bitmap
import android.graphics.Canvas

/** An offscreen layer of the colour picker: its bitmap, the canvas that draws into it and the hue it was drawn for. */
class AutoFilterParser {
    var bitmap: Bitmap? = null
    var canvas: Canvas? = null
    var hue = 0f
}
