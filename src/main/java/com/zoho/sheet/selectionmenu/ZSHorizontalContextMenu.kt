/*
 * Shows a floating text context menu next to a source rectangle. The options are split into a
 * horizontal primary row and a vertical overflow list. A measuring pass that takes up no space
 * records every option's size, splits the options and computes a first position. Launched effects
 * then turn the chosen menu's size and the source rect into a target offset, which an Animatable
 * moves toward. Lookahead layout animates the box size when the menu switches between the row and
 * the overflow list. A modifier in the same file draws a soft shadow around the rounded menu
 * frame.
 */
package com.zoho.sheet.selectionmenu

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.intermediateLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Entry point of the menu: the rect is the source area in pixels, in the coordinate space of the
 * full-size box it fills, and onItemClicked receives the tapped item from either the primary row
 * or the overflow list.
 */
@Composable
fun ZSHorizontalContextMenu(
    optionsList: List<ZSContextMenuItem>,
    isVisible: Boolean,
    rect: Rect,
    isRtlEnabled: Boolean = false,
    onItemClicked: (ZSContextMenuItem) -> Unit
){
    // When isVisible is false nothing is composed, so all remembered state below is dropped;
    // showing the menu again re-measures the options and snaps to the new position instead of
    // animating.
    if(isVisible) {
        // The lookahead scope is what lets intermediateLayout further down read lookaheadSize and
        // animate toward it.
        LookaheadScope {
            ZSContextMenuLayout(
                optionsList = optionsList,
                rect = rect,
                isRtlEnabled = isRtlEnabled,
                onItemClicked = onItemClicked
            )
        }
    }
}

/**
 * Main Layout of ZSContextMenu. It acts as a popup on screen to display
 * list items of [ZSContextMenuItem].
 */
@Composable
private fun LookaheadScope.ZSContextMenuLayout(
    optionsList: List<ZSContextMenuItem>,
    rect: Rect,
    isRtlEnabled: Boolean,
    onItemClicked: (ZSContextMenuItem) -> Unit
) {
    // Filling the whole area makes the menu's offset relative to its top-left corner and gives the
    // measuring pass the full width and height as its constraints.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CustomContextMenuLayout(
            optionsList = optionsList,
            srcRect = rect,
            isRtlEnabled = isRtlEnabled,
            onItemClicked = onItemClicked,
        )
    }
}

/**
 * Layout of the contextual menu.
 */
@SuppressLint("MutableCollectionMutableState")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CustomContextMenuLayout(
    optionsList: List<ZSContextMenuItem>,
    srcRect: Rect,
    isRtlEnabled: Boolean,
    onItemClicked: (ZSContextMenuItem) -> Unit
) {
    val density = LocalDensity.current
    val minStartPaddingPx = with(density) { minStartPadding.roundToPx() }
    val minEndPaddingPx = with(density) { minEndPadding.roundToPx() }
    // Gap kept between the source rect and the menu when the menu sits above or below it.
    val defMenuVerticalOffset = with(density) { 10.dp.roundToPx() }

    // These pixel sizes are written only by the measuring pass and are read later to position the
    // menu.
    var primaryMenuWidth by remember { mutableStateOf(0) }
    var secondaryMenuWidth by remember { mutableStateOf(0) }
    var primaryMenuHeight by remember { mutableStateOf(0) }
    var secondaryMenuHeight by remember { mutableStateOf(0) }
    var constraintWidth by remember { mutableStateOf(0) }
    var constraintHeight by remember { mutableStateOf(0) }

    // Keyed on optionsList, so a new list yields empty lists, which brings the measuring pass back
    // for the new options.
    val secondaryOptions = remember(optionsList) {
        mutableStateListOf<ZSContextMenuItem>()
    }
    val primaryOptions = remember(optionsList) {
        mutableStateListOf<ZSContextMenuItem>()
    }

    // Keyed on srcRect, so a new source rect always reopens the primary row.
    var isSecondaryMenuVisible by remember(srcRect) { mutableStateOf(false) }
    var isMoreVisible by remember { mutableStateOf(false) }
    // Written by the positioning effect; it chooses whether the back button sits above or below
    // the overflow list.
    var isPlacedAboveSrc by remember { mutableStateOf(false) }

    // Zero means not yet placed; it is reset with each new srcRect, so the first placement snaps
    // instead of animating.
    var placementOffset by remember(srcRect) { mutableStateOf(IntOffset.Zero) }
    var targetOffset by remember { mutableStateOf(IntOffset.Zero) }

    // The lookahead size reported by intermediateLayout, and the Animatable that follows it.
    var menuTargetSize by remember { mutableStateOf<IntSize?>(null) }
    var targetSizeAnimation by remember { mutableStateOf<Animatable<IntSize, AnimationVector2D>?>(null) }

    if (primaryOptions.isEmpty()) {
        // Measures every option once to split them between the primary row and the overflow menu.
        Layout(
            content = {
                optionsList.forEach {
                    ZSContextMenuItemLayout(
                        menuText = stringResource(id = it.itemTextResId),
                        onMenuClick = {}
                    )
                }
            }
        ) { measurables, constraints ->
            constraintWidth = constraints.maxWidth
            constraintHeight = constraints.maxHeight

            // Empty Constraints() leave each option unbounded, so every placeable has its natural
            // single-line width.
            val placeables = measurables.map { it.measure(Constraints()) }
            // With a 400px width at density 1, the space left for the row is 400 - 32 - 36 =
            // 332px.
            val availableWidth = constraintWidth - minStartPaddingPx - minEndPaddingPx
            var usedWidth = 0
            primaryOptions.clear()
            secondaryOptions.clear()
            // Options fill the row in order until one does not fit; from then on every option
            // overflows. With widths 120, 150, 100 and 40 and 332px free, the first two use 270px,
            // the 100 overflows, and the 40 also overflows even though it would fit.
            placeables.forEachIndexed { index, placeable ->
                if (secondaryOptions.isEmpty() && usedWidth + placeable.width <= availableWidth) {
                    usedWidth += placeable.width
                    primaryOptions.add(optionsList[index])
                } else {
                    secondaryOptions.add(optionsList[index])
                }
            }
            isMoreVisible = secondaryOptions.isNotEmpty()

            primaryMenuWidth = usedWidth
            // The row height is the tallest of all options, not just the primary ones.
            primaryMenuHeight = placeables.maxOfOrNull { it.height } ?: 0
            // Dropping by count works because the primary options are always a leading prefix of
            // the list.
            val secondaryPlaceables = placeables.drop(primaryOptions.size)
            secondaryMenuWidth = secondaryPlaceables.maxOfOrNull { it.width } ?: 0
            // The overflow list stacks its options, so its height is the sum of their heights and
            // its width is the widest one.
            secondaryMenuHeight = secondaryPlaceables.sumOf { it.height }

            isSecondaryMenuVisible = false
            // The menu goes above the rect only when the rect's top is below 40% of the height;
            // with a 1000px height, a top of 500 places it above.
            val isAbove = srcRect.top > constraintHeight * 4 / 10
            // Centers the menu on the rect, then clamps it between the edge margins; maxOf keeps
            // the range valid when the menu is wider than the space. For example, a rect centered
            // at x=20 with a 200px menu gives -80, which is clamped to 32.
            val offsetX = ((srcRect.left + srcRect.width / 2f).roundToInt() - primaryMenuWidth / 2)
                .coerceIn(
                    minStartPaddingPx,
                    maxOf(constraintWidth - minEndPaddingPx - primaryMenuWidth, minStartPaddingPx)
                )
            // Below the rect when its bottom is in the top three quarters of the height; otherwise
            // the menu starts at the rect's vertical center.
            val offsetY = if (!isAbove) {
                if (srcRect.bottom <= constraintHeight * 3 / 4) {
                    srcRect.bottom.roundToInt() + defMenuVerticalOffset
                } else {
                    (srcRect.top + srcRect.height / 2f).roundToInt()
                }
            } else {
                srcRect.top.roundToInt() - primaryMenuHeight - defMenuVerticalOffset
            }
            targetOffset = IntOffset(offsetX, offsetY)

            // The measuring pass takes no space and places nothing. Its state writes trigger a
            // recomposition in which primaryOptions is no longer empty, so this Layout leaves the
            // composition.
            layout(0, 0) {}
        }
    }

    LaunchedEffect(Unit) {
        // Follows every lookahead size: the first non-null size creates the Animatable already at
        // that value, and later different sizes animate toward it.
        snapshotFlow { menuTargetSize }.collect { targetSize ->
            if (targetSize != null) {
                val animation = targetSizeAnimation
                if (animation == null) {
                    targetSizeAnimation = Animatable(targetSize, IntSize.VectorConverter)
                } else if (animation.targetValue != targetSize) {
                    // Launched in a child coroutine so the collector keeps receiving sizes; a new
                    // animateTo on the same Animatable cancels the one still running.
                    launch { animation.animateTo(targetSize) }
                }
            }
        }
    }

    // Recomputes the position whenever the menu switches between row and list or the source moves,
    // using the size of the menu now shown, with the same rules as the measuring pass.
    LaunchedEffect(isSecondaryMenuVisible, srcRect) {
        // The guard skips this until the measuring pass has filled in the sizes.
        if (primaryOptions.isNotEmpty()) {
            val targetWidth = if (isSecondaryMenuVisible) secondaryMenuWidth else primaryMenuWidth
            val targetHeight = if (isSecondaryMenuVisible) secondaryMenuHeight else primaryMenuHeight

            isPlacedAboveSrc = srcRect.top > constraintHeight * 4 / 10

            val initialOffsetX =
                ((srcRect.left + srcRect.width / 2f).roundToInt() - targetWidth / 2)
                    .coerceIn(
                        minStartPaddingPx,
                        maxOf(constraintWidth - minEndPaddingPx - targetWidth, minStartPaddingPx)
                    )

            val initialOffsetY = if (!isPlacedAboveSrc) {
                if (srcRect.bottom <= constraintHeight * 3 / 4) {
                    srcRect.bottom.roundToInt() + defMenuVerticalOffset
                } else {
                    (srcRect.top + (srcRect.height / 2f)).roundToInt()
                }

            } else {
                srcRect.top.roundToInt() - targetHeight - defMenuVerticalOffset
            }
            targetOffset = IntOffset(
                initialOffsetX,
                initialOffsetY
            )
        }
    }

    // Remembered without keys, so the same Animatable is moved across source rects instead of
    // being recreated.
    val offsetAnimatable = remember { Animatable(placementOffset, IntOffset.VectorConverter) }

    LaunchedEffect(isSecondaryMenuVisible, srcRect, targetOffset) {
        // A Zero placement means nothing has been shown yet, so the menu jumps into place; later
        // targets move linearly over AnimationDuration milliseconds.
        if (placementOffset == IntOffset.Zero) {
            placementOffset = targetOffset
            offsetAnimatable.snapTo(targetOffset)
        } else {
            placementOffset = targetOffset
            offsetAnimatable.animateTo(targetOffset,
                animationSpec = tween(AnimationDuration, easing = LinearEasing)
            )
        }
    }

    // The offset comes before the shadow so the shadow moves with the menu, and the shadow comes
    // before the clip so it is drawn outside the clipped corners.
    val menuModifier = Modifier
        .wrapContentSize()
        .offset { offsetAnimatable.value }
        .shadowBorder(
            radius = 4.dp,
            shadowWidth = 2.dp,
            color = MaterialTheme.colorScheme.surface.copy(alpha = .6f)
        )
        .clip(RoundedCornerShape(4.dp))

    Box(
        modifier = menuModifier
            .intermediateLayout { measurable, _ ->
                menuTargetSize = lookaheadSize
                // Reports the lookahead size for the animation above, then lays out the content at
                // the animated size while the Animatable does not exist yet, using the lookahead
                // size directly.
                val targetSize = targetSizeAnimation?.value ?: lookaheadSize
                // Fixed constraints cannot be negative, so each dimension is clamped at zero
                // first.
                val placeable = measurable.measure(
                    Constraints.fixed(
                        targetSize.width.coerceAtLeast(0),
                        targetSize.height.coerceAtLeast(0)
                    )
                )
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The overflow list replaces the primary row inside the same box, whose size then animates
        // between the two.
        if (isSecondaryMenuVisible) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(IntrinsicSize.Max)
                    .graphicsLayer {
                        // The whole column is mirrored for right-to-left; each item is flipped
                        // again below so its text still reads normally.
                        scaleX = if (isRtlEnabled) -1f else 1f
                    }
            ) {
                // The back button is kept on the side facing the source rect.
                if(!isPlacedAboveSrc) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.sm_ic_back
                        ), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple()
                            ) {
                                // Returning to the row changes isSecondaryMenuVisible, which
                                // re-runs the positioning and offset effects with the row's size.
                                isSecondaryMenuVisible = false
                            }
                            .padding(top = 6.dp, bottom = 6.dp)
                    )
                }
                // The list height is capped at 30dp less than the summed item height; anything
                // beyond that scrolls.
                Column(
                    Modifier
                        .verticalFadingEdge(10.dp)
                        .heightIn(max = with(density) { secondaryMenuHeight.toDp() } - 30.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    secondaryOptions.forEach { secondaryOption ->
                        ZSContextMenuItemLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .graphicsLayer { scaleX = if (isRtlEnabled) -1f else 1f },
                            menuText = stringResource(id = secondaryOption.itemTextResId),
                            onMenuClick = { onItemClicked(secondaryOption) }
                        )
                    }
                }
                if(isPlacedAboveSrc) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.sm_ic_back
                        ), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple()
                            ) {
                                isSecondaryMenuVisible = false
                            }
                            .padding(top = 6.dp, bottom = 6.dp)
                    )
                }
            }
        } else {
            // IntrinsicSize.Max gives the row the height of its tallest child, so the more icon's
            // fillMaxHeight matches the text items.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(IntrinsicSize.Max)
                    .padding(
                        start = PrimaryMenuInnerPadding,
                        end = PrimaryMenuInnerPadding
                    )
                    .graphicsLayer {
                        // For right-to-left the row is mirrored, which reverses the order of the
                        // options; each item is flipped back so its text is not reversed.
                        scaleX = if (isRtlEnabled) -1f else 1f
                    },
                verticalAlignment = Alignment.Top
            ) {
                primaryOptions.forEach {
                    ZSContextMenuItemLayout(
                        modifier = Modifier.graphicsLayer { scaleX = if (isRtlEnabled) -1f else 1f },
                        menuText = stringResource(id = it.itemTextResId),
                        onMenuClick = { onItemClicked(it) }
                    )
                }

                // Shown only when some options overflowed; tapping it opens the list and triggers
                // repositioning for the list's size.
                if (isMoreVisible) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.sm_ic_more_vert
                        ), contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple()
                            ) {
                                isSecondaryMenuVisible = true
                            }
                            .padding(end = 6.dp)
                    )
                }
            }
        }
    }
}

/**
 * The same item composable is used in the measuring pass, so the sizes measured there match the
 * items drawn in the menu.
 */
@Composable
private fun ZSContextMenuItemLayout(
    modifier: Modifier = Modifier,
    menuText: String,
    onMenuClick: () -> Unit
) {
    // Padding comes after clickable, so the padded area is also part of the tap and ripple target.
    Text(
        text = menuText,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(),
                onClick = onMenuClick
            )
            .padding(
                horizontal = 8.dp,
                vertical = 16.dp
            ),
        fontWeight = FontWeight.Medium
    )
}

/**
 * Smallest gaps, at the start and end edges, that the horizontal clamp keeps between the menu and
 * the edges of the area.
 */
val minStartPadding = 32.dp
val minEndPadding = 36.dp
val PrimaryMenuInnerPadding = 8.dp
/**
 * Duration in milliseconds of the linear offset animation.
 */
const val AnimationDuration = 180

/**
 * Measures each child with the parent's constraints, stacks all of them at the top-left corner and
 * sizes itself to the largest child, or to the minimum constraints when there are no children.
 */
val DefaultMeasurePolicy: MeasureScope.(List<Measurable>, Constraints) -> MeasureResult =
    { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }

/**
 * Uses composed so that remember can be called inside the modifier; the shadow's corner radius is
 * 1dp larger than the given radius.
 */
fun Modifier.shadowBorder(
    radius: Dp, shadowWidth: Dp, color: Color
): Modifier = composed {
    val cornerRadius = remember { radius + 1.dp }
    this.then(
        drawBehind {
            drawIntoCanvas { canvas ->
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                // The paint's fill is transparent, so only the shadow layer shows: a blur of
                // shadowWidth with zero offset, in the given color, around a rounded rect covering
                // the whole element.
                frameworkPaint.color = Color.Transparent.toArgb()
                frameworkPaint.setShadowLayer(shadowWidth.toPx(), 0f, 0f, color.toArgb())
                canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )
            }
        }
    )
}
