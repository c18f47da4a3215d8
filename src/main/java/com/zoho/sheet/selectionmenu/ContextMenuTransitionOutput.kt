package com.zoho.sheet.selectionmenu

import androidx.compose.ui.unit.IntOffset

/**
 * Output data containing calculated animated values for context menu transition.
 */
internal data class ContextMenuTransitionOutput(
    val width: Float,
    val height: Float,
    val offset: IntOffset,
    val isAnimationRunning: Boolean
)
