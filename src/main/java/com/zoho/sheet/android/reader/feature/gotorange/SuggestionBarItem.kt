/*
 * Composes one SuggestionTag for the named expression at the given index. It picks the tag's icon
 * from that expression's scope and attaches a SuggestionTagAction built from the same list, index
 * and view model.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.runtime.Composable

import c0.c_2

import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression
import com.zoho.sheet.android.viewer.R

class SuggestionBarItem(
    private val nameRangeList: List<NamedExpression>,
    private val viewModel: ZSGotoViewModel,
) : Function2<c_2, Int, Unit> {


    @Composable
    override fun invoke(itemScope: c_2, index: Int) {
        // The index must be within nameRangeList. An empty scope selects
        // zs_named_range_workbook_icon, and any other scope selects zs_ic_suggestion_tag,
        // including null, because null == "" is false.
        SuggestionTag(
            nameRangeList[index].expressionName!!,
            if (nameRangeList[index].scope == "") R.drawable.zs_named_range_workbook_icon else R.drawable.zs_ic_suggestion_tag,
            SuggestionTagAction(viewModel, nameRangeList, index)
        )
    }
}
