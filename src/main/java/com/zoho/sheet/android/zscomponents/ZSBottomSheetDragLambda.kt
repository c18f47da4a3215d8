/*
 * Turns one pointer drag event into a new bottom sheet height. The height is snapped in a
 * coroutine, the position is added to the shared velocity tracker, and the drag direction is
 * written to a shared flag that other code can read later. Every path consumes the change; the
 * paths differ only in whether the animatable's bounds are reset.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private class ZSBottomSheetDragLambda(
    private val expandable: Boolean,
    private val updatedHeight: Animatable<Float, AnimationVector1D>,
    private val defaultHeight: Float,
    private val isDragDown: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val velocityTracker: VelocityTracker,
    private val minHeight: Float,
    private val dismissible: Boolean,
    private val maxHeight: State<Float>
) :
    (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val dragAmount = change.positionChange().y
        // Dragging up gives a negative y delta, which raises the height. For example, height 400
        // with delta -30 gives 430, capped at defaultHeight when the sheet is not expandable.
        val newValue = if (expandable) updatedHeight.value - dragAmount
        else
            (updatedHeight.value - dragAmount).coerceAtMost(defaultHeight)
        isDragDown.element = newValue < updatedHeight.value
        // The snap is launched rather than awaited, so the checks below may still read the
        // previous height.
        scope.launch {
            updatedHeight.snapTo(newValue)
        }
        velocityTracker.addPosition(change.uptimeMillis, change.position)
        if (isDragDown.element) {
            if (!(updatedHeight.value > minHeight)){
                change.consumePositionChange()
                return
            }
            if (!(maxHeight.value > minHeight)){
                change.consumePositionChange()
                return
            }
        } else {
            if (!expandable){
                change.consumePositionChange()
                return
            }
            // When an upward drag crosses minHeight on a non-dismissible sheet, the bounds are
            // pinned to minHeight.
            if (updatedHeight.value < minHeight && newValue >= minHeight && !dismissible) {
                updatedHeight.updateBounds(minHeight, minHeight)
                change.consumePositionChange()
                return
            }
            if (!(maxHeight.value > minHeight)){
                change.consumePositionChange()
                return
            }
        }
        updatedHeight.updateBounds(minHeight, maxHeight.value)
        change.consumePositionChange()
    }
}
