/*
 * Turns each upstream PagingData of FileData into PagingData of FileItem, drops entries whose
 * resource id is in the view model's foldersToSkip, and emits the result downstream.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.zoho.meldalor.webservice.data.model.FileData
import kotlinx.coroutines.flow.FlowCollector

internal class FileItemMapCollector<T>(
    private val downstream: FlowCollector<PagingData<FileUiModel.FileItem>>,
    private val viewModel: FileListViewModel
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: an upstream value that is not PagingData throws ClassCastException here.
        val modifiedPagingData = (value as PagingData<FileData>).filter { fileData ->
            viewModel.foldersToSkip.none { id -> id == fileData.fileInfo.resourceId }
        }.map {
            FileUiModel.FileItem(it)
        }
        downstream.emit(modifiedPagingData)
    }
}
