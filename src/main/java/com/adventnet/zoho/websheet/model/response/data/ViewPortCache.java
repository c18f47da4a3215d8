/*
 * Tracks two sets of rectangular cell regions for each sheet id. DOM ranges are loaded by
 * loadRanges. Data ranges are added by loadData and also receive every DOM range after it is
 * widened by the row and cell spans that Sheet2 reports at its far corner. Regions are stored as
 * explicit lists of row and column indices built from clamped bounds, and mergeRange adds a region
 * by keeping its parts outside stored regions or replacing regions it strictly encloses. Coverage
 * queries subtract stored regions from a requested rectangle through subtractRange, splitRange and
 * subtractIndices, and getViewPort turns a rectangle into a ViewPortIterator of ACTIVE cells from
 * DOM ranges followed by CACHE cells from data ranges.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import sheet.json.RangeChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ViewPortCache {

    /**
     * Sheet id passed to the latest loadRanges call; it stays null until then, and hasSheet allows
     * for that.
     */
    private String sheetId;
    /**
     * Per sheet id, regions whose data is held; entries are widened by spans in updateData, and
     * every DOM range also lands here.
     */
    private HashMap<String, ArrayList<CellRegion>> rangeData;
    /**
     * Per sheet id, regions as given to loadRanges, without span widening; loadRanges replaces the
     * whole map.
     */
    private HashMap<String, ArrayList<CellRegion>> domRanges;

    public ViewPortCache() {
        this.rangeData = new HashMap<String, ArrayList<CellRegion>>();
        this.domRanges = new HashMap<String, ArrayList<CellRegion>>();

    }

    /**
     * Expands bounds into ascending index lists. Example: startRow -3 and endRow 2 give rows [0,
     * 1, 2], and startCol 250 with endCol 300 gives columns 250 to 255. If the start exceeds the
     * end after clamping, the list is empty, which several callers test before using the region.
     */
    private CellRegion buildRange(String sheetId, int startRow, int startCol, int endRow, int endCol) {

        ArrayList<Integer> rows = new ArrayList<Integer>();
        ArrayList<Integer> columns = new ArrayList<Integer>();
        // bounds are kept within the first and last row and column of a sheet
        rows = rangeIndices(Math.max(startRow, 0), Math.min(endRow, 65535));
        columns = rangeIndices(Math.max(startCol, 0), Math.min(endCol, 255));
        return new CellRegion(rows, columns);
    }

    /**
     * Formats each sheet id with its regions for toString; describeDomRanges does the same for the
     * DOM map.
     */
    private String describeRangeData(HashMap<String, ArrayList<CellRegion>> rangeDataMap) {
        String output = "{";
        for (Map.Entry entry : rangeDataMap.entrySet()) {
            output = output + " " + entry.getKey() + " :" + describeRanges(((ArrayList) entry.getValue()));
        }
        output = output + "}";
        return output;
    }

    private String describeDomRanges(HashMap<String, ArrayList<CellRegion>> domRangeDataMap) {
        String output = "{";
        for (Map.Entry entry : domRangeDataMap.entrySet()) {
            output = output + " " + entry.getKey() + " :" + describeRanges(((ArrayList) entry.getValue()));
        }
        output = output + "}";
        return output;
    }

    /**
     * Returns the values of indices2 that are absent from indices1, walking both ascending lists
     * as in a merge. Values found while both lists still have entries form the first group, and
     * values past the end of indices1 form the second. An empty group is left out, so the result
     * holds zero, one or two lists. Example: indices1 [2, 3] and indices2 [1, 2, 3, 4, 5] give
     * [[1], [4, 5]].
     */
    private ArrayList<ArrayList<Integer>> subtractIndices(ArrayList<Integer> indices1, ArrayList<Integer> indices2) {
        ArrayList<ArrayList<Integer>> newIndices = new ArrayList<ArrayList<Integer>>();

        ArrayList<Integer> arrNewIndices = new ArrayList<Integer>();

        int arr1Index = 0;
        int arr2Index = 0;
        int arr1Size = indices1.size();
        int arr2Size = indices2.size();

        while (arr1Index < arr1Size && arr2Index < arr2Size) {
            if (indices1.get(arr1Index) < indices2.get(arr2Index)) {
                arr1Index++;
            } else if (indices1.get(arr1Index) > indices2.get(arr2Index)) {
                arrNewIndices.add(indices2.get(arr2Index));
                arr2Index++;
            } else {
                arr2Index++;
                arr1Index++;
            }
        }
        if (!arrNewIndices.isEmpty()) {
            newIndices.add(arrNewIndices);
        }
        ArrayList<Integer> remainingIndices = new ArrayList<Integer>();
        if (arr2Index < indices2.size()) {
            for (; arr2Index < indices2.size(); arr2Index++) {
                remainingIndices.add(indices2.get(arr2Index));
            }
            newIndices.add(remainingIndices);
        }
        return newIndices;
    }

    /**
     * Adds range to rangeData, mutating the list that the map holds. The new region sits in a
     * worklist and is compared with every stored region. If it strictly encloses a stored region
     * on all four sides, that region is removed. If it lies inside a stored region, it is dropped.
     * If they intersect, it is replaced by its parts outside the stored region. Whatever remains
     * in the worklist is appended unless isOverlapped ends up true.
     */
    private void mergeRange(ArrayList<CellRegion> rangeData, CellRegion range, boolean isOverlapped) {
        ArrayList<CellRegion> mergedRanges = new ArrayList<CellRegion>();
        mergedRanges.add(range);
        // An empty list takes the region as it is, with no comparisons.
        if (rangeData.isEmpty()) {
            rangeData.add(range);
            return;
        }
        // rangeDataSize is refreshed after every removal or addition so that j stays inside the
        // list.
        int rangeDataSize = rangeData.size();

        for (int i = 0; i < mergedRanges.size(); i++) {
            for (int j = 0; j < rangeDataSize; j++) {

                if (mergedRanges.isEmpty()) {
                    break;
                }

                CellRegion inputRow = rangeData.get(j);
                CellRegion inputRowToBeMerged = mergedRanges.get(i);
                int startRow = inputRow.getStartRow();
                int startColumn = inputRow.getStartColumn();
                int endRow = inputRow.getEndRow();
                int endColumn = inputRow.getEndColumn();

                // Because the comparisons are strict, a larger region sharing any edge with a
                // stored one is handled by the intersect branch rather than replacing it.
                if (inputRowToBeMerged.getEndColumn() > endColumn && inputRowToBeMerged.getEndRow() > endRow && inputRowToBeMerged.getStartColumn() < startColumn && inputRowToBeMerged.getStartRow() < startRow) {
                    rangeData.remove(j);
                    rangeDataSize = rangeData.size();
                    // When the removed region was the last one, the enclosing region is stored in
                    // its place and taken off the worklist; otherwise j steps back so that the
                    // region that moved into slot j is compared next.
                    if (rangeData.isEmpty() || j == rangeDataSize) {
                        rangeData.add(inputRowToBeMerged);
                        rangeDataSize = rangeData.size();
                        mergedRanges.remove(i);
                        i = 0;
                        if (rangeData.isEmpty() || mergedRanges.isEmpty()) {
                            isOverlapped = true;
                        } else {
                            isOverlapped = false;
                        }
                    } else {
                        j--;
                    }
                } else if (inputRowToBeMerged.getEndColumn() <= endColumn && inputRowToBeMerged.getEndRow() <= endRow && inputRowToBeMerged.getStartColumn() >= startColumn && inputRowToBeMerged.getStartRow() >= startRow) {
                    mergedRanges.remove(i);
                    i = 0;
                    isOverlapped = mergedRanges.isEmpty();
                    break;
                } else if (inputRow.intersects(inputRowToBeMerged) || inputRowToBeMerged.intersects(inputRow)) {

                    // Example: stored rows 0-4 × columns 0-2 and new rows 3-6 × columns 1-4 give
                    // the column pieces [[3, 4]]. The split then yields rows 3-4 × columns 3-4 and
                    // rows 5-6 × columns 1-4.
                    ArrayList<ArrayList<Integer>> colIndices = subtractIndices(inputRow.getColumns(), inputRowToBeMerged.getColumns());

                    ArrayList<CellRegion> rangesBySplit = splitRange(inputRow.getRows(), inputRowToBeMerged.getRows(), inputRowToBeMerged.getColumns(),
                            colIndices);
                    mergedRanges.remove(i);
                    if (!rangesBySplit.isEmpty()) {
                        mergedRanges.addAll(i, rangesBySplit);
                        i = 0;
                        isOverlapped = false;
                    }
                }

            }

        }

        if (!isOverlapped) {
            rangeData.addAll(mergedRanges);
        }

        compact(rangeData);
    }

    /**
     * Returns the part of the second region (rows row2, columns col1) that the first region (rows
     * row1) does not cover, where colIndex holds the pieces of col1 missing from the first region.
     * Rows of row2 met before row1 runs out go into rowIndex1 when absent from row1 and into
     * rowIndex2 when shared. Unshared rows, and rows after row1 ends, keep all of col1. Both row
     * lists must be ascending.
     */
    private ArrayList<CellRegion> splitRange(ArrayList<Integer> row1, ArrayList<Integer> row2, ArrayList<Integer> col1,
            ArrayList<ArrayList<Integer>> colIndex) {
        ArrayList<Integer> rowIndex1 = new ArrayList<>();
        ArrayList<Integer> rowIndex2 = new ArrayList<>();
        ArrayList<CellRegion> splitRows = new ArrayList<>();

        int firstRow = 0;
        int secondRow = 0;
        int firstRowlen = row1.size();
        int secondRowlen = row2.size();
        int indexResult = 0;
        while (firstRow < firstRowlen && secondRow < secondRowlen) {

            if ((int) row1.get(firstRow) < (int) row2.get(secondRow)) {
                firstRow++;
            } else if ((int) row1.get(firstRow) > (int) row2.get(secondRow)) {
                rowIndex1.add(row2.get(secondRow));
                secondRow++;
            } else {
                rowIndex2.add(row2.get(secondRow));
                firstRow++;
                secondRow++;
            }
        }
        if (!rowIndex1.isEmpty()) {
            splitRows.add(new CellRegion(rowIndex1, col1));
        }

        // Shared rows keep only the missing column pieces, since the first region covers their
        // other columns.
        for (; indexResult < colIndex.size(); indexResult++) {
            if (!colIndex.get(indexResult).isEmpty() && !rowIndex2.isEmpty()) {
                splitRows.add(new CellRegion(rowIndex2, colIndex.get(indexResult)));
            }
        }

        ArrayList<Integer> remainingSecondRowValues = new ArrayList<>();
        if (secondRow < row2.size()) {
            for (; secondRow < row2.size(); secondRow++) {
                remainingSecondRowValues.add(row2.get(secondRow));
            }
            splitRows.add(new CellRegion(remainingSecondRowValues, col1));
        }

        return splitRows;
    }

    /**
     * Both ends are inclusive, and the result is empty when first is greater than last.
     */
    private ArrayList<Integer> rangeIndices(int first, int last) {
        ArrayList<Integer> indices = new ArrayList<Integer>();
        for (; first <= last; first++) {
            indices.add(first);
        }
        return indices;
    }

    /**
     * Feeds iter with regions for the view-port range. As getViewPort calls it, isCache true
     * passes the DOM list, and the results are pushed to the front of the prefix list as ACTIVE
     * cells. isCache false passes the data list, subtracts the sheet's DOM ranges from the range
     * first, and appends the results as CACHE suffixes. A null list adds nothing.
     */
    private void collectCells(String sheetId, ViewPortIterator iter, ArrayList<CellRegion> data, CellRegion range, boolean isCache) {

        if (data == null) {
            return;
        }
        int dataSize = data.size();
        ArrayList<CellRegion> ranges = new ArrayList<CellRegion>();
        if (isCache) {
            ranges.add(range);
        } else {
            ranges.addAll(subtractRange(domRanges.get(sheetId), range));
        }

        for (int i = 0; i < dataSize; i++) {
            for (int j = 0; j < ranges.size(); j++) {
                CellRegion rangeToBeMerged = ranges.get(j);
                // A region from merge is added only when it has rows and columns, because
                // ViewPortIterator stops at an empty region.
                if (!range.getRows().isEmpty() && !range.getColumns().isEmpty() && range.intersects(data.get(i))) {
                    CellRegion mergedRange = rangeToBeMerged.merge(data.get(i));
                    if (!mergedRange.getRows().isEmpty() && !mergedRange.getColumns().isEmpty()) {
                        if (isCache) {
                            iter.addPrefix(mergedRange);
                        } else {
                            iter.addSuffix(mergedRange);
                        }
                    }
                }
            }
        }

    }

    private void compact(ArrayList<CellRegion> rangeData) {
        rangeData.size();
    }

    /**
     * Widens range at its bottom-right corner, then merges it into the sheet's data list. The end
     * index of the row slot is added to the end row, and the span of the cell at the end corner is
     * added to the end column. Example: end row 10 plus 2 gives 12, while end column 250 plus a
     * span of 10 reaches 260 and is capped at 255. An empty range skips the sheet lookups but
     * still stores a list, possibly empty, so a key can exist with no regions.
     */
    private void updateData(Sheet2 sheet2, String sheetId, CellRegion range) {
        ArrayList<CellRegion> rowRanges = new ArrayList<CellRegion>();
        // A missing or empty list is replaced by a fresh one, so an existing non-empty list is
        // updated in place.
        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty()) {
            rowRanges = rangeData.get(sheetId);
        }

        if (!range.getRows().isEmpty() && !range.getColumns().isEmpty()) {
            RangeSpec rowRef = sheet2.getRowSlot(range.getEndRow());
            int endCol = (sheet2.resolveCellSlot(range.getEndRow(), range.getEndColumn())).getSpan();
            int endRow = rowRef.getEndIndex();
            // extend the range by the spans, capped at the last row and column
            endRow = ((range.getEndRow() + endRow) >= 65536 ? 65535
                    : endRow + range.getEndRow());
            endCol = ((range.getEndColumn() + endCol) >= 256 ? 255
                    : (range.getEndColumn() + endCol));

            CellRegion extendedDomRange = buildRange(sheetId, range.getStartRow(), range.getStartColumn(),
                    endRow, endCol);
            mergeRange(rowRanges, extendedDomRange, false);
        }
        rangeData.put(sheetId, rowRanges);
    }

    /**
     * Sends the range to the data map first, widened by spans, and then merges the unwidened range
     * into the sheet's DOM list.
     */
    private void updateDomRanges(Sheet2 sheet, String sheetId, CellRegion range) {
        ArrayList<Integer> rowInd;
        rowInd = new ArrayList<Integer>();
        ArrayList<CellRegion> rowRanges = new ArrayList<CellRegion>();
        if (domRanges.containsKey(sheetId) && !domRanges.get(sheetId).isEmpty()) {
            rowRanges = domRanges.get(sheetId);
        }
        updateData(sheet, sheetId, range);
        if (!range.getRows().isEmpty() && !range.getColumns().isEmpty()) {
            mergeRange(rowRanges, range, false);
        }
        domRanges.put(sheetId, rowRanges);
    }

    /**
     * Formats each region as its row and column index lists; a null or empty list gives {}.
     */
    private String describeRanges(ArrayList<CellRegion> rowRange) {
        String range = "{";
        for (int i = 0; rowRange != null && rowRange.size() != 0; i++) {

            if (i < rowRange.size()) {
                range = range + "[ ROW:" + rowRange.get(i).getRows() + " COL:" + rowRange.get(i).getColumns() + "]";
            } else {
                break;
            }
        }

        range = range + "}";
        return range;
    }

    /**
     * Returns the stored list itself, so changes the caller makes alter the cache; the result is
     * null when the sheet has no regions.
     */
    public ArrayList<CellRegion> getDomRanges(String sheetId) {

        if (!domRanges.isEmpty() && domRanges.containsKey(sheetId) && !domRanges.get(sheetId).isEmpty()) {
            return domRanges.get(sheetId);
        }
        return null;
    }

    public String getSheetId() {
        return sheetId;
    }

    /**
     * Prefix regions come from the DOM ranges that meet the clamped rectangle, and suffix regions
     * come from the data ranges that meet it, once DOM ranges are subtracted. The iterator is
     * empty when the sheet has no data ranges or the rectangle clamps to nothing. With no DOM
     * entry, the first collectCells call returns early and the second subtracts nothing.
     */
    public ViewPortIterator getViewPort(String sheetId, int startRow, int startCol, int endRow, int endCol) {

        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty()) {
            ArrayList<CellRegion> cache = rangeData.get(sheetId);
            ArrayList<CellRegion> ranges = domRanges.get(sheetId);
            CellRegion rangeOfPort = buildRange(sheetId, startRow, startCol, endRow, endCol);
            ViewPortIterator iter = new ViewPortIterator(sheetId);
            if (!rangeOfPort.getRows().isEmpty() && !rangeOfPort.getColumns().isEmpty()) {
                collectCells(sheetId, iter, ranges, rangeOfPort, true);
                collectCells(sheetId, iter, cache, rangeOfPort, false);
            }
            return iter;
        } else {
            return new ViewPortIterator(sheetId);
        }
    }


    /**
     * Checks one cell through a one-cell view port and returns the status the iterator gave its
     * first cell: ACTIVE for a prefix cell and CACHE for a suffix cell. The result is INACTIVE
     * when the sheet has no data or no cell comes back. The throws clause comes from next, which
     * hasNext guards here.
     */
    public ViewPortStatus getViewPortStatus(String sheetId, int row, int col) throws Exception{

        ViewPortStatus viewPortStatus = ViewPortStatus.INACTIVE;
        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty()) {

            ViewPortIterator iter =  getViewPort(sheetId,row,col,row,col);
            if (iter.hasNext()) {
                ViewPortCell viewPortCell = iter.next();
                viewPortStatus = viewPortCell.getStatus();
            }

        }
        return viewPortStatus;
    }

    /**
     * Returns the stored list itself, or null when the sheet has no data regions.
     */
    public ArrayList<CellRegion> getDataRanges(String sheetId) {

        if (!rangeData.isEmpty() && rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty()) {
            return rangeData.get(sheetId);
        }
        return null;
    }

    /**
     * Lists, as RangeChange bounds, what merge returns for each DOM region of the sheet that
     * intersects the clamped rectangle. Null results are skipped, and a sheet without DOM ranges
     * yields an empty list.
     */
    public List<RangeChange> getCellsInRange(String sheetId, int startRow, int startCol, int endRow, int endCol) {
        List<RangeChange> rangeChanges = new ArrayList<>();
        ArrayList<CellRegion> rows = domRanges.get(sheetId);
        CellRegion pivotRange = buildRange(sheetId, startRow, startCol, endRow, endCol);
        if (rows == null) {
            return rangeChanges;
        }

        for (CellRegion rowRange : rows) {

            if (rowRange.intersects(pivotRange)) {
                CellRegion mergedRowRange = rowRange.merge(pivotRange);
                if (mergedRowRange != null) {
                    RangeChange rangeChange = new RangeChange(sheetId, mergedRowRange.getStartRow(), mergedRowRange.getStartColumn(), mergedRowRange.getEndRow(), mergedRowRange.getEndColumn());
                    rangeChanges.add(rangeChange);
                }
            }
        }
        return rangeChanges;
    }

    /**
     * True only when the sheet has data ranges and subtracting all of them from the clamped
     * rectangle leaves no piece.
     */
    public boolean isDataCovered(String sheetId, int startRow, int startCol, int endRow, int endCol) {

        boolean isAvailableInCache = false;
        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty()) { //checking if there is any data for the sheet
            ArrayList<CellRegion> rowRanges = new ArrayList<CellRegion>();

            CellRegion rangeToSubtract = buildRange(sheetId, startRow, startCol, endRow, endCol);
            rowRanges = subtractRange(rangeData.get(sheetId), rangeToSubtract);
            isAvailableInCache = rowRanges.isEmpty();
        }

        return isAvailableInCache;
    }

    /**
     * Runs the same subtraction test against DOM ranges but requires both maps to have regions for
     * the sheet; unlike isRangeCovered, every cell must be covered.
     */
    public boolean isFullyLoaded(String sheetId, int startRow, int startCol, int endRow, int endCol) {
        boolean isLoaded = false;
        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty() && domRanges.containsKey(sheetId) && !domRanges.get(sheetId).isEmpty()) {
            ArrayList<CellRegion> domRangeOfGivenSheet = new ArrayList<>();
            CellRegion pivotRange = buildRange(sheetId, startRow, startCol, endRow, endCol);
            domRangeOfGivenSheet = subtractRange(domRanges.get(sheetId), pivotRange);
            isLoaded = domRangeOfGivenSheet.isEmpty();
        }
        return isLoaded;
    }

    /**
     * Returns the pieces of pivotRange that no region in fromRanges covers, so an empty result
     * means full coverage, and a null list leaves pivotRange whole. Each time a piece meets a
     * region, by intersecting or by having the same bounds, it is replaced in place by its
     * uncovered pieces from splitRange. A piece with nothing left is removed, and i steps back so
     * that the entry now in slot i is checked next.
     */
    public ArrayList<CellRegion> subtractRange(ArrayList<CellRegion> fromRanges, CellRegion pivotRange) {
        ArrayList<CellRegion> resultRanges = new ArrayList<CellRegion>();
        resultRanges.add(pivotRange);
        if (fromRanges == null) {
            return resultRanges;
        }
        int noOfRangesToBeSubtracted = fromRanges.size();
        for (int i = 0; i < resultRanges.size(); i++) {
            for (int j = 0; j < noOfRangesToBeSubtracted; j++) {
                if (resultRanges.isEmpty()) {
                    break;
                }
                CellRegion inputRow = fromRanges.get(j);
                CellRegion inputRowToBeSubtracted = resultRanges.get(i);
                if (inputRow.intersects(inputRowToBeSubtracted) || inputRowToBeSubtracted.sameBounds(inputRow)) {
                    ArrayList<ArrayList<Integer>> colIndices = subtractIndices(inputRow.getColumns(), inputRowToBeSubtracted.getColumns());
                    ArrayList<CellRegion> rangesBySplit = splitRange(inputRow.getRows(), inputRowToBeSubtracted.getRows(), inputRowToBeSubtracted.getColumns(),
                            colIndices);
                    resultRanges.remove(i);
                    if (rangesBySplit.isEmpty()) {
                        i--;
                        break;
                    } else {
                        resultRanges.addAll(i, rangesBySplit);
                    }
                }
            }

        }
        return resultRanges;
    }

    /**
     * True as soon as one DOM region intersects the clamped rectangle, so partial overlap is
     * enough.
     */
    public boolean isRangeCovered(String sheetId, int startRow, int startCol, int endRow, int endCol) {

        boolean isCovered = false;
        if (rangeData.containsKey(sheetId) && !rangeData.get(sheetId).isEmpty() && domRanges.containsKey(sheetId) && !domRanges.get(sheetId).isEmpty()) {
            ArrayList<CellRegion> domRangeOfGivenSheet = domRanges.get(sheetId);
            CellRegion rangeToSubtract = buildRange(sheetId, startRow, startCol, endRow, endCol);
            for (CellRegion cellRegion : domRangeOfGivenSheet) {
                isCovered = cellRegion.intersects(rangeToSubtract);
                if (isCovered) {
                    break;
                }
            }
        }
        return isCovered;
    }

    /**
     * True for the sheet id of the latest loadRanges call or for any sheet with a data-map entry,
     * even an empty one.
     */
    public boolean hasSheet(String sheetId) {
        return ((this.sheetId != null && this.sheetId.equals(sheetId)) || this.rangeData.containsKey(sheetId));
    }

    @Override
    public String toString() {
        String cache = describeDomRanges(domRanges);
        String viewRanges = describeRangeData(rangeData);
        return "DOM : " + cache + " Data : " + viewRanges;
    }

    /**
     * Adds data ranges without clearing earlier ones. Each element needs a sheetId string and a
     * boundry array read as start row, start column, end row and end column; optInt gives 0 for a
     * missing position, and an empty array is skipped. Every region is widened using the one sheet
     * passed in.
     */
    public void loadData(Sheet2 sheet, String sheetId, JSONArray dataRanges) {
        for (int i = 0; i < dataRanges.size(); i++) {
            String subSheetId = dataRanges.getJSONObject(i).getString("sheetId");
            JSONArray range = dataRanges.getJSONObject(i).getJSONArray("boundry");
            if (!range.isEmpty()) {
                CellRegion rangeBounds = buildRange(subSheetId, range.optInt(0), range.optInt(1), range.optInt(2), range.optInt(3));
                updateData(sheet, subSheetId, rangeBounds);
            }

        }
    }

    /**
     * Replaces the DOM ranges of every sheet and records sheetId, but keeps the data map, which
     * each new DOM range also extends. Entries use the same format as loadData.
     */
    public void loadRanges(Sheet2 sheet, String sheetId, JSONArray ranges) {
        this.domRanges = new HashMap<String, ArrayList<CellRegion>>();
        this.sheetId = sheetId;
        JSONObject filterString = new JSONObject();
        for (int i = 0; i < ranges.size(); i++) {
            String subSheetId = ranges.getJSONObject(i).getString("sheetId");
            JSONArray range = ranges.getJSONObject(i).getJSONArray("boundry");
            if (!range.isEmpty()) {
                CellRegion rangeBounds = buildRange(subSheetId, range.optInt(0), range.optInt(1), range.optInt(2), range.optInt(3));
                updateDomRanges(sheet, subSheetId, rangeBounds);
            }

        }
    }
}
