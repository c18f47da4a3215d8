/*
 * Holds the search UI's observable state as LiveData fields that observers can read and write.
 * Several fields start from private backing vars. In the code shown, those vars are read only
 * once, when the LiveData is built, so assigning a var later would not change its LiveData.
 * Updates must be set on the LiveData itself.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
open class SearchViewState {
    private var searchViewVisibility: Boolean = false
    private var replaceOptionsVisibility: Boolean = false

    private var matchCase = false
    private var matchCell = false

    /**
     * The LiveData below copies these starting numbers, 251 for the traverse mode and 1 for the
     * find action.
     */
    private var selectedTraverseMode = 251
    private var findAction = 1
    private var alertDialog = false
    private var noOfMatchCount = 0
    private var endOfSearchIconVisibility = false
    private var searchIndex = 0

    val searchViewVisibilityState = MutableLiveData(searchViewVisibility)
    /**
     * The find and replace fields both start as empty TextFieldValues, which hold the text
     * together with its cursor selection.
     */
    val findTextState = MutableLiveData(TextFieldValue(""))
    val replaceTextState = MutableLiveData(TextFieldValue(""))
    val selectedTraverseModeState = MutableLiveData(selectedTraverseMode)
    val findActionState = MutableLiveData(findAction)
    val matchCaseState = MutableLiveData(matchCase)
    val matchCellState = MutableLiveData(matchCell)
    val includeFormulasState = MutableLiveData(false)
    val alertDialogVisibilityState = MutableLiveData(alertDialog)
    val replaceOptionsVisibilityState = MutableLiveData(replaceOptionsVisibility)
    val isAdvancedSearchViewVisible = MutableLiveData(false)
    val endOfSearchIconVisibilityState = MutableLiveData(endOfSearchIconVisibility)
    val noOfMatchTextState = MutableLiveData(noOfMatchCount)
    val searchIndexState = MutableLiveData(searchIndex)
    val enable = MutableLiveData(true)
    val selectedType = MutableLiveData(1)
    val isNext = MutableLiveData(true)
    /**
     * The two focus flags start in opposite states: searchViewFocusState is false and focusState
     * is true.
     */
    val searchViewFocusState = MutableLiveData<Boolean>(false)
    val focusState = MutableLiveData<Boolean>(true)

}
