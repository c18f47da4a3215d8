package com.zoho.work.drive.kit.core.utils

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

// to check whether system bar is visible or not 
internal fun Window.addSystemUIVisibilityListener(visibilityListener: (visible: Boolean) -> Unit) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            v.onApplyWindowInsets(insets).apply {
                val barsVisible = isVisible(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                visibilityListener(barsVisible)
            }
        }
    } else {
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            visibilityListener(visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0)
        }
    }

internal fun AppCompatActivity.hideSystemUI() {
    // Hide the action bar before hiding the system UI
    supportActionBar?.hide()

    // Hide the status bar and navigation bar based on the Android version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.apply {
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

internal fun AppCompatActivity.showSystemUI() {
    // Show the action bar before showing the system UI
    supportActionBar?.show()

    // Show the status bar and navigation bar based on the Android version
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.show(WindowInsets.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }
}
