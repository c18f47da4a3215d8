package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.data.workbook.range.Range
import org.json.JSONArray
import java.util.BitSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Which cells of a sheet the client has fetched: one BitSet of available columns per row that has
 * any. Rows with no entry have nothing available.
 */
class DataMissed {
    private val rowMap = ConcurrentHashMap<Int, BitSet>()
    private var maxRows = 0
    private var maxCols = 0

    /** The grid reads these numbers (GridRenderUtils: 1 all there, 2 some there; a tile with neither is not drawn). */
    companion object {
        const val NONE = 0
        const val AVAILABLE = 1
        const val PARTIALLY_AVAILABLE = 2
        const val NOT_AVAILABLE = 3
    }

    fun setMaxRows(maxRows: Int) {
        this.maxRows = maxRows
    }

    fun setMaxCols(maxCols: Int) {
        this.maxCols = maxCols
    }

    fun getRowMap(): ConcurrentHashMap<Int, BitSet> = rowMap

    /** A range that is known to the tracker starts as not fetched. */
    fun init(range: Range<Any>) {
        setFaulty(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
    }

    fun setAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        for (row in maxOf(startRow, 0)..endRow) {
            rowMap.getOrPut(row) { BitSet() }.set(maxOf(startCol, 0), endCol + 1)
        }
    }

    fun setFaulty(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        for (row in maxOf(startRow, 0)..endRow) {
            rowMap[row]?.clear(maxOf(startCol, 0), endCol + 1)
        }
    }

    fun isCellFaulty(row: Int, col: Int): Boolean = col < 0 || rowMap[row]?.get(col) != true

    fun isDataAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean =
        getDataAvailability(startRow, startCol, endRow, endCol) == AVAILABLE

    fun getDataAvailability(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Int {
        if (startRow < 0 || startCol < 0 || startRow > endRow || startCol > endCol) return NOT_AVAILABLE
        var available = 0L
        var missing = 0L
        for (row in startRow..endRow) {
            val set = rowMap[row]
            val count = if (set == null) 0 else set.get(startCol, endCol + 1).cardinality()
            available += count
            missing += (endCol - startCol + 1) - count
        }
        return when {
            missing == 0L -> AVAILABLE
            available == 0L -> NOT_AVAILABLE
            else -> PARTIALLY_AVAILABLE
        }
    }

    /**
     * The fetched columns of one row between startCol and endCol, eight columns to a number, the
     * highest bit being the first column of each eight.
     */
    fun getMissedArray(rowIndex: Int, startRow: Int, startCol: Int, endRow: Int, endCol: Int): JSONArray {
        val array = JSONArray()
        val set = rowMap[rowIndex]
        for (block in (startCol / 8)..(endCol / 8)) {
            var sum = 0
            for (col in block * 8 until block * 8 + 8) {
                if (set != null && set.get(col)) sum += 1 shl (7 - col % 8)
            }
            array.put(sum)
        }
        return array
    }

    fun insertRowFaulty(row: Int, count: Int) {
        val rows = rowMap.keys.filter { it >= row }.sortedDescending()
        for (r in rows) rowMap.remove(r)?.let { rowMap[r + count] = it }
    }

    fun deleteRowFaulty(row: Int, count: Int) {
        for (r in row until row + count) rowMap.remove(r)
        val rows = rowMap.keys.filter { it >= row + count }.sorted()
        for (r in rows) rowMap.remove(r)?.let { rowMap[r - count] = it }
    }

    fun insertColumnFaulty(col: Int, count: Int) {
        for (set in rowMap.values) {
            val moved = set.get(col, maxOf(set.length(), col))
            set.clear(col, maxOf(set.length(), col))
            for (i in moved.nextSetBit(0).let { if (it < 0) moved.length() else it } until moved.length()) {
                if (moved.get(i)) set.set(col + count + i)
            }
        }
    }

    fun deleteColumnFaulty(col: Int, count: Int) {
        for (set in rowMap.values) {
            val moved = set.get(col + count, maxOf(set.length(), col + count))
            set.clear(col, maxOf(set.length(), col))
            for (i in 0 until moved.length()) {
                if (moved.get(i)) set.set(col + i)
            }
        }
    }
}
