package com.zoho.sheet.android.data.workbook.range

import java.util.concurrent.CopyOnWriteArrayList

interface RangeManager<T> {
    var rangeList: CopyOnWriteArrayList<Range<T>>
    val sizeOfMasterList: Int
    fun addMergeAcrossRange(range: Range<T>)
    fun addMergeRange(range: Range<T>)
    fun addRange(range: Range<T>)
    fun deleteCol(col: Int, count: Int)
    fun deleteRow(row: Int, count: Int)
    fun getExtendedColRange(range: Range<T>): Range<T>?
    fun getExtendedRange(range: Range<T>): Range<T>
    fun getExtendedRowRange(range: Range<T>): Range<T>
    fun getIntersectedRanges(range: Range<T>): List<Range<T>>
    fun getMergeAcrossParentRange(row: Int, col: Int): Range<T>?
    fun getNonSubsetIntersectedRanges(range: Range<T>): List<Range<T>>
    fun getParentRange(row: Int, col: Int): Range<T>?
    fun getRange(row: Int, col: Int): List<Range<T>>
    fun getSubsets(range: Range<T>): List<Range<T>>
    fun getSupersets(range: Range<T>): List<Range<T>>
    fun insertCol(col: Int, count: Int)
    fun insertRow(row: Int, count: Int)
    fun isColShiftIntersects(range: WRange<T>, name: String): Boolean
    fun isDelColIntersects(range: WRange<T>, name: String): Boolean
    fun isDelRowIntersects(range: WRange<T>, name: String): Boolean
    fun isExists(row: Int, col: Int): Boolean
    fun isInsertColIntersects(range: WRange<T>, name: String): Boolean
    fun isInsertRowIntersects(range: WRange<T>, name: String): Boolean
    fun isIntersects(range: Range<T>): Boolean
    fun isListIntersects(range: Range<T>): Boolean
    fun isNonBaseXists(row: Int, col: Int): Boolean
    fun isNonSubsetIntersects(range: Range<T>): Boolean
    fun isRowShiftIntersects(range: WRange<T>, name: String): Boolean
    fun removeIntersectRange(range: Range<T>)
    fun removeIntersectingRange(range: Range<T>)
    fun removeRange(range: Range<T>)
    fun reset()
    fun shiftCellsDown(range: Range<T>)
    fun shiftCellsLeft(range: Range<T>)
    fun shiftCellsRight(range: Range<T>)
    fun shiftCellsUp(split: Range<T>)
    fun splitRange(range: Range<T>)
}
