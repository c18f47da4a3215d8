/*
 * Draws the outline of the active sheet tab behind its content as filled bands rather than stroked
 * lines. activeSheetTabBorder passes each supplied Border to one private helper. That helper
 * converts the Dp width to pixels, builds a closed Path between an outer edge and an inner edge
 * strokeWidth apart, and fills it with the border colour. The start and end bands run down the
 * sides and stop at height - cornerRadius + strokeWidth, which is exactly where the bottom band's
 * corner arcs begin. Together the bands follow the outline that SheetTabShape builds from the same
 * cornerRadius.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 *
 * Modifier function for creating custom sheet tab borders with rounded corners
 */
fun Modifier.activeSheetTabBorder(
    cornerRadius: Float,
    start: Border? = null,
    top: Border? = null,
    end: Border? = null,
    bottom: Border? = null
) = this.drawBehind {
    // Draw start (left) border
    start?.let {
        // Each band is drawn only when its Border is non-null, in the order start, end, bottom,
        // all against the same layout size.
        drawStartBorder(it, cornerRadius)
    }

    // Draw end (right) border
    end?.let {
        drawEndBorder(it, cornerRadius)
    }

    // Draw bottom border
    bottom?.let {
        drawBottomBorder(it, cornerRadius)
    }
}

private fun DrawScope.drawStartBorder(
    border: Border,
    cornerRadius: Float
) {
    // cornerRadius is taken as pixels already, while the width is converted here; an exact zero
    // width skips the band.
    val strokeWidth = border.strokeWidth.toPx()
    if (strokeWidth == 0f) return

    val path = Path()
    val height = size.height

    // The band is strokeWidth wide. It rises along x = cornerRadius - strokeWidth and follows an
    // inner quarter arc of radius cornerRadius - strokeWidth centred at (0, cornerRadius) up to
    // the top. It then comes back along the outer arc of radius cornerRadius to x = cornerRadius
    // and runs down. With cornerRadius 8 and width 2, the strip spans x 6 to 8 and the arcs have
    // radii 6 and 8, so the corner flares out to x = 0.
    path.apply {
        // Start at bottom left with stroke width
        moveTo(cornerRadius - strokeWidth, height - cornerRadius)
        // Because arcTo is called with forceMoveTo false, a straight segment joins this point to
        // the arc start at (cornerRadius - strokeWidth, cornerRadius).
        lineTo(cornerRadius - strokeWidth, cornerRadius + strokeWidth * 2)

        // Top left corner
        arcTo(
            Rect(
                -cornerRadius + strokeWidth,
                strokeWidth,
                cornerRadius - strokeWidth,
                cornerRadius + cornerRadius - strokeWidth
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )


        // Steps from the inner arc's end at (0, strokeWidth) up to the corner where the outer arc
        // starts at 270 degrees.
        lineTo(0f, 0f)
        arcTo(
            Rect(
                -cornerRadius,
                0f,
                cornerRadius,
                cornerRadius * 2
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Left side
        lineTo(cornerRadius, height - cornerRadius + strokeWidth)


        // Bottom edge
        lineTo(cornerRadius - strokeWidth, height - cornerRadius + strokeWidth)

        // Adds the short segment back up to the start point, strokeWidth above the band's lower
        // end.
        close()
    }

    // drawPath fills by default, so the band's thickness comes from the path shape and not from a
    // stroke style.
    drawPath(path, border.color)
}

private fun DrawScope.drawEndBorder(
    border: Border,
    cornerRadius: Float
) {
    val strokeWidth = border.strokeWidth.toPx()
    if (strokeWidth == 0f) return

    val path = Path()
    val width = size.width
    val height = size.height

    // Mirrors the start band about the right side. The strip spans x = width - cornerRadius to
    // width - cornerRadius + strokeWidth, and both arcs are centred at (width, cornerRadius). With
    // width 100, cornerRadius 8 and stroke 2, the strip covers x 92 to 94.
    path.apply {
        // Start at bottom with stroke width
        moveTo(width - cornerRadius, height + strokeWidth - cornerRadius)

        // Left side
        lineTo(width - cornerRadius, cornerRadius)

        // Top left corner
        arcTo(
            Rect(
                width - cornerRadius,
                0f,
                width + cornerRadius,
                cornerRadius * 2
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Top edge
        lineTo(width, strokeWidth)

        // Top right inner corner
        arcTo(
            Rect(
                width - (cornerRadius - strokeWidth),
                strokeWidth,
                width + (cornerRadius - strokeWidth),
                cornerRadius * 2 - strokeWidth
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // Right side
        lineTo(width - (cornerRadius - strokeWidth), height - (cornerRadius - strokeWidth))

        // Bottom edge
        lineTo(width - cornerRadius, height - (cornerRadius - strokeWidth))

        // The last point already equals the start point, so close adds no visible segment.
        close()
    }

    drawPath(path, border.color)
}

private fun DrawScope.drawBottomBorder(
    border: Border,
    cornerRadius: Float
) {
    val strokeWidth = border.strokeWidth.toPx()
    if (strokeWidth == 0f) return

    val path = Path()
    val width = size.width
    val height = size.height

    // The outer edge runs at y = height + strokeWidth with corner arcs of radius cornerRadius. The
    // inner edge runs at y = height with arcs of about cornerRadius - strokeWidth. Both edges
    // reach y = height - cornerRadius + strokeWidth at the corners, where the side bands end. Part
    // of the band therefore lies strokeWidth below the layout bounds.
    path.apply {
        // Start at left with stroke offset
        moveTo(cornerRadius + strokeWidth, height + (2 * strokeWidth))

        // Bottom left corner
        arcTo(
            Rect(
                cornerRadius - strokeWidth,
                height - (cornerRadius * 2) + strokeWidth,
                (cornerRadius + cornerRadius - strokeWidth) + cornerRadius,
                height + strokeWidth
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Crosses the stroke from the outer left arc's end to the inner edge at x = cornerRadius.
        lineTo(cornerRadius, height + strokeWidth - cornerRadius)

        // The box is 2·(cornerRadius - strokeWidth) wide but 2·cornerRadius - strokeWidth tall, so
        // this inner arc is slightly elliptical and ends at (2·cornerRadius - strokeWidth,
        // height).
        arcTo(
            Rect(
                cornerRadius,
                height - (cornerRadius * 2) + strokeWidth,
                cornerRadius + 2 * (cornerRadius - strokeWidth),
                height
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // Bottom edge
        lineTo(width - (cornerRadius * 2 - strokeWidth), height)

        // Centred at (width - 2·cornerRadius + strokeWidth, height - cornerRadius + strokeWidth)
        // with radius cornerRadius - strokeWidth. With width 100, height 40, cornerRadius 8 and
        // stroke 2, it runs from (86, 40) to (92, 34).
        arcTo(
            Rect(
                (width - cornerRadius) - 2 * (cornerRadius - strokeWidth),
                height - 2 * (cornerRadius - strokeWidth),
                width - cornerRadius,
                height
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // Crosses the stroke outward to the point where the end band stops.
        lineTo(width - (cornerRadius - strokeWidth), height - (cornerRadius - strokeWidth))

        // The outer right arc of radius cornerRadius shares the inner arc's centre and sweeps down
        // to y = height + strokeWidth.
        arcTo(
            Rect(
                width - ((cornerRadius - strokeWidth) + cornerRadius * 2),
                height + strokeWidth - (cornerRadius * 2),
                width - (cornerRadius - strokeWidth),
                height + strokeWidth
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // Runs the outer edge back to the left; close then adds the short segment to the start
        // point.
        lineTo(cornerRadius * 2 - strokeWidth, height + strokeWidth)

        close()
    }

    drawPath(path, border.color)
}
