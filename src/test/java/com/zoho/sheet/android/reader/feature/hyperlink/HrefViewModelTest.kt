package com.zoho.sheet.android.reader.feature.hyperlink

import com.zoho.sheet.android.data.workbook.WorkbookImpl
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.CheckBox
import com.zoho.sheet.android.reader.feature.hyperlink.usecase.ActionTileUseCase
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The action tile options for a tap: a checkbox elsewhere in the tapped cell's row does not
 * count as a checkbox in the cell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HrefViewModelTest {

    @Test
    fun aCheckboxElsewhereInTheRowLeavesTheTappedCellItsOptions() {
        val workbook = WorkbookImpl(StringBuffer("rid")).apply {
            setActiveSheet("0#")
            addSheet("0#", "Sheet1", 0, null, false)
        }
        // A1 holds a checkbox; B1 is a plain cell of the same row
        workbook.getActiveSheet()!!.addCheckBox(RangeImpl<CheckBox>(0, 0, 0, 0))
        val viewModel = HrefViewModel().also {
            it.actionTileUseCase = ActionTileUseCase()
            it.documentState = DocumentState()
            it.workbook = workbook
            it.editMode = EditMode()
            it.ocrMode = OcrMode()
            it.rangeSelectorMode = RangeSelectorMode()
        }
        val b1 = RangeImpl<Any>(0, 1, 0, 1)
        val options = viewModel.getActionTileOption(b1, null, true, b1, 0, 0)
        assertEquals(listOf(ActionTileUseCase.RESET_TAP_COUNT, ActionTileUseCase.INCR_TAP_COUNT), options)
    }
}
