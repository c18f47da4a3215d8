package com.zoho.sheet.android.reader.feature.note

import androidx.compose.ui.focus.d_2
import focus.FocusController
import g1.f_2

/**
 * Drag-start callback for the expanded note that moves the focus through [focusManager].
 */
internal class ClearFocusOnDragCallback(private val focusManager: FocusController) : (f_2) -> Unit {
    override operator fun invoke(offset: f_2) {
        // Runs on every drag start in the expanded note; the drag offset is never read.
        focusManager.moveFocus(d_2.b.c())
    }
}
