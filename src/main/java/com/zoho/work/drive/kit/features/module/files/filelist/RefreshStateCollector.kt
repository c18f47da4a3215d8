/*
 * Passes along only the mediator's refresh state from each combined load state; the value is null
 * when there is no mediator.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import qm.h_2

internal class RefreshStateCollector(private val downstream: h_2<LoadState?>): h_2<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        return downstream.emit(value.mediator?.refresh)
    }
}
