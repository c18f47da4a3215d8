/*
 * Describes one pick-list entry with its value, id, colours and default flag.
 */
package com.zoho.sheet.android.data.workbook.range.type.picklist

data class PickListItems(var value: String,
                         var item_Id: Int,
                         var bgColor: String,
                         var txtColor: String,
                         var isdefault: Boolean) {

    constructor(item_Id:Int):this("",item_Id,"","",false)

    /**
     * Copy constructor that makes a separate object with the same field values.
     */
    constructor(itemData: PickListItems):this(itemData.value,itemData.item_Id,itemData.bgColor,itemData.txtColor, itemData.isdefault)
}
