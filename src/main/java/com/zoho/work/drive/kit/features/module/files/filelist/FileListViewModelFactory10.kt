/*
 * Chooses the ViewModelProvider.Factory for a view model lookup: the lazily resolved owner's
 * default factory when it offers one, and otherwise the given fragment's default factory.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default [ViewModelProvider.Factory], falling back to
 * the [Fragment]'s own one.
 */
internal class FileListViewModelFactory10(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value resolves the Lazy here, and an owner without a default factory falls
     * through to the fragment, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
