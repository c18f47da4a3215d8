/*
 * Updates the file-list fragment for an ApiResult. Each finished result clears the view model's
 * loading flag. Depending on the kind of result, it then ends filtering and scrolls to the top,
 * shows a message, or reveals the empty-list text.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import android.os.Handler
import android.os.Looper
import android.view.View
import com.zoho.work.drive.kit.features.module.files.ApiResult

private fun FileListFragment.handleApiResult(result: ApiResult) {
    when (result) {
        is ApiResult.Running -> {
            // A Running result with isRunning false marks completion, and nothing changes while it
            // is still running.
            if (!result.isRunning) {
                (viewModel as FileListViewModel).isLoading.value = false
                if (viewModel.isFiltering) {
                    viewModel.setFilteringComplete()
                }
                // The scroll to the first item is posted to the main looper to run 500 ms later,
                // not at once.
                Handler(Looper.getMainLooper()).postDelayed(
                    { mFragmentFileListBinding.fragmentFileListRv.scrollToPosition(0) }, 500
                )
            }
        }
        is ApiResult.Success -> {
            (viewModel as FileListViewModel).isLoading.value = false
        }
        is ApiResult.SuccessMessage -> {
            (viewModel as FileListViewModel).isLoading.value = false
            (viewModel as FileListViewModel).showMessage.value = result.successMessage
        }
        is ApiResult.EmptyList -> {
            (viewModel as FileListViewModel).isLoading.value = false
            mFragmentFileListBinding.fragmentFileListSwipeRefresh.visibility = View.VISIBLE
            mFragmentFileListBinding.fragmentFileListNoFilesEmptyTxt.setText(result.listMessage)
        }
        is ApiResult.Error -> {
            (viewModel as FileListViewModel).isLoading.value = false
            // An Int error goes through the view model's showMessage, a String is shown directly,
            // and any other type shows nothing.
            when (val error = result.error) {
                is Int -> (viewModel as FileListViewModel).showMessage.value = result.error
                is String -> showMessage(error)
            }
        }
    }
}
