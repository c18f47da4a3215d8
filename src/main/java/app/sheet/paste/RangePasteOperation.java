package app.sheet.paste;

import app.sheet.RangeAddress;
import app.sheet.VisibleRowIndex;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.RangeList2;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.SparklinesGroup.SparklineBinding;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.google.common.collect.Multimap;
import com.google.common.collect.ArrayListMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

/**
 * Concrete PasteOperation that replicates sheet content from one or more source
 * CellRange(s) into one or more destination CellRange(s).
 */
public class RangePasteOperation extends PasteOperation {

    List<CellRange> sourceRows;
    List<CellRange> destRows;
    boolean reverse;
    boolean overwrite;
    private VisibleRowIndex rowMap;
    private VisibleRowIndex colMap;

    /**
     * Leaves rowMap and colMap null. computeTargetRange calls colMap.findSheetRow with no null
     * check, so this form only suits pastes that never reach it.
     */
    public RangePasteOperation(List<CellRange> sourceRows, List<CellRange> destRows, boolean reverse, boolean overwrite) {
        this(sourceRows, destRows, reverse, overwrite, null, null);
    }

    public RangePasteOperation(List<CellRange> sorceRow, List<CellRange> destRows, boolean reverse, boolean overwrite, VisibleRowIndex rowMap, VisibleRowIndex colMap) {
        this.sourceRows = sorceRow;
        this.destRows = destRows;
        this.reverse = reverse;
        this.overwrite = overwrite;
        this.rowMap = rowMap;
        this.colMap = colMap;
    }

    /**
     * Paste the contents of the List of source range in to List of destination range.
     * The source is a List of range not only range but this range have different
     * top, bottom, right and left boundary value.
     * Calculate the space between the top, bottom, right and left boundary
     * value of the consecutive source range.
     * Calculate and maintain the shift value of the top, bottom, right and left of
     * each source range based on previous source range top, bottom, right and left
     * boundary value.
     * Calculate the difference between the destination range row count and
     * source range row count and divide it into number row and also divide
     * difference between the destination range column count and source range
     * column count into number column.
     * Calculate the destination range for all subsequent destination range
     * start_row by using current destination range start_row and divide by number
     * of row and multiply with  difference between the destination range row count and
     * source range row count.
     * Calculate the destination range for all subsequent destination range
     * start column using current destination range start_column and divide by
     * number of column and multiply with difference between the destination range
     * column count and source range column count
     * Magnify the source range based on the shift value of itself.
     * Calculate the paste destination area using destination range and magnify source range.
     * Intersect the paste area with current destination range to retrieve the
     * actual range to be pasted.
     * Merge the actual range into the destination sheet's pending ranges.
     */

    private void pasteRanges() {

        // Both lists must be non-empty, and the first entry of each fixes the sheet used for every
        // range in that list.
        Sheet2 sheet = sourceRows.get(0).getSheet();
        Sheet2 destSheet = destRows.get(0).getSheet();

        List<RangeAddress> magnifiedSrcRageList = new ArrayList<>();

        // The first source's top-left corner, kept in startRow and startColumn, is the origin
        // every target position is measured from.
        CellRange prevSrc = sourceRows.get(0);
        CellRange currSrc;

        int startRow = prevSrc.getTopRow();
        int startColumn = prevSrc.getLeftColumn();

        RangeAddress intersect;
        int columnShift = 0, rowShift = 0;

        // prevSrc starts as the first source and is advanced in the loop update, so the first pass
        // compares the range with itself and adds no gap.
        for (Iterator<CellRange> currSrcItr = sourceRows.iterator(); currSrcItr.hasNext(); prevSrc = currSrc) {
            // Only one shift can reset per range because of the else-if. In a straight copy, a
            // range starting in the first range's left column restarts columnShift; otherwise a
            // range starting on the first range's top row restarts rowShift.
            currSrc = currSrcItr.next();
            /*if we are straight(serially) copying we want to continue the increment of
             *the columnShift's value,  otherwise set it to 0*/
            if (!reverse && startColumn == currSrc.getLeftColumn()) {
                columnShift = 0;
            } else if (startRow == currSrc.getTopRow()) {
                rowShift = 0;
            }

            // Counts only the rows strictly between the ranges: previous bottom 4 and current top
            // 8 add 3 to rowShift, for rows 5 to 7. Adjacent or overlapping ranges add nothing.
            if (prevSrc.getBottomRow() < currSrc.getTopRow()) {
                rowShift = rowShift + (currSrc.getTopRow() - prevSrc.getBottomRow() - 1);
            }
            // Same gap rule for columns: right column 2 followed by left column 6 adds 3 to
            // columnShift.
            if (prevSrc.getRightColumn() < currSrc.getLeftColumn()) {
                columnShift = columnShift + (currSrc.getLeftColumn() - prevSrc.getRightColumn() - 1);
            }

            // Only source pending ranges that touch this source are carried over, each clipped to
            // the source.
            for (CellRange pendingRange : sheet.getPendingRanges()) {
                intersect = RangeUtil.intersectRanges(pendingRange.toRangeKey(), currSrc.toRangeKey());
                if (intersect != null) {
                    // The magnified range keeps the size of the intersection and only its start
                    // moves back by the accumulated shifts, so the sources pack together without
                    // the gaps.
                    int x = intersect.getStartColumn() - rowShift;
                    int y = intersect.getStartRow() - columnShift;
                    // widthCount and heightCount are end coordinates, not counts: a start of 10
                    // and 3 cells gives an end of 12.
                    int widthCount = x + intersect.getColumnCount() - 1;
                    int heightCount = y + intersect.getRowCount() - 1;

                    RangeAddress prng = new RangeAddress(sheet.getSheetId(), x, y, widthCount, heightCount);

                    magnifiedSrcRageList.add(prng);
                }
            }
        }

        // Which count serves as the row period and which as the column period swaps with reverse;
        // columnCount divides the destination row count below.
        int columnCount = reverse ? RangeUtil.countColumnsOf(sourceRows) : RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows);
        int rowCount = reverse ? RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows) : RangeUtil.countColumnsOf(sourceRows);

        for (int index = 0; index < this.destRows.size(); index++) {
            CellRange currDes = this.destRows.get(index);
            // This destination's pending ranges are cleared before the tiled copies are merged
            // back in.
            destSheet.removeFromPendingRanges(currDes);

            // Count here only rows and columns that are not in destination range for cell range...
            // as rows and columns which has same cell ranges doesn't need to paste as those rows
            // and columns are already there..
            int rowCyclesCount = currDes.getRowCount() / columnCount;
            // A zero columnCount or rowCount makes these integer divisions throw
            // ArithmeticException.
            int colCyclesCount = currDes.getColumnCount() / rowCount;
            // The bounds are inclusive, so one extra tile is laid: 10 destination rows with a
            // period of 3 give tiles 0 to 3, covering 12 rows, and the overflow is cut off by the
            // intersection with currDes.
            for (int i = 0; i <= rowCyclesCount; i++) {
                for (int j = 0; j <= colCyclesCount; j++) {

                    for (RangeAddress srcRange : magnifiedSrcRageList) {
                        RangeAddress actualPasteArea = computeTargetRange(sheet.getWorkbook(), srcRange, startRow, startColumn, columnCount, rowCount, destSheet, currDes.getTopRow(), currDes.getLeftColumn(), i, j, reverse, rowMap, colMap);
                        // A null target means the tile fell past the visible rows or the source
                        // piece has no visible rows, so it is skipped.
                        if (actualPasteArea != null) {
                            actualPasteArea = RangeUtil.intersectRanges(currDes.toRangeKey(), actualPasteArea);
                            if (actualPasteArea != null) {
                                CellRange outputRange = actualPasteArea.toModelRange(destSheet.getWorkbook());
                                RangeUtil.mergeRangeIntoList(outputRange, destSheet.getPendingRanges());
                            }
                        }
                    }
                }
            }
        }
    }

    private void pasteConditionalFormats() {

        // Collects the shifted conditional pieces of every source, tiles them over each
        // destination, then adds new style entries or extends existing ones per style number.
        Sheet2 srcSheet = sourceRows.get(0).getSheet();
        Sheet2 destSheet = destRows.get(0).getSheet();
        RangeAddress intersect;
        Map<Integer, List<CellRange>> newConditionalClassNoToRange = new HashMap<>();

        // Keyed by conditional style number; one number can hold several ranges, one per
        // intersecting piece.
        Multimap<Integer, RangeAddress> destCRVector = ArrayListMultimap.create(); //class/integer to range mapping
        Multimap<Integer, RangeAddress> srcCRVector = ArrayListMultimap.create(); //class/integer to range mapping

        CellRange prevSrc = sourceRows.get(0);
        CellRange currSrc;
        int startRow = prevSrc.getTopRow();
        int startColumn = prevSrc.getLeftColumn();
        int rowShift = 0, columnShift = 0;
        for (Iterator<CellRange> currSrcItr = sourceRows.iterator(); currSrcItr.hasNext(); prevSrc = currSrc) {
            currSrc = currSrcItr.next();
            /*if we are straight(serially) copying we want to continue the increment of
             *the columnShift's value,  otherwise set it to 0*/
            if (!reverse && startColumn == currSrc.getLeftColumn()) {
                columnShift = 0;
            } else if (startRow == currSrc.getTopRow()) {
                rowShift = 0;
            }
            if (prevSrc.getBottomRow() < currSrc.getTopRow()) {
                rowShift = rowShift + (currSrc.getTopRow() - prevSrc.getBottomRow() - 1);
            }
            if (prevSrc.getRightColumn() < currSrc.getLeftColumn()) {
                columnShift = columnShift + (currSrc.getLeftColumn() - prevSrc.getRightColumn() - 1);
            }

            Iterator<Map.Entry<Integer, ConditionalStyleObject>> srcCSIterator = srcSheet.getConditionalStyles().entrySet().iterator();
            while (srcCSIterator.hasNext()) {

                Map.Entry<Integer, ConditionalStyleObject> srcCS = srcCSIterator.next();
                int conditionalStyleNo = srcCS.getKey();

                ConditionalStyleObject sco = srcCS.getValue();
                RangeList2 cr = sco.getSpecialRange();
                Iterator<CellRange> it = cr.getRanges().iterator();
                while (it.hasNext()) {
                    CellRange conditionalRange = it.next();
                    RangeAddress convertedRange = conditionalRange.toRangeKey();
                    // intersect source range with conditional range and then magnify this range...
                    intersect = RangeUtil.intersectRanges(currSrc.toRangeKey(), convertedRange);
                    // Only the part of the conditional range inside this source is kept, then
                    // shifted like the pending ranges in pasteRanges.
                    if (intersect != null) {
                        int x = intersect.getStartColumn() - rowShift;
                        int y = intersect.getStartRow() - columnShift;
                        int widthCount = x + intersect.getColumnCount() - 1;
                        int heightCount = y + intersect.getRowCount() - 1;
                        RangeAddress prng = new RangeAddress(srcSheet.getSheetId(), x, y, widthCount, heightCount);
                        srcCRVector.put(conditionalStyleNo, prng);
                    }
                }
            }
        }

        int columnCount = reverse ? RangeUtil.countColumnsOf(sourceRows) : RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows);
        int rowCount = reverse ? RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows) : RangeUtil.countColumnsOf(sourceRows);

        for (int k = 0; k < this.destRows.size(); k++) {
            CellRange currDes = this.destRows.get(k);
            RangeAddress convertedRange = currDes.toRangeKey();

            Iterator<Map.Entry<Integer, ConditionalStyleObject>> destCSIterator = destSheet.getConditionalStyles().entrySet().iterator();
            while (destCSIterator.hasNext()) {

                Map.Entry<Integer, ConditionalStyleObject> destCS = destCSIterator.next();
                int conditionalStyleNo = destCS.getKey();

                ConditionalStyleObject sco = destCS.getValue();
                RangeList2 cr = sco.getSpecialRange();

                Iterator<CellRange> it = cr.getRanges().iterator();
                while (it.hasNext()) {
                    CellRange conditionalRange = it.next();
                    RangeAddress convertedCondRange = conditionalRange.toRangeKey();
                    intersect = RangeUtil.intersectRanges(convertedRange, convertedCondRange);
                    if (intersect != null) {
                        // Records where each existing conditional style already covers this
                        // destination; the overlap check further down reads this.
                        destCRVector.put(conditionalStyleNo, intersect);
                    }
                }
            }

            // Count here only rows and columns that are not in destination range for cell range...
            // as rows and columns which has same cell ranges doesn't need to paste as those rows
            // and columns are already there..
            int rowCyclesCount = currDes.getRowCount() / columnCount;
            int colCyclesCount = currDes.getColumnCount() / rowCount;
            for (int i = 0; i <= rowCyclesCount; i++) {
                for (int j = 0; j <= colCyclesCount; j++) {

                    for (Map.Entry<Integer, RangeAddress> srcCR : srcCRVector.entries()) { // iterate through hashmap
                        int conditionalClassNo = srcCR.getKey();
                        RangeAddress srcRange = srcCR.getValue(); // get conditional range
                        RangeAddress actualPasteArea = computeTargetRange(srcSheet.getWorkbook(), srcRange, startRow, startColumn, columnCount, rowCount, destSheet, currDes.getTopRow(), currDes.getLeftColumn(), i, j, reverse, rowMap, colMap);
                        if (actualPasteArea != null) {
                            actualPasteArea = RangeUtil.intersectRanges(convertedRange, actualPasteArea);
                            if (actualPasteArea != null) {
                                // Ranges pasted for the same style number collect in one list
                                // across all destinations and tiles.
                                List<CellRange> outputRangeObjectList = newConditionalClassNoToRange.get(conditionalClassNo);
                                if (outputRangeObjectList == null) {
                                    outputRangeObjectList = new ArrayList<>();
                                    newConditionalClassNoToRange.put(conditionalClassNo, outputRangeObjectList);
                                }
                                outputRangeObjectList.add(actualPasteArea.toModelRange(destSheet.getWorkbook()));
                            }
                        }
                    }
                }
            }

            // Runs only after this destination's existing coverage was recorded in destCRVector
            // and its pasted ranges were collected.
            destSheet.updateConditionalStyles(currDes, true, false);
        }

        // Works on a copy of the source style numbers, so entries added to the destination during
        // the loop, which may be the same sheet, are not visited.
        List<Integer> conditionalClassNos = new ArrayList<>(srcSheet.getConditionalStyleIds());

        boolean sameSheet = true;
        // sameSheet is false only for an overwrite within one sheet, and that case always extends
        // the existing style instead of adding a new one.
        if (overwrite && (destSheet == srcSheet)) {
            sameSheet = false;
        }
        Iterator<Integer> classNoItr = conditionalClassNos.iterator();
        while (classNoItr.hasNext()) {
            int conditionalClassNo = classNoItr.next();

            List<CellRange> outputRangeObjectList = newConditionalClassNoToRange.get(conditionalClassNo);
            // A source style none of whose ranges landed in any destination is left alone.
            if (outputRangeObjectList == null) {
                continue;
            }
            // A new style entry is added only when no pasted range of this style meets a range
            // where the destination already carries the same style number; one overlap is enough
            // to extend instead.
            boolean addNewConditionalClass = sameSheet;
            if (sameSheet) {
                Collection<RangeAddress> ranges = destCRVector.get(conditionalClassNo);
                Iterator<CellRange> outputRangeObjectListIterator = outputRangeObjectList.iterator();
                while (outputRangeObjectListIterator.hasNext()) {
                    CellRange outputRange = outputRangeObjectListIterator.next();
                    RangeAddress outputRangeConv = outputRange.toRangeKey();

                    Iterator<RangeAddress> destRangesIterator = ranges.iterator();

                    // Check whether conditional format added to any of the destination ranges
                    // or not...
                    // if conditional format is not added to any destination range then add
                    // it... if it is present in at least one of the range then only extend
                    // range to destination for that conditional format...
                    while (destRangesIterator.hasNext()) {
                        RangeAddress destintionConditionalRange = destRangesIterator.next();
                        RangeAddress intersection = RangeUtil.intersectRanges(outputRangeConv, destintionConditionalRange);
                        if (intersection != null) {
                            addNewConditionalClass = false;
                            break;
                        }
                    }
                    if (!addNewConditionalClass) {
                        break;
                    }
                }
            }

            // The style is read from the source sheet even when the destination is another sheet.
            ConditionalStyleObject csobj = srcSheet.getConditionalStyles().get(conditionalClassNo);
            if (addNewConditionalClass) {
                destSheet.createConditionalStyle(outputRangeObjectList, csobj.getConditionalStyle(), csobj.getThemeType(), csobj.isChangeTextColor(), csobj.isHideText());
            }
            else{
                // Extending appends the pasted ranges to the source style's own range list.
                RangeList2 conditionalRange = csobj.getSpecialRange();
                for(CellRange cr : outputRangeObjectList){
                    conditionalRange.addRange(cr);
                }
            }
        }

        // Cleanup runs once, after all destinations and styles are done.
        destSheet.removeEmptyConditionalStyles();
    }

    private void pasteCellStyles() {
        // Gathers merged ranges in the sources, shifts them like the other passes, and resets the
        // matching cells in every tile of each destination.
        Sheet2 srcSheet = sourceRows.get(0).getSheet();
        Sheet2 destSheet = destRows.get(0).getSheet();

        List<RangeAddress> overlappingRanges = new ArrayList<>();

        // Copy cell styles including merged ranges from source to destination...
        // Create list of merged ranges in source ranges and then apply styling and merged cell
        // ranges from that list to all destination ranges...
        CellRange prevSrc = sourceRows.get(0);

        int startRow = prevSrc.getTopRow();
        int startColumn = prevSrc.getLeftColumn();

        // Create list of merged ranges in source ranges, which is used for applying styling for
        // all destination ranges...
        for (CellRange currSrc : sourceRows) {
            // Merged ranges from every source are gathered before shifting, so each source below
            // is tested against all of them and keeps only its own intersection.
            List<RangeAddress> mergedRangesList = srcSheet.getOverlappingMergedRanges(currSrc.getTopRow(), currSrc.getLeftColumn(),
                    currSrc.getBottomRow(), currSrc.getRightColumn());
            overlappingRanges.addAll(mergedRangesList);
        }

        List<RangeAddress> magnifiedSrcRageList = new ArrayList<>();
        int rowShift = 0, columnShift = 0;
        // Here prevSrc is advanced at the end of the body instead of in a loop update, with the
        // same effect: no gap for the first range.
        for (CellRange currSrc : sourceRows) {
            /*if we are straight (serially) copying we want to continue the increment of
             the columnshift's value, otherwise set it to 0*/
            if (!reverse && startColumn == currSrc.getLeftColumn()) {
                columnShift = 0;
            } else if (startRow == currSrc.getTopRow()) {
                rowShift = 0;
            }

            if (prevSrc.getBottomRow() < currSrc.getTopRow()) {
                rowShift = rowShift + (currSrc.getTopRow() - prevSrc.getBottomRow() - 1);
            }
            if (prevSrc.getRightColumn() < currSrc.getLeftColumn()) {
                columnShift = columnShift + (currSrc.getLeftColumn() - prevSrc.getRightColumn() - 1);
            }

            for (RangeAddress cr : overlappingRanges) {
                // Intersect source range with this range and apply shifting to this range...
                RangeAddress intersect = RangeUtil.intersectRanges(cr, currSrc.toRangeKey());
                if (intersect != null) {
                    int x = intersect.getStartColumn() - rowShift;
                    int y = intersect.getStartRow() - columnShift;
                    int widthCount = x + intersect.getColumnCount() - 1;
                    int heightCount = y + intersect.getRowCount() - 1;

                    RangeAddress prng = new RangeAddress(srcSheet.getSheetId(), x, y, widthCount, heightCount);
                    magnifiedSrcRageList.add(prng);
                }
            }
            prevSrc = currSrc;
        }

        int columnCount = reverse ? RangeUtil.countColumnsOf(sourceRows) : RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows);
        int rowCount = reverse ? RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows) : RangeUtil.countColumnsOf(sourceRows);

        for (int index = 0; index < destRows.size(); index++) {
            CellRange currDes = destRows.get(index);
            // Existing merges in the destination are undone before the pasted areas are reset.
            destSheet.unmergeRange(currDes.toRangeKey());

            // Count here only rows and columns that are not in destination range for cell range...
            // as rows and columns which has same cell ranges doesn't need to paste as those rows
            // and columns are already there..
            int rowCyclesCount = currDes.getRowCount() / columnCount;
            int colCyclesCount = currDes.getColumnCount() / rowCount;

            for (int i = 0; i <= rowCyclesCount; i++) {
                for (int j = 0; j <= colCyclesCount; j++) {

                    for (RangeAddress mRange : magnifiedSrcRageList) {
                        RangeAddress actualPasteArea = computeTargetRange(srcSheet.getWorkbook(), mRange, startRow, startColumn, columnCount, rowCount, destSheet, currDes.getTopRow(), currDes.getLeftColumn(), i, j, reverse, rowMap, colMap);
                        if (actualPasteArea != null) {
                            RangeAddress intersection = RangeUtil.intersectRanges(currDes.toRangeKey(), actualPasteArea);
                            if (intersection != null) {
                                RangeUtil.resetContents(destSheet, intersection.getStartRow(), intersection.getStartColumn(), intersection.getEndRow(), intersection.getEndColumn());
                            }
                        }
                    }
                }
            }
        }
    }

    private void pasteSparklines(Workbook wb,
                                 Map<RangeAddress, Map<SparklineBinding, SparklinesGroup>> newBindings, CellRange currDestRange,
                                 int colCount, int rowCount, int startRow,
                                 int startColumn, Map<Integer, List<SparklineBinding>> newSparklinesGroup, boolean singleSource) {

        // Tiles every magnified binding over one destination range and records each new binding in
        // the list it belongs to.
        int i = 0, j = 0;
        // This counts visible destination rows through colMap, unlike pasteRanges, which divides
        // the raw row count.
        int rowCyclesCount = RangeUtil.countVisibleRowsWithFilter(currDestRange.getSheet(), currDestRange.getTopRow(), currDestRange.getBottomRow(), colMap) / colCount;
        int colCyclesCount = currDestRange.getColumnCount() / rowCount;
        RangeAddress destRange;
        for (; i <= rowCyclesCount; i++) {
            for (j = 0; j <= colCyclesCount; j++) {
                for (RangeAddress mappedRange : newBindings.keySet()) {
                    Map<SparklineBinding, SparklinesGroup> sparklinesGroupHashtable = newBindings.get(mappedRange);
                    Iterator<Map.Entry<SparklineBinding, SparklinesGroup>> sparklinesGroupIterator = sparklinesGroupHashtable.entrySet().iterator();
                    while (sparklinesGroupIterator.hasNext()) {
                        Map.Entry<SparklineBinding, SparklinesGroup> entry = sparklinesGroupIterator.next();
                        SparklineBinding sparklineBinding = entry.getKey();
                        SparklinesGroup oldSparklinesGroup = entry.getValue();
                        // reverse is always false here, so sparkline targets are placed as in a
                        // straight copy.
                        destRange = computeTargetRange(wb, mappedRange, startRow, startColumn, colCount, rowCount, currDestRange.getSheet(), currDestRange.getTopRow(), currDestRange.getLeftColumn(), i, j, false, rowMap, colMap);
                        if (destRange != null) {
                            destRange = RangeUtil.intersectRanges(currDestRange.toRangeKey(), destRange);
                            if (destRange != null) {

                                SheetNodeHolder booleanExp = sparklineBinding.getNode();

                                CellRange destCellRange = destRange.toModelRange(currDestRange.getSheet().getWorkbook());

                                // Same value for every binding: true only for one source and one
                                // destination that overlap.
                                boolean sparklineModified = singleSource && RangeUtil.intersectRanges(sourceRows.get(0).toRangeKey(), destRows.get(0).toRangeKey()) != null;

                                SparklineBinding newSparklineBinding;

                                List<SparklineBinding> sparklineBindings;

                                // Both branches build the same binding and differ only in which
                                // list receives it. In the overwrite or overlap case, a same-sheet
                                // paste appends to the old group's own list. All other cases
                                // collect into newSparklinesGroup under the old group's id, and
                                // applySparklines turns each such list into a new group.
                                if (overwrite || sparklineModified) {
                                    newSparklineBinding = new SparklineBinding
                                            (booleanExp,
                                                    destCellRange,
                                                    sparklineBinding.getOrientation(),
                                                    CellWriter.crossOrientationOf(destCellRange)
                                            );

                                    if (sourceRows.get(0).getSheet().equals(destRows.get(0).getSheet())) {
                                        sparklineBindings = oldSparklinesGroup.getSparklines();
                                    } else {
                                        sparklineBindings = newSparklinesGroup.get(oldSparklinesGroup.getSheetId());
                                        if (sparklineBindings == null) {
                                            sparklineBindings = new ArrayList<>();
                                            newSparklinesGroup.put(oldSparklinesGroup.getSheetId(), sparklineBindings);
                                        }
                                    }
                                } else {
                                    newSparklineBinding = new SparklineBinding(
                                            booleanExp,
                                            destCellRange,
                                            sparklineBinding.getOrientation(),
                                            CellWriter.crossOrientationOf(destCellRange)
                                    );

                                    sparklineBindings = newSparklinesGroup.get(oldSparklinesGroup.getSheetId());
                                    if (sparklineBindings == null) {
                                        sparklineBindings = new ArrayList<>();
                                        newSparklinesGroup.put(oldSparklinesGroup.getSheetId(), sparklineBindings);
                                    }
                                }

                                sparklineBindings.add(newSparklineBinding);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one magnified source range to its place in tile (i, j) of a destination, or returns
     * null when it falls outside the visible rows or has no visible rows itself.
     */
    private static RangeAddress computeTargetRange(Workbook wb, RangeAddress srcRange, int startRow, // srcRange is magnifiedSrcRage...
                                                      int startColumn, int colCount, int rowCount, Sheet2 destSheet, final int currTopRow, final int currLeftColumn, int i, int j, boolean reverse, VisibleRowIndex rowMap, VisibleRowIndex colMap) { //currTopRow, currLeftColumn --> paste destination range's top and left values...
        String orginalSheetName = srcRange.getSheetName();
        Sheet2 srcSheet = wb.getSheetByName(orginalSheetName);

        int top, left, widthCount, heightCount;

        // Steps i * colCount visible rows down from the destination top. If colMap has no such
        // row, the tile lies outside and null is returned.
        OptionalInt topOpt = colMap.findSheetRow(currTopRow, (i * colCount));
        if (!topOpt.isPresent()) {
            return null;
        } else {
            top = topOpt.getAsInt();
        }
        // Columns are not filtered, so the tile's left edge moves by plain multiples of rowCount.
        left = currLeftColumn + (j * rowCount);

        int srcHeight;
        // srcHeight is the visible distance from the origin row, counted inclusively and then
        // reduced by one. For example, from 5 to 8 with nothing hidden it counts 4 and gives 3.
        if (srcRange.getStartColumn() > startRow) {
            srcHeight = RangeUtil.countVisibleRowsWithFilter(srcSheet, startRow, srcRange.getStartColumn(), rowMap);
            --srcHeight;
        } else {
            srcHeight = RangeUtil.countVisibleRowsWithFilter(srcSheet, srcRange.getStartColumn(), startRow, rowMap);
            --srcHeight;
        }
        int fromStartColumnDifference = srcRange.getStartRow() - startColumn;

        // Both start as the raw size, and reverse chooses which one is replaced by a visible-row
        // count.
        int delta = srcRange.getRowCount(), offset = srcRange.getRowCount();

        if (!reverse) {
            delta = RangeUtil.countVisibleRowsWithFilter(srcSheet, srcRange.getStartColumn(), srcRange.getEndColumn(), rowMap);
        } else {
            offset = RangeUtil.countVisibleRowsWithFilter(srcSheet, srcRange.getStartColumn(), srcRange.getEndColumn(), rowMap);
        }
        // A source piece with no visible rows produces nothing.
        if (delta == 0 || offset == 0) {
            return null;
        }

        // The offset inside the tile goes through colMap so hidden rows are skipped, while the
        // other axis adds a plain offset.
        OptionalInt top2Opt = colMap.findSheetRow(top, reverse ? fromStartColumnDifference : srcHeight);
        if (top2Opt.isPresent()) {
            top = top2Opt.getAsInt();
            left = left + (!reverse ? fromStartColumnDifference : srcHeight);
        } else {
            return null;
        }

        --delta;
        // Ends one step short of delta visible rows from the new top, or at 65535 when colMap runs
        // out.
        widthCount = colMap.findSheetRow(top, delta).orElse(65535);
        heightCount = (offset - 1) + left;

        // Clamps the result: starts no lower than 0, the first end coordinate no higher than 65535
        // and the second no higher than 255.
        top = Math.max(0, top);
        left = Math.max(0, left);
        widthCount = Math.min(65535, widthCount);
        heightCount = Math.min(255, heightCount);

        return new RangeAddress(destSheet.getSheetId(), top, left, widthCount, heightCount);
    }

    /*
     * this method paste the cell values or formulas in to destination range.
     */
    @Override
    public void applyRanges() {
        // Only pending ranges are pasted here; formats and sparklines have their own apply
        // methods.
        pasteRanges();
    }

    /*
     * Splits the sparkline bindings found in the source ranges out of their
     * groups, clears the sparklines of the destination ranges, pastes the
     * bindings into the destination ranges (adding new sparkline groups to
     * the destination sheet where needed) and removes the sparkline groups
     * that end up empty on both sheets.
     */
    @Override
    public void applySparklines() {

        Sheet2 srcSheet = sourceRows.get(0).getSheet();
        Sheet2 destSheet = destRows.get(0).getSheet();
        Workbook wb = srcSheet.getWorkbook();
        Map<SparklineBinding, SparklinesGroup> sparklinesOldBindings = new HashMap<>(); // SparklineBinding - SparklinesGroup
        Map<RangeAddress, Map<SparklineBinding, SparklinesGroup>> sparklinesMagnifiedSrcRangeList = new HashMap<>();
        List<SparklinesGroup> sparklinesGroups = srcSheet.getSparklineGroups();

        Iterator<CellRange> currSrcItr;
        CellRange prevSrc = sourceRows.get(0);
        CellRange currSrc;
        Iterator<CellRange> currDestItr;
        CellRange currDes;
        int startRow = prevSrc.getTopRow();
        int startColumn = prevSrc.getLeftColumn();
        int rowShift = 0, columnShift = 0;
        for (int i = 0; i < sourceRows.size(); i++) {
            currSrc = sourceRows.get(i);
            for (SparklinesGroup sparklinesGroup : sparklinesGroups) {
                // The bindings split out of the group are added straight back to it; the map
                // remembers which group each came from.
                List<SparklineBinding> copiedSparklineObjects = sparklinesGroup.splitByRange(currSrc.toRangeKey());
                Iterator<SparklineBinding> copiedSparklineObjectsItr = copiedSparklineObjects.iterator();
                while (copiedSparklineObjectsItr.hasNext()) {
                    final SparklineBinding copiedSparklineObject = copiedSparklineObjectsItr.next();
                    sparklinesGroup.addSparkline(copiedSparklineObject);
                    sparklinesOldBindings.put(copiedSparklineObject, sparklinesGroup);
                }

                // The shift update sits inside the group loop, but prevSrc becomes currSrc after
                // the first group, so each gap is added once. With no groups, prevSrc is never
                // advanced.
                if (!reverse && startColumn == currSrc.getLeftColumn()) {
                    columnShift = 0;
                } else if (startRow == currSrc.getTopRow()) {
                    rowShift = 0;
                }

                if (prevSrc.getBottomRow() < currSrc.getTopRow()) {
                    rowShift = rowShift + (currSrc.getTopRow() - prevSrc.getBottomRow() - 1);
                }
                if (prevSrc.getRightColumn() < currSrc.getLeftColumn()) {
                    columnShift = columnShift + (currSrc.getLeftColumn() - prevSrc.getRightColumn() - 1);
                }

                RangeAddress intersection;
                // Walks every binding collected so far, including ones from earlier sources, each
                // clipped to the current source.
                for (SparklineBinding sparklineObject : sparklinesOldBindings.keySet()) {
                    intersection = RangeUtil.intersectRanges(sparklineObject.getRange().toRangeKey(), currSrc.toRangeKey());
                    if (intersection != null) {
                        int x = intersection.getStartColumn() - rowShift;
                        int y = intersection.getStartRow() - columnShift;
                        int widthCount = x + intersection.getColumnCount() - 1;
                        int heightCount = y + intersection.getRowCount() - 1;

                        RangeAddress prng = new RangeAddress(srcSheet.getSheetId(), x, y, widthCount, heightCount);
                        Map<SparklineBinding, SparklinesGroup> newSparklineGroup = new HashMap<>();
                        newSparklineGroup.put(sparklineObject, sparklinesOldBindings.get(sparklineObject));
                        // Keyed by the shifted range, so a later binding with an equal range
                        // replaces the earlier entry.
                        sparklinesMagnifiedSrcRangeList.put(prng, newSparklineGroup);
                    }
                }

                prevSrc = currSrc;
            }
        }

        Map<Integer, List<SparklineBinding>> newBindings = new HashMap<>();
        int columnCount = reverse ? RangeUtil.countColumnsOf(sourceRows) : RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows);
        int rowCount = reverse ? RangeUtil.countVisibleRowsOf(sourceRows.get(0).getSheet(), sourceRows) : RangeUtil.countColumnsOf(sourceRows);

        boolean singleSource = sourceRows.size() == 1 && destRows.size() == 1;
        
        // Destination sparklines are split out only when the destination sheet has groups, and the
        // returned bindings are not used.
        if (destSheet.getSparklineGroups().isEmpty() == false) {
            currDestItr = destRows.iterator();
            while (currDestItr.hasNext()) {
                currDes = currDestItr.next();

                currSrcItr = sourceRows.iterator();
                while (currSrcItr.hasNext()) {
                    currSrc = currSrcItr.next();
                    int i = 0, j = 0;
                    int rowCyclesCount = RangeUtil.countVisibleRowsWithFilter(destSheet, currDes.getTopRow(), currDes.getBottomRow(), colMap) / columnCount;
                    int colCyclesCount = currDes.getColumnCount() / rowCount;
                    for (; i <= rowCyclesCount; i++) {
                        for (j = 0; j <= colCyclesCount; j++) {
                            RangeAddress destRange = computeTargetRange(wb, currSrc.toRangeKey(), startRow, startColumn, columnCount, rowCount, destSheet, currDes.getTopRow(), currDes.getLeftColumn(), i, j, false, rowMap, colMap);

                            if (destRange != null) {

                                destRange = RangeUtil.intersectRanges(destRange, currDes.toRangeKey()); // here we have the final copied range

                                if (destRange != null) {

                                    // remove the object from the copied range
                                    for(SparklinesGroup sparklinesGroup : currDes.getSheet().getSparklineGroups()) {
                                        // The whole destination range is split, not just
                                        // destRange; destRange only decides whether the call runs.
                                        sparklinesGroup.splitByRange(currDes.toRangeKey());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        currDestItr = destRows.iterator();
        while (currDestItr.hasNext()) {
            currDes = currDestItr.next();
            pasteSparklines(wb, sparklinesMagnifiedSrcRangeList, currDes, columnCount, rowCount, startRow, startColumn, newBindings, singleSource);
        }

        for (Integer sparklineGroupId : newBindings.keySet()) {

            final List<SparklineBinding> exps = newBindings.get(sparklineGroupId);
            SparklinesGroup newSG = srcSheet.findSparklineGroup(sparklineGroupId);
            // Each collected list becomes a new group on the destination sheet, with the options
            // of the source group it came from.
            SparklinesGroup sg = new SparklinesGroup(exps, newSG.getOptions());
            destSheet.addSparklineGroup(sg);
        }

        // Iterate through all sparklines and remove empty sparkline groups from sheet...
        for (Iterator<SparklinesGroup> iterator = srcSheet.getSparklineGroups().iterator(); iterator.hasNext(); ) {

            SparklinesGroup sparklinesGroup = iterator.next();
            if (sparklinesGroup.getSparklines().isEmpty()) {
                iterator.remove();
            }
        }

        for (Iterator<SparklinesGroup> iterator = destSheet.getSparklineGroups().iterator(); iterator.hasNext(); ) {

            SparklinesGroup sparklinesGroup = iterator.next();
            if (sparklinesGroup.getSparklines().isEmpty()) {
                iterator.remove();
            }
        }

        // Runs only after the empty groups are gone.
        CellWriter.finalizeGroups(destSheet.getSparklineGroups());
    }

    @Override
    public void applyFormats() {
        pasteCellStyles();
        pasteConditionalFormats();
    }

    @Override
    public void execute() {
        // execute applies only the formats; ranges and sparklines run only through their own apply
        // methods.
        applyFormats();
    }
}
