/*
 * Tracks a LoadState along with the one before it: assigning a different currentValue moves the
 * old one into previousValue, while assigning an equal value leaves previousValue as it was.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.LoadState

data class RefreshState(var previousValue: LoadState? = null) {

    var currentValue: LoadState? = null
        set(value) {
            if (this.currentValue != value)
                previousValue = this.currentValue
            field = value
        }

}
