/*
 * Shows a search bar that opens from a trailing icon into a text field, clipped by a circular
 * reveal animation. The caller owns the query, the open/closed state and the enabled flag. The
 * view reports every change through callbacks and re-renders from the new values. The trailing
 * icon's root position and the reveal box's root position are recorded during layout. Their
 * difference becomes the reveal origin in the box's own coordinates. The reveal modifier's start
 * and finish callbacks toggle showContent, which decides whether the text field is composed and
 * when onViewClosed fires.
 */
package com.zoho.sheet.android.zscomponents

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Stateless apart from layout positions and the content flag: targetState decides open or closed,
 * and the caller must feed each reported query or state back in for the UI to change.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun ZSSearchView(
    modifier: Modifier = Modifier,
    searchQuery: TextFieldValue,
    searchIcon: Painter,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    isEnabled: Boolean = true,
    targetState: ZSSearchViewState = ZSSearchViewState.CLOSED,
    contentDescription: String? = null,
    onSearchQueryChanged: (TextFieldValue) -> Unit,
    onViewClosed: () -> Unit = {},
    onSearchImeAction: (TextFieldValue) -> Unit = {},
    onSearchViewStateChange: (ZSSearchViewState) -> Unit,
    searchPlaceHolderHint: String? = null,
    voiceSearchEnabled: Boolean = false,
    onVoiceSearchClicked: () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {

    // Root position of the trailing icon; while it is null the reveal grows from the box centre.
    var anchorOffset by remember { mutableStateOf<Offset?>(null) }
    // Becomes true once the reveal reaches full size and false once the close animation reaches
    // zero. It also drives the reveal's animate flag, so while it is still false the opening tween
    // runs with 0 ms and only closing animates over 300 ms.
    var showContent by remember { mutableStateOf(false) }
    // Root position of the reveal box, used to turn the icon's root position into box-local
    // coordinates for drawing.
    var revealBoxOffset by remember { mutableStateOf(Offset.Zero) }
    val focusRequester = remember { FocusRequester() }
    val softKeyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val isExpanded = targetState == ZSSearchViewState.EXPANDED
    // Keyed on Unit, so it runs once when first composed and only helps when the view starts out
    // expanded; later openings are focused by the DisposableEffect below.
    LaunchedEffect(Unit) {
        if (targetState == ZSSearchViewState.EXPANDED) {
            focusRequester.requestFocus()
        }
    }
    // Back press is intercepted only while the view is both expanded and enabled, and it asks the
    // caller to close rather than closing locally.
    val showSearch = isExpanded && isEnabled
    BackHandler(enabled = showSearch) {
        onSearchViewStateChange(ZSSearchViewState.CLOSED)
    }

    Box(
        modifier = modifier.then(if (isExpanded) Modifier.pointerInput(Unit) {} else Modifier),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Example: icon at root (300, 20) and box at root (40, 0) give a reveal origin of (260,
        // 20) inside the box.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .onGloballyPositioned { coordinates ->
                    revealBoxOffset = coordinates.positionInRoot()
                }
                .circularReveal(
                    visible = isExpanded,
                    animate = showContent,
                    revealFrom = anchorOffset?.let { it - revealBoxOffset },
                    onCloseComplete = {
                        showContent = false
                        onViewClosed()
                    },
                    onRevealStart = { showContent = true },
                )
                .background(backgroundColor)
        ) {
            // The field exists only after the reveal has fully opened, and it stays composed
            // through the close animation until onCloseComplete clears the flag.
            if (showContent) {
                // Keyed on targetState, so a change to CLOSED first disposes the effect and hides
                // the keyboard, then re-runs it without requesting focus; leaving composition also
                // hides the keyboard.
                DisposableEffect(targetState) {
                    if (targetState == ZSSearchViewState.EXPANDED) {
                        coroutineScope.launch {
                            focusRequester.requestFocus()
                        }
                    }
                    onDispose {
                        softKeyboardController?.hide()
                    }
                }
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The back arrow only requests CLOSED; the close animation and onViewClosed
                    // follow once the caller passes the new state back.
                    Icon(
                        painter = painterResource(id = R.drawable.zs_comp_ic_back),
                        contentDescription = null,
                        tint = colorResource(id = R.color.icon_color),
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false)
                            ) {
                                onSearchViewStateChange(ZSSearchViewState.CLOSED)
                            }
                    )
                    // Arrow keys are handled here instead of by the field, so caret movement goes
                    // through onSearchQueryChanged like typed text.
                    BasicTextField(
                        value = searchQuery,
                        onValueChange = onSearchQueryChanged,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp)
                            .focusRequester(focusRequester)
                            .onPreviewKeyEvent { event ->
                                if (event.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                                    val keyCode = event.nativeKeyEvent.keyCode
                                    // Without Ctrl, every key-down returns here: up and down are
                                    // swallowed, and left or right collapse the selection to a
                                    // single caret one step out. Selection 3..7 gives a caret at 2
                                    // on left and 8 on right, capped at 0 and at the text length.
                                    if (!event.isCtrlPressed) {
                                        return@onPreviewKeyEvent when (keyCode) {
                                            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> true

                                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                                onSearchQueryChanged(
                                                    searchQuery.copy(
                                                        selection = TextRange(
                                                            max(
                                                                searchQuery.selection.min - 1,
                                                                0
                                                            )
                                                        )
                                                    )
                                                )
                                                true
                                            }

                                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                                onSearchQueryChanged(
                                                    searchQuery.copy(
                                                        selection = TextRange(
                                                            min(
                                                                searchQuery.selection.max + 1,
                                                                searchQuery.text.length
                                                            )
                                                        )
                                                    )
                                                )
                                                true
                                            }

                                            else -> false
                                        }
                                    }
                                    // Ctrl+A selects the whole query
                                    if (keyCode == KeyEvent.KEYCODE_A) {
                                        // Reached only with Ctrl held, since the non-Ctrl branch
                                        // always returns; an empty query yields the range 0..0.
                                        onSearchQueryChanged(searchQuery.copy(selection = TextRange(0, searchQuery.text.length)))
                                        return@onPreviewKeyEvent true
                                    }
                                }
                                // Key-up events and other Ctrl combinations are not consumed, so
                                // the text field handles them normally.
                                false
                            },
                        textStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurface),
                        keyboardOptions = KeyboardOptions(
                            autoCorrect = false,
                            imeAction = ImeAction.Search
                        ),
                        keyboardActions = KeyboardActions(
                            onSearch = { onSearchImeAction(searchQuery) }
                        ),
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = searchQuery.text,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = remember { MutableInteractionSource() },
                                placeholder = {
                                    if (searchQuery.text.isEmpty() && searchPlaceHolderHint != null) {
                                        // The hint appears only for an empty query when one is
                                        // supplied, in onSurface at 38% alpha.
                                        Text(
                                            text = searchPlaceHolderHint,
                                            style = textStyle.copy(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f))
                                        )
                                    }
                                },
                                contentPadding = PaddingValues(0.dp)
                            )
                        }
                    )


                }
            }
        }
        // This row sits outside the reveal box, so its icon stays visible and clickable while the
        // search is closed.
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While expanded with an empty query, the close icon is replaced by the microphone, or
            // by nothing. In that state anchorOffset keeps the last position it recorded.
            if (searchQuery.text.isEmpty() && targetState == ZSSearchViewState.EXPANDED) {
                if (voiceSearchEnabled) {
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .padding(end = 6.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false, radius = 16.dp)
                            ) {
                                // Focus is released before the voice callback runs, so the
                                // callback starts with the field no longer holding focus.
                                focusRequester.freeFocus()
                                onVoiceSearchClicked()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.zs_ic_microphone),
                            contentDescription = "microphone",
                            modifier = Modifier
                                .size(18.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            } else {
                // One icon serves two roles: closed, it shows the caller's search icon and opens
                // the view; expanded, it shows a close glyph that only clears the query. Its
                // position feeds anchorOffset for the reveal origin.
                Icon(
                    painter = if (targetState == ZSSearchViewState.CLOSED) searchIcon else painterResource(
                        id = R.drawable.zs_comp_ic_close
                    ),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .onGloballyPositioned { coordinates ->
                            anchorOffset = coordinates.positionInRoot()
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false),
                            enabled = isEnabled
                        ) {
                            // An expanded view is closed through the back arrow or back press;
                            // this click only empties the text.
                            if (targetState == ZSSearchViewState.CLOSED) {
                                onSearchViewStateChange(ZSSearchViewState.EXPANDED)
                            } else {
                                onSearchQueryChanged(TextFieldValue(""))
                            }
                        },
                    tint = if (isEnabled) colorResource(id = R.color.icon_color) else MaterialTheme.colorScheme.onSurface.copy(
                        alpha = 0.38f
                    ),
                )
            }
        }
    }
}

/**
 * Drives a 0-to-1 progress from visible and clips the content to a growing circle. The callbacks
 * run during composition on every recomposition in which progress rests at an end value, so they
 * must tolerate repeated calls.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.circularReveal(
    visible: Boolean,
    animate: Boolean = true,
    revealFrom: Offset? = null,
    onCloseComplete: () -> Unit = {},
    onRevealStart: () -> Unit = {},
): Modifier = composed {
    // Toggling visible retargets this transition, which animates progress toward 1 or 0 with the
    // tween chosen from animate at that time.
    val transition = updateTransition(visible, label = "circular reveal")
    val transitionProgress = transition.animateFloat(
        transitionSpec = { tween(durationMillis = if (animate) 300 else 0) },
        label = "reveal",
    ) { if (it) 1F else 0F }

    if (transitionProgress.value == 0F && !visible) onCloseComplete() // Alert that closing has finished if necessary.
    if (transitionProgress.value == 1F && visible) onRevealStart() // Alert that revealing has finished if necessary.

    circularReveal(
        transitionProgress = transitionProgress,
        revealFrom = revealFrom,
    )
}

/**
 * Reads progress inside drawWithCache, so the cached clip path is rebuilt whenever progress or the
 * drawn size changes; at progress 0 the radius is 0 and nothing is drawn.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
private fun Modifier.circularReveal(
    transitionProgress: State<Float>,
    revealFrom: Offset? = null,
): Modifier =
    drawWithCache {
        val path = Path()
        val center: Offset
        val radius: Float
        // With no origin the circle grows from the centre to half the diagonal; for 200 by 100
        // that is sqrt(100² + 50²), about 111.8.
        if (revealFrom == null) {
            center = Offset(size.width / 2F, size.height / 2F)
            radius = calculateRadius(normalizedOrigin = Offset(0.5F, 0.5F), size = size) * transitionProgress.value
        } else {
            center = revealFrom
            radius = calculateRadius(
                normalizedOrigin = Offset(revealFrom.x / size.width, revealFrom.y / size.height),
                size = size
            ) * transitionProgress.value
        }
        path.addOval(Rect(center = center, radius = radius))
        onDrawWithContent {
            clipPath(path) { this@onDrawWithContent.drawContent() }
        }
    }

/**
 * Returns the distance from the origin to the farthest corner, so at full progress the circle
 * covers the whole box. Example: origin (0.9, 0.2) on 300 by 60 gives x = 270 and y = 48, radius
 * about 274.2.
 */
private fun calculateRadius(
    normalizedOrigin: Offset,
    size: Size,
): Float {
    // Each axis takes the larger side from the origin; exactly 0.5 gives the same value either
    // way.
    val x = (if (normalizedOrigin.x > 0.5F) normalizedOrigin.x else 1 - normalizedOrigin.x) * size.width
    val y = (if (normalizedOrigin.y > 0.5F) normalizedOrigin.y else 1 - normalizedOrigin.y) * size.height
    return sqrt(x * x + y * y)
}
