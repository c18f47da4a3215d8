/*
 * Supplies ViewModels from a caller-given lambda through the saved-state factory and ignores the
 * key and SavedStateHandle.
 */
package com.zoho.work.drive.kit.core.utils

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

@Suppress("NewApi")
internal class SimpleAbstractFactory<VM : ViewModel>(
    private val create: () -> VM,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle = Bundle.EMPTY
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Invokes the lambda on each request and returns its result only if it is an instance of
     * modelClass; otherwise it throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST") val viewModel = create.invoke()
        if (modelClass.isInstance(viewModel)) {
            return viewModel as T
        } else {
            throw IllegalArgumentException("Can not create ViewModel for class: $modelClass")
        }
    }
}
