/*
 * Draws a selection frame on one Compose Canvas sized to the selection, using offsets and
 * visibility flags read from a ZSOleSelectionProperty. Every pixel measure is converted once from
 * dp and remembered, then the Canvas paints in layers: thin white strips for each visible edge,
 * the green edge bars over them, white-ringed green dots at the four corners, and white-ringed
 * green pills at the four edge midpoints. Later draw calls paint over earlier ones, so this order
 * decides which colour shows where shapes overlap.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.reader.feature.ui.theme.ZSGreenLight
import com.zoho.sheet.android.utils.ZSLogger

/**
 * All geometry in property is in pixels. Each edge and each handle is drawn only when its own flag
 * is set, so any mix can be shown. With every flag false, the Canvas still takes up the selection
 * size but paints nothing.
 */
@Composable
fun ZSOleSelectionFrame(property: ZSOleSelectionProperty) {

    // Density turns the dp sizes below into pixels, so the frame keeps its on-screen size across
    // screens.
    val density = LocalDensity.current

    // Pixel depth of each green edge bar. It also pushes the white strips inward and centres the
    // corner dots. At density 2.0 it is 4px.
    val borderThickness = remember {
        with(density) {
            2.dp.toPx()
        }
    }

    val whiteStrokeSize = remember {
        with(density) {
            0.8f.dp.toPx()
        }
    }

    // Radius of the green corner dots. The white circle behind each dot is 3px larger, so at
    // density 2.0 it is 8px inside 11px, which shows as a 3px outline.
    val radius = remember {
        with(density) {
            4.dp.toPx()
        }
    }

    val rectHandlerCornerRadius = remember {
        with(density) {
            4.dp.toPx()
        }
    }

    // Outer size of the top and bottom mid handles, wider than tall. The left and right handles
    // use the same numbers turned on their side.
    val horizontalRectHandlerSize = remember {
        with(density) {
            Size(20.dp.toPx(), 8.dp.toPx())
        }
    }

    val verticalRectHandlerSize = remember {
        with(density) {
            Size(8.dp.toPx(), 20.dp.toPx())
        }
    }

    // Inner green pill for the top and bottom handles, 6px smaller on each axis than the white
    // pill. The 6px and the 3px shift below are raw pixels, not dp, so the white rim stays 3px on
    // every screen. At density 3.0 the outer pill is 60x24px and the green one is 54x18px, drawn
    // at (3,3) inside it.
    val rectHandlerSize1 = remember {
        Size(
            width = horizontalRectHandlerSize.width - 6f,
            height = horizontalRectHandlerSize.height - 6f
        )
    }

    val verticalRectHandlerSize1 = remember {
        Size(
            width = verticalRectHandlerSize.width - 6f,
            height = verticalRectHandlerSize.height - 6f
        )
    }

    // Shift that centres the smaller green pill in its white pill: half of the 6px size cut on
    // each axis.
    val rectHandlerOffset = remember {
        Offset(3f, 3f)
    }

    // Writes the selection size to the debug log on every recomposition of this frame.
    ZSLogger.LOGD("ChartCheck","selection width and height : ${property.selectionWidth} ${property.selectionHeight} ")
    // The pixel selection size is converted back to dp here, so the draw area is selectionWidth by
    // selectionHeight pixels.
    Canvas(
        modifier = Modifier
            .width(with(density) { property.selectionWidth.toDp() })
            .height(with(density) { property.selectionHeight.toDp() })
    ) {

        // White strips go first so the green bars painted later cover any overlap. The top strip
        // starts one border thickness below the top offset, lying just under the green top bar. It
        // is selectionWidth plus one thickness long, matching that bar.
        if (property.isTopBorderVisible) {
            drawRect(
                Color.White,
                topLeft = property.topLeftOffset + Offset(0f, borderThickness),
                size = Size(
                    property.selectionWidth + borderThickness,
                    whiteStrokeSize
                )
            )
        }

        // The left strip starts one border thickness right of the top-left offset, just inside the
        // green left bar.
        if (property.isLeftBorderVisible) {
            drawRect(
                Color.White,
                topLeft = property.topLeftOffset + Offset(borderThickness, 0f),
                size = Size(
                    whiteStrokeSize,
                    property.selectionHeight + borderThickness
                )
            )
        }

        // The bottom and right strips shift the other way, by their own thickness above the bottom
        // offset or left of the right offset. This way they end flush against the inner side of
        // the green bar that starts at that offset.
        if (property.isBottomBorderVisible) {
            drawRect(
                Color.White,
                topLeft = Offset(
                    property.bottomLeftOffset.x,
                    property.bottomLeftOffset.y - whiteStrokeSize
                ),
                size = Size(
                    property.selectionWidth + borderThickness,
                    whiteStrokeSize
                )
            )
        }

        if (property.isRightBorderVisible) {
            drawRect(
                Color.White,
                topLeft = Offset(
                    property.topRightOffset.x - whiteStrokeSize,
                    property.topRightOffset.y
                ),
                size = Size(
                    whiteStrokeSize,
                    property.selectionHeight + borderThickness
                )
            )
        }

        // Green bars start at the offsets themselves. Each is one border thickness deep and
        // selection length plus one thickness long, so bars that meet both cover their shared
        // corner square.
        if (property.isTopBorderVisible) {
            drawRect(
                ZSGreenLight,
                topLeft = property.topLeftOffset,
                size = Size(
                    property.selectionWidth + borderThickness,
                    borderThickness
                )
            )
        }

        if (property.isLeftBorderVisible) {
            drawRect(
                ZSGreenLight,
                topLeft = property.topLeftOffset,
                size = Size(
                    borderThickness,
                    property.selectionHeight + borderThickness
                )
            )
        }

        if (property.isBottomBorderVisible) {
            drawRect(
                ZSGreenLight,
                topLeft = property.bottomLeftOffset,
                size = Size(
                    property.selectionWidth + borderThickness,
                    borderThickness
                )

            )
        }

        if (property.isRightBorderVisible) {
            drawRect(
                ZSGreenLight,
                topLeft = property.topRightOffset,
                size = Size(
                    borderThickness,
                    property.selectionHeight + borderThickness
                )
            )
        }

        // Each corner dot is a white circle 3px wider than a green circle at the same centre. The
        // centre is the offset plus half a border thickness on both axes, which is the middle of
        // the bar's thickness at that offset. At 4px thickness, that is the offset plus (2,2).
        if (property.isTopLeftHandlerVisible) {
            val rad = radius
            drawCircle(
                Color.White,
                radius = rad + 3f,
                center = property.topLeftOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )

            drawCircle(
                ZSGreenLight,
                radius = rad,
                center = property.topLeftOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )
        }

        // Same dot for the bottom-left corner, centred from bottomLeftOffset.
        if (property.isBottomLeftHandlerVisible) {
            val rad = radius
            drawCircle(
                Color.White,
                radius = rad + 3f,
                center = property.bottomLeftOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )

            drawCircle(
                ZSGreenLight,
                radius = rad,
                center = property.bottomLeftOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )
        }

        if (property.isTopRightHandlerVisible) {
            val rad = radius
            drawCircle(
                Color.White,
                radius = rad + 3f,
                center = property.topRightOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )

            drawCircle(
                ZSGreenLight,
                radius = rad,
                center = property.topRightOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )
        }

        if (property.isBottomRightHandlerVisible) {
            val rad = radius
            drawCircle(
                Color.White,
                radius = rad + 3f,
                center = property.bottomRightOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )

            drawCircle(
                ZSGreenLight,
                radius = rad,
                center = property.bottomRightOffset + Offset(
                    (borderThickness) / 2,
                    (borderThickness) / 2
                )
            )
        }

        // Each mid handle's offset is the top-left corner of its white pill, not its centre. The
        // green pill is drawn after it, inset by rectHandlerOffset.
        if (property.isTopMidHandlerVisible) {
            drawRoundRect(
                Color.White,
                topLeft = property.topMidOffset,
                size = horizontalRectHandlerSize,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )

            drawRoundRect(
                ZSGreenLight,
                topLeft = property.topMidOffset + rectHandlerOffset,
                size = rectHandlerSize1,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )
        }

        // The left and right mid handles use the upright sizes: 8 by 20 dp outer, with a 6px
        // smaller inner pill.
        if (property.isLeftMidHandlerVisible) {
            drawRoundRect(
                Color.White,
                topLeft = property.leftMidOffset,
                size = verticalRectHandlerSize,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )

            drawRoundRect(
                ZSGreenLight,
                topLeft = property.leftMidOffset + rectHandlerOffset,
                size = verticalRectHandlerSize1,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )
        }

        if (property.isBottomMidHandlerVisible) {
            drawRoundRect(
                Color.White,
                topLeft = property.bottomMidOffset,
                size = horizontalRectHandlerSize,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )

            drawRoundRect(
                ZSGreenLight,
                topLeft = property.bottomMidOffset + rectHandlerOffset,
                size = rectHandlerSize1,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )
        }

        // Right mid handle, drawn the same way from rightMidOffset.
        if (property.isRightMidHandlerVisible) {
            drawRoundRect(
                Color.White,
                topLeft = property.rightMidOffset,
                size = verticalRectHandlerSize,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )

            drawRoundRect(
                ZSGreenLight,
                topLeft = property.rightMidOffset + rectHandlerOffset,
                size = verticalRectHandlerSize1,
                cornerRadius = CornerRadius(rectHandlerCornerRadius)
            )
        }
    }
}
