/*
 * Builds a pull-to-refresh listener tied to one FileListFragment, so that each refresh gesture
 * reloads that fragment's list.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import com.zoho.work.drive.kit.core.customSwipeRefresh.LottiePullToRefreshes
import pulltorefresh.OnRefreshListener

/**
 * Creates the listener that refreshes the file list on pull-to-refresh.
 */
internal class FileListSwipeListenerProvider(
    private val fragment: FileListFragment
) : () -> OnRefreshListener<LottiePullToRefreshes> {

    /**
     * Each call creates a new listener, and every one of them refers to the same fragment.
     */
    override fun invoke(): OnRefreshListener<LottiePullToRefreshes> {
        return OnRefreshListener<LottiePullToRefreshes> {
            fragment.refreshList()
        }
    }
}
