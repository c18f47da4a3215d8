package com.zoho.sheet.android.reader.feature.contextmenu

import com.zoho.sheet.android.data.workbook.WorkbookImpl
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The context menu's copy: the size check on a selection and the tab-separated text put on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextMenuCopyTest {

    private val workbook = WorkbookImpl(StringBuffer("rid")).apply {
        setActiveSheet("0#")
        addSheet("0#", "Sheet1", 0, null, false)
    }
    private val sheet = workbook.getActiveSheet()!!
    private val viewModel = ContextMenuViewModel().also { it.workbook = workbook }

    @Test
    fun selectingTheWholeSheetCountsOnlyTheUsedArea() {
        // 300 used rows, 3 used columns: a small copy
        sheet.setMaxUsedCell(299, 2)
        val all = RangeImpl<Any>(0, 0, workbook.getMaxPermittedRows() - 1, workbook.getMaxPermittedCols() - 1)
        assertTrue(viewModel.allowCopy(all, sheet))
    }

    @Test
    fun anEmptyCellKeepsItsColumnInTheCopiedText() {
        workbook.initCellStyles(JSONObject())
        sheet.setCellContents(JSONArray("[[0,1,\"r\"]]"), JSONObject("{\"r\":[[0,1,[\"'a'\",\"'a'\",\"''\",\"\",0,[],\"\",\"STRING\"]]," +
            "[2,1,[\"'c'\",\"'c'\",\"''\",\"\",0,[],\"\",\"STRING\"]]]}"), null)
        sheet.setMaxUsedCell(0, 2)
        sheet.getActiveInfo().addSelection(RangeImpl<SelectionProps>(0, 0, 0, 2), 0, "")
        assertEquals("a\t\tc", viewModel.getPlainText())
    }
}
