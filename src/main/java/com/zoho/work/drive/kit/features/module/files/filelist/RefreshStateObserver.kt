/*
 * Switches between the file list and the no-file view as the mediator's refresh state changes. The
 * view model's refreshState holds a current and a previous value, and each call stores the new
 * state as current before anything else. Nothing is shown or hidden while the fragment is not
 * added. A Loading to NotLoading transition decides visibility after a delay, and a first
 * NotLoading with no previous value decides it at once.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun FileListFragment.observeRefreshState(loadStatesEvent: CombinedLoadStates) {
    val refreshState = viewModel.refreshState
    // Stored even when the fragment is not added, so the next call still compares against it.
    refreshState.currentValue = loadStatesEvent.mediator?.refresh
    if (!isAdded) {
        return
    }
    if (loadStatesEvent.mediator?.refresh is LoadState.NotLoading
        && refreshState.currentValue is LoadState.NotLoading) {
        // previousValue is written only inside this branch.
        if (refreshState.previousValue is LoadState.Loading) {

            // Wait a moment before deciding whether the empty page is shown
            val loadInterval = 400L
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Here recheck there is really no file
                val visibleNoFilePage = loadStatesEvent.mediator?.refresh is LoadState.NotLoading && adapter.itemCount == 0

                mFragmentFileListBinding.fragmentNoFileSwipeRefresh.visibility = if (visibleNoFilePage) {
                    View.VISIBLE
                } else View.GONE

                mFragmentFileListBinding.fragmentFileListSwipeRefresh.visibility = if (visibleNoFilePage) {
                    View.GONE
                } else View.VISIBLE

                mFragmentFileListBinding.let {
                    it.fragmentFileListSwipeRefresh.stopRefreshing()
                    it.fragmentNoFileSwipeRefresh.stopRefreshing()
                }
            }, loadInterval)
            refreshState.previousValue = refreshState.currentValue
        }
    }
    // A null previousValue means no transition has been recorded yet.
    if (refreshState.currentValue is LoadState.NotLoading && refreshState.previousValue == null) {
        // This is initial state of the RefreshState
        if (loadStatesEvent.mediator?.refresh is LoadState.NotLoading) {
            // The no-file view appears only when both ends report endOfPaginationReached and no
            // item is present. For example, prepend true, append true and itemCount 0 show it,
            // while itemCount 3 leaves the views unchanged.
            if (loadStatesEvent.mediator?.prepend?.endOfPaginationReached == true
                && loadStatesEvent.mediator?.append?.endOfPaginationReached == true
                && adapter.itemCount == 0
            ) {
                mFragmentFileListBinding.fragmentNoFileSwipeRefresh.visibility = View.VISIBLE
                mFragmentFileListBinding.fragmentFileListSwipeRefresh.visibility = View.GONE
            }
        }
    }
}
