/*
 * Turns find/replace dialog state into an action code. getAction returns -1 for null or empty find
 * text, 0 (LOCK_ERROR) for a lock, REPLACE_ALL for a replace-all request, or for a single request
 * the match result of getFindCase. An action value of -1 selects the single path and -2 selects
 * replace-all; the class keeps no state.
 */
package com.zoho.sheet.android.reader.feature.search.usecase

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.di.ViewModelScope
import java.util.Locale

@ViewModelScope
class FindInputUseCase {
    companion object {
        const val LOCK_ERROR = 0
        const val REPLACE = 1
        const val REPLACE_ALL = 2
    }

    abstract class ValidFindInputUseCaseInput {
        abstract var findText: String?
        abstract var replaceText: String?
        abstract var isLockedSheet: Boolean
        abstract var isLockedRange: Boolean
        abstract var matchCase: Boolean
        abstract var matchCell: Boolean
        abstract var activeCellData: String?
        abstract var action: Int
        abstract var range: Range<*>?
    }

    private fun isValid(findText: String?): Boolean {
        return findText != null && findText.isNotEmpty()
    }

    fun getAction(input: ValidFindInputUseCaseInput): Int {
        var action = -1

        if (isValid(input.findText)) {
            // A single request fails with 0 on a locked sheet or range only when a range is
            // present; otherwise it gives 1 (REPLACE) if the active cell matches, else -1.
            if (input.action == -1) {
                if (input.range != null && (input.isLockedRange || input.isLockedSheet)) {
                    return 0
                }

                action = getFindCase(input)
            } else if(input.action == -2) {
                action = if (input.isLockedSheet) { 0 } else { REPLACE_ALL }
            }
        }

        return action
    }

    /**
     * Returns 1 when the active cell's data matches the find text under the
     * current match options, otherwise -1.
     */
    private fun getFindCase(input: ValidFindInputUseCaseInput): Int {
        val caseValue = -1
        val activeCellData = input.activeCellData

        if (activeCellData != null) {
            // Each pairing of matchCase and matchCell has its own branch: whole-cell equality or
            // substring, with or without case. E.g. cell "Total", find "tot", both options off:
            // the lowercase index is 0, and the case-insensitive regionMatches of "Tot" and "tot"
            // succeeds, giving 1. A missing substring gives index -1, and regionMatches then
            // returns false.
            if ((input.matchCase && input.matchCell && input.activeCellData == input.findText) ||
                        (!input.matchCase && input.matchCell && input.activeCellData.equals(input.findText, ignoreCase = true)) ||
                        (input.matchCase && !input.matchCell && activeCellData.contains(input.findText!!)) ||
                        (!input.matchCase && !input.matchCell && activeCellData.regionMatches(activeCellData.lowercase(Locale.getDefault()).indexOf(input.findText!!.lowercase(Locale.getDefault())), input.findText!!, 0, input.findText!!.length, true))) {
                return 1
            }
        }
        return caseValue
    }
}
