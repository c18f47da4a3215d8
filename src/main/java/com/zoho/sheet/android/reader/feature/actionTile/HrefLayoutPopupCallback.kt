/*
 * Writes it.b() into popupSizeDelegate.value on each call, replacing the earlier value so readers
 * of the delegate see the latest one.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.compose.ui.layout.r_2

import o0.h1_2

import p2.t_2

internal class HrefLayoutPopupCallback(private val popupSizeDelegate: h1_2<t_2>) : Function1<r_2, Unit> {
    override fun invoke(it: r_2) {
        popupSizeDelegate.value = it.b()
    }
}
