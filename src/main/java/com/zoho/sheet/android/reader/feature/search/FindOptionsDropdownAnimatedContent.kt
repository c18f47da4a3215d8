/*
 * Emits one y1_2 surface whose body is a FindOptionsDropdownChromebookContent built for the same
 * viewModel. There is no early skip check here, unlike the Function2 content classes, so each
 * invocation emits the surface.
 */
package com.zoho.sheet.android.reader.feature.search

import androidx.compose.material.y1_2
import androidx.compose.material3.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2

import h0.g_2

import kotlin.jvm.internal.Lambda

import p2.i_2

import v.f_2

/**
 * Animated content for FindOptionsDropdown – wraps the Chromebook content in a surface
 * with 8dp rounded corners and 4dp elevation.
 */
internal class FindOptionsDropdownAnimatedContent(
    private val viewModel: SearchViewModel
) : Lambda<Unit>(3), Function3<f_2, Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScope: f_2, composer: Composer, changed: Int) {
        if (c_2.I()) {
            c_2.U(
                -438850711,
                changed,
                -1,
                "com.zoho.sheet.android.reader.feature.search.FindOptionsDropdown.<anonymous>.<anonymous>.<anonymous> (AdvancedSearchView.kt:654)"
            )
        }
        val elevation = i_2.l(4f)
        // The surface color is the F() entry of the theme's a(composer, c0_2.b) result.
        val surfaceColor = c0_2.a.a(composer, c0_2.b).F()
        // The body is wrapped by w0.c_2.b with key 203833509, the same number
        // FindOptionsDropdownChromebookContent passes to c_2.U, and with true. The elevation goes
        // in the sixth slot.
        y1_2.a(
            null,
            g_2.c(i_2.l(8f)),
            surfaceColor,
            0L,
            null,
            elevation,
            w0.c_2.b(
                composer,
                203833509,
                true,
                FindOptionsDropdownChromebookContent(viewModel)
            ) as Function2<Composer, Int, Unit>,
            composer,
            1769472,
            25
        )
        if (c_2.I()) {
            c_2.T()
        }
    }
}
