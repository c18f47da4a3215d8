/*
 * Describes one filter or sort control on a pivot: its icon state, the range it sits on, its field
 * type, header index and cell content.
 */
package com.zoho.sheet.android.data.workbook.range.type.pivot

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent

class PivotFilter(iType : IconType?, range : Range<Any>, type : String, hIndex : Int, cellValue : CellContent) {
    /**
     * A null icon type falls back to FILTER_NEW.
     */
    var iconType : IconType =  iType ?: IconType.FILTER_NEW
    var filterRange : Range<Any>? = range
    var fieldType : String = type
    var headerIndex : Int = hIndex
    var filterDataType : String? = null
    var filterCellContent : CellContent = cellValue

    enum class IconType{
        FILTER_APPLIED,
        FILTER_NEW,
        PIVOT_ASCENDING,
        PIVOT_DESCENDING,
        PIVOT_FILTER_ASCENDING,
        PIVOT_FILTER_DESCENDING

    }
}
