package com.zoho.sheet.android.data.workbook.sheet.data

import kotlin.math.pow

/**
 * Holds one '0' or '1' character per column, up to maxCols long; '1' marks a set column.
 */
data class CellFaulty(val maxCols: Int) {

    val sb: StringBuilder = StringBuilder(maxCols)
    var colFaultyData = getDummyStr(maxCols, '0')


    /**
     * @param data cloned data
     */

    private constructor(data: String, maxCols: Int) : this(maxCols) {
        // Strings are immutable, so the copy can share this text with the source.
        this.colFaultyData = data
    }

    public fun clone(): CellFaulty {
        return CellFaulty(colFaultyData, maxCols)
    }

    private fun clone(data: String): String {
        var cloneStr = ""
        if (data.isNotEmpty()) {
            cloneStr = String(data.toCharArray())
        }
        return cloneStr
    }

    /**
     * @param length length of the string to be created
     * @param appendChar character the string is filled with
     */
    private fun getDummyStr(length: Int, appendChar: Char): String {
        return String(CharArray(length) { appendChar })
    }

    private fun String.replaceRange(startIndex: Int, endIndex: Int, replacement: CharSequence): String {
        return this
    }

    /**
     * @param from  from index
     * @param to end index
     */
    public fun clear(from: Int, to: Int) {
        // Does nothing unless from is below maxCols and to is at most maxCols.
        if (maxCols > from && maxCols >= to) {
            val contentLen = if (to >= maxCols) maxCols - from - 1 else to - from
            this.colFaultyData = "${if (from > 0) colFaultyData.substring(0, from) else ""}" +
                    "${getDummyStr(contentLen + 1, '0')}" +
                    "${if (to + 1 < maxCols) colFaultyData.substring(to + 1, maxCols) else ""}"
            colFaultyData.trim()
        }
    }

    /**
     * Adds 2^(7 - index % 8) for every set index between start and end.
     *
     * @param start start index
     * @param end end index
     */
    public fun getInteger(start: Int, end: Int): Int {
        var value = 0
        for (index in start..end) {
            if (isSet(index)) {
                // Reads each group of eight indices as a byte, most significant first. Index 0
                // adds 128, index 7 adds 1, index 9 adds 64. Ranges longer than eight can sum past
                // 255.
                value += 2.0.pow(8 - index % 8 - 1).toInt()
            }
        }
        return value
    }

    /**
     * Function to insert new string
     *
     * @param pos pointer at which the string has to be inserted
     * @param count count to be inserted
     */
    public fun insert(pos: Int, count: Int) {

        if (count <= 0) return
        // New cells copy the flag at pos - 1, or '0' at pos 0. The result is cut to maxCols, so
        // trailing flags drop off. With maxCols 5, "01100" and insert(2, 2), the result is
        // "01111".
        val str: String = if (pos == 0) {
            ""
        } else
            colFaultyData.substring(0, pos)
        var strChars = if (count <= maxCols - str.length)
            str + getDummyStr(count, if (pos == 0) '0' else colFaultyData[pos - 1])
        else
            str + getDummyStr(maxCols - str.length, if (pos == 0) '0' else colFaultyData[pos - 1])

        if (strChars.length < maxCols) {
            strChars += colFaultyData.substring(pos, pos + maxCols - strChars.length)
        }
        colFaultyData = strChars
    }


    /**
     * Function to check all positions are 0
     *
     * @param start  from index
     * @param end end index
     */
    public fun isAllClear(start: Int, end: Int): Boolean {

        var flag = false
        // An out-of-range span returns false rather than throwing.
        if (start < 0 || end >= colFaultyData.length) {
            return flag
        }
        // Counts the characters other than '0' in start..end, inclusive.
        val str = clone(colFaultyData).substring(start, end + 1).replace("0", "").length
        flag = str == 0
        return flag
    }

    /**
     * Function to check all positions are 1
     *
     * @param start  from index
     * @param end end index
     */

    public fun isAllSet(start: Int, end: Int): Boolean {
        var flag = false
        if (start < 0 || end >= colFaultyData.length) {
            return false
        }
        val str = clone(colFaultyData).substring(start, end + 1).replace("0", "").length
        flag = (str == end + 1 - start)
        return flag
    }

    /**
     * @param idx index to check cell set or not
     */
    public fun isSet(idx: Int): Boolean {
        return colFaultyData.length > idx && colFaultyData[idx] == '1'
    }

    /**
     * @param pos  from index
     * @param count total count
     */
    public fun remove(pos: Int, count: Int) {
        // Leaves the data unchanged when pos is past the end or count is not positive.
        if (pos >= colFaultyData.length || count <= 0) return
        val strValue1: String = if (pos != 0)
            colFaultyData.substring(0, pos)
        else
            ""
        var modStr = ""

        // Later flags shift left and the freed tail is filled with '1'. With maxCols 5, "01100"
        // and remove(1, 2), the result is "00011".
        if (pos + count < maxCols) {
            val strValue2 = colFaultyData.substring(pos + count, maxCols)
            modStr = strValue1 + strValue2
        } else {
            modStr = strValue1 + getDummyStr(maxCols - strValue1.length, '1')
        }
        if (modStr.length < maxCols) {
            modStr += getDummyStr(maxCols - modStr.length, '1')
        }
        colFaultyData = modStr
    }

    /**
     * Function to set sequence of 1
     *
     * @param from   pointer at which positions has to be set
     * @param to end index
     */
    public fun set(from: Int, to: Int) {
        // Uses the same bounds guard as clear.
        if (maxCols > from && maxCols >= to) {
            val contentLen = if (to >= maxCols) maxCols - from - 1 else to - from
            this.colFaultyData = "${if (from > 0) colFaultyData.substring(0, from) else ""}" +
                    "${getDummyStr(contentLen + 1, '1')}" +
                    "${if (to + 1 < maxCols) colFaultyData.substring(to + 1, maxCols) else ""}"
            colFaultyData.trim()
        }
    }


    override fun toString(): String {
        return colFaultyData
    }
}
