/*
 * Models a rectangular block of sheet cells by its start and end row and column, with an optional
 * attached value of type T. It answers containment, overlap, subset and whole-row or whole-column
 * questions about the block. Intersection and the ordered copy return new ranges, while union,
 * getRowRange and copyValues change this object in place. Only the four bounds go through a
 * Parcel.
 */
package com.zoho.sheet.android.data.workbook.range

import android.os.Parcel
import android.os.Parcelable

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import kotlin.math.abs

open class RangeImpl<T> : Range<T>, Parcelable {

    private var startRow: Int = 0

    private var startCol: Int = 0

    /**
     * This is an optional payload carried with the bounds, and no constructor sets it.
     */
    private var property: T? = null

    private var endRow: Int = 0

    private var endCol: Int = 0

    override fun getStartRow() = startRow
    override fun setStartRow(startRow: Int) { this.startRow = startRow }
    override fun getStartCol() = startCol
    override fun setStartCol(startCol: Int) { this.startCol = startCol }
    override fun getEndRow() = endRow
    override fun setEndRow(endRow: Int) { this.endRow = endRow }
    override fun getEndCol() = endCol
    override fun setEndCol(endCol: Int) { this.endCol = endCol }
    override fun getProperty() = property
    override fun setProperty(property: T?) { this.property = property }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RangeImpl<*>> = object : Parcelable.Creator<RangeImpl<*>> {
            override fun createFromParcel(parcel: Parcel): RangeImpl<*> = RangeImpl<Any?>(parcel)

            override fun newArray(size: Int): Array<RangeImpl<*>?> = arrayOfNulls(size)
        }
    }

    constructor(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        this.startRow = startRow
        this.startCol = startCol
        this.endRow = endRow
        this.endCol = endCol
    }

    /**
     * Reads the four ints in the order writeToParcel writes them, and the property is not stored,
     * so it stays null.
     */
    constructor(parcel: Parcel) {
        startRow = parcel.readInt()
        startCol = parcel.readInt()
        endRow = parcel.readInt()
        endCol = parcel.readInt()
    }

    /**
     * Copies only the bounds of the source range, and unlike copyValues it does not carry over the
     * property.
     */
    constructor(range: Range<T>) {
        this.startRow = range.startRow
        this.startCol = range.startCol
        this.endRow = range.endRow
        this.endCol = range.endCol
    }

    override fun containsAllColumns(range: Range<T>): Boolean {
        return (range.startCol >= startCol && range.endCol <= endCol)
    }

    override fun containsColumn(col: Int): Boolean {
        return (col >= startCol && col <= endCol)
    }

    override fun containsRow(row: Int): Boolean {
        return (row >= startRow && row <= endRow)
    }

    override fun copyValues(range: Range<T>) {
        startRow = range.startRow
        startCol = range.startCol
        endRow = range.endRow
        endCol = range.endCol
        // A null source property leaves the current property in place instead of clearing it.
        if (range.property != null) {
            this.property = range.property
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Gives the column difference regardless of order, so a single column gives 0 and columns 2 to
     * 5 give 3.
     */
    override fun getColSpan(): Int {
        return abs(endCol - startCol)
    }

    /**
     * Takes the larger start and the smaller end on each axis. For ranges that do not overlap, the
     * start passes the end: rows 0-2 and 5-7 give start 5 and end 2.
     */
    override fun getIntersectionRange(range: Range<T>): Range<T> {
        return RangeImpl<T>(if (range.startRow > startRow) range.startRow else startRow, if (range.startCol > startCol) range.startCol else startCol, if (range.endRow <= endRow) range.endRow else endRow, if (range.endCol <= endCol) range.endCol else endCol)
    }

    /**
     * Returns a new range whose start is not after its end, swapping the bounds on each axis as
     * needed, and copies the property only if it is non-null.
     */
    override fun getOrderedRange(): Range<T> {
        val sRow: Int
        val eRow: Int
        val sCol: Int
        val eCol: Int

        if (startRow < endRow) {
            sRow = startRow
            eRow = endRow
        } else {
            sRow = endRow
            eRow = startRow
        }

        if (startCol < endCol) {
            sCol = startCol
            eCol = endCol
        } else {
            sCol = endCol
            eCol = startCol
        }

        return RangeImpl<T>(sRow, sCol, eRow, eCol).also {
            property?.let { p -> it.property = p }
        }
    }

    /**
     * Widens this range's columns in place to cover both ranges' columns and leaves the rows
     * unchanged.
     */
    override fun getRowRange(range: Range<T>) {
        this.startCol = if (range.startCol > startCol) startCol else range.startCol
        this.endCol = if (range.endCol < endCol) endCol else range.endCol
    }

    override fun getRowSpan(): Int {
        return abs(endRow - startRow)
    }

    // A whole column spans every row, 0 to 65535
    override fun isCol(): Boolean {
        // The min and max of the two rows are used, so reversed bounds such as start 65535 and end
        // 0 still count as a whole column.
        return startRow.coerceAtMost(endRow) == 0 && endRow.coerceAtLeast(startRow) == 0xFFFF
    }

    /**
     * Returns true only when the ranges do not overlap, their column bounds differ, this range's
     * columns cover the selection's columns and the selection lies wholly in rows above startRow.
     */
    override fun isColIntersect(selection: WRange<T>): Boolean {
        if (isIntersect(selection)) {
            return false
        }
        if (startCol == selection.startCol && endCol == selection.endCol) {
            return false
        }
        return (startCol <= selection.startCol
                && endCol >= selection.endCol
                && selection.startRow < startRow
                && selection.endRow < startRow)
    }

    override fun isEquals(range: Range<T>): Boolean {
        return (range.startRow == this.startRow && range.startCol == this.startCol && range.endRow == this.endRow && range.endCol == this.endCol)
    }

    override fun isIntersect(range: Range<T>): Boolean {
        // Checks overlap on both axes with inclusive bounds, so ranges that share only an edge
        // cell count as intersecting.
        return (range.startRow <= endRow && range.startCol <= endCol && range.endCol >= startCol && range.endRow >= startRow)
    }

    override fun isNonSubsetIntersects(range: Range<T>): Boolean {
        return (!isSubset(range) && isIntersect(range))
    }

    // A whole row spans every column, 0 to 255
    override fun isRow(): Boolean {
        return (startCol.coerceAtMost(endCol) == 0) && (endCol.coerceAtLeast(startCol) == 0xFF)
    }

    /**
     * Works like isColIntersect with the axes swapped: this range's rows must cover the
     * selection's rows, and the selection must sit wholly in columns left of startCol, with no
     * overlap and different row bounds.
     */
    override fun isRowIntersect(selection: WRange<T>): Boolean {
        if (isIntersect(selection)) {
            return false
        }
        if (startRow == selection.startRow && endRow == selection.endRow) {
            return false
        }
        return (startRow <= selection.startRow
                && endRow >= selection.endRow
                && selection.startCol < startCol
                && selection.endCol < startCol)
    }

    override fun isSheet(): Boolean {
        return (isRow() && isCol())
    }

    override fun isSingleCell(): Boolean {
        // Holds only when start equals end on both axes.
        return (endRow - startRow == 0 && endCol - startCol == 0)
    }

    override fun isSubset(range: Range<T>): Boolean {
        // Returns true when the given range lies inside this one with edges included, so an
        // identical range is a subset.
        return (startRow <= range.startRow && startCol <= range.startCol && range.endRow <= endRow && range.endCol <= endCol)
    }

    override fun toString(): String {
        // Rows are stored zero-based and printed one-based, so startRow 0 appears as 1.
        return WorkbookUtil.getColumnReference(startCol) + (startRow + 1) + ":" + WorkbookUtil.getColumnReference(endCol) + (endRow + 1)
    }

    /**
     * Grows this range in place to the bounding box of both ranges and leaves the property
     * untouched.
     */
    override fun union(range: Range<T>) {
        startRow = if (range.startRow <= startRow) range.startRow else startRow
        startCol = if (range.startCol <= startCol) range.startCol else startCol
        endRow = if (range.endRow >= endRow) range.endRow else endRow
        endCol = if (range.endCol >= endCol) range.endCol else endCol
    }

    /**
     * The write order must match the Parcel constructor, and WRangeImpl appends its sheet id after
     * these four values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startRow)
        dest.writeInt(startCol)
        dest.writeInt(endRow)
        dest.writeInt(endCol)
    }

    override fun getPrimal(): String? = null
}
