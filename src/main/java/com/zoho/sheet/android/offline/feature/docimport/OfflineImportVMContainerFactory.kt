/*
 * Ignores the requested class and always builds an OfflineImportViewModelContainer, so any other
 * requested type fails its unchecked cast at the caller.
 */
package com.zoho.sheet.android.offline.feature.docimport

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OfflineImportVMContainerFactory(val application: Application):ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OfflineImportViewModelContainer(application) as T
    }
}
