/*
 * Shows or hides content with a horizontal slide animation driven by a ZSSlideAnimationState. A
 * remembered MutableTransitionState is retargeted to the state's show flag on every recomposition,
 * and AnimatedVisibility animates the change. isStartView picks the edge to slide from, and
 * animate picks between a timed or an instant slide.
 */
package com.zoho.sheet.android.zscomponents.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Duration in milliseconds for both enter and exit slides; when animate is false a duration of 0
 * is used instead, so the change happens at once.
 */
const val AnimationDurationMillis = 400

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ZSSlideViewAnimation(
    animationState: ZSSlideAnimationState,
    content: @Composable (isVisible: Boolean) -> Unit
) {
    // Created once and kept across recompositions, starting at the first show value so the initial
    // composition does not animate.
    val show = remember { MutableTransitionState(animationState.show) }
    // Reassigning the target on each recomposition starts a slide whenever show changes, and does
    // nothing when it is unchanged.
    show.targetState = animationState.show

    AnimatedVisibility(
        visibleState = show,
        modifier = Modifier,
        enter = slideInHorizontally(
            animationSpec = tween(if (animationState.animate) AnimationDurationMillis else 0, easing = LinearEasing),
            // Slides in from the start edge when this is the start view, otherwise from the end edge
            initialOffsetX = remember(animationState) { { fullWidth: Int -> if (animationState.isStartView) -fullWidth else fullWidth } }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(if (animationState.animate) AnimationDurationMillis else 0, easing = LinearEasing),
            targetOffsetX = remember(animationState) { { fullWidth: Int -> if (animationState.isStartView) -fullWidth else fullWidth } }
        )
    ) {
        // Passes true only once the transition has settled, and false while a slide is still
        // running.
        content(transition.currentState == transition.targetState)
    }
}
