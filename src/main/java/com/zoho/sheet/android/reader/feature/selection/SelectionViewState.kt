/*
 * Holds two observable flags, error-dialog visibility and shift-key state, and both start false.
 */
package com.zoho.sheet.android.reader.feature.selection

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class SelectionViewState {
    val isErrorDialogVisible = MutableLiveData(false)

    val isShiftKeyPressed = MutableLiveData(false)
}
