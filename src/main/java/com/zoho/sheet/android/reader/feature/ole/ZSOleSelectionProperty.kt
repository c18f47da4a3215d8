/*
 * Holds one snapshot of a rectangular selection: its height and width, the Compose offsets of its
 * four corners and four edge midpoints, and flags for which borders and handlers show.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.compose.ui.geometry.Offset

/**
 * Every visibility flag defaults to false, so passing only size and offsets yields a selection
 * with nothing shown; copy can then turn on single flags.
 */
data class ZSOleSelectionProperty(
    val selectionHeight: Float,
    val selectionWidth: Float,
    val topLeftOffset: Offset,
    val topRightOffset: Offset,
    val bottomLeftOffset: Offset,
    val bottomRightOffset: Offset,
    val topMidOffset: Offset,
    val leftMidOffset: Offset,
    val bottomMidOffset: Offset,
    val rightMidOffset: Offset,
    val isTopBorderVisible : Boolean = false,
    val isLeftBorderVisible : Boolean = false,
    val isBottomBorderVisible : Boolean = false,
    val isRightBorderVisible : Boolean = false,
    val isTopLeftHandlerVisible : Boolean = false,
    val isBottomLeftHandlerVisible : Boolean = false,
    val isBottomRightHandlerVisible : Boolean = false,
    val isTopRightHandlerVisible : Boolean = false,
    val isTopMidHandlerVisible : Boolean = false,
    val isLeftMidHandlerVisible : Boolean = false,
    val isBottomMidHandlerVisible : Boolean = false,
    val isRightMidHandlerVisible : Boolean = false
)
