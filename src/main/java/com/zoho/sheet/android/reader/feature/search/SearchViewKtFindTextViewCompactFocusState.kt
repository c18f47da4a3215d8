/*
 * Each call creates a new Compose MutableState<Boolean> set to false, so callers never share one
 * state.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchViewKtFindTextViewCompactFocusState : () -> MutableState<Boolean> {
    override fun invoke() =mutableStateOf(false)
}
