/*
 * Holds the print dialog's visibility flag as LiveData, starting hidden.
 */
package com.zoho.sheet.android.reader.feature.print

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class ZSPrintViewState {
    private var showDownloadDialog : Boolean = false

    private val showDownloadDialogData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(showDownloadDialog)

    /**
     * Returns the mutable instance itself, so callers can both observe and set visibility.
     */
    fun getShowDownloadDialogData(): MutableLiveData<Boolean> {
        return showDownloadDialogData
    }

}
