/*
 * Converts between Compose Colors and hex strings, flattening translucency against white when
 * writing one out.
 */
package com.zoho.sheet.android.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toArgb
import com.zoho.sheet.android.reader.GridUtils

/**
 * Mixes each channel with white by alpha, so red at alpha 0.5 becomes about (1, 0.5, 0.5); the
 * result is opaque, giving eight hex digits starting with ff.
 */
fun Color.alphaBlendHexString() : String {
    val alpha = this.alpha
    return "#" + Integer.toHexString(
        Color(
            red = this.red*alpha + Color.White.red*(1-alpha),
            green = this.green*alpha + Color.White.green*(1-alpha),
            blue = this.blue*alpha + Color.White.blue*(1-alpha),
            colorSpace = ColorSpaces.Srgb
        ).toArgb()
    )
}

fun Color.isTransparent(): Boolean {
    return (this.red == 0f && this.green == 0f && this.blue == 0f && this.alpha == 0f) || this == Color.Transparent
}

fun String.toComposeColor(): Color {
    // Strings of 7 or more characters are parsed, those other than length 9 cut to their first 7;
    // shorter strings give Transparent.
    return if (this.length == 9 || this.length == 7 || this.length > 7)
        Color(GridUtils.parseColor(this.substring(0, (if (this.length == 9 || this.length == 7) this.length else 7))))
    else
        Color.Transparent
}

fun Color.toHexString(): String {
    var value:String = "#" + Integer.toHexString(
        (this.toArgb() and 0x00FFFFFF)
    )
    // toHexString drops leading zeros, so pure blue gives #ff and the value is rebuilt padded to
    // six uppercase digits.
    if (value.length < 7) {
        value = String.format("#%06X", (0xFFFFFF and this.toArgb()))
    }
    return value
}
