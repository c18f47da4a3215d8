/*
 * Supplies the CreationExtras for a view model lookup: a producer passed by the caller wins, and
 * otherwise the lazily resolved owner's default extras are used, or the empty extras.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the produced [CreationExtras], falling back to the owner's default
 * extras or [CreationExtras.Empty].
 */
internal class FileListCreationExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner Lazy is resolved only when no producer was given, because a present producer
     * always yields a non-null result.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
