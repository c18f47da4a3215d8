/*
 * Stores the received FileInfo as the view model's parent and then calls initialLoad, so loading
 * sees the new parent.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import com.zoho.meldalor.webservice.data.model.FileInfo

internal class ParentObjectHandler(private val viewModel: FileListViewModel): (FileInfo) -> Unit {
    override fun invoke(parentObject: FileInfo) {
        viewModel.mParentObject = parentObject
        viewModel.initialLoad()
    }
}
