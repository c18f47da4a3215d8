/*
 * Shows a full-screen backdrop with an elevated card placed at caller-supplied offsets, but only
 * while show is true. Taps on the backdrop call onOutsideTouch, and a back press calls onDismiss.
 * Dragging the card reports each drag delta to the caller together with the last measured screen
 * size. The top-level size variables are written from layout callbacks and read by the drag
 * handler and the keyboard clamp, so they always hold the latest layout pass and are shared by
 * every use of this composable.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Plain vars rather than Compose state, so updating them from onGloballyPositioned never triggers
 * recomposition.
 */
var cardHeight = 0
var screenHeight = 0
var screenWidth = 0

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ZSPopupOptionsContainerExpanded(
    show: Boolean?,
    onDrag: (Offset, Int, Int) -> Unit,
    setScreenDimensions: (IntSize) -> Unit = {},
    offsetX: Int,
    offsetY: Int,
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    setSize: (IntSize) -> Unit,
    onOutsideTouch: () -> Unit,
    onDismiss: () -> Unit,
    initValues: () -> Unit,
    isTransparent: Boolean = true,
    isDraggable: Boolean = true,
    content: @Composable () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // When disabled, the empty Modifier leaves the chain unchanged, so backdrop taps do nothing.
    val onOutsideDismissModifier = if (dismissOnClickOutside) {
        Modifier.pointerInput(Unit) {
            detectTapGestures(onTap = { onOutsideTouch() })
        }
    } else Modifier // do nothing

    // Starting a drag moves focus out of the card content. Each drag event is consumed and passed
    // on with the screen height and width from the last layout.
    val onDragModifier1 = if (isDraggable) {
        Modifier.pointerInput(Unit) {
            detectDragGestures(
                onDragStart = {
                    focusManager.moveFocus(FocusDirection.Exit)
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    onDrag(dragAmount, screenHeight, screenWidth)
                }
            )
        }
    } else Modifier //do nothing

    // Keyed on show, so initValues runs whenever show changes to true, including a first
    // composition that is already true, but not when it becomes false or null.
    LaunchedEffect(show) {
        if (show == true) {
            initValues()
        }
    }

    // A null show counts as hidden, so the back handler is then disabled.
    val innerBackHandler = show == true && dismissOnBackPress
    BackHandler(enabled = innerBackHandler, onBack = { onDismiss() })

    if (show == true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // Stored before calling setScreenDimensions so the drag handler and the offset
                    // clamp see the same size the caller receives.
                    screenHeight = it.size.height
                    screenWidth = it.size.width
                    setScreenDimensions(it.size)
                }
                .then(onOutsideDismissModifier)
                .background(if (isTransparent) Color.Transparent else Color.Black.copy(alpha = .66f)),
            contentAlignment = Alignment.Center
        ) {

            // The keyboard's bottom inset in pixels, which is 0 while the keyboard is hidden.
            val bottomOffset = WindowInsets.ime.getBottom(LocalDensity.current)

            ElevatedCard(
                modifier = Modifier.wrapContentSize()
                    .onGloballyPositioned { setSize(it.size); cardHeight = it.size.height }
                    .offset {
                        // keep the card above the keyboard
                        val imeOffside = if (offsetY > screenHeight - bottomOffset - cardHeight) {
                            // Clamps the top edge so the card's bottom meets the keyboard top. For
                            // example, with screenHeight 2000, bottomOffset 800 and cardHeight
                            // 400, an offsetY of 1000 becomes 800, while 500 is kept. cardHeight
                            // comes from the previous layout pass.
                            screenHeight - bottomOffset - cardHeight
                        } else {
                            offsetY
                        }
                        IntOffset(offsetX, imeOffside)
                    }
                    .then(onDragModifier1)
                    .border(
                        width = 1.dp,
                        color = if (isSystemInDarkTheme()) Color.Transparent else
                            MaterialTheme.colorScheme.outline,
                        shape = RoundedCornerShape(8.dp)
                    ),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.surface
                ),
                elevation = CardDefaults.elevatedCardElevation(
                    defaultElevation = 4.dp
                )
            ) {
                content()
            }
        }
    }
}
