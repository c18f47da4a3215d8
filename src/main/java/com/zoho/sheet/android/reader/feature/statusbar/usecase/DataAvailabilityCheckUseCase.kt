/*
 * Decides whether the current selection holds any data, using callbacks from the caller for the
 * active range, the merge lookup and the data lookup.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class DataAvailabilityCheckUseCase {
    abstract class DataAvailabilityUseCaseInput{
        abstract fun activeRange() : Range<*>?
        abstract var isOnStop : Boolean
        abstract val isCol : Boolean
        abstract val isRow : Boolean
        abstract val isSheet : Boolean
        abstract fun getMergeRange(row: Int, column: Int) : Range<Any>?
        abstract fun isDataPresent(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean
    }

    fun checkDataPresence(input: DataAvailabilityUseCaseInput) : Boolean {
        val activeRange = input.activeRange()
        // No active range, isOnStop being false, or a whole column, row or sheet selection each
        // give false without any lookup.
        if(activeRange == null || !input.isOnStop ||  input.isCol || input.isRow || input.isSheet) {
            return false
        }
        // When the start cell is in no merged range, the whole active range is checked for data.
        val mergeRange : Range<Any> = input.getMergeRange(activeRange.startRow, activeRange.startCol) ?: return input.isDataPresent(activeRange.startRow, activeRange.startCol, activeRange.endRow, activeRange.endCol)
        // A selection that is exactly one merged range counts as having data without a lookup;
        // otherwise the full range is checked.
        if (mergeRange.isEquals(activeRange as Range<Any>)) return true
        return input.isDataPresent(activeRange.startRow, activeRange.startCol, activeRange.endRow, activeRange.endCol)
    }
}
