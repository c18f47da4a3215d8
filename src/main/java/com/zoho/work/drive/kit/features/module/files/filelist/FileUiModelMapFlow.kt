/*
 * Wraps FileItem paging data; each collection sends it through FileUiModelMapCollector, so
 * collectors receive the list with separators inserted.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FileUiModelMapFlow(
    private val source: Flow<PagingData<FileUiModel.FileItem>>,
    private val viewModel: FileListViewModel,
): Flow<PagingData<FileUiModel>> {
    override suspend fun collect(collector: FlowCollector<in PagingData<FileUiModel>>) {
        source.collect(FileUiModelMapCollector(collector, viewModel))
    }
}
