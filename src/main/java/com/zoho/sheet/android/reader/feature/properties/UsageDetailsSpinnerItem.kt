/*
 * Composes one entry of a sheet list as three nested layouts: an outer box, a row holding the
 * item's text, and a fixed-size box that shows a green tick only when the item's text equals the
 * observed selection. Each layout is built with the same node setup and update sequence. Every
 * opening call is matched by a closing call at the end, in reverse order.
 */
package com.zoho.sheet.android.reader.feature.properties

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2

import b0.b_2
import b0.e0_2
import b0.f0_2
import b0.h0_2

import com.zoho.sheet.android.reader.feature.ui.theme.zsGreen

import o0.c3_2
import o0.f_2
import o0.h2_2
import o0.j_2
import o0.x2_2

import p2.i_2

import w1.e_2

/**
 * Only the current value of selectedSpinnerItem is read, during composition, to decide whether
 * this item gets the tick.
 */
internal class UsageDetailsSpinnerItem(private val selectedSpinnerItem: x2_2<String>): (Any, Int, Composer, Int) -> Unit {
    override fun invoke(
        item: Any,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // c_2.U runs only when c_2.I() is true, and the matching c_2.T at the end uses the same
        // check, so both run or neither does.
        if (c_2.I()) {
            c_2.U(
                1682923872,
                changed,
                -1,
                "com.zoho.sheet.android.reader.feature.properties.UsageDetails.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZSPropertiesView.kt:1172)"
            )
        }
        val modifierCompanion = Modifier.a_5
        val modifier = r_2.h(modifierCompanion, 0.0f, 1, null)
        val selectedItem = selectedSpinnerItem
        // Outer box filling the row width
        composer.A(733328855)
        val alignmentCompanion = Alignment.a
        val boxMeasurePolicy = d_2.g(alignmentCompanion.o(), false, composer, 0)
        composer.A(-1323940314)
        val compositeKeyHash = j_2.a(composer, 0)
        val localMap = composer.q()
        val nodeCompanion = g_2.g_4
        val nodeFactory = nodeCompanion.a()
        val skippableContent = x_2.b(modifier)
        if (composer.k() !is f_2) {
            j_2.c()
        }
        composer.I()
        // composer.g() chooses between building the node from the factory through L and the r
        // path; the measure policy and local map are written afterwards either way.
        if (composer.g()) {
            composer.L(nodeFactory)
        } else {
            composer.r()
        }
        val updater = c3_2.a(composer)
        c3_2.c(updater, boxMeasurePolicy, nodeCompanion.e())
        c3_2.c(updater, localMap, nodeCompanion.g())
        val setCompositeKeyHash = nodeCompanion.b()
        // The key hash is written only when updater.g() is true or the stored B() value differs,
        // so an unchanged hash is not rewritten on every pass.
        if (updater.g() || updater.B() != compositeKeyHash) {
            updater.s(compositeKeyHash)
            updater.n(compositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        val boxScope = androidx.compose.foundation.layout.f_2.a
        // Row with the sheet name and the tick box
        val startPadding = 8f
        val rowModifier = r_2.C(o_2.m(modifierCompanion, i_2.l(startPadding), 0.0f, 0.0f, 0.0f, 14, null), null, false, 3, null)
        val vertical = alignmentCompanion.i()
        composer.A(693286680)
        val rowMeasurePolicy = e0_2.a(b_2.a.f(), vertical, composer, 48)
        composer.A(-1323940314)
        val rowKeyHash = j_2.a(composer, 0)
        val rowLocalMap = composer.q()
        val rowNodeFactory = nodeCompanion.a()
        val rowContent = x_2.b(rowModifier)
        if (composer.k() !is f_2) {
            j_2.c()
        }
        composer.I()
        if (composer.g()) {
            composer.L(rowNodeFactory)
        } else {
            composer.r()
        }
        val rowUpdater = c3_2.a(composer)
        c3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e())
        c3_2.c(rowUpdater, rowLocalMap, nodeCompanion.g())
        val rowSetKeyHash = nodeCompanion.b()
        if (rowUpdater.g() || rowUpdater.B() != rowKeyHash) {
            rowUpdater.s(rowKeyHash)
            rowUpdater.n(rowKeyHash, rowSetKeyHash)
        }
        rowContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        // Sheet name
        val textModifier = f0_2.a(h0_2.a, modifierCompanion, 1.0f, false, 2, null)
        // The label uses item.toString(), the same conversion compared against the selection
        // below, so a match needs the selection to hold exactly this text.
        val text = item.toString()
        val materialTheme = c0_2.a
        val themeFlags = c0_2.b
        val textStyle = materialTheme.c(composer, themeFlags).o()
        val fontWeight = d2.c0_2.b.e()
        i1_2.b(text, textModifier, materialTheme.a(composer, themeFlags).n(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composer, 196608, 0, 65496)
        // Box holding the selection tick
        val iconPadding = 4f
        val topPadding = i_2.l(iconPadding)
        val bottomPadding = i_2.l(iconPadding)
        val endPadding = i_2.l(iconPadding)
        val paddedModifier = o_2.l(modifierCompanion, i_2.l(startPadding), topPadding, endPadding, bottomPadding)
        val iconSize = 24f
        // 24 goes through both r_2.u and r_2.i, and this box is emitted for every item, ticked or
        // not.
        val iconBoxModifier = r_2.i(r_2.u(paddedModifier, i_2.l(iconSize)), i_2.l(iconSize))
        val alignment = alignmentCompanion.f()
        composer.A(733328855)
        val iconMeasurePolicy = d_2.g(alignment, false, composer, 6)
        composer.A(-1323940314)
        val iconKeyHash = j_2.a(composer, 0)
        val iconLocalMap = composer.q()
        val iconNodeFactory = nodeCompanion.a()
        val iconContent = x_2.b(iconBoxModifier)
        if (composer.k() !is f_2) {
            j_2.c()
        }
        composer.I()
        if (composer.g()) {
            composer.L(iconNodeFactory)
        } else {
            composer.r()
        }
        val iconUpdater = c3_2.a(composer)
        c3_2.c(iconUpdater, iconMeasurePolicy, nodeCompanion.e())
        c3_2.c(iconUpdater, iconLocalMap, nodeCompanion.g())
        val iconSetKeyHash = nodeCompanion.b()
        if (iconUpdater.g() || iconUpdater.B() != iconKeyHash) {
            iconUpdater.s(iconKeyHash)
            iconUpdater.n(iconKeyHash, iconSetKeyHash)
        }
        iconContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        // The matching S for this call runs unconditionally after the check, so the call balance
        // is the same with or without a tick.
        composer.A(-581868199)
        // Example: with selection "Sheet1", item "Sheet1" draws zs_ic_tick tinted zsGreen, while
        // item "Sheet2" leaves the box empty.
        if (selectedItem.value == item.toString()) {
            z_2.a(e_2.d(com.zoho.sheet.android.viewer.R.drawable.zs_ic_tick, composer, 0), "Drop down item selected",
                null, zsGreen, composer, 3128, 4)
        }
        composer.S()
        composer.S()
        composer.u()
        composer.S()
        composer.S()
        composer.S()
        composer.u()
        composer.S()
        composer.S()
        composer.S()
        composer.u()
        composer.S()
        composer.S()
        if (c_2.I()) {
            c_2.T()
        }
    }
}
