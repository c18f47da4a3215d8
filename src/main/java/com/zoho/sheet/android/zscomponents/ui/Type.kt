/*
 * Defines the Lato font family and the Material 3 Typography that both theme composables in
 * Theme.kt pass to MaterialTheme. Every style given here uses the Lato family at normal weight,
 * leaves background and alignment unspecified so the calling text decides them, and turns off
 * Android's extra font padding so text sits tight in its line box. Sizes fall step by step from
 * displayLarge at 20sp to labelSmall at 6sp, except that labelLarge at 9sp sits above bodySmall at
 * 8sp. headlineMedium and labelMedium are not given, so they keep the Typography defaults, with
 * the default font family and sizes rather than Lato.
 */
package com.zoho.sheet.android.zscomponents.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.sheet.android.zscomponents.R

/**
 * Holds only the regular face from the latoregular resource, so any bold, medium or italic text
 * asked of this family has no matching file of its own and is drawn from this single regular face.
 */
val FontFamilyLato = FontFamily(
    Font(R.font.latoregular)
)

/** Expand if needed **/
val ZSTypography = Typography(
    displayLarge = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    displayMedium = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize =19.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    displaySmall = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

     headlineLarge = TextStyle(
         fontFamily = FontFamilyLato,
         fontWeight = FontWeight.Normal,
         fontSize = 16.sp,
         background = Color.Unspecified,
         textAlign = TextAlign.Unspecified,
         platformStyle = PlatformTextStyle(includeFontPadding = false),
     ),

     headlineSmall = TextStyle(
         fontFamily = FontFamilyLato,
         fontWeight = FontWeight.Normal,
         fontSize = 15.sp,
         background = Color.Unspecified,
         textAlign = TextAlign.Unspecified,
         platformStyle = PlatformTextStyle(includeFontPadding = false),
     ),
    titleLarge = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    titleMedium = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    titleSmall = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    bodySmall = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 8.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    labelLarge = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 9.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    labelSmall = TextStyle(
        fontFamily = FontFamilyLato,
        fontWeight = FontWeight.Normal,
        fontSize = 6.sp,
        background = Color.Unspecified,
        textAlign = TextAlign.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
)
