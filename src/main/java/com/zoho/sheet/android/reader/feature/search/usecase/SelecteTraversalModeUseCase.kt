/*
 * Maps the search-scope option view ids to the traversal modes 250–253 and back. Any input with no
 * match gives -1.
 */
package com.zoho.sheet.android.reader.feature.search.usecase

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R.id as ViewIds

@ViewModelScope
class SelecteTraversalModeUseCase {
    abstract class SelectedTraversalModeUseCaseInput {
        abstract var id: Int
    }

    /**
     * Spreadsheet maps to 250, this sheet to 251, this row to 252 and this column to 253.
     */
    fun getSelectedTraversalMode(input: SelectedTraversalModeUseCaseInput): Int {
        val id = input.id
        return if (id == ViewIds.option_search_in_spreadsheet) {
            250
        } else if (id == ViewIds.option_search_in_this_sheet) {
            251
        } else if (id == ViewIds.option_search_in_this_row) {
            252
        } else if (id == ViewIds.option_search_this_column) {
            253
        } else {
            -1
        }
    }

    /**
     * This is the inverse mapping: input.id here carries a mode number rather than a view id, and
     * the result is the view id.
     */
    fun setSelectedTraversalMode(input: SelectedTraversalModeUseCaseInput): Int {
        return when (input.id) {
            250 -> ViewIds.option_search_in_spreadsheet
            251 -> ViewIds.option_search_in_this_sheet
            252 -> ViewIds.option_search_in_this_row
            253 -> ViewIds.option_search_this_column
            else -> -1
        }
    }
}
