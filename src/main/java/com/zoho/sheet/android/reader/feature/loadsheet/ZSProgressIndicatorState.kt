/*
 * Holds four observable Boolean flags, each starting false, for sheet-load, saving and
 * insert-sheet progress state.
 */
package com.zoho.sheet.android.reader.feature.loadsheet

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ZSProgressIndicatorState {

    /*
    Visibilty state
     */
     val isSheetLoadProgressBarVisible = MutableLiveData<Boolean>(false)

    /**
     * Each flag is a MutableLiveData, so any holder can set new values and observers receive them.
     */
    val isSavingProgressBarVisible = MutableLiveData<Boolean>(false)

    val sheetLoadingProgressBarState = MutableLiveData<Boolean>(false)

    val isInsertSheetTriggered = MutableLiveData<Boolean>(false)

}
