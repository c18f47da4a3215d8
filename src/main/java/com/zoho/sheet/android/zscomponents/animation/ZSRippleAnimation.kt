/*
 * Draws a pulsing ripple behind the caller's content. Three stacked layers each grow from zero to
 * full size while fading out, over 1500 ms in a repeating linear loop. Each layer has its own
 * Animatable, started by a separate LaunchedEffect. The second and third layers are delayed by 500
 * and 1000 ms so the rings stay evenly spaced.
 */
package com.zoho.sheet.android.zscomponents.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Length of one ripple cycle in milliseconds; the 500 ms start offsets are a third of it.
 */
private const val AnimationDuration = 1500

@Composable
private fun AnimationLayer(animatedValue: Float, color: Color, shape: Shape, size: DpSize) {
    // Opacity falls as the layer grows: at half scale (0.5) alpha is 0.5, and at full size the
    // layer is fully transparent.
    val alpha = 1f - animatedValue
    Box(
        modifier = Modifier
            .scale(animatedValue)
            .size(size)
            .border(1.dp, color.copy(alpha = alpha), shape)
            .clip(shape)
            .background(color.copy(alpha = alpha))
    )
}

@Composable
fun ZSRippleAnimation(
    color: Color,
    shape: Shape,
    size: DpSize,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Remembered so progress survives recomposition; each value starts at 0, meaning zero scale
    // and full opacity.
    val firstLayerAnimation = remember { Animatable(0f) }
    val secondLayerAnimation = remember { Animatable(0f) }
    val thirdLayerAnimation = remember { Animatable(0f) }


    // Keyed on Unit, so the loop starts once on entering composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        firstLayerAnimation.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = AnimationDuration, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }

    LaunchedEffect(Unit) {
        delay(500)
        secondLayerAnimation.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = AnimationDuration, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }

    LaunchedEffect(Unit) {
        delay(1000)
        thirdLayerAnimation.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = AnimationDuration, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }

    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // Reading .value here makes the Box recompose every frame; later layers draw over earlier
        // ones, with content on top.
        AnimationLayer(firstLayerAnimation.value, color, shape, size)
        AnimationLayer(secondLayerAnimation.value, color, shape, size)
        AnimationLayer(thirdLayerAnimation.value, color, shape, size)

        content()
    }
}
