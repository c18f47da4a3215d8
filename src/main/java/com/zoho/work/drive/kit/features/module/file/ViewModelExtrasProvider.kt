/*
 * Supplies CreationExtras for view model creation, using the given producer when present and the
 * activity's defaults otherwise.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer is called again on every invoke.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
