/*
 * Emits one column layout node and places SearchViewKt.FindOptionDropdownContentChromebook for
 * viewModel inside it. The node's modifier applies r_2.u with 150 first, then a background from
 * the theme's a() entry. It follows the same sequence as the layout nodes in
 * AdvancedSearchViewExpandedContent: measure policy, key hash and local map, create-or-reuse
 * chosen by composer.g(), updates, materializer, then the content group.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.l0_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2

import b0.b_2
import b0.k_2

import kotlin.jvm.internal.Lambda

import o0.c3_2
import o0.f_2
import o0.h2_2
import o0.j_2
import o0.s_2

import p2.i_2

/**
 * Column content of the find options dropdown: the Chromebook find options on a
 * 150dp wide themed background.
 */
internal class FindOptionsDropdownChromebookContent(
    private val viewModel: SearchViewModel
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 (2 and 0x0B = 2) and composer.j() true, only composer.M() runs. The
        // method returns before c_2.U, so c_2.T at the end is skipped as well.
        if (changed and 0x0000000B == 2 && composer.j()) {
            composer.M()
            return
        }

        if (c_2.I()) {
            c_2.U(
                203833509,
                changed,
                -1,
                "com.zoho.sheet.android.reader.feature.search.FindOptionsDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdvancedSearchView.kt:661)"
            )
        }

        // r_2.u with 150 is applied to the base modifier before the background color is added.
        val modifier = androidx.compose.foundation.c_2.d(
            r_2.u(Modifier.a_5, i_2.l(150f)),
            c0_2.a.a(composer, c0_2.b).a(),
            null,
            2,
            null
        )

        // Column layout node
        composer.A(-483455358)
        val columnMeasurePolicy: l0_2 = b0.i_2.a(b_2.a.g(), Alignment.a.k(), composer, 0)
        composer.A(-1323940314)
        val columnKeyHash = j_2.a(composer, 0)
        val columnLocalMap: s_2 = composer.q()
        val nodeCompanion: g_2.a_2 = g_2.g_4
        val columnFactory: Function0<g_2> = nodeCompanion.a()
        val columnMaterializer: Function3<h2_2<g_2>, Composer, Int, Unit> = x_2.b(modifier)
        // j_2.c() is called when composer.k() is not an f_2, before the node is created or reused.
        if (composer.k() !is f_2<*>) {
            j_2.c()
        }
        composer.I()
        // composer.g() chooses between a new node from columnFactory and composer.r(). The same
        // g() result on columnUpdater forces the key-hash write.
        if (composer.g()) {
            composer.L(columnFactory)
        } else {
            composer.r()
        }
        val columnUpdater: Composer = c3_2.a(composer)
        c3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e())
        c3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g())
        val columnSetKeyHash = nodeCompanion.b()
        // columnKeyHash is written only for a new node or when B() differs from it.
        if (columnUpdater.g() || columnUpdater.B() != columnKeyHash) {
            columnUpdater.s(columnKeyHash)
            columnUpdater.n(columnKeyHash, columnSetKeyHash)
        }
        columnMaterializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        val columnScope = k_2.a
        // This is the only child of the column and the only use of viewModel.
        SearchViewKt.FindOptionDropdownContentChromebook(viewModel, composer, 8)
        // The closing calls mirror the opening in reverse: S for 2058660585, u for I, S for
        // -1323940314, S for -483455358.
        composer.S()
        composer.u()
        composer.S()
        composer.S()

        if (c_2.I()) {
            c_2.T()
        }
    }
}
