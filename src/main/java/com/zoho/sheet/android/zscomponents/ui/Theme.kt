/*
 * Builds the app's Material 3 color schemes and wraps composable content in a MaterialTheme whose
 * colors follow one shared theme setting. The Theme object holds that setting in LiveData,
 * starting at FOLLOW_SYSTEM; both theme composables read it by default through observeAsState, so
 * writing a new value to currentTheme recomposes every screen that uses them. ZSAppTheme reduces
 * the setting to a dark or light flag and picks from the first palette pair, while ZSAppThemeNew
 * switches on the setting itself and picks from the revised pair. Both can use the platform's
 * dynamic colors on Android 12 and later when asked, and both apply ZSTypography from Type.kt.
 */
package com.zoho.sheet.android.zscomponents.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext

/**
 * Maintains the theme option of the application.
 * and provides the relevant options.
 */
object Theme {
    /**
     * Writable holder of the chosen ThemeTypes; code that changes the theme sets its value here,
     * and it is never null at start because it is built with FOLLOW_SYSTEM.
     */
    val currentTheme = MutableLiveData(ThemeTypes.FOLLOW_SYSTEM)
    /**
     * The same LiveData instance, typed as read-only LiveData, so observers see exactly the values
     * written to currentTheme.
     */
    val themeLiveData = currentTheme as LiveData<ThemeTypes>
}


/**
 * Light scheme for ZSAppTheme when dynamic colors are off or unavailable; any role not named here
 * keeps the lightColorScheme default.
 */
private val ZSColorPaletteLight = lightColorScheme(
    primary = ZSPrimaryColorLight,
    onPrimaryContainer = ZSOnPrimaryContainerColorLight,
    primaryContainer = ZSPrimaryContainerLight,
    onSecondary = ZSOnSecondaryColorLight,
    secondary = ZSSecondaryColorLight,
    tertiary = ZSTertiaryColorLight,
    tertiaryContainer = ZSTertiaryContainerColorLight,
    background = ZSBackgroundColorLight,
    onBackground = ZSOnBackgroundColorLight,
    onErrorContainer = ZSOnErrorContainerLight,
    onSurface = ZSOnSurfaceColorLight,
    onSurfaceVariant = ZSOnSurfaceVariantLight,
    onSecondaryContainer = ZSOnSecondaryContainerColorLight,
    onError = ZSOnErrorLight,
    surface = ZSSurfaceColorLight,
    surfaceVariant = ZSSurfaceVariantLight,
    outline = ZSOutlineLight,
    secondaryContainer = ZSSecondaryContainerColorLight
)

/**
 * Dark counterpart of the palette above, chosen by ZSAppTheme when isDarkTheme is true and dynamic
 * colors are not used.
 */
private val ZSColorPaletteDark = darkColorScheme(
    primary = ZSPrimaryColorDark,
    onPrimaryContainer = ZSOnPrimaryContainerColorDark,
    primaryContainer = ZSPrimaryContainerDark,
    onSecondary = ZSOnSecondaryColorDark,
    secondary = ZSSecondaryColorDark,
    tertiary = ZSTertiaryColorDark,
    tertiaryContainer = ZSTertiaryContainerColorDark,
    background = ZSBackgroundColorDark,
    onBackground = ZSOnBackgroundColorDark,
    onErrorContainer = ZSOnErrorContainerDark,
    onSurface = ZSOnSurfaceColorDark,
    onSurfaceVariant = ZSOnSurfaceVariantDark,
    onSecondaryContainer = ZSOnSecondaryContainerColorDark,
    onError = ZSOnErrorDark,
    surface = ZSSurfaceColorDark,
    surfaceVariant = ZSSurfaceVariantDark,
    outline = ZSOutlineDark,
    secondaryContainer = ZSSecondaryContainerColorDark
)

/**
 * Light scheme for ZSAppThemeNew, used for LIGHT_MODE and for a light system setting when dynamic
 * colors are not used; error and errorContainer take the ZSRevisedOnError constants.
 */
private val ZSRevisedColorPaletteLight = lightColorScheme(
    primary = ZSRevisedPrimaryColorLight,
    secondary = ZSRevisedSecondaryColorLight,
    onSecondary = ZSRevisedOnSecondaryColorLight,
    secondaryContainer = ZSRevisedSecondaryContainerColorLight,
    onSecondaryContainer = ZSRevisedOnSecondaryContainerColorLight,
    background = ZSRevisedBackgroundColorLight,
    onBackground = ZSRevisedOnBackgroundColorLight,
    surface = ZSRevisedSurfaceColorLight,
    onSurface = ZSRevisedOnSurfaceColorLight,
    surfaceVariant = ZSRevisedSurfaceVariantLight,
    onSurfaceVariant = ZSRevisedOnSurfaceVariantLight,
    error = ZSRevisedOnErrorLight,
    errorContainer = ZSRevisedOnErrorContainerLight,
    outline = ZSRevisedOutlineLight,
    outlineVariant = ZSRevisedOutlineVariantLight
)

/**
 * Dark scheme for ZSAppThemeNew, used for DARK_MODE and for a dark system setting when dynamic
 * colors are not used.
 */
private val ZSRevisedColorPaletteDark = darkColorScheme(
    primary = ZSRevisedPrimaryColorDark,
    secondary = ZSRevisedSecondaryColorDark,
    onSecondary = ZSRevisedOnSecondaryColorDark,
    secondaryContainer = ZSRevisedSecondaryContainerColorDark,
    onSecondaryContainer = ZSRevisedOnSecondaryContainerColorDark,
    background = ZSRevisedBackgroundColorDark,
    onBackground = ZSRevisedOnBackgroundColorDark,
    surface = ZSRevisedSurfaceColorDark,
    onSurface = ZSRevisedOnSurfaceColorDark,
    surfaceVariant = ZSRevisedSurfaceVariantDark,
    onSurfaceVariant = ZSRevisedOnSurfaceVariantDark,
    error = ZSRevisedOnErrorDark,
    errorContainer = ZSRevisedOnErrorContainerDark,
    outline = ZSRevisedOutlineDark,
    outlineVariant = ZSRevisedOutlineVariantDark
)

/**
 * Sets twenty roles, including all tertiary ones and outlineVariant, but not onPrimary or error,
 * which keep the lightColorScheme defaults.
 */
private val ZSTabColorPaletteLight = lightColorScheme(
    primary = ZSTabPrimaryColorLight,
    primaryContainer = ZSTabPrimaryContainerColorLight,
    secondary = ZSTabSecondaryColorLight,
    onSecondary = ZSTabOnSecondaryColorLight,
    secondaryContainer = ZSTabSecondaryContainerColorLight,
    onSecondaryContainer = ZSTabOnSecondaryContainerColorLight,
    tertiary = ZSTabTertiaryColorLight,
    onTertiary = ZSTabOnTertiaryColorLight,
    tertiaryContainer = ZSTabTertiaryContainerColorLight,
    onTertiaryContainer = ZSTabOnTertiaryContainerColorLight,
    surface = ZSTabSurfaceColorLight,
    onSurface =  ZSTabOnSurfaceColorLight,
    background = ZSTabBackgroundColorLight,
    onBackground = ZSTabOnBackgroundColorLight,
    onError = ZSTabOnErrorLight,
    onErrorContainer = ZSTabOnErrorContainerLight,
    surfaceVariant = ZSTabSurfaceVariantLight,
    onSurfaceVariant = ZSTabOnSurfaceVariantLight,
    outline = ZSTabOutlineLight,
    outlineVariant = ZSTabOutlineVariantLight
)

private val ZSTabColorPaletteDark = darkColorScheme(
    primary = ZSTabPrimaryColorDark,
    primaryContainer = ZSTabPrimaryContainerColorDark,
    secondary = ZSTabSecondaryColorDark,
    onSecondary = ZSTabOnSecondaryColorDark,
    secondaryContainer = ZSTabSecondaryContainerColorDark,
    onSecondaryContainer = ZSTabOnSecondaryContainerColorDark,
    tertiary = ZSTabTertiaryColorDark,
    onTertiary = ZSTabOnTertiaryColorDark,
    tertiaryContainer = ZSTabTertiaryContainerColorDark,
    onTertiaryContainer = ZSTabOnTertiaryContainerColorDark,
    surface = ZSTabSurfaceColorDark,
    onSurface =  ZSTabOnSurfaceColorDark,
    background = ZSTabBackgroundColorDark,
    onBackground = ZSTabOnBackgroundColorDark,
    onError = ZSTabOnErrorDark,
    onErrorContainer = ZSTabOnErrorContainerDark,
    surfaceVariant = ZSTabSurfaceVariantDark,
    onSurfaceVariant = ZSTabOnSurfaceVariantDark,
    outline = ZSTabOutlineDark,
    outlineVariant = ZSTabOutlineVariantDark
)

/**
 * Sets twenty-three roles: every primary, secondary, tertiary and error role with its on and
 * container partner, plus background, surface and outline.
 */
private val ZSThemeOneLight = lightColorScheme(
    primary = theme_one_light_primary,
    onPrimary = theme_one_light_onPrimary,
    primaryContainer = theme_one_light_primaryContainer,
    onPrimaryContainer = theme_one_light_onPrimaryContainer,
    secondary = theme_one_light_secondary,
    onSecondary = theme_one_light_onSecondary,
    secondaryContainer = theme_one_light_secondaryContainer,
    onSecondaryContainer = theme_one_light_onSecondaryContainer,
    tertiary = theme_one_light_tertiary,
    onTertiary = theme_one_light_onTertiary,
    tertiaryContainer = theme_one_light_tertiaryContainer,
    onTertiaryContainer = theme_one_light_onTertiaryContainer,
    background = theme_one_light_background,
    onBackground = theme_one_light_onBackground,
    surface = theme_one_light_surface,
    onSurface = theme_one_light_onSurface,
    surfaceVariant = theme_one_light_surfaceVariant,
    onSurfaceVariant = theme_one_light_onSurfaceVariant,
    error = theme_one_light_error,
    onError = theme_one_light_onError,
    errorContainer = theme_one_light_errorContainer,
    onErrorContainer = theme_one_light_onErrorContainer,
    outline = theme_one_light_outline
)

/**
 * Unlike its light partner, this scheme sets no tertiary roles, so those take the darkColorScheme
 * defaults.
 */
private val ZSThemeOneDark = darkColorScheme(
    primary = theme_one_dark_primary,
    onPrimary = theme_one_dark_onPrimary,
    primaryContainer = theme_one_dark_primaryContainer,
    onPrimaryContainer = theme_one_dark_onPrimaryContainer,
    secondary = theme_one_dark_secondary,
    onSecondary = theme_one_dark_onSecondary,
    secondaryContainer = theme_one_dark_secondaryContainer,
    onSecondaryContainer = theme_one_dark_onSecondaryContainer,
    surface = theme_one_dark_surface,
    onSurface = theme_one_dark_onSurface,
    surfaceVariant = theme_one_dark_surfaceVariant,
    onSurfaceVariant = theme_one_dark_onSurfaceVariant,
    background = theme_one_dark_background,
    onBackground = theme_one_dark_onBackground,
    error = theme_one_dark_error,
    onError = theme_one_dark_onError,
    errorContainer = theme_one_dark_errorContainer,
    onErrorContainer = theme_one_dark_onErrorContainer,
    outline = theme_one_dark_outline
)

/**
 * The default for isDarkTheme is computed during composition from the observed setting; because
 * the LiveData starts with a value, the state is not null on first read, and a null would still
 * fall to the system setting in isAppInDarkTheme.
 */
@Composable
fun ZSAppTheme(
    isDynamic : Boolean = false,
    isDarkTheme : Boolean = isAppInDarkTheme(theme = Theme.themeLiveData.observeAsState().value as ThemeTypes?),
    content: @Composable () -> Unit
) {
    // Dynamic color is available on Android 12+
    val colors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isDynamic) {
        // Dynamic schemes come from the platform through the current Context; they need Android 12
        // (API 31) or later, which the check above ensures.
        if (isDarkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
    } else {
        // Reached below API 31 or whenever isDynamic is false, so the fixed palettes are the only
        // path on older devices.
        if (isDarkTheme) ZSColorPaletteDark else ZSColorPaletteLight
    }

    // Only colors and typography are set, so shapes stay at the MaterialTheme defaults.
    MaterialTheme(
        colorScheme = colors,
        typography = ZSTypography,
        content = content
    )
}

/**
 * An explicit LIGHT_MODE or DARK_MODE wins over isDynamic and the system setting; for example
 * DARK_MODE on Android 12 with isDynamic true still gives the revised dark palette. Only
 * FOLLOW_SYSTEM or null reaches the branch that consults the system and dynamic colors.
 */
@Composable
fun ZSAppThemeNew(isDynamic: Boolean = false,
                  types: ThemeTypes?  = getTheme(theme = Theme.themeLiveData.observeAsState().value as ThemeTypes?),
                  content: @Composable () -> Unit){
    val colors = when (types) {
        ThemeTypes.DARK_MODE -> ZSRevisedColorPaletteDark
        ThemeTypes.LIGHT_MODE -> ZSRevisedColorPaletteLight
        else -> {
            isSystemInDarkTheme()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isDynamic) {
                // Here the system dark setting decides between the dynamic schemes, since the user
                // chose to follow the system.
                if (isSystemInDarkTheme()) { dynamicDarkColorScheme(LocalContext.current) } else { dynamicLightColorScheme(LocalContext.current) }
            }
            else {
                // Below API 31, or with isDynamic false, the revised palettes are chosen by the
                // system dark setting.
                applySystemThemeNew()
            }
        }
    }
    MaterialTheme(
        colorScheme = colors,
        typography = ZSTypography,
        content = content
    )
}

/**
 * Marked composable because isSystemInDarkTheme reads the current configuration, so it can only be
 * called during composition.
 */
@Composable
fun applySystemThemeNew(): ColorScheme {
    return if (isSystemInDarkTheme()) {
        ZSRevisedColorPaletteDark
    } else {
        ZSRevisedColorPaletteLight
    }
}


/**
 * Returns its argument unchanged; the default of ZSAppThemeNew therefore equals the observed
 * setting, null included.
 */
@Composable
fun getTheme( theme:ThemeTypes?) = theme

/**
 * Maps LIGHT_MODE to false and DARK_MODE to true; FOLLOW_SYSTEM, null and any other value defer to
 * the system dark setting.
 */
@Composable
fun isAppInDarkTheme(theme: ThemeTypes?) = when(theme) {
    ThemeTypes.LIGHT_MODE -> false
    ThemeTypes.DARK_MODE -> true
    else -> isSystemInDarkTheme()
}
