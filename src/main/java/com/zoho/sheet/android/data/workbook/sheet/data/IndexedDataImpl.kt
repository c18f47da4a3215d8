/*
 * Stores a maxRows by maxCols grid of cell contents as runs in both directions. headerList maps
 * the first row of each row run to a Header covering vRepeat rows, and each Header heads a
 * circular doubly linked list of Cells, each covering repeat consecutive columns with one
 * CellContent. Reads find the row run with floorEntry, then walk the cells adding up repeats until
 * the column falls inside one. setData first calls updateRowHeaders so that one Header starts
 * exactly at the row and covers the requested rows, then splices a new Cell over the column range.
 * Row inserts and deletes rebuild the key map with shifted keys, while column inserts and deletes
 * splice every row's cell list and trim it to maxCols or pad it toward that width.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

import java.util.TreeMap

/**
 * maxRows bounds getData's row check. maxCols bounds its column check, is the width of every new
 * empty cell run, and is the width insertCell trims rows back to.
 */
class IndexedDataImpl(private var maxRows: Int, private  var maxCols: Int) : Data {

    private val TAG = IndexedDataImpl::class.java.simpleName
    /**
     * Each key is the first row of a run, and its Header covers vRepeat rows from that key.
     * insertRow and deleteRow assign a new map rather than editing this one in place, so a
     * reference taken earlier no longer reflects the grid.
     */
    var headerList: TreeMap<Int, Header> = TreeMap<Int, Header>()

    /**
     * Starts with one Header at key 0 covering all maxRows rows, whose list holds one empty Cell
     * covering all maxCols columns.
     */
    init {
        var cell = Cell()
        var rHead = Header()

        fillEmptyCell(cell, rHead)
        fillEmptyHead(rHead, cell, maxRows)

        headerList[0] = rHead
    }

    /**
     * Makes cell an empty full-width run whose next and prev both point to rHead, so that together
     * with fillEmptyHead the two nodes form a circle.
     */
    private fun fillEmptyCell(cell: Cell, rHead: Header) {
        cell.repeat = maxCols
        cell.next = rHead
        cell.prev = rHead
        cell.data = CellContentImpl()
    }

    /**
     * Links rHead both ways to its single cell and clears up and down; vRepeat comes from the
     * caller, which is maxRows in init.
     */
    private fun fillEmptyHead(rHead: Header, cell: Cell, vRepeat: Int) {
        rHead.vRepeat = vRepeat
        rHead.next = cell
        rHead.prev = cell
        rHead.up = null
        rHead.down = null
    }

    /**
     * Splices cell, whose repeat is the number of new columns, into one row at column col, so the
     * columns from col onward move right by that count; the row is then cut back to maxCols. If
     * col is not below the row's total width, no run matches and the row is left as is.
     */
    private fun insertCell(header: Header, col: Int, cell: Cell) {
        var colOffset = 0

        var curNode = header.next

        while (curNode != header) {
            val curCell = curNode as Cell
            val rept = curCell.repeat

            if ((col >= colOffset) && (col < colOffset + rept)) {
                // col at a run's start puts the new cell in front of that run; when that run is
                // the first one, its prev is the header, so header.next is updated too.
                if (col == colOffset) {
                    cell.prev = curNode.prev
                    cell.next = curNode
                    if (curNode.prev != null) {
                        curNode.prev?.next = cell
                    }
                    curNode.prev = cell
                } else {
                    // col inside a run: the run keeps its first col - colOffset columns, and
                    // tempCell, sharing the same CellContent object, takes the remaining rept -
                    // (col - colOffset). Example: a run at 0 with repeat 10 and col 3 becomes 3,
                    // then the new cell, then 7.
                    curCell.repeat = col - colOffset

                    val tempCell = createNewCell(curCell.repeat, curCell.data!!)
                    tempCell.repeat = rept - tempCell.repeat
                    tempCell.next = curNode.next
                    if (curNode.next != null) {
                        curNode.next?.prev = tempCell
                    }
                    tempCell.prev = cell

                    curNode.next = cell

                    cell.prev = curNode
                    cell.next = tempCell
                }
                /*
                if (col != colOffset) -> the cell is inserted on the right of the source Node
                else the cell is inserted on the left of the source Node

                rept -> is the old repeat count
                colOffset -> is the offset till previous Node
                 */
                if (col != 0) {
                    // A cell inserted after column 0 takes the style name of the run just to its
                    // left.
                    val prevCell = cell.prev as Cell
                    cell.data?.setCellStyle(prevCell.data?.styleName)
                }
                // the row is cut back to maxCols: the cell reaching it ends the row
                colOffset = 0
                curNode = header.next
                // Example with maxCols 10 and runs 3, 2, 7: the runs at offsets 0 and 3 pass, the
                // 7-run at offset 5 is reached, and it is cut to 10 - 5 = 5.
                while (curNode?.next != header && colOffset + (curNode as Cell).repeat < maxCols) {
                    colOffset += curNode.repeat
                    curNode = curNode.next
                }
                val lastCell = curNode as Cell
                lastCell.repeat = maxCols - colOffset
                // Closing the circle at lastCell drops any runs after it, so columns pushed past
                // maxCols are discarded.
                lastCell.next = header
                header.prev = lastCell
                break
            }
            colOffset += rept
            curNode = curNode.next
        }
    }

    /**
     * Returns an unlinked cell whose next and prev the caller sets. The content object is stored
     * as given, so runs built from the same object share it.
     */
    private fun createNewCell(columnRepeatCount: Int, cellContent: CellContent): Cell {
        val cell = Cell()
        cell.repeat = columnRepeatCount
        cell.data = cellContent
        return cell
    }

    /**
     * Builds a Header covering vRepeat rows with one empty full-width cell; unlike fillEmptyHead,
     * it leaves up and down unset.
     */
    private fun createNewHeader(vRepeat: Int): Header {
        val header = Header()
        val cell: Cell = Cell()
        fillEmptyCell(cell, header)
        header.next = cell
        header.prev = cell
        header.vRepeat = vRepeat
        return header
    }

    /**
     * Removes columns col until col + count from one row by unlinking whole runs and shortening
     * the runs at either edge. It then appends an empty run of count columns when the row has
     * become narrower than maxCols.
     */
    private fun deleteCell(header: Header, col: Int, count: Int) {

        var colOffset = 0
        var startNode: Node = header
        var endNode: Node = header
        var startOffset = -1
        var endOffSet = -1
        var curNode = header.next

        while (curNode != header) {
            val curCell = curNode as Cell
            val rept = curCell.repeat

            if ((col >= colOffset) && (col < colOffset + rept)) {
                startNode = curNode
                startOffset = colOffset
            }

            // endNode is the first run whose range, right edge included, holds col + count, the
            // first kept column. The test comes after the start test, so both can be the same run.
            if (col + count in colOffset..colOffset + rept) {
                endNode = curNode;
                endOffSet = colOffset
                break
            }

            colOffset += rept
            curNode = curNode.next
        }

        // startOffset stays -1 when col lies beyond the row, and then nothing is removed.
        if (startOffset != -1) {
            // The whole range lies in one run: the run is unlinked if the range is exactly that
            // run, and otherwise it is shortened by count.
            if (startOffset == endOffSet) {
                if (startOffset == col) {
                    if (col + count == startOffset + (startNode as Cell).repeat) {
                        startNode.prev?.next = startNode.next
                        startNode.next?.prev = startNode.prev
                    } else {
                        startNode.repeat = startNode.repeat - count //repeat -> previous repeat count
                    }
                } else {
                    (startNode as Cell).repeat = startNode.repeat - count //repeat -> previous repeat count
                }
            } else if (startOffset == col && col + count == (endNode as Cell).repeat + endOffSet) {
                // The range runs from startNode's first column to endNode's last, so both runs and
                // every run between them are unlinked.
                startNode.prev?.next = endNode.next
                endNode.next?.prev = startNode.prev
            } else if (startOffset == col) {
                // The range ends inside endNode: the runs before endNode go, and endNode keeps its
                // columns from col + count on. For endNode at 8 with repeat 4 and col + count at
                // 10, it keeps 8 + 4 - 10 = 2.
                val endCell = endNode as Cell

                endCell.repeat = endOffSet + endCell.repeat - (col + count)

                startNode.prev?.next = endNode
                endNode.prev = startNode.prev
            } else {
                val endCell = endNode as Cell

                // Example: runs A at 0 (4), B at 4 (4) and C at 8 (2), with col 2 and count 4. A
                // becomes 2, B becomes 4 + 4 - 6 = 2, and the row keeps 6 columns.
                if (col + count == endOffSet + endCell.repeat) {

                    (startNode as Cell).repeat = col - startOffset

                    startNode.next = endNode.next
                    endNode.next?.prev = startNode

                } else {

                    (startNode as Cell).repeat = col - startOffset

                    endCell.repeat = endOffSet + endCell.repeat - (col + count)

                    startNode.next = endNode
                    endNode.prev = startNode
                }

            }

        }

        // The replacement run gets fresh content with no style.
        var cell: Cell = createNewCell(count, CellContentImpl())

        var maxCol = 0
        curNode = header.next

        // Adds up every run but the last into maxCol and stops with curNode on the last run.
        while (curNode?.next != header) {
            val curCell = curNode as Cell
            maxCol += curCell.repeat
            curNode = curCell.next
        }

        // the deleted columns come back as an empty cell at the end of the row
        if (curNode?.next == header && curNode != header) {
            // Appends only when the row now totals fewer than maxCols columns; the new run's width
            // is count, not the shortfall.
            if (maxCol+(curNode as Cell).repeat < maxCols) {
                curNode.next = cell
                cell.prev = curNode
                cell.next = header
            }
        }
    }

    /**
     * Applies the same column removal to every row run's list.
     */
    override fun deleteCol(col: Int, count: Int) {
        for (entry in headerList.entries) {
            deleteCell(entry.value, col, count)
        }
    }

    /**
     * Removes rows row until row + count by rebuilding the map into treeMap. Runs above the range
     * keep their keys, runs wholly inside it are dropped, the runs at either edge are shortened,
     * later runs move up by count, and an empty run of count rows is appended at the bottom. It
     * returns true in every path, including when no run holds row.
     */
    override fun deleteRow(row: Int, count: Int): Boolean {
        val treeMap: TreeMap<Int, Header> = TreeMap()
        val curNode = headerList.floorEntry(row)
        var nextRow = row + count
        val lastRow = nextRow - 1
        val targetNode = headerList.floorEntry(lastRow)
        if (curNode != null && targetNode != null) {
            val curKey = curNode.key
            val curRepeat = curNode.value.vRepeat

            // headers before the deleted range keep their keys
            val keyIterator = headerList.keys.iterator()
            // The iterator ends just past curKey, so the loop below reads the keys after it.
            var key = keyIterator.next()
            while (key < curKey) {
                treeMap[key] = headerList[key]!!
                key = keyIterator.next()
            }

            if (curNode.value != targetNode.value) {
                val targetKey = targetNode.key
                while (true) {
                    // Keys after curKey are read in order until the end run's key is reached.
                    val midKey = keyIterator.next()
                    if (midKey in curKey + 1 until targetKey) {
                        // headers lying completely inside the deleted range are dropped
                        keyIterator.remove()
                        headerList.remove(midKey)
                        continue
                    }
                    // The range goes from the start run's first row through the end run's last
                    // row: both runs are removed, and shifting starts after the end run.
                    if (row == curKey && lastRow == targetNode.value.vRepeat + targetKey - 1) {
                        headerList.remove(curKey)
                    } else if (row == curKey) {
                        // The range starts at the start run's first row but ends inside the end
                        // run: the start run goes, and the end run keeps its rows from row + count
                        // on. It is re-keyed at nextRow, so the shift below moves it up to row.
                        headerList.remove(curKey)
                        val header = targetNode.value
                        header.vRepeat = header.vRepeat - (nextRow - targetKey)
                        headerList.remove(targetKey)
                        headerList[nextRow] = header
                        break
                    } else if (lastRow != targetNode.value.vRepeat + targetKey - 1) {
                        // The range starts inside the start run and ends inside the end run: the
                        // start run keeps row - curKey rows, and the end run is trimmed and
                        // re-keyed as above.
                        val header = curNode.value
                        header.vRepeat = row - curKey
                        treeMap[curKey] = header
                        val targetHeader = targetNode.value
                        targetHeader.vRepeat = targetHeader.vRepeat - (row + count - targetKey)
                        headerList.remove(targetKey)
                        headerList[nextRow] = targetHeader
                        break
                    } else {
                        // The range starts inside the start run and reaches the end run's last
                        // row: the start run is cut to row - curKey rows, and the end run is
                        // dropped below.
                        val header = curNode.value
                        header.vRepeat = row - curKey
                        treeMap[curKey] = header
                    }
                    headerList.remove(targetKey)
                    nextRow = targetKey + targetNode.value.vRepeat
                    break
                }
            } else {
                // One run holds the whole range: it is removed if the range is exactly that run,
                // and otherwise it loses count rows and keeps its key. Example: a run at 0 with
                // 100 rows, row 10 and count 5 leaves 95 rows.
                if (row == curKey && lastRow == curKey + curRepeat - 1) {
                    headerList.remove(curKey)
                } else {
                    val header = headerList[curKey]
                    header?.vRepeat = curRepeat - count
                    treeMap[curKey] = header!!
                }
                nextRow = curKey + curRepeat
            }

            // headers after the deleted range move up by count
            val shiftIterator = headerList.keys.iterator()
            while (shiftIterator.hasNext()) {
                var rowKey = shiftIterator.next()
                // Keys before nextRow are skipped; if no key equals nextRow, nothing is shifted.
                if (rowKey != nextRow) {
                    continue
                }
                val lastKey = headerList.lastKey()
                while (rowKey != lastKey) {
                    // Each run from nextRow to the last key is copied to its key minus count.
                    treeMap[rowKey - count] = headerList[rowKey]!!
                    rowKey = shiftIterator.next()
                }
                treeMap[lastKey - count] = headerList[lastKey]!!
                break
            }

            headerList = treeMap
            // the freed rows are appended as an empty header
            if (treeMap.isEmpty()) {
                headerList[0] = createNewHeader(count)
                return true
            }
            val lastMapKey = treeMap.lastKey()
            // The empty run goes right after the last run, at its key plus its vRepeat. In the
            // 100-row example it sits at 0 + 95 with 5 rows, bringing the total back to 100.
            headerList[lastMapKey + headerList.floorEntry(lastMapKey).value.vRepeat] = createNewHeader(count)
            return true
        }
        return true
    }


    /*
    only ref to a data which is being already used in the data Structure, not new data
    * */
    override fun getData(row: Int, col: Int): CellContent? {

        // Out-of-range indexes throw instead of returning null.
        if (row < 0 || row >= maxRows)
            throw Exception("Row Out Of Bound :::: " + row)

        if (col < 0 || col >= maxCols)
            throw Exception("Column Out Of Bound :::: " + col)

        // Null when no run starts at or above row, or when col lies past the row's cells.
        val curHeaderEntry = headerList.floorEntry(row) ?: return null

        val curHeader = curHeaderEntry?.value ?: return null
        var offset = 0
        var curNode = curHeader.next

        while (curNode != curHeader) {
            val curCell = curNode as Cell
            val r = curCell.repeat

            // The returned object can be shared by every column of the run and, after a clone, by
            // other row runs.
            if ((col >= offset) && (col <= offset + r - 1)) {
                return curCell.data
            }
            offset += r
            curNode = curNode.next
        }
        return null
    }

    /**
     * Returns the full repeat of the run holding col, not the columns left from col, and 1 when no
     * run holds row. If col lies past every run, the last run's repeat is returned.
     */
    override fun getColumnRepeat(row: Int, col: Int): Int {

        var rept = 1

        try {
            val curHeaderEntry = headerList.floorEntry(row) ?: return 1
            val curHeader = curHeaderEntry?.value ?: return 1
            var offset = 0
            var curNode = curHeader.next

            while (curNode != curHeader) {
                val curCell = curNode as Cell
                // rept is set before the match test, which is why walking past the end returns the
                // last run's repeat.
                rept = curCell.repeat

                if ((col >= offset) && (col < offset + rept)) {
                    return rept
                }

                offset += rept

                curNode = curNode.next
            }
        } catch (e: NullPointerException) {
            return rept
        }
        return rept
    }

    /**
     * Returns the whole vRepeat of the run holding row, counted from that run's first row rather
     * than from row, or 1 if there is none.
     */
    override fun getRowRepeat(row: Int): Int {

        try {
            val curHeaderEntry = headerList.floorEntry(row) ?: return 1
            val curHeader = curHeaderEntry?.value ?: return 1
            return (curHeader as Header).vRepeat
        } catch (e: NullPointerException) {
            return 1
        }
    }

    /**
     * Reshapes headerList so that one Header starts at row and covers exactly rowRepeatCount rows,
     * and returns it; the runs it overlaps are split, trimmed or removed. Returns null when no run
     * holds row or the range's last row.
     */
    private fun updateRowHeaders(row: Int, rowRepeatCount: Int): Header? {
        val curNode = headerList.floorEntry(row)
        val targetNode = headerList.floorEntry(row + rowRepeatCount - 1)
        if (curNode != null && targetNode != null) {
            val curRepeat = curNode.value.vRepeat
            val header: Header

            // The range lies inside one run, so the new header is a clone of it: it gets the same
            // column runs and points to the same content objects.
            if (curNode.value == targetNode.value) {
                header = clone(curNode.value)!!
                header.vRepeat = rowRepeatCount

                // The range equals the run, so that run itself is returned and the clone goes
                // unused.
                if (curNode.key == row && (row + rowRepeatCount - 1) == curNode.key + curRepeat - 1) {
                    return curNode.value
                } else if (curNode.key == row) {
                    // The range is at the run's top: the original header shrinks and moves to row
                    // + rowRepeatCount, and the clone takes key row below.
                    curNode.value.vRepeat = curNode.value.vRepeat - rowRepeatCount
                    headerList[row + rowRepeatCount] = curNode.value
                } else if (curNode.key + curRepeat - 1 == row + rowRepeatCount - 1) {
                    // The range is at the run's bottom: the original keeps its key and loses
                    // rowRepeatCount rows.
                    curNode.value.vRepeat = curRepeat - rowRepeatCount
                } else {
                    // The range is in the middle. Example: a run at 0 with 10 rows, row 3 and 4
                    // rows: the original keeps 3 rows, the clone covers rows 3 to 6, and a second
                    // clone at 7 holds 10 - 3 - 4 = 3.
                    curNode.value.vRepeat = row - curNode.key
                    val wNewHeader = clone(curNode.value)
                    wNewHeader?.vRepeat = curRepeat - (row - curNode.key) - rowRepeatCount
                    headerList[row + rowRepeatCount] = wNewHeader!!
                }
            } else {
                //creating new row header
                val newHeader = createNewHeader(rowRepeatCount)

                // The range spans several runs, so the new header gets the start run's column
                // layout and styles with fresh empty contents.
                var lowerKey: Int? = targetNode.key

                // The range covers whole runs from the start run's first row to the end run's last
                // row. Every key from the end run down to the start run is removed, with floorKey
                // stepping to the next lower key after each removal.
                if (lowerKey != null && row == curNode.key && row + rowRepeatCount - 1 == lowerKey + targetNode.value.vRepeat - 1) {
                    while (lowerKey != null && lowerKey != curNode.key) {
                        headerList.remove(lowerKey)
                        lowerKey = headerList.floorKey(lowerKey)
                    }

                    headerList.remove(row)
                } else if (row == curNode.key) {
                    while (lowerKey != null && lowerKey != curNode.key) {
                        headerList.remove(lowerKey)
                        lowerKey = headerList.floorKey(lowerKey)
                    }

                    // The range starts at the start run's first row but ends inside the end run:
                    // the styled header replaces the start run, and the end run keeps its rows
                    // after the range at row + rowRepeatCount.
                    val styledHeader = copyCellStyle(curNode.value, newHeader)
                    headerList[row] = styledHeader

                    targetNode.value.vRepeat =
                        targetNode.value.vRepeat - (row + rowRepeatCount - targetNode.key)
                    headerList[row + rowRepeatCount] = targetNode.value

                    return styledHeader
                } else if (row + rowRepeatCount - 1 == targetNode.key + targetNode.value.vRepeat - 1) {
                    // The range starts inside the start run and ends at the end run's last row:
                    // the start run is cut to row - curKey rows, and every key after row through
                    // the end run is removed.
                    curNode.value.vRepeat = row - curNode.key

                    var nextKey = headerList.ceilingKey(row)

                    if (lowerKey != null) {
                        while (nextKey != null && nextKey != lowerKey) {
                            headerList.remove(nextKey)
                            nextKey = headerList.ceilingKey(nextKey)
                        }

                        headerList.remove(lowerKey)
                    }
                } else {
                    // The range starts and ends inside runs: the start run is cut, the runs
                    // between are removed, and the end run loses the rows the range takes and is
                    // re-keyed after the range.
                    curNode.value.vRepeat = row - curNode.key

                    var nextKey = headerList.ceilingKey(row)

                    if (lowerKey != null) {
                        while (nextKey != null && nextKey != lowerKey) {
                            headerList.remove(nextKey)
                            nextKey = headerList.ceilingKey(nextKey)
                        }

                        headerList.remove(lowerKey)

                        targetNode.value.vRepeat =
                            targetNode.value.vRepeat - (row + rowRepeatCount - lowerKey)
                    }
                    headerList[row + rowRepeatCount] = targetNode.value
                }

                // curNode still holds the start run's header even when its key was removed above.
                header = copyCellStyle(curNode.value, newHeader)
            }
            headerList[row] = header
            return header
        }

        return null
    }

    /**
     * Gives every row run its own new empty cell of count columns at col, and insertCell then cuts
     * each row back to maxCols.
     */
    override fun insertCol(col: Int, count: Int) {
        val mutator = fun(it: Map.Entry<Int, Header>) {
            insertCell(it.value, col, createNewCell(count, CellContentImpl()))
        }
        headerList.forEach { mutator(it) }
    }

    /**
     * Adds count empty rows at row by building newMap. Keys above the run holding row keep their
     * places, that run is moved whole or split at row, the new header goes at row, and every later
     * key moves down by count. Returns true in every path; when no run starts at or above row, the
     * map is left unchanged.
     */
    override fun insertRow(row: Int, count: Int) :Boolean {
        val newMap: TreeMap<Int, Header> = TreeMap()
        val newHeader: Header = createNewHeader(count)
        val curNode = headerList.floorEntry(row)

        if (curNode != null) {
            val firstRow = curNode.key
            val firstRepeat = curNode.value.vRepeat

            val entryIterator = headerList.keys.iterator()
            while (entryIterator.hasNext()) {
                val rowKey = entryIterator.next()
                if (rowKey == firstRow) break
                newMap.put(rowKey, headerList[rowKey]!!)
            }

            // row is a run's first row, so the whole run moves to row + count.
            if (firstRow == row) {
                newMap.put(firstRow + count, curNode.value)
            } else {
                // row is inside a run: the run keeps row - firstRow rows, and a clone sharing its
                // content objects carries the rest from row + count. Example: a run at 0 with 10
                // rows, row 4 and count 2 gives 4 rows at 0, the new header at 4 and the clone at
                // 6 with 6 rows.
                curNode.value.vRepeat = row - firstRow

                newMap[firstRow] = curNode.value

                val nwNode: Header? = clone(curNode.value)
                nwNode?.vRepeat = firstRepeat - curNode.value.vRepeat
                newMap[row + count] = nwNode!!

            }
            newMap.put(row, newHeader)

            // The iterator stands past firstRow, so these are the runs after it.
            while (entryIterator.hasNext()) {
                val rowKey = entryIterator.next()
                val curRowNumber = rowKey + count

                newMap[curRowNumber] = headerList[rowKey]!!
            }

            // Styles are copied only when the run holding row is not the first run. A run starting
            // at row gives the new rows the style layout of the run above, and a split run gives
            // its own; new rows anywhere in the first run stay unstyled.
            if (curNode.key != 0) {
                if (curNode.key == row) {
                    val curNodePreValue = headerList.floorEntry(row - 1)

                    if (curNodePreValue != null) {
                        copyCellStyle(curNodePreValue.value, newHeader)
                    }
                } else {
                    copyCellStyle(curNode.value, newHeader)
                }
            }
            headerList = newMap
            return true
        }
        return true
    }

    /**
     * Copies the header's cells into new Cell nodes with the same repeats and the same content
     * object references. vRepeat is not copied, and each call in this class sets it afterwards.
     */
    private fun clone(header: Header): Header? {
        val newHead = Header()

        var curNodeOfMainLit: Node? = header.next

        var existedNewNode: Node = Cell()

        newHead.next = existedNewNode
        existedNewNode.prev = newHead

        while (curNodeOfMainLit != header) {
            val curCell = curNodeOfMainLit as Cell
            (existedNewNode as Cell).data = curCell.data

            existedNewNode.repeat = curCell.repeat

            // At the source's last cell the copy is closed back to newHead; otherwise a blank cell
            // is made for the next pass.
            if (curNodeOfMainLit.next == header) {
                existedNewNode.next = newHead
                newHead.prev = existedNewNode
            } else {
                val nextNode = Cell()
                existedNewNode.next = nextNode
                nextNode.prev = existedNewNode
                existedNewNode = nextNode
            }

            curNodeOfMainLit = curNodeOfMainLit.next as Node
        }
        return newHead
    }

    /**
     * Writes data over columns col until col + count for rows row until row + rowRepeat.
     * updateRowHeaders supplies the header starting at row, the scan finds the runs holding col
     * and col + count as deleteCell does, and the columns between become one new cell holding
     * data. Always returns null, and a null data throws.
     */
    override fun setData(row: Int, rowRepeat: Int, col: Int, count: Int, data: CellContent?): CellContent? {

        val curHeader: Header? = updateRowHeaders(row, rowRepeat)

        var colOffset = 0
        var startNode: Node? = curHeader?.next
        var endNode: Node? = curHeader?.next
        var startOffset = -1
        var endOffSet = -1
        var curNode = curHeader?.next
        while (curNode != curHeader) {
            val curCell = curNode as Cell
            val r = curCell.repeat
            if ((col >= colOffset) && (col < colOffset + r)) {
                startNode = curNode
                startOffset = colOffset
            }

            if (col + count in colOffset..colOffset + r) {
                endNode = curNode;
                endOffSet = colOffset
                break
            }
            colOffset += r
            curNode = curNode.next
        }

        val cell: Cell = createNewCell(count, data!!)

        // startOffset stays -1 when no header was found or col lies past the row, and then nothing
        // is written.
        if (startOffset != -1) {
            if (startOffset == endOffSet) {
                val startCell = startNode as Cell
                val repeat = startCell.repeat

                // The range equals one run, so only that run's content is swapped and the new cell
                // goes unused.
                if (col == startOffset && col + count == startOffset + repeat) {
                    startCell.data = data
                } else if (col == startOffset) {
                    // The range is at the run's start: the new cell goes in front, and the run
                    // keeps its last repeat - count columns.
                    startCell.repeat = repeat - count //repeat -> previous repeat count

                    startCell.prev?.next = cell
                    cell.prev = startCell.prev
                    cell.next = startCell
                    startCell.prev = cell
                } else if (col + count == startOffset + repeat) {
                    // The range is at the run's end: the new cell goes after, and the run keeps
                    // its first repeat - count columns.
                    cell.prev = startCell
                    cell.next = startCell.next
                    startCell.next?.prev = cell
                    startCell.repeat = repeat - count
                    startCell.next = cell
                } else {
                    // the cell is split around the new one
                    startCell.repeat = col - startOffset

                    // The right part reuses startCell's content object. Example: a run at 0 with
                    // 10 columns, col 3 and count 2 gives a left part of 3, the new cell of 2 and
                    // a right part of 0 + 10 - 5 = 5.
                    val newNode = createNewCell(startOffset + repeat - (col + count), startCell.data!!)
                    newNode.next = startCell.next
                    startCell.next?.prev = newNode
                    newNode.prev = cell

                    startCell.next = cell
                    cell.prev = startCell
                    cell.next = newNode
                }
            } else if (col == startOffset && col + count == endOffSet + (endNode as Cell).repeat) {
                // The range covers startNode through endNode exactly, so all of them are replaced
                // by the new cell.
                startNode?.prev?.next = cell
                cell.prev = startNode?.prev
                cell.next = endNode.next
                endNode.next?.prev = cell
                return null
            } else if (col == startOffset) {
                // The range ends inside endNode: the runs before it are replaced, and endNode
                // keeps its columns from col + count on.
                cell.next = endNode
                cell.prev = startNode?.prev
                startNode?.prev?.next = cell

                val endCell = endNode as Cell
                endCell.repeat = endOffSet + endCell.repeat - (col + count)
                endCell.prev = cell
            } else {
                // The range starts inside startNode: startNode keeps col - startOffset columns,
                // and endNode is replaced whole or trimmed.
                val endCell = endNode as Cell
                if (col + count == endOffSet + endCell.repeat) {
                    cell.next = endCell.next
                    endCell.next?.prev = cell
                    startNode?.next = cell
                    cell.prev = startNode
                    (startNode as Cell).repeat = col - startOffset //startNode.repeat -> previous repeat count
                } else {
                    (startNode as Cell).repeat = col - startOffset
                    endCell.repeat = endOffSet + endCell.repeat - (col + count)

                    cell.prev = startNode
                    cell.next = endCell
                    startNode.next = cell
                    endCell.prev = cell
                }
            }
        }
        return null
    }

    /**
     * Rebuilds copiedHeader's cells as copies of originalHeader's column runs, each with the same
     * repeat and a fresh content holding only the style name, and returns copiedHeader. Its
     * earlier cells are unlinked from the front, and its vRepeat is kept.
     */
    private fun copyCellStyle(originalHeader: Header, copiedHeader: Header): Header {
        var existedNewNode: Node? = copiedHeader

        var curNode: Node? = originalHeader.next

        while (curNode != originalHeader) {
            val newNode = Cell()
            val newCell: CellContent = CellContentImpl()
            val curCell = curNode as Cell

            // Runs with no content get an unstyled fresh content.
            if (curCell.data != null) {
                newCell.setCellStyle(curCell.data?.styleName)
            }
            newNode.data = newCell

            newNode.repeat = curCell.repeat
            newNode.prev = existedNewNode
            newNode.next = null
            existedNewNode?.next = newNode
            curNode = curNode.next
            existedNewNode = existedNewNode?.next
        }

        existedNewNode?.next = copiedHeader

        return copiedHeader
    }

    /**
     * Builds a new header of wRepeatCount rows whose cells mirror originalHeader's runs, each with
     * a fresh content carrying that run's style name.
     */
    private fun createNewHeaderFromStructure(originalHeader: Header, wRepeatCount: Int): Header {
        val newHead = Header()
        var newNode: Cell? = null
        var existedNewNode: Node = newHead

        newHead.vRepeat = wRepeatCount

        var curNode: Node? = originalHeader.next

        while (curNode != originalHeader) {
            val curCell = curNode as Cell
            newNode = Cell()
            val newCell: CellContent = CellContentImpl()

            newCell.setCellStyle(curCell.data?.styleName)
            newNode.repeat = curCell.repeat

            newNode.data = newCell

            newNode.prev = existedNewNode
            newNode.prev?.next = newNode
            curNode = curNode.next
            existedNewNode = newNode

        }


        // Links the last new cell back to newHead to close the chain.
        newNode?.next = newHead

        return newHead
    }

    /**
     * Visits each header in key order and reads its vRepeat.
     */
    private fun print() {
        val c = headerList.keys.iterator()

        while (c.hasNext()) {
            val curHeader: Header = headerList.floorEntry(c.next()).value
            curHeader.vRepeat
        }
    }

    /**
     * Walks one row's runs and builds, for each run, a text with its start column, repeat and
     * content.
     */
    private fun printCells(curHeader: Header?) {
        var offset = 0
        var curNode = curHeader?.next
        while (curNode != curHeader) {
            val curCell = (curNode as Cell)
            val r = curCell.repeat

            val cellText = "<" + offset + "," + r + ", " + curCell.data + "> "
            offset += r
            curNode = curNode.next
        }
    }
}
