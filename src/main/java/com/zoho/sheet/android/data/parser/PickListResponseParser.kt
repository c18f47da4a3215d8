package com.zoho.sheet.android.data.parser

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.Picklist
import com.zoho.sheet.android.data.workbook.range.type.picklist.PickListItems
import org.json.JSONArray
import org.json.JSONObject

/**
 * Written from its callers (WorkbookParserImpl.updatePickList, WorksheetParserImpl.updatePicklistRange).
 * The pick-list sections it reads (the sheet-server stand-in writes the same shapes):
 * - a list: {"id": listId, "di": defaultItemId, "items": [[itemId, value, bgColor, textColor], ...]}
 * - a sheet's ranges: [listId, [startRow, startCol, endRow, endCol], ...]
 * sheetId names the sheet whose ranges change (the doc-level calls use the active sheet).
 */
class PickListResponseParser(private val workbook: Workbook, private val sheetId: String) {

    private fun items(list: JSONObject): List<PickListItems> {
        val defaultId = list.optInt("di", -1)
        val arr = list.optJSONArray("items") ?: JSONArray()
        val items = ArrayList<PickListItems>()
        for (i in 0 until arr.length()) {
            val item = arr.getJSONArray(i)
            val id = item.getInt(0)
            items.add(PickListItems(item.optString(1), id, item.optString(2), item.optString(3), id == defaultId))
        }
        return items
    }

    fun initPickListDoc(lists: JSONArray) {
        workbook.initPickList()
        for (i in 0 until lists.length()) addPickListDoc(lists.getJSONObject(i), false)
    }

    fun addPickListDoc(list: JSONObject, isEdit: Boolean) {
        val plId = list.getInt("id")
        if (isEdit) workbook.editPickList(plId, list.optInt("di", -1), items(list))
        else workbook.addPickList(plId, list.optInt("di", -1), items(list))
    }

    fun deletePickListDoc(ids: JSONArray) {
        for (i in 0 until ids.length()) workbook.deletePickList(ids.getInt(i))
    }

    private fun ranges(entry: JSONArray, add: (Range<Picklist>, Int) -> Unit) {
        val plId = entry.getInt(0)
        for (j in 1 until entry.length()) {
            val r = entry.getJSONArray(j)
            add(RangeImpl<Picklist>(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)), plId)
        }
    }

    fun initPickListSheet(entries: JSONArray) {
        val sheet = workbook.getSheet(sheetId) ?: return
        sheet.initPickList()
        addPickListSheet(entries)
    }

    fun addPickListSheet(entries: JSONArray) {
        val sheet = workbook.getSheet(sheetId) ?: return
        for (i in 0 until entries.length()) ranges(entries.getJSONArray(i)) { range, plId -> sheet.addPickListRange(range, plId) }
    }

    /** {listId: [[startRow, startCol, endRow, endCol], ...]}: the list's ranges are replaced. */
    fun editPickListRangeSheet(edited: JSONObject) {
        val sheet = workbook.getSheet(sheetId) ?: return
        for (key in edited.keys()) {
            val plId = key.toInt()
            sheet.removePickList(plId)
            val arr = edited.getJSONArray(key)
            for (j in 0 until arr.length()) {
                val r = arr.getJSONArray(j)
                sheet.addPickListRange(RangeImpl<Picklist>(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)), plId)
            }
        }
    }

    /** [[startRow, startCol, endRow, endCol], ...]: pick lists are cleared from these ranges. */
    fun deletePickListRangeSheet(removed: JSONArray) {
        val sheet = workbook.getSheet(sheetId) ?: return
        for (i in 0 until removed.length()) {
            val r = removed.getJSONArray(i)
            sheet.deletePickListRange(RangeImpl<Picklist>(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)))
        }
    }

    /** One list id: every range of that list is cleared from the sheet. */
    fun deletePickListRangeSheet(listId: Int) {
        workbook.getSheet(sheetId)?.removePickList(listId)
    }
}
