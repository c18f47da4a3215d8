/*
 * Draws one sheet tab chosen by index from items. The tab whose id equals activeId gets the active
 * layout, with a modifier and click and menu handlers built from viewModel. Every other tab gets
 * the inactive layout and a click handler bound to that sheet.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.u0_2
import androidx.compose.ui.layout.y0_2
import c0.c_2
import o0.x2_2

class SheetTabsListItemContent(
    private val items: List<ZSSheetTabItem>,
    private val activeId: String,
    private val viewModel: ZSSheetListViewModel,
    private val sheetList: List<ZSSheetTabItem>,
    private val activeSheetPosition: x2_2
) {

    @Composable
    operator fun invoke(scope: c_2, index: Int){
        val sheet = items[index]
        if(sheet.id == activeId){
            ActiveSheetTab(
                sheetTabItem = sheet,
                modifier = y0_2.a(u0_2.a(Modifier, SheetTabsListAction1(viewModel)), SheetTabsListAction2(viewModel)),
                onActiveSheetClick = SheetTabsListAction3(viewModel),
                menuItemClickListener = SheetTabsListAction4(viewModel)
            )

        }else{
            // A null position counts as 0, so no index matches -1 and only the last tab loses its
            // divider.
            val currentActiveSheetPosition: Int? by activeSheetPosition
            // The divider is hidden just before the active tab and on the last tab. With the
            // active position 3 and six sheets, indices 2 and 5 show no divider.
            InActiveSheetTab(
                sheetTabItem = sheet,
                modifier = Modifier,
                isDividerVisible = index != (currentActiveSheetPosition ?: 0) - 1 && index < sheetList.size -1,
                onInActiveSheetClick = SheetTabsListAction5(viewModel, sheet)
            )
        }
    }
}
