/*
 * Gives the sheet tab its silhouette as a Compose Shape with a generic Outline. createOutline
 * rebuilds the path on each call from the cornerRadius and strokeWidth fixed at construction.
 * Density and layoutDirection are not read, so both values must already be in pixels, and the path
 * is the same in either direction.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SheetTabShape(
    private val cornerRadius: Float,
    private val strokeWidth: Float
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = drawBorderPath(cornerRadius, size, strokeWidth)
        // Outline.Generic keeps the path as it is, since these corners are neither a rectangle nor
        // a uniform rounded rectangle.
        return Outline.Generic(path)
    }

    // Helper function to create the path
    private fun drawBorderPath(cornerRadius: Float, size: Size, strokeWidth : Float): Path {
        val path = Path()
        val width = size.width
        val height = size.height

        // The top spans the full width, with concave quarter arcs of radius cornerRadius centred
        // at (0, cornerRadius) and (width, cornerRadius). The body narrows to x = cornerRadius
        // through width - cornerRadius, and the bottom corners have radius cornerRadius -
        // strokeWidth. With cornerRadius 8 and strokeWidth 2, that radius is 6, the same as the
        // inner right corner of the bottom band.
        path.apply {
            // Start from left top
            reset()
            moveTo(0f, 0f)

            // Top-left corner
            arcTo(
                Rect(-cornerRadius, 0f, cornerRadius, cornerRadius * 2),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Left edge start
            lineTo(cornerRadius, height + strokeWidth - cornerRadius)

            // bottom left corner
            arcTo(
                Rect(
                    cornerRadius,
                    height - ((cornerRadius - strokeWidth) * 2),
                    cornerRadius + ((cornerRadius - strokeWidth) * 2),
                    height
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            // Bottom edge
            lineTo(width - (cornerRadius * 2), height)

            // bottom right corner
            arcTo(
                Rect(
                    width - cornerRadius - ((cornerRadius - strokeWidth) * 2),
                    height - ((cornerRadius - strokeWidth) * 2),
                    width - cornerRadius,
                    height
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )

            // Right edge
            lineTo(width - cornerRadius, cornerRadius)

            // top right corner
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


            // Returns along the top edge from (width, 0) to the origin, so close has nothing left
            // to add.
            lineTo(0f, 0f)
            close()
        }

        return path
    }
}
