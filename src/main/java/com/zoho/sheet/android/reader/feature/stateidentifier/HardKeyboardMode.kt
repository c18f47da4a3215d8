package com.zoho.sheet.android.reader.feature.stateidentifier

import com.zoho.sheet.android.di.ViewModelScope

/** Whether a hardware keyboard is connected (written from its dagger factory and callers). */
@ViewModelScope
class HardKeyboardMode : AbstractStateIdentifier() {
    var isConnected: Boolean = false
}
