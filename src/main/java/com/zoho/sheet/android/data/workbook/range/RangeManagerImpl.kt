/*
 * Holds ranges in one list and rewrites them as the grid changes. Row and column inserts and
 * deletes edit the stored ranges in place. The four shiftCells methods and the overriding
 * splitRange build a fresh CopyOnWriteArrayList of pieces and assign it to rangeList. Each
 * shiftCells method cuts every stored range into the part inside the shifted band and the parts
 * outside it, and hands only the inside part to one of the private shiftDown, shiftLeft,
 * shiftRight or shiftUp helpers, which move or split it along one axis. Lookups scan the list with
 * containment, intersection or subset tests, and the is...Intersects checks probe it with a
 * scratch WRangeImpl that is never stored.
 */
package com.zoho.sheet.android.data.workbook.range

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps a master list of ranges and keeps it up to date when rows or columns
 * are inserted or deleted and when cells are shifted.
 *
 * @param <T> the type of property to be associated with each range
 */

class RangeManagerImpl<T> : RangeManager<T> {

    private val TAG: String = RangeManagerImpl::class.java.simpleName
    /**
     * addRange appends to the end, and getParentRange and getMergeAcrossParentRange scan from the
     * end. A CopyOnWriteArrayList iterator walks a snapshot, so the loops below can remove or add
     * members mid-iteration without a ConcurrentModificationException, and members added during a
     * loop are not visited by it. The shift and split methods assign a new list here, so a
     * reference to the old list taken earlier keeps the old contents.
     */
    override var rangeList: CopyOnWriteArrayList<Range<T>> = CopyOnWriteArrayList()   //This variable is to store the list of the Ranges

    private fun printAllRanges() {
        for (r in rangeList) {
            StringBuilder().append('<').append(r).append("> ")
        }
    }

    /**
     * Handles an insertion of count rows at rowidx for one range. If rowidx is at or above
     * startRow, the whole range moves down by count. If the range holds rowidx below its startRow,
     * it is cut into a top part ending at rowidx - 1 and a bottom part starting at rowidx + count.
     * Otherwise the range ends before rowidx and r itself is returned. Example: rows 2..6, rowidx
     * 4, count 3 give rows 2..3 and 7..9.
     */
    private fun shiftDown(rowidx: Int, count: Int, r: Range<T>): List<Range<T>> {
       val resultant: MutableList<Range<T>> = ArrayList()

        if (rowidx <= r.startRow) {
            // shift entire range
            resultant.add(RangeImpl(r.startRow + count, r.startCol, r.endRow + count, r.endCol))
        } else if (r.containsRow(rowidx)) {
            // split bottom-end
            val f1: Range<T> = RangeImpl(r.startRow, r.startCol, rowidx - 1, r.endCol)
            val f2: Range<T> = RangeImpl(rowidx + count, r.startCol, r.endRow + count, r.endCol)
            resultant.add(f1)
            resultant.add(f2)
        } else resultant.add(r)
        return resultant
    }

    /**
     * Removes count columns at colidx from one range by testing whether the range contains colidx
     * and colidx + count. When both are inside, the pieces are the columns left of colidx and the
     * columns colidx..endCol - count. The left piece drops when colidx is startCol, the right one
     * drops when colidx + count is endCol, and both drop when both hold. Example: columns 2..9,
     * colidx 4, count 3 give 2..3 and 4..6. An empty list means nothing of the range is kept.
     */
    private fun shiftLeft(colidx: Int, count: Int, r: Range<T>): List<Range<T>> {
        val resultant: MutableList<Range<T>> = ArrayList()
        if (r.containsColumn(colidx) && r.containsColumn(colidx + count)) {
            if (colidx == r.startCol && colidx + count == r.endCol) {
                // delete range-case
            } else if (colidx == r.startCol) {
                // single-split-case : Right
                val f2 = RangeImpl<T>(r.startRow, colidx, r.endRow, r.endCol - count)
                resultant.add(f2)
            } else if (colidx + count == r.endCol) {
                // single-split-case : Left
                val f1 = RangeImpl<T>(r.startRow, r.startCol, r.endRow, colidx - 1)
                resultant.add(f1)
            } else {
                // double-split-case
                val f1 = RangeImpl<T>(r.startRow, r.startCol, r.endRow, colidx - 1)
                val f2 = RangeImpl<T>(r.startRow, colidx, r.endRow, r.endCol - count)
                resultant.add(f1)
                resultant.add(f2)
            }
        } else if (r.containsColumn(colidx)) {
            // split right
            if (colidx == r.startCol) {
            } else {
                // Only colidx lies in the range: keep the columns before it; a range starting
                // exactly at colidx yields nothing.
                val f1 = RangeImpl<T>(r.startRow, r.startCol, r.endRow, colidx - 1)
                resultant.add(f1)
            }
        } else if (r.containsColumn(colidx + count)) {
            // Only colidx + count lies in the range: the rest slides to start at colidx, unless
            // that column is the range's last, which yields nothing.
            if (colidx + count == r.endCol) {
            } else {
                val f2 = RangeImpl<T>(r.startRow, colidx, r.endRow, r.endCol - count)
                resultant.add(f2)
            }
        } else if (colidx < r.startCol) {
            // shift entire range left
            val r2 =
                RangeImpl<T>(r.startRow, r.startCol - count, r.endRow, r.endCol - count)
            // The range starts right of colidx without holding either endpoint, so it moves left
            // by count; a range ending before colidx falls to the last branch and is returned as
            // is.
            resultant.add(r2)
        } else resultant.add(r)
        return resultant
    }

    /**
     * Column counterpart of shiftDown for inserting count columns at colidx. Example: columns
     * 3..8, colidx 5, count 2 split into 3..4 and 7..10.
     */
    private fun shiftRight(colidx: Int, count: Int, r: Range<T>): List<Range<T>> {
        val resultant: MutableList<Range<T>> = ArrayList()
        // Unlike the other helpers, this branch changes r's own startCol and endCol and returns r,
        // so the caller's object is moved in place.
        if (colidx <= r.startCol) {
            // shift entire range
            r.startCol = r.startCol + count
            r.endCol = r.endCol + count
            resultant.add(r)
        } else if (r.containsColumn(colidx)) {
            // split end
            val f1 = RangeImpl<T>(r.startRow, r.startCol, r.endRow, colidx - 1)
            val f3 = RangeImpl<T>(r.startRow, colidx + count, r.endRow, r.endCol + count)
            resultant.add(f1)
            resultant.add(f3)
        } else resultant.add(r)
        return resultant
    }

    /**
     * Row counterpart of shiftLeft, with the same cases tested on rowidx and rowidx + count.
     * Example: rows 3..10, rowidx 5, count 2: both 5 and 7 are inside and neither is an edge, so
     * the result is rows 3..4 and 5..8.
     */
    private fun shiftUp(rowidx: Int, count: Int, r: Range<T>): List<Range<T>> {
        val resultant: MutableList<Range<T>> = ArrayList()
        if (r.containsRow(rowidx) && r.containsRow(rowidx + count)) {
            if (rowidx == r.startRow && rowidx + count == r.endRow) {
                // delete range-case
            } else if (rowidx == r.startRow) {
                // single-split-case : Right
                val f2 = RangeImpl<T>(rowidx, r.startCol, r.endRow - count, r.endCol)
                resultant.add(f2)
            } else if (rowidx + count == r.endRow) {
                // single-split-case : Left
                val f1 = RangeImpl<T>(r.startRow, r.startCol, rowidx - 1, r.endCol)
                resultant.add(f1)
            } else {
                // double-split-case
                val f1 = RangeImpl<T>(r.startRow, r.startCol, rowidx - 1, r.endCol)
                val f3: Range<T> = RangeImpl(rowidx, r.startCol, r.endRow - count, r.endCol)
                resultant.add(f1)
                resultant.add(f3)
            }
        } else if (r.containsRow(rowidx)) {
            // split-case : Top
            if (rowidx == r.startRow) {
            } else {
                val f1 = RangeImpl<T>(r.startRow, r.startCol, rowidx - 1, r.endCol)
                resultant.add(f1)
            }
        } else if (r.containsRow(rowidx + count)) {
            // split-case : Bottom
            if (rowidx + count == r.endRow) {
            } else {
                val f3 = RangeImpl<T>(rowidx, r.startCol, r.endRow - count, r.endCol)
                resultant.add(f3)
            }
        } else if (rowidx < r.startRow) {
            // shift entire range up
            val r2 =
                RangeImpl<T>(r.startRow - count, r.startCol, r.endRow - count, r.endCol)
            resultant.add(r2)
        } else resultant.add(r)
        return resultant
    }

    /**
     * Appends to rangeList the parts of masterRange outside range, as one-column ranges, copying
     * masterRange's non-null property onto each. A column piece that does not intersect range is
     * kept whole. An intersecting one keeps a top piece above range.startRow and a bottom piece
     * below range.endRow when these exist. Example: master rows 1..5 in columns 1..2, with range
     * row 3 in column 2, gives column 1 rows 1..5, column 2 rows 1..2 and column 2 rows 4..5.
     * masterRange itself stays in the list; removeIntersectingRange removes it after this call.
     */
    private fun splitRange(range: Range<T>, masterRange: Range<T>) {
        val fromRow = masterRange.startRow
        val toRow = masterRange.endRow
        val fromCol = masterRange.startCol
        val toCol = masterRange.endCol
        // one single-column range per column, leaving out the rows covered by range
        for (cc in fromCol..toCol) {
            val r: Range<T> = RangeImpl(fromRow, cc, toRow, cc)
            if (masterRange.property != null) r.property = masterRange.property
            if (!range.isIntersect(r)) {
                addRange(r)
            } else {
                if (fromRow < range.startRow) {
                    val top: Range<T> = RangeImpl(r.startRow, cc, range.startRow - 1, cc)
                    if (masterRange.property != null) top.property = masterRange.property
                    addRange(top)
                }
                if (toRow > range.endRow) {
                    val bottom: Range<T> = RangeImpl(range.endRow + 1, cc, r.endRow, cc)
                    if (masterRange.property != null) bottom.property = masterRange.property
                    addRange(bottom)
                }
            }
        }
    }

    /**
     * Merge-across and merge ranges are stored like any other range: appended by addRange with no
     * check for overlap or duplicates.
     */
    override fun addMergeAcrossRange(range: Range<T>) {
        addRange(range)
    }


    override fun addMergeRange(range: Range<T>) {
        addRange(range)
    }

    override fun addRange(range: Range<T>) {
        rangeList.add(range)
    }

    /**
     * Deletes columns col..col + count - 1 from each range in place. sc and ec hold the bounds
     * before any change, and each branch that does not continue falls through to the shared endCol
     * = ec - count. A range starting in the block is removed if it also ends there; otherwise it
     * starts at col. A range starting before col and ending in the block ends at col - 1. A range
     * right of the block moves left by count, and one ending before col is skipped. Example: 3..10
     * with col 5, count 2 becomes 3..8; 5..10 with col 4, count 3 becomes 4..7.
     */
    override fun deleteCol(col: Int, count: Int) {
        for (r in rangeList) {
            val sc = r.startCol
            val ec = r.endCol
            if (col <= sc && sc < col + count) {
                if (ec < col + count) {
                    rangeList.remove(r)
                    continue
                } else {
                    r.startCol = col
                }
            } else if (sc + 1 <= col && col <= ec) {
                if (ec < col + count) {
                    r.endCol = col - 1
                    continue
                }
            } else if (col + count <= sc) {
                r.startCol = sc - count
            } else {
                continue
            }
            r.endCol = ec - count
        }
    }

    /**
     * Row counterpart of deleteCol, with the same cases and the fall-through to endRow = er -
     * count. Example: rows 2..4 with row 3, count 5 become row 2 only, since the range ends inside
     * the deleted block.
     */
    override fun deleteRow(row: Int, count: Int) {
        for (r in rangeList) {
            val sr = r.startRow
            val er = r.endRow
            if (row <= sr && sr < row + count) {
                if (er < row + count) {
                    rangeList.remove(r)
                    continue
                } else {
                    r.startRow = row
                }
            } else if (sr + 1 <= row && row <= er) {
                if (er < row + count) {
                    r.endRow = row - 1
                    continue
                }
            } else if (row + count <= sr) {
                r.startRow = sr - count
            } else {
                continue
            }
            r.endRow = er - count
        }
    }

    override fun getExtendedColRange(range: Range<T>): Range<T>? {
        return null
    }

    /**
     * Calls range.union on the passed range for each member where isNonSubsetIntersects holds, and
     * returns that same object. After every union the scan restarts from the first member, since
     * the changed range may now meet members already passed. The method returns only after a pass
     * in which no member matched. Null members are skipped.
     */
    override fun getExtendedRange(range: Range<T>): Range<T> {
        var i: Iterator<Range<T>> = this.rangeList.iterator()
        while (i.hasNext()) {
            val nextrange = i.next()
            if (nextrange != null) if (range.isNonSubsetIntersects(nextrange)) {
                range.union(nextrange)

                // start over, the grown range may now reach ranges already checked
                i = this.rangeList.iterator()
            }
        }
        return range

    }

    /**
     * rowRange is the argument itself, not a copy, so any change getRowRange makes shows in the
     * caller's range. getRowRange is called only for a member that meets rowRange without being a
     * subset and reaches past rowRange's columns on the left or right; the scan then restarts from
     * the first member. Returns once a full pass makes no call.
     */
    override fun getExtendedRowRange(range: Range<T>): Range<T> {
        val rowRange: Range<T> =
            range
        var rangeIter = rangeList.iterator()
        while (rangeIter.hasNext()) {
            val rr = rangeIter.next()
            if (rowRange.isNonSubsetIntersects(rr)) {
                if (rowRange.endCol < rr.endCol || rowRange.startCol > rr.startCol) {
                    rowRange.getRowRange(rr)
                    rangeIter = rangeList.iterator()
                }
            }
        }
        return rowRange
    }

    /**
     * The returned list is new, but its elements are the stored objects, so editing them edits
     * rangeList.
     */
    override fun getIntersectedRanges(range: Range<T>): List<Range<T>> {
        val list: MutableList<Range<T>> = ArrayList()
        for (r in rangeList) {
            if (r.isIntersect(range)) {
                list.add(r)
            }
        }
        return list
    }

    /**
     * Scans from the end, so the last matching member wins. Returns a new one-row range at row
     * spanning that member's columns, not the member itself, or null when no member holds the
     * cell.
     */
    override fun getMergeAcrossParentRange(row: Int, col: Int): Range<T>? {
        for (i in rangeList.size - 1 downTo 0) {
            val r = rangeList[i]
            if (r.containsColumn(col) && r.containsRow(row)) {
                val r1 =
                    RangeImpl<T>(row, r.startCol, row, r.endCol)
                return r1
            }
        }
        return null
    }

    override fun getNonSubsetIntersectedRanges(range: Range<T>): List<Range<T>> {
        val list: MutableList<Range<T>> = ArrayList()
        for (r2 in rangeList) {
            if (r2.isNonSubsetIntersects(range)) {
                list.add(r2)
            }
        }
        return list
    }

    /**
     * Returns the stored member itself, scanning from the end so the last one holding the cell
     * wins. The size is read once before the loop. An ArrayIndexOutOfBoundsException raised while
     * indexing is swallowed and null is returned, as it is when no member holds the cell.
     */
    override fun getParentRange(row: Int, col: Int): Range<T>? {
        try {
            for (i in rangeList.size - 1 downTo 0) {
                val r = rangeList[i]
                if (r.containsColumn(col) && r.containsRow(row)) {
                    return r
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        return null
    }

    /**
     * Unlike getParentRange, collects every member holding the cell, first to last.
     */
    override fun getRange(row: Int, col: Int): List<Range<T>> {
        val list: MutableList<Range<T>> = ArrayList()
        for (r in rangeList) {
            if (r.containsRow(row) && r.containsColumn(col)) {
                list.add(r)
            }
        }
        return list
    }

    override val sizeOfMasterList: Int
        get() = rangeList.size

    /**
     * Collects members for which range.isSubset(r2) holds; getSupersets below makes the reverse
     * call r2.isSubset(range).
     */
    override fun getSubsets(range: Range<T>): List<Range<T>> {
        val list: MutableList<Range<T>> = ArrayList()
        for (r2 in rangeList) {
            if (range.isSubset(r2)) {
                list.add(r2)
            }
        }
        return list
    }

    override fun getSupersets(range: Range<T>): List<Range<T>> {
        val list: MutableList<Range<T>> = ArrayList()
        for (r2 in rangeList) {
            if (r2.isSubset(range)) {
                list.add(r2)
            }
        }
        return list
    }

    /**
     * Inserts count columns at col, editing ranges in place without splitting them. A range
     * starting at or right of col moves by count, through the first branch and the shared endCol
     * update. A range straddling col only grows its endCol. A range ending before col is skipped.
     * Example: columns 3..6 with col 5, count 2 become 3..8, where shiftRight would split them
     * instead.
     */
    override fun insertCol(col: Int, count: Int) {
        for (r in rangeList) {
            if (col <= r.startCol) {
                r.startCol = r.startCol + count
            } else if (col > r.endCol) {
                continue
            }
            r.endCol = r.endCol + count
        }
    }

    /**
     * Row counterpart of insertCol. Example: rows 4..9 with row 2, count 3 become 7..12.
     */
    override fun insertRow(row: Int, count: Int) {
        for (r in rangeList) {
            val sr = r.startRow
            val er = r.endRow
            if (row <= sr) {
                r.startRow = r.startRow + count
            } else if (row > er) {
                continue
            }
            r.endRow = r.endRow + count
        }
    }

    /**
     * Tests a scratch copy of range, tagged with name, against each member. Before each test the
     * scratch's endRow is set to that member's endRow, so only its startRow and columns stay
     * fixed. Returns true at the first intersection.
     */
    override fun isColShiftIntersects(range: WRange<T>, name: String): Boolean {
        var r: Range<T>

        r = WRangeImpl(
            name,
            range.startRow,
            range.startCol,
            range.endRow,
            range.endCol
        )

        for (range1 in rangeList) {
            r.endRow = range1.endRow
            if (range1.isIntersect(r)) {
                return true
            }
        }
        return false
    }

    /**
     * Before each test the scratch's rows are widened toward the member. If it starts above the
     * member, its endRow becomes the member's endRow; if it starts below the member's end, its
     * startRow becomes the member's startRow. These edits carry into later members, so the outcome
     * depends on list order.
     */
    override fun isDelColIntersects(range: WRange<T>, name: String): Boolean {
        var r: Range<T>
        r = WRangeImpl(
            name,
            range.startRow,
            range.startCol,
            range.endRow,
            range.endCol
        )

        for (range1 in rangeList) {
            if(r.startRow<range1.startRow)
                r.endRow = range1.endRow
            else if(r.startRow>range1.endRow)
                r.startRow = range1.startRow
            if (range1.isIntersect(r)) {
                return true
            }
        }
        return false
    }


    /**
     * Column form of isDelColIntersects; here the second test compares the scratch's startCol with
     * the member's startCol. Edits again carry across members.
     */
    override fun isDelRowIntersects(range: WRange<T>, name: String): Boolean {
        var r: Range<T>
        r = WRangeImpl(name, range.startRow, range.startCol, range.endRow, range.endCol)

        for (range1 in rangeList) {
            if(r.startCol<range1.startCol)
                r.endCol = range1.endCol
            else if(r.startCol>range1.startCol)
                r.startCol = range1.startCol
            if (range1.isIntersect(r)) {
                return true
            }
        }
        return false
    }

    override fun isExists(row: Int, col: Int): Boolean {
        for (r in rangeList) {
            if (r.containsRow(row) && r.containsColumn(col)) {
                return true
            }
        }
        return false
    }

    /**
     * Like isDelColIntersects, but each member is first checked for a startCol equal to
     * range.startCol. The first such member ends the scan with false, even if a later member would
     * intersect.
     */
    override fun isInsertColIntersects(range: WRange<T>, name: String): Boolean {
        var r: Range<T>
        r = WRangeImpl(
            name,
            range.startRow,
            range.startCol,
            range.endRow,
            range.endCol
        )

        for (rev in rangeList) {
            if(rev.startCol==range.startCol)
                return false
            if(r.startRow < rev.startRow)
                r.endRow = rev.endRow
            else if(r.startRow>rev.endRow)
                r.startRow = rev.startRow
            if (rev.isIntersect(r)) {
                return true
            }
        }
        return false
    }


    /**
     * Row form of isInsertColIntersects. A member whose startRow equals range.startRow ends the
     * scan with false; otherwise the scratch's columns are widened as in isDelRowIntersects before
     * the test.
     */
    override fun isInsertRowIntersects(range: WRange<T>, name: String): Boolean {
        var r: Range<T>
        r = WRangeImpl(
            name,
            range.startRow,
            range.startCol,
            range.endRow,
            range.endCol
        )
        for (rev in rangeList) {
            if(rev.startRow==range.startRow)
                return false
            if(r.startCol < rev.startCol)
                r.endCol = rev.endCol
            else if(r.startCol>rev.startCol)
                r.startCol = rev.startCol
            if (rev.isIntersect(r)) {
                return true
            }
        }
        return false
    }

    override fun isIntersects(range: Range<T>): Boolean {
        for (r in rangeList) {
            if (r.isIntersect(range)) {
                return true
            }
        }
        return false
    }

    /**
     * True when any member equals or intersects range; an empty list gives false.
     */
    override fun isListIntersects(range: Range<T>): Boolean {
        if (rangeList.size > 0) for (r2 in rangeList) {
            if (r2.isEquals(range)) {
                return true
            } else if (r2.isIntersect(range)) {
                return true
            }
        }
        return false
    }

    override fun isNonBaseXists(row: Int, col: Int): Boolean {
        return false
    }

    override fun isNonSubsetIntersects(range: Range<T>): Boolean {

        for (r2 in rangeList) {
            if (range.isNonSubsetIntersects(r2)) {
                return true
            }
        }
        return false
    }

   /**
    * Column mirror of isColShiftIntersects: the scratch's endCol takes each member's endCol before
    * the test.
    */
   override fun isRowShiftIntersects(range: WRange<T>, name: String): Boolean {

        var r: Range<T>
        r =  WRangeImpl(
            name,
            range.startRow,
            range.startCol,
            range.endRow,
            range.endCol
        )
        for (range1 in rangeList) {

            r.endCol = range1.endCol
            if (range1.isIntersect(r)) {

                return true
            }
        }
        return false
    }

 /**
  * Delegates to the overriding splitRange, which keeps the leftovers of intersecting members as up
  * to four wide pieces. removeIntersectingRange instead keeps one-column pieces.
  */
 override fun removeIntersectRange(range: Range<T>) {
        splitRange(range)
    }

    /**
     * For each member equal to or intersecting range, appends its one-column leftover pieces
     * through the private splitRange, then removes the member. The iterator walks a snapshot, so
     * pieces appended here are not rechecked against range.
     */
    override fun removeIntersectingRange(range: Range<T>) {
        val i: Iterator<Range<T>> = rangeList.iterator()
        while (i.hasNext()) {
            val r1 = i.next()
            if (range.isEquals(r1) || range.isIntersect(r1)) {
                splitRange(range, r1)
                rangeList.remove(r1)
            }
        }
    }

    /**
     * Drops every member equal to or intersecting range outright, keeping no leftover pieces.
     */
    override fun removeRange(range: Range<T>) {
        val i = rangeList.iterator()
        while (i.hasNext()) {
            val r1 = i.next()
            if (range.isEquals(r1) || range.isIntersect(r1)) {
                rangeList.remove(r1)
            }
        }
    }

    override fun reset() {
        rangeList.clear()
    }

    /**
     * Pushes stored ranges down by ordered.rowSpan + 1 rows within ordered's columns. Column
     * strips of r0 outside those columns stay put; only the strip inside goes through shiftDown at
     * ordered.startRow. Example: a member at rows 2..6, columns 1..5, with ordered at columns 2..3
     * starting at row 4, keeps column 1 and columns 4..5. Columns 2..3 split into rows 2..3 and
     * the rows from 4 + count onward. The results become the new rangeList.
     */
    override fun shiftCellsDown(range: Range<T>) {
        // orderedRange must be non-null here and for every member below; !! throws
        // NullPointerException otherwise.
        val ordered: Range<T> = range.orderedRange!!
        val resultant: CopyOnWriteArrayList<Range<T>> =
            CopyOnWriteArrayList()
        for (r in rangeList) {
            var fintermediate: List<Range<T>> = CopyOnWriteArrayList()
            val containsCol: Boolean = r.containsColumn(ordered.startCol)
            val containsCol2: Boolean = r.containsColumn(ordered.endCol)
            val r0: Range<T> = r.orderedRange!!
            if (containsCol && containsCol2) {
                var f1: Range<T>
                var f3: Range<T>
                // Both edge columns of ordered fall in r0: keep the side strips outside ordered's
                // columns, none when the columns match exactly, then shift the middle strip.
                if (ordered.startCol == r0.startCol && ordered.endCol == r0.endCol) {
                } else {
                    if (ordered.startCol == r0.startCol) f1 = RangeImpl(
                        r0.startRow,
                        ordered.endCol + 1,
                        r0.endRow,
                        r0.endCol
                    ) else if (ordered.endCol == r0.endCol) {
                        f1 = RangeImpl(r0.startRow, r0.startCol, r0.endRow, ordered.startCol - 1)
                    } else {
                        f3 = RangeImpl(r0.startRow, r0.startCol, r0.endRow, ordered.startCol - 1)
                        resultant.add(f3)
                        f1 = RangeImpl(r0.startRow, ordered.endCol + 1, r0.endRow, r0.endCol)
                    }
                    resultant.add(f1)
                }
                f3 =
                    RangeImpl(r0.startRow, ordered.startCol, r0.endRow, ordered.endCol)
                fintermediate = shiftDown(ordered.startRow, ordered.rowSpan + 1, f3)
            } else if (containsCol) {
                // Only ordered's first column is in r0: keep any strip left of it and shift
                // ordered.startCol..r0.endCol.
                if (ordered.startCol > r0.startCol) {
                    val f1: Range<T> = RangeImpl(r0.startRow, r0.startCol, r0.endRow, ordered.startCol - 1)
                    resultant.add(f1)
                }
                val f2: Range<T> =
                    RangeImpl(r0.startRow, ordered.startCol, r0.endRow, r0.endCol)
                fintermediate = shiftDown(ordered.startRow, ordered.rowSpan + 1, f2)
            } else if (containsCol2) {
                // Only ordered's last column is in r0: keep any strip right of it and shift
                // r0.startCol..ordered.endCol.
                if (ordered.endCol != r0.endCol) {
                    val f1: Range<T> = RangeImpl(r0.startRow, ordered.endCol + 1, r0.endRow, r0.endCol)
                    resultant.add(f1)
                }
                val f3: Range<T> = RangeImpl(r0.startRow, r0.startCol, r0.endRow, ordered.endCol)
                fintermediate = shiftDown(ordered.startRow, ordered.rowSpan + 1, f3)
            } else if (ordered.startCol < r0.startCol && r0.endCol < ordered.endCol) {
                fintermediate = shiftDown(ordered.startRow, ordered.rowSpan + 1, r0)
            } else {
                // Members clear of ordered's columns are kept in their ordered form r0, not as r.
                resultant.add(r0)
                continue
            }
            resultant.addAll(fintermediate)
        }
        rangeList = resultant
        printAllRanges()
    }

    /**
     * Row-band counterpart of shiftCellsDown that removes range.colSpan + 1 columns at
     * range.startCol through shiftLeft. range is used as passed, without orderedRange, while
     * members are still taken in ordered form. Row strips of r0 above or below range stay; the
     * part within range's rows is cut or moved left, and any part shiftLeft fully removes drops
     * out of the list.
     */
    override fun shiftCellsLeft(range: Range<T>) {
        val resultant: CopyOnWriteArrayList<Range<T>> =
            CopyOnWriteArrayList()
        for (r_main in rangeList) {
            val containsRow1: Boolean = r_main.containsRow(range.startRow)
            val containsRow2: Boolean = r_main.containsRow(range.endRow)
            val r0: Range<T> = r_main.orderedRange!!
            var fintermediate: List<Range<T>> = CopyOnWriteArrayList()
            if (containsRow1 && containsRow2) {
                var f1: Range<T>
                var f2: Range<T>
                if (range.startRow == r0.startRow && range.endRow == r0.endRow) {
                } else {
                    if (range.startRow == r0.startRow) f1 = RangeImpl(
                        range.endRow + 1,
                        r0.startCol,
                        r0.endRow,
                        r0.endCol
                    ) else if (range.endRow == r0.endRow) {
                        f1 = RangeImpl(r0.startRow, r0.startCol, range.startRow - 1, r0.endCol)
                    } else {
                        f2 = RangeImpl(r0.startRow, r0.startCol, range.startRow - 1, r0.endCol)
                        resultant.add(f2)
                        f1 = RangeImpl(range.endRow + 1, r0.startCol, r0.endRow, r0.endCol)
                    }
                    resultant.add(f1)
                }
                val f3: Range<T> =
                    RangeImpl(range.startRow, r0.startCol, range.endRow, r0.endCol)
                fintermediate = shiftLeft(range.startCol, range.colSpan + 1, f3)
            } else if (containsRow1) {
                if (range.startRow > r0.startRow) {
                    val f1: Range<T> = RangeImpl(r0.startRow, r0.startCol, range.startRow - 1, r0.endCol)
                    resultant.add(f1)
                }
                val f2: Range<T> = RangeImpl(range.startRow, r0.startCol, r0.endRow, r0.endCol)
                fintermediate = shiftLeft(range.startCol, range.colSpan + 1, f2)
            } else if (containsRow2) {
                if (range.endRow < r0.endRow) {
                    val f1: Range<T> = RangeImpl(range.endRow + 1, r0.startCol, r0.endRow, r0.endCol)
                    resultant.add(f1)
                }
                val f3: Range<T> = RangeImpl(r0.startRow, r0.startCol, range.endRow, r0.endCol)
                fintermediate = shiftLeft(range.startCol, range.colSpan + 1, f3)
            } else if (range.startRow < r0.startRow && r0.endRow < range.endRow) {
                fintermediate = shiftLeft(range.startCol, range.colSpan + 1, r0)
            } else {
                resultant.add(r0)
                continue
            }
            resultant.addAll(fintermediate)
        }
        rangeList = resultant
        printAllRanges()
    }

    /**
     * Row-band counterpart of shiftCellsDown that moves the part of each member within ordered's
     * rows right through shiftRight at ordered.startCol with count ordered.colSpan + 1. Row strips
     * above or below ordered stay.
     */
    override fun shiftCellsRight(range: Range<T>) {
        val ordered: Range<T> = range.orderedRange!!
        val resultant: CopyOnWriteArrayList<Range<T>> = CopyOnWriteArrayList()
        for (r in rangeList) {
            val containsRow1: Boolean = r.containsRow(ordered.startRow)
            val containsRow2: Boolean = r.containsRow(ordered.endRow)
            val r0: Range<T> = r.orderedRange!!
            var fintermediate: List<Range<T>> = CopyOnWriteArrayList()
            if (containsRow1 && containsRow2) {
                var f1: Range<T>
                var f3: Range<T>
                if (ordered.startRow == r0.startRow && ordered.endRow == r0.endRow) {
                } else if (ordered.startRow == r0.startRow) {
                    f1 = RangeImpl(ordered.endRow + 1, r0.startCol, r0.endRow, r0.endCol)
                    resultant.add(f1)
                } else if (ordered.endRow == r0.endRow) {
                    f1 = RangeImpl(r0.startRow, r0.startCol, ordered.startRow - 1, r0.endCol)
                    resultant.add(f1)
                } else {
                    f3 = RangeImpl(r0.startRow, r0.startCol, ordered.startRow - 1, r0.endCol)
                    resultant.add(f3)
                    f1 = RangeImpl(ordered.endRow + 1, r0.startCol, r0.endRow, r0.endCol)
                    resultant.add(f1)
                }
                f3 = RangeImpl(ordered.startRow, r0.startCol, ordered.endRow, r0.endCol)
                fintermediate = shiftRight(ordered.startCol, ordered.colSpan + 1, f3)
            } else if (containsRow1) {
                if (ordered.startRow == r0.startRow) {
                } else {
                    val f1: Range<T> = RangeImpl(r0.startRow, r0.startCol, ordered.startRow - 1, r0.endCol)
                    resultant.add(f1)
                }
                val f2: Range<T> = RangeImpl(ordered.startRow, r0.startCol, r0.endRow, r0.endCol)
                fintermediate = shiftRight(ordered.startCol, ordered.colSpan + 1, f2)
            } else if (containsRow2) {
                if (ordered.endRow != r0.endRow) {
                    val f1: Range<T> = RangeImpl(ordered.endRow + 1, r0.startCol, r0.endRow, r0.endCol)
                    resultant.add(f1)
                }
                val f3: Range<T> = RangeImpl(r0.startRow, r0.startCol, ordered.endRow, r0.endCol)
                fintermediate = shiftRight(ordered.startCol, ordered.colSpan + 1, f3)
            } else if (ordered.startRow < r0.startRow && r0.endRow < ordered.endRow) {
                // r0 lies strictly inside ordered's rows and goes to shiftRight directly, which
                // moves r0 itself in place when ordered.startCol is at or left of its startCol.
                fintermediate = shiftRight(ordered.startCol, ordered.colSpan + 1, r0)
            } else {
                resultant.add(r0)
                continue
            }
            resultant.addAll(fintermediate)
        }
        rangeList = resultant
        printAllRanges()
    }

    /**
     * Column-band counterpart of shiftCellsLeft for rows, using shiftUp at r1.startRow with count
     * r1.rowSpan + 1, where r1 is split in ordered form. Column strips of r0 outside r1's columns
     * stay; the strip inside loses the removed rows, and strips fully removed disappear.
     */
    override fun shiftCellsUp(split: Range<T>) {
        var r1: Range<T> = split
        r1 = r1.orderedRange!!
        val resultant: CopyOnWriteArrayList<Range<T>> =
            CopyOnWriteArrayList()
        for (r in rangeList) {
            var fintermediate: List<Range<T>> = CopyOnWriteArrayList()
            val containsCol1: Boolean = r.containsColumn(r1.startCol)
            val containsCol2: Boolean = r.containsColumn(r1.endCol)
            val r0: Range<T> = r.orderedRange!!
            if (containsCol1 && containsCol2) {
                var f1: Range<T>
                var f3: Range<T>
                if (r1.startCol == r0.startCol && r1.endCol == r0.endCol) {
                } else {
                    if (r1.startCol == r0.startCol) f1 = RangeImpl(
                        r0.startRow,
                        r1.endCol + 1,
                        r0.endRow,
                        r0.endCol
                    ) else if (r1.endCol == r0.endCol) {
                        f1 = RangeImpl(r0.startRow, r0.startCol, r0.endRow, r1.startCol - 1)
                    } else {
                        f3 = RangeImpl(r0.startRow, r0.startCol, r0.endRow, r1.startCol - 1)
                        resultant.add(f3)
                        f1 = RangeImpl(r0.startRow, r1.endCol + 1, r0.endRow, r0.endCol)
                    }
                    resultant.add(f1)
                }
                f3 = RangeImpl(r0.startRow, r1.startCol, r0.endRow, r1.endCol)
                fintermediate = shiftUp(r1.startRow, r1.rowSpan + 1, f3)
            } else if (containsCol1) {
                if (r1.startCol > r0.startCol) {
                    val f1: Range<T> = RangeImpl(r0.startRow, r0.startCol, r0.endRow, r1.startCol - 1)
                    resultant.add(f1)
                }
                val f2: Range<T> = RangeImpl(r0.startRow, r1.startCol, r0.endRow, r0.endCol)
                fintermediate = shiftUp(r1.startRow, r1.rowSpan + 1, f2)
            } else if (containsCol2) {
                if (r1.endCol != r0.endCol) {
                    val f1: Range<T> = RangeImpl(r0.startRow, r1.endCol + 1, r0.endRow, r0.endCol)
                    resultant.add(f1)
                }
                val f3: Range<T> = RangeImpl(r0.startRow, r0.startCol, r0.endRow, r1.endCol)
                fintermediate = shiftUp(r1.startRow, r1.rowSpan + 1, f3)
            } else if (r1.startCol < r0.startCol && r0.endCol < r1.endCol) {
                fintermediate = shiftUp(r1.startRow, r1.rowSpan + 1, r0)
            } else {
                resultant.add(r0)
                continue
            }
            resultant.addAll(fintermediate)
        }
        rangeList = resultant
        printAllRanges()
    }

    /**
     * Replaces rangeList with a list where each member intersecting range is swapped for up to
     * four disjoint pieces around range. These are a full-width top piece, a left piece, a bottom
     * piece, and a right piece limited to range's rows. Example: member rows 1..10 by columns
     * 1..10 and range rows 4..6 by columns 4..6 give rows 1..3 by 1..10, rows 4..10 by 1..3, rows
     * 7..10 by 4..10 and rows 4..6 by 7..10, 91 cells in all. Non-intersecting members are kept as
     * the same objects.
     */
    override fun splitRange(range: Range<T>) {
        val resultant: CopyOnWriteArrayList<Range<T>> =
            CopyOnWriteArrayList()
        for (r in rangeList) {
            if (range.isIntersect(r)) {
                // keep only the parts of r that lie outside range
                var sr = r.startRow
                var sc = r.startCol
                var er = r.endRow
                val ec = r.endCol
                if (sr < range.startRow) {
                    resultant.add(RangeImpl(sr, sc, range.startRow - 1, ec))
                    // sr, then sc and er below, are narrowed after each piece so the later pieces
                    // never overlap the earlier ones.
                    sr = range.startRow
                }
                if (sc < range.startCol) {
                    resultant.add(RangeImpl(sr, sc, er, range.startCol - 1))
                    sc = range.startCol
                }
                if (er > range.endRow) {
                    resultant.add(RangeImpl(range.endRow + 1, sc, er, ec))
                    er = range.endRow
                }
                if (ec > range.endCol) {
                    resultant.add(RangeImpl(sr, range.endCol + 1, er, ec))
                }
            } else {
                resultant.add(r)
            }
        }
        rangeList = resultant
    }
}
