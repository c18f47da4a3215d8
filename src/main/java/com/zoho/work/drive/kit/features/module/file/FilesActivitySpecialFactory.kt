/*
 * Wraps the activity's default ViewModel factory in a function object, reading it again on each
 * call.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FilesActivitySpecialFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
