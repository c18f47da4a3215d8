/*
 * Holds one LiveData, seeded with default snack bar data, that the view model exposes and
 * overwrites on dismissal.
 */
package com.zoho.sheet.android.reader.feature.compose

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ZSSnackBarViewState {

    private val _snackBarState = ZSSnackBarData()

    val snackBarState: MutableLiveData<ZSSnackBarData> = MutableLiveData(_snackBarState)
}
