/*
 * Holds one cell's values, style name or style object, note, link, pattern, picklist and image
 * styles, and replacement info. It is filled field by field through setters, all at once through
 * the eleven-argument constructor, or by parsing a positional JSON array. The array constructor
 * drops the first and last character of the first three entries, maps the type string through
 * getTypeValue, and then hands optional later entries to setPattern, setPickListCellStyle and
 * setCellImage. setPattern reads the type and the replacement data from pattern keys, so when it
 * runs relative to the other setters changes which value is kept.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

import com.zoho.sheet.android.data.workbook.style.CellStyle

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CellContentImpl : CellContent {
    private var type: CellContent.Type? = null
    private var actualValue: String? = null
    private var displayValue: String? = null
    private var formula: String? = null
    private var note: String? = null
    private var hyperLink: String? = null
    private var patternColor: String? = null
    private var mappedStyleName: String? = null
    private var pattern: Any? = null
    private var cellStyle: CellStyle? = null
    private var cellOverLayMap: HashMap<String, Int> = HashMap()
    /**
     * Stays -1 until the eleven-argument constructor, array entry 13 or pattern key 288 assigns
     * it.
     */
    private var replaceContentStartIndex: Int = -1
    private var replacementContent: String = ""
    /**
     * Two slots that stay null until setPickListCellStyle fills them; the getter hands out this
     * same array, not a copy.
     */
    private val plStyle: Array<String?> = arrayOfNulls(2)
    /**
     * Four slots that stay null until setCellImage fills them; getCellImage returns this same
     * array.
     */
    private val cellImageStyle: Array<Int?> = arrayOfNulls(4)

    override fun getType(): CellContent.Type? {
        return type
    }

    override fun setType(cellType: CellContent.Type) {
        type = cellType
    }

    override fun getActualValue(): String? {
        return actualValue
    }

    override fun setActualValue(actualValue: String) {
        this.actualValue = actualValue
    }

    override fun getDisplayValue(): String? {
        return displayValue
    }

    override fun setDisplayValue(displayValue: String) {
        this.displayValue = displayValue
    }

    override fun getFormulaValue(): String? {
        return formula
    }

    override fun setFormulaValue(formulaValue: String) {
        formula = formulaValue
    }

    override fun getNote(): String? {
        return note
    }

    override fun setNote(note: String) {
        this.note = note
    }

    override fun getHyperLink(): String? {
        return hyperLink
    }

    override fun setHyperLink(hyperLink: String) {
        this.hyperLink = hyperLink
    }

    override fun getPatternColor(): String? {
        return patternColor
    }

    override fun setPatternColor(patternColor: String) {
        this.patternColor = patternColor
    }

    override fun getStyleName(): String? {
        return mappedStyleName
    }

    override fun getPattern(): Any? {
        return pattern
    }

    override fun getCellStyle(): CellStyle? {
        return cellStyle
    }

    override fun setCellStyle(cellStyle: CellStyle) {
        this.cellStyle = cellStyle
    }

    /**
     * This overload only records the style name and leaves any CellStyle object already set
     * untouched, so both can be held at once.
     */
    override fun setCellStyle(mappedStyleName: String?) {
        this.mappedStyleName = mappedStyleName
    }

    override fun getCellImage(): Array<Int?> {
        return cellImageStyle
    }

    override fun getContentForReplacement(): String {
        return replacementContent
    }

    override fun getPickListCellStyle(): Array<String?> {
        return plStyle
    }

    /**
     * Empty arrays are ignored. A shorter array fills slots up to the first missing index, then
     * the JSONException is swallowed. For example, [5,6] sets slots 0 and 1 and leaves slots 2 and
     * 3 unchanged.
     */
    override fun setCellImage(cellImage: JSONArray) {
        if (cellImage.length() > 0) {
            try {
                cellImageStyle[0] = cellImage.getInt(0)
                cellImageStyle[1] = cellImage.getInt(1)
                cellImageStyle[2] = cellImage.getInt(2)
                cellImageStyle[3] = cellImage.getInt(3)
            } catch (e: JSONException) {
            }
        }
    }
    /**
     * Same pattern as setCellImage: an empty array changes nothing, and a one-element array sets
     * slot 0 before the missing index 1 throws and is ignored.
     */
    override fun setPickListCellStyle(plStyle: JSONArray){
        if (plStyle.length() > 0) {
            try {
                this.plStyle[0] = plStyle.getString(0)
                this.plStyle[1] = plStyle.getString(1)
            } catch (e: JSONException) {
            }
        }
    }
    

    override fun getIndexForReplacement(): Int {
        return replaceContentStartIndex
    }

    /**
     * A key that was never set gives -1, so a stored -1 looks the same as an absent key.
     */
    override fun getCellOverLaySourceVal(key: String): Int {
        if (cellOverLayMap.containsKey(key)) {
            return cellOverLayMap[key]!!
        }
        return -1
    }

    override fun setCellOverLayMapVal(key: String, col: Int) {
        cellOverLayMap[key] = col
    }

    override fun clearCellStyles() {}

    override fun removeComment() {}

    override fun removeHyperlink() {}

    /**
     * Only null means no note; an empty string still counts as a note.
     */
    override fun hasNote(): Boolean {
        return note != null
    }

    constructor() {}
    /**
     * The type string goes through getTypeValue, so an unknown name leaves type null. The
     * CellStyle object and the picklist and image slots are not set here.
     */
    constructor(
        actualValue: String?,
        displayValue: String?,
        formula: String?,
        styleName: String?,
        note: String?,
        hyperLink: String?,
        type: String,
        patternColor: String?,
        pattern: Any?,
        replaceContentStartIndex: Int,
        replacementContent: String
    ) {
        this.actualValue = actualValue
        this.displayValue = displayValue
        this.formula = formula
        this.mappedStyleName = styleName
        this.note = note
        this.hyperLink = hyperLink
        this.patternColor = patternColor
        this.type = getTypeValue(type)
        this.pattern = pattern
        cellOverLayMap = HashMap()
        this.replaceContentStartIndex = replaceContentStartIndex
        this.replacementContent = replacementContent
    }

    /**
     * Matching is exact and case-sensitive. "NUMBER" and "FLOAT" both give FLOAT, and any other
     * string, such as "number", gives null.
     */
    fun getTypeValue(type: String): CellContent.Type? {
        when (type) {
            "FRACTION" -> return CellContent.Type.FRACTION
            "PERCENTAGE" -> return CellContent.Type.PERCENTAGE
            "NUMBER" -> return CellContent.Type.FLOAT
            "FLOAT" -> return CellContent.Type.FLOAT
            "TIME" -> return CellContent.Type.TIME
            "DATE" -> return CellContent.Type.DATE
            "DATETIME" -> return CellContent.Type.DATETIME
            "SSN" -> return CellContent.Type.SSN
            "STRING" -> return CellContent.Type.STRING
            "FORMULA" -> return CellContent.Type.FORMULA
            "SCIENTIFIC" -> return CellContent.Type.SCIENTIFIC
            "CURRENCY" -> return CellContent.Type.CURRENCY
            "PHONENUMBER" -> return CellContent.Type.PHONE_NUMBER
            "ERROR" -> return CellContent.Type.ERROR
            "BOOLEAN" -> return CellContent.Type.BOOLEAN
            "UNDEFINED" -> return CellContent.Type.UNDEFINED
            "CUSTOM" -> return CellContent.Type.CUSTOM
            "MATRIX" -> return CellContent.Type.MATRIX
            "ZIPCODE" -> return CellContent.Type.ZIPCODE
            "ZIPCODE4" -> return CellContent.Type.ZIPCODE4
        }
        return null
    }

    /**
     * An empty array leaves every field at its default. Otherwise entries 0, 1, 2, 6 and 7 are
     * read without a guard, so a shorter array throws out of the constructor. Entry 4 is never
     * read.
     */
    constructor(cellAry: JSONArray) : this() { // Gets the actualValue
        if (cellAry.length() == 0) return
        var actualVal = cellAry.getString(0)
        if (actualVal != null && actualVal == "''") {
            actualVal = ""
        } else {
            // For example, "'abc'" becomes "abc".
            actualVal = actualVal.substring(1, actualVal.length - 1)
        }
        this.actualValue = actualVal

        // Gets the displayValue
        var displayVal = cellAry.getString(1)
        if (displayVal != null && displayVal == "''") {
            displayVal = ""
        } else {
            displayVal = displayVal.substring(1, displayVal.length - 1)
        }
        this.displayValue = displayVal

        // Gets the formulaValue
        var formulaVal = cellAry.getString(2)
        if (formulaVal != null && formulaVal == "''") {
            formulaVal = ""
        } else {
            formulaVal = formulaVal.substring(1, formulaVal.length - 1)
        }
        this.formula = formulaVal

        // Gets the string style name
        var styleVal: String?
        try {
            val strstyleval = cellAry.getString(3)
            // An empty style string is stored as null rather than as an empty name.
            styleVal = if (strstyleval != "") cellAry.getString(3) else null
        } catch (e: Exception) {
            styleVal = null
        }
        this.mappedStyleName = styleVal

        // Gets the notes array & also checks whether the notes array is empty or
        // not
        var noteVal: String?
        try {
            // Entry 5 must be an array, and only its first element becomes the note. If the array
            // is empty, or reading it fails, the note stays null, so hasNote is false.
            val noteAry = cellAry.getJSONArray(5)
            noteVal = if (noteAry.length() != 0) noteAry.getString(0) else null
        } catch (e: Exception) {
            noteVal = null
        }
        this.note = noteVal

        // Gets the hyper link
        val objlink = cellAry.getString(6)
        this.hyperLink = objlink

        // Gets the cell type
        val type = cellAry.getString(7)
        this.type = getTypeValue(type)

        // Gets the pattern color, null when absent
        this.patternColor = if (cellAry.length() >= 9) cellAry.getString(8) else null

        // A non-object entry is swapped for an empty JSONObject so the casts in setPattern
        // succeed. This step runs after the type is set from entry 7, so the UNDEFINED check in
        // setPattern sees the parsed type.
        if (cellAry.length() >= 10) {
            val o = cellAry[9]
            setPattern(if (o is JSONObject) cellAry.getJSONObject(9) else JSONObject())
        }
        // Entries 10 and 11 are skipped. If entry 12 is missing or is not an array, the picklist
        // slots are left null.
        if (cellAry.length() >= 13) {
            try {
                val plStyle = cellAry.getJSONArray(12)
                setPickListCellStyle(plStyle)
            } catch (e: Exception) {

            }
        }
        // These run after setPattern, so entries 13 and 14 overwrite any index or content taken
        // from pattern keys 288 and 290. For example, a pattern holding 288=3 and entry 13 = 7
        // leaves the index at 7.
        if (cellAry.length() >= 14) {
            val indexforReplacement = cellAry.getInt(13)
            setStartIndexForReplacement(indexforReplacement)
        }
        if (cellAry.length() >= 15) {
            val replacementContent = cellAry.getString(14)
            setReplacementCharacter(replacementContent)
        }
        if (cellAry.length() >= 16) {
            try {
                val cellImage = cellAry.getJSONArray(15)
                setCellImage(cellImage)
            } catch (e: Exception) {

            }
        }

    }

    private fun setReplacementCharacter(replacementContent: String) {
        this.replacementContent = replacementContent
    }

    private fun setStartIndexForReplacement(indexForReplacement: Int) {
        this.replaceContentStartIndex = indexForReplacement
    }

    /**
     * The pattern is stored before any key is read. The type is replaced only while it is
     * UNDEFINED: with type UNDEFINED and {"147":"DATE"} it becomes DATE, and an unknown name makes
     * it null.
     */
    override fun setPattern(pattern: Any) {
        this.pattern = pattern
        try {
            // 147: format type key
            if (this.type == CellContent.Type.UNDEFINED && (pattern as JSONObject).has(147.toString())) {
                val type = (pattern as JSONObject).getString(147.toString())
                this.type = getTypeValue(type)
            }
            // 288: replacement start index key
            if ((pattern as JSONObject).has(288.toString())) {
                // If this getInt fails, control jumps to the catch, so key 290 is not read and the
                // replacement content stays as it was.
                val index: Int = pattern.getInt(288.toString())
                setStartIndexForReplacement(index)
            }
            // 290: replacement character key
            if (pattern.has(290.toString())) {
                val replacementString: String = pattern.getString(290.toString())
                setReplacementCharacter(replacementString)
            }

        } catch (je: JSONException) {
            // The error is logged and swallowed, and fields set before the failure keep their new
            // values.
            je.printStackTrace()
        }
    }

}
