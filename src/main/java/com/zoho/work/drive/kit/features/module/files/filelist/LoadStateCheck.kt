/*
 * Evaluates whether the given load state is LoadState.NotLoading; a null state fails the check.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.LoadState

internal fun checkNotLoading(loadState: LoadState?) {
    loadState is LoadState.NotLoading
}
