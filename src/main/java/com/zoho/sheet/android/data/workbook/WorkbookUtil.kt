package com.zoho.sheet.android.data.workbook

import android.graphics.Typeface
import com.zoho.sheet.android.data.workbook.range.Range

object WorkbookUtil {
    private var sheetNameWithSpecialCharactersReleased = false

    @JvmStatic
    fun isSheetNameWithSpecialCharactersReleased(): Boolean = sheetNameWithSpecialCharactersReleased

    @JvmStatic
    fun setSheetNameWithSpecialCharactersReleased(released: Boolean) {
        sheetNameWithSpecialCharactersReleased = released
    }

    /** Column letters of a zero-based index: 0 is A, 25 is Z, 26 is AA. */
    @JvmStatic
    fun getColumnReference(col: Int): String {
        val sb = StringBuilder()
        var c = col + 1
        while (c > 0) {
            val rem = (c - 1) % 26
            sb.append('A' + rem)
            c = (c - 1) / 26
        }
        return sb.reverse().toString()
    }

    @JvmStatic
    fun getMaxCharactersInColumnReference(maxColIndex: Int): Int = getColumnReference(maxColIndex).length

    /** The sheet part of a reference such as 'My Sheet'!A1:B2, without quotes; null without one. */
    @JvmStatic
    fun getSheetName(rangeString: String?): String? {
        if (rangeString == null) return null
        val idx = rangeString.lastIndexOf('!')
        if (idx <= 0) return null
        var name = rangeString.substring(0, idx)
        if (name.length >= 2 && name.startsWith("'") && name.endsWith("'")) {
            name = name.substring(1, name.length - 1).replace("''", "'")
        }
        return name
    }

    /** True when the range spans every column, i.e. whole rows. */
    @JvmStatic
    fun isRow(sheet: Any?, range: Range<*>, maxCols: Int): Boolean =
        range.getStartCol() == 0 && range.getEndCol() >= maxCols - 1

    /** True when the range spans every row, i.e. whole columns. */
    @JvmStatic
    fun isCol(sheet: Any?, range: Range<*>, maxRows: Int): Boolean =
        range.getStartRow() == 0 && range.getEndRow() >= maxRows - 1

    /**
     * The family to draw a font with and whether it is a stand-in: a family the device does not
     * have is drawn with fallback (sans-serif when none is given).
     */
    @JvmStatic
    fun getFallbackFont(fontName: String, fallback: String?): Pair<String, Boolean> {
        val typeface = Typeface.create(fontName, Typeface.NORMAL)
        val known = fontName.isNotEmpty() && typeface != Typeface.DEFAULT
        return if (known) Pair(fontName, false) else Pair(fallback ?: "sans-serif", true)
    }

    /**
     * Applies a spreadsheet tint to a #RRGGBB colour: a negative tint darkens the luminance by
     * that fraction, a positive one lightens it towards white.
     */
    @JvmStatic
    fun findVariant(color: String, tint: Float): String {
        val hex = color.removePrefix("#")
        if (hex.length < 6 || tint == 0f) return color
        val rgb = hex.takeLast(6).toLong(16).toInt()
        val hsl = FloatArray(3)
        androidx.core.graphics.ColorUtils.colorToHSL(rgb or (0xFF shl 24), hsl)
        hsl[2] = if (tint < 0) hsl[2] * (1 + tint) else hsl[2] * (1 - tint) + tint
        hsl[2] = hsl[2].coerceIn(0f, 1f)
        val out = androidx.core.graphics.ColorUtils.HSLToColor(hsl) and 0xFFFFFF
        return "#" + String.format("%06X", out)
    }
}
