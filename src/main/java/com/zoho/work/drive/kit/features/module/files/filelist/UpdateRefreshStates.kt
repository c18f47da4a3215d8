/*
 * Tracks the mediator refresh state across paging updates and switches between the file-list and
 * no-file swipe-refresh containers. After a refresh moves from Loading to NotLoading, it chooses
 * the container 400 ms later from the adapter's item count. On a first idle update with both
 * pagination ends reached, it shows the no-file view if the list is empty.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

private fun FileListFragment.updateRefreshStates(combined: CombinedLoadStates) {
    // This is stored before the isAdded check, so the current value stays up to date even while
    // the fragment is detached.
    viewModel.refreshState.currentValue = combined.mediator?.refresh
    if (!isAdded) {
        return
    }
    val previous = viewModel.refreshState.previousValue
    val current = viewModel.refreshState.currentValue

    if (combined.mediator?.refresh is LoadState.NotLoading && current is LoadState.NotLoading && previous is LoadState.Loading) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // This is re-read inside the delayed block, so the choice uses the item count at
                // that moment.
                val showNoFiles =combined.mediator?.refresh is LoadState.NotLoading && adapter.itemCount==0
                mFragmentFileListBinding.fragmentNoFileSwipeRefresh.visibility = if (showNoFiles) View.VISIBLE else View.GONE
                mFragmentFileListBinding.fragmentFileListSwipeRefresh.visibility = if (showNoFiles) View.GONE else View.VISIBLE
                mFragmentFileListBinding?.run {
                    fragmentFileListSwipeRefresh.stopRefreshing()
                    fragmentNoFileSwipeRefresh.stopRefreshing()
                }
            },
            400
        )
        // In the code shown, previousValue is written only here, so this branch does not repeat
        // until previous becomes Loading again.
        viewModel.refreshState.previousValue = viewModel.refreshState.currentValue
    }

    if (current is LoadState.NotLoading && previous == null &&
        combined.mediator?.refresh is LoadState.NotLoading &&
        combined.mediator?.prepend?.endOfPaginationReached == true &&
        combined.mediator?.append?.endOfPaginationReached == true
    ) {
        if (adapter.itemCount == 0) {
            mFragmentFileListBinding.fragmentNoFileSwipeRefresh.visibility = View.VISIBLE
            mFragmentFileListBinding.fragmentFileListSwipeRefresh.visibility = View.GONE
        }
    }
}
