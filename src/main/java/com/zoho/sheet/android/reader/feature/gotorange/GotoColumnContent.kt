/*
 * Composes the go-to panel as a vertical Column: the range edit view on top, then a q_2.b call
 * coloured from c0_2.a().y(), then the named-range suggestions inside an e_2.d block. That block
 * is handed a GotoSuggestionsContent, which renders SuggestionBar with the same list and view
 * model.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.foundation.layout.Column

import androidx.compose.foundation.layout.r_2

import androidx.compose.material3.c0_2
import androidx.compose.material3.q_2

import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import b0.b_2

import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression

import v.e_2

import z0.v_2

class GotoColumnContent(
    private val viewModel: ZSGotoViewModel,
    private val nameRangeList: v_2<NamedExpression>,
): Function0<Unit> {
    @Composable
    override fun invoke() {
        Column(
            modifier = androidx.compose.foundation.c_2.d(r_2.h(r_2.y(Modifier)), c0_2.a().O()),
            verticalArrangement = b_2.g(),
            horizontalAlignment = Alignment.k(),
        ) {
            // The same viewModel instance goes to the edit view and to the suggestions, so typing
            // and tapping a suggestion both act on one view model.
            GotoEditView(viewModel)
            q_2.b(color = c0_2.a().y())
            // Suggestions are only shown while there are named ranges to offer
            e_2.d(
                this,
                visible = nameRangeList.isNotEmpty(),
                content = GotoSuggestionsContent(nameRangeList, viewModel),
            )
        }
    }
}
