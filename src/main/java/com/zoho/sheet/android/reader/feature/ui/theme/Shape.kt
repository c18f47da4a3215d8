/*
 * Declares rounded-corner shapes for bottom sheets, pop-ups and the Material theme.
 */
package com.zoho.sheet.android.reader.feature.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

// Only the top corners are rounded
val ZSDefaultBottomSheetShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp
)

val ZSDefaultPopUpShape = RoundedCornerShape(12.dp)

/**
 * Small and medium share a 4 dp radius, while large uses 0 dp, which gives square corners.
 */
val Shapes = Shapes (
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
