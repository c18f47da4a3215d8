/*
 * Two Compose modifiers that draw on top of or behind a composable's content.
 * customRoundedRectangleBorder converts its Dp sizes to pixels inside the draw scope and hands
 * them to four private DrawScope helpers. Each helper builds one closed Path and fills it, so
 * every border is a solid band lying inside the layout bounds rather than a stroked line. The side
 * strips are shortened to meet the corner arcs of the top and bottom bands. shadowBorder instead
 * paints a blurred rounded rectangle that reaches past the bounds, and then draws the content over
 * it.
 */
package com.zoho.sheet.android.zscomponents

import android.graphics.BlurMaskFilter
import android.graphics.Paint

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each visible edge is a filled band strokeWidth thick, drawn inward from the bounds. A rounded
 * corner's outer arc has radius cornerRadius + strokeWidth and its inner arc has radius
 * cornerRadius, so the inner edge keeps the requested radius.
 */
fun Modifier.customRoundedRectangleBorder(
    topCornerRadius: Dp,
    bottomCornerRadius: Dp,
    strokeWidth: Dp,
    color: Color,
    isStartBorderVisible: Boolean = true,
    isEndBorderVisible: Boolean = true,
    isTopBorderVisible: Boolean = true,
    isBottomBorderVisible: Boolean = true
): Modifier = composed {
    this.then(
        drawWithCache {
            // With no edge visible, only the content is drawn and no paths are built.
            if (isTopBorderVisible || isBottomBorderVisible || isStartBorderVisible || isEndBorderVisible) {
                onDrawWithContent {
                    // The content is drawn first so that the borders are painted over it.
                    drawContent()
                    if (isTopBorderVisible) {
                        // roundToPx returns whole pixels, so a stroke of 1.5px becomes 2px and the
                        // bands line up with each other.
                        val strokeWidthPx = strokeWidth.roundToPx().toFloat()
                        val topCornerRadiusPx = topCornerRadius.roundToPx().toFloat()
                        drawTopBorder(
                            strokeWidth = strokeWidthPx,
                            cornerRadius = topCornerRadiusPx,
                            color = color
                        )
                    }
                    if (isBottomBorderVisible) {
                        val strokeWidthPx = strokeWidth.roundToPx().toFloat()
                        val bottomCornerRadiusPx = bottomCornerRadius.roundToPx().toFloat()
                        drawBottomBorder(
                            strokeWidth = strokeWidthPx,
                            cornerRadius = bottomCornerRadiusPx,
                            color = color
                        )
                    }
                    // Side borders only leave room for a corner where the adjoining border is drawn
                    if (isStartBorderVisible) {
                        val strokeWidthPx = strokeWidth.roundToPx().toFloat()
                        // For example, with the top shown, a radius of 16px and a stroke of 2px,
                        // the strip starts at y = 18, where the top band's outer arc ends. With
                        // the top hidden it runs from y = 0.
                        val topStartCornerRadiusPx = if (isTopBorderVisible) topCornerRadius.roundToPx().toFloat() else 0f
                        val bottomStartCornerRadiusPx = if (isBottomBorderVisible) bottomCornerRadius.roundToPx().toFloat() else 0f

                        drawStartBorder(
                            strokeWidth = strokeWidthPx,
                            topStartCornerRadius = topStartCornerRadiusPx,
                            bottomStartCornerRadius = bottomStartCornerRadiusPx,
                            color = color
                        )
                    }
                    if (isEndBorderVisible) {
                        val strokeWidthPx = strokeWidth.roundToPx().toFloat()
                        val topEndCornerRadiusPx = if (isTopBorderVisible) topCornerRadius.roundToPx().toFloat() else 0f
                        val bottomEndCornerRadiusPx = if (isBottomBorderVisible) bottomCornerRadius.roundToPx().toFloat() else 0f
                        drawEndBorder(
                            strokeWidth = strokeWidthPx,
                            topEndCornerRadius = topEndCornerRadiusPx,
                            bottomEndCornerRadius = bottomEndCornerRadiusPx,
                            color = color
                        )
                    }
                }
            } else {
                onDrawWithContent {
                    drawContent()
                }
            }
        }
    )
}

// Fills the top edge with its two rounded corners as a closed outline between the outer and inner arcs
private fun DrawScope.drawTopBorder(strokeWidth: Float, cornerRadius: Float,color: Color) {
    val path = Path().apply {
        moveTo(0f, cornerRadius+strokeWidth)
        // The outer edge is traced clockwise with positive sweeps and the inner edge is traced
        // back with negative sweeps. With width 100, r = 16 and s = 2, the outer edge goes from
        // (0,18) through (18,0) and (82,0) to (100,18).
        arcTo(Rect(0f, 0f, 2 * (cornerRadius+strokeWidth), 2 * (cornerRadius+strokeWidth)), 180f, 90f, false)
        lineTo(size.width - (cornerRadius+strokeWidth), 0f)
        arcTo(Rect(size.width - 2 * (cornerRadius+strokeWidth), 0f, size.width, 2 * (cornerRadius+strokeWidth)), 270f, 90f, false)
        // The path steps inward by the stroke width to begin the inner edge at (98,18).
        lineTo(size.width -strokeWidth, (cornerRadius+strokeWidth))
        // The inner right arc, of radius cornerRadius, sweeps from the right point up to the top,
        // ending at (82,2).
        arcTo(Rect(size.width - 2 * cornerRadius - strokeWidth, strokeWidth, size.width-strokeWidth, 2 * cornerRadius+strokeWidth)
            ,0f,-90f,false)
        lineTo(cornerRadius+strokeWidth,strokeWidth)
        // The inner left arc runs from (18,2) down to (2,18), leaving a 2px band between it and
        // the outer arc.
        arcTo(Rect(strokeWidth, strokeWidth, 2 * cornerRadius+strokeWidth, 2 * cornerRadius+strokeWidth),270f,-90f,false)
        lineTo( 0f, cornerRadius+strokeWidth)
        close()
    }
    drawPath(path = path,color = color   )
}

// Fills the bottom edge with its two rounded corners as a closed outline between the outer and inner arcs
private fun DrawScope.drawBottomBorder(strokeWidth: Float, cornerRadius: Float,color: Color) {
    val path = Path().apply {
        // This mirrors the top band. The outer bottom-left arc goes from (r+s, h) to (0, h−r−s).
        // The path then steps in to the inner edge and crosses along y = h − s.
        moveTo(cornerRadius+strokeWidth, size.height)
        arcTo(Rect(0f, size.height-2 * (cornerRadius+strokeWidth), 2 * (cornerRadius+strokeWidth), size.height), 90f, 90f, false)
        lineTo(strokeWidth, size.height - (cornerRadius+strokeWidth))
        // The inner arc's bounding square is offset by strokeWidth on its left and bottom, so its
        // radius is cornerRadius.
        arcTo(Rect(strokeWidth, size.height - strokeWidth - (2 * cornerRadius), 2 * cornerRadius + strokeWidth, size.height - strokeWidth), 180f, -90f, false)
        lineTo(size.width - (strokeWidth + cornerRadius), size.height - strokeWidth)
        arcTo(Rect(size.width - (2 * cornerRadius) - strokeWidth, size.height - (2 * cornerRadius) - strokeWidth, size.width - strokeWidth, size.height - strokeWidth), 90f, -90f, false)
        lineTo(size.width, size.height - (cornerRadius+strokeWidth))
        // The outer bottom-right arc returns from the right edge down to the bottom, meeting the
        // starting point of the path.
        arcTo(Rect(size.width-2*(cornerRadius+strokeWidth),size.height-2*(cornerRadius+strokeWidth),size.width,size.height),0f,90f,false)
        lineTo(cornerRadius+strokeWidth,size.height)
        close()
    }
    drawPath(path = path, color =color)
}

private fun DrawScope.drawStartBorder(strokeWidth: Float, topStartCornerRadius: Float, bottomStartCornerRadius: Float,color: Color) {
    val path = Path().apply {
        // This is a rectangle from x = 0 to strokeWidth. With height 60, a bottom radius of 16 and
        // a stroke of 2, it ends at y = 42. A zero radius lets it reach the full edge.
        moveTo(0f, if (bottomStartCornerRadius > 0) size.height - (bottomStartCornerRadius + strokeWidth) else size.height)
        lineTo(0f, if (topStartCornerRadius > 0) topStartCornerRadius+strokeWidth else 0f)
        lineTo(strokeWidth, if (topStartCornerRadius > 0) topStartCornerRadius+strokeWidth else 0f)
        lineTo(strokeWidth, if (bottomStartCornerRadius > 0) size.height - (bottomStartCornerRadius + strokeWidth) else size.height)
        lineTo(0f, if (bottomStartCornerRadius > 0) size.height - (bottomStartCornerRadius + strokeWidth) else size.height)
        close()
    }
    drawPath(path = path, color = color)
}

private fun DrawScope.drawEndBorder(strokeWidth: Float, topEndCornerRadius: Float, bottomEndCornerRadius: Float,color: Color) {
    val path = Path().apply {
        // This is the same rectangle mirrored onto x = width − strokeWidth through width.
        moveTo(size.width - strokeWidth, if (bottomEndCornerRadius > 0) size.height - (bottomEndCornerRadius + strokeWidth) else size.height)
        lineTo(size.width - strokeWidth, if (topEndCornerRadius > 0) topEndCornerRadius+strokeWidth else 0f)
        lineTo(size.width, if (topEndCornerRadius > 0) topEndCornerRadius+strokeWidth else 0f)
        lineTo(size.width, if (bottomEndCornerRadius > 0) size.height - (bottomEndCornerRadius + strokeWidth) else size.height)
        lineTo(size.width - strokeWidth, if (bottomEndCornerRadius > 0) size.height - (bottomEndCornerRadius + strokeWidth) else size.height)
        close()
    }
    drawPath(path = path, color = color)
}

/**
 * A blurred shadow that extends shadowWidth past each side, with corners rounded by radius + 1dp.
 */
fun Modifier.shadowBorder(
    radius: Dp,
    shadowWidth: Dp = 2.dp,
    color: Color
): Modifier = composed {
    // This value is recomputed whenever radius changes, because remember is keyed on it. Adding 1dp keeps
    // the blur radius positive when radius is 0.
    val cornerRadius = remember(radius) { radius + 1.dp }

    // drawWithCache builds the Paint and its filter once per cache pass instead of on every frame.
    this then drawWithCache {
        // A framework Paint is used so that BlurMaskFilter can be applied when drawing through the
        // native canvas.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = color.toArgb()
        // The blur radius equals the corner radius. For example, a radius of 4dp at density 2
        // gives 5dp, which is 10px of blur and 10px of rounding.
        paint.maskFilter = BlurMaskFilter(cornerRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        onDrawWithContent {
            // Blurred rounded rectangle drawn beyond the bounds, behind the content
            drawIntoCanvas { it.nativeCanvas.drawRoundRect(
                -shadowWidth.toPx(),
                -shadowWidth.toPx(),
                this.size.width + shadowWidth.toPx(),
                this.size.height + shadowWidth.toPx(),
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint
                ) }
            // The content covers the shadow's interior, so only the halo beyond the bounds stays
            // visible. With a shadowWidth of 2dp at density 2, that halo reaches 4px on each side.
            drawContent()
        }
    }
}
