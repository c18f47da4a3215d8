package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStore] of a lazily resolved [ViewModelStoreOwner].
 */
internal class FileListViewModelStore3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The store always comes from the owner the Lazy first resolved, even on later calls.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
