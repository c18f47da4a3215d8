package com.zoho.sheet.selectionmenu

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

/**
 * Input data required to calculate context menu transition animation.
 */
internal data class ContextMenuTransitionInput(
    val targetState: MenuTransitionTargetState,
    val anchorRect: Rect,
    val primaryMenuSize: Size,
    val isSecondaryMenuVisible: Boolean,
    val secondaryMenuSize: IntSize,
    val screenSize: IntSize,
    val parentSize: IntSize,
    val secondaryMenuMaxHeight: Float,
    val menuMarginRight: Float,
    val menuVerticalMargin: Float
)
