/*
 * Answers the grid's questions about the workbook's active sheet by implementing GridStateQuery on
 * top of an injected Workbook. Nearly every method reads workbook.activeSheet and, when no sheet
 * is active, falls back to a neutral value: false, 0, the index passed in, null or an empty array.
 * Rectangles come back as arrays ordered startRow, startCol, endRow, endCol. Some answers combine
 * sheet state with workbook-level checks for a locked sheet and edit permission. The workbook
 * property must be assigned before any method is called.
 */
package com.zoho.sheet.android.reader.feature.grid.data

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.constants.SheetViewConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.pivot.PivotFilter
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.utils.ZSLogger

import grid.model.GridStateQuery
import org.json.JSONException

@ActivityScope
class SheetMetaDataImpl: GridStateQuery {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * query below depends on it being set first.
     */
    lateinit var workbook: Workbook

    /**
     * A cell counts as locked only when the whole sheet is not locked and the sheet marks this
     * cell as protected. A locked sheet, or a sheet with no associated name, reports false for
     * every cell.
     */
    override fun cellContainsLock(row: Int, col: Int): Boolean {
        workbook.activeSheet?.let {
            val sheetName = it.associatedName
            if (sheetName != null && !workbook.isLocked(sheetName))
                return workbook.activeSheet?.isProtectedCell(row, col) == true
        }
        return false
    }

    /**
     * Builds a blocking code: 4 protected, 3 pivot, 2 locked sheet, 1 read-only and 0 none. The
     * code becomes 5 whenever GridUtils.isSheet accepts the active range against the permitted row
     * and column limits. Long press is allowed only when the code stays 0. For example, a
     * selection that touches both a protected range and a pivot gets 4 and returns false.
     */
    override fun enableLongPress(): Boolean {
        val range: Range<SelectionProps>? = workbook.activeSheet?.activeInfo?.activeRange
        val pivotReferRanges = workbook.activeSheet?.pivotRanges

        var enable = 0
        // The cast to Range<Pivot> cannot be checked at runtime because of type erasure, so it
        // only retypes the reference for isIntersects. A null active range counts as no overlap.
        val isPivotRange = range?.let {
            pivotReferRanges?.isIntersects(range as Range<Pivot>) == true
        }?: false

        val isProtected = range?.let{
            workbook.activeSheet?.protectedRanges?.isIntersects(range as Range<Protect>) == true
        }?:false

        // An isEditable() value of 0 means read-only here. hasPickList treats a value of 1 as
        // editable.
        val isReadOnly = workbook.isEditable() == 0

        val isLocked = workbook.activeSheet?.associatedName?.let {
            workbook.isLocked(it)
        }?: false

        enable = if (isProtected) 4 else if (isPivotRange) 3 else if (isLocked) 2 else if (isReadOnly) 1 else 0
        enable = if (GridUtils.isSheet(workbook.activeSheet,range, workbook.getMaxPermittedRows(), workbook.getMaxPermittedCols())) 5 else enable

        return (enable == 0)
    }

    /**
     * Returns the total range stored for this pane as four ints, or an empty array when there is
     * no sheet or no entry for the pane.
     */
    override fun getCachedViewportBoundaries(pane: String): IntArray {
        val rangeImpl = workbook.activeSheet?.cachedViewportBoundaries?.getTotalRangesfromMap(pane)
        return if(rangeImpl != null)
            return intArrayOf(rangeImpl.startRow, rangeImpl.startCol, rangeImpl.endRow, rangeImpl.endCol)
        else
            return intArrayOf()
    }

    /**
     * Passes the rectangle straight to the sheet and returns 0 when no sheet is active.
     */
    override fun getDataAvailability(curRowSt: Int, curColSt: Int, curRowEnd: Int, curColEnd: Int): Int {
        return workbook.activeSheet?.getDataAvailability(curRowSt, curColSt, curRowEnd, curColEnd)?: 0
    }

    /**
     * The padding depends on the sheet's view name. An unknown view, or a JSONException from a
     * missing or non-integer key (which is logged), falls through to the default of 2.
     */
    override fun getHorizontalTextPadding(): Int {
        try {
            when (workbook.activeSheet?.sheetView) {
                "COZY" -> {
                    return SheetViewConstants.dimensionValuesForCozy.getInt("horizontal_padding")
                }
                "CLASSIC" -> {
                    return SheetViewConstants.dimensionValuesForClassic.getInt("horizontal_padding")
                }
                "COMFORT" -> {
                    return SheetViewConstants.dimensionValuesForComfort.getInt("horizontal_padding")
                }
            }
        } catch (exception: JSONException) {
            ZSLogger.LOGD(SheetMetaDataImpl::class.java.simpleName, "exception : $exception")
        }
        return 2
    }

    override fun getMaxUsedCol(): Int {
        return workbook.activeSheet?.maxUsedCol?: 0
    }

    override fun getMaxUsedRow(): Int {
        return workbook.activeSheet?.maxUsedRow?: 0
    }

    /**
     * Returns the merged block the sheet reports for this cell as four ints, or null when the cell
     * is not merged or no sheet is active.
     */
    override fun getMergeCell(row: Int, col: Int): IntArray? {
        val mergedRange = workbook.activeSheet?.getMergeCell(row, col)
        if(mergedRange != null)
            return intArrayOf(mergedRange.startRow, mergedRange.startCol, mergedRange.endRow, mergedRange.endCol)
        return null
    }

    /**
     * With no active sheet the input column comes back unchanged, so the caller sees no movement.
     * The same holds for the other three visibility steppers.
     */
    override fun getNextVisibleColumn(col: Int): Int {
        return workbook.activeSheet?.getNextVisibleColumn(col)?: col
    }

    override fun getNextVisibleRow(row: Int): Int {
        return workbook.activeSheet?.getNextVisibleRow(row)?: row
    }

    /**
     * Looks up a pivot filter on the single-cell range at (row, col). The result is -1 when none
     * is found, 1 for an applied filter, 2 or 3 for pivot ascending or descending, and 4 or 5 for
     * pivot-filter ascending or descending. For example, PIVOT_DESCENDING gives 3, and any icon
     * type not listed gives 0.
     */
    override fun getPivotFilterType(row: Int, col: Int): Int {
        val pivotFilter = workbook.activeSheet?.associatedName?.let {
            workbook.activeSheet?.let { it1 ->
                val rangeImpl = RangeImpl<Any>(row, col, row, col)
                workbook.getPivotFilterByRange(it, rangeImpl)
            }
        }
        var pivotFilterType = -1
        if (pivotFilter != null) {
            when (pivotFilter.iconType) {
                PivotFilter.IconType.PIVOT_FILTER_ASCENDING -> {
                    pivotFilterType = 4
                }
                PivotFilter.IconType.PIVOT_FILTER_DESCENDING -> {
                    pivotFilterType = 5
                }
                PivotFilter.IconType.PIVOT_ASCENDING -> {
                    pivotFilterType = 2
                }
                PivotFilter.IconType.PIVOT_DESCENDING -> {
                    pivotFilterType = 3
                }
                PivotFilter.IconType.FILTER_APPLIED -> {
                    pivotFilterType = 1
                }
                else -> {
                    pivotFilterType = 0
                }
            }
        }
        return pivotFilterType
    }

    override fun getPrevVisibleColumn(col: Int): Int {
        return workbook.activeSheet?.getPrevVisibleColumn(col)?: col
    }

    override fun getPrevVisibleRow(row: Int): Int {
        return workbook.activeSheet?.getPrevVisibleRow(row)?: row
    }

    /**
     * Works the same way as the horizontal padding, but the fallback for an unknown view or a JSON
     * error is 0.
     */
    override fun getVerticalTextPadding(): Int {
        try {
            when (workbook.activeSheet?.sheetView) {
                "COZY" -> {
                    return SheetViewConstants.dimensionValuesForCozy.getInt("vertical_padding")
                }
                "CLASSIC" -> {
                    return SheetViewConstants.dimensionValuesForClassic.getInt("vertical_padding")
                }
                "COMFORT" -> {
                    return SheetViewConstants.dimensionValuesForComfort.getInt("vertical_padding")
                }
            }
        } catch (exception: JSONException) {
            ZSLogger.LOGD(SheetMetaDataImpl::class.java.simpleName, "exception : $exception")
        }
        return 0
    }

    /**
     * Packs 20 floats: the first 12 are the live viewport rows, columns, freeze bounds and scroll
     * offsets, and the last 8 are the cached pane bounds. When viewport boundaries are present,
     * cached boundaries must be present too, or the !! throws a NullPointerException. With no
     * sheet or no viewport the result is an empty array.
     */
    override fun getViewportBoundaries(): FloatArray? {
        val viewportBoundaries = workbook.activeSheet?.viewportBoundaries
        val cachedViewPortBoundaries = workbook.activeSheet?.cachedViewportBoundaries
        return viewportBoundaries?.let {
            floatArrayOf(
                it.startRow.toFloat(),
                it.startCol.toFloat(),
                it.endRow.toFloat(),
                it.endCol.toFloat(),
                it.freezeStartRow.toFloat(),
                it.freezeStartCol.toFloat(),
                it.freezeEndRow.toFloat(),
                it.freezeEndCol.toFloat(),
                it.horizontalScroll.toFloat(),
                it.verticalScroll.toFloat(),
                it.horizontalFreezeScroll.toFloat(),
                it.verticalFreezeScroll.toFloat(),
                cachedViewPortBoundaries!!.startRowPane.toFloat(),
                cachedViewPortBoundaries.startColPane.toFloat(),
                cachedViewPortBoundaries.endRowPane.toFloat(),
                cachedViewPortBoundaries.endColPane.toFloat(),
                cachedViewPortBoundaries.freezeStartRowPane.toFloat(),
                cachedViewPortBoundaries.freezeStartColPane.toFloat(),
                cachedViewPortBoundaries.freezeEndRowPane.toFloat(),
                cachedViewPortBoundaries.freezeEndColPane.toFloat()
            )
        } ?: FloatArray(0)
    }

    /**
     * With no active sheet the grid falls back to a zoom of 1.2.
     */
    override fun getZoom(): Float {
        return workbook.activeSheet?.zoom?: 1.2f
    }

    override fun hasCheckbox(row: Int, col: Int): Boolean {
        return workbook.activeSheet?.hasCheckbox(row, col)?: false
    }

    /**
     * Pick lists are reported only when editing is enabled and isEditable() returns 1, so a
     * read-only workbook never shows one.
     */
    override fun hasPickList(row: Int, col: Int): Boolean {
        return if (workbook.isEditEnabled() && workbook.isEditable() == 1)
            workbook.activeSheet?.hasPickList(row, col)?: false
        else
            false
    }

    override fun isCellContentHidden(row: Int, col: Int): Boolean {
        return workbook.activeSheet?.isCellContentHidden(row, col)?: false
    }

    override fun isColumnHidden(col: Int): Boolean {
        return workbook.activeSheet?.isColumnHidden(col)?: false
    }

    /**
     * This is not an interface override; it is the Boolean counterpart of getDataAvailability and
     * returns false when no sheet is active.
     */
    fun isDataAvailable(curRowSt: Int, curColSt: Int, curRowEnd: Int, curColEnd: Int): Boolean {
        return workbook.activeSheet?.isDataAvailable(curRowSt, curColSt, curRowEnd, curColEnd)?: false
    }

    override fun isFaulty(row: Int, col: Int): Boolean {
        return workbook.activeSheet?.isFaulty(row, col)?: false
    }

    /**
     * Reports whether the sheet's data filter marks this cell as a filter header. It returns false
     * when there is no filter.
     */
    override fun isFilterApplied(row: Int, col: Int): Boolean {
        val dataFilter = workbook.activeSheet?.dataFilter
        return dataFilter?.isFilterHeader(row,col)?: false
    }

    override fun isFilterCriteriaAppliedHeader(col: Int): Boolean {
        val dataFilter = workbook.activeSheet?.dataFilter
        return dataFilter?.isCrtiteriaAppliedHeader(col)?: false
    }

    /**
     * Each entry is read as [startRow, count], covering count rows from startRow: [10, 3]
     * matches rows 10 through 12.
     */
    override fun isFilteredRow(row: Int): Boolean {
        var status = false
        val filteredRows = workbook.activeSheet?.dataFilter?.filteredRows
        if (filteredRows != null) {
            for (index in filteredRows.indices) {
                // The upper bound is exclusive, and the first matching entry ends the scan, so
                // overlapping entries do not change the result.
                if (row >= filteredRows[index][0] && row < filteredRows[index][0] + filteredRows[index][1]) {
                    status = true
                    break
                }
            }
        }
        return status
    }

    /**
     * With no data filter every row is reported as not visible, because false is returned rather
     * than true.
     */
    override fun isFilteredRowVisible(row: Int): Boolean {
        val dataFilter = workbook.activeSheet?.dataFilter
        return dataFilter?.isRowVisible(row)?: false
    }

    /**
     * This is the same whole-sheet lock check used by cellContainsLock and enableLongPress.
     */
    override fun isLocked(): Boolean {
        return workbook.activeSheet?.associatedName?.let { workbook.isLocked(it) }?: false
    }

    override fun isMergeCell(startRow: Int, startCol: Int): Boolean {
        return workbook.activeSheet?.isMergeCell(startRow,startCol)?: false
    }

    /**
     * True when the queried rectangle equals, by isEquals, a range in either the merge-across list
     * or the merged list. A merge-across match also needs the query range's rowSpan to be 0. A
     * match in either list sets the result, and a partial overlap is not a match.
     */
    override fun isMergedCell(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        val rangeImpl = RangeImpl<Any>(startRow, startCol, endRow, endCol)
        var status = false
        workbook.activeSheet?.let {
            val mergeAcrossRangeManager = workbook.activeSheet?.mergeAcrossRangeManager
            val mergedRangeManager = workbook.activeSheet?.mergedRangeManager

            if(mergeAcrossRangeManager != null ) {
                val mergeAcroosRangeList = mergeAcrossRangeManager.rangeList
                if(mergeAcroosRangeList != null) {
                    for (range in mergeAcroosRangeList) {
                        if (rangeImpl.isEquals(range) && rangeImpl.rowSpan == 0) {
                            status = true;
                            break;
                        }
                    }
                }
            }
            if(mergedRangeManager != null) {
                val mergedRangeList = mergedRangeManager.rangeList
                if (mergedRangeList != null) {
                    for (range in mergedRangeList) {
                        if (rangeImpl.isEquals(range) ) {
                            status = true
                            break
                        }
                    }
                }
            }
        }
       return status
    }

    /**
     * Returns false when no sheet is active, so every row is then reported as shown.
     */
    override fun isRowHidden(row: Int): Boolean {
        return workbook.activeSheet?.isRowHidden(row)?: false
    }
}
