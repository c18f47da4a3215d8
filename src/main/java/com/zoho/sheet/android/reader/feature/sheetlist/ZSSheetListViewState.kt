/*
 * Holds sheet-list state for one view-model scope: visibility flags, the tab list, the active
 * sheet id and position, the switch state, the display mode and the active tab width. Each starts
 * from a fixed default.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.lifecycle.h0_2
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
open class ZSSheetListViewState {

    companion object {
        const val MODE_SHEET_TABS = 0
        const val MODE_FORMAT_BAR = 1
    }

    val sheetListBottomSheetVisibility = h0_2(false)

    val sheetListState = h0_2<ArrayList<ZSSheetTabItem>>(arrayListOf())

    val activeSheetId = h0_2("")

    val activeSheetPosition = h0_2(0)

    val sheetSwitchState = h0_2(SheetSwitchState("", false))

    val isVisible = h0_2(true)

    /**
     * Starts as MODE_SHEET_TABS (0); MODE_FORMAT_BAR (1) is the other declared mode.
     */
    val mode = h0_2(MODE_SHEET_TABS)

    val isAddContainerVisible = h0_2(false)

    val activeSheetTabWidth = h0_2(0)
}
