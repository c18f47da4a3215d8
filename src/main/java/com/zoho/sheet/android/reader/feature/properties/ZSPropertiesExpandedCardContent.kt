/*
 * Composes a card's content: the view model's sheet name, drawn as text inside one box. The box is
 * built with the same node setup and update sequence as the other layouts. The whole body is
 * skipped when the changed flags and composer.j() allow it.
 */
package com.zoho.sheet.android.reader.feature.properties

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2

import b0.j_2

import i2.t_2

import o0.c3_2
import o0.f_2
import o0.h2_2

import p2.i_2

/**
 * Only sheetName is read from viewModel, on each run that is not skipped.
 */
internal class ZSPropertiesExpandedCardContent(private val viewModel: ZSPropertiesViewModel): (j_2, Composer, Int) -> Unit {
    override fun invoke(card: j_2, composer: Composer, changed: Int) {
        // changed and 81 keeps bits 0, 4 and 6, and the body runs unless that result equals 16
        // while composer.j() is true. Example: changed = 16 gives 16, so with j() true only
        // composer.M() runs. changed = 17 gives 17, so the body runs.
        if ((changed and 81) != 16 || !composer.j()) {
            if (c_2.I()) {
                c_2.U(
                    -1169057009,
                    changed,
                    -1,
                    "com.zoho.sheet.android.reader.feature.properties.ZSPropertiesExpanded.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZSPropertiesView.kt:1405)"
                )
            }
            // Box holding the sheet name
            val modifier = o_2.m(r_2.i(r_2.h(Modifier.a_5, 0.0f, 1, null), i_2.l(40f)), i_2.l(12f), 0.0f, 0.0f, 0.0f,
                14, null)
            val alignment = Alignment.a.h()
            composer.A(733328855)
            val measurePolicy = d_2.g(alignment, false, composer, 6)
            composer.A(-1323940314)
            val compositeKeyHash = o0.j_2.a(composer, 0)
            val localMap = composer.q()
            val nodeCompanion = g_2.g_4
            val nodeFactory = nodeCompanion.a()
            val skippableContent = x_2.b(modifier)
            if (composer.k() !is f_2) {
                o0.j_2.c()
            }
            composer.I()
            if (composer.g()) {
                composer.L(nodeFactory)
            } else {
                composer.r()
            }
            val updater = c3_2.a(composer)
            c3_2.c(updater, measurePolicy, nodeCompanion.e())
            c3_2.c(updater, localMap, nodeCompanion.g())
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.g() || updater.B() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.n(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
            composer.A(2058660585)
            val boxScope = androidx.compose.foundation.layout.f_2.a
            // The name is read at composition time, so a new sheetName appears only when this body
            // runs again rather than being skipped.
            val sheetName = viewModel.sheetName
            val materialTheme = c0_2.a
            val themeFlags = c0_2.b
            val textStyle = materialTheme.c(composer, themeFlags).g()
            i1_2.b(sheetName, null, materialTheme.a(composer, themeFlags).n(), 0L, null, null, null, 0L, null, null, 0L, t_2.a.b(), false,
                1, 0, null, textStyle, composer, 0, 3120, 55290)
            // The calls close in reverse of the openings: S for A(2058660585), u for I(), then S
            // and S for the two earlier A calls.
            composer.S()
            composer.u()
            composer.S()
            composer.S()
            if (c_2.I()) {
                c_2.T()
            }
        } else {
            // On the skipped path only composer.M() runs, so nothing is read from viewModel.
            composer.M()
        }
    }
}
