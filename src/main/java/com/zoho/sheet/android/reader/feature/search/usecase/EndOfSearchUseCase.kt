/*
 * Decides whether a search step has reached its end. It compares the position (row, col) with
 * (actRow, actCol) in the direction set by isNext, and also requires sheetId to equal
 * activeSheetId; callers fill the abstract input and call isEndOfSearch, which keeps no state.
 */
package com.zoho.sheet.android.reader.feature.search.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class EndOfSearchUseCase {
    abstract class EndOfSearchUseCaseInput {
        abstract var sheetId: String?
        abstract var activeSheetId: String?
        abstract var actRow: Int
        abstract var row: Int
        abstract var actCol: Int
        abstract var col: Int
        abstract var isNext: Boolean
    }

    fun isEndOfSearch(input: EndOfSearchUseCaseInput): Boolean {
        // Forward case: act (5,3) against (5,1) is true through the same-row branch. Equal
        // positions make both conditions false, and act (6,1) against (5,3) fits no branch.
        val condition1: Boolean =
            input.isNext && (input.actRow > input.row && input.actCol > input.col || (input.actRow > input.row
                    && input.col == input.actCol) || (input.actCol > input.col && input.row == input.actRow))
        val condition2: Boolean =
            !input.isNext && (input.actRow < input.row && input.actCol < input.col || (input.actRow < input.row
                    && input.col == input.actCol) || (input.actCol < input.col && input.row == input.actRow))
        val condition3: Boolean = input.sheetId == input.activeSheetId

        return (condition1 || condition2) && condition3
    }
}
