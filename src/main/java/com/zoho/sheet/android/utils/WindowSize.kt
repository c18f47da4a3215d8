package com.zoho.sheet.android.utils

/**
 * The window's size class on each axis, as rememberWindowSizeClass computes it.
 */
data class WindowSize(val width: WindowSizeType, val height: WindowSizeType) {
    enum class WindowSizeType {
        COMPACT,
        MEDIUM,
        EXPANDED
    }
}
