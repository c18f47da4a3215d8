package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given producer. */
internal class FileListOwnerProducer7(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {
    /**
     * Fragment implements ViewModelStoreOwner, so this cast cannot fail here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
