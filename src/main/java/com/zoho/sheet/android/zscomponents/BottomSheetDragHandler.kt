/*
 * Starts the drag for one gesture. It passes the down pointer's id and a BottomSheetDragMotion
 * built from the sheet settings to l_2.l, and returns that call's Boolean.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.input.pointer.b0_2
import androidx.compose.ui.input.pointer.e_2

import co.o0_2

import g1.Offset

import kotlin.Pair
import kotlin.jvm.internal.Ref

import o0.x2_2

import w.a_2
import w.m_2

import y.l_2

/**
 * The pair comes from bottomSheetDragChange. Only its pointer id is used here; the position is
 * ignored.
 */
internal suspend fun e_2.bottomSheetDragHandler(pair:  Pair<Offset, b0_2>, expandable: Boolean, updatedHeight: a_2<Float, m_2>, defaultHeight : Float, isDragDown: Ref.BooleanRef, coroutineScope: o0_2, velocityTracker: androidx.compose.ui.input.pointer.util.a_2, minHeight: Float, dismissible: Boolean, maxHeight: x2_2<Float>): Boolean = l_2.l(this, pair.second.g(), BottomSheetDragMotion(expandable, updatedHeight, defaultHeight, isDragDown, coroutineScope, velocityTracker, minHeight, dismissible, maxHeight))
