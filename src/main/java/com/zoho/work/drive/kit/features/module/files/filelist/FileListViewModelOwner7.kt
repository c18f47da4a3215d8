/*
 * Hands each request for a ViewModelStoreOwner to the wrapped producer, calling it afresh every
 * time, with no caching.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A wrapper around a [ViewModelStoreOwner] producer.
 */
internal class FileListViewModelOwner7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
