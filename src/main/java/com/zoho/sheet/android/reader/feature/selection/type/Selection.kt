/*
 * Contract for a selection mode: it turns one touch event at (x, y) on a handle point into the
 * range to draw, or null.
 */
package com.zoho.sheet.android.reader.feature.selection.type

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import app.grid.selection.SelectionBox

interface Selection {
    fun getRange(
        workbook: Workbook,
        sheet: Sheet, csb: SelectionBox, rangeId: Int, x: Float, y: Float, point: Int, eventType: Int, rangeSelectionMode: Boolean
    ): Range<SelectionProps>?
}
