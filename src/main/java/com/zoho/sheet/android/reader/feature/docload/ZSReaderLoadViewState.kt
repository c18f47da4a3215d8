/*
 * Observable flags for each document-load error dialog, all starting hidden, plus a message key
 * that starts at -1.
 */
package com.zoho.sheet.android.reader.feature.docload

import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.di.ViewModelScope

/**
 * Declared open, so subclasses may add further state.
 */
@ViewModelScope
open class ZSReaderLoadViewState {
    val isWorkbookLoadErrorDialogVisible = MutableLiveData(false)
    val isParsingExceptionAlertDialogVisible = MutableLiveData(false)
    val isPublicAccessRemovalDialogVisible = MutableLiveData(false)
    val isSpreadSheetStoppedWorkingDialogVisible = MutableLiveData(false)
    val isAccessDenialDialogVisible = MutableLiveData(false)
    val docLoadErrorMessageKey = MutableLiveData(-1)
}
