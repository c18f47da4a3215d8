/*
 * Turns each emitted menu size into a size animation held in shared state. The first non-null size
 * creates the Animatable at that size with no animation; later different sizes launch an animation
 * toward them in the given scope without suspending the collector.
 */
package com.zoho.sheet.selectionmenu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CustomContextMenuTargetCollector(
    val targetSizeAnimationDelegate: MutableState<Animatable<IntSize, AnimationVector2D>?>,
    val scope: CoroutineScope
) : FlowCollector<IntSize?> {

    private var targetSizeAnimation by targetSizeAnimationDelegate

    override suspend fun emit(value: IntSize?) {
        emitTarget(value)
    }

    /**
     * Nulls and sizes equal to the animatable's current value are ignored; since the comparison
     * uses the current animated value, a repeated target emitted mid-animation launches another
     * animation.
     */
    suspend fun emitTarget(target: IntSize?) {
        target?.let {
            if (it!= targetSizeAnimation?.value) {
                if (!(targetSizeAnimation?.let { anim ->
                        CustomContextMenuAnimateEffect(
                            anim,
                            it,
                            scope
                        ).animate()
                    } != null)) {
                    // initialize animatable if not initialized
                    targetSizeAnimation = Animatable(it, IntSize.VectorConverter)
                }
            }
        }
    }
}
