/*
 * Base view model that calls each registered callback once, in registration order, when it is
 * cleared, before the framework's own cleanup.
 */
package com.zoho.sheet.android.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import java.util.LinkedHashSet

open class ZSAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private var vmObservers: MutableSet<CallBack>? = null

    interface CallBack {
        fun onCleared()
    }

    fun addObserver(vm: CallBack) {
        if (vmObservers == null) {
            vmObservers = LinkedHashSet()
        }
        if (vmObservers?.contains(vm) == false) {
            vmObservers?.add(vm)
        }
    }

    override fun onCleared() {
        vmObservers?.forEach{
            it.onCleared()
        }
        vmObservers?.clear()
        // An observer added after clearing goes into a new set, notified only if onCleared runs
        // again.
        vmObservers = null
        super.onCleared()
    }
}
