/*
 * Defines fixed colour constants for Compose UI, each written as an ARGB hex value with alpha in
 * the top byte, then red, green and blue.
 */
package com.zoho.sheet.android.reader.feature.ui.theme

import androidx.compose.ui.graphics.Color

val ZSOutlineLight = Color(0xFFE1E1E1)
val ZSGreenLight = Color(0xFF36A55D)
val ZSErrorRed = Color(0xFFE7484D)
val ZsGreen = Color(0xFF36A55D)
/**
 * Alpha byte 0xDE is 222 of 255, so this black draws at about 87% opacity.
 */
val ZSTextColorLight = Color(0xDE000000)
val ZSProgressBarColor = Color(0xff2F9B5A)
val SheetTabDividerColor = Color(0xFFE3E3E3)
val HomeViewTabDividerColor = Color(0xFFE2E2E3)
val IconColorTint = Color(0xff444444)
val ToolbarIconTintLight = Color(0xff444444)
val ToolbarIconTintDark = Color(0xFFFFFFFF)
val CommentsResolvedTextColor = Color(0xff0D6DDC)
val CommentsReopenedTextColor = Color(0xffF94044)

val HrefIconTintLight = Color(0xff1D3FFD)
val HrefIconTintDark = Color(0xff4B7EF6)
val ZSWhite = Color (0xFFFFFFFF)
