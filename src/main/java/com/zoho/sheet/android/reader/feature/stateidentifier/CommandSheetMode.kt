package com.zoho.sheet.android.reader.feature.stateidentifier

import com.zoho.sheet.android.di.ViewModelScope

/** The command sheet's state: visible, and whether the toolbar shows with it (written from its callers). */
@ViewModelScope
class CommandSheetMode : AbstractStateIdentifier() {
    private var showToolBar: Boolean = true

    fun setShowToolBar(show: Boolean) {
        showToolBar = show
    }

    fun isShowToolBar(): Boolean = showToolBar
}
