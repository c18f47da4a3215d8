/*
 * Composes SuggestionBar from the named-range list and the view model each time it is invoked, and
 * does not use its animatedVisibilityScope argument. GotoColumnContent passes an instance as the
 * content of its e_2.d call.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.runtime.Composable

import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression

import v.f_2

import z0.v_2

class GotoSuggestionsContent(
    private val nameRangeList: v_2<NamedExpression>,
    private val viewModel: ZSGotoViewModel,
): Function1<f_2, Unit> {
    @Composable
    override fun invoke(animatedVisibilityScope: f_2) {
        SuggestionBar(nameRangeList, viewModel)
    }
}
