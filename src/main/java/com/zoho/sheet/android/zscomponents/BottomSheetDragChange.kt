package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.input.pointer.b0_2
import androidx.compose.ui.input.pointer.e_2

import g1.Offset

import kotlin.Pair

import y.d0_2

// Waits for the first pointer down and returns its position and pointer id.
internal suspend fun e_2.bottomSheetDragChange() = d0_2.e(this).let {
    // Position and id are both read from the same event, so they always refer to one pointer.
    Pair(Offset.d(it.i()), b0_2.a(it.g()))
}
