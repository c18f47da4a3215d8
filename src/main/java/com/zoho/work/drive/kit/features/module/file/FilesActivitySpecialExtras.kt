/*
 * Supplies ViewModel creation extras as a function object, using the activity's defaults unless a
 * producer yields extras.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FilesActivitySpecialExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back when the producer is absent or returns null.
        return (extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
