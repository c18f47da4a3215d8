/*
 * Adapts an untyped source flow into FileItem paging data; each collection subscribes to the
 * source again through a new FileItemMapCollector.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FileItemMapFlow(
    private val source: Flow<Any?>,
    private val viewModel: FileListViewModel
): Flow<PagingData<FileUiModel.FileItem>> {
    override suspend fun collect(collector: FlowCollector<in PagingData<FileUiModel.FileItem>>) {
        source.collect(FileItemMapCollector(collector, viewModel))
    }
}
