/*
 * Holds one observable switch for highlighting invalid data, starting off.
 */
package com.zoho.sheet.android.reader.feature.datavalidation

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class DataValidationViewState {
    val highlightInvalidDataSwitch = MutableLiveData(false)
}
