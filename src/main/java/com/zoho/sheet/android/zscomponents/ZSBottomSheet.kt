/*
 * Shows a bottom-anchored sheet that slides in and out, has a fixed title header and takes its
 * height from a draggable pixel offset. ZSBottomSheet measures the space it fills to set a ceiling
 * on that height, then hands it to the bottomSheetDraggable modifier. That modifier keeps the
 * height in an Animatable, changes it while a drag that began in the header is in progress, and
 * settles it on release to dismissed, default or maximum height. ZSBottomSheetTitle draws the
 * header row that sits above the caller's content.
 */
package com.zoho.sheet.android.zscomponents

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.zscomponents.ui.ZSDefaultBottomSheetShape
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sizes are in pixels. When maximumHeight is 0, the ceiling starts at defaultHeight. If the sheet
 * is expandable, the ceiling is then replaced by the measured height of the full-size container.
 */
@Composable
fun ZSBottomSheet(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(start = 0.dp, end = 4.dp, bottom = 0.dp, top = 0.dp),
    visible: Boolean,
    title: String? = null,
    expandToMaxHeight: Boolean = false,
    draggable: Boolean = true,
    isDragIconVisible: Boolean = draggable,
    dismissible: Boolean = true,
    expandable: Boolean = true,
    dragHeaderHeight: Float = with(LocalDensity.current) { 60.dp.toPx() },
    defaultHeight: Float = with(LocalDensity.current) { 200.dp.toPx() },
    maximumHeight: Float = 0f,
    minHeight: Float = 0f,
    shape: Shape = ZSDefaultBottomSheetShape,
    sheetBackgroundColor: Color = MaterialTheme.colorScheme.surface,
    onViewClosed: () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Both the enter and exit slides move the sheet by its own full height over 400 ms, so it
    // comes in from below the bottom edge and leaves the same way.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(400)) { fullHeight -> fullHeight },
        exit = slideOutVertically(tween(400)) { fullHeight -> fullHeight }
    ) {
        //For resizing the content size changes on drag to content inside Sheet.
        var maxHeight by remember { mutableStateOf(if (maximumHeight == 0f) defaultHeight else maximumHeight) }

        // This Box fills the available space, so its measured height is the largest the sheet can
        // grow to. BottomStart anchors the sheet to the bottom, so any added height extends it
        // upward.
        Box(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged { size ->
                    // Without an explicit maximum, an expandable sheet may grow to the available height
                    if (maximumHeight == 0f && expandable) {
                        // maxHeight is Compose state, so this write recomposes and passes the new
                        // ceiling to bottomSheetDraggable. That also restarts its LaunchedEffect
                        // keyed on maximumHeight.
                        maxHeight = size.height.toFloat()
                    }
                },
            contentAlignment = Alignment.BottomStart,
        ) {

            // The Surface has no fixed height. Its height comes only from the offset held in
            // bottomSheetDraggable.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .bottomSheetDraggable(
                        isVisible = visible,
                        defaultHeight = defaultHeight,
                        maximumHeight = maxHeight,
                        draggable = draggable,
                        minHeight = minHeight,
                        dismissible = dismissible,
                        expandable = expandable,
                        expandedToMaxHeight = expandToMaxHeight,
                        topDraggableHeight = dragHeaderHeight,
                        onViewClosed = onViewClosed,
                    ),
                shape = shape,
                color = sheetBackgroundColor,
                shadowElevation = 36.dp,
                content = {
                    ZSBottomSheetTitle(
                        title = title ?: "",
                        shape = shape,
                        paddingValues = paddingValues,
                        isDragIconVisible = isDragIconVisible,
                        trailingIcon = trailingIcon,
                        leadingIcon = leadingIcon,
                    )
                    content()
                },
            )

        }
    }
}

/**
 * Draws a 56 dp header with a shadow. The optional drag bar is pinned to the top centre. The
 * leading icon and title take all the width the trailing icon leaves free.
 */
@Composable
internal fun ZSBottomSheetTitle(
    title: String,
    shape: Shape?,
    paddingValues: PaddingValues,
    isDragIconVisible: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // If no shape is given, the background falls back to a shape with 10 dp rounding on the top
    // corners only.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shadowElevation = 4.dp,
        content = {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = shape ?: RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
                    )
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // The bar is stacked in the same Box as the row, so it overlaps the title row
                // instead of pushing it down.
                if (isDragIconVisible) {
                    Box(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Box(
                            modifier = Modifier
                                .width(32.dp)
                                .height(3.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    shape = RoundedCornerShape(2.5.dp)
                                )
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this Box all the leftover width. A long title is cut to one
                    // ellipsized line and does not push the trailing icon out.
                    Box(
                        modifier = Modifier.weight(1.0f),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            leadingIcon?.invoke()
                            Text(
                                text = title,
                                modifier = Modifier.padding(start = 16.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }

                    // wrapContentWidth sizes this slot to the trailing icon. When there is no
                    // icon, it takes no space.
                    Box(modifier = Modifier.wrapContentWidth(), contentAlignment = Alignment.CenterEnd) {
                            trailingIcon?.invoke()
                    }

                }
            }
        }
    )
}

/**
 * Turns the receiver into a sheet whose height in pixels is the value held in offset. Drags change
 * that value, clamped to [minHeight, maximumHeight]. Only drags that begin within
 * topDraggableHeight of the sheet's top edge have any effect.
 */
@SuppressLint("ComposableNaming", "ComposableModifierFactory")
@Composable
private fun Modifier.bottomSheetDraggable(
    isVisible: Boolean,
    defaultHeight: Float,
    maximumHeight: Float,
    draggable: Boolean = true,
    minHeight: Float = 0f,
    dismissible: Boolean = true,
    expandable: Boolean = true,
    expandedToMaxHeight: Boolean = false,
    topDraggableHeight: Float,
    onViewClosed: () -> Unit,
): Modifier = composed {
    // Density is needed to turn the pixel offset into the dp height applied at the end of the
    // chain.
    val density = LocalDensity.current
    // isDraggable is a key of pointerInput, so changing draggable cancels and restarts gesture
    // handling.
    val isDraggable by rememberUpdatedState(draggable)
    var dragging = remember { false }
    val offset = remember { Animatable(0f) }
    // The gesture coroutine is long-lived and is not restarted when the ceiling changes. Reading
    // through this updated state lets it always clamp and settle against the current maximum.
    val maxHeight by rememberUpdatedState(maximumHeight)
    // This effect runs again whenever the measured maximum changes. So a sheet flagged as expanded
    // follows the new ceiling, for example after a resize.
    LaunchedEffect(maximumHeight, expandedToMaxHeight) {
        if (expandedToMaxHeight) {
            offset.animateTo(
                targetValue = maxHeight,
                animationSpec = spring(
                    Spring.DampingRatioLowBouncy,
                    Spring.StiffnessMediumLow,
                ),
            )
        }
    }

    // Showing the sheet snaps it straight to defaultHeight. Hiding it snaps the height to 0 at
    // once.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            offset.snapTo(defaultHeight)
        } else {
            offset.snapTo(0f)
        }
    }


    // Returning early leaves a non-draggable sheet with no gesture detection at all.
    pointerInput(Unit, isDraggable) {
        if (!isDraggable) {
            return@pointerInput
        }
        // coroutineScope supplies the scope for the launch calls inside the drag callbacks.
        coroutineScope {
            detectDragGestures(
                onDragStart = { dragStart ->
                    dragging =
                        dragStart.y < topDraggableHeight
                },
                onDragCancel = {
                    dragging = false
                },
                onDragEnd = {
                    dragging = false
                    launch {
                        // Settling example with defaultHeight 400 and maxHeight 1200. A release
                        // below 200 is a dismiss. Between 200 and 800 the sheet goes back to 400.
                        // Between 800 and 1200 it goes to 1200.
                        if (offset.value < defaultHeight / 2 ||
                            offset.value < 0
                        ) {
                            // Dismissing only reports closing through onViewClosed and leaves the
                            // offset where it is. A sheet that can't be dismissed snaps back to
                            // defaultHeight.
                            if (dismissible) {
                                onViewClosed()
                            } else {
                                offset.snapTo(defaultHeight)
                            }
                        } else if (offset.value < maxHeight / 1.5 ) {
                            // Example for a non-expandable sheet: with maximumHeight 0, maxHeight
                            // equals defaultHeight. Every release from half the default height
                            // upward then snaps or animates to defaultHeight.
                            if (expandable) {
                                offset.animateTo(
                                    defaultHeight,
                                    animationSpec = spring(
                                        Spring.DampingRatioLowBouncy,
                                        Spring.StiffnessMediumLow,
                                    ),
                                )
                            } else {
                                // A sheet that is not expandable snaps to its ceiling with no
                                // spring animation.
                                offset.snapTo(maxHeight)
                            }
                        } else if (offset.value < maxHeight) {
                            // Releases between two thirds of the ceiling and the ceiling itself
                            // settle at the full maximum height.
                            if (expandable) {
                                offset.animateTo(
                                    maxHeight,
                                    animationSpec = spring(
                                        Spring.DampingRatioLowBouncy,
                                        Spring.StiffnessMediumLow,
                                    ),
                                )
                            } else {
                                offset.snapTo(maxHeight)
                            }
                        }
                        else {
                            // This branch runs only when offset has reached the clamp ceiling. A
                            // sheet released fully open springs back to defaultHeight.
                            offset.animateTo(
                                targetValue = defaultHeight,
                                animationSpec = spring(
                                    Spring.DampingRatioLowBouncy,
                                    Spring.StiffnessMediumLow,
                                ),
                            )
                        }
                    }
                },
            ) { change, dragAmount ->
                val original = Offset(0f, offset.value)

                // The drag's vertical delta is subtracted from the current height, so an upward
                // drag grows the sheet and offset stays a height in pixels rather than a position.
                val summed = original - dragAmount
                // Example: offset 400 and an upward drag of 50 px (dragAmount.y = -50) give 450.
                // That result is then held within [minHeight, maxHeight].
                val newValue = summed.y.coerceIn(minHeight, maxHeight)
                // Only header drags are consumed. Drags that start lower in the sheet stay
                // unconsumed, so other pointer handlers can still act on them.
                if (change.positionChange() != Offset.Zero &&
                    dragging
                ) change.consume()

                // Moves that belong to a drag which did not start in the header are dropped and do
                // not change the height.
                if (dragging) {
                    launch {
                        // If we drag, simply
                        // change the offset to expand or hide
                        if (newValue>max(topDraggableHeight,minHeight) && !dragging) {
                            // The launched block may run after the drag has ended. In that case an
                            // update is skipped when it would leave the height above both
                            // topDraggableHeight and minHeight.
                            return@launch
                        }
                        // snapTo cancels any spring animation still running, so a new drag takes
                        // over from a settling sheet at once.
                        offset.snapTo(newValue)
                    }
                }

            }
        }
    }
        .height(with(density) { offset.value.toDp() })
}
