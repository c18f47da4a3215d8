/*
 * Records, for a grid of maxRows by maxCols cells, whether each cell is FAULTY, AVAILABLE or
 * NO_DATA, using run-length encoding in two directions. Rows are grouped into Header nodes chained
 * by up/down, each covering vRepeat consecutive rows that share one circular next/prev list of
 * CellFaulty runs, and each run covers repeat columns with a single availability.
 * rowHeaderIndexedArray holds the header that starts on each multiple of pointerRowCount, so
 * getRowHeader jumps to the right 128-row segment and walks down from there; the write paths stop
 * at those boundaries, and row insertion and deletion re-split headers at them and re-register the
 * slots. Writes split or merge headers and then rewrite runs through setCellData, while queries
 * find the header with getRowHeader and the run with getCellNode. Column insertion trims runs
 * pushed past maxCols, and column deletion appends a FAULTY run of the removed width at the row
 * end.
 */
package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.data.Header
import com.zoho.sheet.android.data.workbook.sheet.data.Node
import com.zoho.sheet.android.utils.ZSLogger
import org.json.JSONArray
import kotlin.math.pow

/**
 * preAvailability becomes the availability of every cell at construction, and of the rows added
 * later by createNewHeader when rows are inserted or when a deletion leaves the sheet short of
 * maxRows.
 */
open class DataFaulty(override var maxRows: Int, override var maxCols: Int, preAvailability : CellAvailability ) : DataMissedInterface {

    /**
     * Copied from preAvailability in init; fillEmptyCell reads it, so it decides what freshly
     * created full-width rows report.
     */
    private var defaultAvailability = CellAvailability.NO_DATA
    /**
     * Segment height for the pointer array: slot p refers to the header that begins on row p *
     * 128, and getPointerIndex/getStartRowIdx convert between rows and slots with this value.
     */
    private val pointerRowCount = 128
    /**
     * One header per 128-row segment; setPointerNode replaces a slot whenever a split or merge
     * creates a new header that starts on that segment's first row.
     */
    private var rowHeaderIndexedArray: Array<Header>

    init {
        this.defaultAvailability = preAvailability
        // Ceiling division, e.g. maxRows 300 gives 300/128 = 2 with remainder 44, so 3 slots, for
        // rows 0, 128 and 256.
        var size = maxRows/pointerRowCount
        if(maxRows % pointerRowCount != 0) {
            size += 1
        }
        var prev: Header? = null
        // Each initial header spans pointerRowCount rows and owns its own single run of maxCols
        // columns; the run object cannot be shared because every header's list is circular through
        // that header.
        rowHeaderIndexedArray = Array(size) { i ->
            val rHead = Header()
            val emptyCell = CellFaulty()
            rHead.index = i * pointerRowCount

            fillEmptyCell(emptyCell, rHead)
            fillEmptyHead(rHead, emptyCell, pointerRowCount,prev)
            // Chains the headers top to bottom while building the array, so the array slots and
            // the down links start out pointing at the same nodes.
            prev?.down = rHead
            prev = rHead
            rHead
        }
    }

    /**
     * Sets one availability on a rectangle given as a start plus row and column counts, handling
     * one 128-row segment per pass. In each segment it finds the header holding startRow, splits
     * headers so that the target rows form exactly one header, and then rewrites that header's
     * columns with setCellData. It throws on non-positive counts or a rectangle outside
     * maxRows/maxCols.
     */
    private fun setData(startRow: Int, rowRepeatCount: Int, startCol : Int, columnRepeat : Int, availability: CellAvailability) {
        if(rowRepeatCount <= 0 || columnRepeat <= 0)
            throw Exception("End Index < Start Index")
        if (startRow < 0 || startRow >= maxRows || startRow+rowRepeatCount > maxRows)
            throw Exception("Row Out Of Bound :::: $startRow")
        if (startCol < 0 || startCol >= maxCols || startCol + columnRepeat > maxCols)
            throw Exception("Column Out Of Bound :::: $startCol")
        // startRowCheckIdx is never advanced between segments, so in every segment after the first
        // it lies above the segment's first row; the walk-down then stops immediately and the
        // pointer header itself is the one that gets modified.
        var startRowCheckIdx = startRow
        val endRowCheckIdx = startRowCheckIdx + rowRepeatCount
        var startPointerIdx = getPointerIndex(startRowCheckIdx)
        // Index of the segment that holds the last target row; endRowCheckIdx is exclusive, hence
        // the -1.
        val endPointerIndex = getPointerIndex(endRowCheckIdx-1)
        // Each pass touches only headers inside one segment, because the inner walks refuse to
        // step onto a row that is a multiple of pointerRowCount.
        while (startPointerIdx <= endPointerIndex) {
            var headNode: Header = rowHeaderIndexedArray[startPointerIdx]
            var rowIdx: Int = getStartRowIdx(startPointerIdx)
            var nextRowStartIdx = rowIdx + headNode.vRepeat

            // walk down to the header holding startRow without crossing the next pointer row
            while ((headNode.down) != null && nextRowStartIdx <= startRowCheckIdx && !isPointerNode(nextRowStartIdx)) {
                headNode = headNode.down as Header
                rowIdx = nextRowStartIdx
                nextRowStartIdx += headNode.vRepeat
            }

            // Records whether the header found starts a segment; if a new piece is later placed
            // above it, that piece must take over the array slot.
            val isPointerNodePresentInRowRange = isPointerNode(rowIdx)
            // The range runs past the end of the current header, so it spans several headers
            // inside this segment, or it reaches the next segment.
            if(endRowCheckIdx > nextRowStartIdx) {
                if(startRowCheckIdx > rowIdx) {
                    //Breaking Head
                    val sNode = createNewHeaderFromStructure(headNode, startRowCheckIdx - rowIdx)
                    sNode.index = headNode.index
                    headNode.vRepeat = nextRowStartIdx - startRowCheckIdx
                    sNode.up = headNode.up
                    sNode.down = headNode
                    headNode.up?.down = sNode
                    headNode.up = sNode
                    if(isPointerNodePresentInRowRange)
                        setPointerNode(startPointerIdx,sNode)
                    rowIdx = startRowCheckIdx
                }
                // Remembers the first header of the range and its start row, because the headers
                // walked next are merged into a single header that starts there.
                var startHeadNode = Pair(rowIdx, headNode)
                // Moves down through the headers that lie completely or partly inside the range,
                // stopping before the next segment's first row or once the range end is reached.
                while((headNode.down) != null && !isPointerNode(nextRowStartIdx) && nextRowStartIdx < endRowCheckIdx){
                    headNode = headNode.down as Header
                    rowIdx = nextRowStartIdx
                    nextRowStartIdx += headNode.vRepeat
                }
                // Merges the walked headers: the last one walked is relinked directly below the
                // first one's upper neighbour, so the headers between are dropped, and it keeps
                // its own column runs as the base for the whole merged span.
                if(startRowCheckIdx <= rowIdx) {
                    headNode.up = startHeadNode.second.up
                    if (startHeadNode.second.up != null)
                        startHeadNode.second.up?.down = headNode
                    //Insert new HeaderNode
                    val startRowIdx = startHeadNode.first

                    // If the range ends inside the last header walked, its remaining rows are
                    // split off below as a copy, and the merged header covers only up to
                    // endRowCheckIdx; otherwise it covers up to that header's end.
                    val curVR: Int = if (endRowCheckIdx < nextRowStartIdx) {
                        val sNode = createNewHeaderFromStructure(headNode, nextRowStartIdx - endRowCheckIdx)
                        sNode.down = headNode.down
                        sNode.up = headNode
                        headNode.down?.up = sNode
                        headNode.down = sNode
                        endRowCheckIdx - startHeadNode.first
                    } else nextRowStartIdx - startHeadNode.first

                    headNode.vRepeat = curVR
                    headNode.index = startRowIdx
                    setCellData(headNode, startCol, columnRepeat, availability)
                    // The merged header may now start a segment; in that case it must replace
                    // whichever header was in the slot.
                    if (isPointerNode(startRowIdx))
                        setPointerNode(startPointerIdx, headNode)
                }
            }
            else if(startRowCheckIdx <= rowIdx && endRowCheckIdx == nextRowStartIdx){
                setCellData(headNode, startCol, columnRepeat, availability)
            }
            else if(rowIdx == startRowCheckIdx){
                if(endRowCheckIdx < nextRowStartIdx) {
                    val sNode = createNewHeaderFromStructure(headNode, headNode.vRepeat-rowRepeatCount)
                    sNode.index = rowIdx + rowRepeatCount
                    headNode.vRepeat = rowRepeatCount
                    sNode.up = headNode
                    sNode.down = headNode.down
                    headNode.down?.up = sNode
                    headNode.down = sNode
                    setCellData(headNode, startCol, columnRepeat, availability)
                }
            }
            else if(nextRowStartIdx == endRowCheckIdx){
                val sNode = createNewHeaderFromStructure(headNode, headNode.vRepeat-rowRepeatCount)
                sNode.index = rowIdx
                headNode.vRepeat = rowRepeatCount
                sNode.up = headNode.up
                sNode.down = headNode
                headNode.up?.down = sNode
                headNode.up = sNode
                headNode.index = startRowCheckIdx
                setCellData(headNode, startCol, columnRepeat, availability)
                if(isPointerNodePresentInRowRange)
                    setPointerNode(startPointerIdx,sNode)
            } else if(rowIdx < startRowCheckIdx){
                val sNode = createNewHeaderFromStructure(headNode, rowRepeatCount)
                val eNode = createNewHeaderFromStructure(headNode, nextRowStartIdx-endRowCheckIdx)
                headNode.vRepeat = startRowCheckIdx-rowIdx
                eNode.down = headNode.down
                eNode.up = sNode
                headNode.down?.up = eNode
                sNode.up = headNode
                sNode.down = eNode
                headNode.down = sNode
                setCellData(sNode, startCol, columnRepeat, availability)
            } else {
                val sNode = createNewHeaderFromStructure(headNode, nextRowStartIdx-endRowCheckIdx)
                headNode.vRepeat = endRowCheckIdx - rowIdx
                sNode.up = headNode
                sNode.down = headNode.down
                headNode.down?.up = sNode
                headNode.down = sNode
                setCellData(headNode, startCol, columnRepeat, availability)
            }
            // Stops after the segment holding the last target row.
            if(startPointerIdx == endPointerIndex)
                break
            startPointerIdx++
        }
    }

    /**
     * Converts inclusive end coordinates into counts, e.g. rows 5..7 become startRow 5 with 3
     * rows.
     */
    override fun setAvailable(startRow: Int, startcol: Int, endrow: Int, endcol : Int) {
        setData(startRow, endrow-startRow + 1,startcol,endcol-startcol+1, CellAvailability.AVAILABLE)
    }


    /**
     * Same segment walk and header-splitting cases as the other setData, except that after
     * splitting it applies a list of column runs to the target header instead of a single
     * rectangle.
     */
    @Throws(Exception::class)
    private fun setData(startRow: Int, rowRepeatCount: Int, cellAvlArray: Array<Triple<Int,Int,CellAvailability>?>) {
        // Only the row bounds are checked here; column bounds are left to the entries. An empty
        // array throws, while null entries are skipped later by setColumnData.
        if(rowRepeatCount <= 0 || cellAvlArray.isEmpty())
            throw Exception("End Index < Start Index")
        if (startRow < 0 || startRow >= maxRows || startRow+rowRepeatCount > maxRows)
            throw Exception("Row Out Of Bound :::: $startRow")

        var startRowCheckIdx = startRow
        val endRowCheckIdx = startRowCheckIdx + rowRepeatCount
        var startPointerIdx = getPointerIndex(startRowCheckIdx)
        val endPointerIndex = getPointerIndex(endRowCheckIdx-1)
        while (startPointerIdx <= endPointerIndex) {
            var headNode: Header = rowHeaderIndexedArray[startPointerIdx]
            var rowIdx: Int = getStartRowIdx(startPointerIdx)
            var nextRowStartIdx = rowIdx + headNode.vRepeat

            // walk down to the header holding startRow without crossing the next pointer row
            while ((headNode.down) != null && nextRowStartIdx <= startRowCheckIdx && !isPointerNode(nextRowStartIdx)) {
                headNode = headNode.down as Header
                rowIdx = nextRowStartIdx
                nextRowStartIdx += headNode.vRepeat
            }

            val isPointerNodePresentInRowRange = isPointerNode(rowIdx)
            if(endRowCheckIdx > nextRowStartIdx) {
                if(startRowCheckIdx > rowIdx) {
                    //Breaking Head
                    val sNode = createNewHeaderFromStructure(headNode, startRowCheckIdx - rowIdx)
                    sNode.index = headNode.index
                    headNode.vRepeat = nextRowStartIdx - startRowCheckIdx
                    sNode.up = headNode.up
                    sNode.down = headNode
                    headNode.up?.down = sNode
                    headNode.up = sNode
                    if(isPointerNodePresentInRowRange)
                        setPointerNode(startPointerIdx,sNode)
                    rowIdx = startRowCheckIdx
                }
                var startHeadNode = Pair(rowIdx, headNode)
                while((headNode.down) != null && !isPointerNode(nextRowStartIdx) && nextRowStartIdx < endRowCheckIdx){
                    headNode = headNode.down as Header
                    rowIdx = nextRowStartIdx
                    nextRowStartIdx += headNode.vRepeat
                }
                if(startRowCheckIdx <= rowIdx) {
                    headNode.up = startHeadNode.second.up
                    if (startHeadNode.second.up != null)
                        startHeadNode.second.up?.down = headNode
                    //Insert new HeaderNode
                    val startRowIdx = startHeadNode.first

                    val curVR: Int = if (endRowCheckIdx < nextRowStartIdx) {
                        val sNode = createNewHeaderFromStructure(headNode, nextRowStartIdx - endRowCheckIdx)
                        sNode.down = headNode.down
                        sNode.up = headNode
                        headNode.down?.up = sNode
                        headNode.down = sNode
                        endRowCheckIdx - startHeadNode.first
                    } else nextRowStartIdx - startHeadNode.first


                    headNode.vRepeat = curVR
                    headNode.index = startRowIdx
                    // Applies every triple in order onto the merged header, so later entries
                    // override earlier ones where they overlap.
                    setColumnData(headNode, cellAvlArray)
                    if (isPointerNode(startRowIdx))
                        setPointerNode(startPointerIdx, headNode)
                }
            }
            else if(startRowCheckIdx <= rowIdx && endRowCheckIdx == nextRowStartIdx){
                setColumnData(headNode, cellAvlArray)
            }
            else if(rowIdx == startRowCheckIdx){
                if(endRowCheckIdx < nextRowStartIdx) {
                    val sNode = createNewHeaderFromStructure(headNode, headNode.vRepeat-rowRepeatCount)
                    sNode.index = rowIdx + rowRepeatCount
                    headNode.vRepeat = rowRepeatCount
                    sNode.up = headNode
                    sNode.down = headNode.down
                    headNode.down?.up = sNode
                    headNode.down = sNode
                    setColumnData(headNode, cellAvlArray)
                }
            }
            else if(nextRowStartIdx == endRowCheckIdx){
                val sNode = createNewHeaderFromStructure(headNode, headNode.vRepeat-rowRepeatCount)
                sNode.index = rowIdx
                headNode.vRepeat = rowRepeatCount
                sNode.up = headNode.up
                sNode.down = headNode
                headNode.up?.down = sNode
                headNode.up = sNode
                headNode.index = startRowCheckIdx
                setColumnData(headNode, cellAvlArray)
                if(isPointerNodePresentInRowRange)
                    setPointerNode(startPointerIdx,sNode)
            } else if(rowIdx < startRowCheckIdx){
                val sNode = createNewHeaderFromStructure(headNode, rowRepeatCount)
                val eNode = createNewHeaderFromStructure(headNode, nextRowStartIdx-endRowCheckIdx)
                headNode.vRepeat = startRowCheckIdx-rowIdx
                eNode.down = headNode.down
                eNode.up = sNode
                headNode.down?.up = eNode
                sNode.up = headNode
                sNode.down = eNode
                headNode.down = sNode
                setColumnData(sNode, cellAvlArray)
            } else {
                val sNode = createNewHeaderFromStructure(headNode, nextRowStartIdx-endRowCheckIdx)
                headNode.vRepeat = endRowCheckIdx - rowIdx
                sNode.up = headNode
                sNode.down = headNode.down
                headNode.down?.up = sNode
                headNode.down = sNode
                setColumnData(headNode, cellAvlArray)
            }
            if(startPointerIdx == endPointerIndex)
                break

            startPointerIdx++
        }
    }

    /**
     * Each triple is (start column, column count, availability); rows are given inclusively, like
     * the other setAvailable.
     */
    @Throws(Exception::class)
    fun setAvailable(startRow: Int, endrow: Int, colArray: Array<Triple<Int,Int,CellAvailability>?>) {
        setData(startRow, endrow-startRow + 1,colArray)
    }

    /**
     * Marks the inclusive rectangle FAULTY through the same splitting path as setAvailable.
     */
    override fun setFaulty(startRow: Int, startCol: Int, endRow: Int, endCol : Int){
        setData(startRow, endRow-startRow + 1,startCol,endCol-startCol + 1,  CellAvailability.FAULTY)
    }

    /**
     * Returns three states: true for FAULTY, false for AVAILABLE, and null for NO_DATA. A
     * coordinate outside the grid, a row with no header, or a column past the row's runs also
     * gives true.
     */
    override fun isCellFaulty(row: Int, col: Int) : Boolean? {
        if(row<0 || row >= maxRows || col >= maxCols || col<0){
            return true
        }
        val headNodePair = getRowHeader(row)
        if(headNodePair != null){
            val faultyPair = getCellNode(headNodePair.second,col)
            if(faultyPair != null){
                when(faultyPair.second.availability){
                    CellAvailability.FAULTY -> return true
                    CellAvailability.AVAILABLE -> return false
                    else -> return null
                }
            }
        }
        return true
    }

    /**
     * Returns false as soon as any run touching the rectangle is FAULTY. NO_DATA runs do not make
     * it false, and an invalid or inverted rectangle gives false.
     */
    override fun isDataAvailable(strow: Int, stcol: Int, endrow: Int, endcol: Int):Boolean{
        if(strow < 0 || endrow >= maxRows || stcol < 0 || endcol >= maxCols || strow > endrow || stcol > endcol)
            return false
        val rowHeaderPair = getRowHeader(strow)
        if(rowHeaderPair!=null){
            var rowHead: Header? = rowHeaderPair.second
            var rowNodeIdx = rowHeaderPair.first

            // Last row covered by the current header; together with rowNodeIdx it gives the
            // header's row span, and both are advanced by the header's vRepeat when moving down.
            var rowIdx = rowNodeIdx + rowHeaderPair.second.vRepeat - 1
            while (rowHead!=null && rowNodeIdx <= endrow && rowIdx>=strow) {
                val idxRowPair = getCellNode(rowHead, stcol)

                var cellIdx = idxRowPair?.first ?: -1
                var cNode: Node? = idxRowPair?.second
                var colIdx = cellIdx + ((cNode as CellFaulty?)?.repeat ?: 0) - 1
                // A row whose runs do not reach stcol, or have a broken link, counts as not
                // available.
                if(cellIdx == -1 || cNode == null)
                    return false
                // Visits the runs from the one holding stcol up to the one that starts at or
                // before endcol; the check against rowHead ends the walk at the end of the
                // circular list.
                while(cNode!=null && cNode != rowHead && cellIdx <=endcol && colIdx>=stcol){
                    if((cNode as CellFaulty).availability == CellAvailability.FAULTY){
                            return false
                    }
                    cNode = cNode.next
                    // Advances the run's span only while a real run follows; when the walk wraps
                    // around to the header, the loop ends on its next test.
                    if(cNode != rowHead) {
                        cellIdx = colIdx + 1
                        colIdx += ((cNode as CellFaulty?)?.repeat ?: 0)
                    }
                }
                rowHead  = rowHead.down
                rowNodeIdx = rowIdx + 1
                rowIdx = rowNodeIdx + ((rowHead)?.vRepeat ?: 0) -1
            }
        }
        else
            return false
        return true
    }

    /**
     * Combines the availability of every run that touches the rectangle into one DataMissed
     * status, and returns NOT_AVAILABLE for invalid ranges, for a missing header, and for a row
     * whose runs do not reach stcol.
     */
    override fun getDataAvailability(strow: Int, stcol: Int, endrow: Int, endcol: Int): Int {
        if(strow < 0 || endrow >= maxRows || stcol < 0 || endcol >= maxCols || strow > endrow || stcol > endcol)
            return DataMissed.NOT_AVAILABLE
        val rowHeaderPair = getRowHeader(strow)
        if(rowHeaderPair!=null){
            var rowHead: Header? = rowHeaderPair.second

            var rowNodeIdx = rowHeaderPair.first

            var rowIdx = rowNodeIdx + rowHeaderPair.second.vRepeat - 1
            // -1 marks that no run has been seen yet; the first run decides the initial status,
            // and later runs can only move it to PARTIALLY_AVAILABLE.
            var statusOfGivenRange = -1
            while (rowHead!=null && rowNodeIdx <= endrow && rowIdx>=strow) {
                val idxRowPair = getCellNode(rowHead, stcol)

                var cellIdx = idxRowPair?.first ?: -1
                var cNode: Node? = idxRowPair?.second
                var colIdx = cellIdx + ((cNode as CellFaulty?)?.repeat ?: 0) - 1
                if(cellIdx == -1 || cNode == null)
                    return DataMissed.NOT_AVAILABLE
                while(cNode!=null && cNode != rowHead && cellIdx <=endcol && colIdx>=stcol) {
                    // Once both FAULTY and AVAILABLE runs have been seen the answer cannot change,
                    // so the method returns without scanning further.
                    if(statusOfGivenRange == DataMissed.PARTIALLY_AVAILABLE)
                        return statusOfGivenRange
                    else if((cNode as CellFaulty).availability == CellAvailability.FAULTY){
                        if(statusOfGivenRange == -1)
                            statusOfGivenRange = DataMissed.NOT_AVAILABLE
                        else{
                            if(statusOfGivenRange == DataMissed.AVAILABLE)
                                statusOfGivenRange = DataMissed.PARTIALLY_AVAILABLE
                        }
                    }else if(cNode.availability == CellAvailability.NO_DATA){
                        if(statusOfGivenRange == -1)
                            statusOfGivenRange = DataMissed.NONE
                    }else{
                        if(statusOfGivenRange == -1)
                            statusOfGivenRange = DataMissed.AVAILABLE
                        else if(statusOfGivenRange == DataMissed.NOT_AVAILABLE)
                            statusOfGivenRange = DataMissed.PARTIALLY_AVAILABLE
                    }

                    cNode = cNode.next
                    if (cNode != rowHead && cNode is CellFaulty) {
                        cellIdx = colIdx + 1
                        colIdx += cNode.repeat
                    }
                }
                rowHead  = rowHead.down
                rowNodeIdx = rowIdx + 1
                rowIdx = rowNodeIdx + ((rowHead)?.vRepeat ?: 0) -1
            }
            return statusOfGivenRange
        }
        else
            return DataMissed.NOT_AVAILABLE
    }

    /**
     * Lists every run that intersects the rectangle as a range plus a flag that is false only for
     * FAULTY, so NO_DATA counts as true. It returns null for an invalid rectangle and an empty
     * list when the start row has no header.
     */
    fun getDataFaulty(strow: Int, stcol: Int, endrow: Int, endcol: Int): List<Pair<Range<Any>, Boolean>>? {
        if(strow < 0 || endrow >= maxRows || stcol < 0 || endcol >= maxCols || strow > endrow || stcol > endcol)
            return null
        val listOfRange = mutableListOf<Pair<Range<Any>, Boolean>>()
        // From here on every header touched is visited, and rows whose runs do not reach stcol are
        // skipped instead of ending the scan.
        val rowHeaderPair = getRowHeader(strow) ?: return listOfRange
        var rowHead: Header? = rowHeaderPair.second
        var rowNode = rowHeaderPair.first

        var rowIdx = rowNode + rowHeaderPair.second.vRepeat -1


        while (rowHead!=null && rowNode <= endrow && rowIdx>=strow) {
            val idxRowPair = getCellNode(rowHead, stcol)
            var cellIdx = idxRowPair?.first ?: -1
            var cNode: Node? = idxRowPair?.second
            var colIdx = cellIdx + ((cNode as CellFaulty?)?.repeat ?: 0) - 1
            if(cellIdx != -1 && cNode != null) {
                while (cNode != null && cNode!=rowHead && cellIdx <= endcol && colIdx >= stcol) {
                    // The range uses the header's full row span and the run's full column span, so
                    // it is not clipped to the requested rectangle.
                    listOfRange.add(Pair(RangeImpl<Any>(rowNode,cellIdx,rowIdx,colIdx), (cNode as CellFaulty).availability!=CellAvailability.FAULTY))
                    cNode = cNode.next
                    if(cNode!=rowHead) {
                        cellIdx = colIdx + 1
                        colIdx += ((cNode as CellFaulty?)?.repeat ?: 0)
                    }
                }
            }
            rowHead  = rowHead.down
            rowNode = rowIdx +1
            rowIdx = rowNode + ((rowHead)?.vRepeat ?: 0) -1
        }
        return listOfRange
    }

    /**
     * Builds one JSONArray per row from strow to endrow. Each array holds one integer per 8-column
     * block from stcol/8 to endcol/8, with a bit set for each AVAILABLE column. No bounds are
     * checked here, and a row without a header or runs gets an empty array.
     */
    override fun getMissedArray(strow: Int, stcol: Int, endrow: Int, endcol: Int): JSONArray {
        val returnArray = JSONArray()
        val rowHeaderPair = getRowHeader(strow) ?: return returnArray
        var rowHead: Header? = rowHeaderPair.second
        var rowNodeIdx = rowHeaderPair.first
        var rowIdx = rowNodeIdx + rowHeaderPair.second.vRepeat -1

        for (rowIndex in strow..endrow){
            val colArray = JSONArray()
            // Rows are visited in order, so stepping down at most one header per row is enough to
            // keep rowHead on the header holding rowIndex.
            if(rowIndex !in rowNodeIdx..rowIdx) {
                rowHead = rowHead?.down
                rowNodeIdx = rowIdx +1
                rowIdx = rowNodeIdx + ((rowHead)?.vRepeat ?: 0) -1
            }
            if(rowHead != null && rowIndex in rowNodeIdx..rowIdx) {
                val idxRowPair = getCellNode(rowHead, stcol)
                var cellIdx = idxRowPair?.first ?: -1
                var cNode: Node? = idxRowPair?.second
                var colIdx = cellIdx + ((cNode as CellFaulty?)?.repeat ?: 0) - 1
                if(cellIdx != -1 && cNode != null) {
                    // each entry packs 8 columns as bits, the highest bit being the first column
                    for(ix in (stcol/8)..(endcol/8)){
                        var sum = 0
                        for(idx in (ix*8)..(8*(ix+1)-1)){
                            // Moves to the next run once the column passes the current run's last
                            // column, unless the next node is the header; columns past the last
                            // run therefore contribute 0.
                            if(cNode?.next != rowHead && idx > colIdx) {
                                cNode = cNode?.next
                                cellIdx = colIdx + 1
                                colIdx = cellIdx + ((cNode as CellFaulty?)?.repeat ?: 0) -1
                            }
                            // For example, AVAILABLE columns 0, 1 and 2 in block 0 give bits 128 +
                            // 64 + 32 = 224, while FAULTY and NO_DATA columns add nothing.
                            sum += ((cNode != null && idx in cellIdx..colIdx && (cNode as CellFaulty).availability == CellAvailability.AVAILABLE)
                            .let { if(it)  2.0.pow(8 - idx % 8 - 1.0).toInt() else 0 })
                        }
                        colArray.put(sum)
                    }
                }
            }
            returnArray.put(colArray)
        }
        return returnArray
    }

    /**
     * Creates a detached run; the caller links its prev/next into a row list.
     */
    fun createNewCell(columnRepeatCount: Int, availability: CellAvailability): CellFaulty {
        val dCell = CellFaulty()
        dCell.repeat = columnRepeatCount
        dCell.availability = availability
        return dCell
    }

    // removes the columns from the row and appends the same width as a faulty cell at the row end
    private fun deleteCell(rowHeader: Header, colStartIndex: Int, colRepeat: Int) {
        // First finds the run holding colStartIndex (startNode, starting at sIdx) and the run
        // holding the exclusive end colStartIndex + colRepeat (endNode, starting at curIdx). If
        // the end lies past the last run, curIdx becomes -1.
        var startNode: Node = rowHeader
        var endNode: Node = rowHeader
        var sIdx: Int = -1
        var curNode = rowHeader.next

        var curIdx = 0
        while (true) {
            if (curNode == rowHeader) {
                endNode = rowHeader
                curIdx = -1
                break
            }
            val curNodeTemp = curNode as CellFaulty
            val curNodeSize = curNodeTemp.repeat
            if (colStartIndex in curIdx until curIdx + curNodeSize) {
                startNode = curNodeTemp
                sIdx = curIdx
            }

            // The upper bound is inclusive, so an end that falls exactly on a run boundary picks
            // the earlier run. For example, deleting 5 columns from 0 in runs [0–4][5–9] selects
            // run 0 as both start and end.
            if ((colStartIndex + colRepeat).let { it >= curIdx && it <= curIdx + curNodeSize }) {
                endNode = curNodeTemp
                break
            }

            curNode = curNodeTemp.next
            curIdx += curNodeSize
        }

        if (sIdx != -1) {
            // Keeps a node from before the deleted span, from which the row end is searched later
            // if the header's prev link cannot be trusted.
            curNode = if (sIdx == 0 && startNode.prev == rowHeader) startNode else startNode.prev as CellFaulty
            // Start and end are in one run: it is unlinked if the deletion covers it exactly, and
            // otherwise it is shortened by colRepeat. For example, a 10-column run losing columns
            // 2–4 becomes 7 columns.
            if (sIdx == curIdx) {
                if (sIdx == colStartIndex && colStartIndex + colRepeat == sIdx + (startNode as CellFaulty).repeat) {
                    startNode.prev?.next = startNode.next
                    startNode.next?.prev = startNode.prev
                    startNode.reset()
                } else {
                    (startNode as CellFaulty).repeat -= colRepeat
                }
            } else if (sIdx == colStartIndex && colStartIndex + colRepeat == (endNode as CellFaulty).repeat + curIdx) {
                // The deletion starts at startNode's first column and ends at endNode's last
                // column, so everything from startNode through endNode is unlinked, including the
                // runs between them.
                startNode.prev?.next = endNode.next
                endNode.next?.prev = startNode.prev
                startNode.reset()
                endNode.reset()
            } else if (sIdx == colStartIndex) {
                // The deletion starts on a run boundary but ends inside endNode, which keeps only
                // its columns past the deleted end and is linked in where startNode was.
                val endCell = endNode as CellFaulty
                endCell.repeat = curIdx + endCell.repeat - (colStartIndex + colRepeat)
                startNode.prev?.next = endCell
                endCell.prev = startNode.prev
                startNode.reset()
            } else {
                // The deletion starts inside startNode, so startNode keeps its columns before
                // colStartIndex; endNode either keeps its tail or, when the deletion reaches its
                // end, is removed.
                val deletedEndIdx = colStartIndex + colRepeat
                val endCell = endNode as CellFaulty
                val endCellEndIdx = endCell.repeat + curIdx
                val startCell = startNode as CellFaulty
                if (deletedEndIdx != endCellEndIdx) {
                    startCell.repeat = colStartIndex - sIdx
                    endCell.repeat = curIdx + endCell.repeat - deletedEndIdx
                    startCell.next = endCell
                    endCell.prev = startCell
                } else {
                    startCell.repeat = colStartIndex - sIdx
                    startCell.next = endCell.next
                    endCell.next?.prev = startCell
                    endCell.reset()
                }
            }
        }

        // The removed width is appended at the row end as FAULTY, so columns shifted in from the
        // right edge are reported as faulty.
        val faultyCell = createNewCell(colRepeat, CellAvailability.FAULTY)
        // Uses the header's prev link when it points to a run that closes the ring; otherwise
        // walks forward from curNode to find the run whose next is the header.
        if (rowHeader.prev?.next == rowHeader) {
            curNode = rowHeader.prev
        } else {
            while (curNode?.next != rowHeader) {
                curNode = (curNode as CellFaulty).next
            }
        }
        // Appends only when a real run is found at the row end.
        if (curNode != null && curNode.next == rowHeader && curNode != rowHeader) {
            curNode.next = faultyCell
            faultyCell.prev = curNode
            faultyCell.next = rowHeader
            rowHeader.prev = faultyCell
        }
    }

    /**
     * Resets a run to cover all maxCols columns with defaultAvailability, closing the ring through
     * rHead on both sides.
     */
    private fun fillEmptyCell(emptyCell: CellFaulty, rHead: Header) {
        emptyCell.repeat = maxCols;
        emptyCell.next = rHead
        emptyCell.prev = rHead
        emptyCell.availability = defaultAvailability
    }

    /**
     * Sets up a header with its single run and links it below prevHead; down stays null until the
     * next header is built.
     */
    private fun fillEmptyHead(rHead: Header, emptyCell: CellFaulty,vRepeat: Int,prevHead:Header?) {
        rHead.vRepeat = vRepeat
        rHead.next = emptyCell
        rHead.prev = emptyCell
        rHead.up = prevHead
        rHead.down = null
        rHead.initFaulty(maxCols)
    }

    /**
     * Adds up run widths from the header to find the run holding inputColIndex, and returns its
     * first column with it. It returns null for a column past the runs or for a null or unlinked
     * row.
     */
    private fun getCellNode(rowNode: Node?, inputColIndex: Int): Pair<Int, CellFaulty>? {
        var cur_col_size = 0
        var col_idx: Int
        if(rowNode == null || rowNode.next == null){
            return null
        }
        var curNode = rowNode.next
        while (curNode != rowNode && curNode is CellFaulty) {
            val cell_Node: CellFaulty = curNode

            col_idx= cur_col_size
            cur_col_size = cur_col_size + cell_Node.repeat

            if (inputColIndex >= col_idx && inputColIndex<= (cur_col_size-1)) {
                return Pair(col_idx, cell_Node)
            }
            curNode = cell_Node.next
            // Stops on a zero or negative width, which would otherwise loop forever, and once the
            // summed width reaches maxCols without finding the column.
            if (cell_Node.repeat < 1 || cur_col_size >= maxCols) {
                ZSLogger.LOGD("DataFaulty", "getCellNode ::  CELL NODE LINK BREAKAGE ${cell_Node.repeat} $cur_col_size")
                return null
            }
        }
        return null
    }
    /**
     * For example, row 300 gives slot 2, and getStartRowIdx(2) gives back that segment's first
     * row, 256.
     */
    private fun getPointerIndex(row: Int): Int {
        return (row / pointerRowCount)
    }

    private fun getStartRowIdx(pointer: Int): Int {
        return (pointer * pointerRowCount)
    }

    /**
     * Returns the header that covers row together with its first row. It walks down from the
     * segment's pointer header, adding vRepeat until the next header would start after row. It
     * returns null past the segments covered by the array.
     */
    fun getRowHeader(row: Int): Pair<Int, Header>? {
        val pointer = getPointerIndex(row)
        if(row >= rowHeaderIndexedArray.size * pointerRowCount|| pointer >= rowHeaderIndexedArray.size){
            return null
        }
        var node = rowHeaderIndexedArray[pointer]
        var start = pointer * pointerRowCount
        var nextStart = node.vRepeat + start
        while (node.down != null && nextStart <= row) {
            node = node.down!!
            // The walk also rewrites index on every header it passes; insertRowFaulty and
            // deleteRowFaulty read index straight after calling this.
            node.index = nextStart
            start = nextStart
            nextStart += node.vRepeat
        }

        return Pair(start, node)
    }

    /**
     * Inserts dCell at colIndex, shifting the following runs right, then trims the row back to
     * maxCols. If colIndex lies past every run, nothing is inserted.
     */
    private fun insertCell(rowHead: Header,colIndex: Int, dCell: CellFaulty){
        var startSize = 0
        var startNode = rowHead.next

        while (startNode != rowHead){
            val cellNode = startNode as CellFaulty
            val colSize = cellNode.repeat
            if(colIndex in startSize until startSize+colSize){
                // At a run boundary dCell goes in before the run; otherwise the run is split into
                // a head and eCell, a copy of the remainder with the same availability, with dCell
                // between them.
                if(colIndex == startSize){
                    dCell.prev = cellNode.prev
                    dCell.next = startNode
                    cellNode.prev?.next = dCell
                    cellNode.prev = dCell
                } else {
                    cellNode.repeat = colIndex - startSize
                    val eCell = createNewCell(colSize - cellNode.repeat, cellNode.availability)
                    eCell.next = cellNode.next
                    cellNode.next?.prev = eCell
                    eCell.prev = dCell
                    cellNode.next = dCell
                    dCell.prev = startNode
                    dCell.next = eCell
                }
                val rowNodeMax = maxCols
                // After the insert the row is dCell.repeat columns too wide, so everything from
                // column maxCols − dCell.repeat on (in the old layout) must be dropped.
                val nodeStartIdx = rowNodeMax - dCell.repeat
                if (rowHead.prev?.next == rowHead) {
                    // drop the trailing cells pushed past the last column
                    var rowEndNode = rowHead.prev as CellFaulty
                    // Start of the last run after shifting. For example, maxCols 10, a row with
                    // one 10-column run, and 2 columns inserted at 3 give runs 3, 2 and 7, with
                    // the last run starting at 10 − 7 + 2 = 5.
                    var nodeEndIdx = rowNodeMax - rowEndNode.repeat + dCell.repeat
                    // Removes trailing runs that now start at or beyond maxCols, stepping
                    // nodeEndIdx back to the start of the run before.
                    while (nodeEndIdx >= rowNodeMax){
                        rowEndNode.prev?.next = rowEndNode.next
                        rowEndNode.next?.prev = rowEndNode.prev
                        val prevNode = rowEndNode.prev as CellFaulty
                        nodeEndIdx -= prevNode.repeat
                        rowEndNode.reset()
                        rowEndNode = prevNode
                    }

                    // Cuts the new last run so that it ends at maxCols; in the example above the
                    // 7-column run becomes 10 − 5 = 5 columns, giving 3 + 2 + 5 = 10.
                    if (dCell.repeat + nodeEndIdx + rowEndNode.repeat >= rowNodeMax){
                        rowEndNode.repeat = rowNodeMax - nodeEndIdx
                    }
                }
                else{
                    // Used when the header's prev link does not close the ring: it walks forward,
                    // unlinking runs once the running column count reaches nodeStartIdx, and
                    // shortens a run that crosses it.
                    while(startNode != rowHead){
                        val iterCell = startNode as CellFaulty
                        startSize += iterCell.repeat
                        startNode = iterCell.next
                        if(startSize >= nodeStartIdx && startNode != rowHead){
                            startNode?.prev?.next = startNode?.next
                            startNode?.next?.prev = startNode?.prev

                            val removedCell = startNode as CellFaulty
                            startSize += removedCell.repeat
                            startNode = removedCell.next
                            removedCell.reset()
                            continue
                        }
                        if(startNode != rowHead){
                            val nextCell = startNode as CellFaulty
                            if(nextCell.repeat + startSize - 1 >= nodeStartIdx){
                                nextCell.repeat = nodeStartIdx - startSize + 1
                            }
                        }
                    }
                }
                break
            } else{
                startSize+=cellNode.repeat
                startNode = cellNode.next
            }
        }
    }

    private fun isPointerNode(startRowCheckIdx: Int): Boolean {
        return startRowCheckIdx%pointerRowCount == 0
    }

    /**
     * Walks every header from the first segment down, keeping the running first row of each header
     * for printCells.
     */
    private fun print() {
        var head: Header? = rowHeaderIndexedArray[0]
        var rowIndex: Int = 0
        while (head != null){
            printCells(rowIndex, head)
            rowIndex += head.vRepeat
            head = head.down
        }
    }

    // builds the debug text of every cell in the row; nothing is written out
    private fun printCells(rowIndex: Int, head: Header?) {
        var start = head?.next
        var cStart = 0
        while (start != head){
            val cNode = start as CellFaulty
            val cellText = "<idx:$cStart,repeat:${cNode.repeat}, availability:${cNode.availability}> "
            cStart += cNode.repeat
            start = cNode.next
        }
    }

    // builds the debug text of every row header; nothing is written out
    private fun printRowNode() {
        var head: Header? = rowHeaderIndexedArray[0]
        var rowIndex: Int = 0
        while (head != null){
            val rowText = "[$rowIndex]"
            rowIndex += head.vRepeat
            head = head.down
        }
    }

    /**
     * Writes availability onto colRepeat columns starting at colStartIndex in one row, by locating
     * the runs that hold the start and the exclusive end (as deleteCell does) and splicing in a
     * new run. Adjacent runs with the same availability are not merged. If the start column is
     * past the runs, nothing changes.
     */
    private fun setCellData(rowHeader: Header, colStartIndex: Int, colRepeat: Int, availability: CellAvailability) {
        var curNode = rowHeader.next
        var curIdx = 0
        var startNode: Node? = curNode
        var endNode: Node? = curNode
        var sIdx: Int = -1
        while(true){
            if (curNode == rowHeader) {
                curIdx = -1
                break
            }
            val curNodeTemp = curNode as CellFaulty
            val curNodeSize = curNodeTemp.repeat
            if(colStartIndex in curIdx until curIdx+ curNodeSize){
                startNode = curNodeTemp
                sIdx = curIdx
            }

            if((colStartIndex + colRepeat).let { it >= curIdx && it <= curIdx+curNodeSize }){
                endNode = curNodeTemp
                break
            }
            curIdx += curNodeSize
            curNode = curNodeTemp.next
        }

        // The new run is created before the cases are chosen; it is left unused when the target
        // matches an existing run exactly, since that run is simply recoloured.
        val dCell = createNewCell(colRepeat, availability)
        if(sIdx != -1){
            // Start and end fall in the same run.
            if(sIdx == curIdx){
                val startCell = startNode as CellFaulty
                val curSize = startCell.repeat
                if(colStartIndex == sIdx && colStartIndex + colRepeat == sIdx + curSize){
                    startCell.availability = availability
                }
                else if(colStartIndex == sIdx) {
                    startCell.repeat = curSize - colRepeat
                    startCell.prev?.next = dCell
                    dCell.prev = startCell.prev
                    dCell.next = startCell
                    startCell.prev = dCell
                }
                else if(colStartIndex + colRepeat -1 == sIdx + curSize -1){
                    dCell.prev = startCell
                    dCell.next = startCell.next
                    startCell.next?.prev = dCell
                    startCell.repeat = curSize - colRepeat
                    startCell.next = dCell
                } else {
                    // Strictly inside the run, so it is cut in three. For example, a run covering
                    // 0–9 with columns 3–6 set becomes 3 columns, dCell with 4, and newCell with
                    // 10 − 7 = 3 that keeps the old availability.
                    startCell.repeat = colStartIndex - sIdx
                    val newCellRepeat = sIdx + curSize - (colStartIndex + colRepeat)
                    val newCell = createNewCell(newCellRepeat, startCell.availability)
                    newCell.next = startCell.next
                    startCell.next?.prev = newCell
                    newCell.prev = dCell
                    startCell.next = dCell
                    dCell.prev = startCell
                    dCell.next = newCell
                }
            } else {
                // The target spans several runs; the runs strictly between startNode and endCell
                // are dropped by relinking around them.
                val endCell = endNode as CellFaulty
                if (colStartIndex == sIdx) {
                    // Covers startNode through endCell exactly, so dCell replaces all of them and
                    // nothing needs shortening.
                    if(colStartIndex + colRepeat == endCell.repeat + curIdx){
                        startNode?.prev?.next = dCell
                        dCell.prev = startNode?.prev
                        dCell.next = endCell.next
                        endCell.next?.prev = dCell
                        return
                    }
                    dCell.next = endCell
                    dCell.prev = startNode?.prev
                    startNode?.prev?.next = dCell
                    endCell.repeat = curIdx + endCell.repeat - (colStartIndex + colRepeat)
                    endCell.prev = dCell
                } else {
                    // Starts inside startNode and ends on endCell's last column: startNode keeps
                    // its leading columns and dCell replaces the rest up to endCell.
                    if(colStartIndex + colRepeat == endCell.repeat + curIdx){
                        dCell.next = endCell.next
                        endCell.next?.prev = dCell
                        startNode?.next = dCell
                        dCell.prev = startNode
                        (startNode as CellFaulty).repeat = colStartIndex - sIdx
                    } else {
                        // Starts inside startNode and ends inside endCell: both keep their outer
                        // parts and dCell sits between them.
                        val startCell = startNode as CellFaulty
                        startCell.repeat = colStartIndex - sIdx
                        endCell.repeat = curIdx + endCell.repeat - (colStartIndex + colRepeat)
                        dCell.prev = startCell
                        dCell.next = endCell
                        startCell.next = dCell
                        endCell.prev = dCell
                    }
                }
            }
        }
    }

    /**
     * Applies the (start column, count, availability) triples in array order, skipping null
     * entries.
     */
    private fun setColumnData(rowHeader: Header, cellAvlArray: Array<Triple<Int, Int, CellAvailability>?>) {
        for(triple in cellAvlArray){
            triple?.let { setCellData(rowHeader,it.first,it.second,it.third) }
        }
    }

    /**
     * Also resets index to the segment's first row, so the registered header reports the row where
     * it starts.
     */
    private fun setPointerNode(startPointerIdx: Int, sNode: Header) {
        sNode.index = getStartRowIdx(startPointerIdx)
        rowHeaderIndexedArray[startPointerIdx] = sNode
    }

    /**
     * Builds a header of vRepeat rows whose runs copy only repeat and availability from template,
     * in order, so later edits to one header do not affect the other. up, down and index are left
     * for the caller.
     */
    fun createNewHeaderFromStructure(template: Header, vRepeat : Int): Header{
        val headNode = Header()
        headNode.vRepeat = vRepeat
        var iterationNode = template.next
        var curCellNode: CellFaulty? = null
        var prevNode: Node = headNode
        while (iterationNode != template){
            val ccCurNode = (iterationNode as CellFaulty)
            curCellNode = CellFaulty()
            curCellNode.repeat = ccCurNode.repeat
            curCellNode.availability = ccCurNode.availability
            curCellNode.prev = prevNode
            curCellNode.prev?.next = curCellNode
            iterationNode = ccCurNode.next
            prevNode = curCellNode
        }
        // Closes the copied ring through the new header; if the template had no runs, curCellNode
        // is null and only prev is set, to null.
        curCellNode?.next = headNode
        headNode.prev = curCellNode
        return headNode
    }

    /**
     * A header of vRepeat rows with one full-width run at defaultAvailability; the caller links it
     * vertically.
     */
    private fun createNewHeader(vRepeat: Int): Header {
        val headNode = Header()
        val emptyFreeCell = CellFaulty()

        fillEmptyCell(emptyFreeCell,headNode)
        headNode.next = emptyFreeCell
        headNode.prev = emptyFreeCell
        headNode.vRepeat = vRepeat
        headNode.initFaulty(maxCols)
        return headNode
    }

    /**
     * Inserts count rows at row with defaultAvailability, shifting the rows below down. It then
     * re-splits headers at segment boundaries and cuts the sheet back to maxRows.
     */
    override fun insertRowFaulty(row: Int, count: Int) {
        if(rowHeaderIndexedArray.isEmpty()){
            return
        }
        val rowHeadPair = getRowHeader(row)
        val rowHeadNode = rowHeadPair?.second?: rowHeaderIndexedArray.get(0)
        // Depends on getRowHeader having just refreshed index on the headers it walked.
        var rowIdx = rowHeadNode.index
        var headNode: Header? = rowHeadNode
        // The inserted block starts as one header of count rows with a single full-width run.
        val startNode = createNewHeader(count)
        while (headNode != null){
            val nextRowIdx = rowIdx + headNode.vRepeat
            // Skips headers that do not hold row.
            if (rowIdx > row || row >= nextRowIdx){
                rowIdx = nextRowIdx
                headNode = headNode.down
                continue
            }
            else if(row == rowIdx){
                // row is a header's first row, so the new block goes directly above that header.
                startNode.up = headNode.up
                startNode.down = headNode

                // insert node in between
                startNode.up?.down = startNode
                headNode.up = startNode
            } else{
                // row is inside the header: the header keeps row − rowIdx rows, a copy takes the
                // rest, and the new block goes between them. For example, inserting 3 rows at 5
                // into rows 0–127 gives 5 rows, 3 new rows, and 123 rows for 8–130.
                val sNode = createNewHeaderFromStructure(headNode, nextRowIdx - row)
                headNode.vRepeat = row - rowIdx

                sNode.down = headNode.down
                headNode.down?.up = sNode
                sNode.up = startNode
                //insert node in between
                headNode.down = startNode

                startNode.up = headNode
                startNode.down = sNode
            }
            break
        }

        // re-split headers at pointer boundaries and drop what runs past maxRows
        headNode = startNode
        var rowStart = row
        // Walks down from the new block. In the example above, rows 8–130 cross 128, so they split
        // into 120 rows and a 3-row header at 128, which then takes slot 1.
        while (headNode != null && rowStart < maxRows) {
            var rowEndIdx = headNode.vRepeat + rowStart
            if(rowEndIdx >= maxRows) {
                headNode.vRepeat = maxRows - rowStart
                rowEndIdx = maxRows
            }
            val pointer = getPointerIndex(rowEndIdx - 1)

            // The header spans a segment boundary: the part from the last boundary it reaches is
            // split off below, and the loop runs again on the same header without advancing, in
            // case it still spans another boundary.
            if((pointer - getPointerIndex(rowStart)) > 0) {
                val rowIdxVal = getStartRowIdx(pointer)
                val tempNode = createNewHeaderFromStructure(headNode, rowEndIdx - rowIdxVal)
                headNode.vRepeat = rowIdxVal - rowStart
                tempNode.down = headNode.down
                headNode.down?.up = tempNode
                tempNode.up = headNode
                headNode.down = tempNode
            }
            else {
                if(isPointerNode(rowStart))
                    setPointerNode(getPointerIndex(rowStart), headNode)
                headNode = headNode.down
                rowStart = rowEndIdx
            }
        }
        // headNode is now the first header past maxRows; it and everything below it are detached
        // from the chain.
        if(headNode != null) {
            headNode.up?.down = null
            headNode.up = null
            headNode.reset()
        }
    }

    /**
     * Removes count rows from row, pulling the rows below up. It then re-splits headers at segment
     * boundaries and adds a defaultAvailability header if the sheet ends short of maxRows.
     */
    override fun deleteRowFaulty(row: Int, count: Int) {
        if(rowHeaderIndexedArray.isEmpty())
            return
        var nStartRow = 0
        val headNodePair = getRowHeader(row)
        // Falls back to the first header when row has no header; index is read next, so it relies
        // on getRowHeader having refreshed it.
        var curRowHeader: Header? = headNodePair?.second?: rowHeaderIndexedArray.get(0)

        var curRowIdx = curRowHeader?.index ?: 0

        var hStartNode: Header? = null
        var hEndNode: Header? = null
        while (curRowHeader != null){
            val nextRowIdx = curRowIdx + curRowHeader.vRepeat
            // hStartNode is the header holding row, and hEndNode the header holding the exclusive
            // end row + count; the upper bound is inclusive, so an end on a boundary picks the
            // earlier header.
            if(curRowIdx <= row && row < nextRowIdx){
                curRowHeader.index = curRowIdx
                hStartNode = curRowHeader
            }
            if(curRowIdx <= row+count && (row+count) <= nextRowIdx){
                curRowHeader.index = curRowIdx
                hEndNode = curRowHeader
                break
            }
            curRowHeader = curRowHeader.down
            curRowIdx = nextRowIdx
        }

        if (hStartNode != null){
            // Re-splitting restarts from the header above the deleted span, at its first row, so a
            // merged or shortened header that now crosses a boundary is caught.
            if(hStartNode.index != 0 && hStartNode.up != null){
                curRowHeader = hStartNode.up
                nStartRow = hStartNode.index - curRowHeader!!.vRepeat
            }
            else {
                curRowHeader = hStartNode
            }

            // When no header holds the end row, no rows are removed here.
            if(hEndNode == null || hStartNode.index != hEndNode.index){
                if(hEndNode != null) {
                    // The span covers hStartNode through hEndNode exactly, so they and every
                    // header between are unlinked.
                    if(hStartNode.index == row && hEndNode.index + hEndNode.vRepeat == row + count){
                        if(curRowHeader == hStartNode)
                            curRowHeader = hEndNode.down
                        hStartNode.up?.down = hEndNode.down
                        hEndNode.down?.up = hStartNode.up
                        hStartNode.reset()
                        hEndNode.reset()
                    } else if(hStartNode.index == row) {
                        // The span starts on hStartNode's first row: hStartNode and the headers
                        // between are unlinked, and hEndNode keeps only its rows past the span.
                        if(curRowHeader == hStartNode)
                            curRowHeader = hEndNode
                        hEndNode.vRepeat = hEndNode.index + hEndNode.vRepeat - (row + count)
                        hStartNode.up?.down = hEndNode
                        hEndNode.up = hStartNode.up
                        hStartNode.reset()
                    }
                    else if((row+count) != hEndNode.index+hEndNode.vRepeat){
                        hStartNode.vRepeat = row - hStartNode.index
                        hEndNode.vRepeat = hEndNode.index + hEndNode.vRepeat - (row + count)
                        hStartNode.down = hEndNode
                        hEndNode.up = hStartNode
                    }
                    else{
                        // The span starts inside hStartNode and ends on hEndNode's last row:
                        // hStartNode is shortened, and hEndNode and the headers between are
                        // removed.
                        hStartNode.vRepeat = (row - hStartNode.index)
                        hStartNode.down = hEndNode.down
                        hEndNode.down?.up = hStartNode
                        hEndNode.reset()
                    }
                }
            } else if(hStartNode.vRepeat != count){
                // Start and end are in one header, so it loses count rows; e.g. deleting rows
                // 10–14 from a 128-row header leaves 123.
                hStartNode.vRepeat = hStartNode.vRepeat - count
            } else{
                // The deletion covers a single header exactly, so it is unlinked.
                if(curRowHeader == hStartNode)
                    curRowHeader = hStartNode.down
                hStartNode.up?.down = hStartNode.down
                hStartNode.down?.up = hStartNode.up
                hStartNode.reset()
            }
            curRowIdx = nStartRow
        }
        // re-split headers at pointer boundaries and fill the sheet up to maxRows
        while (curRowHeader != null && curRowIdx < maxRows) {
            var curRowMaxIndex = curRowIdx + curRowHeader.vRepeat
            if(curRowMaxIndex >= maxRows) {
                curRowHeader.vRepeat = maxRows - curRowIdx
                curRowMaxIndex = maxRows
            }
            // In the example above, rows 0–122 stay whole, and the old segment-1 header, now at
            // 123–250, splits into rows 123–127 and a header starting at 128 that takes slot 1.
            val newPointerIdx = getPointerIndex(curRowMaxIndex - 1)

            if(newPointerIdx - getPointerIndex(curRowIdx) > 0) {
                val sMaxIdx = getStartRowIdx(newPointerIdx)
                val tHeader = createNewHeaderFromStructure(curRowHeader, curRowMaxIndex - sMaxIdx)
                curRowHeader.vRepeat = sMaxIdx - curRowIdx
                tHeader.down = curRowHeader.down
                curRowHeader.down?.up = tHeader
                tHeader.up = curRowHeader
                curRowHeader.down = tHeader
            }
            else{
                if(isPointerNode(curRowIdx))
                    setPointerNode(getPointerIndex(curRowIdx), curRowHeader)
                // When the chain ends before maxRows, the missing rows are filled by a new
                // full-width header at defaultAvailability.
                if(curRowHeader.down == null && curRowMaxIndex < maxRows){
                    val freeRowNode = createNewHeader(maxRows - curRowMaxIndex)
                    curRowHeader.down = freeRowNode
                    freeRowNode.up = curRowHeader
                }
                curRowHeader = curRowHeader.down
                curRowIdx = curRowMaxIndex
            }
        }
    }

    /**
     * Inserts count FAULTY columns at col in every header's row, shifting runs right and dropping
     * what passes maxCols.
     */
    override fun insertColumnFaulty(col: Int, count: Int) {
        if(rowHeaderIndexedArray.isEmpty())
            return
        var headNode: Header? = rowHeaderIndexedArray[0]
        while (headNode != null){
            // Each header gets its own new run, because a run node can belong to only one circular
            // list.
            insertCell(headNode,col,createNewCell(count,CellAvailability.FAULTY))
            headNode = headNode.down as Header?
        }
    }

    /**
     * Deletes count columns at col from every header's row; each row gets the removed width back
     * as FAULTY at its end.
     */
    override fun deleteColumnFaulty(col: Int, count: Int) {
        if(rowHeaderIndexedArray.isEmpty())
            return
        var headNode: Header? = rowHeaderIndexedArray[0]
        while (headNode != null){
            deleteCell(headNode,col,count)
            headNode = headNode.down as Header?
        }
    }

}
