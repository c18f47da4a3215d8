package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.paging.t_2

data class RefreshState(var previousValue: t_2? = null) {

    var currentValue: t_2? = null
        set(value) {
            // Setting the same value again leaves previousValue unchanged, so it always holds the
            // last distinct value.
            if (this.currentValue != value)
                previousValue = this.currentValue
            field = value
        }

}
