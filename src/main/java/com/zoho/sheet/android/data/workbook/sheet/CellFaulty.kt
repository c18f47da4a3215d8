package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.data.workbook.sheet.data.Node

/**
 * A run of repeat columns in one row header of DataFaulty, all with the same availability.
 */
class CellFaulty : Node() {
    var repeat = 0
    var availability: CellAvailability = CellAvailability.NO_DATA
    override var prev: Node? = null
    override var next: Node? = null

    /** Unlinks the cell once it is taken out of its row. */
    fun reset() {
        repeat = 0
        availability = CellAvailability.NO_DATA
        prev = null
        next = null
    }
}
