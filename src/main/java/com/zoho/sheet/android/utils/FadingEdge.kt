/*
 * Paints fading gradients over the start and end edges of a composable after its content is drawn,
 * so the content seems to melt into a background color. Each edge is a full-size rect filled with
 * a clamped horizontal gradient, so only a band of the given length is actually tinted.
 */
package com.zoho.sheet.android.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default fade width used when callers pass no length.
 */
val fadingEdgeLength = 30.dp

@Composable
fun Modifier.horizontalFadingEdge(length: Dp = fadingEdgeLength, color:Color = MaterialTheme.colorScheme.background, visibleAtStart: Boolean = true, visibleAtEnd: Boolean = true) =
    drawWithCache {
        onDrawWithContent {
            // Content is drawn first so the gradients land on top of it instead of being hidden
            // beneath.
            drawContent()

            // With width 300px and length 90px the clamped gradient stays transparent over 0–210
            // and fades to the color over 210–300.
            if(visibleAtEnd)
                drawRect(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            color,
                        ),
                        size.width - length.toPx(),
                        size.width,
                        TileMode.Clamp
                    ),
                )

            // Mirror of the end fade: solid color at x=0, transparent from length onward.
            if(visibleAtStart)
                drawRect(
                    brush = Brush.horizontalGradient(
                        listOf(
                            color,
                            Color.Transparent,
                        ),
                        0f,
                        length.toPx(),
                        TileMode.Clamp
                    ),
                )
        }
}
