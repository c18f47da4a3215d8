package com.zoho.sheet.android.data.workbook.range.type

/** The pick list (by id) whose drop-down a range shows. */
class Picklist(private val plId: Int) {
    fun getPicklistId(): Int = plId
}
