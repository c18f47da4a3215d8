/*
 * Passes each selection event collected from the view model to the matching call on the wrapped
 * SelectionView. Events carrying a range act only when that range is non-null. Row and column
 * selection events first set the main selection box's header type and then apply the range. Any
 * event not matched below falls to the else branch and does nothing.
 */
package com.zoho.sheet.android.reader.feature.selection

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range

import kotlinx.coroutines.flow.FlowCollector

class SelectionViewEventCollector(
    private val selectionView: SelectionView
) : FlowCollector<SelectionViewModel.SelectionEvent> {

    override suspend fun emit(value: SelectionViewModel.SelectionEvent) {
        when (value) {
            SelectionViewModel.SelectionEvent.InitViewEvent -> {
                selectionView.initViews()
            }

            SelectionViewModel.SelectionEvent.SwitchSelectionToFillSeries -> {
                selectionView.switchSelectionToFillSeries()
            }

            is SelectionViewModel.SelectionEvent.UpdateSelectionRange -> {
                value.range?.let {
                    selectionView.updateSelectionRange(it)
                }
            }

            is SelectionViewModel.SelectionEvent.SelectAllEvent -> {
                // Select-all goes through the header-tap path on the main selection box, with both
                // coordinates at -1 and tap recording, string reference and cursor placement
                // switched off.
                selectionView.setTapHeaderView(
                    sbp = selectionView.mainSelectionBoxProperty,
                    xVal = -1f,
                    yVal = -1f,
                    recordTap = false,
                    strReference = false,
                    setCursorInActiveCell = false,
                    ss = null,
                    ols = null,
                    doBreak = false
                )
            }

            is SelectionViewModel.SelectionEvent.SelectCurrentRowEvent -> {
                // The header type is set even when the range is null and no range update follows.
                selectionView.mainSelectionBoxProperty.setHeaderType(ZSheetConstants.ROW_HEADER)
                value.range?.let {
                    selectionView.updateSelectionRange(it)
                }
            }
            is SelectionViewModel.SelectionEvent.SelectCurrentColumnEvent -> {
                selectionView.mainSelectionBoxProperty.setHeaderType(ZSheetConstants.COLUMN_HEADER)
                value.range?.let {
                    selectionView.updateSelectionRange(it)
                }
            }
            is SelectionViewModel.SelectionEvent.ExtendSelectionOnMergeCellsStatusChange -> {
               // The event's removeMerge value is passed on as mergeCellsOrder, together with the
               // sheet id.
               selectionView.extendSelectionOnMergeCellsStatusChange(
                   sheetId = value.sheetId,
                   mergeCellsOrder = value.removeMerge
               )
            }

            else -> Unit
        }
    }
}
