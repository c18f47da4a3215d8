/*
 * Marks a rectangular block of cells as available or faulty in a run-length grid of linked nodes.
 * Rows are Header nodes linked by up and down, each standing for vRepeat consecutive rows. Each
 * row holds a circular list of CellFaulty nodes, each covering repeat consecutive columns.
 * setAvailable and setFaulty pass the block to updateRowNode, which splits row runs at the block's
 * top and bottom edges and hands each covered run to updateColumnNode, which splits column runs at
 * the left and right edges and sets their availability.
 */
package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.data.workbook.sheet.data.Header
import com.zoho.sheet.android.data.workbook.sheet.data.Node

class CFFaulty(maxRows: Int, maxCols: Int, preAvailability: CellAvailability) :
    DataFaulty(maxRows, maxCols, preAvailability) {

    //Cell Availability modified in this method for a CF range
    private fun updateColumnNode(row : Header, col1: Int, col2: Int, avail: CellAvailability) {
        // Walks the row's circular list until it comes back to the row, with index the first
        // column of the current run and thisColRepeat one past its last; runs before the one
        // holding col1 are skipped, and each run from there is set or split.
        var colNode: Node? = row.next
        colNode?.next
        var index = 0
        var strfc = -1
        var endfc = -1
        var nextColNode: Node?
        while (colNode != row) {
            val thisCellNode = colNode as CellFaulty
            val thisColRepeat = index + thisCellNode.repeat
            // The successor is read before any split, so nodes created for this run are never
            // visited.
            nextColNode = colNode.next
            // strfc marks that the run holding col1 has been reached; endfc marks that col2 lies
            // in the current run, which ends the walk once this run is handled.
            if (col1 >= index && col1 < thisColRepeat)
                strfc = index
            if (col2 + 1 >= index && col2 + 1 <= thisColRepeat)
                endfc = index
            if (strfc != -1 ) {

                //CF Range completely present in this cell node
                if (col1 <= index && col2 >= thisColRepeat - 1) {
                    thisCellNode.availability=avail
                }

                //CF Range covers the start of this cell node
                else if (col1 <= index && col2 < thisColRepeat - 1) {
                    // The run keeps its first col2 - index + 1 columns and takes avail; the rest
                    // keep the old availability in a new node linked after it.
                    val cfPostCellNode = createNewCell(thisColRepeat - col2 - 1, thisCellNode.availability)
                    thisCellNode.repeat=col2 - index + 1
                    cfPostCellNode.next=thisCellNode.next
                    cfPostCellNode.prev=colNode
                    thisCellNode.next?.prev=cfPostCellNode
                    thisCellNode.next=cfPostCellNode
                    thisCellNode.availability=avail
                }

                //CF Range covers the end of this cell node
                else if (col1 > index && col2 >= thisColRepeat - 1) {
                    // The first col1 - index columns keep the old value, and a new node with avail
                    // covers the rest up to the run's end.
                    val cfPostCellNode = createNewCell(thisColRepeat - col1, avail)
                    thisCellNode.repeat=col1 - index
                    cfPostCellNode.next=thisCellNode.next
                    cfPostCellNode.prev=colNode
                    thisCellNode.next?.prev=cfPostCellNode
                    thisCellNode.next=cfPostCellNode
                }
                //CF Range lies inside this cell node
                else {
                    // Example: a run at 0 with repeat 10, col1 3 and col2 5 becomes runs of 3
                    // (old), 3 (avail) and 4 (old).
                    val cfPreCellNode = createNewCell(col2 - col1 + 1, avail)
                    thisCellNode.repeat=col1 - index
                    val cfPostCellNode = createNewCell(thisColRepeat - col2 - 1, thisCellNode.availability)
                    cfPreCellNode.next=cfPostCellNode
                    cfPreCellNode.prev=colNode
                    cfPostCellNode.next=thisCellNode.next
                    cfPostCellNode.prev=cfPreCellNode
                    thisCellNode.next?.prev=cfPostCellNode
                    thisCellNode.next=cfPreCellNode
                }

                // Runs past col2 are left as they are.
                if (endfc != -1)
                    return
            }
            index = thisColRepeat
            colNode = nextColNode
        }

    }
    private fun updateRowNode(row1: Int, row2: Int, col1: Int, col2: Int, avail: CellAvailability){
        // rowHeader.first is used as the first row of rowHeader.second, the run holding row1; if
        // no header comes back, nothing changes.
        val rowHeader = getRowHeader(row1)
        if (rowHeader == null)
            return

        var startFR= rowHeader.first
        var endFR:Int
        var nextRowNode: Header?
        var rowNode: Header? = rowHeader.second
        while (rowNode != null && startFR <= row2){
            // endFR is one past the last row of this run.
            endFR = startFR + rowNode.vRepeat
            // taken before splitting so the next row node starts at endFR
            nextRowNode = rowNode.down
            if (row1 <= startFR && row2 >= endFR - 1) {
                updateColumnNode(rowNode, col1, col2, avail)
            }
            else if (row1 <= startFR && row2 < endFR - 1) {
                // Top part stays in rowNode and is updated; the rows below row2 move to a copied
                // header that keeps the old cells.
                val cfPostRowNode = createNewHeaderFromStructure(rowNode, endFR - row2 - 1)
                rowNode.vRepeat=(row2 - startFR + 1)
                cfPostRowNode.up=(rowNode)
                cfPostRowNode.down=(rowNode.down)
                rowNode.down?.up=(cfPostRowNode)
                rowNode.down=(cfPostRowNode)
                updateColumnNode(rowNode, col1, col2, avail)
            }
            else if (row1 > startFR && row2 >= endFR - 1) {
                // Rows before row1 stay untouched in rowNode; the copied header from row1 on gets
                // the update.
                val cfPostRowNode = createNewHeaderFromStructure(rowNode, endFR - row1)
                rowNode.vRepeat=(row1 - startFR)
                cfPostRowNode.up=(rowNode)
                cfPostRowNode.down=(rowNode.down)
                rowNode.down?.up=(cfPostRowNode)
                rowNode.down=(cfPostRowNode)
                updateColumnNode(cfPostRowNode, col1, col2, avail)
            }
            else {
                // Example: a run at 4 with vRepeat 6 and rows 6 to 7 leaves rowNode on 4–5,
                // updates a new header for 6–7 and keeps the old cells in one for 8–9.
                val cfPreRowNode = createNewHeaderFromStructure(rowNode, row2 - row1 + 1)
                rowNode.vRepeat=(row1 - startFR)
                val cfPostRowNode = createNewHeaderFromStructure(rowNode, endFR - row2 - 1)
                cfPostRowNode.up=(cfPreRowNode)
                cfPostRowNode.down=(rowNode.down)
                cfPreRowNode.up=(rowNode)
                cfPreRowNode.down=(cfPostRowNode)
                rowNode.down?.up=(cfPostRowNode)
                rowNode.down=(cfPreRowNode)
                updateColumnNode(cfPreRowNode, col1, col2, avail)
            }
            // Stops once row2 falls in this run.
            if (startFR <= row2 && row2 < endFR)
                break
            else{
                rowNode = nextRowNode
                startFR=endFR
            }
        }
    }
    /**
     * Both setters differ only in the availability written, reordering the corners into row range
     * then column range.
     */
    override fun setAvailable(startRow: Int, startcol: Int, endrow: Int, endcol: Int) {
        updateRowNode(startRow, endrow, startcol, endcol, CellAvailability.AVAILABLE)
    }
    override fun setFaulty(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        updateRowNode(startRow, endRow, startCol, endCol, CellAvailability.FAULTY)
    }

}
