/*
 * Draws a blurred, filled rounded rectangle behind a composable's content as a soft border shadow,
 * for use as a cache-draw block. The Paint is built once each time the cache is rebuilt, and each
 * draw pass reuses it.
 */
package com.zoho.sheet.selectionmenu

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

internal class ShadowBorderDrawWithCache(private val color: Color, private val cornerRadius: Dp, private val shadowWidth: Dp) : Function1<CacheDrawScope, DrawResult> {
     override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        // The Paint is built outside onDrawWithContent so it is not recreated on every frame while
        // size and state stay unchanged.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = this@ShadowBorderDrawWithCache.color.toArgb()
            maskFilter = BlurMaskFilter(cornerRadius.run { cacheDrawScope.run { toPx() } }, BlurMaskFilter.Blur.NORMAL)
        }

        return cacheDrawScope.onDrawWithContent {
            // The rectangle extends shadowWidth past every edge; with a 100x40 px size and a 4 px
            // shadowWidth it spans from (-4,-4) to (104,44).
            drawContext.canvas.nativeCanvas.drawRoundRect(
                -shadowWidth.toPx(),
                -shadowWidth.toPx(),
                size.width + shadowWidth.toPx(),
                size.height + shadowWidth.toPx(),
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint
            )

            // The content is drawn after the rectangle so it sits on top of the shadow.
            drawContent()
        }
    }
}
