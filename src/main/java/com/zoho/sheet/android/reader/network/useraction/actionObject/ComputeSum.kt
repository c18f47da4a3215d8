/*
 * Builds the request for a sum over a cell range in one sheet, with the fixed action code 55. The
 * constructor creates a single range from the given bounds and the positional values list sent
 * with the action. The resource id is taken from rid, and the queue action id stays 0 until
 * setQActionId is called.
 */
package com.zoho.sheet.android.reader.network.useraction.actionObject

import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.reader.network.RequestParamConstructor
import org.json.JSONArray

class ComputeSum(sheetId : String?, startRow: Int, startCol: Int, endRow: Int, endCol: Int,
                 value: String?, rid: String, activeInfoMap : Map<String, ActiveInfo>)  : ActionObject {

    private var action : Int = 0
    private var resourceId : String? = null
    private var values : List<String?>
    var actionId: Long = 0
    private var rangeList: ArrayList<WRange<*>> = ArrayList()

    init {
        // With a null sheetId the range list stays empty, but a values entry is still built.
        if (sheetId != null) {
            rangeList.add(WRangeImpl<Any>(sheetId, startRow, startCol, endRow, endCol))
        }
        // The sheet list and range list strings come from RequestParamConstructor, scoped to this
        // one sheet.
        val activeSheets = JSONArray()
        activeSheets.put(sheetId)
        val rParam = RequestParamConstructor(activeSheets)
        this.action = 55
        // The values are positional: sheet list, the value, the active ranges, then rid.
        values = listOf(
            rParam.getSheetList().toString(),
            value,
            rParam.rangeList(activeInfoMap).toString(),
            rid
        )
        resourceId = rid
    }
    override fun getQActionId(): Long {
        return actionId
    }

    /**
     * Set once the action has been queued, so a response can be matched back to this action.
     */
    override fun setQActionId(actionId: Long) {
        this.actionId = actionId
    }

    override fun getValues(): List<String?> {
        return values
    }

    override fun getAction(): Int {
        return action
    }

    override fun getRangeList(): ArrayList<WRange<*>>? {
        return rangeList
    }

    override fun getResourceId(): String? {
        return resourceId
    }

    override fun setResourceId(resourceId: String) {
        this.resourceId = resourceId
    }
}
