/*
 * Decides whether the function bar shows a computed result by comparing the result's range with
 * the current active range. Callers supply both through the input class.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.statusbar.Function

@ViewModelScope
class FunctionBarVisibilityUseCase {
    fun validateToShowResult(useCaseInput : FunctionBarVisibilityUseCaseInput) : Boolean {
        val functionResult = useCaseInput.functionResult
        var show = false
        // A null result, an empty result cell, or a missing range on either side leaves show
        // false.
        if (functionResult != null) {
            val activeRange = useCaseInput.activeRange
            if (!functionResult.isEmptyCell && functionResult.activeRange != null && activeRange != null) {
                @Suppress("UNCHECKED_CAST")
                val range = functionResult.activeRange as Range<SelectionProps>
                // The result is shown only when both ranges are equal and span more than one cell.
                // For example, matching single cell A1:A1 gives false and matching A1:B3 gives
                // true.
                show = activeRange.isEquals(range) && (activeRange.startCol != activeRange.endCol || activeRange.startRow != activeRange.endRow)
            }
        }
        return show
    }

    abstract class FunctionBarVisibilityUseCaseInput {
        abstract var functionResult : Function?
        abstract var activeRange: Range<SelectionProps>?
    }
}
