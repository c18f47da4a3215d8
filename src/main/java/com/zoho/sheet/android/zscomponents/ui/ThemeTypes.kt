package com.zoho.sheet.android.zscomponents.ui

/**
 * The app's theme choice that Theme.currentTheme holds: follow the system's dark setting, or a fixed
 * light or dark theme.
 */
enum class ThemeTypes {
    FOLLOW_SYSTEM,
    LIGHT_MODE,
    DARK_MODE
}
