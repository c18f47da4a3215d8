/*
 * Turns a flow of combined paging load states into a flow of mediator refresh states by collecting
 * the upstream through FileListRefreshStateCollector.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FileListRefreshStateMapper(
    private val upstream: Flow<CombinedLoadStates>
) : Flow<LoadState?> {
    override suspend fun collect(collector: FlowCollector<LoadState?>) {
        upstream.collect(FileListRefreshStateCollector(collector))
    }
}
