/*
 * Two suspend helpers move a sheet-height animatable: one jumps without animation to the current
 * maxHeight, the other animates to defaultHeight. Each does nothing when its flag is false.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

private suspend fun animateToMaxHeight(
    expandedToMaxHeight: Boolean,
    updatedHeight: Animatable<Float, AnimationVector1D>,
    maxHeight: State<Float>
) {
    if (expandedToMaxHeight) {
        updatedHeight.snapTo(maxHeight.value)
    }
}

private suspend fun animateToDefaultHeight(
    isVisible: Boolean,
    updatedHeight: Animatable<Float, AnimationVector1D>,
    defaultHeight: Float
) {
    if (isVisible) {
        updatedHeight.animateTo(defaultHeight)
    }
}
