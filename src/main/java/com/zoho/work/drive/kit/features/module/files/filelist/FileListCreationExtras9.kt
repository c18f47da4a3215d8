/*
 * Produces CreationExtras on demand: a supplied producer's result is used first, and otherwise the
 * owner's default extras or the empty extras.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the produced [CreationExtras], falling back to the owner's default
 * extras or [CreationExtras.Empty].
 */
internal class FileListCreationExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory yields
     * CreationExtras.Empty rather than null, so callers always get extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
