package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.statusbar.Function

/**
 * Check whether the function bar should be show with results or not.
 */
@ViewModelScope
class ShowFunctionBarResultUseCase {

    /**
     * Check whether the function bar should be show with results or not.
     *
     * @param functionResult     Calculation function result for minimum,maximum all.
     * @param activeRange  Current active range.
     * @return boolean `true` which means the calculation will be shown.
     * `false` which means no values will be displayed in the bar.
     */
    fun validateToShowResult(functionResult: Function?, activeRange: Range<SelectionProps>?): Boolean {
        // True only when the result was computed for the same range as the current selection, so a
        // result from an earlier selection is not shown. The range must also span more than one
        // cell.
        return (
                functionResult != null && !functionResult.isEmptyCell
                        && functionResult.activeRange != null && activeRange != null && activeRange.isEquals(functionResult.activeRange as Range<SelectionProps>) && (activeRange.startCol != activeRange.endCol || activeRange.startRow != activeRange.endRow)
                )
    }
}
