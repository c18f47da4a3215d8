/*
 * Works out the style of every cell of a pivot table from its template theme. parseTheme visits
 * each cell of the pivot target and tests which of the named pivot elements cover it. For each
 * element that matches, constructStyle merges that element's style entry into a five-slot JSON
 * array: primary format, secondary format, fill, horizontal alignment and four border strings.
 * getBorderObj decides, from a numeric border type and the element's sub-range, which sides of the
 * cell get a border. computeColorFromTint then turns theme color keys and tints into a
 * PivotStyleValues, which is stored in the pivot's style array. Elements are merged in array
 * order, so later matches override earlier ones.
 */
package com.zoho.sheet.android.data.parser.pivotThemeParser

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyle
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyleHolder
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotStyleValues
import com.zoho.sheet.android.data.workbook.style.Border
import com.zoho.sheet.android.data.workbook.themes.ThemeValues
import org.json.JSONArray
import org.json.JSONObject

/**
 * Carries the workbook, for theme lookups, and the pivot whose style array is filled; parseTheme
 * is the only non-private entry point.
 */
class PivotThemeParser(val workbook: Workbook, private val pivotObj: Pivot) {

    companion object {
        /**
         * The position of each name is what parseTheme's `when (k)` branches on, so reordering or
         * inserting names changes which range each element gets. The order also sets precedence,
         * because a later match overwrites the slots an earlier one filled.
         */
        val pivotElements = arrayOf(
            "WHOLE_TABLE",
            "FIRST_COLUMN",
            "GRAND_TOTAL_COLUMN",
            "HEADER_ROW",
            "DATA_RANGE",
            "FIRST_HEADER_CELL",
            "REPORTFILTERLABELS",
            "REPORT_FILTER_VALUES",
            "C_ROW_SUBHEADING",
            "C_COLUMN_SUBHEADING",
            "C_HEADER_BLOCK_ROW",
            "C_SUBTOTAL_ROW",
            "C_SUBTOTAL_COLUMN",
            "C_SUBTOTALCELL_ROW",
            "GRAND_TOTAL_ROW"
        )
    }

    /**
     * Resolves one cell's merged style array into concrete values. Slot 0 gives the primary color,
     * slot 1 the secondary color, slot 2 the raw fill, slot 3 the alignment and slot 4 the four
     * border strings. Colors start from the pivot's themeColor, may be replaced by a format's own
     * themeColor key, and are then shifted by its tint through WorkbookUtil.findVariant.
     */
    private fun computeColorFromTint(
        style: JSONObject,
        row: Int,
        col: Int,
        generatedPivotStyle: JSONArray,
        themeValues: ThemeValues,
        themeColor: String
    ): PivotStyleValues {

        var regularFormatObj: JSONObject? = null
        var secondaryFormatObj: JSONObject? = null
        var fillColor: String? = null
        var halignType: String? = null
        var stylesBorderObj: JSONArray? = null
        var white = ""
        var secondaryColor = ""
        // Slots are left, right, top and bottom; a null slot means that side gets no border.
        val bordersArray: Array<Border.BorderProperties?> = arrayOfNulls(4)

        // Each slot is read only when present and not null, since constructStyle may leave gaps;
        // JSONArray.put pads skipped indices with nulls.
        if (generatedPivotStyle.length() > 0 && !generatedPivotStyle.isNull(0)) {
            regularFormatObj = generatedPivotStyle.getJSONObject(0)
        }
        if (generatedPivotStyle.length() > 1 && !generatedPivotStyle.isNull(1)) {
            secondaryFormatObj = generatedPivotStyle.getJSONObject(1)
        }
        if (generatedPivotStyle.length() > 2 && !generatedPivotStyle.isNull(2)) {
            fillColor = generatedPivotStyle.getString(2)
        }
        if (generatedPivotStyle.length() > 3 && !generatedPivotStyle.isNull(3)) {
            halignType = generatedPivotStyle.getString(3)
        }
        if (generatedPivotStyle.length() > 4 && !generatedPivotStyle.isNull(4)) {
            stylesBorderObj = generatedPivotStyle.getJSONArray(4)
        }

        // An absent or empty primary format leaves white as "", so no theme color is applied to
        // the cell.
        if (regularFormatObj != null && regularFormatObj.length() > 0) {

            white = themeValues.colors[themeColor] ?: ""

            // A format's own themeColor key takes over from the pivot's default. A key missing
            // from the theme gives "", and the tint step below is then skipped.
            if (regularFormatObj.has("themeColor") && !regularFormatObj.isNull("themeColor")) {
                val themeValue = regularFormatObj.getString("themeColor")
                white = if (themeValue != null && themeValue.isNotEmpty()) {
                    themeValues.colors[themeValue] ?: ""
                } else {
                    ""
                }
            }
            // Example: with {"themeColor":"ACCENT1","tint":0.4}, white becomes
            // findVariant(colors["ACCENT1"], 0.4f). If the color is empty, the tint is ignored.
            if (regularFormatObj.has("tint") && white.isNotEmpty()) {
                val tint = regularFormatObj.getDouble("tint").toFloat()
                white = WorkbookUtil.findVariant(white, tint)
            }
        }

        // The same resolution as for white, applied to the secondary format in slot 1.
        if (secondaryFormatObj != null && secondaryFormatObj.length() > 0) {
            secondaryColor = themeValues.colors[themeColor] ?: ""
            if (secondaryFormatObj.has("themeColor") && !secondaryFormatObj.isNull("themeColor")) {
                val themeValue = secondaryFormatObj.getString("themeColor")
                secondaryColor = if (themeValue != null && themeValue.isNotEmpty()) {
                    themeValues.colors[themeValue] ?: ""
                } else {
                    ""
                }
            }
            if (secondaryFormatObj.has("tint") && secondaryColor.isNotEmpty()) {
                val tint = secondaryFormatObj.getDouble("tint").toFloat()
                secondaryColor = WorkbookUtil.findVariant(secondaryColor, tint)
            }
        }

        // Border strings come from getBorderObj in the form "<bStyle> <color> <tint>";
        // constructStyle turns missing sides into "".
        if (stylesBorderObj != null && stylesBorderObj.length() > 0) {

            // The slot order matches getBorderObj: 0 left, 1 right, 2 top, 3 bottom.
            val leftResult: String? =
                if (stylesBorderObj.length() > 0 && !stylesBorderObj.isNull(0)) stylesBorderObj.getString(0) else null
            val rightResult: String? =
                if (stylesBorderObj.length() > 1 && !stylesBorderObj.isNull(1)) stylesBorderObj.getString(1) else null
            val topResult: String? =
                if (stylesBorderObj.length() > 2 && !stylesBorderObj.isNull(2)) stylesBorderObj.getString(2) else null
            val bottomResult: String? =
                if (stylesBorderObj.length() > 3 && !stylesBorderObj.isNull(3)) stylesBorderObj.getString(3) else null

            // Empty strings and "none" yield no border object, so that side stays null in
            // bordersArray.
            if (leftResult == null || leftResult.isEmpty() || "" == leftResult || "none" == leftResult) {
                //Do Nothing
            } else {
                val borderProperties = Border.BorderProperties(leftResult)
                // Sets the color from the pivot's themeColor, or the fixed fallback when the theme
                // lacks that key, replacing whatever color the constructor set.
                borderProperties.color =
                    if (themeValues.colors[themeColor] != null) {
                        themeValues.colors[themeColor] as String
                    } else {
                        "#000000"
                    }
                // Applies the tint held by the border properties to the theme color, in the same
                // way as for fills.
                borderProperties.color =
                    WorkbookUtil.findVariant(borderProperties.color!!, borderProperties.tint)
                bordersArray[0] = borderProperties
            }
            if (rightResult == null || rightResult.isEmpty() || "" == rightResult || "none" == rightResult) {
                //Do Nothing
            } else {
                val borderProperties = Border.BorderProperties(rightResult)
                borderProperties.color =
                    if (themeValues.colors[themeColor] != null) {
                        themeValues.colors[themeColor] as String
                    } else {
                        "#000000"
                    }
                borderProperties.color =
                    WorkbookUtil.findVariant(borderProperties.color!!, borderProperties.tint)
                bordersArray[1] = borderProperties
            }
            if (topResult == null || topResult.isEmpty() || "" == topResult || "none" == topResult) {
                //Do Nothing
            } else {
                val borderProperties = Border.BorderProperties(topResult)
                borderProperties.color =
                    if (themeValues.colors[themeColor] != null) {
                        themeValues.colors[themeColor] as String
                    } else {
                        "#000000"
                    }
                borderProperties.color =
                    WorkbookUtil.findVariant(borderProperties.color!!, borderProperties.tint)
                bordersArray[2] = borderProperties
            }
            if (bottomResult == null || bottomResult.isEmpty() || "" == bottomResult || "none" == bottomResult) {
                //Do Nothing
            } else {
                val borderProperties = Border.BorderProperties(bottomResult)
                borderProperties.color =
                    if (themeValues.colors[themeColor] != null) {
                        themeValues.colors[themeColor] as String
                    } else {
                        "#000000"
                    }
                borderProperties.color =
                    WorkbookUtil.findVariant(borderProperties.color!!, borderProperties.tint)
                bordersArray[3] = borderProperties
            }
        }

        // fillColor and halignType pass through unchanged; only the two format colors and the
        // border colors are theme-resolved.
        return PivotStyleValues(white, secondaryColor, fillColor, halignType, bordersArray)
    }

    /**
     * Merges one element's style entry, style[styleName], into the cell's accumulated array and
     * returns that array. Colors at entries 0 and 1 are copied only if
     * PivotElementParserHelper.isColorValid accepts them, and fill only if it is non-empty.
     * Alignment is always rewritten, and border sides are overridden only where this element sets
     * them for the cell. startRow..endRow and startCol..endCol bound the element's range and are
     * used only for border placement.
     */
    private fun constructStyle(
        style: JSONObject,
        generatedPivotStyle: JSONArray,
        styleName: String,
        row: Int,
        col: Int,
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ): JSONArray {

        // getJSONArray and getJSONObject(0) throw when the key or entry 0 is missing. The
        // exception is caught only in parseTheme, which stops styling every remaining cell.
        val stylesObj: JSONArray = style.getJSONArray(styleName)

        if (PivotElementParserHelper.isColorValid(stylesObj.getJSONObject(0))) {
            generatedPivotStyle.put(0, stylesObj.getJSONObject(0))
        }
        // Entry 1, the secondary format, is optional; when it is absent, any earlier element's
        // secondary format stays in place.
        if (stylesObj.length() > 1) {
            if (PivotElementParserHelper.isColorValid(stylesObj.getJSONObject(1))) {
                generatedPivotStyle.put(1, stylesObj.getJSONObject(1))
            }
        }
        // A non-empty fill replaces the earlier fill. An empty one keeps it.
        if (stylesObj.length() > 2) {
            if (stylesObj.getString(2) != null && stylesObj.getString(2).isNotEmpty()) {
                generatedPivotStyle.put(2, stylesObj.getString(2))
            }
        }
        // Each matching element overwrites the alignment slot, so "center" survives only when
        // HEADER_ROW is the last element that matched the cell. This put also pads slots 0 to 2
        // with nulls on a fresh array.
        generatedPivotStyle.put(3, if ("HEADER_ROW" == styleName) "center" else null)

        // The border list sits at entry 3, so elements with three or fewer entries leave the
        // border slot untouched.
        if (stylesObj.length() >= 4) {
            val borders = stylesObj.getJSONArray(3)
            // Creates the slot-4 array on the first element that has borders; later elements reuse
            // it so sides accumulate.
            if (generatedPivotStyle.length() <= 4 || generatedPivotStyle.getJSONArray(4) == null) {
                generatedPivotStyle.put(4, JSONArray())
            }
            // A fresh array per element, so the loop below copies only the sides this element set
            // for this cell.
            var borderarr = JSONArray()

            // Entries without "type" get type 0, which matches no branch in getBorderObj and adds
            // nothing.
            for (j in 0 until borders.length()) {
                if (borders.getJSONObject(j) != null && borders.getJSONObject(j).length() > 0) {
                    val border = borders.getJSONObject(j)
                    borderarr = getBorderObj(
                        border, if (borders.getJSONObject(j)
                                .has("type")
                        ) borders.getJSONObject(j).getInt("type") else 0, borderarr, row, col,
                        startRow, startCol, endRow, endCol
                    )
                }
            }
            for (j in 0 until 4) {
                // Only sides this element set overwrite slot 4; other sides keep the values
                // earlier elements wrote.
                if (borderarr.length() > j && !borderarr.isNull(j) && borderarr.getString(j) != null) {
                    generatedPivotStyle.getJSONArray(4).put(j, borderarr.getString(j))
                }
                // Null gaps left by padding become "", which computeColorFromTint treats as no
                // border.
                if (generatedPivotStyle.getJSONArray(4).length() > j) {
                    if (generatedPivotStyle.getJSONArray(4).isNull(j) || generatedPivotStyle.getJSONArray(4)
                            .getString(j) == null
                    ) {
                        generatedPivotStyle.getJSONArray(4).put(j, "")
                    }
                }
            }
        }
        return generatedPivotStyle
    }

    // Border slots: 0 = left, 1 = right, 2 = top, 3 = bottom
    private fun getBorderObj(
        border: JSONObject,
        type: Int,
        borderarr: JSONArray,
        row: Int,
        col: Int,
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ): JSONArray {
        // Borders apply only when the cell lies inside the given range; otherwise borderarr is
        // returned unchanged, whatever the type.
        var hasBorder = false

        if (row >= startRow && row <= endRow && col >= startCol && col <= endCol) {
            hasBorder = true
        }

        if (hasBorder) {

            // Missing tint defaults to 0, which appears as "0.0" in the joined string.
            val tint = if (border.has("tint")) border.getDouble("tint").toFloat() else 0f
            val bvalue = if (border.has("color")) border.getString("color") else "#00000"
            // bStyle is trimmed so the space-joined string below has single separators.
            val bStyle = if (border.has("bStyle")) {
                val bstyle = border.getString("bStyle")
                bstyle.trim()
            } else {
                "1 none"
            }
            // Example: bStyle "2 dashed", color "#336699", tint 0.5f gives "2 dashed #336699 0.5".
            // The same string is written to every side the type selects.
            val bvalueArray = bStyle + " " + bvalue + " " + tint;

            when (type) {
                // left edge of the range
                13 -> if (col == startCol) {
                    borderarr.put(0, bvalueArray)
                }
                // right edge of the range
                14 -> if (col == endCol) {
                    borderarr.put(1, bvalueArray)
                }
                // left and right edges
                15 -> {
                    // The recursive calls use the same range, so each one redoes the containment
                    // check and writes into the same borderarr.
                    getBorderObj(border, 13, borderarr, row, col, startRow, startCol, endRow, endCol)
                    getBorderObj(border, 14, borderarr, row, col, startRow, startCol, endRow, endCol)
                }
                // top edge of the range
                16 -> if (row == startRow) {
                    borderarr.put(2, bvalueArray)
                }
                // bottom edge of the range
                17 -> if (row == endRow) {
                    borderarr.put(3, bvalueArray)
                }
                // top and bottom edges
                18 -> {
                    getBorderObj(border, 16, borderarr, row, col, startRow, startCol, endRow, endCol)
                    getBorderObj(border, 17, borderarr, row, col, startRow, startCol, endRow, endCol)
                }
                // all outer edges
                19 -> {
                    getBorderObj(border, 15, borderarr, row, col, startRow, startCol, endRow, endCol)
                    getBorderObj(border, 18, borderarr, row, col, startRow, startCol, endRow, endCol)
                }
                // left edge plus right side of every cell
                20 -> {
                    getBorderObj(border, 13, borderarr, row, col, startRow, startCol, endRow, endCol)
                    borderarr.put(1, bvalueArray)
                }
                // Combines type 20 (left edge plus right side of every cell) with type 18 (top and
                // bottom edges).
                21 -> {
                    getBorderObj(border, 20, borderarr, row, col, startRow, startCol, endRow, endCol)
                    getBorderObj(border, 18, borderarr, row, col, startRow, startCol, endRow, endCol)
                }
                // top edge plus bottom side of every cell
                22 -> {
                    getBorderObj(border, 16, borderarr, row, col, startRow, startCol, endRow, endCol)
                    borderarr.put(3, bvalueArray)
                }
                // Combines type 22 (top edge plus bottom side of every cell) with type 15 (left
                // and right edges).
                23 -> {
                    getBorderObj(border, 22, borderarr, row, col, startRow, startCol, endRow, endCol)
                    getBorderObj(border, 15, borderarr, row, col, startRow, startCol, endRow, endCol)
                }
                // inner horizontal and vertical lines
                24 -> {
                    // Example: rows 3..5 give bottom borders on rows 3 and 4, not 5, which draws
                    // the lines between rows. A range the helper reports as a single row gets
                    // none.
                    if (!PivotElementParserHelper.isSingleRow(startRow, endRow)) {
                        if (row < endRow) {
                            borderarr.put(3, bvalueArray)
                        }
                    }
                    if (!PivotElementParserHelper.isSingleCol(startCol, endCol)) {
                        if (col < endCol) {
                            borderarr.put(1, bvalueArray)
                        }
                    }
                }
                // every side of every cell
                25 -> {
                    borderarr.put(0, bvalueArray)
                    borderarr.put(1, bvalueArray)
                    borderarr.put(2, bvalueArray)
                    borderarr.put(3, bvalueArray)
                }
                // Types 113 to 116 set one side on every cell in the range, whatever its position:
                // left, right, top and bottom respectively.
                113 -> borderarr.put(0, bvalueArray)
                114 -> borderarr.put(1, bvalueArray)
                115 -> borderarr.put(2, bvalueArray)
                116 -> borderarr.put(3, bvalueArray)
                // inner vertical lines
                119 -> {
                    // Narrows the range by one column on each side before applying type 13.
                    // Example: cols 2..5 give the inner range 3..4, so only col 3 gets a left
                    // side.
                    if (!PivotElementParserHelper.isSingleCol(startCol, endCol)) {
                        getBorderObj(
                            border,
                            13,
                            borderarr,
                            row,
                            col,
                            startRow,
                            startCol + 1,
                            endRow,
                            endCol - 1
                        )
                    }
                    // With cols 2..5, cols 2, 3 and 4 get a right side and col 5 gets none. For a
                    // single column, nothing is set.
                    if (col < endCol) {
                        borderarr.put(1, bvalueArray)
                    }
                }
                // inner horizontal lines
                120 -> {
                    // The horizontal counterpart of 119: rows 2..5 give the inner range 3..4, so
                    // only row 3 gets a top side, and rows 2 to 4 get a bottom side below.
                    if (!PivotElementParserHelper.isSingleRow(startRow, endRow)) {
                        getBorderObj(
                            border,
                            16,
                            borderarr,
                            row,
                            col,
                            startRow + 1,
                            startCol,
                            endRow - 1,
                            endCol
                        )
                    }
                    if (row < endRow) {
                        borderarr.put(3, bvalueArray)
                    }
                }
            }
        }
        return borderarr
    }

    /**
     * Fills the pivot's style array with one PivotStyleHolder per target cell. Nothing is written
     * when the template style, template id, grid range, theme JSON, theme color or theme colors
     * are missing or empty. Any exception raised during the cell loop is printed and ends the
     * loop. Cells already stored stay, and the remaining cells are left unstyled.
     */
    fun parseTheme() {

        try {

            val pivotObj = pivotObj
            val worksheet = workbook
            val theme = workbook.getTheme()
            val target: Range<Pivot> = pivotObj.target
            val pivotTemplateStyle: PivotStyle? = pivotObj.getPivotTemplateStyle()
            val pivotTemplateId: String? = pivotObj.getPivotTemplateId()
            // Going by how the branches pass them to constructStyle, gridRange and dfRange are
            // read as [startRow, startCol, endRow, endCol].
            val gridRange: JSONArray? =
                if (pivotTemplateStyle != null) pivotTemplateStyle.gridRange else null
            val dfRange = if (pivotTemplateStyle != null) pivotTemplateStyle.dfRange else null
            val style: JSONObject? =
                if (pivotTemplateId != null) PivotElementParserHelper.getTheme(
                    worksheet,
                    pivotTemplateId
                ) else null
            // When the template has no variant color, themeColor falls back to the "TEXT2" key, so
            // the emptiness check below fails only if getVariantColor returns "".
            var themeColor =
                if (pivotTemplateId == null) null else PivotElementParserHelper.getVariantColor(
                    pivotTemplateId
                )
            if (themeColor == null) {
                themeColor = "TEXT2"
            }
            // Returns before initStyleArray, so on these inputs the pivot's style array is not
            // initialized here.
            if (pivotTemplateStyle == null || pivotTemplateId == null || gridRange == null ||
                gridRange.length() == 0 || style == null || style.length() == 0 ||
                themeColor.isEmpty() || theme == null || theme.colors.isEmpty()
            ) {
                return
            }


            // Initialize style Array for format parsing
            pivotObj.initStyleArray(target.rowSpan + 1, target.colSpan + 1)

            // For each row in target range
            for (i in target.startRow..target.endRow) {
                // For each col in target range
                for (j in target.startCol..target.endCol) {

                    // A new array per cell, so no style leaks between cells; the elements matched
                    // below build it up in pivotElements order.
                    var formatsArray = JSONArray()

                    // For each element in pivotElements
                    for (k in pivotElements.indices) {
                        // Only elements that PivotElementParserHelper.checkBoundary accepts for
                        // this cell are merged. The branches below then give each one the
                        // sub-range that getBorderObj treats as its edges.
                        if (PivotElementParserHelper.checkBoundary(
                                pivotObj,
                                pivotTemplateStyle,
                                style,
                                i,
                                j,
                                pivotElements[k]
                            )
                        ) {

                            when (k) {
                                // WHOLE_TABLE spans the full grid range.
                                0 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(0),
                                    gridRange.getInt(1),
                                    gridRange.getInt(2),
                                    gridRange.getInt(3)
                                )
                                // FIRST_COLUMN spans the grid rows from the grid's start column up
                                // to the column before the data range. dfRange!! throws if it is
                                // null, which ends the loop.
                                1 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(0),
                                    gridRange.getInt(1),
                                    gridRange.getInt(2),
                                    dfRange!!.getInt(1) - 1
                                )
                                // GRAND_TOTAL_COLUMN covers only the grid's end column across all
                                // grid rows.
                                2 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(0),
                                    gridRange.getInt(3),
                                    gridRange.getInt(2),
                                    gridRange.getInt(3)
                                )
                                // HEADER_ROW spans the grid columns from the grid's start row up
                                // to the row before the data range.
                                3 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(0),
                                    gridRange.getInt(1),
                                    dfRange!!.getInt(0) - 1,
                                    gridRange.getInt(3)
                                )
                                // DATA_RANGE uses dfRange as given.
                                4 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    dfRange!!.getInt(0),
                                    dfRange.getInt(1),
                                    dfRange.getInt(2),
                                    dfRange.getInt(3)
                                )
                                // FIRST_HEADER_CELL spans from the grid start to two rows above
                                // and one column before the data range.
                                5 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(0),
                                    gridRange.getInt(1),
                                    dfRange!!.getInt(0) - 2,
                                    dfRange.getInt(1) - 1
                                )
                                // The two report-filter elements run from pageFilterStartRow to
                                // two rows above the grid. Labels use the grid's start column and
                                // values the column after it.
                                6 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    pivotTemplateStyle.pageFilterStartRow,
                                    gridRange.getInt(1),
                                    gridRange.getInt(0) - 2,
                                    gridRange.getInt(1)
                                )
                                7 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    pivotTemplateStyle.pageFilterStartRow,
                                    gridRange.getInt(1) + 1,
                                    gridRange.getInt(0) - 2,
                                    gridRange.getInt(1) + 1
                                )
                                // Example: j at the grid's start column gives 1, then 2 and 3. The
                                // fourth column gives 2 + 4 % 2 = 2 and the fifth 2 + 5 % 2 = 3,
                                // so columns past the third alternate between the 2 and 3 styles.
                                8 -> {
                                    var count = j - gridRange.getInt(1) + 1
                                    if (count >= 4) {
                                        count = 2 + count % 2
                                    }
                                    // Skipped when the theme has no class for this level. The
                                    // range is the data rows within this single column.
                                    val classNameRowSubheading = "ROW_SUBHEADING_$count"
                                    if (style.has(classNameRowSubheading)) {
                                        formatsArray = constructStyle(
                                            style, formatsArray, classNameRowSubheading, i, j,
                                            dfRange!!.getInt(0), j, dfRange.getInt(2), j
                                        )
                                    }
                                }
                                9 -> {
                                    // The same 1, 2, 3, then alternating 2/3 numbering as for row
                                    // subheadings, counted in rows from the grid start. The range
                                    // is this single row across the data columns.
                                    var count = i - gridRange.getInt(0) + 1
                                    if (count >= 4) {
                                        count = 2 + count % 2
                                    }
                                    val classNameColumnSubheading = "COLUMN_SUBHEADING_$count"
                                    if (style.has(classNameColumnSubheading)) {
                                        formatsArray = constructStyle(
                                            style, formatsArray, classNameColumnSubheading, i, j,
                                            i, dfRange!!.getInt(1), i, dfRange.getInt(3)
                                        )
                                    }
                                }
                                10 -> {
                                    val headerRowMap = pivotTemplateStyle.rowHeaderRangeMap
                                    // Keys are numeric strings. Example: key 0 gives
                                    // HEADER_BLOCK_ROW_1, key 2 gives _3, key 3 gives _2 and key 4
                                    // gives _3. A null map (!!) or a non-numeric key throws, which
                                    // ends the loop.
                                    for (rowKey in headerRowMap!!.keys()) {
                                        val classNameHeaderDataRow =
                                            "HEADER_BLOCK_ROW_" + (if (rowKey.toInt() + 1 <= 3) rowKey.toInt() + 1 else 2 + (rowKey.toInt() + 1) % 2)
                                        if (style.has(classNameHeaderDataRow)) {
                                            val headerRowArray = pivotTemplateStyle.rowHeaderRangeMap!!
                                                .getJSONArray(rowKey)
                                            for (l in 0 until headerRowArray.length()) {
                                                val eachHeaderRangeArray = headerRowArray
                                                    .getJSONArray(l)
                                                // Only ranges of exactly four ints are used, read as
                                                // [startRow, startCol, endRow, endCol].
                                                if (eachHeaderRangeArray.length() > 0 && eachHeaderRangeArray.length() == 4) {
                                                    // Merges only the ranges that contain the cell, and
                                                    // uses that range for border edges. A cell inside
                                                    // several ranges is merged once per range, in stored
                                                    // order.
                                                    if (i >= eachHeaderRangeArray.getInt(0) && i <= eachHeaderRangeArray.getInt(
                                                            2
                                                        ) && j >= eachHeaderRangeArray.getInt(1) && j <= eachHeaderRangeArray.getInt(
                                                            3
                                                        )
                                                    ) {
                                                        formatsArray = constructStyle(
                                                            style,
                                                            formatsArray,
                                                            classNameHeaderDataRow,
                                                            i,
                                                            j,
                                                            eachHeaderRangeArray.getInt(0),
                                                            eachHeaderRangeArray.getInt(1),
                                                            eachHeaderRangeArray.getInt(2),
                                                            eachHeaderRangeArray.getInt(3)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The same key-to-class numbering and containment test as the
                                // header block rows, applied to subTotalRowMap with SUBTOTAL_ROW_
                                // classes.
                                11 -> {
                                    val subTotalRowMap = pivotTemplateStyle.subTotalRowMap
                                    for (rowKey in subTotalRowMap!!.keys()) {
                                        val classNameSubTotalRow =
                                            "SUBTOTAL_ROW_" + (if (rowKey.toInt() + 1 <= 3) rowKey.toInt() + 1 else 2 + (rowKey.toInt() + 1) % 2)
                                        if (style.has(classNameSubTotalRow)) {
                                            val subtotalRowArray = pivotTemplateStyle.subTotalRowMap!!
                                                .getJSONArray(rowKey)
                                            for (l in 0 until subtotalRowArray.length()) {
                                                val eachHeaderRangeArray = subtotalRowArray
                                                    .getJSONArray(l)
                                                if (eachHeaderRangeArray.length() > 0 && eachHeaderRangeArray.length() == 4) {
                                                    if (i >= eachHeaderRangeArray.getInt(0) && i <= eachHeaderRangeArray.getInt(
                                                            2
                                                        ) && j >= eachHeaderRangeArray.getInt(1) && j <= eachHeaderRangeArray.getInt(
                                                            3
                                                        )
                                                    ) {
                                                        formatsArray = constructStyle(
                                                            style,
                                                            formatsArray,
                                                            classNameSubTotalRow,
                                                            i,
                                                            j,
                                                            eachHeaderRangeArray.getInt(0),
                                                            eachHeaderRangeArray.getInt(1),
                                                            eachHeaderRangeArray.getInt(2),
                                                            eachHeaderRangeArray.getInt(3)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                12 -> {
                                    val subTotalColMap = pivotTemplateStyle.subTotalColMap
                                    for (colKey in subTotalColMap!!.keys()) {
                                        val classNameSubTotalCol =
                                            "SUBTOTAL_COLUMN_" + (if (colKey.toInt() + 1 <= 3) colKey.toInt() + 1 else 2 + (colKey.toInt() + 1) % 2)
                                        if (style.has(classNameSubTotalCol)) {
                                            val subtotalColArray = pivotTemplateStyle.subTotalColMap!!
                                                .getJSONArray(colKey)
                                            for (l in 0 until subtotalColArray.length()) {
                                                val eachHeaderRangeArray = subtotalColArray
                                                    .getJSONArray(l)
                                                // The inverted form of the four-int containment test
                                                // used for header and subtotal rows: entries that
                                                // fail it are skipped.
                                                if (eachHeaderRangeArray.length() != 4 || i < eachHeaderRangeArray.getInt(0) || i > eachHeaderRangeArray.getInt(2) || j < eachHeaderRangeArray.getInt(1) || j > eachHeaderRangeArray.getInt(3)) continue
                                                formatsArray = constructStyle(
                                                    style,
                                                    formatsArray,
                                                    classNameSubTotalCol,
                                                    i,
                                                    j,
                                                    eachHeaderRangeArray.getInt(0),
                                                    eachHeaderRangeArray.getInt(1),
                                                    eachHeaderRangeArray.getInt(2),
                                                    eachHeaderRangeArray.getInt(3)
                                                )
                                            }
                                        }
                                    }
                                }
                                // SUBTOTALCELL_ROW_ classes come from subTotalCellMap with the
                                // same key numbering and containment test.
                                13 -> {
                                    val subTotalCellMap = pivotTemplateStyle.subTotalCellMap
                                    for (rowKey in subTotalCellMap!!.keys()) {
                                        val classNameSubTotalCell =
                                            "SUBTOTALCELL_ROW_" + if (rowKey.toInt() + 1 <= 3) rowKey.toInt() + 1 else 2 + (rowKey.toInt() + 1) % 2
                                        if (style.has(classNameSubTotalCell)) {
                                            val subtotalCellArray = pivotTemplateStyle.subTotalCellMap!!
                                                .getJSONArray(rowKey)
                                            for (l in 0 until subtotalCellArray.length()) {
                                                val eachHeaderRangeArray = subtotalCellArray
                                                    .getJSONArray(l)
                                                if (eachHeaderRangeArray.length() != 4 || i < eachHeaderRangeArray.getInt(0) || i > eachHeaderRangeArray.getInt(2) || j < eachHeaderRangeArray.getInt(1) || j > eachHeaderRangeArray.getInt(3)) continue
                                                formatsArray = constructStyle(
                                                    style,
                                                    formatsArray,
                                                    classNameSubTotalCell,
                                                    i,
                                                    j,
                                                    eachHeaderRangeArray.getInt(0),
                                                    eachHeaderRangeArray.getInt(1),
                                                    eachHeaderRangeArray.getInt(2),
                                                    eachHeaderRangeArray.getInt(3)
                                                )
                                            }
                                        }
                                    }
                                }
                                // GRAND_TOTAL_ROW covers only the grid's end row across the grid
                                // columns. Being last, it overrides every earlier element on that
                                // row.
                                14 -> formatsArray = constructStyle(
                                    style,
                                    formatsArray,
                                    pivotElements[k],
                                    i,
                                    j,
                                    gridRange.getInt(2),
                                    gridRange.getInt(1),
                                    gridRange.getInt(2),
                                    gridRange.getInt(3)
                                )
                            }
                        }
                    }
                    // Runs even when no element matched, in which case the empty array yields
                    // empty colors, null fill and alignment, and no borders.
                    val pivotStyleValues = computeColorFromTint(
                        style,
                        i,
                        j,
                        formatsArray,
                        theme,
                        themeColor
                    )
                    val pivotStyleHolder = PivotStyleHolder(i, j, pivotStyleValues)
                    // Stored at the cell's offset from the target's start, matching the size given
                    // to initStyleArray.
                    pivotObj.addStyleToArray(
                        i - target.startRow,
                        j - target.startCol,
                        pivotStyleHolder
                    )
                }
            }
        } catch (e: Exception) {
            // Prints and swallows the exception, so callers get no signal that styling stopped
            // early.
            e.printStackTrace()
        }
    }
}
