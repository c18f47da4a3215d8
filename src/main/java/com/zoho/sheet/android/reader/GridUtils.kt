/*
 * Static helpers for the spreadsheet grid: converting between A1-style references and zero-based
 * indices, parsing colors and deriving tints and shades, resolving cell alignment, classifying
 * selections, and building the JSON requests for cell data in the viewport. getScrollRanges is the
 * main data path. It splits the viewport into freeze panes with getSheetBoundaryList and skips
 * panes that match the sheet's lastUpdatedViewport. It cuts each remaining pane into blocks of
 * visible rows and columns, turns each block into a getBoundary object, appends sparkline source
 * requests, and finally stores the new viewport on the sheet. The color helpers go through
 * parseColor and convertHexToRGB, whose "rgb(r,g,b)" output findVariant and findShade parse again
 * with a regex.
 */
package com.zoho.sheet.android.reader

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.View

import androidx.core.graphics.ColorUtils

import app.grid.selection.SelectionBox
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.httpclient.Util
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.utils.ZSLogger

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

import kotlin.math.abs

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class GridUtils {
    companion object {

        const val TAG = "GridUtils"

        /**
         * Turns a zero-based column index into bijective base-26 letters. For 27: col becomes 28,
         * 28 % 26 = 2 appends 'B' and col becomes 1, then 1 % 26 = 1 appends 'A', and the reversal
         * gives "AB". For 25: col 26 has remainder 0, so 'Z' is appended and col becomes 0, giving
         * "Z". An input of -1 returns an empty string.
         */
        @JvmStatic
        fun getColumnReference(column: Int): String {
            var col = column
            val sb = StringBuilder()
            val ans = StringBuilder()
            // Shifts to a 1-based value because the letter scheme has no zero digit.
            col++

            while (col > 0) {
                val rem = col % 26

                // A remainder of 0 stands for the digit Z, so one is borrowed from the next higher
                // place to keep the loop in bijective base 26.
                if (rem == 0) {
                    sb.append("Z")
                    col = (col / 26) - 1
                } else {
                    sb.append((rem - 1 + 'A'.toInt()).toChar())
                    col /= 26
                }
            }

            // Digits are produced least significant first, so they are reversed here.
            for (i in sb.length - 1 downTo 0) {
                ans.append(sb[i])
            }
            return ans.toString()
        }

        /**
         * Builds one fetch-request object for a rectangle: "sheetId" (the sheet's associatedName),
         * "boundry" as [startRow, startCol, endRow, endCol], and, when needed, "cfMissed" and
         * "missed" as JSON strings. A JSONException is swallowed, so the caller may receive a
         * partly filled object.
         */
        private fun getBoundary(sheet: Sheet, startRow: Int, startCol: Int, endRow: Int, endCol: Int, isSheetFaulty: Boolean): JSONObject {
            val boundary = JSONArray()

            val ret = JSONObject()

            try {
                boundary.put(startRow)
                boundary.put(startCol)
                boundary.put(endRow)
                boundary.put(endCol)

                ret.put("sheetId", sheet.associatedName)
                ret.put("boundry", boundary)

                val cellDataAvailable = sheet.isCellDataAvailable(startRow, startCol, endRow, endCol)

                // When the sheet has conditional-format ranges, "cfMissed" is set only if some
                // range intersects this rectangle while its CF data is not loaded yet. Each such
                // range writes the same value to the same key. With no manager or an empty list,
                // "cfMissed" is always set.
                if (sheet.conditionalFormatRangeManager != null && sheet.conditionalFormatRangeManager.rangeList != null && sheet.conditionalFormatRangeManager.rangeList!!.size > 0) {

                    for (aCFRange in sheet.conditionalFormatRangeManager.rangeList!!) {
                        if (aCFRange != null) {
                            if (aCFRange.isIntersect(RangeImpl(startRow, startCol, endRow, endCol)) && !sheet.cf.isDataAvailable(startRow, startCol, endRow, endCol)) {
                                ret.put("cfMissed", sheet.getCFMissedAry(startRow, startCol, endRow, endCol).toString())
                            }
                        }
                    }
                } else {

                    ret.put("cfMissed", sheet.getCFMissedAry(startRow, startCol, endRow, endCol).toString())
                }


                // "missed" is needed when the cells themselves are not loaded or CF data is
                // missing. A faulty sheet gets an all-zero grid from fillDummyMissed instead of
                // the sheet's own missed array. Its row count works out because fillDummyMissed
                // iterates 0..noOfRows inclusively.
                if (!cellDataAvailable || ret.has("cfMissed")) {
                    var missedArrayObj = ""
                    if (isSheetFaulty) {
                        missedArrayObj = fillDummyMissed(endRow - startRow, startCol, endCol)
                    } else {
                        missedArrayObj = sheet.getMissedAry(startRow, startCol, endRow, endCol).toString()
                    }

                    ret.put("missed", missedArrayObj)
                }
            } catch (obj_ex: JSONException) {

            }

            return ret
        }

        /**
         * Any nonzero freeze count marks that axis as frozen. Zero on both axes returns 0, which
         * matches none of the pane constants tested in getSheetBoundaryList.
         */
        private fun getFreezedPane(freezeRows: Int, freezeCols: Int): Int {

            return if (freezeRows != 0 && freezeCols != 0) {
                ZSheetConstants.ROW_COLUMN_FREEZED
            } else if (freezeRows != 0 && freezeCols == 0) {
                ZSheetConstants.ROW_FREEZED
            } else if (freezeRows == 0 && freezeCols != 0) {
                ZSheetConstants.COLUMN_FREEZED
            } else 0


        }


        /**
         * Appends to the array only those sparkline boundary objects whose "sheetId" equals this
         * sheet's associatedName. Errors are logged and not rethrown. Because it goes through
         * getSparklineFetchBoundry, each call also registers destination ranges on the source
         * sheets.
         */
        private fun getSparklineRanges(array: JSONArray, sheet: Sheet, isSheetFaulty: Boolean, workbook: Workbook) {

            try {
                var destSheetPos = array.length()

                val colArrayFromSparklineDestination = getSparklineFetchBoundry(sheet, isSheetFaulty, workbook)
                var destSheetId: String? = null

                for (i in 0 until colArrayFromSparklineDestination.length()) {
                    val destSheet = colArrayFromSparklineDestination.getJSONObject(i)

                    if (destSheet != null && destSheet.has("sheetId")) {
                        destSheetId = destSheet.getString("sheetId")

                        if (destSheetId == sheet.associatedName) {
                            // Writing at index array.length() appends. The position is re-read
                            // after each write so the next object goes after it.
                            array.put(destSheetPos, destSheet)
                            destSheetPos = array.length()
                        }
                    }

                }
            } catch (e: Workbook.NullException) {
                ZSLogger.LOGD("GridUtils", "exception : $e")
            } catch (e: JSONException) {
                ZSLogger.LOGD("GridUtils", "exception : $e")
            }

        }


        /**
         * For every sparkline entry, walks the source ranges in step with the destination ranges
         * by index. A pair is kept when its destination lies on this sheet and the source sheet's
         * cells are not loaded; it is added as a WRangeImpl of the source rectangle. With update
         * set, the destination range is also registered on the source sheet. destinationRange,
         * when present, needs an entry for every source index, and workbook must be non-null here
         * because of the !!.
         */
        @Throws(Workbook.NullException::class)
        private fun getSparklineColArray(array: JSONArray, sheet: Sheet, update: Boolean, workbook: Workbook?) {

            for ((_, value) in sheet.sparklineDataMap) {
                var i = 0
                var destSheetPos = array.length()
                while (value.sourceRange != null && i < value.sourceRange!!.size) {
                    var destRange: WRange<Any>? = null

                    if (value.destinationRange != null) {
                        destRange = value.destinationRange!![i]
                    }

                    if (destRange != null && destRange.sheetId == sheet.associatedName) {
                        val srcRange = value.sourceRange!![i]!!
                        val destSheet = workbook!!.getSheet(srcRange.sheetId)


                        // only source ranges whose cell data is not loaded yet need fetching
                        if (destSheet != null && !destSheet.isCellDataAvailable(srcRange.startRow, srcRange.startCol, srcRange.endRow, srcRange.endCol)) {

                            array.put(destSheetPos, WRangeImpl<Any>(destSheet.associatedName!!, srcRange.startRow, srcRange.startCol, srcRange.endRow, srcRange.endCol))
                            destSheetPos = array.length()
                            if (update) {
                                destSheet.addSparklineDestRange(destRange)
                            }
                        }

                    }
                    i++
                }


            }

        }

        /**
         * Gathers the unloaded sparkline source ranges for this sheet (registering their
         * destinations, since update is true), then builds a getBoundary request for each range on
         * its own sheet. The array holds WRange objects rather than JSON, which is why each
         * element is cast back.
         */
        @Throws(Workbook.NullException::class)
        fun getSparklineFetchBoundry(sheet: Sheet, isSheetFaulty: Boolean, workbook: Workbook): JSONArray {
            val ret = JSONArray()
            val sparklineColArray = JSONArray()

            getSparklineColArray(sparklineColArray, sheet, true, workbook)

            for (j in 0 until sparklineColArray.length()) {
                try {
                    val range = sparklineColArray[j] as WRange<*>
                    val destSheetId = range.sheetId

                    val destSheet = workbook.getSheet(destSheetId!!)

                    ret.put(getBoundary(destSheet!!, range.startRow, range.startCol,
                            range.endRow, range.endCol, isSheetFaulty))
                } catch (e: JSONException) {
                    ZSLogger.LOGD("GridUtils", "exception : $e")
                }

            }

            return ret
        }


        /**
         * Reads the layout direction from the current resource configuration, so the result
         * follows the device locale setting and not any single view.
         */
        fun isDeviceRtl(context: Context): Boolean {

            return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }



        /**
         * Adjusts only HSL lightness. A negative factor scales it toward 0: lum 0.6 with -0.25
         * gives 0.45. A positive factor moves it toward 1: lum 0.4 with 0.5 gives 0.5 + 0.2 = 0.7.
         * A factor of 0 returns the input unchanged, and every other result is "#" plus six
         * lowercase hex digits with no alpha.
         */
        fun findVariant(color: String, tintFactor: Float): String {
            if (tintFactor == 0f) {
                return color
            }

            // convertHexToRGB yields "rgb(r,g,b)" without spaces, which the regex below accepts.
            // Unparseable input comes back as black through parseColor.
            var rgb = GridUtils.convertHexToRGB(color)



            val pat = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
            val mat = pat.matcher(rgb)
            if (mat.matches()) {
                val red = Integer.parseInt(mat.group(1))
                val green = Integer.parseInt(mat.group(2))
                val blue = Integer.parseInt(mat.group(3))
                // The arguments follow convertRGBToHSL's own (red, blue, green) parameter order,
                // so each channel lands in its matching parameter.
                val hsl = GridUtils.convertRGBToHSL(red, blue, green)

                if (hsl.size == 3) {
                    var lum = hsl[2]

                    lum = if (tintFactor == 0f) lum else {
                        if (tintFactor < 0) {
                            lum * (1 + tintFactor)
                        } else {
                            tintFactor + lum * (1 - tintFactor)
                        }
                    }
                    hsl[2] = lum
                }
                // Masking with 0xFFFFFF drops the alpha byte that HSLToColor sets, and %06x keeps
                // leading zeros, so dark colors still give six digits.
                rgb = String.format(Locale.ROOT, "%06x", ColorUtils.HSLToColor(hsl) and 0xFFFFFF)
            }
            if (!rgb.contains("#")) {
                rgb = "#$rgb"
            }
            return rgb
        }

        /**
         * Accepts anything parseColor accepts (hex, color names, rgb(), rgba()) and discards
         * alpha. For example, "#1a2b3c" gives "rgb(26,43,60)". Input that cannot be parsed gives
         * "rgb(0,0,0)".
         */
        fun convertHexToRGB(hexColor: String): String {

            val color = parseColor(hexColor)
            return "rgb(" + (color shr 16 and 0xff) + "," + (color shr 8 and 0xff) + ","+(color and 0xff)+")"
        }

        /**
         * Darkens by multiplying each channel by (1 - |shadeFactor|), so the sign of the factor is
         * ignored and channels are truncated toward zero. For example, "#c86432" (200,100,50) with
         * -0.5 gives (100,50,25), returned as "#643219".
         */
        fun findShade(color: String, shadeFactor: Float): String {
            val tint = abs(shadeFactor)

            if (tint == 0f) {
                return color
            }

            var rgb = GridUtils.convertHexToRGB(color)


            val pat = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
            val mat = pat.matcher(rgb)
            if (mat.matches()) {
                val red = Integer.parseInt(mat.group(1))
                val green = Integer.parseInt(mat.group(2))
                val blue = Integer.parseInt(mat.group(3))

                rgb = String.format(Locale.ROOT, "%06x", Color.rgb((red * (1 - tint)).toInt(), (green * (1 - tint)).toInt(), (blue * (1 - tint)).toInt()) and 0xFFFFFF)
            }
            if (!rgb.contains("#")) {
                rgb = "#$rgb"
            }
            return rgb
        }

        /**
         * This takes (red, blue, green) but passes the values to ColorUtils in red, green, blue
         * order. The result holds hue in degrees, then saturation and lightness in 0..1.
         */
        fun convertRGBToHSL(red: Int, blue: Int, green: Int): FloatArray{
            val hsl = FloatArray(3)
            ColorUtils.RGBToHSL(red, green, blue, hsl)
            return hsl
        }



        fun convertHSLToRGB(hue: Float, saturation: Float, luminescene: Float){

        }

        /**
         * Builds noOfRows + 1 rows, each with one zero per 8-column block that the span touches,
         * and returns them as a JSON string. For startCol 5 and endCol 20, the blocks are 0 to 2,
         * so each row holds three zeros.
         */
        @Throws(JSONException::class)
        fun fillDummyMissed(noOfRows: Int, startCol: Int, endCol: Int): String {

            val ret = JSONArray()

            for (i in 0..noOfRows) {

                val rowArr = JSONArray()

                // one entry per 8-column block
                for (j in 0..(endCol / 8 - startCol / 8)) {
                    rowArr.put(j, 0)
                }

                ret.put(rowArr)
            }

            return ret.toString()
        }

        /**
         * Maps the cell's vertical and horizontal alignment to one of nine ZSheetConstants. Null
         * content returns TOP_LEFT_ALIGN.
         */
        fun getAlign(verticalAlign: String?, horizontalAlign: String?, content: CellContent?, cellContentHidden: Boolean): String {
            var alignType = ZSheetConstants.TOP_LEFT_ALIGN
            if (content != null) {
                val type = content.type
                var patternType: String? = null
                if (content.pattern != null) {
                    // The format pattern type is read from the pattern object's "147" entry as a
                    // string and drives the automatic horizontal alignment below.
                    val pattern = content.pattern as JSONObject
                    if (pattern.has("147")) {
                        try {
                            patternType = pattern.get("147") as String
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                var vAlign = "top"
                // A missing value, the literal "null" or "automatic" all fall back to top.
                if (!GridUtils.checkForContent(verticalAlign) || verticalAlign == "automatic") {
                    vAlign = "top"
                } else {
                    vAlign = verticalAlign!!
                }

                // A null horizontal value becomes "start" and so resolves to left. Only values
                // other than center, end and start reach the automatic branch.
                var hAlign: String = horizontalAlign ?: "start"

                when (hAlign) {
                    "center" -> {
                        hAlign = "center"
                    }
                    "end" -> {
                        hAlign = "right"
                    }
                    "start" -> {
                        hAlign = "left"
                    }
                    else -> {
                        // A pattern type is used when it is present, is not CUSTOM and the cell is
                        // not plain text. Pattern types not listed here leave hAlign at its
                        // unrecognised value, which then matches no combination below and stays
                        // top-left.
                        if (patternType != null && patternType != "CUSTOM" && type != CellContent.Type.STRING) {
                            when (patternType) {
                                "STRING" -> hAlign = "left"
                                "CURRENCY", "DATE", "DATETIME", "DURATION", "FLOAT", "FRACTION", "PERCENTAGE", "REGIONAL", "SCIENTIFIC", "TIME" -> hAlign = "right"
                            }
                        } else {
                            // Without a usable pattern, numeric, date, error, boolean and the
                            // listed identifier-like content types align right, and everything
                            // else aligns left.
                            if (type == CellContent.Type.FLOAT || type == CellContent.Type.DATE || type == CellContent.Type.TIME || type == CellContent.Type.DATETIME || type == CellContent.Type.CURRENCY || type == CellContent.Type.PERCENTAGE || type == CellContent.Type.ERROR || type == CellContent.Type.FRACTION || type == CellContent.Type.SCIENTIFIC || type == CellContent.Type.SSN || type == CellContent.Type.PHONE_NUMBER || type == CellContent.Type.ZIPCODE || type == CellContent.Type.ZIPCODE4 || type == CellContent.Type.BOOLEAN) {
                                hAlign = "right"
                            } else {
                                hAlign = "left"
                            }
                        }

                        // Hidden content is always drawn left-aligned, whatever its type or
                        // pattern.
                        if (cellContentHidden) {
                            hAlign = "left"
                        }
                    }
                }

                // Any pair not covered below, such as an unknown vertical value, keeps the initial
                // TOP_LEFT_ALIGN.
                if (hAlign == "left" && vAlign == "top") {
                    alignType = ZSheetConstants.TOP_LEFT_ALIGN
                } else if (hAlign == "center" && vAlign == "top") {
                    alignType = ZSheetConstants.TOP_CENTER_ALIGN
                } else if (hAlign == "right" && vAlign == "top") {
                    alignType = ZSheetConstants.TOP_RIGHT_ALIGN
                } else if (hAlign == "left" && vAlign == "middle") {
                    alignType = ZSheetConstants.CENTER_LEFT_ALIGN
                } else if (hAlign == "center" && vAlign == "middle") {
                    alignType = ZSheetConstants.CENTER_ALIGN
                } else if (hAlign == "right" && vAlign == "middle") {
                    alignType = ZSheetConstants.CENTER_RIGHT_ALIGN
                } else if (hAlign == "left" && vAlign == "bottom") {
                    alignType = ZSheetConstants.BOTTOM_LEFT_ALIGN
                } else if (hAlign == "center" && vAlign == "bottom") {
                    alignType = ZSheetConstants.BOTTOM_CENTER_ALIGN
                } else if (hAlign == "right" && vAlign == "bottom") {
                    alignType = ZSheetConstants.BOTTOM_RIGHT_ALIGN
                }
            }
            return alignType
        }

        /**
         * Null, empty and the literal string "null" all count as having no content.
         */
        fun checkForContent(strVal: String?): Boolean {
            return strVal != null && strVal.isNotEmpty() && strVal != "null"
        }

        /**
         * A range counts as whole-column when its rowSpan equals maxRows - 1, or when both
         * getPrevVisibleRow of its top row and getNextVisibleRow of its bottom row return -1.
         * Reversed ranges are handled by taking the smaller and larger row. A null range gives
         * false.
         */
        fun isCol(sheet: Sheet?, range: Range<*>?, maxRows: Int): Boolean {
            var isCol = false
            if (range != null) {
                var hiddenRows = false
                if (sheet != null) {
                    hiddenRows = sheet.getPrevVisibleRow(if (range.startRow > range.endRow) range.endRow else range.startRow) == -1 && sheet.getNextVisibleRow(if (range.startRow < range.endRow) range.endRow else range.startRow) == -1
                }
                isCol = hiddenRows || range.rowSpan + 1 == maxRows
            }
            return isCol


        }

        /**
         * Mirrors isCol for columns. The range is whole-row when colSpan equals maxCols - 1, or
         * when neither visible-column lookup finds a column outside it.
         */
        fun isRow(sheet: Sheet?, range: Range<*>?, maxCols: Int): Boolean {
            var isRow = false
            if (range != null) {
                var hiddenCols = false
                if (sheet != null) {
                    hiddenCols = sheet.getPrevVisibleColumn(if (range.startCol > range.endCol) range.endCol else range.startCol) == -1 && sheet.getNextVisibleColumn(if (range.startCol < range.endCol) range.endCol else range.startCol) == -1
                }
                isRow = hiddenCols || range.colSpan + 1 == maxCols
            }
            return isRow
        }

        /**
         * When both tests pass the result is SHEET_SELECT. Full width alone gives ROW_HEADER and
         * full height alone gives COLUMN_HEADER. A null range fails both and gives CELL_SELECT.
         */
        fun getSelectionType(sheet: Sheet?, rng: Range<*>?, maxRows: Int, maxCols: Int): Int {

            val isRow = isRow(sheet, rng, maxCols)
            val isCol = isCol(sheet, rng, maxRows)


            return if (isRow && isCol) {
                ZSheetConstants.SHEET_SELECT
            } else if (isRow) {
                ZSheetConstants.ROW_HEADER
            } else if (isCol) {
                ZSheetConstants.COLUMN_HEADER
            } else
                ZSheetConstants.CELL_SELECT

        }

        /**
         * Uses the same test as the SHEET_SELECT branch of getSelectionType and logs both parts.
         */
        fun isSheet(sheet: Sheet?, range: Range<*>?, maxRows: Int, maxCols: Int): Boolean {
            val isRow = isRow(sheet, range, maxCols)
            val isCol = isCol(sheet, range, maxRows)
            ZSLogger.LOGD("GridUtils", "iSheet $isRow   $isCol")

            return isRow && isCol
        }

        /**
         * Formula text wins over the display value. Null content, or content with neither value,
         * yields an empty string rather than null.
         */
        fun getStringToDisplay(cellContent: CellContent?): String? {
            var stringToDisplay = ""
            if (cellContent != null) {
                if (cellContent.formulaValue != null && !TextUtils.isEmpty(cellContent.formulaValue)) {
                    stringToDisplay = cellContent.formulaValue
                } else if (cellContent.displayValue != null) {
                    stringToDisplay = cellContent.displayValue
                }
            }
            return stringToDisplay
        }


        /**
         * Each '%' is escaped to "%25" before decoding, so percent signs survive literally while
         * '+' still becomes a space. For example, "50%+off" becomes "50%25+off" and decodes to
         * "50% off". Null or empty input is returned as is.
         */
        @JvmStatic
        fun getDecodedStringForDocName(source: String?): String? {
            var value = source
            try {
                if (source != null && source.isNotEmpty()) {
                    value = URLDecoder.decode(source.replace("%", "%25"), "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return value
        }

        /**
         * Fully URL-decodes non-empty input. Null or empty input is returned unchanged. A
         * malformed '%' escape raises IllegalArgumentException from URLDecoder to the caller,
         * since only UnsupportedEncodingException is caught.
         */
        @JvmStatic
        fun getDecodedString(source: String?): String? {
            var value = source
            try {
                if (source != null && source.isNotEmpty()) {
                    value = URLDecoder.decode(source, "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return value
        }

        /**
         * "rgba" is tested before "rgb" because every rgba string also contains "rgb". Anything
         * else goes to Color.parseColor. Any failure, including null input, is logged and returns
         * opaque Color.BLACK.
         */
        fun parseColor(colorStr: String?): Int {
            try {
                if (colorStr != null && colorStr.contains("rgba")) {
                    return parseRGBA(colorStr)
                }
                return if (colorStr!!.contains("rgb")) parseRGB(colorStr) else Color.parseColor(colorStr)
            } catch (e: IllegalArgumentException) {
                ZSLogger.LOGD("GridUtilsR", "parseColor " + e.message)
            } catch (e: Exception) {
                ZSLogger.LOGD("GridUtilsR", "parseColor " + e.message)
            }
            return Color.BLACK
        }

        /**
         * Spaces are allowed after commas and around the parentheses, but not before a comma. When
         * the text does not match, the result is -0x1, which is opaque white.
         */
        fun parseRGB(rgbColor: String?): Int {
            var color = -0x1
            val pat = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+) *\\)")
            val mat = pat.matcher(rgbColor)
            if (mat.matches()) {
                val red = Integer.parseInt(mat.group(1))
                val green = Integer.parseInt(mat.group(2))
                val blue = Integer.parseInt(mat.group(3))
                color = Color.rgb(red, green, blue)
            }
            return color
        }

        /**
         * Alpha is written as 0 plus a single decimal, or as 1.0, and is rounded to 0..255. For
         * example, 0.5 gives (255 * 0.5 + 0.5).toInt() = 128. A non-matching string returns -0x1,
         * as in parseRGB.
         */
        fun parseRGBA(rgbaColor: String?): Int {
            var color = -0x1
            val pat = Pattern.compile("rgba *\\( *([0-9]+), *([0-9]+), *([0-9]+), *(([0][.][0-9])|([1].[0])) *\\)")
            val mat = pat.matcher(rgbaColor)
            if (mat.matches()) {
                val alpha = (255 * mat.group(4).toFloat() + 0.5f).toInt()
                val red = Integer.parseInt(mat.group(1))
                val green = Integer.parseInt(mat.group(2))
                val blue = Integer.parseInt(mat.group(3))
                color = Color.argb(alpha, red, green, blue)
            }
            return color
        }

        /**
         * Parses A1-style text into zero-based indices. "A1:C5" gives rows 0–4 and columns 0–2.
         * "A:C" spans all maxRows in columns 0–2. "3:7" gives rows 2–6 across all maxCols. "B4"
         * gives one cell. Null input, a column alone without a colon, or any parse failure yields
         * null.
         */
        fun convertToRange(dataRange: String?, maxRows: Int, maxCols: Int): Range<Any>? {
            var range: RangeImpl<Any>? = null
            if (dataRange != null) {
                try {
                    val splittedRange: List<String>
                    if (dataRange.contains(":")) {
                        splittedRange = dataRange.split((":").toRegex())
                        // split each side into its column letters and row number
                        val st = splittedRange[0].split("(?<=\\D)(?=\\d)".toRegex())
                        val end = splittedRange[1].split("(?<=\\D)(?=\\d)".toRegex())
                        if (st.size > 1 && end.size > 1) {
                            range = RangeImpl(st[1].toInt() - 1, GridUtils.convertToColumnNumber(st[0]), end[1].toInt() - 1, GridUtils.convertToColumnNumber(end[0]))
                        } else {
                            // Both sides are letters only, so this is a whole-column range.
                            if (st[0].matches("[a-zA-Z$]*".toRegex()) && end[0].matches("[a-zA-Z$]*".toRegex())) {
                                return RangeImpl(0, GridUtils.convertToColumnNumber(st[0]), maxRows - 1, GridUtils.convertToColumnNumber(end[0]))
                            }
                            // Otherwise both sides are taken as row numbers. Non-numeric text
                            // throws here, is logged below, and leaves the result null.
                            range = RangeImpl(st[0].toInt() - 1, 0, end[0].toInt() - 1, maxCols - 1)
                        }
                    } else if (dataRange.matches("[a-zA-Z0-9$]*".toRegex())) {
                        splittedRange = dataRange.split("(?<=\\D)(?=\\d)".toRegex())
                        if (splittedRange.size > 1) {
                            range = RangeImpl(splittedRange[1].toInt() - 1, GridUtils.convertToColumnNumber(splittedRange[0]), splittedRange[1].toInt() - 1, GridUtils.convertToColumnNumber(splittedRange[0]))
                        }
                    }
                } catch (e: Exception) {
                    ZSLogger.LOGD("Exception", "ConvertRange $e")
                }
            }

            return range
        }

        /**
         * Inverse of getColumnReference: case is ignored and '$' is skipped. For "AB", 'a' gives 1
         * and 'b' gives 1 * 26 + 2 = 28, and the final decrement returns 27. An empty string
         * returns -1.
         */
        fun convertToColumnNumber(colName: String): Int {
            var ret = 0

            for (i in colName.lowercase(Locale.ROOT).toCharArray().indices) {
                if (colName.lowercase(Locale.ROOT).toCharArray()[i] == '$') {
                    continue
                }
                ret = ret * 26 + (colName.lowercase(Locale.ROOT).toCharArray()[i].toInt() + 1 - 'a'.toInt())


            }
            return --ret
        }

        /**
         * Returns true when the string contains a '$'-anchored column and row reference anywhere,
         * optionally followed by a second part, because find() searches substrings. The letter and
         * digit counts are capped by the widths of the largest column name and of maxRows. For
         * example, 256 columns ("IV") gives 2 and 65536 rows gives 5.
         */
        fun checkIfRangeIsAbsolute(range: String?, maxRows: Int, maxCols: Int): Boolean {
            var isAbsolute = false
            if (range != null && range.isNotEmpty()) {
                val colLen = GridUtils.getColumnReference(maxCols - 1).length
                val rowLen = Integer.toString(maxRows).length
                val pat = "(([$][a-zA-Z]{0," + colLen + "}[$][0-9]{0," + rowLen + "})([:$][a-zA-Z]{0," + colLen + "}[$][0-9]{0," + rowLen + "})?)"

                val regex = Pattern.compile(pat)
                val regMatcher = regex.matcher(range)
                try {
                    if (regMatcher.find()) {
                        isAbsolute = true
                    }
                } catch (e: Exception) {

                }

            }

            return isAbsolute
        }

        /**
         * Converts screen pixels into unscaled units by removing device density and zoom. With
         * density 2 and zoom 1.5, 30 px becomes 10.
         */
        fun divideFactor(value: Float, zoomVal: Float): Float {
            return value / SpreadsheetHolder.getInstance().deviceDensity / zoomVal
        }

        /**
         * Inverse of divideFactor: with density 2 and zoom 1.5, 10 becomes 30 px.
         */
        fun multiplyFactor(value: Float, zoomVal: Float): Float {
            return value * SpreadsheetHolder.getInstance().deviceDensity * zoomVal
        }

        /**
         * Requires one of the listed extensions somewhere in the name, then maps the text from the
         * last dot. The else branch serves ".xlsx" and any other final extension. Names containing
         * none of the listed extensions return null.
         */
        fun extensionValidation(filename: String): String? {
            if (filename.contains(".csv") || filename.contains(".xls") || filename.contains(".ods") || filename.contains(".xlsx") || filename.contains(".xlsm") || filename.contains(".tsv")) {
                val type = filename.substring(filename.lastIndexOf("."))
                ZSLogger.LOGD("import", "extension = $type")
                return when (type) {
                    ".csv" -> "text/csv"
                    ".ods" -> "application/vnd.oasis.opendocument.spreadsheet"
                    ".tsv" -> "text/tab-separated-values"
                    ".xls" -> "application/vnd.ms-excel"
                    ".xlsm" -> "application/vnd.ms-excel.sheet.macroenabled.12"
                    else -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
            }

            return null
        }

        /**
         * Returns the same "147" pattern type that getAlign reads, or null when the content, its
         * type or that entry is missing.
         */
        fun getCellFormatType(cellContent: CellContent?): String? {

            var patternType: String? = null
            if (cellContent?.type != null) {
                val pattern = cellContent.pattern as JSONObject?
                if (pattern != null && pattern.has("147")) {
                    try {
                        patternType = pattern.get("147") as String
                    } catch (e: JSONException) {
                    }

                }
            }
            return patternType
        }

        /**
         * Produces every getBoundary request needed to load the visible panes of a sheet and
         * records the requested panes as the sheet's lastUpdatedViewport.
         */
        fun getScrollRanges(sheet: Sheet, isSheetFaulty: Boolean, workbook: Workbook,
                            viewportBoundaries: ViewportBoundaries): JSONArray {

            // This is the previous snapshot, captured before anything is replaced, and it is used
            // to skip panes whose range has not changed.
            val lastUpdatedViewport = sheet.lastUpdatedViewport

            val sheetBoundaries = getSheetBoundaryList(sheet, viewportBoundaries)

            val ret = JSONArray()

            val viewportBoundary = ViewportBoundaries()

            for ((key, boundaries) in sheetBoundaries) {
                val unHiddenRowColRanges = JSONArray()
                val mergedUnhiddenRowColRanges = JSONArray()
                // getSheetBoundaryList stores [startRow, endRow, startCol, endCol], a different
                // order from the "boundry" array that getBoundary writes.
                val startRow = boundaries[0]
                val startCol = boundaries[2]
                val endRow = boundaries[1]
                // Fetches cover whole 8-column blocks: endCol 10 becomes (1 + 1) * 8 - 1 = 15, and
                // endCol 16 becomes 23.
                var endCol = boundaries[3]

                // extend to the last column of the 8-column block
                endCol = (endCol / 8 + 1) * 8 - 1

                // A negative bound means the pane has no usable area, so no request is built for
                // it.
                if (startRow < 0 || startCol < 0 || endRow < 0 || endCol < 0) {
                    continue
                }

                // pane unchanged since the last fetch
                if (lastUpdatedViewport != null && lastUpdatedViewport.getRangesfromMap(key) != null && lastUpdatedViewport.getRangesfromMap(key)!!.isEquals(RangeImpl(startRow, startCol, endRow, endCol)) && !isSheetFaulty) {
                    continue
                }

                // The same rectangle goes into both maps of the new snapshot, which is stored only
                // after the loop.
                viewportBoundary.addRangestoMap(key, RangeImpl(startRow, startCol, endRow, endCol))

                viewportBoundary.addTotalRangesToMap(key, RangeImpl(startRow, startCol, endRow, endCol))

                // split the rows into runs of visible rows
                var row = startRow
                // Each run of visible rows ends one row before the next hidden row, and the scan
                // resumes at getNextVisibleRow(hiddenRow - 1). For example, with rows 0–20 and a
                // hidden block starting at row 5, the first run is rows 0–4.
                while (row <= endRow) {

                    if (sheet.getNextHiddenRow(row) == -1 || sheet.getNextHiddenRow(row) > endRow) {
                        unHiddenRowColRanges.put(RangeImpl<Any>(row, startCol, endRow, endCol))

                        break
                    }

                    val hiddenRow = sheet.getNextHiddenRow(row)
                    unHiddenRowColRanges.put(RangeImpl<Any>(row, startCol, hiddenRow - 1, endCol))
                    val nextVisibleRow = sheet.getNextVisibleRow(hiddenRow - 1)
                    // When no visible row follows, the scan jumps to the sheet's last permitted
                    // row, which ends the loop whenever that lies past endRow.
                    row = if (nextVisibleRow != -1) nextVisibleRow else workbook.maxPermittedRows - 1
                }

                // split each row run into runs of visible columns
                if (unHiddenRowColRanges.length() > 0) {
                    // Each row run is cut at the same hidden columns, so the result is every row
                    // run crossed with every visible column run.
                    for (j in 0 until unHiddenRowColRanges.length()) {
                        try {
                            val mergedDataRange = unHiddenRowColRanges[j] as Range<*>

                            var col = startCol
                            while (col <= endCol) {
                                if (sheet.getNextHiddenCol(col) == -1 || sheet.getNextHiddenCol(col) > endCol) {

                                    mergedUnhiddenRowColRanges.put(RangeImpl<Any>(mergedDataRange.startRow, col, mergedDataRange.endRow, endCol))

                                    break
                                }

                                val hiddenCol = sheet.getNextHiddenCol(col)
                                mergedUnhiddenRowColRanges.put(RangeImpl<Any>(mergedDataRange.startRow, col, mergedDataRange.endRow,
                                        hiddenCol - 1))

                                val nextVisibleCol = sheet.getNextVisibleColumn(hiddenCol - 1)
                                col = if (nextVisibleCol != -1) nextVisibleCol else workbook.maxPermittedCols - 1

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }

                // Each visible block becomes one request object, added in row-run-then-column-run
                // order.
                for (i in 0 until mergedUnhiddenRowColRanges.length()) {
                    try {
                        val mergedDataRange = mergedUnhiddenRowColRanges.get(i) as Range<*>

                        ret.put(getBoundary(sheet, mergedDataRange.startRow, mergedDataRange.startCol,
                                mergedDataRange.endRow, mergedDataRange.endCol, isSheetFaulty))

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                // Runs once per processed pane and passes false for isSheetFaulty, so the
                // sparkline requests are built from real missed arrays.
                getSparklineRanges(ret, sheet, false, workbook)
            }

            // The snapshot is replaced only when at least one pane was not skipped. A call where
            // every pane is unchanged keeps the previous snapshot.
            if (viewportBoundary.getMap()?.keys != null && viewportBoundary.getMap()!!.keys.size > 0) {
                sheet.lastUpdatedViewport = viewportBoundary
            }

            return ret
        }

        /**
         * "pane0" is always the scrolling area. Frozen rows add "pane2" (frozen rows by scrolling
         * columns), frozen columns add "pane3" (scrolling rows by frozen columns), and both
         * together also add "pane1" for the frozen corner. Each array is [startRow, endRow,
         * startCol, endCol].
         */
        fun getSheetBoundaryList(sheet: Sheet, viewportBoundaries: ViewportBoundaries): Map<String, IntArray> {


            val boundaryList = HashMap<String, IntArray>()
            var arr = intArrayOf(viewportBoundaries.startRow, viewportBoundaries.endRow, viewportBoundaries.startCol, viewportBoundaries.endCol)
            boundaryList["pane0"] = arr

            val freezedPane = getFreezedPane(sheet.freezeRows, sheet.freezeColumns)

            if (freezedPane == ZSheetConstants.ROW_FREEZED || freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {

                arr = intArrayOf(viewportBoundaries.freezeStartRow, viewportBoundaries.freezeEndRow, viewportBoundaries.startCol, viewportBoundaries.endCol)
                boundaryList["pane2"] = arr
            }

            if (freezedPane == ZSheetConstants.COLUMN_FREEZED || freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {

                arr = intArrayOf(viewportBoundaries.startRow, viewportBoundaries.endRow, viewportBoundaries.freezeStartCol, viewportBoundaries.freezeEndCol)
                boundaryList["pane3"] = arr
            }

            if (freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {

                arr = intArrayOf(viewportBoundaries.freezeStartRow, viewportBoundaries.freezeEndRow, viewportBoundaries.freezeStartCol, viewportBoundaries.freezeEndCol)
                boundaryList["pane1"] = arr
            }

            return boundaryList

        }

        /**
         * Finds sheet-qualified references such as "Sheet1.A1:B2;" and returns (sheet name, cell
         * range) pairs. With the flag from WorkbookUtil on, the name may be quoted and may contain
         * spaces and punctuation. Matches that lack a sheet name or a cell range are left out.
         */
        fun getSplitRange(rangeString: String, maxRows: Int, maxCols: Int): ArrayList<Pair<String, String>> {

            val colLen = GridUtils.getColumnReference(maxCols - 1).length
            val rowLen = Integer.toString(maxRows).length
            val stringBuilder = StringBuilder()
            if (WorkbookUtil.isSheetNameWithSpecialCharactersReleased()) {
                stringBuilder.append("((([']?([a-zA-Z0-9\\s~.,;\"<>!@#$%^()_\\-+=|]*[']?)\\.)|([A-Za-z0-9_]*\\.))?(([$]?[a-zA-Z]{0,")
                        .append(colLen)
                        .append("}[$]?[0-9]{0,").append(rowLen).append("})([:][$]?[a-zA-Z]{0,")
                        .append(colLen)
                        .append("}[$]?[0-9]{0,")
                        .append(rowLen)
                        .append("})?)(;)?)")
            } else {
                stringBuilder.append("((([A-Za-z0-9_]*\\.))?(([$]?[a-zA-Z]{0,")
                        .append(colLen)
                        .append("}[$]?[0-9]{0,").append(rowLen).append("})([:][$]?[a-zA-Z]{0,")
                        .append(colLen)
                        .append("}[$]?[0-9]{0,")
                        .append(rowLen)
                        .append("})?)(;)?)")
            }
            val regex2 = stringBuilder.toString()

            val returnValues = ArrayList<Pair<String, String>>()

            var sheetNameStr = ""
            var cellRangeStr = ""
            val regMatcher = Pattern.compile(regex2).matcher(rangeString)

            while (regMatcher.find()) {

                // group 2 holds the sheet name, group 6 (or 4) the cell range
                try {
                    // In the wider pattern, group 2 is the name prefix including its trailing dot
                    // and group 6 the cell reference. In the narrower pattern the reference is
                    // group 4. Any exception skips the match.
                    if (regMatcher.groupCount() > 2) {
                        sheetNameStr = regMatcher.group(2)
                        if (WorkbookUtil.isSheetNameWithSpecialCharactersReleased()) {
                            cellRangeStr = regMatcher.group(6)
                        } else {
                            cellRangeStr = regMatcher.group(4)
                        }
                    }
                } catch (e: Exception) {
                    continue
                }

                try {
                    if (sheetNameStr.isNotEmpty()) {
                        // Cuts the prefix at its last dot and drops quotes, so "'My Sheet'."
                        // becomes "My Sheet".
                        val dotPosition = sheetNameStr.lastIndexOf(".")
                        if (dotPosition != -1) {
                            sheetNameStr = sheetNameStr.substring(0, dotPosition).replace("'", "")
                        }
                        if (cellRangeStr.isNotEmpty()) {
                            if (cellRangeStr.lastIndexOf(";") != -1) {
                                cellRangeStr = cellRangeStr.substring(0, dotPosition).replace("$", "")
                            }
                            returnValues.add(Pair(sheetNameStr, cellRangeStr))
                        }
                    }
                } catch (ignored: Exception) {
                }

            }
            return returnValues
        }

        /**
         * Uses the last ';'-separated segment and takes the text before its last '.', or failing
         * that before its last '!'. Quotes are removed only when the name contains a space, so
         * "'My Sheet'.A1" gives "My Sheet". Text with neither separator gives null.
         */
        @JvmStatic
        fun getSheetName(rangeString: String?): String? {
            var sheetNameTemp =
                    rangeString

            if (sheetNameTemp != null && sheetNameTemp.contains(";")) {
                val split = sheetNameTemp.split(";")
                sheetNameTemp = split[split.size - 1]
            }
            var sheetName: String? = null
            if (sheetNameTemp != null && sheetNameTemp.contains(".")) {
                sheetName = sheetNameTemp.substring(0, sheetNameTemp.lastIndexOf("."))
            } else if (sheetNameTemp != null && sheetNameTemp.contains("!")) {
                sheetName = sheetNameTemp.substring(0, sheetNameTemp.lastIndexOf("!"))
            }

            if (sheetName != null && sheetName.contains(" ")) {
                sheetName = sheetName.replace("'", "")
            }

            return sheetName
        }


        /**
         * Like getSplitRange, but the prefix is a sheet id of up to three digits plus '#',
         * followed by a '.' and the reference. For example, "12#.A1:B2" gives ("12#", "A1:B2"),
         * since group 2 holds the id with its '#' and group 4 the range.
         */
        fun splitSheetIdFromRange(rangeString: String, maxRows: Int, maxCols: Int): ArrayList<Pair<String, String>> {

            val colLen = GridUtils.getColumnReference(maxCols - 1).length
            val rowLen = Integer.toString(maxRows).length
            val regex2 = ("(([0-9]{0,3}[#])([.])(([$]?[a-zA-Z]{0,"
                    + colLen
                    + "}[$]?[0-9]{0,"
                    + rowLen
                    + "})([:$]?[a-zA-Z]{0,"
                    + colLen
                    + "}[$]?[0-9]{0,"
                    + rowLen + "})?)(;)?)")

            val returnValues = ArrayList<Pair<String, String>>()

            var sheetIdStr = ""
            var cellRangeStr = ""
            val regMatcher = Pattern.compile(regex2).matcher(rangeString)

            while (regMatcher.find()) {

                // group 2 holds the sheet id, group 4 the cell range
                try {
                    if (regMatcher.groupCount() > 2) {
                        sheetIdStr = regMatcher.group(2)
                        cellRangeStr = regMatcher.group(4)
                    }
                } catch (e: Exception) {
                    continue
                }

                try {
                    if (sheetIdStr.isNotEmpty()) {
                        val dotPosition = sheetIdStr.lastIndexOf(".")
                        if (dotPosition != -1) {
                            sheetIdStr = sheetIdStr.substring(0, dotPosition).replace("'", "")
                        }
                        if (cellRangeStr.isNotEmpty()) {
                            if (cellRangeStr.lastIndexOf(";") != -1) {
                                cellRangeStr = cellRangeStr.substring(0, dotPosition).replace("$", "")
                            }
                            returnValues.add(Pair(sheetIdStr, cellRangeStr))
                        }
                    }
                } catch (ignored: Exception) {
                }

            }
            return returnValues
        }


        /**
         * Starting from Long.MIN_VALUE forces at least one draw, and draws repeat until one is
         * non-negative. The result is a decimal string of 1 to 19 digits with no sign.
         */
        fun generateResourceId(): String {
            val rand = Random()
            var id = java.lang.Long.MIN_VALUE
            while (id < 0) {
                id = rand.nextLong()
            }
            return id.toString()
        }

        /**
         * Converts the selection handles' layout-relative coordinates into window coordinates by
         * adding sheetLayout's window position. Column selections stretch from the layout's top
         * across the root view's measured height. Whole-sheet selections move the top down by
         * headerHeight plus 32 dp.
         */
        fun getSelectionBoxRect(sheet: Sheet?, headerHeight: Float, selectionBox: SelectionBox, sheetLayout: View): Rect {

            val r = Rect()
            val l = IntArray(2)
            sheetLayout.getLocationInWindow(l)
            r.left = (l[0] + selectionBox.getTopCircleCoords()[0]).toInt()
            r.top = (l[1] + selectionBox.getTopCircleCoords()[1]).toInt()

            r.right = (l[0] + selectionBox.getBottomCircleCoords()[0]).toInt()
            r.bottom = (l[1] + selectionBox.getBottomCircleCoords()[1]).toInt()


            ZSLogger.LOGD("GridUtils", "getSelectionBoxRect " + selectionBox.selectionType)

            if (selectionBox.selectionType == ZSheetConstants.COLUMN_HEADER) {
                r.top = l[1]
                r.bottom = r.top + sheetLayout.rootView.measuredHeight
            } else if (selectionBox.selectionType == ZSheetConstants.SHEET_SELECT) {
                r.top = r.top + (headerHeight + Util.dptopx(sheetLayout.context, 32)).toInt()
            }

            return r
        }

    }
}
