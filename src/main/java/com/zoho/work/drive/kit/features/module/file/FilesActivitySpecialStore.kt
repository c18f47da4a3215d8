/*
 * Wraps the activity's ViewModelStore in a function object, returning it on each call.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FilesActivitySpecialStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
