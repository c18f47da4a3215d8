/*
 * Builds the request for a find in the sheet, with the fixed action code 254. The public
 * constructor packs the search text and its options into a positional values list, together with
 * the sheet, the active ranges and the active cell. It records the start cell as a one-cell range.
 * getValues and getResourceId assert that their fields are set, and only the public constructor
 * sets them.
 */
package com.zoho.sheet.android.reader.network.useraction.actionObject

import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import org.json.JSONArray

class Find : ActionObject {
     private var values : List<String?>? = null
     private var resourceId: String? = null
     var actionId: Long = 0
     private var rangeList: ArrayList<WRange<*>>? = null

    /**
     * Leaves values and resourceId null, so getValues or getResourceId would throw on an instance
     * made this way.
     */
    private constructor()

    constructor(rid:String, sheetId: String?, row: Int, column: Int, cellValue: String,
                isNext: Boolean, isCaseSensitive: Boolean, isExactMatch: Boolean, traverseMode: Int,
                activeInfo: ActiveInfo , activeInfoMap : Map<String, ActiveInfo>){

        val activeSheets = JSONArray()
        activeSheets.put(sheetId)

        val rParam = RequestParamConstructor(activeSheets)

        // The booleans and traverseMode are sent as their string forms, such as "true" or "2",
        // after the sheet, ranges, active cell and search text.
        this.values = listOf(
            rParam.getSheetList().toString(),
            rParam.rangeList(activeInfoMap).toString(),
            rParam.activeCellInActiveSheet(activeInfo).toString(),
            cellValue,
            isNext.toString(),
            isCaseSensitive.toString(),
            isExactMatch.toString(),
            traverseMode.toString(),
            rid
        )
        rangeList = ArrayList()
        // The range covers only the cell at row and column, and it is added only when sheetId is
        // not null.
        sheetId?.let { rangeList!!.add(WRangeImpl<Any>(it, row, column, row, column)) }
        resourceId = rid
    }

    override fun getQActionId(): Long { return actionId}
    override fun getValues(): List<String?> = values!!
    override fun setQActionId(actionId: Long) {this.actionId = actionId}

    override fun getAction(): Int {
        return 254
    }
    override fun getRangeList(): ArrayList<WRange<*>>? {
        return rangeList
    }
    /**
     * Returns non-null through an assertion on the field.
     */
    override fun getResourceId(): String {
        return resourceId!!
    }
    override fun setResourceId(resourceId: String) {
        this.resourceId = resourceId
    }
}
