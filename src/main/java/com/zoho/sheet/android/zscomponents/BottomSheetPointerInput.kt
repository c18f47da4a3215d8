/*
 * Sets up the sheet's pointer handling. It builds a Float decay from this scope and runs the drag
 * loop inside p0_2.f, forwarding every setting unchanged.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.input.pointer.l0_2

import co.p0_2

import kotlin.jvm.internal.Ref

import o0.x2_2

import v.w_2

import w.a_2
import w.m_2
import w.y_2

internal suspend fun l0_2.bottomSheetPointerInput(
    topDraggableHeight: Float,
    updatedHeight: a_2<Float, m_2>,
    isDragDown: Ref.BooleanRef,
    defaultHeight : Float,
    expandable: Boolean,
    onViewClosed: () -> Unit,
    dragEnabled: x2_2<Boolean>,
    minHeight: Float,
    dismissible: Boolean,
    maxHeight: x2_2<Float>
) {
    // The decay is made once per call and shared by every gesture the loop handles.
    val decay: y_2<Float> = w_2.c(this)
    // Here this is the block's receiver, passed as the scope the loop gives each drag motion.
    p0_2.f {
        bottomSheetDragLoop(
            this, topDraggableHeight, updatedHeight, decay, isDragDown, defaultHeight, expandable, onViewClosed, dragEnabled, minHeight, dismissible, maxHeight
        )
    }
}
