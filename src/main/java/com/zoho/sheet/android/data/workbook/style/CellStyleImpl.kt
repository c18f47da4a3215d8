/*
 * Holds one cell's formatting as mostly string values read by position from a JSON array, plus a
 * Border built from the array's twelfth entry. Getters return the stored values, with a fallback
 * for font size, and setters overwrite them. Border reads and writes go through the Border object
 * and do nothing when it is absent. cloneStyle parses the stored definition again and then copies
 * the current values over the result.
 */
package com.zoho.sheet.android.data.workbook.style

import org.json.JSONArray

class CellStyleImpl : CellStyle {

    /**
     * This is the raw JSON text given to the constructor, kept so that cloneStyle can build a
     * fresh Border from it. It is null for styles made with the no-argument constructor.
     */
    private var styleDefinition: String? = null
    private var backColor: String? = null
    private var textColor: String? = null
    private var fontSize: String? = null
    private var fontName: String? = null
    private var bold: String? = null
    private var italic: String? = null
    private var strikeThrough: String? = null
    private var underLine: String? = null
    private var wrap: String? = null
    private var hAlign: String? = null
    private var vAlign: String? = null
    private var textHidden: Boolean = false
    /**
     * This is null after the no-argument constructor, which makes every border getter return null
     * and every BorderProperties setter drop its value.
     */
    private var border: Border? = null
    private var textRotation: Float = 0.0f
    private var indent: Int = 0


    constructor() {}

    constructor(styleDefinition: String?) {
        this.styleDefinition = styleDefinition

        // The text must parse as a JSON array with entries 0 through 11, with entry 11 an array,
        // or the org.json calls throw JSONException.
        val array = JSONArray(styleDefinition)
        backColor = array.getString(0)
        textColor = array.getString(1)
        fontSize = array.getString(2)
        fontName = array.getString(3)
        bold = array.getString(4)
        italic = array.getString(5)
        strikeThrough = array.getString(6)
        underLine = array.getString(7)
        wrap = array.getString(8)
        hAlign = array.getString(9)
        vAlign = array.getString(10)
        // The definition has no hidden flag, so only setTextHidden can change this.
        textHidden = false
        val jsonArray = array.getJSONArray(11)
        border = BorderImpl(jsonArray)
        // Entries 12 (rotation) and 13 (indent) are optional, and an empty string gives 0. For
        // example, a trailing "45", "" yields rotation 45.0 and indent 0, while a non-numeric
        // value throws NumberFormatException.
        if (array.length() > 12) {
            textRotation = if (array.getString(12)!!.length != 0) array.getString(12)!!.toFloat() else 0f
            if (array.length() > 13) {
                indent = if (array.getString(13)!!.length != 0) array.getString(13)!!.toInt() else 0
            }
        }
    }

    /**
     * Copies the current values, including those changed through setters after construction, and
     * its border objects are new instances.
     */
    override fun cloneStyle(): CellStyle {
        // Parsing again gives the clone its own BorderImpl. Without a definition the clone has no
        // Border, so the four border copies below have no effect.
        val clone = if (styleDefinition != null) CellStyleImpl(styleDefinition) else CellStyleImpl()
        clone.backColor = backColor
        clone.textColor = textColor
        clone.fontSize = fontSize
        clone.fontName = fontName
        clone.bold = bold
        clone.italic = italic
        clone.strikeThrough = strikeThrough
        clone.underLine = underLine
        clone.wrap = wrap
        clone.hAlign = hAlign
        clone.vAlign = vAlign
        clone.textHidden = textHidden
        clone.textRotation = textRotation
        clone.indent = indent
        // The clone's sides are set to the same BorderProperties objects this style holds, so
        // editing a side's fields in place changes both styles.
        clone.setBorderTop(getBorderTop())
        clone.setBorderBottom(getBorderBottom())
        clone.setBorderLeft(getBorderLeft())
        clone.setBorderRight(getBorderRight())
        return clone
    }

    override fun getBackgroundColor(): String? {
        return backColor
    }

    override fun getBold(): String? {
        return bold
    }

    override fun getBorderBottom(): Border.BorderProperties? {
        return if (border != null) border!!.borderBottom else null
    }

    override fun getBorderLeft(): Border.BorderProperties? {
        return if (border != null) border!!.borderLeft else null
    }

    override fun getBorderRight(): Border.BorderProperties? {
        return if (border != null) border!!.borderRight else null
    }

    override fun getBorderTop(): Border.BorderProperties? {
        return if (border != null) border!!.borderTop else null
    }

    override fun getFontFamily(): String? {
        return fontName
    }

    override fun getFontSize(): String? {
        // A null or empty size falls back to "10pt", so callers always get a non-null value.
        if (fontSize != null) {
            if (fontSize!!.length > 0) {
                return fontSize
            }
        }
        return "10pt"
    }

    override fun getForeColor(): String? {
        return textColor
    }

    override fun getHorizontalAlign(): String? {
        return hAlign
    }

    override fun getIndent(): Int {
        return indent
    }

    override fun getItalic(): String? {
        return italic
    }

    override fun getStrikeThrough(): String? {
        return strikeThrough
    }

    override fun getTextRotation(): Float {
        return textRotation
    }

    override fun getUnderLine(): String? {
        return underLine
    }

    override fun getVerticalAlign(): String? {
        return vAlign
    }

    override fun getWrap(): String? {
        return wrap
    }

    override fun isTextHidden(): Boolean {
        return textHidden
    }

    override fun setBackgroundColor(backgroundColor: String?) {
        this.backColor = backgroundColor
    }

    override fun setBold(bold: String?) {
        this.bold = bold
    }

    override fun setBorderBottom(bottom: String?) {

    }

    override fun setBorderBottom(bottom: Border.BorderProperties?) {
        if (border != null) border!!.borderBottom = bottom
    }

    override fun setBorderLeft(left: String?) {

    }

    override fun setBorderLeft(left: Border.BorderProperties?) {
        if (border != null) border!!.borderLeft = left
    }

    override fun setBorderRight(right: String?) {

    }

    override fun setBorderRight(right: Border.BorderProperties?) {
        if (border != null) border!!.borderRight = right
    }

    override fun setBorderTop(top: String?) {

    }

    override fun setBorderTop(top: Border.BorderProperties?) {
        if (border != null) border!!.borderTop = top
    }

    override fun setFontFamily(fontFamily: String?) {
        this.fontName = fontFamily
    }

    override fun setFontSize(fontSize: String?) {
        this.fontSize = fontSize
    }

    override fun setForeColor(foreColor: String?) {
        this.textColor = foreColor
    }

    override fun setHorizontalAlign(horizontalAlign: String?) {
        this.hAlign = horizontalAlign
    }

    override fun setIndent(indent: Int) {
        this.indent = indent
    }

    override fun setItalic(italic: String?) {
        this.italic = italic
    }

    override fun setStrikeThrough(strikeThrough: String?) {
        this.strikeThrough = strikeThrough
    }

    override fun setTextHidden(hidden: Boolean) {
        this.textHidden = hidden

    }

    override fun setTextRotation(rotation: Float) {
        this.textRotation = rotation
    }

    override fun setUnderLine(underLine: String?) {
        this.underLine = underLine
    }

    override fun setVerticalAlign(vAlign: String?) {
        this.vAlign = vAlign
    }

    override fun setWrap(wrap: String?) {
        this.wrap = wrap
    }

    /**
     * BorderImpl defines no toString, so the border prints in the default class-name-and-hash
     * form. Rotation, indent and the hidden flag are not included.
     */
    override fun toString(): String {
        return " \n BackColor : " + backColor + "  textColor : " + textColor + "  fontSize : " + fontSize +
                "  fontName : " + fontName + "  bold : " + bold + "  italic : " + italic +
                "  strikeThrough : " + strikeThrough + "  underLine : " + underLine + "  wrap : " + wrap + "  hAlign : " + hAlign +
                "  vAlign : " + vAlign + "  border : " + border
    }

}
