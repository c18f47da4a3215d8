/*
 * Holds a pick list's id, its default item and its editable list of items.
 */
package com.zoho.sheet.android.data.workbook.range.type.picklist

data class PickListData(val pl_id: Int,
                        var default_item: Int,
                        var itemList: MutableList<PickListItems>)
