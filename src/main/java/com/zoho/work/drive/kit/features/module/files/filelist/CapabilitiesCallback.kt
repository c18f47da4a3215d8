/*
 * Wraps a FileInfo callback: it clears the view model's loading flag, then passes the result,
 * which may be null, to the wrapped callback.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import com.zoho.meldalor.webservice.data.model.FileInfo

internal class CapabilitiesCallback(
    private val viewModel: FileListViewModel,
    private val callBack: (FileInfo?) -> Unit
): (FileInfo?) -> Unit {
    override fun invoke(argument: FileInfo?) {
        viewModel.isLoading.postValue(false)
        callBack(argument)
    }
}
