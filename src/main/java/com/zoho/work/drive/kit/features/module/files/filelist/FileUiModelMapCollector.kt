/*
 * Inserts section header items between neighbouring FileItems in each PagingData before passing it
 * downstream.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.zoho.meldalor.webservice.data.model.FileInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FileUiModelMapCollector<T>(
    private val downstream: FlowCollector<PagingData<FileUiModel>>,
    private val viewModel: FileListViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // There is never a separator at the start or end of the list. Headers appear only when the
        // file type is set, is not trashedFiles, and is either not sharedWithMeFiles or has a
        // FileInfo parent.
        val modifiedPagingData = (value as PagingData<FileUiModel.FileItem>).insertSeparators { before, after ->
            if (after == null) null
            else if (before == null) null
            else if (viewModel.mFileType.value != null && viewModel.mFileType.value != "trashedFiles" && (viewModel.mFileType.value != "sharedWithMeFiles" || (viewModel.mParentObject is FileInfo))) {
                // A folder flagged as an upload, following an item whose upload flag is known,
                // gets a header named by its type. Otherwise, a change in isFolder between
                // neighbours adds a Files header, for example a folder followed by a file.
                if (
                    (before.file.fileInfo.fileAttributes?.isUploadFile != null) &&
                    (after.file.fileInfo.fileAttributes?.isUploadFile != null && after.file.fileInfo.fileAttributes?.isUploadFile!!) &&
                    (after.file.fileInfo.fileAttributes?.isFolder != null && after.file.fileInfo.fileAttributes?.isFolder!!)
                ) FileUiModel.SeparatorItem(after.file.fileInfo.fileAttributes?.type.toString())
                else if (before.file.fileInfo.fileAttributes?.isFolder != after.file.fileInfo.fileAttributes?.isFolder) FileUiModel.SeparatorItem(
                    "Files"
                )
                else null
            } else null
        }
        downstream.emit(modifiedPagingData)
    }
}
