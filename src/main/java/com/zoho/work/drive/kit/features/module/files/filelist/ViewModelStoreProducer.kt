/*
 * Returns the ViewModelStore of the owner produced by p0_2.a; the lazy owner is passed to p0_2.a
 * only when invoke runs.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.fragment.app.p0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return p0_2.a(owner).viewModelStore
    }
}
