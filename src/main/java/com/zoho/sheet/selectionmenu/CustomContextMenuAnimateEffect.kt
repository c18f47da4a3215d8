/*
 * Animates a shared IntSize Animatable to a target size over 180 ms with no start delay; animate
 * launches it in the given scope and returns the Job at once.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import w.e0_2

internal class CustomContextMenuAnimateEffect(
    val run: Animatable<IntSize, AnimationVector2D>,
    val target: IntSize,
    val scope: CoroutineScope
) {
    fun animate(): Job =
        this.scope.launch {
            run.animateTo(target, tween(180, 0, e0_2.c()))
        }
}
