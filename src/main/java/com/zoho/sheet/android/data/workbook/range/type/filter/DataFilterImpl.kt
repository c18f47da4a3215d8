/*
 * Holds a sheet's filter state: the filtered range, the columns that carry criteria, the raw
 * criteria text, and the saved tops of hidden rows. Callers set the range and columns first. They
 * then record hidden rows with applyRowFilter and restore them with removeFilterFromRow.
 * isRowVisible and isRowFiltered read this shared state, and the range's first row is treated as
 * the header row.
 */
package com.zoho.sheet.android.data.workbook.range.type.filter

import android.util.SparseIntArray

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Visible

class DataFilterImpl : DataFilter {


    /**
     * filter data
     */
    private var filterRange: Range<Any>? = null

    private var filterAppliedColumns: IntArray? = null

    /**
     * Maps each hidden row index to the top position saved when it was filtered; rows not present
     * read back as 0.
     */
    private val filteredRowTops = SparseIntArray()
    private var appliedFilterData: String? = null
    private var filteredRows: Array<IntArray>? = null
    private var rowFilterVisibilityInstance: Visible? = null

    override fun getRowFilterVisibleInstance(): Visible? {
        return null
    }

    /**
     * A row is visible only when it is not the header and a one-row range across the filter's
     * columns intersects the filter range. In addition, either filteredRows is set and the row has
     * no saved top, or filteredRows is unset and some column has criteria. Every other case
     * returns false.
     */
    override fun isRowVisible(index: Int): Boolean {
        if (filteredRows != null && !isRowFiltered(index)) {
            if (index != filterRange!!.startRow && filterRange!!.isIntersect(
                    RangeImpl(index, filterRange!!.startCol,
                            index, filterRange!!.endCol))) {
                return true
            }
        }

        if (filteredRows == null && (filterAppliedColumns != null && filterAppliedColumns!!.size != 0) && index != filterRange!!.startRow
                && filterRange!!.isIntersect(
                        RangeImpl(index, filterRange!!.startCol,
                                index, filterRange!!.endCol)))
            return true
        return false
    }

    override fun setFilterDetails(filterRange: IntArray, filterRows: Array<IntArray>?, filteredColumnsInfo: IntArray?) {

    }


    override fun getFilteredRows(): Array<IntArray>? {
        return filteredRows
    }

    override fun setFilteredRows(filteredRows: Array<IntArray>?) {
        this.filteredRows = filteredRows
    }

    override fun applyRowFilter(row: Int, top: Int) {
        filteredRowTops.put(row, top)
    }

    override fun removeFilterFromRow(row: Int): Int {
        // SparseIntArray returns 0 for a missing key, so a row that was never filtered gives 0.
        // For example, after applyRowFilter(5, 120) this returns 120, and row 5 is no longer
        // filtered.
        val top = filteredRowTops.get(row)
        filteredRowTops.delete(row)
        return top
    }

    override fun updateFilterDetails(range: IntArray?) {
        setFilteredRange(range)
    }

    override fun isFilterHeader(row: Int, col: Int): Boolean {
        // True only for cells on the range's first row whose column falls inside the range.
        return if (filterRange != null) {
            if (filterRange!!.startRow == row) {
                filterRange!!.containsColumn(col)
            } else false
        } else false
    }

    override fun isCrtiteriaAppliedHeader(col: Int): Boolean {
        if (filterAppliedColumns != null)
            for (i in 0 until filterAppliedColumns!!.size) {
                val filteredColumn = filterAppliedColumns!![i]
                if (filteredColumn == col) {
                    return true
                }
            }
        return false
    }

    override fun isRowFiltered(row: Int): Boolean {
        // A saved top of 0 or below counts as not filtered, the same as an absent row.
        return filteredRowTops.get(row) > 0
    }

    override fun setFilteredColumns(filteredColumns: IntArray?) {
        filterAppliedColumns = filteredColumns
    }

    override fun setFilteredRange(filteredRange: IntArray?) {
        // Reads four values in the order start row, start column, end row, end column, matching
        // the RangeImpl argument order used in isRowVisible.
        filterRange = RangeImpl(filteredRange!![0], filteredRange[1],
                filteredRange[2], filteredRange[3])
    }

    override fun setAppliedFilterData(filterData: String?) {
        appliedFilterData = filterData
    }

    override fun getAppliedFilterData(): String? {
        return appliedFilterData
    }


    override fun getFilteredRange(): Range<Any>? {
        return filterRange
    }

    override fun hasFilterApplied(): Boolean {
        // An empty column array counts as no filter, the same as null.
        return filterAppliedColumns != null && filterAppliedColumns!!.size != 0
    }

    override fun removeFilter(start: Int, count: Int) {
    }
}
