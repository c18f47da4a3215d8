package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream value's content and type are ignored, so T is unconstrained.
 */
internal class SpecialMapCollector<T> (private val downstream: FlowCollector<PagingData<FileUiModel>>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emits empty paging data for every upstream value.
        downstream.emit(PagingData.empty())
    }

}
