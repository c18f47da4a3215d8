/*
 * Reads one border side's style string and theme colour from a JSON object keyed by numeric
 * strings, and turns it into a Border.BorderProperties for drawing. The constructor fills fields
 * as keys are found. toBorderProperty resolves the colour from the colour key first, then from the
 * theme colour table by name, then black, and applies the tint.
 */
package com.zoho.sheet.android.data.workbook.range.type.table

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.style.Border
import com.zoho.sheet.android.data.workbook.themes.ThemeValues
import com.zoho.sheet.android.data.workbook.themes.ZSThemeColor

import org.json.JSONException
import org.json.JSONObject

class TableBorderStyle() {

    /**
     * Absent keys leave style or color null; a JSONException stops parsing and keeps whatever was
     * already assigned.
     */
    constructor(borderStyle: JSONObject) : this() {
        try {
            if (borderStyle.has(TABLE_STYLE_BORDER)) {
                style = borderStyle.getString(TABLE_STYLE_BORDER)
            }

            if (borderStyle.has(TABLE_STYLE_CLR)) {
                val borClr = borderStyle.getJSONObject(TABLE_STYLE_CLR)
                // An empty colour object leaves color null rather than an empty colour.
                if (borClr != null && borClr.length() > 0) {
                    color = ZSThemeColor("")
                    if (borClr.has(TABLE_STYLE_CLR_NAME)) {
                        color = color?.copy(
                            name = borClr.getString(TABLE_STYLE_CLR_NAME)
                        )
                    }
                    // The key and tint replace color's colour and tint together, so a missing tint
                    // key stores a null tint.
                    if (borClr.has(TABLE_STYLE_CLR_KEY)) {
                        var tintVal: Float? = null
                        val key = borClr.getString(TABLE_STYLE_CLR_KEY)
                        val tint = if (borClr.has(TABLE_STYLE_CLR_TINT)) {
                            borClr.getDouble(TABLE_STYLE_CLR_TINT)
                        } else null
                        tint?.let {
                            tintVal = tint.toFloat()
                        }
                        color = color?.copy(
                            color = key,
                            tint = tintVal
                        )
                    }
                }
            }
        } catch (ex: JSONException) {

        }
    }

    companion object {
        private const val TABLE_STYLE_CLR_NAME = "339"
        private const val TABLE_STYLE_CLR_KEY = "340"
        private const val TABLE_STYLE_CLR_TINT = "341"
        private const val TABLE_STYLE_CLR = "342"
        private const val TABLE_STYLE_BORDER = "354"
    }

    var style: String? = null
    private var color: ZSThemeColor? = null

    /**
     * The colour is duplicated through its own copy(), so the new border holds a separate
     * ZSThemeColor instance.
     */
    fun copy(): TableBorderStyle {
        return TableBorderStyle().also { new ->
            new.style = style
            new.color = color?.copy()
        }
    }

    /**
     * The properties are created from the toString() text, then given the colour name as key and
     * the raw colour key as colour.
     */
    fun toBorderProperty(themeValues: ThemeValues? = null): Border.BorderProperties {
        return (Border.BorderProperties(toString())).also {
            it.colorKey = color?.name
            it.color = color?.color

            // With no colour key, the colour comes from the theme table by name, or "#000000" when
            // the theme has no entry; e.g. a name the theme maps to "#336699" with tint 0.4 calls
            // findVariant("#336699", 0.4f), and a missing tint passes 0f.
            if (it.color.isNullOrBlank()) {
                val md5 = themeValues?.colors?.get(color?.name)
                it.color = if (md5 != null)
                    themeValues?.colors?.get(color?.name)
                else
                    "#000000"

                it.color = WorkbookUtil.findVariant(it.color!!, color?.tint ?: 0f)
            }

        }
    }

    /**
     * Produces "<style> <colour name> <tint>", where a null style or name prints as "null" and a
     * missing tint as 0.0.
     */
    override fun toString(): String {
        return "$style ${color?.name} ${color?.tint ?: 0f}"
    }
}
