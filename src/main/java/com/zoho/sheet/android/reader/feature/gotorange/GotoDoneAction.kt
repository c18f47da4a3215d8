/*
 * Sends the text held in rangeDelegate to viewModel.gotoRange each time it is invoked; the
 * actionScope argument is not used.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.ui.text.input.p0_2

import i0.t_2

import o0.x2_2

class GotoDoneAction(
    private val viewModel: ZSGotoViewModel,
    private val rangeDelegate: x2_2<p0_2>,
): Function1<t_2, Unit> {


    override fun invoke(actionScope: t_2) {
        // A null value falls back to an empty string, so gotoRange always gets a non-null String,
        // the same as GotoRangeKeyHandler.gotoCurrentRange.
        val rangeValue = rangeDelegate.value?.h() ?: ""
        viewModel.gotoRange(rangeValue)
    }
}
