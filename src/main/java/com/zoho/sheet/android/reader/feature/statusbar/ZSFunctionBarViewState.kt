/*
 * Holds the LiveData the function bar observes: quick-function visibility, whether the function is
 * enabled, the latest function result wrapped in an Event, and drop-down visibility. The private
 * fields only seed initial values.
 */
package com.zoho.sheet.android.reader.feature.statusbar

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope
import event.Event

@ViewModelScope
class ZSFunctionBarViewState {
    private var showQuickFunction = false
    private val functionEnabled: Boolean = true

    val showQuickFunctionData : MutableLiveData<Boolean> = MutableLiveData(showQuickFunction)
    val functionEnabledData : MutableLiveData<Boolean> = MutableLiveData(functionEnabled)
    val functionResultData : MutableLiveData<Event<Function.FunctionResult>> =
        MutableLiveData(Event<Function.FunctionResult>())

    val isQuickFunctionsDropDownVisible : MutableLiveData<Boolean> = MutableLiveData(false)

}
