/*
 * Picks the ViewModelProvider.Factory for a view model: the default factory of the owner returned
 * by p0_2.a when that owner offers one, otherwise the fragment's own default factory.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.p0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactoryProducer(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise =
            p0_2.a(owner) as? HasDefaultViewModelProviderFactory
        return factoryPromise?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
