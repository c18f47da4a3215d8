/*
 * Tags a selection range with its id, kind and color.
 */
package com.zoho.sheet.android.data.workbook.range.selection

data class SelectionProps(var id:Int,
                          var type:String? = null,
                          var color:String? = null)
{

}
