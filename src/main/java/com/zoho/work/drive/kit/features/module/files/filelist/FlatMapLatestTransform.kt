/*
 * Builds the shown list for one upstream value: it sets the loading flag, gets the file list from
 * the view model, filters and maps it, adds separators, and emits every result.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestTransform(private val viewModel: FileListViewModel) {

    // Filters and maps the file list, then inserts separators.
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<FileUiModel>>,
        value: Any?
    ) {
        viewModel.isLoading.postValue(true)
        val file = viewModel.generateFileList(value)
        val fileItem = FileItemMapFlow(file, viewModel)
        collector.emitAll(FileUiModelMapFlow(fileItem, viewModel))
    }
}
