/*
 * Builds the reader's view model, handing it the application and the panel given to this factory.
 */
package com.zoho.sheet.android.reader

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReaderViewModelFactory(var application: Application,var panel: ReaderPanel)
    : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a ReaderViewModelContainer whatever modelClass asks for, with an unchecked cast
        // to T.
        return ReaderViewModelContainer(application,panel) as T
    }
}
