package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the view model creation extras, falling back to the owner's defaults or empty extras. */
internal class FileListViewModelExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The explicit producer wins and the lazy owner is then never resolved; otherwise the
        // owner's defaults are used, else empty extras.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
