/*
 * Mutable LiveData behind the top formula bar: its text, fx and edit toggles, visibility and
 * expansion. The bar starts visible and enabled but not expanded.
 */
package com.zoho.sheet.android.reader.feature.formulabar

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ZSTopFbState {
    val content = MutableLiveData<String>()
    val fxEnabled = MutableLiveData(false)
    val contentEditEnabled = MutableLiveData(false)
    val isViewEnabled = MutableLiveData(true)
    val isVisible = MutableLiveData(true)
    val isExpanded = MutableLiveData(false)
}
