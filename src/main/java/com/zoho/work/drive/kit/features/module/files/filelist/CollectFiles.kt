package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.PagingData
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import nm.o0_2

internal suspend fun FileListFragment.collectFiles(scope: o0_2, pagingData: PagingData<FileUiModel>) {
    Logger.print("Collected files", scope.javaClass.simpleName)
    // Offline, the loading flag is cleared before submitting. Online, it is left unchanged.
    if (!NetworkUtil.isOnline()) {
        viewModel.isLoading().value = false
    }
    adapter.submitData(pagingData)
}
