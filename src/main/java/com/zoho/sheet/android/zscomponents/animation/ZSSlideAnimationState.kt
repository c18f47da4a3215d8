/*
 * Groups four visibility flags; initial visibility defaults to false and animation to true.
 */
package com.zoho.sheet.android.zscomponents.animation

data class ZSSlideAnimationState(
    val show: Boolean,
    val isStartView:Boolean,
    val isInitiallyVisible:Boolean = false,
    val animate:Boolean = true
)
