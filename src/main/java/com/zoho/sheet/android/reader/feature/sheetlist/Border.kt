/*
 * Holds the stroke width in Dp and the colour for one band of a tab border.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class Border(val strokeWidth: Dp, val color: Color)
