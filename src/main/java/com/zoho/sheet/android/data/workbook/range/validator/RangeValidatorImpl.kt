/*
 * Parses a typed range reference such as "sheet1.a1:c5", "a:c" or "3:7" against the workbook's
 * sheet list and sheet size, once, inside the constructor. The init block trims the text.
 * validateExpression then matches it with a pattern that allows an optional sheet-name prefix
 * ending in a dot and resolves that prefix to a sheet id. It bounds-checks each part through
 * validateRange1 and validateCell, and checkForSplitingRowCol turns a valid reference into a
 * 0-based WRange. Finally, validateForHiddenSheet scans every ';'-separated part for a prefix
 * naming a hidden sheet. Callers read the outcome from the public fields after construction.
 */
package com.zoho.sheet.android.data.workbook.range.validator

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.utils.ZSLogger
import java.util.Locale
import java.util.regex.Pattern

/**
 * maxRows and maxCols are sheet dimensions, so valid 0-based indexes run from 0 to maxRows - 1 and
 * from 0 to maxCols - 1; they also cap how many row digits and column letters the pattern accepts.
 */
class RangeValidatorImpl(
    var activeSheetId: String?,
    val sheetProperties: List<SheetProperties>?,
    expression: String,
    val maxRows: Int,
    val maxCols: Int
) : RangeValidator {

    /**
     * Built only when the reference is valid and a sheet id is known; for cell references it holds
     * 0-based inclusive bounds, so "a1:c5" gives rows 0..4 and columns 0..2.
     */
    override var range: WRange<Any>? = null
    /**
     * Set true by a matched sheet prefix, then overwritten by the bounds checks whenever a range
     * part is present.
     */
    override var isValidRange = false              //range is validate or not
    /**
     * True only when an explicit sheet prefix matched a sheet name, ignoring case; stays false for
     * references without a prefix.
     */
    var isSheetAvailable = false
    override var isContainingCellRange = false
    /**
     * Set by validateForHiddenSheet when any ';'-separated part names a hidden sheet.
     */
    override var isHiddenRange = false
    /**
     * Read by the isRelative* methods: 0 selects start, any positive value end, and -1 relative.
     */
    var dollarPosition = -1
    /**
     * Starts as activeSheetId and is replaced by the id of a matched sheet prefix; parseRange
     * needs it non-null to build a range.
     */
    var sheetId: String? = null

    private fun checkSheet(sheetNm: String): Boolean {
        if (sheetProperties != null) {
            val size = sheetProperties.size
            for (i in 0 until size)
                if (sheetNm.equals(sheetProperties[i].name, ignoreCase = true)) {
                    return true
                }
        }
        return false
    }

    /**
     * Turns a validated, lowercase, '$'-free reference into a range. A pair of letter-only parts
     * means whole columns, a pair of digit-only parts means whole rows, and anything else is
     * treated as cell references. When isValidRange is false the current range is returned
     * untouched.
     */
    private fun checkForSplitingRowCol(exp: String): WRange<Any>? {
        if (isValidRange) {
            isContainingCellRange = true
            // Placeholder so that parseRange has a range to update; it stays null without a sheet
            // id, which makes every later parseRange call return null.
            range = sheetId?.let { WRangeImpl<Any>(it, 0, 0, 0, 0) }
            val rngSplt = exp.split(":".toRegex()).toTypedArray()
            // Example "a:c": columns 0 and 2, with rows running from 0 to maxRows.
            if (rngSplt.size > 1 && (rngSplt[0].matches("[a-zA-Z]*".toRegex())) && rngSplt[1].matches("[a-zA-Z]*".toRegex())) {
                val startColNm = rngSplt[0]
                val endColNm = rngSplt[1]
                val startColNm1 = convertToColumnNumber(startColNm)
                val endColNm1 = convertToColumnNumber(endColNm)
                range = parseRange(sheetId, 0, startColNm1, maxRows, endColNm1)
                return range
            }
            if (rngSplt.size > 1 && rngSplt[0].matches("[0-9]*".toRegex()) && rngSplt[1].matches(
                    "[0-9]*".toRegex()
                )
            ) {

                // Example "3:7": rows 2 and 6, converted from 1-based text to 0-based indexes,
                // with columns running from 0 to maxCols.
                val startRow = rngSplt[0].toInt() - 1
                val endRow = rngSplt[1].toInt() - 1
                val startCol = 0
                val endCol = maxCols

                range?.startRow = startRow       //0-based index
                range?.startCol = startCol       //0-based index
                range?.endRow = endRow
                range?.endCol = endCol
                range = parseRange(sheetId, startRow, startCol, endRow, endCol)
                return range
            }
            var startRow = 0
            var startCol = 0
            var endRow = 0
            var endCol = 0
            // Splits where letters end and digits begin, so "c5" becomes "c" and "5", giving
            // column 2 and row 4.
            if (!rngSplt[0].matches("[0-9]+".toRegex())) {
                val sta = rngSplt[0].split("(?<=\\D)(?=\\d)".toRegex()).toTypedArray()
                startCol = convertToColumnNumber(sta[0])
                if (sta.size > 1) {
                    startRow = sta[1].toInt() - 1
                }
            } else {
                startRow = rngSplt[0].toInt() - 1
            }
            if (rngSplt.size > 1) if (!rngSplt[1].matches(
                    "[0-9]+".toRegex()
                )
            ) {
                val en = rngSplt[1].split("(?<=\\D)(?=\\d)".toRegex()).toTypedArray()
                endCol = convertToColumnNumber(en[0])
                endRow = if (en.size > 1) {
                    en[1].toInt() - 1
                } else {
                    maxRows
                }
            } else {
                endRow = rngSplt[1].toInt() - 1
                endCol = maxCols
            } else {
                // With no end part the range is the single start cell, so "b2" gives row 1 and
                // column 1 for both corners.
                endRow = startRow
                endCol = startCol
            }
            range = parseRange(sheetId, startRow, startCol, endRow, endCol)
        }
        return range
    }

    /**
     * Validation runs on the lowercased trimmed text, while the hidden-sheet check below
     * uses the trimmed text in its original case.
     */
    init {
        // Strips leading and trailing characters with codes at or below a space, the same set that
        // Java's String.trim() removes; an all-blank expression becomes empty.
        var expression = expression
        var str: CharSequence = expression
        var isStartFlood = false
        var start = 0
        var end = str.length - 1
        while (start <= end) {
            val match = str[if (!isStartFlood) start else end].code <= ' '.code
            if (!isStartFlood) {
                if (match) {
                    ++start
                } else {
                    isStartFlood = true
                }
            } else if (match) {
                --end
            } else {
                break
            }
        }
        str = str.subSequence(start, end + 1)
        expression = str.toString()
        // Lowercasing lets convertToColumnNumber, which maps 'a' to 1 by subtracting 96, also
        // handle upper-case letters.
        validateExpression(expression.lowercase(Locale.ROOT))
        //checking for hidden sheet
        validateForHiddenSheet(expression)
    }

    /**
     * Reads the letters as a base-26 number and returns a 0-based column index, skipping '$'. For
     * example, "a" gives 0, "z" gives 25 and "aa" gives 1*26+1-1 = 26. It expects lowercase input;
     * an empty name gives -1, which the bounds checks reject.
     */
    private fun convertToColumnNumber(colName: String): Int {
        var `val` = 0
        val colNameCharArray = colName.toCharArray()
        for (i in 0 until colName.length) {
            if (colNameCharArray[i] == '$') {
                continue
            }
            `val` = `val` * 26 + (colNameCharArray[i].code - 96)
        }
        --`val`
        return `val`
    }

    /**
     * Returns the hidden flag of the first sheet whose name matches, ignoring case; returns false
     * when none matches or the list is null.
     */
    private fun getSheetByNameIsHidden(sheetNm: String): Boolean {
        if (sheetProperties != null) {
            val len = sheetProperties.size
            for (i in 0 until len) {
                if (sheetProperties[i].name.equals(sheetNm, ignoreCase = true)) {
                    return sheetProperties[i].isHiddenSheet
                }
            }
        }
        return false
    }

    /**
     * Returns the id of the first case-insensitive name match, or null.
     */
    private fun getSheetId(sheetname: String): String? {
        if (sheetProperties != null) {
            val len = sheetProperties.size
            for (i in 0 until len) {
                if (sheetProperties[i].name.equals(sheetname, ignoreCase = true)) {
                    return sheetProperties[i].id
                }
            }
        }
        return null
    }

    /**
     * Copies the bounds into the current range, then replaces it with a fresh WRangeImpl on
     * sheetId. It returns null, and leaves range null, when either the current range or sheetId is
     * null.
     */
    private fun parseRange(sheetId: String?, startRow: Int, startCol: Int, endRow: Int, endCol: Int): WRange<Any>? {
        range?.startRow = startRow       //0-based index
        range?.startCol = startCol       //0-based index
        range?.endRow = endRow
        range?.endCol = endCol
        range =
            if (range != null)if (sheetId == null) null else WRangeImpl(
                sheetId,
                range!!.startRow,
                range!!.startCol,
                range!!.endRow,
                range!!.endCol
            ) else null
        return range
    }

    /**
     * Checks whether one part of a range reference lies within the sheet bounds.
     *
     * @param isSingleExpressionRange true when [exp] is the end part of a range and must be of the
     * same kind (column only, row only or cell) as [firstExpression]
     * @param containsSecondExpression value returned when [exp] is a whole column or row within bounds
     */

    private fun validateCell(
        exp: String,
        isSingleExpressionRange: Boolean,
        firstExpression: String?,
        containsSecondExpression: Boolean
    ): Boolean {
        var error = false
        try {
            var row = -1
            var col = -1

            //if the range is containing two-part(start and end) illegal expressions like (a1:21) will be return without evaluation
            if (isSingleExpressionRange) {
                // Both parts must be of the same kind. "a:c" and "1:7" get past these checks,
                // while "a1:21" and "a:c5" return false.
                if ((firstExpression!!.matches("[a-zA-Z]*".toRegex()) && !exp.matches("[a-zA-Z]*".toRegex()))
                    || !firstExpression.matches("[a-zA-Z]*".toRegex()) && exp.matches("[a-zA-Z]*".toRegex())
                ) {
                    return false
                }
                if (firstExpression.matches("[0-9]*".toRegex()) && !exp.matches("[0-9]*".toRegex()) || !firstExpression.matches(
                        "[0-9]*".toRegex()
                    ) && exp.matches("[0-9]*".toRegex())
                ) {
                    return false
                }

            }
            // A whole column or row that is in bounds returns containsSecondExpression. Standing
            // alone it therefore fails, and it counts only as one side of a pair; an in-bounds
            // cell reference always returns true.
            if (exp.matches("[a-zA-Z]*".toRegex())) {
                val lexp = exp.lowercase(Locale.ROOT)
                col = convertToColumnNumber(lexp)
                if (col >= 0 && col <= maxCols - 1) {
                    return containsSecondExpression
                }
            }
            if (exp.matches("[0-9]*".toRegex())) {
                row = exp.toInt() - 1
                if (row >= 0 && row <= maxRows - 1) {
                    return containsSecondExpression
                }
            }
            // Cell references reach this point, and so do out-of-bounds whole columns or rows.
            // Those get row = maxRows or col = maxCols, which fail the check below.
            if (!exp.matches("[0-9]+".toRegex())) {
                val lexp = exp.lowercase(Locale.ROOT)
                val rows = lexp.split("(?<=\\D)(?=\\d)".toRegex()).toTypedArray()
                col = convertToColumnNumber(rows[0])
                row = if (rows.size > 1) {
                    rows[1].toInt() - 1
                } else {
                    maxRows
                }
            } else {
                row = exp.toInt() - 1
                col = maxCols
            }

            if (col >= 0 && row >= 0 && col <= maxCols - 1 && row <= maxRows - 1) {
                error = true
            }

        } catch (e: NumberFormatException) {
            error = false
        }
        return error
    }

    private fun validateExpression(expression: String) {
        ZSLogger.LOGD("RangeValidatorImpl ", "expression $expression")
        sheetId = activeSheetId

        // Pattern without sheet-name punctuation. Group 2 is an optional "name." prefix and group
        // 4 is one or two column-letter/row-digit parts, each allowing '$' and joined by ':'; an
        // optional ';' follows. Every piece may be empty, so the range group can match nothing.
        val xx =
            "((([A-Za-z0-9_]*\\.))?(([$]?[a-zA-Z]{0,${WorkbookUtil.getMaxCharactersInColumnReference(maxCols - 1)}}[$]?[0-9]{0,${maxRows.toString().length}})([:][$]?[a-zA-Z]{0,${WorkbookUtil.getMaxCharactersInColumnReference(maxCols - 1)}}[$]?[0-9]{0,${maxRows.toString().length}})?)(;)?)"

        // Variant that also allows quoted names with spaces and punctuation; its extra alternation
        // shifts the range part to group 6.
        val xx10 =
            "((([\']?([a-zA-Z0-9\\s~.,;\"<>!@#$%^()_\\-+=|]*[\']?)\\.)|([A-Za-z0-9_]*\\.))?(([$]?[a-zA-Z]{0,${WorkbookUtil.getMaxCharactersInColumnReference(maxCols - 1)}}[$]?[0-9]{0,${maxRows.toString().length}})([:][$]?[a-zA-Z]{0,${WorkbookUtil.getMaxCharactersInColumnReference(maxCols - 1)}}[$]?[0-9]{0,${maxRows.toString().length}})?)(;)?)"

        val p =
            Pattern.compile(if (WorkbookUtil.isSheetNameWithSpecialCharactersReleased()) xx10 else xx)
        val m = p.matcher(expression) // get a matcher object
        var sheetName: String? = ""
        var rngxprsion: String? = ""
        // An expression that does not match leaves sheetName and rngxprsion empty, so nothing
        // below changes the defaults.
        if (m.matches()) {
            try {
                if (m.groupCount() > 2) {
                    sheetName = m.group(2)
                    rngxprsion = if (WorkbookUtil.isSheetNameWithSpecialCharactersReleased()) m.group(6) else m.group(4)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ZSLogger.LOGD("RangeValidatorImpl ", "matched sheet and range names  $sheetName rng >>>>  $rngxprsion")
        // The captured prefix still ends with its dot; for example "'my sheet'.a1" captures "'my
        // sheet'.", which becomes "my sheet".
        if (sheetName != null && sheetName.isNotEmpty() && sheetName.contains(".")) {
            val index = sheetName.lastIndexOf(".")
            if (index != -1) {
                sheetName = sheetName.substring(0, index)
                sheetName = sheetName.replace("'", "")
            }
            isSheetAvailable = checkSheet(sheetName)
            ZSLogger.LOGD("RangeValidatorImpl ", "isSheetAvailable  $sheetName $isSheetAvailable")
            if (isSheetAvailable && getSheetId(sheetName) != null) {
                isValidRange = true
                sheetId = getSheetId(sheetName)
            }
            ZSLogger.LOGD("RangeValidatorImpl ", "isSheetAvailable sheetId  $sheetName $sheetId")
        }
        var rangeData = rngxprsion
        if (rangeData != null && rangeData.isNotEmpty()) {
            // sheetName is null when the pattern matched without a prefix, in which case the
            // active sheet is used; a prefix that named no sheet makes the range invalid.
            if (sheetName != null && !isSheetAvailable) {
                isValidRange = false
                range = null
            } else {
                if (rangeData.contains(":")) {
                    // '$' markers are dropped so that the parts read as plain letters and digits.
                    rangeData = rangeData.replace("$", "")
                    isValidRange = validateRange1(rangeData)
                } else { // if range contains a single cell reference.
                    // absolute reference markers are dropped before validating the cell
                    rangeData = rangeData.replace("$", "")
                    isValidRange = validateCell(rangeData, false, null, false)
                }
                // Runs even after a failed check; range then stays null because isValidRange is
                // false.
                range = checkForSplitingRowCol(rangeData)
            }
            ZSLogger.LOGD("RangeValidatorImpl ", "Range validity   $isValidRange $range")
        }
        ZSLogger.LOGD(
            "RangeValidatorImpl ",
            "Range   $isValidRange $range  $isSheetAvailable  $expression"
        )

    }

    /**
     * Works on the trimmed text in its original case and skips parts that start with '!' or '.'.
     * For each ';'-separated part, the sheet prefix is the text before '!' or, failing that,
     * before the last '.', so "'Data.v2'.a1" yields "Data.v2" once apostrophes are removed. The
     * first hidden sheet found sets isHiddenRange and stops the scan.
     */
    private fun validateForHiddenSheet(rangeExpression: String) {
        val ranges = rangeExpression.split(";".toRegex()).toTypedArray()
        var i: String
        var sheetnm: String
        for (str in ranges) {
            var rngs: Array<String>? = null
            i = str
            if (i.startsWith("!") || i.startsWith(".")) {
                continue
            }
            if (i.contains("!")) {
                rngs = i.split("!".toRegex()).toTypedArray()
            } else if (i.contains(".")) {
                rngs = i.split("\\.".toRegex()).toTypedArray()
                val index = i.lastIndexOf(".")
                i = i.substring(0, index)
                rngs[0] = i

            }
            if (rngs != null && rngs.isNotEmpty()) {
                sheetnm = rngs[0]
                sheetnm = sheetnm.replace("'", "")
                if (sheetnm.isNotEmpty()) {
                    if (getSheetByNameIsHidden(sheetnm)) {
                        isHiddenRange = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Accepts one or two ':'-separated parts and rejects more than two. The end part is checked
     * first, with its kind matched against the start part, and the start part is checked only if
     * that passes. Start and end are not compared, so "c5:a1" also passes.
     */
    private fun validateRange1(exp: String): Boolean {
        var error: Boolean
        var firstCheckSuccess = false
        val arr = exp.split(":".toRegex()).toTypedArray()
        if (arr.size > 2) {
            return false
        }
        if (arr.isNotEmpty()) {
            if (arr.size > 1) {
                // if containsTwoRangeExpression is true. validation ends if any of the range validation is false.
                firstCheckSuccess = validateCell(arr[1], true, arr[0], true)
                if (firstCheckSuccess)    // if first range expression is valid.
                    error = validateCell(arr[0], false, null, true) // if successfull pass true to the containsRng
                else
                    error = false

            } else {   // If range contain only a single cellReference(eg A20)
                firstCheckSuccess = !exp.contains(":")
                error = validateCell(arr[0], false, null, false)
            }
        } else {
            error = false
        }

        return error && firstCheckSuccess
    }

    /**
     * returns boolean value based on range-back(given range is decreasing order)
     */
    fun checkForRange(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        if (endRow < startRow || endCol < startCol) {
            range!!.startRow = minOf(startRow, endRow)
            range!!.endRow = maxOf(startRow, endRow)
            range!!.startCol = minOf(startCol, endCol)
            range!!.endCol = maxOf(startCol, endCol)
            return true
        }
        return false
    }

    /**
     * These three checks are mutually exclusive, because each reads a different value range of
     * dollarPosition.
     */
    override fun isRelativeStartRange(): Boolean {
        return dollarPosition == 0
    }

    override fun isRelativeEndRange(): Boolean {
        return dollarPosition > 0
    }

    override fun isRelativeRange(): Boolean {
        return dollarPosition == -1
    }

}
