/*
 * Composes ZSGotoExpandedContent and passes true as its flag only when the two values read from
 * animatedVisibilityScope.transition through h() and n() are equal.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.runtime.Composable

import v.f_2

class ZSGotoExpandedBody(
    private val viewModel: ZSGotoViewModel,
    private val animatedVisibilityScope: f_2,
): Function0<Unit> {
    @Composable
    override fun invoke() {
        ZSGotoExpandedContent(viewModel, animatedVisibilityScope.transition.h() == animatedVisibilityScope.transition.n())
    }
}
