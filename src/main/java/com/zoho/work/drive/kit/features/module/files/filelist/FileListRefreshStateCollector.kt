/*
 * Narrows each combined paging load state to the remote mediator's refresh state and emits that
 * downstream, emitting null when there is no mediator state.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class FileListRefreshStateCollector(
    private val delegate: FlowCollector<LoadState?>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        delegate.emit(value.mediator?.refresh)
    }
}
