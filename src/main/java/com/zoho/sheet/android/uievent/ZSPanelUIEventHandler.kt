/*
 * Relays UI events through a shared flow, running every emit and collection in an attached view
 * model's scope. initAndroidViewModel must be called first; before it, or after onCleared,
 * emitting and collecting silently do nothing.
 */
package com.zoho.sheet.android.uievent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.zoho.sheet.android.base.ZSAndroidViewModel
import com.zoho.sheet.android.di.ViewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@ViewModelScope
class ZSPanelUIEventHandler : ZSAndroidViewModel.CallBack {

    private var viewModel: AndroidViewModel? = null
    /**
     * No replay or buffer, so events emitted while no collector is active are lost.
     */
    private val _eventFlow = MutableSharedFlow<ZSUIEvent>()
    val eventFlow: SharedFlow<ZSUIEvent> = _eventFlow

    fun collectEvent(action: suspend (ZSUIEvent) -> Unit) {
        viewModel?.let { vm ->
            vm.viewModelScope?.let {
                it.launch {
                    eventFlow.collect {
                        action(it)
                    }
                }
            }
        }
    }

    fun emit(event: ZSUIEvent) {
        viewModel?.let { vm ->
            vm.viewModelScope?.let {
                it.launch {
                    // Launching keeps the caller from suspending while collectors receive the
                    // event.
                    _eventFlow.emit(event)
                }
            }
        }
    }

    /**
     * Throws ClassCastException unless the view model is a ZSAndroidViewModel.
     */
    fun initAndroidViewModel(androidViewModel: AndroidViewModel){
        viewModel = androidViewModel
        (androidViewModel as ZSAndroidViewModel).addObserver(this@ZSPanelUIEventHandler)
    }

    override fun onCleared() {
        viewModel = null
    }
}
