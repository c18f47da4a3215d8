/*
 * Classifies the activity's current window into compact, medium or expanded classes for width and
 * height. The window bounds in pixels are converted to dp with the current density and compared
 * against fixed breakpoints.
 */
@file:JvmName("WindowSizeKt")

package com.zoho.sheet.android.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val configuration = LocalConfiguration.current
    // Window metrics are recomputed whenever the configuration changes
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    }
    val density = LocalDensity.current
    val size = density.run { windowMetrics.bounds.toComposeRect().size.toDpSize() }
    // Under 600dp is compact, under 840dp medium, otherwise expanded; a 700dp-wide window is
    // MEDIUM.
    val width = if (size.width < 600.dp) WindowSize.WindowSizeType.COMPACT else if (size.width < 840.dp) WindowSize.WindowSizeType.MEDIUM else WindowSize.WindowSizeType.EXPANDED
    // Height breakpoints are 480dp and 900dp, so a window exactly 480dp tall is already MEDIUM.
    val height = if (size.height < 480.dp) WindowSize.WindowSizeType.COMPACT else if (size.height < 900.dp) WindowSize.WindowSizeType.MEDIUM else WindowSize.WindowSizeType.EXPANDED
    return WindowSize(width, height)
}
