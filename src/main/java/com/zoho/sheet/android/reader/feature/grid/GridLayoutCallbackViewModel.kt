/*
 * Gives the grid layout read access to the workbook's active sheet and to that sheet's active cell
 * range and active range, and every access reads them again from workbook. workbook must be
 * assigned before any property is read, and each getter returns null when there is no active sheet
 * or it has no selection info.
 */
package com.zoho.sheet.android.reader.feature.grid

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope

/**
 * Provides the workbook's active sheet and selection data to the grid layout.
 */
@ViewModelScope
open class GridLayoutCallbackViewModel : ZSBaseViewModel() {
    lateinit var workbook : Workbook
    val activeCellRange: Range<SelectionProps>? get() {
        val activeSheet: Sheet = workbook.activeSheet ?: return null
        val activeSelectionInfo = activeSheet.activeInfo ?: return null
        return activeSelectionInfo.activeCellRange
    }

    val activeRange: Range<SelectionProps>? get() {
        val activeSheet: Sheet = workbook.activeSheet ?: return null
        val activeSelectionInfo = activeSheet.activeInfo ?: return null
        return activeSelectionInfo.activeRange
    }
    val sheet: Sheet? get() {
        return workbook.activeSheet
    }
    
}
