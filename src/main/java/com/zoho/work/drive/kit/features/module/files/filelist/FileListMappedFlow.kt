/*
 * Exposes a source DataFlow of PagingData<T> as a DataFlow of PagingData<FileUiModel>; collecting
 * it collects the source through a FileListMapCollector that wraps the caller's collector.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import flow.DataFlow
import flow.SheetGridMeta

class FileListMappedFlow<T : Any>(
    private val unsafeTransform: DataFlow<PagingData<T>>
) : DataFlow<PagingData<FileUiModel>> {

    override suspend fun collect(collector: SheetGridMeta<PagingData<FileUiModel>>) {
        unsafeTransform.collect(FileListMapCollector(collector))
    }
}
