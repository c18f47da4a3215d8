/*
 * Holds one table's id, name, column header names, range and style name, plus a positional flag
 * array set through setTableProperty. Every flag accessor returns true only when that array has
 * been set and its element at a fixed index equals 1. Before setTableProperty is called, all flags
 * read false.
 */
package com.zoho.sheet.android.data.workbook.range.type.table

import com.zoho.sheet.android.data.workbook.range.WRange

import org.json.JSONArray

class Table(val id: Int) {
    var tableName: String? = null
    var columnHeaderNames: JSONArray = JSONArray()
    var wRange: WRange<Table>? = null
    var styleName: String? = null
    /**
     * Flag order by index: 0 header row, 1 total row, 2 first column, 3 last column, 4 banded
     * rows, 5 banded columns; an array shorter than the index read makes JSONArray.get throw
     * JSONException.
     */
    private var propertyObj: JSONArray? = null

    val isHeaderRowShow: Boolean
        get() = propertyObj != null && propertyObj?.get(0) == 1

    val isTotalRowShown: Boolean
        get() = propertyObj != null && propertyObj?.get(1) == 1

    /**
     * Replaces the whole flag array by reference, so later changes to the passed array show
     * through the accessors.
     */
    fun setTableProperty(propertyObj: JSONArray) {
        this.propertyObj = propertyObj
    }

    fun showBandedColumnStyles(): Boolean {
        return propertyObj != null && propertyObj?.get(5) == 1
    }

    fun showBandedRowStyles(): Boolean {
        return propertyObj != null && propertyObj?.get(4) == 1
    }

    fun showFirstColumnStyle(): Boolean {
        return propertyObj != null && propertyObj?.get(2) == 1
    }

    fun showLastColumnStyle(): Boolean {
        return propertyObj != null && propertyObj?.get(3) == 1
    }

    override fun toString(): String {

        val builder1 = StringBuilder()
        builder1.append("Table(")
        builder1.append("id:").append(id)
        builder1.append(" ; name:").append(tableName)
        builder1.append(" ; columnHeaderNames:").append(columnHeaderNames)
        builder1.append(" ; wRange:").append(wRange)
        builder1.append(" ; styleName:").append(styleName)
        builder1.append(" ; property :").append(propertyObj)
        builder1.append(")")
        return builder1.toString()
    }

}
