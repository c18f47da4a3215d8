package com.zoho.sheet.android.zscomponents.ui

import h1.w1_2

/**
 * Each name ending in Light has a counterpart ending in Dark with the same prefix. A new role
 * needs both entries, or the two modes stop lining up.
 */
val ZSSurfaceColorLight = w1_2.d(0xFFFFFFFF)
val ZSOnSurfaceColorLight = w1_2.d(0xFFE1E1E1)
val ZSSurfaceVariantLight = w1_2.d(0xFFF2F3F5)
val ZSOnSurfaceVariantLight = w1_2.d(0x8F000000)
val ZSBackgroundColorLight = w1_2.d(0xFFFFFFFF)
val ZSOnBackgroundColorLight = w1_2.d(0xFF000000)
/**
 * The base and revised sets use the same primary literal in both light and dark. Changing it in
 * one mode alone makes the accent differ between modes.
 */
val ZSPrimaryColorLight = w1_2.d(0xFF13AD6B)
val ZSOutlineLight = w1_2.d(0xFFE1E1E1)
val ZSSecondaryColorLight = w1_2.d(0xFFFFFFFF)
/**
 * Built through w1_2.b rather than d, as is every OnSecondary and OnErrorContainer entry in the
 * three ZS sets. Keep the same call when editing these values.
 */
val ZSOnSecondaryColorLight = w1_2.b(0x61000000)
val ZSSecondaryContainerColorLight = w1_2.d(0xFFF1F1F1)
val ZSOnSecondaryContainerColorLight = w1_2.d(0xFF1E2021)
/**
 * Every OnError entry in all three ZS sets uses this literal, in both modes. Each OnErrorContainer
 * keeps the same last six hex digits with a smaller leading byte, so retinting one means editing
 * all of them.
 */
val ZSOnErrorLight = w1_2.d(0xFFFA2E22)
val ZSOnErrorContainerLight = w1_2.b(0x1FFA2E22)
val ZSPrimaryContainerLight = w1_2.d(0xFFFFFFFF)
val ZSTertiaryColorLight = w1_2.d(0xFFF2F3F5)
val ZSTertiaryContainerColorLight = w1_2.d(0xFFF5F5F5)
val ZSOnPrimaryContainerColorLight = w1_2.d(0xFF13AD6B)

val ZSSurfaceColorDark = w1_2.d(0xFF121212)
val ZSOnSurfaceColorDark = w1_2.d(0xFFFFFFFF)
val ZSSurfaceVariantDark = w1_2.d(0xFF121212)
val ZSOnSurfaceVariantDark = w1_2.d(0xC2FFFFFF)
val ZSBackgroundColorDark = w1_2.d(0xFF2A2A2A)
val ZSOnBackgroundColorDark = w1_2.d(0xFFFFFFFF)
val ZSPrimaryColorDark = w1_2.d(0xFF13AD6B)
val ZSOutlineDark = w1_2.d(0xFF414141)
val ZSSecondaryColorDark = w1_2.d(0xFF222222)
val ZSOnSecondaryColorDark = w1_2.b(0x66FFFFFF)
val ZSSecondaryContainerColorDark = w1_2.d(0xFF1E1E1E)
val ZSOnSecondaryContainerColorDark = w1_2.d(0xFFFFFFFF)
val ZSOnErrorDark = w1_2.d(0xFFFA2E22)
val ZSOnErrorContainerDark = w1_2.b(0x1FFA2E22)
val ZSPrimaryContainerDark = w1_2.d(0xFF1E1E1E)
val ZSTertiaryColorDark = w1_2.d(0xFF2A2A2A)
val ZSTertiaryContainerColorDark = w1_2.d(0xFF1E1E1E)
val ZSOnPrimaryContainerColorDark = w1_2.d(0xFF13AD6B)


/**
 * The revised set reuses the base role names and adds OutlineVariant. It has no Tertiary or
 * PrimaryContainer entries, so code moving to this set cannot find those roles here.
 */
val ZSRevisedSurfaceColorLight = w1_2.d(0xFFFFFFFF)

val ZSRevisedOnSurfaceColorLight = w1_2.d(0xFFF2F3F5)
val ZSRevisedSurfaceVariantLight = w1_2.d(0xFFF2F3F5)
val ZSRevisedOnSurfaceVariantLight = w1_2.d(0x8F000000)
val ZSRevisedBackgroundColorLight = w1_2.d(0xFFFFFFFF)
val ZSRevisedOnBackgroundColorLight = w1_2.d(0xFF000000)
val ZSRevisedOutlineLight = w1_2.d(0xFFE1E1E1)
val ZSRevisedOutlineVariantLight = w1_2.d(0xFFE1E1E1)
val ZSRevisedPrimaryColorLight = w1_2.d(0xFF13AD6B)
val ZSRevisedSecondaryColorLight = w1_2.d(0xFFFFFFFF)
val ZSRevisedOnSecondaryColorLight = w1_2.b(0x61000000)
val ZSRevisedSecondaryContainerColorLight = w1_2.d(0xFFF2F3F5)
val ZSRevisedOnSecondaryContainerColorLight = w1_2.d(0xFF1E2021)
val ZSRevisedOnErrorLight = w1_2.d(0xFFFA2E22)
val ZSRevisedOnErrorContainerLight = w1_2.b(0x1FFA2E22)
//dark
val ZSRevisedSurfaceColorDark = w1_2.d(0xFF121212)
val ZSRevisedOnSurfaceColorDark = w1_2.d(0xFF272727)
val ZSRevisedSurfaceVariantDark = w1_2.d(0xFF121212)
val ZSRevisedOnSurfaceVariantDark = w1_2.d(0xC2FFFFFF)
val ZSRevisedBackgroundColorDark = w1_2.d(0xFF1E1E1E)
val ZSRevisedOnBackgroundColorDark = w1_2.d(0xFFFFFFFF)
val ZSRevisedOutlineDark = w1_2.d(0xFF424242)
val ZSRevisedOutlineVariantDark = w1_2.d(0xFF5C5C5C)
val ZSRevisedPrimaryColorDark = w1_2.d(0xFF13AD6B)
val ZSRevisedSecondaryColorDark = w1_2.d(0xFF2A2A2A)
val ZSRevisedOnSecondaryColorDark = w1_2.b(0x66FFFFFF)
val ZSRevisedSecondaryContainerColorDark = w1_2.d(0xFF1E1E1E)
val ZSRevisedOnSecondaryContainerColorDark = w1_2.d(0xFFFFFFFF)
val ZSRevisedOnErrorDark = w1_2.d(0xFFFA2E22)
val ZSRevisedOnErrorContainerDark = w1_2.b(0x1FFA2E22)

/**
 * The tab set's primary is 19AF5C in both modes, not the 13AD6B used by the base and revised sets.
 */
val ZSTabSurfaceColorLight = w1_2.d(0xFFF2F3F5)
val ZSTabOnSurfaceColorLight = w1_2.d(0xFFF2F2F2)
val ZSTabSurfaceVariantLight = w1_2.d(0xFFFFFFFF)
val ZSTabOnSurfaceVariantLight = w1_2.d(0xFFFFFFFF)
val ZSTabBackgroundColorLight = w1_2.d(0xFFFFFFFF)
val ZSTabOnBackgroundColorLight = w1_2.d(0xFF000000)
val ZSTabPrimaryColorLight = w1_2.d(0xFF19AF5C)
val ZSTabPrimaryContainerColorLight = w1_2.d(0xFFF5F5F5)
val ZSTabOutlineLight = w1_2.d(0xFFE1E1E1)
val ZSTabOutlineVariantLight = w1_2.d(0xFFE1E1E1)
val ZSTabSecondaryColorLight = w1_2.d(0xFFFFFFFF)
val ZSTabOnSecondaryColorLight = w1_2.b(0x61000000)
val ZSTabSecondaryContainerColorLight = w1_2.d(0xFFF7F7F7)
val ZSTabOnSecondaryContainerColorLight = w1_2.d(0xFF1E2021)
val ZSTabTertiaryColorLight = w1_2.d(0xFFF5F5F5)
val ZSTabOnTertiaryColorLight = w1_2.d(0xFFFFFFFF)
val ZSTabTertiaryContainerColorLight = w1_2.d(0xFFFFFFFF)
val ZSTabOnTertiaryContainerColorLight = w1_2.d(0xFFFFFFFF)
val ZSTabOnErrorLight = w1_2.d(0xFFFA2E22)
val ZSTabOnErrorContainerLight = w1_2.b(0x1FFA2E22)
//dark
val ZSTabSurfaceColorDark = w1_2.d(0xFF121212)
val ZSTabOnSurfaceColorDark = w1_2.d(0xFF272727)
val ZSTabSurfaceVariantDark = w1_2.d(0xFF424242)
val ZSTabOnSurfaceVariantDark = w1_2.d(0xFF000000)
val ZSTabBackgroundColorDark = w1_2.d(0xFF272727)
val ZSTabOnBackgroundColorDark = w1_2.d(0xFFFFFFFF)
val ZSTabPrimaryColorDark = w1_2.d(0xFF19AF5C)
val ZSTabPrimaryContainerColorDark = w1_2.d(0xFF424242)
val ZSTabOutlineDark = w1_2.d(0xFF323232)
val ZSTabOutlineVariantDark = w1_2.d(0xFF525252)
val ZSTabSecondaryColorDark = w1_2.d(0xFF1E1E1E)
val ZSTabOnSecondaryColorDark = w1_2.b(0x66FFFFFF)
/**
 * This is the only SecondaryContainer built through b; its light counterpart uses d.
 */
val ZSTabSecondaryContainerColorDark = w1_2.b(0x12FFFFFF)
val ZSTabOnSecondaryContainerColorDark = w1_2.d(0xFFFFFFFF)
val ZSTabTertiaryColorDark = w1_2.d(0xFF1E1E1E)
val ZSTabOnTertiaryColorDark = w1_2.d(0xFF383838)
val ZSTabTertiaryContainerColorDark = w1_2.d(0xFF121212)
val ZSTabOnTertiaryContainerColorDark = w1_2.d(0xFFFFFFFF)
val ZSTabOnErrorDark = w1_2.d(0xFFFA2E22)
val ZSTabOnErrorContainerDark = w1_2.b(0x1FFA2E22)

/**
 * These use primary/onPrimary style role pairs, and each "on" value is meant for content drawn
 * over its role.
 */
val theme_one_light_primary = w1_2.d(0xFF006D33)

val theme_one_light_onPrimary = w1_2.d(0xFFFFFFFF)

val theme_one_light_primaryContainer = w1_2.d(0xFF78FC9F)

val theme_one_light_onPrimaryContainer = w1_2.d(0xFF00210A)

val theme_one_light_secondary = w1_2.d(0xFF506352)

val theme_one_light_onSecondary = w1_2.d(0xFFFFFFFF)

val theme_one_light_secondaryContainer = w1_2.d(0xFFD3E8D3)

val theme_one_light_onSecondaryContainer = w1_2.d(0xFF0E1F12)

val theme_one_light_tertiary = w1_2.d(0xFF3A656E)

val theme_one_light_onTertiary = w1_2.d(0xFFFFFFFF)

val theme_one_light_tertiaryContainer = w1_2.d(0xFFBDEAF5)

val theme_one_light_onTertiaryContainer = w1_2.d(0xFF001F25)

val theme_one_light_error = w1_2.d(0xFFBA1B1B)

val theme_one_light_errorContainer = w1_2.d(0xFFFFDAD4)

val theme_one_light_onError = w1_2.d(0xFFFFFFFF)

val theme_one_light_onErrorContainer = w1_2.d(0xFF410001)

val theme_one_light_background = w1_2.d(0xFFFBFDF7)

val theme_one_light_onBackground = w1_2.d(0xFF1A1C19)

val theme_one_light_surface = w1_2.d(0xFFFBFDF7)

val theme_one_light_onSurface = w1_2.d(0xFF1A1C19)

val theme_one_light_surfaceVariant = w1_2.d(0xFFDDE4DA)

val theme_one_light_onSurfaceVariant = w1_2.d(0xFF414941)

val theme_one_light_outline = w1_2.d(0xFF727971)

/**
 * Dark roles reuse light values in swapped positions. Light primaryContainer 78FC9F is dark
 * onPrimaryContainer, and light errorContainer FFDAD4 is dark onErrorContainer.
 */
val theme_one_dark_primary = w1_2.d(0xFF5ADF86)

val theme_one_dark_onPrimary = w1_2.d(0xFF003917)

val theme_one_dark_primaryContainer = w1_2.d(0xFF005224)

val theme_one_dark_onPrimaryContainer = w1_2.d(0xFF78FC9F)

val theme_one_dark_secondary = w1_2.d(0xFFB7CCB7)

val theme_one_dark_onSecondary = w1_2.d(0xFF233426)

val theme_one_dark_secondaryContainer = w1_2.d(0xFF384B3B)

val theme_one_dark_onSecondaryContainer = w1_2.d(0xFFD3E8D3)

val theme_one_dark_error = w1_2.d(0xFFFFB4A9)

val theme_one_dark_errorContainer = w1_2.d(0xFF930006)

val theme_one_dark_onError = w1_2.d(0xFF680003)

val theme_one_dark_onErrorContainer = w1_2.d(0xFFFFDAD4)

val theme_one_dark_background = w1_2.d(0xFF1A1C19)

val theme_one_dark_onBackground = w1_2.d(0xFFE2E3DE)

val theme_one_dark_surface = w1_2.d(0xFF1A1C19)

val theme_one_dark_onSurface = w1_2.d(0xFFE2E3DE)

val theme_one_dark_surfaceVariant = w1_2.d(0xFF414941)

val theme_one_dark_onSurfaceVariant = w1_2.d(0xFFC1C9BF)

val theme_one_dark_outline = w1_2.d(0xFF8B938A)


/**
 * These component colors have no Dark counterpart, so one value serves both modes.
 */
val ZSSnackbarActionColor = w1_2.d(0xFFFF9200)
val ZSCheckBoxBorderColor = w1_2.d(0xFF8C8C8C)
val ZSCheckBoxUnCheckedBgColor = w1_2.d(0xFFFFFFFF)
val ZSSwitchUnCheckedThumbColorEnabled = w1_2.d(0xFFFFFFFF)
val ZSSwitchUnCheckedThumbColorDisabled = w1_2.d(0xFF8D8D8D)
val ZSSwitchUnCheckedTrackColor = w1_2.d(0xFF898989)
