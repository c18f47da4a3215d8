/*
 * Keeps a workbook's named expressions in a map keyed by name, and rewrites the cell ranges they
 * hold when the sheet structure changes: rows or columns inserted or deleted, cells shifted in
 * four directions, and sheets renamed or deleted. Each structural method takes the position-sorted
 * list from getNamedExpList and visits every range of every expression. For each range it captures
 * the range's text before any change and edits the Range objects in place, using only the ends
 * whose relative flag is false. It then calls genNamedExpWithRange with that old text and stores
 * the result in the shared generatedExp field. An expression whose range is wiped out is flagged
 * with setNamedRange(false), and one pointing at a deleted sheet is turned into a plain expression
 * with setAsExpression.
 */
package com.zoho.sheet.android.data.workbook.range.type.namedRange

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import java.util.TreeMap

/**
 * Implements NamedRangeManager for one workbook; the workbook is read only to learn the active
 * sheet id that the insert, delete and shift methods compare against.
 */
class NamedRangeManagerImpl(
        wb: Workbook,
): NamedRangeManager {

    /**
     * Source of getActiveSheetId(); an active sheet is never set from here.
     */
    var workbook: Workbook = wb
    /**
     * Holds the result of the latest genNamedExpWithRange call. It is overwritten once per visited
     * range, so after a structural method returns it reflects the last range of the last
     * expression in position order. It stays unchanged when there are no ranges to visit.
     */
    var generatedExp: String? = ""
    private val TAG = this::class.java.simpleName
    /**
     * Each expression is stored under its expressionName, so a second expression with the same
     * name replaces the first. Every iteration elsewhere goes through getNamedExpList rather than
     * reading this map directly.
     */
    var expMap: HashMap<String, NamedExpression>? = HashMap() //name: NamedExpression

    private fun displayAllNR(expList: List<NamedExpression?> , currentRange : Range<SelectionProps>){
        // walks every range of the expressions without changing them
        expList.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { _ ->
            }
        }
    }

    /**
     * Because the map is keyed by expressionName, adding an expression whose name already exists
     * replaces the stored one instead of keeping both.
     */
    override fun addRangeOrExp(namedExpression: NamedExpression) {
        //adds the range or expression to the map
        expMap?.put(namedExpression.expressionName, namedExpression)
        val iterator = namedExpression.expRangesList?.iterator()
        while (iterator?.hasNext() == true) {
            iterator.next()
        }
    }

    /**
     * Runs only for expressions flagged isNamedRange, and it matches ranges on any sheet. A null
     * sheetId argument matches ranges whose sheetId is also null. No bounds are moved and
     * generatedExp is not updated here.
     */
    override fun changeSheetNameUponDeletion(sheetId: String?) {
        getNamedExpList()?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                if(namedExp.isNamedRange && range.sheetId == sheetId){
                    // The sheet reference is cleared before the expression text is rebuilt, so
                    // genNamedExpWithRange sees the range without its old sheet.
                    range.sheetId = ""
                    // Passes an empty old-text argument, unlike the other methods, which pass the
                    // range's text captured before the change.
                    namedExp.genNamedExpWithRange(range,"")
                }
            }
        }
    }

    /**
     * Deleting count columns starting at currColIdx removes the block [currColIdx,
     * currColIdx+count). Each absolute range end is then compared with that block. There are three
     * cases: the start lies inside the block, the block starts inside the range after its start,
     * or the block lies wholly before the start. A range ending before currColIdx matches none of
     * them and is left as it is.
     */
    override fun deleteCol(currColIdx: Int, count: Int , currentRange : Range<SelectionProps>) {
        // The list is built once, before any range is changed, so edits made during the loop do
        // not reorder the visit.
        val expList = getNamedExpList()

        displayAllNR(expList ,currentRange)

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    // A relative start becomes null here. That keeps it out of every numeric
                    // comparison below, so only absolute ends are checked and moved.
                    val rstartCol =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    // Case where the range's start column is among the deleted ones. For example,
                    // with currColIdx=3 and count=2, columns 3 and 4 go, so a start of 3 or 4
                    // lands here.
                    if (rstartCol != null && rstartCol >= currColIdx && rstartCol < currColIdx+count){
                        // Both ends fall inside the deleted block. Because rstartCol is non-null,
                        // isStartColRelative is false, so the all-relative test fails and the
                        // expression is marked as no longer a named range.
                        if (rendCol != null && rendCol < currColIdx+count){
                            if (
                                    range.isStartRowRelative &&
                                    range.isEndRowRelative &&
                                    range.isStartColRelative &&
                                    range.isEndColRelative
                            ){
                                /////  outofscope  /////
                            }
                            else {
                                /////   remove it   /////
                                namedExp?.setNamedRange(false)
                            }
                            if (
                                    range.isStartRowRelative &&
                                    range.isEndRowRelative &&
                                    !range.isStartColRelative &&
                                    range.isEndColRelative
                            ){
                                namedExp?.setNamedRange(false)
                            }
                        }
                        else if (
                                range.isStartRowRelative &&
                                range.isEndRowRelative &&
                                !range.isStartColRelative &&
                                range.isEndColRelative
                        ){
                            /////   remove it  /////
                            namedExp?.setNamedRange(false)
                        }
                        else{
                            /////   range is in relative or range is in common   ////
                            /////   the start col will be stable -> current col index )  ////
                            if (!range.isStartColRelative){
                                // The start was deleted but the end survives, so the range now
                                // begins where the block began and the end drops by count.
                                // Example: delete columns 3..4 (currColIdx=3, count=2) from range
                                // 4..8 gives 3..6.
                                range.startCol = currColIdx
                            }
                            //// the end col will next to the current col index  ////
                            if (!range.isEndColRelative){
                                range.endCol = rendCol?.let { it-count }
                            }
                        }
                    }
                    else if (rstartCol != null && rendCol != null && currColIdx > rstartCol && currColIdx <= rendCol){
                        // The block begins inside the range, after its start. If the block also
                        // covers the range's end, the end is cut back to the column before the
                        // block. Example: range 2..5, delete 4..6 (count=3) gives 2..3.
                        if (rendCol < currColIdx+count){
                            /////    range is in common range   /////
                            /////    range is beyond selected range - end col will be upto selected range ////
                            if (!range.isEndColRelative){
                                range.endCol = currColIdx-1
                            }
                        }
                        else if (
                                range.isStartRowRelative &&
                                range.isEndRowRelative &&
                                !range.isStartColRelative &&
                                range.isEndColRelative){
                            /////   remove the entire range  /////
                            namedExp?.setNamedRange(false)
                        }
                        else{
                            /////   range is in Common  /////
                            /////   range is in selected range   /////
                            ////    update the endCol     /////
                            if (!range.isEndColRelative){
                                rendCol?.let {
                                    // The block lies wholly inside the range, so only the end
                                    // moves left by count. Example: range 2..9, delete columns
                                    // 4..5 gives 2..7.
                                    range.endCol = it-count
                                }
                            }
                        }
                    }
                    else if (rstartCol != null && currColIdx+count <= rstartCol){
                        /////   range is in common    /////
                        /////   range is beyond selected range - start col moves back by count   /////
                        if (!range.isStartColRelative){
                            // The whole block is before the range, so both absolute ends move left
                            // by count. Example: range 10..12, delete columns 3..4 gives 8..10.
                            range.startCol = rstartCol-count
                        }
                        if (!range.isEndColRelative){
                            // The guard means this runs only when the end is absolute, so rendCol
                            // is non-null here.
                            range.endCol = rendCol?.let { it-count }
                        }
                    }
                }
                // Runs for every range, including ranges on other sheets that were not changed.
                // The rebuilt text is computed from the text captured before any edits.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,currentRange)
    }

    /**
     * Row counterpart of deleteCol. Deleting count rows from currRowIdx removes [currRowIdx,
     * currRowIdx+count), and the same three cases are tested on the absolute row ends of ranges on
     * the active sheet.
     */
    override fun deleteRow(currRowIdx: Int, count: Int , currentRange: Range<SelectionProps>) {
        val expList = getNamedExpList()

        displayAllNR(expList ,currentRange)

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    // A relative start row becomes null, which excludes it from every comparison
                    // below.
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    // Case where the start row is among the deleted rows. For example,
                    // currRowIdx=5 and count=3 delete rows 5..7.
                    if (rstartRow != null && rstartRow >= currRowIdx && rstartRow < currRowIdx+count){
                        // Both row ends were deleted. Since isStartRowRelative is false whenever
                        // rstartRow is non-null, the else arm runs and the expression stops being
                        // a named range.
                        if (rendRow != null && rendRow < currRowIdx+count){
                            if (
                                    range.isStartRowRelative &&
                                    range.isEndRowRelative &&
                                    range.isStartColRelative &&
                                    range.isEndColRelative
                            ){
                                /////  outofscope  /////
                            }
                            else {
                                /////   remove it   /////
                                namedExp?.setNamedRange(false)
                            }
                            if (
                                    range.isStartColRelative &&
                                    range.isEndColRelative &&
                                    !range.isStartRowRelative &&
                                    range.isEndRowRelative
                            ){
                                namedExp?.setNamedRange(false)
                            }
                        }
                        else if (
                                range.isStartColRelative &&
                                range.isEndColRelative &&
                                !range.isStartRowRelative &&
                                range.isEndRowRelative
                        ){
                            /////   remove it  /////
                            namedExp?.setNamedRange(false)
                        }
                        else{
                            /////   range is in relative or range is in common   ////
                            /////   the start row will be stable -> current row index )  ////
                            if (!range.isStartRowRelative){
                                // The start row was deleted but the end survives, so the range
                                // begins at currRowIdx and the end moves up by count. Example:
                                // delete rows 5..7 from range 6..12 gives 5..9.
                                range.startRow = currRowIdx
                            }
                            //// the end Row will next to the current row index  ////
                            if (!range.isEndRowRelative){
                                range.endRow = rendRow?.let { it-count }
                            }
                        }
                    }
                    else if (rstartRow != null && rendRow != null && currRowIdx > rstartRow && currRowIdx <= rendRow){
                        // The deletion starts inside the range. If it also reaches past the end,
                        // the end stops just above the deleted block. Example: range 2..6, delete
                        // rows 4..8 gives 2..3.
                        if (rendRow < currRowIdx+count){
                            /////    range is in common range   /////
                            /////    range is beyond selected range - end row will be upto selected range ////
                            if (!range.isEndRowRelative){
                                range.endRow = currRowIdx-1
                            }
                        }
                        else if (
                                range.isStartColRelative &&
                                range.isEndColRelative &&
                                range.isStartRowRelative &&
                                !range.isEndRowRelative){
                            /////   remove the entire range  /////
                            namedExp?.setNamedRange(false)
                        }
                        else{
                            /////   range is in Common  /////
                            /////   range is in selected range   /////
                            ////    update the endRow     /////
                            if (!range.isEndRowRelative){
                                rendRow?.let {
                                    // The deleted block lies inside the range, so the end moves up
                                    // by count. Example: range 2..10, delete rows 4..5 gives 2..8.
                                    range.endRow = it-count
                                }
                            }
                        }
                    }
                    else if (rstartRow != null && currRowIdx+count <= rstartRow){
                        /////   range is in common    /////
                        /////   range is beyond selected range - start row moves up by count   /////
                        if (!range.isStartRowRelative){
                            // Every deleted row is above the range, so both absolute ends move up
                            // by count. Example: range 9..11, delete rows 2..4 gives 6..8.
                            range.startRow = rstartRow-count
                        }
                        if (!range.isEndRowRelative){
                            range.endRow = rendRow?.let { it-count }
                        }
                    }
                }
                // Rebuilds the text for each range visited, whether or not it changed, and keeps
                // only the latest result in generatedExp.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,currentRange)
    }

    /**
     * Every other method iterates this list. The order therefore decides which range is visited
     * last and so what generatedExp holds.
     */
    override fun getNamedExpList(): List<NamedExpression?> {
        // expressions sorted by their position
        val customSortedExpList = TreeMap<String?, NamedExpression?>()
        for (namedExp in expMap?.values.orEmpty()) {
            customSortedExpList.put(namedExp?.expressionPostion?.toString(), namedExp)
        }
        // Returns a fresh list. Adding to or removing from it does not change expMap, although the
        // NamedExpression objects themselves are shared.
        return customSortedExpList.values.toMutableList()
    }

    override fun getNamedExpListSize(): Int {
        // Counts the sorted list rather than expMap, so it follows the one-entry-per-position rule
        // of getNamedExpList.
        return getNamedExpList().size
    }

    override fun getNamedExpMap(): HashMap<String, NamedExpression>? {
        // Hands out the live map rather than a copy, so callers that modify it change what this
        // manager iterates.
        return expMap
    }

    override fun getNamedExpNameList(): MutableList<String>? {
        // Returns a new list of the names, in the map's own order. It is null only when expMap is
        // null.
        return expMap?.keys?.toMutableList()
    }

    /**
     * Inserting count columns at currColIdx moves a range whose absolute start is at or after
     * currColIdx. Otherwise it grows a range whose absolute end is at or after currColIdx. Ranges
     * wholly to the left are not changed.
     */
    override fun insertCol(currColIdx: Int, count: Int , currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        displayAllNR(expList ,currentRange)

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    val rstartCol : Int? =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    //// range is in common or range is in relative   /////
                    //// the range starts at or after the inserted column - shift the whole range ////
                    if (rstartCol != null  && currColIdx <= rstartCol){
                        // Only absolute ends are moved; a relative end keeps its stored value.
                        if (!range.isStartColRelative){
                            rstartCol?.let {
                                // An insert exactly at the start column counts as before the
                                // range, because the test is <=. Example: range 5..8 with 2
                                // columns inserted at 3 or at 5 gives 7..10.
                                range.startCol = it+count
                            }
                        }
                        if (!range.isEndColRelative){
                            // Runs only when the end is absolute, so rendCol is non-null and the
                            // end shifts by the same count.
                            range.endCol = rendCol?.let { it+count }
                        }
                    }
                    else{
                        //// the inserted column falls into the range - grow its end col /////
                        if (rendCol != null && currColIdx <= rendCol){
                            if (!range.isEndColRelative){
                                rendCol?.let {
                                    // Reached when the start is earlier than currColIdx, or is
                                    // relative, and the absolute end is at or after it. Example:
                                    // range 2..6 with 1 column inserted at 4 gives 2..7.
                                    range.endCol = it+count
                                }
                            }
                        }
                        //// otherwise the range lies before the inserted column - skip the update /////
                    }
                }
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,currentRange)
    }

    /**
     * Row counterpart of insertCol. Absolute row ends at or after currRowIdx are pushed down by
     * count, and everything above the inserted rows is left alone.
     */
    override fun insertRow(currRowIdx: Int, count: Int , currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        displayAllNR(expList ,currentRange)

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    //// range is in common or range is in relative   /////
                    //// the range starts at or after the inserted row - shift the whole range ////
                    if (rstartRow != null  && currRowIdx <= rstartRow){
                        if (!range.isStartRowRelative){
                            rstartRow?.let {
                                // Inserting at or above the start pushes the range down. Example:
                                // range 4..6 with 3 rows inserted at 4 gives 7..9.
                                range.startRow = it+count
                            }
                        }

                        if (!range.isEndRowRelative){
                            range.endRow = rendRow?.let { it+count }
                        }
                    }
                    else{
                        //// the inserted row falls into the range - grow its end row /////
                        if (rendRow != null && currRowIdx <= rendRow){
                            if (!range.isEndRowRelative){
                                rendRow?.let {
                                    // The insert falls inside the range, so only the end grows.
                                    // Example: range 1..5 with 2 rows inserted at 3 gives 1..7.
                                    range.endRow = it+count
                                }
                            }
                        }
                        //// otherwise the range lies above the inserted row - skip the update /////
                    }
                }
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,currentRange)
    }

    /**
     * Returns true as soon as any range of any expression reports isIntersect with the given
     * range. It checks ranges on every sheet and does not use currentRange. With no expressions it
     * returns false.
     */
    override fun isIntersects(range: Range<SelectionProps>, currentRange: Range<SelectionProps>): Boolean {
        getNamedExpList()?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { nameRange ->
                if (nameRange.isIntersect(range)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Redirects every range on the deleted sheet to the "#REF!" marker and turns its expression
     * into a plain expression. Ranges on other sheets are not changed, but their text is still
     * rebuilt.
     */
    override fun onSheetDelete(deletedSheetId: String , activeCellRange: Range<SelectionProps>) {

        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(activeCellRange)
                // Skipping ranges already marked "#REF!" means a repeated call with the same id
                // changes nothing further. A range with a null sheetId fails both checks and is
                // skipped.
                if (range.sheetId?.equals("#REF!") == false  && range.sheetId?.equals(deletedSheetId) == true){
                    // The range is renamed to the marker first and its id is replaced afterwards,
                    // so onSheetRename runs while the range still carries the deleted sheet's id.
                    range.onSheetRename("#REF!")
                    range.sheetId = "#REF!"
                    // From here on the expression is flagged as an expression rather than a named
                    // range, because its sheet no longer exists.
                    namedExp?.setAsExpression()
                }
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,activeCellRange)
    }

    /**
     * Removes only by name. The expression's ranges are not touched, and currentRange is not used.
     */
    override fun removeRangeOrExp(namedExpression: NamedExpression , currentRange : Range<SelectionProps>) {
        //removes the range or expression from the map
        expMap?.remove(namedExpression?.expressionName)
    }

    /**
     * Unlike the insert and delete methods, this matches ranges on any sheet by id, not just the
     * active sheet.
     */
    override fun renameSheet(renamedSheetId: String, newName: String , activeCellRange: Range<SelectionProps>) {

        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(activeCellRange)
                // A null sheetId never matches, so such ranges are skipped.
                if (range.sheetId?.equals(renamedSheetId) == true){
                    range.onSheetRename(newName)
                }
                // Rebuilt for every range visited, renamed or not, using the text captured before
                // onSheetRename ran.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
        displayAllNR(expList ,activeCellRange)
    }

    /**
     * Inserting the selected block and pushing cells down moves a range only when all four ends
     * are absolute. The block's columns must cover both range columns, and the block must start at
     * or above the range's last row.
     */
    override fun shiftCellsDown(selectedRange: Range<SelectionProps>, currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    // Any relative end makes one of these four values null, which skips the range
                    // entirely.
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    val rstartCol =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    if (rstartRow != null && rendRow != null && rendCol != null && rstartCol != null) {
                        // The range must lie fully within the block's columns; a range that only
                        // partly overlaps them is not changed.
                        if(
                                selectedRange.containsColumn(rstartCol) && selectedRange.containsColumn(rendCol) && selectedRange.startRow <= rendRow
                        ){
                            // The shift equals the block height, endRow-startRow+1. Example: block
                            // rows 3..4 (height 2) over range rows 5..9 gives 7..11, and a block
                            // starting at row 5 gives the same result.
                            if (selectedRange.startRow <= rstartRow ){
                                range.startRow = rstartRow+(selectedRange.endRow-selectedRange.startRow+1)
                                range.endRow = rendRow+(selectedRange.endRow-selectedRange.startRow+1)
                            }
                            else if (selectedRange.startRow > rstartRow){
                                // The block starts inside the range, so only the end moves down.
                                // Example: range 2..9 with block rows 3..4 gives 2..11.
                                range.endRow = rendRow+(selectedRange.endRow-selectedRange.startRow+1)
                            }
                        }
                        // Unlike the other shift methods, the text is rebuilt only for ranges with
                        // all four ends absolute.
                        generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
                    }
                }
            }
        }
    }

    /**
     * Removing the selected block and pulling cells left changes a range only when all four ends
     * are absolute. The block's rows must cover both range rows, and the block must start at or
     * before the range's last column. The width w = endCol-startCol+1.
     */
    override fun shiftCellsLeft(selectedRange: Range<SelectionProps>, currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    val rstartCol =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    // The row check uses containsRow on the selection for both the start and end
                    // rows of the range.
                    if(
                            rstartRow != null && rendRow != null && rendCol != null && rstartCol != null &&
                            selectedRange.containsRow(rstartRow) && selectedRange.containsRow(rendRow) && selectedRange.startCol <= rendCol
                    ){
                        if (selectedRange.startCol <= rstartCol ){
                            // The block starts at or before the range's first column, and the
                            // sub-cases depend on where it ends.
                            if (selectedRange.endCol >= rendCol ){
                                //The whole range is removed, so it is no longer a named range
                                namedExp?.setNamedRange(false)
                            }
                            else if (selectedRange.endCol < rendCol && selectedRange.endCol >= rstartCol){
                                // The block covers the left part of the range, so the range now
                                // starts where the block started and loses w columns. Example:
                                // range 4..9 with block 2..5 (w=4) gives 2..5.
                                range.startCol = selectedRange.startCol
                                range.endCol = rendCol-(selectedRange.endCol-selectedRange.startCol+1)
                            }
                            else if (selectedRange.endCol <= rstartCol){
                                // The selection ends before the range's start, so both ends
                                // move left by the width.
                                range.startCol = rstartCol-(selectedRange.endCol-selectedRange.startCol+1)
                                range.endCol = rendCol-(selectedRange.endCol-selectedRange.startCol+1)
                            }
                        }
                        else if (selectedRange.startCol > rstartCol && selectedRange.startCol <= rendCol){
                            // The block starts inside the range. If it runs past the range's end,
                            // the end is cut to the column before the block. Example: range 2..6
                            // with block 5..8 gives 2..4.
                            if (selectedRange.endCol > rendCol){
                                if (selectedRange.endCol > rendCol){
                                    range.endCol = selectedRange.startCol-1
                                }
                            }
                            else{
                                // The block lies inside the range, so the end shrinks by w.
                                // Example: range 2..9 with block 4..5 gives 2..7.
                                range.endCol = rendCol-(selectedRange.endCol-selectedRange.startCol+1)
                            }
                        }


                    }
                }
                // Rebuilt for every range visited, including ranges that failed the checks.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
    }

    /**
     * Inserting the selected block and pushing cells right widens or moves a range with all four
     * ends absolute. Its rows must be covered by the block's rows, and the block must start at or
     * before its last column.
     */
    override fun shiftCellsRight(selectedRange: Range<SelectionProps>, currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    val rstartCol =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    if(
                            rstartRow != null && rendRow != null && rendCol != null && rstartCol != null &&
                            selectedRange.containsRow(rstartRow) && selectedRange.containsRow(rendRow) && selectedRange.startCol <= rendCol
                    ){
                        if (selectedRange.startCol <= rstartCol ){
                            // The block starts at or before the range, so the whole range moves
                            // right by the block width. Example: block cols 3..5 (width 3) over
                            // range 4..7 gives 7..10.
                            range.startCol = rstartCol+(selectedRange.endCol-selectedRange.startCol+1)
                            range.endCol = rendCol+(selectedRange.endCol-selectedRange.startCol+1)
                        }
                        else if (selectedRange.startCol > rstartCol){
                            // The block starts inside the range, so only the end moves. Example:
                            // range 2..7 with block 3..5 gives 2..10.
                            range.endCol = rendCol+(selectedRange.endCol-selectedRange.startCol+1)
                        }


                    }
                }
                // Rebuilt for every range visited, using the text captured before the shift.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
    }

    /**
     * Row counterpart of shiftCellsLeft. Removing the selected block pulls cells up, and the same
     * sub-cases are tested on rows with height h = endRow-startRow+1.
     */
    override fun shiftCellsUp(selectedRange: Range<SelectionProps>, currentRange : Range<SelectionProps>) {
        val expList = getNamedExpList()

        expList?.forEach { namedExp ->
            namedExp?.expRangesList?.forEach { range ->
                val oldExpString = range.genRangeStringWithSheetName(currentRange)
                // only ranges on the active sheet are updated
                if (range.getNamedRange(currentRange)?.sheetId == workbook.getActiveSheetId()) {
                    val rstartRow =
                            if (!range.isStartRowRelative)
                                range.startRow
                            else
                                null
                    val rendRow: Int? =
                            if (!range.isEndRowRelative)
                                range.endRow
                            else
                                null
                    val rstartCol =
                            if (!range.isStartColRelative)
                                range.startCol
                            else
                                null
                    val rendCol: Int? =
                            if (!range.isEndColRelative)
                                range.endCol
                            else
                                null
                    // All four ends must be absolute, the block's columns must cover the range's
                    // columns, and the block must start at or above the range's last row.
                    if(
                            rstartRow != null && rendRow != null && rendCol != null && rstartCol != null &&
                            selectedRange.containsColumn(rstartCol) && selectedRange.containsColumn(rendCol) && selectedRange.startRow <= rendRow
                    ){
                        if (selectedRange.startRow <= rstartRow ){
                            if (selectedRange.endRow >= rendRow ){
                                //The whole range is removed, so it is no longer a named range
                                namedExp?.setNamedRange(false)
                            }
                            else if (selectedRange.endRow < rendRow && selectedRange.endRow >= rstartRow){
                                // The block covers the top of the range, so the range starts at
                                // the block's first row and loses h rows. Example: range 4..9 with
                                // block 3..5 (h=3) gives 3..6.
                                range.startRow = selectedRange.startRow
                                range.endRow = rendRow-(selectedRange.endRow-selectedRange.startRow+1)
                            }
                            else if (selectedRange.endRow <= rstartRow){
                                // The block ends at or above the range's first row, so both ends
                                // move up by h. Example: range 6..8 with block 2..3 gives 4..6.
                                range.startRow = rstartRow-(selectedRange.endRow-selectedRange.startRow+1)
                                range.endRow = rendRow-(selectedRange.endRow-selectedRange.startRow+1)
                            }
                        }
                        else if (selectedRange.startRow > rstartRow && selectedRange.startRow <= rendRow){
                            if (selectedRange.endRow > rendRow){
                                if (selectedRange.endRow > rendRow){
                                    // The block runs past the range's end, so the range stops just
                                    // above the block. Example: range 2..6 with block 4..9 gives
                                    // 2..3.
                                    range.endRow = selectedRange.startRow-1
                                }
                            }
                            else{
                                // The block lies inside the range, so only the end moves up by h.
                                // Example: range 2..10 with block 4..6 gives 2..7.
                                range.endRow = rendRow-(selectedRange.endRow-selectedRange.startRow+1)
                            }
                        }


                    }
                }
                // Rebuilt for every range visited, whether or not its bounds changed.
                generatedExp = namedExp?.genNamedExpWithRange(range , oldExpString)
            }
        }
    }

    override fun updateAllNamedExpressions() {
        TODO("Update all the named expression in the list with respect to active_cell_range when onTap is called")
    }

}
