package com.zoho.sheet.android.reader.feature.stateidentifier

import com.zoho.sheet.android.di.ViewModelScope

/** A state flag with no state of its own (written from its dagger factory and callers). */
@ViewModelScope
class FunctionBarMode : AbstractStateIdentifier()
