package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.di.ViewModelScope

/**
 * This class has the logic to check whether the action on `Function Bar` is enabled or
 * disabled.
 */
@ViewModelScope
class ShowStatusBarUseCase {

    /**
     * Checks whether a function bar should be show or not.
     *
     * @param input the selection and mode state.
     * @return  `true` which means function bar to be show.
     * `false` function bar should be hidden depends up on active range..
     */
    fun shouldShowStatusBar(input: ShowStatusBarUseCaseInput): Boolean {
        // Because && binds tighter than ||, this needs a multi-cell range or multi-selection mode.
        // The range must be non-null, the document editable, and find mode off.
        return input.activeRange() != null
                && (input.activeRange() != null && !input.activeRange()!!.isSingleCell || input.isMultiSelectionMode())
                && input.isEditable() && !input.isFindMode()
    }

    /**
     * Callers supply the selection and mode state through this class.
     */
    abstract class ShowStatusBarUseCaseInput {

        abstract fun isEditable() : Boolean

        abstract fun isMultiSelectionMode() : Boolean

        abstract fun setMultiSelectionMode(b: Boolean)

        abstract fun setFindMode(b: Boolean)

        abstract fun isFindMode() : Boolean

        abstract fun activeRange(): Range<SelectionProps>?
    }

}
