/*
 * Runs the sheet's gesture cycle until drag is disabled. Each pass waits for a pointer down. A
 * down inside the top draggable area is handed to the drag handler along with a fresh velocity
 * tracker. The loop then uses the fling's projected rest point and the drag direction to choose a
 * resting height of 0, the default height or the maximum height. A height of exactly 0 afterwards
 * reports the sheet as closed.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.input.pointer.l0_2

import co.o0_2

import g1.Offset

import kotlin.jvm.internal.Ref

import o0.x2_2

import p2.z_2

import w.a0_2
import w.a_2
import w.m_2
import w.y_2

internal suspend fun l0_2.bottomSheetDragLoop(
    coroutineScope: o0_2,
    topDraggableHeight: Float,
    updatedHeight: a_2<Float, m_2>,
    decay: y_2<Float>,
    isDragDown: Ref.BooleanRef,
    defaultHeight: Float,
    expandable: Boolean,
    onViewClosed: () -> Unit,
    dragEnabled: x2_2<Boolean>,
    minHeight: Float,
    dismissible: Boolean,
    maxHeight: x2_2<Float>
) {
    while (true) {
        // This is checked once per pass, before waiting for the next down, so turning drag off
        // does not interrupt a wait or gesture already under way.
        if (!dragEnabled.value) return
        this.I {
            bottomSheetDragChange()
        }.let {
            // Only drags that start inside the top draggable area move the sheet.
            if (Offset.p(it.first.x()) < topDraggableHeight) {
                updatedHeight.v()
                // A new tracker per gesture keeps samples from earlier drags out of this gesture's
                // velocity.
                val velocityTracker = androidx.compose.ui.input.pointer.util.a_2()
                this.I {
                    bottomSheetDragHandler(
                        it,
                        expandable,
                        updatedHeight,
                        defaultHeight,
                        isDragDown,
                        coroutineScope,
                        velocityTracker,
                        minHeight,
                        dismissible,
                        maxHeight
                    )
                }
                // The same tracker was passed to the drag motion, so this velocity comes from the
                // gesture just finished.
                val velocity = velocityTracker.b().let {
                    z_2.i(it)
                }
                // Settle the sheet according to where the fling would come to rest.
                val target = a0_2.a(decay, updatedHeight.n() as Float, velocity)
                when {
                    target >= 0 -> when {
                        // isDragDown is passed by reference to the drag motion and read here,
                        // after the gesture, to pick the direction.
                        isDragDown.element -> when {
                            // The 50-unit margin keeps short drags from closing the sheet. With
                            // defaultHeight 400, a downward target of 340 is at most 350 and goes
                            // to 0, while 360 returns to 400.
                            target <= defaultHeight - 50 -> {
                                a_2.f(
                                    animatable = updatedHeight,
                                    targetValue = 0f,
                                    initialVelocity = velocity,
                                )
                            }

                            else -> {
                                a_2.f(
                                    animatable = updatedHeight,
                                    targetValue = defaultHeight,
                                    initialVelocity = velocity
                                )
                            }
                        }
                        else -> {
                            when {
                                // Upward drags expand only past the margin and only when
                                // expandable. With default 400, a target of 460 goes to
                                // maxHeight.value, while 440 returns to 400.
                                target > defaultHeight + 50 && expandable -> {
                                    a_2.f(
                                        animatable = updatedHeight,
                                        targetValue = maxHeight.value,
                                        initialVelocity = velocity
                                    )
                                }
                                else -> {
                                    // Unlike the other branches, this return to the default height
                                    // passes no initial velocity.
                                    a_2.f(
                                        animatable = updatedHeight,
                                        targetValue = defaultHeight
                                    )
                                }
                            }
                        }
                    }

                    else -> when {
                        // A projected rest below zero sends a downward drag to 0 regardless of how
                        // far it moved.
                        isDragDown.element -> {
                            a_2.f(
                                animatable = updatedHeight,
                                targetValue = 0f,
                                initialVelocity = velocity
                            )
                        }

                        else -> when {
                            // When the drag is upward but not expandable, no call is made here and
                            // the height is left as the drag ended it.
                            expandable -> {
                                a_2.f(
                                    animatable = updatedHeight,
                                    targetValue = maxHeight.value,
                                    initialVelocity = velocity
                                )
                            }
                        }
                    }
                }

                // Only an exact 0 triggers onViewClosed, and the loop then goes on waiting for the
                // next down.
                if (updatedHeight.n() as Float == 0f) {
                    onViewClosed()
                }
            }
        }
    }
}
