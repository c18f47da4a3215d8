/*
 * Hands a new PagingData to the fragment's adapter; when the device is offline, the view model's
 * isLoading flag is set to false before the data is submitted.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope

internal suspend fun FileListFragment.collectFiles(scope: CoroutineScope, pagingData: PagingData<FileUiModel>) {
    Logger.print("Collected files", scope.javaClass.simpleName)
    if (!NetworkUtil.isOnline()) {
        viewModel.isLoading.value = false
    }
    // submitData suspends while this PagingData is being presented, so the offline reset has to
    // run before it.
    adapter.submitData(pagingData)
}
