/*
 * Measures context-menu items and splits them between a primary row and a secondary overflow list
 * by available width. Items fill the primary row left to right until one exceeds the width budget;
 * that item and all later ones go to the secondary list, whose height is capped. Sizes, option
 * lists, the more-options flag and the primary row's target offset are written into shared state
 * that callers own and read. The reported size is the secondary menu's while it is visible,
 * otherwise the primary row's.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * Each child at index i is matched to optionsList[i], so optionsList needs at least as many
 * entries as there are children.
 */
internal class CustomContextMenuMeasurePolicy(
    val constraintWidthDelegate: MutableState<Int>,
    val constraintHeightDelegate: MutableState<Int>,
    val primaryMenuWidthDelegate: MutableState<Int>,
    val primaryMenuHeightDelegate: MutableState<Int>,
    val secondaryMenuWidthDelegate: MutableState<Int>,
    val secondaryMenuHeightDelegate: MutableState<Int>,
    val optionsList: List<ZSContextMenuItem>,
    val minEndPadding: Int,
    val minStartPadding: Int,
    val primaryOptions: SnapshotStateList<ZSContextMenuItem>,
    val secondaryOptions: SnapshotStateList<ZSContextMenuItem>,
    val srcRect: Rect,
    val isMoreOptionsVisibleDelegate: MutableState<Boolean>,
    val isSecondaryMenuVisibleDelegate: MutableState<Boolean>,
    val defMenuVerticalOffset: Int,
    val targetOffsetDelegate: MutableState<IntOffset>
) : MeasurePolicy {

    private var constraintWidth by constraintWidthDelegate
    private var constraintHeight by constraintHeightDelegate
    private var primaryMenuWidth by primaryMenuWidthDelegate
    private var primaryMenuHeight by primaryMenuHeightDelegate
    private var secondaryMenuWidth by secondaryMenuWidthDelegate
    private var secondaryMenuHeight by secondaryMenuHeightDelegate
    private var isMoreOptionsVisible by isMoreOptionsVisibleDelegate
    private val isSecondaryMenuVisible by isSecondaryMenuVisibleDelegate
    private var targetOffset by targetOffsetDelegate

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Initialize constraint width and height
        if (constraintWidth == 0) {
            // Captured only while the shared value is 0, so later passes keep it even if incoming
            // constraints change.
            constraintWidth = constraints.maxWidth
        }
        if (constraintHeight == 0) {
            constraintHeight = constraints.maxHeight
        }

        val placeables = measurables.map { measurable ->
            measurable.measure(constraints)
        }

        // Reset menu dimensions
        primaryMenuWidth = 0
        primaryMenuHeight = 0
        secondaryMenuWidth = 0
        secondaryMenuHeight = 0

        // Local copies for closure
        val localEndPadding = minEndPadding
        val localStartPadding = minStartPadding
        // Assignment aliases the same SnapshotStateList objects, so additions persist across
        // passes; the contains checks keep re-measures from adding duplicates.
        val localPrimaryOptions = primaryOptions
        val localSecondaryOptions = secondaryOptions
        // Once any item overflows this stays true, so every later item goes to the secondary list
        // even if it would fit, keeping menu order.
        var isSecondaryMenuReached = false
        
        // Inner padding is added once on the first item, while the width is still 0, and again
        // after the loop.
        placeables.forEachIndexed { index, placeable ->
            if (primaryMenuWidth == 0) primaryMenuWidth += PrimaryMenuInnerPadding.roundToPx()
            
            val option = optionsList[index]
            
            // Check if item fits in Primary Menu
            val isItemFitPrimaryMenu = (((primaryMenuWidth + placeable.width)) <= (constraintWidth - (localEndPadding + localStartPadding + (30.dp).roundToPx())))
            
            // Example: width 1080, paddings 16 and 16, and 30dp as 90 px leave 958 px; with 40 px
            // used, a 300 px item fits since 340 ≤ 958.
            if (isItemFitPrimaryMenu && !isSecondaryMenuReached) {
                primaryMenuWidth += placeable.width
                primaryMenuHeight = maxOf(primaryMenuHeight, placeable.height)
                if (!localPrimaryOptions.contains(option)) {
                    localPrimaryOptions.add(option)
                }
            } else {
                if (!localPrimaryOptions.contains(option)) {
                    // Reads isMoreOptionsVisible as left by the previous pass, and reserves 30dp
                    // in the primary width only when the first item overflows.
                    if (index == 0 && isMoreOptionsVisible && !isSecondaryMenuVisible) {
                        primaryMenuWidth += (30.dp).roundToPx()
                    }
                    secondaryMenuWidth = maxOf(secondaryMenuWidth, placeable.width)
                    // Summed and capped at 30% of constraintHeight: with 1000 the cap is 300, so
                    // three 120 px items give 120, 240, then 300.
                    secondaryMenuHeight = (secondaryMenuHeight + placeable.height)
                    .coerceAtMost((constraintHeight * 0.3F).toInt())
                   // Added after the cap, so the final height can exceed 30% of constraintHeight.
                   if (index == optionsList.lastIndex) {
                        secondaryMenuHeight += (30.dp).roundToPx()
                    }
                    if (!localSecondaryOptions.contains(option)) {
                        localSecondaryOptions.add(option)
                    }
                    isSecondaryMenuReached = true
                }
            }
            
            // Calculate the target offset position of Primary Menu.
            if (index == optionsList.lastIndex) {
                // Runs only for the last item, so it uses the primary width before the closing
                // inner padding.
                val srcMid = srcRect.left + (srcRect.width / 2)
                // Centres the row on the source rect, clamped to the padded width: srcMid 200 and
                // width 300 give 50, raised to a start padding of 64. coerceIn throws if the
                // maximum falls below the start padding.
                val canPlaceLeft = srcMid.roundToInt()
                    .minus(primaryMenuWidth / 2)
                    .coerceIn(
                        minimumValue = localStartPadding,
                        maximumValue = constraintWidth - localEndPadding - primaryMenuWidth
                    )

                // A source rect whose top is in the upper half puts the menu below it, otherwise
                // above it; with height 2000, a top of 1500 places it above.
                targetOffset = IntOffset(
                    canPlaceLeft,
                    if (srcRect.top <= constraintHeight / 2) {
                        srcRect.bottom.roundToInt() + defMenuVerticalOffset
                    } else {
                        srcRect.top.roundToInt() - primaryMenuHeight - defMenuVerticalOffset
                    }
                )
            }

            // Reads the shared secondary list, so it turns true once any item from this or an
            // earlier pass has overflowed.
            isMoreOptionsVisible = secondaryOptions.isNotEmpty()
        }

        // Add internal padding to primary menu width
        if (primaryMenuWidth > 0) {
            primaryMenuWidth += PrimaryMenuInnerPadding.roundToPx()
        }

        val width = if (isSecondaryMenuVisible) secondaryMenuWidth else primaryMenuWidth
        val height = if (isSecondaryMenuVisible) secondaryMenuHeight else primaryMenuHeight


        // Children are only measured here; nothing is placed
        return layout(width, height, emptyMap(), {})
    }
}
