/*
 * Holds sheet-menu state for one view-model scope: menu visibility, an all-zero four-float tab
 * position, the option list, and the latest action, which is null until one is set.
 */
package com.zoho.sheet.android.reader.feature.sheetlist

import androidx.lifecycle.h0_2
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.selectionmenu.ZSContextMenuItem
import g1.h_2

@ViewModelScope
open class ZSSheetMenuState {
    val isSheetMenuVisible = h0_2(false)

    val activeTabWindowPos = h0_2(h_2(0f,0f,0f,0f))

    val optionsList = h0_2<ArrayList<ZSContextMenuItem>>(arrayListOf())

    val latestSheetMenuAction = h0_2<ZSSheetMenuOption?>(null)

}
