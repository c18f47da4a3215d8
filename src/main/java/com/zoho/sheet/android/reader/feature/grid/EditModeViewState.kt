/*
 * Holds the grid's edit-mode state as observable LiveData fields, one instance per view-model
 * scope.
 */
package com.zoho.sheet.android.reader.feature.grid

import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope

import kotlin.Pair

@ViewModelScope
class EditModeViewState {
    val editModeState = MutableLiveData(Pair(false, null as Sheet?))
    /**
     * Has no initial value, so observers get nothing until an Editable and an optional Int are
     * first posted.
     */
    val activeCellEditContent = MutableLiveData<Pair<Editable, Int?>>()
    val cellEditRange = MutableLiveData<Range<SelectionProps?>>()
    val isVisible = MutableLiveData(false)
}
