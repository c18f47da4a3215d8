/*
 * Tests whether a paging load state is LoadState.NotLoading.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.LoadState

private fun inspectLoadState(loadState: LoadState) {
    val isNotLoading = loadState is LoadState.NotLoading
}
