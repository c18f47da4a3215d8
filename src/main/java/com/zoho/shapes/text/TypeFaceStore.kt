package com.zoho.shapes.text

import android.graphics.Typeface

/**
 * The typefaces loaded from downloaded font files, by font file name.
 */
object TypeFaceStore {
    private val typefaces = HashMap<String, Typeface>()

    fun addTypeFace(fontName: String, typeface: Typeface) {
        typefaces[fontName] = typeface
    }
}
