/*
 * Holds the LiveData channels that base screens observe: loading state, messages, alert messages
 * and keyboard-hide requests. It also has helpers that resolve string resources through the
 * application context held by CoreModule, returning an empty string when that context is null.
 */
package com.zoho.work.drive.kit.core.base

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.work.drive.kit.core.CoreModule

abstract class BaseViewModel : ViewModel() {

    var isLoading : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Typed Any so one channel can carry either a resource id (Int) or text (String), which
     * matches the when-branch in BaseFragment.
     */
    var showMessage: MutableLiveData<Any> = MutableLiveData()
    var showAlertMessage: MutableLiveData<Any> = MutableLiveData()
    var hideSoftKeyboard: MutableLiveData<Boolean> = MutableLiveData()

    fun getString(id: Int) = CoreModule.applicationContext?.getString(id) ?: ""
    fun getString(id: Int, vararg formatArgs: Any?) = CoreModule.applicationContext?.getString(id, *formatArgs) ?: ""

    fun hideKeyboard() {
        // Assigning a new value notifies the observers
        hideSoftKeyboard.value = hideSoftKeyboard.value == false
    }

    /**
     * As a member extension, this is callable only from inside subclasses.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The input is hidden only while an editor is accepting text.
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
