/*
 * Holds a quadrant's pixel size and container offset, both defaulting to zero.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

data class ZSQuadrantDimen(
    val size: Size = Size.Zero,
    val containerOffset: Offset = Offset.Zero
)
