/*
 * Draws a small on/off switch in Compose whose circular thumb can be tapped or dragged along a
 * horizontal track. ZSSwitch picks colors and wraps the caller's callback, then hands off to
 * CustomSwitch. CustomSwitch binds a SwipeableState from rememberSwipableStateFor to two pixel
 * anchors and stacks swipe and toggle handling on one interaction source. SwitchImpl reads that
 * same source to raise the thumb while it is pressed or dragged, draws the track with drawTrack
 * and shifts the thumb by the swipe offset. The caller owns the checked value: a swipe reports the
 * new value through the callback, and the thumb animates back if the caller keeps the old value.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zoho.sheet.android.zscomponents

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.swipeable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun ZSSwitch(checked: Boolean = false,
             enabled: Boolean = true,
             onCheckedChanged: ((Boolean) -> Unit)? = null) {

    // Only the outer toggleable's ripple uses this source; CustomSwitch is not given it and falls
    // back to its own default source for swipe and press tracking.
    val interactionSource = remember { MutableInteractionSource() }
    val toggleableModifier =
        Modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = rememberRipple(),
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChanged ?: {}
        )

    // Follows the system dark-mode setting rather than the app theme.
    val optionColorEnabled = if (isSystemInDarkTheme()) { Color.LightGray } else { Color.Black }
    val colors = ZSSwitchDefaults.colors(optionColorEnabled)

    // Keyed on the callback so the lambda keeps its identity across recompositions. It is never
    // null, even when the caller passes null, so CustomSwitch always enables swiping.
    val onCheckedState: (Boolean) -> Unit = remember(onCheckedChanged) {
        { newValue: Boolean -> onCheckedChanged?.invoke(newValue) }
    }
    CustomSwitch(
        checked = checked,
        modifier = toggleableModifier,
        enabled = enabled,
        colors = colors,
        onCheckedChange = onCheckedState
    )
}

@Composable
private fun CustomSwitch(
    checked: Boolean,
    colors: ZSSwitchColors,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val thumbPx = with(LocalDensity.current) { ThumbPathLength.toPx() }
    // Offset 0 px means unchecked and thumbPx means checked. For example, ThumbPathLength is 14dp,
    // so at density 2.0 the checked anchor sits at 28px.
    val anchors = mapOf(0f to false, thumbPx to true)
    // Used as reverseDirection so a drag toward the end side still moves the thumb toward checked
    // in right-to-left layouts.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // AnimationSpec here is the private 100 ms tween declared below, not the Compose type of the
    // same name.
    val state = rememberSwipableStateFor(checked, onCheckedChange ?: {}, AnimationSpec)
    val toggleableModifier =
        if (onCheckedChange != null) {
            // Passing null as indication keeps this toggleable from drawing its own ripple; the
            // thumb's Spacer draws one from the same source.
            Modifier.toggleable(checked, interactionSource, null, enabled, Role.Switch) {
                onCheckedChange(it)
            }
        } else {
            Modifier
        }
    // A threshold of 0.5 means a drag released past half the travel (7dp of 14dp) settles on the
    // other anchor. A null resistance keeps the offset clamped between the anchors.
    val swipeModifier = modifier.swipeable(
            state = state, anchors = anchors, enabled = enabled && onCheckedChange != null,
            orientation = Orientation.Horizontal, interactionSource = interactionSource,
            thresholds = { _, _ -> FractionalThreshold(OffscreenDragThumbThreshold) }, reverseDirection = isRtl, resistance = null,
        )
        .then(toggleableModifier)

    // The box is exactly track width by thumb diameter (30dp by 16dp), with zero padding.
    Box(
        modifier = swipeModifier
            .wrapContentSize(Alignment.Center)
            .padding(DefaultSwitchPadding)
            .size(SwitchWidth, SwitchHeight)
    ) {
        SwitchImpl(
            checked = checked,
            enabled = enabled,
            colors = colors,
            thumbValue = state.offset,
            interactionSource = interactionSource
        )
    }
}

@Composable
private fun BoxScope.SwitchImpl(
    checked: Boolean, enabled: Boolean, colors: ZSSwitchColors, thumbValue: State<Float>,
    interactionSource: InteractionSource) {
    // Pressed or dragged interactions still in progress; the thumb is raised while any remain
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Release and Cancel remove the Press or Start they end, so the list empties once every
    // gesture has finished.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }
    // The thumb sits at 1dp at rest and rises to 6dp while any press or drag is active.
    val thumbElevation = if (interactions.isEmpty()) ThumbDefaultElevation else ThumbPressedElevation
    val trackColor = if (enabled) {
        if (checked) colors.checkedTrackColor else colors.unCheckedTrackColor
    } else {
        if (checked) colors.disabledCheckedTrackColor else colors.disabledUnCheckedTrackColor
    }
    Canvas(
        modifier = Modifier.align(Alignment.Center).fillMaxSize()
    ) {
        // The track spans TrackWidth, which equals the box width, so the line fills the switch
        // horizontally.
        drawTrack(trackColor, TrackWidth.toPx(), TrackStrokeWidth1.toPx())
    }

    val thumbColor = if (enabled) {
        if (checked) colors.checkedThumbColor else colors.unCheckedThumbColor
    } else {
        if (checked) colors.disabledCheckedThumbColor else colors.disabledUnCheckedThumbColor
    }
    val elevationOverlay = LocalElevationOverlay.current
    val absoluteElevation = LocalAbsoluteElevation.current + thumbElevation
    // The overlay tint applies only when the thumb color equals the theme surface color and an
    // overlay is provided.
    val elevatedThumbColor =
        if (thumbColor == MaterialTheme.colorScheme.surface && elevationOverlay != null) {
            elevationOverlay.apply(thumbColor, absoluteElevation)
        } else {
            thumbColor
        }
    val thumbShape = CircleShape
    // Disabled thumbs get a plain fill, with no border and no elevation shadow.
    val borderModifier = if (enabled) {
            Modifier
                .shadowBorder(4.dp, 0.dp, DefaultShadowColor.copy(alpha = 0.2f))
                .shadow(thumbElevation, thumbShape, clip = true)
                .background(elevatedThumbColor, thumbShape)
        } else {
            Modifier.background(elevatedThumbColor, thumbShape)
        }
    // Reading the offset inside the lambda moves the thumb during layout on every drag frame
    // without recomposing SwitchImpl.
    val thumbSliderModifier = Modifier.align(Alignment.CenterStart)
        .offset {
            IntOffset(thumbValue.value.roundToInt(), 0)
        }

    Spacer(
        modifier = thumbSliderModifier
            .indication(
                interactionSource,
                rememberRipple(
                    bounded = false,
                    radius = ThumbRippleRadius
                )
            )
            .size(ThumbDiameter)
            .then(borderModifier)
    )
}

/**
 * Insets both ends by half the stroke so the round caps stay inside the track. For a 30dp width
 * and a 6dp stroke, the line runs from 3dp to 27dp and the caps reach from 0 to 30dp.
 */
private fun DrawScope.drawTrack(trackColor: Color, trackWidth: Float, strokeWidth: Float) {
    val strokeRadius = strokeWidth / 2
    drawLine(
        color = trackColor,
        start = Offset(strokeRadius, size.center.y),
        end = Offset(trackWidth - strokeRadius, size.center.y),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
}

/**
 * Keeps a SwipeableState in step with an externally owned value. External changes animate the
 * state, and settled swipes are reported back through onValueChange.
 */
@Composable
fun <T : Any> rememberSwipableStateFor(
    value: T,
    onValueChange: (T) -> Unit,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
): SwipeableState<T> {
    // Created only once, so later changes to value or animationSpec never rebuild it; the effects
    // below sync the value instead. Every state change is confirmed.
    val swipeableState = remember {
        SwipeableState(
            initialValue = value,
            animationSpec = animationSpec,
            confirmStateChange = { true }
        )
    }
    // Flipped to restart the animation effect when the swipe settles on a value the caller did not accept
    val forceAnimationCheck = remember { mutableStateOf(false) }
    // Reruns when the value changes or when the flag flips. If the caller did not adopt a swiped
    // value, value still differs here and the thumb animates back to it.
    LaunchedEffect(value, forceAnimationCheck.value) {
        if (value != swipeableState.currentValue) {
            swipeableState.animateTo(value)
        }
    }
    // Fires each time the swipe settles on a new value; reports it only when it differs from what
    // the caller passed in.
    DisposableEffect(swipeableState.currentValue) {
        if (value != swipeableState.currentValue) {
            onValueChange(swipeableState.currentValue)
            // Toggling the flag restarts the animation effect even when value itself did not
            // change.
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        // Nothing to release; the effect exists only for its keyed side effect.
        onDispose { }
    }
    return swipeableState
}

val TrackWidth = 30.dp
val TrackStrokeWidth1 = 6.dp
val ThumbDiameter = 16.dp
private val ThumbRippleRadius = 24.dp
private val DefaultSwitchPadding = 0.dp
private val SwitchWidth = TrackWidth
private val SwitchHeight = ThumbDiameter
private const val OffscreenDragThumbThreshold = 0.5f
/**
 * Thumb travel is 30dp minus 16dp, which gives 14dp.
 */
private val ThumbPathLength = SwitchWidth - SwitchHeight
/**
 * Shares its name with the imported AnimationSpec type, so inside this file the bare name refers
 * to this tween.
 */
private val AnimationSpec = tween<Float>(durationMillis = 100)
private val ThumbDefaultElevation = 1.dp
private val ThumbPressedElevation = 6.dp
