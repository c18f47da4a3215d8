/*
 * Shows tooltips as popups attached to wrapped content. A container composable tracks hover and
 * long press on a Box and, while a visibility flag is set, composes a Popup child anchored to that
 * Box. Each popup's position provider decides whether the bubble goes above or below the anchor
 * and writes that choice into state, and the popup content reads that state to put the triangular
 * pointer on the matching side. One pair of composables shows a plain text label on black, and the
 * other shows a "Published by" card with a views count; both use the same pointer drawing and
 * bottom margin.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as Text3
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

/**
 * Side of the pointer triangle and also its drawn width, so the pointer is 12dp wide and about
 * 10.39dp tall.
 */
private val PointerSideLength = 12.dp

// Height of an equilateral triangle with side PointerSideLength
private val PointerHeight = ((PointerSideLength.value * 1.732 / 2)).toFloat().dp

/**
 * Space kept clear at the window bottom; a popup whose lower edge would come closer than this to
 * the window bottom is flipped above the anchor.
 */
private val BottomMargin = 12.dp

/**
 * Draws the triangle that joins a bubble to its anchor, pointing down when the bubble sits above
 * the anchor and up when it sits below. The 2dp offset moves the triangle toward the bubble it is
 * stacked with, up when pointing down and down when pointing up, so its base overlaps the bubble's
 * edge. The corner path effect rounds the three tips by 3dp.
 */
@Composable
private fun ArrowHeadPointer(isPointedDown: Boolean, color: Color) {
    Canvas(modifier = Modifier
        .offset(y = if (isPointedDown) (-2).dp else 2.dp)
        .size(width = PointerSideLength, height = PointerHeight), onDraw = {
            val canvas = drawContext.canvas
            val width = PointerSideLength.toPx()
            val height = PointerHeight.toPx()
            val path = Path()
            if (isPointedDown) {
                // Down-pointing: the base runs along the top edge of the canvas and the tip is at
                // the bottom centre.
                path.moveTo(0f, 0f)
                path.lineTo(width, 0f)
                path.lineTo(width / 2, height)
                path.lineTo(0f, 0f)
            }
            else {
                // Up-pointing: the tip is at the top centre and the base runs along the bottom
                // edge.
                path.moveTo(width / 2, 0f)
                path.lineTo(width, height)
                path.lineTo(0f, height)
                path.lineTo(width / 2, 0f)
            }
            path.close()
            // Filled triangle with rounded corners
            val paint = Paint()
            paint.color = color
            paint.pathEffect = PathEffect.cornerPathEffect(3.dp.toPx())
            canvas.drawOutline(Outline.Generic(path), paint)
        })
}

/**
 * Card body for the published tooltip: a 310dp-wide row on the background colour with 6dp rounded
 * corners. The left column holds a label and the publisher name, and the right row holds the icon
 * and the views text. The pointer drawn next to it uses the same background colour, so the card
 * and the pointer read as one shape.
 */
@Composable
fun PublishedViewContainer(publishedBy: String, views: String, icon: Int) {
    Row(
        modifier = Modifier
            .width(310.dp)
            .wrapContentHeight()
            .background(color = MaterialTheme.colorScheme.background, shape = RoundedCornerShape(6.dp))
    ) {
        // weight(1f) gives this column all the width left after the icon row, so a long name wraps
        // here and the views count stays inside the 310dp card.
        Column(
            Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .weight(1f)
        ) {
            Text3(
                text = "Published by",
                modifier = Modifier.padding(bottom = 4.dp),
                letterSpacing = 0.2.em,
                style = MaterialTheme.typography.titleSmall.copy(color = MaterialTheme.colorScheme.onSurface)
            )
            Text3(
                text = publishedBy,
                modifier = Modifier,
                letterSpacing = 0.2.em,
                style = MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.colorScheme.onSurface)
            )
        }
        // Unweighted Row children are measured before weighted ones, so this row takes only the
        // width it needs and the name column gets the rest.
        Row(Modifier.wrapContentWidth().padding(start = 0.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
            )

            Text(
                modifier = Modifier.padding(start = 6.dp),
                text ="$views Views",
                style = MaterialTheme.typography.headlineLarge.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    letterSpacing = (-0.12).em
                )
            )
        }
    }
}

/**
 * Popup showing the published card with a pointer; the density read here converts BottomMargin to
 * pixels inside the position provider.
 */
@Composable
private fun ZSPublishedToolTip(publishedBy: String, views: String, icon: Int) {
    val density = LocalDensity.current
    var isPositionedAboveAnchor by remember { mutableStateOf(false) }
    // calculatePosition runs during popup layout, outside composition, and sets
    // isPositionedAboveAnchor as a side effect. Because that value is snapshot state, a change
    // recomposes the content below and moves the pointer to the other side.
    Popup(popupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            // Show above the anchor when there is no room below it
            isPositionedAboveAnchor =
                anchorBounds.center.y + popupContentSize.height > windowSize.height - density.run { BottomMargin.roundToPx() }
            // The popup is centred horizontally on the anchor. Example: a 2000px window at density
            // 3 gives a 36px margin; an anchor centred at y=1800 with a 300px popup gives 2100 >
            // 1964, so the popup ends at the anchor's top. An anchor centred at y=500 gives 800,
            // so the popup starts at y=500, the anchor's vertical centre.
            return if (isPositionedAboveAnchor) IntOffset(
                anchorBounds.center.x - popupContentSize.width / 2,
                anchorBounds.top - popupContentSize.height
            )
            else IntOffset(anchorBounds.center.x - popupContentSize.width / 2, anchorBounds.center.y)

        }
    }, properties = PopupProperties(
        clippingEnabled = true
    ), content = {
        if (isPositionedAboveAnchor) {
            // Above the anchor, the card comes first and then a down-pointing arrow, with a 4dp
            // shadow drawn around the column without clipping.
            Column(
                modifier = Modifier
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(6.dp), clip = false)
                    .wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PublishedViewContainer(publishedBy, views, icon)
                ArrowHeadPointer(isPointedDown = true, color = MaterialTheme.colorScheme.background)
            }
        } else {
            // Below the anchor, the arrow comes first, pointing up at the anchor, and then the
            // card.
            Column(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ArrowHeadPointer(isPointedDown = false, color = MaterialTheme.colorScheme.background)
                PublishedViewContainer(publishedBy, views, icon)
            }
        }
    })

}

/**
 * Wraps content in a Box that reacts to hover, click and long press, and overlays the published
 * tooltip while isToolTipVisible is true. Both modifiers share one interaction source, so
 * collectIsHoveredAsState sees the hover interactions that hoverable emits.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZSPublishedToolTipContainer(
    modifier: Modifier = Modifier,
    publishedBy: String, views: String, icon: Int,
    onClick: () -> Unit = { },
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    var isToolTipVisible by remember { mutableStateOf(false) }
    var isLongPressed by remember { mutableStateOf(false) }
    // Restarts whenever hover changes. Entering hover shows the tooltip after 200ms, and leaving
    // hover cancels any pending delay and hides it at once.
    LaunchedEffect(isHovered) {
        if (isHovered) {
            delay(200L)
            isToolTipVisible = true
        } else
            isToolTipVisible = false
    }
    // Keyed on both flags, so a long press or a hover change restarts it. It shows the tooltip at
    // once, then after 1000ms clears the long-press flag and hides the tooltip. Clearing the flag
    // restarts the effect again, and that run does nothing unless hover is still on. On hover,
    // this effect sets visibility before the 200ms delay above ends.
    LaunchedEffect(isLongPressed, isHovered) {
        if (isLongPressed || isHovered) {
            isToolTipVisible = true
            delay(1000L)
            isLongPressed = false
            isToolTipVisible = false
        }
    }

    // Keyed on Unit, so it is set up once; onDispose clears both flags when the container leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            isLongPressed = false
            isToolTipVisible = false
        }
    }
    // The Popup is composed as a child of this Box, so its anchor bounds are the Box's bounds. A
    // long press only sets isLongPressed, and taps go to onClick.
    Box(modifier = modifier
        .then(Modifier.pointerHoverIcon(PointerIcon.Default))
        .hoverable(interactionSource = interactionSource)
        .combinedClickable(interactionSource = interactionSource,
            indication = rememberRipple(),
            onLongClick = {
                isLongPressed = true
            },
            onClick = onClick),
        contentAlignment = Alignment.TopStart

    ) {
        content()
       // When the flag turns false, the popup leaves composition and closes.
       if (isToolTipVisible)
        ZSPublishedToolTip(publishedBy = publishedBy, views = views, icon = icon)
    }
}

/**
 * Plain-text tooltip: a white label on a black rounded bubble with 12dp horizontal and 4dp
 * vertical padding. It is placed by the same above-or-below rule as the published popup and uses a
 * black pointer to match the bubble.
 */
@Composable
private fun ZSToolTip(toolTipLabel: String) {
    val density = LocalDensity.current
    var isPositionedAboveAnchor by remember { mutableStateOf(false) }
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Show above the anchor when there is no room below it
                isPositionedAboveAnchor =
                    anchorBounds.center.y + popupContentSize.height > windowSize.height - density.run { BottomMargin.roundToPx() }
                return if (isPositionedAboveAnchor) IntOffset(
                    anchorBounds.center.x - popupContentSize.width / 2,
                    anchorBounds.top - popupContentSize.height
                )
                else IntOffset(anchorBounds.center.x - popupContentSize.width / 2, anchorBounds.center.y)

            }
        }, properties = PopupProperties(
            clippingEnabled = true
        ), content = {
            if (isPositionedAboveAnchor) {
                // Above the anchor, the label comes first and then the down-pointing arrow, which
                // overlaps the bubble's bottom edge.
                Column(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text3(
                        text = toolTipLabel,
                        modifier = Modifier
                            .background(
                                color = Color.Black,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(
                                start = 12.dp,
                                end = 12.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ),
                        color = Color.White,
                        letterSpacing = 0.2.em,
                        style = MaterialTheme.typography.titleMedium
                    )
                    ArrowHeadPointer(
                        isPointedDown = true,
                        color = Color.Black
                    )
                }
            } else {
                // Below the anchor, the up-pointing arrow comes first and then the label.
                Column(
                    modifier = Modifier
                        .wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ArrowHeadPointer(
                        isPointedDown = false,
                        color = Color.Black
                    )
                    Text3(
                        text = toolTipLabel,
                        modifier = Modifier
                            .background(
                                color = Color.Black,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(
                                start = 12.dp,
                                end = 12.dp,
                                top = 4.dp,
                                bottom = 4.dp
                            ),
                        color = Color.White,
                        letterSpacing = 0.2.em,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    )
}

/**
 * Same hover, long-press and disposal handling as ZSPublishedToolTipContainer, but it overlays a
 * ZSToolTip showing toolTipText.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ZSToolTipContainer(
    modifier: Modifier = Modifier,
    toolTipText: String,
    onClick: () -> Unit = { },
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    var isToolTipVisible by remember { mutableStateOf(false) }
    var isLongPressed by remember { mutableStateOf(false) }
    // Hover shows the label after 200ms; leaving hover cancels the delay and hides it.
    LaunchedEffect(isHovered) {
        if (isHovered) {
            delay(200L)
            isToolTipVisible = true
        } else
            isToolTipVisible = false
    }
    // A long press shows the label at once for 1000ms and then resets the long-press flag, which
    // restarts this effect once more.
    LaunchedEffect(isLongPressed, isHovered) {
        if (isLongPressed || isHovered) {
            isToolTipVisible = true
            delay(1000L)
            isLongPressed = false
            isToolTipVisible = false
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            isLongPressed = false
            isToolTipVisible = false
        }
    }
    Box(modifier = modifier
        .then(Modifier.pointerHoverIcon(PointerIcon.Default))
        .hoverable(interactionSource = interactionSource)
        .combinedClickable(interactionSource = interactionSource,
            indication = rememberRipple(),
            onLongClick = {
                isLongPressed = true
            },
            onClick = onClick),
        contentAlignment = Alignment.TopStart

    ) {
        content()
        // The label popup is anchored to this Box and exists only while the flag is true.
        if (isToolTipVisible)
            ZSToolTip(toolTipText)
    }
}
