/*
 * Provides a stream of mediator refresh states by collecting the upstream combined load states
 * through RefreshStateCollector, which forwards each refresh state to the given collector.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import qm.g_2
import qm.h_2

internal class RefreshStateFlow(private val upstream: g_2<CombinedLoadStates>) :
    g_2<LoadState?> {

    override suspend fun collect(refresher: h_2<LoadState?>) {
        upstream.collect(RefreshStateCollector(refresher))
    }
}
