/*
 * Holds the workbook for selection code. sheet reads workbook.activeSheet on each access, so
 * workbook must be assigned first or the lateinit read throws.
 */
package com.zoho.sheet.android.reader.feature.selection

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class SelectionViewModel: ZSBaseViewModel() {
    lateinit var workbook: Workbook

    val sheet: Sheet get() = workbook.activeSheet
}
