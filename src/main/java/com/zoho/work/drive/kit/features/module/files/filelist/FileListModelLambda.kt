/*
 * Produces, on invocation, a view-model factory that builds a FileListViewModel from the
 * fragment's application and fileHandler.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelProvider
import com.zoho.work.drive.kit.core.utils.viewModelProviderFactoryOf

private class FileListModelLambda(private val fragment: FileListFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        return viewModelProviderFactoryOf {
            // requireActivity throws if the fragment is detached when this runs.
            FileListViewModel(
                fragment.requireActivity().application,
                fragment.fileHandler
            )
        }
    }
}
