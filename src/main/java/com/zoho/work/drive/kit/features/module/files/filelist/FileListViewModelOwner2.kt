/*
 * Forwards each request for a ViewModelStoreOwner to the wrapped producer, which runs again on
 * every invoke and is not cached.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A wrapper around a [ViewModelStoreOwner] producer.
 */
internal class FileListViewModelOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
