/*
 * Wraps a lambda as a ViewModelProvider.Factory that returns the lambda's result when it matches
 * the requested class.
 */
package com.zoho.work.drive.kit.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("FunctionName")
internal class SimpleFactory<VM : ViewModel>(create: () -> VM) : ViewModelProvider.Factory {

    private val create: () -> VM = create

    /**
     * Each call invokes the lambda again, and a result of the wrong type throws
     * IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST") val viewModel = create.invoke()
        if (modelClass.isInstance(viewModel)) {
            return viewModel as T
        } else {
            throw IllegalArgumentException("Can not create ViewModel for class: $modelClass")
        }
    }
}
