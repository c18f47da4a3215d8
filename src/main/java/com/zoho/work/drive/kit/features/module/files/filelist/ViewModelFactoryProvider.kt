/*
 * Supplies a factory whose creation lambda builds a FileListViewModel from a new
 * FileListRepository and the fragment's arguments, read when the lambda runs.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelProvider
import com.zoho.work.drive.kit.core.utils.viewModelProviderFactoryOf

class ViewModelFactoryProvider(private val fragment: FileListFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelProviderFactoryOf {
            FileListViewModel(FileListRepository(), fragment.getArguments())
        }
    }
}
