/*
 * Copies each reported isFocused value into isFocusedDelegate, so the state held there follows the
 * latest focus change.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import f1.n_2

import o0.h1_2

class GotoFocusChangeHandler(
    private val isFocusedDelegate: h1_2<Boolean>,
): Function1<n_2, Unit> {
    override fun invoke(it: n_2) {
        isFocusedDelegate.value = it.isFocused
    }
}
