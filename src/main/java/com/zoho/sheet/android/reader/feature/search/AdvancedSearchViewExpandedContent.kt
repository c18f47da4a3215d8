/*
 * Renders a fixed area of the advanced search view in two nested layout nodes. The outer node's
 * modifier comes from the constructor's height and a fixed 220. The inner node's modifier chains a
 * themed background, 12 of padding and scrollState, and it holds, top to bottom, the search mode,
 * a divider, the search-in label and options, a divider and the match options. Both nodes are
 * built by the same sequence: measure policy, key hash and local map, create-or-reuse chosen by
 * composer.g(), updates, materializer, then a content group. viewModel is shared by the three
 * option views, and every group opened is closed at the end in reverse order.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.a0_2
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

import x.p0_2
import x.q0_2

/**
 * Expanded content for AdvancedSearchView: a box of the given height holding a scrollable
 * column with the search mode, the search-in options and the match options.
 */
internal class AdvancedSearchViewExpandedContent(
    private val height: Float,
    private val scrollState: q0_2,
    private val viewModel: SearchViewModel
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0x0B of changed are tested against 2: changed = 2 or 6 gives 2, while changed = 3
        // gives 3. When the test holds and composer.j() is true, only composer.M() runs and the
        // method returns before any group is opened, so none of the closing calls run either.
        if (changed and 0x0000000B == 2 && composer.j()) {
            composer.M()
            return
        }

        // c_2.U here and c_2.T at the end sit behind the same c_2.I() check, so they run as a pair
        // or not at all.
        if (c_2.I()) {
            c_2.U(
                -1003358248,
                changed,
                -1,
                "com.zoho.sheet.android.reader.feature.search.AdvancedSearchViewExpanded.<anonymous>.<anonymous> (AdvancedSearchView.kt:552)"
            )
        }
        val companion: Modifier.a_2 = Modifier.a_5
        // The constructor's height goes through r_2.i and the fixed 220 through r_2.u. This
        // modifier reaches only the outer node's materializer.
        val modifier = r_2.u(r_2.i(companion, height), i_2.l(220f))

        // Outer box layout node
        composer.A(733328855)
        val alignmentCompanion: Alignment.a_2 = Alignment.a
        // The outer policy takes alignmentCompanion.o() and false, while the column below uses
        // alignmentCompanion.k().
        val boxMeasurePolicy: l0_2 = d_2.g(alignmentCompanion.o(), false, composer, 0)
        composer.A(-1323940314)
        val boxKeyHash = j_2.a(composer, 0)
        val boxLocalMap: s_2 = composer.q()
        val nodeCompanion: g_2.a_2 = g_2.g_4
        val boxFactory: Function0<g_2> = nodeCompanion.a()
        val boxMaterializer: Function3<h2_2<g_2>, Composer, Int, Unit> = x_2.b(modifier)
        // j_2.c() is called when composer.k() is not an f_2, before the node is created or reused;
        // the column repeats this guard.
        if (composer.k() !is f_2<*>) {
            j_2.c()
        }
        composer.I()
        // composer.g() chooses between building a new node from boxFactory and calling
        // composer.r(). The same g() result on boxUpdater also forces the key-hash write below.
        if (composer.g()) {
            composer.L(boxFactory)
        } else {
            composer.r()
        }
        val boxUpdater: Composer = c3_2.a(composer)
        c3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e())
        c3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g())
        val boxSetKeyHash = nodeCompanion.b()
        // boxKeyHash is written through s and n when the node is new or when B() differs from it,
        // so an unchanged hash skips the write.
        if (boxUpdater.g() || boxUpdater.B() != boxKeyHash) {
            boxUpdater.s(boxKeyHash)
            boxUpdater.n(boxKeyHash, boxSetKeyHash)
        }
        // The materializer built from the height modifier runs before the box's content group is
        // opened with 2058660585.
        boxMaterializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        val boxScope = androidx.compose.foundation.layout.f_2.a

        val materialTheme = c0_2.a
        val themeStable = c0_2.b
        // The background color is the a() entry of the theme result; the same theme object gives
        // the divider color through y().
        val backgroundModifier = androidx.compose.foundation.c_2.d(
            companion,
            materialTheme.a(composer, themeStable).a(),
            null,
            2,
            null
        )
        // The value 12 is used three times: once in the second slot of o_2.k for the column, and
        // once in the first slot of o_2.k for each divider.
        val padding = 12f
        // The chain is background, then o_2.k padding, then p0_2.f with scrollState. Only the
        // column node receives scrollState.
        val scrollModifier = p0_2.f(
            o_2.k(backgroundModifier, 0.0f, i_2.l(padding), 1, null),
            scrollState,
            false,
            null,
            false,
            14,
            null
        )

        // Scrollable column layout node
        composer.A(-483455358)
        // The column's measure policy combines b_2.a.g() with alignmentCompanion.k().
        val columnMeasurePolicy: l0_2 = b0.i_2.a(b_2.a.g(), alignmentCompanion.k(), composer, 0)
        composer.A(-1323940314)
        val columnKeyHash = j_2.a(composer, 0)
        val columnLocalMap: s_2 = composer.q()
        val columnFactory: Function0<g_2> = nodeCompanion.a()
        val columnMaterializer: Function3<h2_2<g_2>, Composer, Int, Unit> = x_2.b(scrollModifier)
        if (composer.k() !is f_2<*>) {
            j_2.c()
        }
        composer.I()
        // The column repeats the box's create-or-reuse steps with its own factory, key hash and
        // materializer. It nests inside the box because the box's groups are still open.
        if (composer.g()) {
            composer.L(columnFactory)
        } else {
            composer.r()
        }
        val columnUpdater: Composer = c3_2.a(composer)
        c3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e())
        c3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g())
        val columnSetKeyHash = nodeCompanion.b()
        if (columnUpdater.g() || columnUpdater.B() != columnKeyHash) {
            columnUpdater.s(columnKeyHash)
            columnUpdater.n(columnKeyHash, columnSetKeyHash)
        }
        columnMaterializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0)
        composer.A(2058660585)
        val columnScope = k_2.a

        // SearchMode, SearchInOptionsView and MatchOptionsView all get the same viewModel and
        // true.
        AdvancedSearchViewKt.SearchMode(viewModel, true, composer, 56)
        // Both dividers use a thickness of 1, and each reads its color from the theme again on the
        // current composer.
        val dividerThickness = 1f
        val firstThickness = i_2.l(dividerThickness)
        val firstColor = materialTheme.a(composer, themeStable).y()
        a0_2.a(
            o_2.k(companion, i_2.l(padding), 0.0f, 2, null),
            firstColor,
            firstThickness,
            0.0f,
            composer,
            390,
            8
        )
        // SearchInLabel takes no viewModel; only the composer and 0 are passed.
        AdvancedSearchViewKt.SearchInLabel(composer, 0)
        AdvancedSearchViewKt.SearchInOptionsView(viewModel, true, composer, 56)
        val secondThickness = i_2.l(dividerThickness)
        val secondColor = materialTheme.a(composer, themeStable).y()
        a0_2.a(
            o_2.k(companion, i_2.l(padding), 0.0f, 2, null),
            secondColor,
            secondThickness,
            0.0f,
            composer,
            390,
            8
        )
        AdvancedSearchViewKt.MatchOptionsView(viewModel, true, composer, 56)

        // Close the column, then the box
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
