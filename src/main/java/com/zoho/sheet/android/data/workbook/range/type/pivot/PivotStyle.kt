/*
 * Groups a pivot template's JSON range data and subtotal maps with the row where page filters
 * start; Pivot stores it as the template style.
 */
package com.zoho.sheet.android.data.workbook.range.type.pivot

import org.json.JSONArray
import org.json.JSONObject

class PivotStyle(var dfRange: JSONArray?,
                 var gridRange: JSONArray?,
                 var pageFilterStartRow: Int,
                 var rowHeaderRangeMap: JSONObject?,
                 var subTotalRowMap: JSONObject?,
                 var subTotalColMap: JSONObject?,
                 var subTotalCellMap: JSONObject?
){


}
