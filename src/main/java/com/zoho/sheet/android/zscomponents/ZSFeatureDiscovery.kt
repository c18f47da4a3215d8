package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import com.zoho.sheet.android.zscomponents.animation.ZSRippleAnimation
import kotlin.math.roundToInt

/**
 *
 * @param displayDescAboveAnchor whether to display description above/below the [offset] anchor
 * @param offset Offset where pointer will be placed from top left of parent's current composable
 * @param title label text
 * @param titleAlignment alignment of title and description: 0 - start, 1 - end, otherwise centre
 * @param description descriptive text
 * @param contentSize size of the anchored item
 * @param animate whether [itemContent] is wrapped in a ripple animation
 * @param itemContent content shown at the anchor
 */
@Composable
fun ZSFeatureDiscoveryItem(
    modifier: Modifier = Modifier,
    displayDescAboveAnchor: Boolean = true,
    title: String,
    titleAlignment: Int,
    description: String,
    offset: IntOffset,
    contentSize: DpSize = DpSize(AnimatorSize, AnimatorSize),
    animate: Boolean = true,
    itemContent: @Composable () -> Unit,
    actionLayout: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    //top left corner of the anchored item, so that it is centred on offset
    val updatedOffset by remember(offset, contentSize, localDensity) {
        // Recomputed whenever offset, contentSize or density changes.
        // Example: offset (500, 800) with a 160dp item at density 2 gives (340, 640).
        mutableStateOf(
            offset.copy(
                x = offset.x - localDensity.run { (contentSize.width / 2).roundToPx() },
                y = offset.y - localDensity.run { (contentSize.height / 2).roundToPx() }
            )
        )
    }
    Column (
        modifier = Modifier
            .offset { updatedOffset }
            .fillMaxWidth()
            .wrapContentHeight()) {
        // The pointer is laid out before the item here, so the item starts PointerHeight (about
        // 17.32dp) below updatedOffset. The -4dp shift moves only the drawing up toward the
        // description, not the item.
        if (displayDescAboveAnchor){
            // 10dp is half of PointerSideLength, which centres the triangle over the item.
            ArrowHeadPointer(isPointedDown = true,
                offset = DpOffset(contentSize.width / 2 - 10.dp, (-4).dp))
            if(animate){
                // The ripple matches contentSize, and only it receives
                // the caller's modifier.
                ZSRippleAnimation(
                    Color.White,
                    RoundedCornerShape(30),
                    contentSize,
                    modifier
                ) {
                    itemContent()
                }
            }else{
                itemContent()
            }
        }else{
            if(animate){
                ZSRippleAnimation(
                    Color.White,
                    RoundedCornerShape(30),
                    contentSize,
                    modifier
                ) {
                    itemContent()
                }
            }else{
                itemContent()
            }
            // Drawn after the item, so it sits between the item and the description box below.
            ArrowHeadPointer(isPointedDown = false,
                offset = DpOffset(contentSize.width / 2 - 10.dp, 4.dp))
        }
    }
    // The description's bottom edge goes to the column's top because offsetContentHeight is set.
    // Its x uses the unshifted offset, which is the item's centre.
    if (displayDescAboveAnchor) {
        PopupSubCompositionLayout(
            offset = Offset(
                x = offset.x.toFloat(),
                y = updatedOffset.y.toFloat()
            ),
            offsetContentHeight = true
        ) {
            Description(title = title, titleAlignment = titleAlignment, description = description, actionLayout = actionLayout)
        }
    } else {
        // Starts below both the item and the pointer: with a 160dp item, about 177.32dp under
        // updatedOffset. The pointer's +4dp shift makes it overlap the box.
        PopupSubCompositionLayout(
            offset = Offset(
                x = offset.x.toFloat(),
                y = updatedOffset.y + localDensity.run { (contentSize.height + PointerHeight).toPx() }
            )
        ) {
            Description(title = title, titleAlignment = titleAlignment, description = description, actionLayout = actionLayout)
        }
    }
}

@Composable
fun ZSFeatureDiscoveryItemWithImage(
    title: String,
    titleAlignment: Int,
    description: String,
    itemContent: @Composable () -> Unit,
    actionLayout: @Composable () -> Unit,
) {
    val localDensity = LocalDensity.current

    // CustomImageLayout places children by index as image, pointer, then description, so keep this
    // order.
    CustomImageLayout(modifier = Modifier, content = {
        itemContent()
        ArrowHeadPointer(isPointedDown = false, offset = DpOffset(0.dp, 0.dp))
        Description(title = title, titleAlignment = titleAlignment, description = description, actionLayout = actionLayout)
    })
}

/**
 * @param isPointedDown true - points down
 *                      false - points up
 */
@Composable
private fun ArrowHeadPointer(isPointedDown : Boolean, offset: DpOffset) {
    // The drawing area is exactly PointerSideLength by PointerHeight, 20dp by about 17.32dp.
    Canvas(
        modifier = Modifier
            .offset(offset.x, offset.y)
            .requiredSize(PointerSideLength, PointerHeight)
    ) {
        // length of the side of the equilateral triangle
        val sideLengthPx = PointerSideLength.toPx()
        val pointerHeightPx = PointerHeight.toPx()

        // Pointing down: base along the top edge, tip at the bottom centre.
        val path = if (isPointedDown) {
            Path().apply {
                moveTo(0f, 0f)
                lineTo(sideLengthPx, 0f)
                lineTo(sideLengthPx/2, pointerHeightPx)
                lineTo(0f, 0f)
            }
        } else {
            // Pointing up: tip at the top centre, base along the bottom edge.
            Path().apply {
                moveTo(sideLengthPx/2, 0f)
                lineTo(sideLengthPx, pointerHeightPx)
                lineTo(0f, pointerHeightPx)
                lineTo(sideLengthPx/2, 0f)
            }
        }
        path.close()
        drawIntoCanvas { canvas ->
            canvas.drawOutline(
                outline = Outline.Generic(path),
                paint = Paint().apply {
                    color = Color.White
                    //rounds the corners of the triangle
                    pathEffect = PathEffect.cornerPathEffect(4.dp.toPx())
                }
            )
        }
    }
}

@Composable
fun CustomImageLayout(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurable, constraints ->
        val placeable = measurable.map { item -> item.measure(constraints) }

        // The layout fills the maximum size, so both constraints must be bounded.
        val allottedLayoutWidth = constraints.maxWidth
        val allottedLayoutHeight = constraints.maxHeight

        layout(width = allottedLayoutWidth, height = allottedLayoutHeight) {
            var yPosition = 0

            // Children are matched to placeable[0..2] by identity, and any beyond the third are
            // measured but never placed. yPosition accumulates, so the order of the branches
            // matters.
            placeable.forEach { item ->
                when (item) {
                    placeable[0] -> {
                        //Image -> On top
                        yPosition = (allottedLayoutHeight * 0.4 - item.height / 2).roundToInt()
                        item.place(
                            x = (allottedLayoutWidth - item.width) / 2,
                            y = yPosition
                        )
                    }

                    placeable[1] -> {
                        //Pointer -> below the image
                        yPosition += placeable[0].height + 4.dp.roundToPx()
                        item.place(
                            x = (allottedLayoutWidth - item.width) / 2,
                            y = yPosition
                        )
                    }

                    placeable[2] -> {
                        //Description -> below the pointer
                        yPosition += placeable[1].height - 4.dp.roundToPx()
                        item.place(
                            x = (allottedLayoutWidth - item.width) / 2,
                            y = yPosition
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Description(
    title: String,
    titleAlignment: Int,
    description: String,
    actionLayout: @Composable () -> Unit
) {
    /*
    parent modifier for Description layout
     1) background defines box color
     2) corner shape defines roundness
     3) padding define padding from each side
     */
    val alignmentDerivedBy = when (titleAlignment) {
        0 -> Alignment.Start //Left align
        1 -> Alignment.End //Right align
        else -> Alignment.CenterHorizontally //Center align
    }
    Column(
        modifier = Modifier
            .width(280.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 21.dp),
            horizontalAlignment = alignmentDerivedBy) {
        //Title
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .background(Color.White)
                .padding(end = 8.dp),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )

        //Description -> alignment is based on the titleAlignment
        Text(
            text = description,
            modifier = Modifier
                .padding(top = 10.dp)
                .background(Color.White)
                .padding(end = 8.dp),
            color = Color.Black.copy(alpha = 0.76f),
            fontWeight = FontWeight.Normal,
            textAlign = when (titleAlignment) {
                // As with the column alignment, any value other than 0 or 1 centres the text.
                0 -> TextAlign.Start
                1 -> TextAlign.End
                2 -> TextAlign.Center
                else -> TextAlign.Center
            },
            style = MaterialTheme.typography.labelSmall.copy(lineHeight = 18.sp)
        )
    }
}

val LinePointerHeight = 24.dp
val PointerRadius = 6.dp

val PointerLineWidth = 2.dp

/**
 * Default size of the anchored item and of the ripple.
 */
private val AnimatorSize = 160.dp

private val PointerSideLength = 20.dp

//height of an equilateral triangle with side PointerSideLength
private val PointerHeight = (PointerSideLength.value * 1.732 / 2).toFloat().dp

@Composable
private fun LinePointer(isPointedDown: Boolean) {
    if (isPointedDown) {
        // The line spans 0 to 24dp and the circle, centred at 30dp, fills 24 to 36dp, so the two
        // touch.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
        ) {
            //line's width and height
            val lineSize = Size(PointerLineWidth.toPx(), LinePointerHeight.toPx())

            drawRoundRect(
                color = Color.White, topLeft = Offset(
                    (this.size.width / 2) - (PointerLineWidth / 2).toPx(),
                    0f
                ), size = lineSize,
                cornerRadius = CornerRadius(10f)
            )

            //circle below the line
            drawCircle(
                color = Color.White,
                radius = PointerRadius.toPx(),
                center = Offset(
                    (this.size.width / 2),
                    (LinePointerHeight + PointerRadius).toPx()
                )
            )
        }
    } else {
        // The circle is centred on the top edge, so its upper half is drawn above the canvas. The
        // line starts at its bottom edge, 6dp down.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
        ) {
            //line's width and height
            val lineSize = Size(PointerLineWidth.toPx(), LinePointerHeight.toPx())

            //line starts below the circle
            drawRoundRect(
                color = Color.White, topLeft = Offset(
                    (this.size.width / 2) - (PointerLineWidth / 2).toPx(),
                    PointerRadius.toPx()
                ), size = lineSize,
                cornerRadius = CornerRadius(10f)
            )

            drawCircle(
                color = Color.White,
                radius = PointerRadius.toPx(),
                center = Offset(
                    (this.size.width / 2),
                    0f
                )
            )
        }
    }
}

@Composable
private fun PopupSubCompositionLayout(
    //to place text relative to screen instead of component
    offset: Offset,
    offsetContentHeight: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Takes the whole maxWidth and maxHeight so the content can be placed anywhere in the parent.
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        val popupKey = "PopupContent"

        val contentPlaceables = subcompose(slotId = popupKey) {
            content()
        }.map { measurable ->
            measurable.measure(constraints)
        }
        //largest width and height among the placeables
        val maxSubcomposeSize = contentPlaceables.fold(IntSize.Zero) { max, curr ->
            IntSize(
                width = Math.max(max.width, curr.width),
                height = Math.max(max.height, curr.height)
            )
        }

        // Above the anchor, the box's bottom edge lands on offset.y.
        val placableYPosForOffsetAbsolute = if (offsetContentHeight) {
            //to get top left corner point of the descriptionBox present above the anchor
            offset.round().y - maxSubcomposeSize.height
        } else {
            offset.round().y
        }

        // Only the bottom edge is clamped into the layout; the top is not.
        val placableYPosForGivenOffset = minOf(
            placableYPosForOffsetAbsolute,
            layoutHeight - maxSubcomposeSize.height
        )

        /*
        * centre the sub layout in the parent layout when it fits around the offset,
        * otherwise keep it within 12.dp of the parent's edges
        */
        val placableXPosForGivenOffset =
            if (offset.round().x - maxSubcomposeSize.width / 2 > 12.dp.toPx() &&
                offset.round().x + maxSubcomposeSize.width / 2 < layoutWidth - 12.dp.roundToPx()
            ) {
                (layoutWidth - maxSubcomposeSize.width) / 2
            } else {
                (offset.round().x - maxSubcomposeSize.width / 2).coerceIn(
                    12.dp.roundToPx(),
                    maxOf(12.dp.roundToPx(), layoutWidth - maxSubcomposeSize.width - 12.dp.roundToPx())
                )
            }

        // Outside the centring case, x is the anchor minus half the box width, kept 12dp from both
        // edges. Example at density 2: layout 1080px, box 560px and 12dp = 24px, so x = 100
        // becomes 24. When the layout is narrower than the box plus 24dp, x stays 12dp from the start.
        val position = IntOffset(placableXPosForGivenOffset, placableYPosForGivenOffset)

        layout(layoutWidth, layoutHeight) {
            // Every child goes to the same position, so several children overlap.
            contentPlaceables.forEach { placeable ->
                placeable.place(position)
            }
        }
    }
}
