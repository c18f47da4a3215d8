/*
 * Parses a positional JSON array describing one table part's look (background and text colours,
 * font fields, strikethrough, underline, six border sides, stripe size) and lets one style be
 * layered over another. The constructor fills fields by index, with border objects handed to
 * TableBorderStyle and colour objects to parseColorJSON. merge applies format fields first, then
 * borders, and in both a value from the other style overwrites this one only when it is set. copy
 * gives an instance whose colours and borders are separate objects.
 */
package com.zoho.sheet.android.data.workbook.range.type.table

import com.zoho.sheet.android.data.workbook.themes.ZSThemeColor

import org.json.JSONArray
import org.json.JSONObject

class TableStyle() {
    var fontSize: String = ""
    var fontName: String = ""
    var fontWeight: String = ""
    var fontStyle: String = ""
    /**
     * Default used when the source array has nine or fewer elements.
     */
    var stripeSize: Int = 1
    var textColor: ZSThemeColor? = null
    var strikeThrough: String? = null
    var underline: String? = null
    var bgColor: ZSThemeColor? = null
    var leftBorder: TableBorderStyle? = null
    var rightBorder: TableBorderStyle? = null
    var topBorder: TableBorderStyle? = null
    var bottomBorder: TableBorderStyle? = null
    var verticalBorder: TableBorderStyle? = null
    var horizontalBorder: TableBorderStyle? = null

    /**
     * Array layout: 0 background colour, 1 text colour, 2 to 5 font size, name, weight and style,
     * 6 strikethrough, 7 underline, 8 border list, 9 stripe size. With fewer than two elements
     * every field keeps its default. Any exception ends parsing and keeps earlier assignments;
     * e.g. a four-element array sets the colours, fontSize and fontName, then getString(4) throws
     * and the rest stay default.
     */
    constructor(tableStyle: JSONArray) : this() {
        try {
            if (tableStyle.length() > 1) {
                val bClr = tableStyle.get(0)
                val text = tableStyle.get(1)

                // A non-object at index 0 or 1, such as JSON null, leaves that colour null.
                if (bClr is JSONObject) {
                    bgColor = parseColorJSON(bClr)
                }

                if (text is JSONObject) {
                    textColor = parseColorJSON(text)
                }

                fontSize = tableStyle.getString(2)
                fontName = tableStyle.getString(3)
                fontWeight = tableStyle.getString(4)
                fontStyle = tableStyle.getString(5)
                // A JSON null here leaves the field null, not the text "null".
                if (!tableStyle.isNull(6)) {
                    strikeThrough = tableStyle.getString(6)
                }
                if (!tableStyle.isNull(7)) {
                    underline = tableStyle.getString(7)
                }
                // The border list must hold six objects in the order left, right, top, bottom,
                // vertical, horizontal. A shorter list throws, which also skips reading the stripe
                // size.
                if (tableStyle.length() > 9 && tableStyle.get(8) is JSONArray) {
                    val borList = tableStyle.getJSONArray(8)
                    val lB = borList.getJSONObject(0)
                    val rB = borList.getJSONObject(1)
                    val tB = borList.getJSONObject(2)
                    val bB = borList.getJSONObject(3)
                    val vB = borList.getJSONObject(4)
                    val hB = borList.getJSONObject(5)

                    // An empty border object leaves that side null instead of creating a border
                    // with no style.
                    if (lB.length() > 0)
                        leftBorder = TableBorderStyle(lB)
                    if (rB.length() > 0)
                        rightBorder = TableBorderStyle(rB)
                    if (tB.length() > 0)
                        topBorder = TableBorderStyle(tB)
                    if (bB.length() > 0)
                        bottomBorder = TableBorderStyle(bB)
                    if (vB.length() > 0)
                        verticalBorder = TableBorderStyle(vB)
                    if (hB.length() > 0)
                        horizontalBorder = TableBorderStyle(hB)
                }
                // Needs more than nine elements before index 9 is read. Otherwise stripeSize stays
                // 1.
                if (tableStyle.length() > 9) {
                    stripeSize = tableStyle.getInt(9)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Uses the same keys as TableBorderStyle's colour object. An empty object gives null. A name
     * alone gives a colour with only the name. The colour key brings its tint with it, null when
     * the tint key is absent.
     */
    private fun parseColorJSON(colorObj: JSONObject): ZSThemeColor? {
        if (colorObj.length() > 0) {
            var color: ZSThemeColor? = ZSThemeColor("")

            if (colorObj.has("339")) {
                color = color?.copy(
                    name = colorObj.getString("339")
                )
            }

            if (colorObj.has("340")) {
                var tintVal: Float? = null
                val key = colorObj.getString("340")
                val tint = if (colorObj.has("341")) {
                    colorObj.getDouble("341")
                } else null
                tint?.let {
                    tintVal = tint.toFloat()
                }

                color = color?.copy(
                    color = key,
                    tint = tintVal
                )
            }
            return color
        }
        return null
    }

    /**
     * String fields are shared as they are immutable, while colours and borders are copied so
     * edits to the copy's border objects don't reach this style.
     */
    fun copy(): TableStyle {
        return TableStyle().also { new ->
            new.textColor = textColor?.copy()
            new.bgColor = bgColor?.copy()
            new.fontStyle = fontStyle
            new.fontWeight = fontWeight
            new.fontName = fontName
            new.fontSize = fontSize
            new.stripeSize = stripeSize
            new.strikeThrough = strikeThrough
            new.underline = underline
            new.leftBorder = leftBorder?.copy()
            new.rightBorder = rightBorder?.copy()
            new.topBorder = topBorder?.copy()
            new.bottomBorder = bottomBorder?.copy()
            new.verticalBorder = verticalBorder?.copy()
            new.horizontalBorder = horizontalBorder?.copy()
        }
    }

    /**
     * A null argument changes nothing.
     */
    fun merge(other: TableStyle?) {
        if (other == null) return
        mergeFormatStyle(other)
        mergeBorderStyle(other)
    }

    /**
     * A side is replaced only when the other side exists and has a non-null style; e.g. another
     * top border holding only a colour is ignored, and a taken border brings its colour with it.
     */
    fun mergeBorderStyle(other: TableStyle?) {
        if (other == null) return
        if (other.leftBorder?.style != null) leftBorder = other.leftBorder?.copy()
        if (other.rightBorder?.style != null) rightBorder = other.rightBorder?.copy()
        if (other.topBorder?.style != null) topBorder = other.topBorder?.copy()
        if (other.bottomBorder?.style != null) bottomBorder = other.bottomBorder?.copy()
        if (other.verticalBorder?.style != null) verticalBorder = other.verticalBorder?.copy()
        if (other.horizontalBorder?.style != null) horizontalBorder = other.horizontalBorder?.copy()
    }

    /**
     * A colour is taken only when its name or colour key is non-empty, and text fields only when
     * non-empty, so blanks in the other style keep this style's values.
     */
    fun mergeFormatStyle(other: TableStyle?) {
        if (other == null) return

        other.textColor?.let {
            if (it.name.isNullOrEmpty() && it.color.isNullOrEmpty()) return@let
            textColor = other.textColor?.copy()
        }
        other.bgColor?.let {
            if (it.name.isNullOrEmpty() && it.color.isNullOrEmpty()) return@let
            bgColor = other.bgColor?.copy()
        }
        if (other.fontSize.isNotEmpty()) {
            fontSize = other.fontSize
        }
        if (other.fontStyle.isNotEmpty()) {
            fontStyle = other.fontStyle
        }
        if (other.fontName.isNotEmpty()) {
            fontName = other.fontName
        }
        if (other.fontWeight.isNotEmpty()) {
            fontWeight = other.fontWeight
        }
        // The stripe size has no unset value, so the other style's size always ends up here; e.g.
        // this 3 merged with another's default 1 becomes 1.
        if (other.stripeSize != stripeSize) {
            stripeSize = other.stripeSize
        }
        if (!other.strikeThrough.isNullOrEmpty()) {
            strikeThrough = other.strikeThrough
        }
        if (!other.underline.isNullOrEmpty()) {
            underline = other.underline
        }
    }

    /**
     * Stripe size and font style are not included in the text.
     */
    override fun toString(): String {
        return "TableStyle(textColor:$textColor ;bgColor:$bgColor; fontSize:$fontSize" +
                " ,fontName:$fontName ,fontWeight:$fontWeight ,strikethr:$strikeThrough ,underline:$underline" +
                " ,lB:$leftBorder ,rB:$rightBorder ,tB:$topBorder ,bB:$bottomBorder ,hB:$horizontalBorder ,vB:$verticalBorder)"
    }
}
