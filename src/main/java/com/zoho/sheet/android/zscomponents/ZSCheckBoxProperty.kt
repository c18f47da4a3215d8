/*
 * Groups a checkbox's tunable settings with defaults: two animation durations as plain Ints, plus
 * size, stroke, radii and padding in Dp.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * As a data class, copy() can change one setting while the others keep their values.
 */
data class ZSCheckBoxProperty(
    var CheckAnimationDuration : Int = 100,
    var UnCheckDuration : Int = 100,
    var CheckboxSize : Dp = 20.dp,
    var StrokeWidth : Dp = 2.dp,
    var CheckBoxRadius : Dp = 10.dp,
    var CheckboxRippleRadius : Dp = 24.dp,
    var CheckboxDefaultPadding : Dp = 2.dp
)
