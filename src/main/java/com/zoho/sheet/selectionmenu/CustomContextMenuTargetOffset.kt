/*
 * Returns the menu target size from shared state, read on every call so a snapshot observer
 * calling it sees later changes.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntSize

internal class CustomContextMenuTargetOffset(
    val menuTargetSizeDelegate: MutableState<IntSize?>
) : () -> IntSize? {
    private val menuTargetSize by menuTargetSizeDelegate

    override fun invoke(): IntSize? = menuTargetSize
}
