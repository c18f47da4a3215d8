/*
 * Works out which action tile options a grid tap should trigger by copying the tap's details into
 * one reused input object and handing it to ActionTileUseCase. The input object answers the use
 * case's questions in two ways: per-tap values such as ranges, tap type and tap count come from
 * what getActionTileOption stored, while document state, edit, OCR and range-selector mode and
 * cell lookups are read live from the injected lateinit properties. All six lateinit properties
 * must be assigned before getActionTileOption runs, or the first read throws
 * UninitializedPropertyAccessException.
 */
package com.zoho.sheet.android.reader.feature.hyperlink

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode

/**
 * Option codes returned by getActionTileOption:
 * 0 -> SHOW_CALL_OPTION
 * 1 -> SHOW_DATE_TIME_PICKER
 * 2 -> SHOW_LOCATION_TILE
 * 3 -> SHOW_HYPERLINK
 * 4 -> INCR_TAP_COUNT
 * 5 -> SHOW_CONTEXT_MENU
 * 6 -> RESET_TAP_COUNT
 * 7 -> CELL_IMAGE_PREVIEW
 */
@ViewModelScope
open class HrefViewModel : ZSBaseViewModel() {

    lateinit var actionTileUseCase: ActionTileUseCase

    lateinit var documentState: DocumentState

    lateinit var workbook: Workbook

    lateinit var editMode: EditMode

    lateinit var ocrMode: OcrMode

    lateinit var rangeSelectorMode: RangeSelectorMode

    /**
     * A single anonymous instance serves every call, so its private fields keep the last tap's
     * values until getActionTileOption overwrites them. Checkbox, merge and pick-list lookups
     * answer false, and cell content null, when the workbook has no active sheet.
     */
    private val actionTileUseCaseInput = object : ActionTileUseCase.ActionTileUseCaseInput() {
        private var prevRange: Range<Any>? = null
        private var range: Range<*>? = null
        private var tapCount: Int = 0
        private var isUserGeneratedTap: Boolean = false
        private var activeCell: Range<*>? = null
        private var tapType = 0


        override fun getPrevRange() = prevRange

        override fun getRange() = range

        // Only the range's top-left cell is checked; callers pass the active cell.
        override fun containsCheckBox(rng: Range<*>) = workbook.activeSheet?.hasCheckbox(rng.startRow, rng.startCol) ?: false

        override fun isMergeCell(row: Int, col: Int) = workbook.activeSheet?.isMergeCell(row, col) ?: false

        override fun hasPickList(row: Int, col: Int) = workbook.activeSheet?.hasPickList(row, col) ?: false

        override fun setRange(range: Range<*>?) {
            this.range = range
        }

        override fun setPrevRange(prevRang: Range<Any>?) {
            prevRange = prevRang
        }

        // Read from the injected documentState on every call rather than from a stored field.
        override fun getDocumentState() = documentState.stateValue

        override fun setDocumentState(value: Int) {
        }

        override fun getZoom() = workbook.activeSheet?.zoom!!

        override fun setZoom(value: Float) {
        }

        override fun getActiveCell() = activeCell

        override fun setActiveCell(activeCell: Range<*>?) {
            this.activeCell = activeCell
        }

        override fun getTapType() = tapType

        override fun setTapType(tapType: Int) {
            this.tapType = tapType
        }

        override fun getTapCount() = tapCount

        override fun setTapCount(tapCount: Int) {
            this.tapCount = tapCount
        }

        override fun isUserGeneratedTap() = isUserGeneratedTap

        override fun setUserGeneratedTap(isUserGeneratedTap: Boolean) {
            this.isUserGeneratedTap = isUserGeneratedTap
        }

        // The edit, OCR and range-selector flags come from the injected mode objects each time
        // they are asked, so they reflect the mode at decision time.
        override fun isInEditMode() = editMode.isVisible

        override fun setInEditMode(value: Boolean) {
        }

        override fun isUnderOcrMode() = ocrMode.isUnderOcrMode

        override fun setUnderOcrMode(value: Boolean) {
        }

        override fun isInRangeSelMode() = rangeSelectorMode.isVisible

        override fun setInRangeSelMode(value: Boolean) {
        }

        override fun getCellContent(row: Int, col: Int) = workbook.activeSheet?.getCellContent(row, col)

    }

    /**
     * Sets every stored per-tap value before the use case runs, so each decision sees this tap's
     * range, previous range, active cell, tap type, tap count and tap origin. Returns the use
     * case's list unchanged; an empty list means no option applies.
     */
    fun getActionTileOption(range: Range<*>?, prevRange: Range<Any>?, isUserGeneratedTap: Boolean, activeCell: Range<*>?, tapType: Int, tapCount: Int): ArrayList<Int> {
        actionTileUseCaseInput.setRange(range)
        actionTileUseCaseInput.setPrevRange(prevRange)
        actionTileUseCaseInput.setDocumentState(documentState.stateValue)
        actionTileUseCaseInput.setActiveCell(activeCell)
        actionTileUseCaseInput.setTapType(tapType)
        actionTileUseCaseInput.setTapCount(tapCount)
        actionTileUseCaseInput.setUserGeneratedTap(isUserGeneratedTap)
        return actionTileUseCase.determineOnTapVisibleOptions(actionTileUseCaseInput)
    }
}
