/*
 * Exposes an activity's default view model factory as a no-argument function, reading it on each
 * call.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
