/*
 * Stores one pivot's source and target ranges, plus the state that is read back when the pivot is
 * drawn and filtered: a grid of cell styles, column contents, function lists, filters and
 * grand-total flags. Callers fill it through the add and set methods, and nothing here computes
 * pivot values. Filters are kept in insertion order in filtersList, and also in a map keyed by the
 * string form of their range.
 */
package com.zoho.sheet.android.data.workbook.range.type.pivot

import android.util.SparseArray
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRange
import org.json.JSONArray

class Pivot(var id: String,
            var source: WRange<Pivot>,
            var target: WRange<Pivot>) {
    private val TAG: String = Pivot::class.java.simpleName
    private var pivotStyle: PivotStyle? = null
    private var pf: JSONArray? = null
    private val colContentMap = SparseArray<String>()
    /**
     * Starts at 0 by 0, so every row and column accessor throws ArrayIndexOutOfBoundsException
     * until initStyleArray sizes it; indexes are row first, then column.
     */
    private var styleArray : Array<Array<PivotStyleHolder>> = Array(0,{Array(0,{PivotStyleHolder()}) })
    private val functionList = ArrayList<String>()
    val dataFunctionList = ArrayList<String>()
    val filtersList = ArrayList<PivotFilter>()
    private val pivotFilterMap = HashMap<String, PivotFilter>()
    private var rgto:Boolean = false
    private var cgto:Boolean = false
    private var pivotTemplateId: String? = null
    val sourceDataMap = HashMap<String,String>()

    fun addStyleToArray(r: Int, c: Int, styleHolder: PivotStyleHolder) {
        styleArray[r][c] = styleHolder
    }

    fun addToColContentMap(column: Int, content: String) {
        colContentMap.put(column, content)
    }

    fun addToDataFunctionList(dataFunction: String) {
        dataFunctionList.add(dataFunction)
    }

    fun addToFunctionList(funName: String) {
        functionList.add(funName)
    }

    fun addToSourceDataMap(c : String, dt : String){
        // A repeated key overwrites the earlier data type.
        sourceDataMap[c] = dt
    }

    fun addFilterToList(filter : PivotFilter){

        filtersList.add(filter)

        val range = filter.filterRange
        // Filters without a range still count in getFiltersCount, but getPivotFilterByRange cannot
        // find them; when two ranges have the same text they share one key, so the later filter
        // wins.
        if(range != null){
            pivotFilterMap[range.toString()] = filter
        }
    }

    fun getColContentSize(): Int {
        return colContentMap.size()
    }

    fun getContentFromCol(column: Int): String {
        return colContentMap[column]
    }

    fun getDataFunctionListSize(): Int {
        return dataFunctionList.size
    }

    fun getFilterDataType(filterDisplayValue : String): String? {
        return if(sourceDataMap.containsKey(filterDisplayValue))
            sourceDataMap[filterDisplayValue] else
                null
    }

    fun getFiltersCount() : Int {
        return filtersList.size
    }

    fun getFunction(index: Int): String? {
        // An index at or past the end gives null; with two functions, getFunction(2) is null.
        return if (functionList.size > index) functionList[index] else null
    }

    fun getPageFilter(): JSONArray? {
        return pf
    }

    fun getPivotFilterByRange(filterRange : Range<Any>) : PivotFilter? {
        // Lookup goes by toString, so it matches any range with the same text.
        return if(pivotFilterMap.containsKey(filterRange.toString()))
            pivotFilterMap[filterRange.toString()]
        else
            null
    }

    fun getPivotTemplateId(): String? {
        return this.pivotTemplateId
    }

    fun getPivotTemplateStyle(): PivotStyle? {
        return this.pivotStyle
    }

    fun getStyle(): Array<Array<PivotStyleHolder>>? {
        return styleArray
    }

    fun getStyleArray(r: Int, c: Int): PivotStyleValues? {
        return styleArray[r][c].style
    }

    fun getStyleHolder(r: Int, c: Int): PivotStyleHolder? {
        return styleArray[r][c]
    }

    fun initStyleArray(rows: Int, columns: Int) {
        // Replaces the whole grid and discards earlier holders; each cell gets a fresh holder at
        // row and column -1 with empty style values.
        styleArray = Array(rows,{Array(columns, { PivotStyleHolder()})})

    }

    fun isColGrandTotalEnabled(): Boolean {
        return this.cgto
    }

    fun isRowGrandTotalEnabled(): Boolean {
        return this.rgto
    }

    fun removeFromFunctionList(dataName: String) {
        // Removes only the first equal entry.
        functionList.remove(dataName)
    }

    fun setColGrandTotalEnabled(b: Boolean) {
        this.cgto = b
    }

    fun setPageFilter(pf: JSONArray?) {
        this.pf = pf
    }

    fun setPivotTemplateId(id: String?) {
        this.pivotTemplateId = id
    }

    fun setPivotTemplateStyle(pivotStyle: PivotStyle?) {
        this.pivotStyle = pivotStyle
    }

    fun setRowGrandTotalEnabled(b: Boolean) {
        this.rgto = b
    }
}
