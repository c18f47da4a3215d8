package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the produced owner to a [ViewModelStoreOwner].
 */
internal class OwnerCastProducer(val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the produced object is not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
