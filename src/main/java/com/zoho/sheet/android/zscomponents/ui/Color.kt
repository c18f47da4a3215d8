/*
 * Declares immutable top-level Compose Color constants and no functions, grouped into palettes: a
 * ZS set, a ZSRevised set and a ZSTab set, each as a Light block followed by a Dark block, then a
 * theme_one set with light and dark blocks, then single component colours. Each value is a packed
 * ARGB literal whose top byte is alpha, so 0xFF values are opaque. Within each of the three ZS
 * sets, every Light name has a Dark partner with the same stem, so a new slot needs both entries.
 */
package com.zoho.sheet.android.zscomponents.ui

import androidx.compose.ui.graphics.Color

val ZSSurfaceColorLight = Color(0xFFFFFFFF)
val ZSOnSurfaceColorLight = Color(0xFFE1E1E1)
val ZSSurfaceVariantLight = Color(0xFFF2F3F5)
/**
 * 0x8F000000 is above Int.MAX_VALUE (0x7FFFFFFF), so this literal is a Long and goes through
 * Color(Long), unlike the entry under the comment below. Both constructors read the top byte as
 * alpha, here 0x8F = 143 of 255 over black.
 */
val ZSOnSurfaceVariantLight = Color(0x8F000000)
val ZSBackgroundColorLight = Color(0xFFFFFFFF)
val ZSOnBackgroundColorLight = Color(0xFF000000)
/**
 * 0xFF13AD6B is also ZSOnPrimaryContainerColorLight, both ZS Dark primaries and both ZSRevised
 * primaries, so changing this green means editing each of those declarations; the Tab set uses its
 * own 0xFF19AF5C.
 */
val ZSPrimaryColorLight = Color(0xFF13AD6B)
val ZSOutlineLight = Color(0xFFE1E1E1)
val ZSSecondaryColorLight = Color(0xFFFFFFFF)
/**
 * Built through Color(Int) (the literal fits an Int) rather than Color(Long), as is every OnSecondary and OnErrorContainer entry in the
 * three ZS sets. Keep the same call when editing these values.
 */
val ZSOnSecondaryColorLight = Color(0x61000000)
val ZSSecondaryContainerColorLight = Color(0xFFF1F1F1)
val ZSOnSecondaryContainerColorLight = Color(0xFF1E2021)
val ZSOnErrorLight = Color(0xFFFA2E22)
/**
 * Keeps the RGB of ZSOnErrorLight (FA2E22) but with alpha 0x1F, 31 of 255, giving a faint tint of
 * the error red. The same pair of values repeats in the Dark block and in both other ZS sets.
 */
val ZSOnErrorContainerLight = Color(0x1FFA2E22)
val ZSPrimaryContainerLight = Color(0xFFFFFFFF)
val ZSTertiaryColorLight = Color(0xFFF2F3F5)
val ZSTertiaryContainerColorLight = Color(0xFFF5F5F5)
val ZSOnPrimaryContainerColorLight = Color(0xFF13AD6B)

/**
 * The Dark block holds the same 18 names as the Light block above, in a slightly different order,
 * so compare by name rather than by position.
 */
val ZSSurfaceColorDark = Color(0xFF121212)
val ZSOnSurfaceColorDark = Color(0xFFFFFFFF)
val ZSSurfaceVariantDark = Color(0xFF121212)
val ZSOnSurfaceVariantDark = Color(0xC2FFFFFF)
val ZSBackgroundColorDark = Color(0xFF2A2A2A)
val ZSOnBackgroundColorDark = Color(0xFFFFFFFF)
val ZSPrimaryColorDark = Color(0xFF13AD6B)
val ZSOutlineDark = Color(0xFF414141)
val ZSSecondaryColorDark = Color(0xFF222222)
/**
 * White at alpha 0x66, 102 of 255. It fits in an Int, so like its Light partner it is built
 * through Color(Int).
 */
val ZSOnSecondaryColorDark = Color(0x66FFFFFF)
val ZSSecondaryContainerColorDark = Color(0xFF1E1E1E)
val ZSOnSecondaryContainerColorDark = Color(0xFFFFFFFF)
val ZSOnErrorDark = Color(0xFFFA2E22)
val ZSOnErrorContainerDark = Color(0x1FFA2E22)
val ZSPrimaryContainerDark = Color(0xFF1E1E1E)
val ZSTertiaryColorDark = Color(0xFF2A2A2A)
val ZSTertiaryContainerColorDark = Color(0xFF1E1E1E)
val ZSOnPrimaryContainerColorDark = Color(0xFF13AD6B)


/**
 * The Revised set has 15 names per mode: it adds OutlineVariant and has no PrimaryContainer,
 * OnPrimaryContainer, Tertiary or TertiaryContainer entries, unlike the first ZS set.
 */
val ZSRevisedSurfaceColorLight = Color(0xFFFFFFFF)

/**
 * Equal to ZSRevisedSurfaceVariantLight and ZSRevisedSecondaryContainerColorLight (0xFFF2F3F5).
 * ZSOnSurfaceColorLight in the first set is 0xFFE1E1E1 instead.
 */
val ZSRevisedOnSurfaceColorLight = Color(0xFFF2F3F5)
val ZSRevisedSurfaceVariantLight = Color(0xFFF2F3F5)
val ZSRevisedOnSurfaceVariantLight = Color(0x8F000000)
val ZSRevisedBackgroundColorLight = Color(0xFFFFFFFF)
val ZSRevisedOnBackgroundColorLight = Color(0xFF000000)
val ZSRevisedOutlineLight = Color(0xFFE1E1E1)
val ZSRevisedOutlineVariantLight = Color(0xFFE1E1E1)
val ZSRevisedPrimaryColorLight = Color(0xFF13AD6B)
val ZSRevisedSecondaryColorLight = Color(0xFFFFFFFF)
val ZSRevisedOnSecondaryColorLight = Color(0x61000000)
val ZSRevisedSecondaryContainerColorLight = Color(0xFFF2F3F5)
val ZSRevisedOnSecondaryContainerColorLight = Color(0xFF1E2021)
val ZSRevisedOnErrorLight = Color(0xFFFA2E22)
val ZSRevisedOnErrorContainerLight = Color(0x1FFA2E22)
//dark
val ZSRevisedSurfaceColorDark = Color(0xFF121212)
val ZSRevisedOnSurfaceColorDark = Color(0xFF272727)
val ZSRevisedSurfaceVariantDark = Color(0xFF121212)
val ZSRevisedOnSurfaceVariantDark = Color(0xC2FFFFFF)
val ZSRevisedBackgroundColorDark = Color(0xFF1E1E1E)
val ZSRevisedOnBackgroundColorDark = Color(0xFFFFFFFF)
val ZSRevisedOutlineDark = Color(0xFF424242)
val ZSRevisedOutlineVariantDark = Color(0xFF5C5C5C)
val ZSRevisedPrimaryColorDark = Color(0xFF13AD6B)
val ZSRevisedSecondaryColorDark = Color(0xFF2A2A2A)
val ZSRevisedOnSecondaryColorDark = Color(0x66FFFFFF)
val ZSRevisedSecondaryContainerColorDark = Color(0xFF1E1E1E)
val ZSRevisedOnSecondaryContainerColorDark = Color(0xFFFFFFFF)
val ZSRevisedOnErrorDark = Color(0xFFFA2E22)
val ZSRevisedOnErrorContainerDark = Color(0x1FFA2E22)

/**
 * The Tab set has 20 names per mode and is the only ZS set that declares OnTertiary and
 * OnTertiaryContainer.
 */
val ZSTabSurfaceColorLight = Color(0xFFF2F3F5)
val ZSTabOnSurfaceColorLight = Color(0xFFF2F2F2)
val ZSTabSurfaceVariantLight = Color(0xFFFFFFFF)
val ZSTabOnSurfaceVariantLight = Color(0xFFFFFFFF)
val ZSTabBackgroundColorLight = Color(0xFFFFFFFF)
val ZSTabOnBackgroundColorLight = Color(0xFF000000)
val ZSTabPrimaryColorLight = Color(0xFF19AF5C)
val ZSTabPrimaryContainerColorLight = Color(0xFFF5F5F5)
val ZSTabOutlineLight = Color(0xFFE1E1E1)
val ZSTabOutlineVariantLight = Color(0xFFE1E1E1)
val ZSTabSecondaryColorLight = Color(0xFFFFFFFF)
val ZSTabOnSecondaryColorLight = Color(0x61000000)
val ZSTabSecondaryContainerColorLight = Color(0xFFF7F7F7)
val ZSTabOnSecondaryContainerColorLight = Color(0xFF1E2021)
val ZSTabTertiaryColorLight = Color(0xFFF5F5F5)
val ZSTabOnTertiaryColorLight = Color(0xFFFFFFFF)
val ZSTabTertiaryContainerColorLight = Color(0xFFFFFFFF)
val ZSTabOnTertiaryContainerColorLight = Color(0xFFFFFFFF)
val ZSTabOnErrorLight = Color(0xFFFA2E22)
val ZSTabOnErrorContainerLight = Color(0x1FFA2E22)
//dark
val ZSTabSurfaceColorDark = Color(0xFF121212)
val ZSTabOnSurfaceColorDark = Color(0xFF272727)
val ZSTabSurfaceVariantDark = Color(0xFF424242)
val ZSTabOnSurfaceVariantDark = Color(0xFF000000)
val ZSTabBackgroundColorDark = Color(0xFF272727)
val ZSTabOnBackgroundColorDark = Color(0xFFFFFFFF)
val ZSTabPrimaryColorDark = Color(0xFF19AF5C)
val ZSTabPrimaryContainerColorDark = Color(0xFF424242)
val ZSTabOutlineDark = Color(0xFF323232)
val ZSTabOutlineVariantDark = Color(0xFF525252)
val ZSTabSecondaryColorDark = Color(0xFF1E1E1E)
val ZSTabOnSecondaryColorDark = Color(0x66FFFFFF)
/**
 * 0x12FFFFFF fits in an Int, so it takes the Color(Int) path. It is white at alpha 0x12, 18 of
 * 255, so almost all of what lies beneath shows through.
 */
val ZSTabSecondaryContainerColorDark = Color(0x12FFFFFF)
val ZSTabOnSecondaryContainerColorDark = Color(0xFFFFFFFF)
val ZSTabTertiaryColorDark = Color(0xFF1E1E1E)
val ZSTabOnTertiaryColorDark = Color(0xFF383838)
val ZSTabTertiaryContainerColorDark = Color(0xFF121212)
val ZSTabOnTertiaryContainerColorDark = Color(0xFFFFFFFF)
val ZSTabOnErrorDark = Color(0xFFFA2E22)
val ZSTabOnErrorContainerDark = Color(0x1FFA2E22)

/**
 * The theme_one names use lower camel case after a light or dark infix. The light block declares
 * 23 roles, including the four tertiary ones, while the dark block from theme_one_dark_primary
 * declares 19 and has no tertiary entries.
 */
val theme_one_light_primary = Color(0xFF006D33)

val theme_one_light_onPrimary = Color(0xFFFFFFFF)

val theme_one_light_primaryContainer = Color(0xFF78FC9F)

val theme_one_light_onPrimaryContainer = Color(0xFF00210A)

val theme_one_light_secondary = Color(0xFF506352)

val theme_one_light_onSecondary = Color(0xFFFFFFFF)

val theme_one_light_secondaryContainer = Color(0xFFD3E8D3)

val theme_one_light_onSecondaryContainer = Color(0xFF0E1F12)

val theme_one_light_tertiary = Color(0xFF3A656E)

val theme_one_light_onTertiary = Color(0xFFFFFFFF)

val theme_one_light_tertiaryContainer = Color(0xFFBDEAF5)

val theme_one_light_onTertiaryContainer = Color(0xFF001F25)

val theme_one_light_error = Color(0xFFBA1B1B)

val theme_one_light_errorContainer = Color(0xFFFFDAD4)

val theme_one_light_onError = Color(0xFFFFFFFF)

val theme_one_light_onErrorContainer = Color(0xFF410001)

val theme_one_light_background = Color(0xFFFBFDF7)

val theme_one_light_onBackground = Color(0xFF1A1C19)

val theme_one_light_surface = Color(0xFFFBFDF7)

val theme_one_light_onSurface = Color(0xFF1A1C19)

val theme_one_light_surfaceVariant = Color(0xFFDDE4DA)

val theme_one_light_onSurfaceVariant = Color(0xFF414941)

val theme_one_light_outline = Color(0xFF727971)

val theme_one_dark_primary = Color(0xFF5ADF86)

val theme_one_dark_onPrimary = Color(0xFF003917)

val theme_one_dark_primaryContainer = Color(0xFF005224)

val theme_one_dark_onPrimaryContainer = Color(0xFF78FC9F)

val theme_one_dark_secondary = Color(0xFFB7CCB7)

val theme_one_dark_onSecondary = Color(0xFF233426)

val theme_one_dark_secondaryContainer = Color(0xFF384B3B)

val theme_one_dark_onSecondaryContainer = Color(0xFFD3E8D3)

val theme_one_dark_error = Color(0xFFFFB4A9)

val theme_one_dark_errorContainer = Color(0xFF930006)

val theme_one_dark_onError = Color(0xFF680003)

val theme_one_dark_onErrorContainer = Color(0xFFFFDAD4)

val theme_one_dark_background = Color(0xFF1A1C19)

val theme_one_dark_onBackground = Color(0xFFE2E3DE)

val theme_one_dark_surface = Color(0xFF1A1C19)

val theme_one_dark_onSurface = Color(0xFFE2E3DE)

val theme_one_dark_surfaceVariant = Color(0xFF414941)

val theme_one_dark_onSurfaceVariant = Color(0xFFC1C9BF)

val theme_one_dark_outline = Color(0xFF8B938A)


/**
 * Each of these is declared once, with no Light or Dark partner and no palette prefix beyond ZS.
 */
val ZSSnackbarActionColor = Color(0xFFFF9200)
val ZSCheckBoxBorderColor = Color(0xFF8C8C8C)
val ZSCheckBoxUnCheckedBgColor = Color(0xFFFFFFFF)
val ZSSwitchUnCheckedThumbColorEnabled = Color(0xFFFFFFFF)
/**
 * The disabled unchecked thumb is an opaque grey, and the enabled one is opaque white. The
 * unchecked track (0xFF898989) is a slightly darker grey than the disabled thumb.
 */
val ZSSwitchUnCheckedThumbColorDisabled = Color(0xFF8D8D8D)
val ZSSwitchUnCheckedTrackColor = Color(0xFF898989)
