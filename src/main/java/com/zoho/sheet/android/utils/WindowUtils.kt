/*
 * Sets status and navigation bar colors on a Window and picks light or dark bar icons from the
 * color's luminance. A color with luminance above 0.5 counts as light and gets dark icons so they
 * stay readable.
 */
package com.zoho.sheet.android.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Needs composition because it reads the current view to obtain the insets controller.
 */
@SuppressLint("ComposableNaming")
@Composable
fun Window.setStatusBarColor(color: Color) {
    val view = LocalView.current
    val windowInsetsController =
        WindowCompat.getInsetsController(this, view)
    // White (luminance 1) switches to dark status icons; black (0) keeps light ones.
    windowInsetsController?.isAppearanceLightStatusBars = color.luminance() > 0.5
    // This resolves to the platform Window method taking an Int, not back to this Color extension,
    // since the argument is an Int.
    this.setStatusBarColor(color.toArgb())
}

/**
 * Non-composable variant for callers that already hold a View; applies one color and one icon
 * choice to both bars.
 */
fun Window.setStatusAndNavigationBarColor(color: Color, view: View) {
        val windowInsetsController =
            WindowCompat.getInsetsController(this, view)
        windowInsetsController?.isAppearanceLightNavigationBars = color.luminance() > 0.5
        windowInsetsController?.isAppearanceLightStatusBars = color.luminance() > 0.5
        this.setNavigationBarColor(color.toArgb())
        this.setStatusBarColor(color.toArgb())
}

@SuppressLint("ComposableNaming")
@Composable
fun Window.setNavigationBarColor(color: Color) {
    val view = LocalView.current
    val windowInsetsController =
        WindowCompat.getInsetsController(this, view)
    windowInsetsController?.isAppearanceLightNavigationBars = color.luminance() > 0.5
    this.setNavigationBarColor(color.toArgb())
}
