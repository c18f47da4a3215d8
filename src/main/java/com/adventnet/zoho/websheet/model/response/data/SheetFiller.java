/*
 * Fills a view-port payload for a workbook by pushing cells into a CellDataCache that serves as
 * the ViewPortCallback. Each constructor takes one path: the first activates a whole rectangle,
 * the second activates only the cells a JSON boundary list marks as missed, and the third
 * deduplicates a list of range changes and replays them as removals, re-activations and cell
 * updates under a ViewFilter. All work happens in the constructor, so the Payload getters only
 * return what the callback has already collected.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.Sheet2;
import sheet.json.RangeChange;
import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class SheetFiller implements Payload {

    private static final Logger LOGGER = Logger.getLogger(SheetFiller.class.getName());
    private Workbook workbook;
    /**
     * Receives every activation, removal and update; each constructor builds it from the same
     * workbook and filter before doing any work.
     */
    ViewPortCallback viewPort;
    ViewFilter filter;

    public SheetFiller(Workbook workbook, String sheetId, int startRow, int startColumn,
            int endRow, int endColumn, ViewFilter filter) {
        this.workbook = workbook;
        this.filter = filter;
        viewPort = new CellDataCache(workbook, filter);
        activateRange(sheetId, startRow, startColumn, endRow, endColumn);
    }

    /**
     * Expects ranges as a JSON array of objects, each with a boundary array and optional missed
     * flags, as read by applyBoundaries.
     */
    public SheetFiller(Workbook workbook, String sheetId, JSONArray ranges, ViewFilter filter) {
        this.workbook = workbook;
        this.filter = filter;
        viewPort = new CellDataCache(workbook, filter);
        applyBoundaries(sheetId, ranges);
    }

    /**
     * Duplicate range changes are dropped first; filters names sheets whose changes are ignored,
     * and all asks for the data source's whole area to be rebuilt.
     */
    public SheetFiller(Workbook wb, List<RangeChange> ranges, List<Cell> tempCells, HashSet<Cell> cells, ViewFilter filter, HashSet<String> filters, Boolean all) {
        this.workbook = wb;
        this.filter = filter;
        this.viewPort = new CellDataCache(wb, filter);
        applyChanges(dedupeRanges(ranges), tempCells, cells, filter, filters, all);
    }

    /**
     * Activates the cells of a boundary that the missed flags mark. ranges is [startRow,
     * startColumn, endRow, endColumn]; missedCells holds one array per row from startRow, each int
     * covering 8 columns, and a cell is activated where SheetJsonUtils.isBitClear finds its bit
     * clear.
     */
    private void applyMissedCells(Sheet2 sheet, JSONArray ranges, JSONArray missedCells) {
        int startRow = ranges.getInt(0);
        int startColumn = ranges.getInt(1);
        int endRow = ranges.getInt(2);
        int endColumn = ranges.getInt(3);
        // each flag value covers 8 columns, starting at an 8-column boundary
        int paddedStartColumn = (int) (Math.floor(startColumn / 8) * 8.0);
        int cursorStartRow = startRow;
        int cursorStartColumn = paddedStartColumn;
        // Stops at whichever runs out first, the missed rows or endRow, so extra rows in
        // missedCells are ignored.
        for (int i = 0; i < missedCells.size() && cursorStartRow <= endRow; i++) {
            JSONArray missedRow = missedCells.getJSONArray(i);
            cursorStartColumn = paddedStartColumn;
            for (int j = 0; j < missedRow.size(); j++) {
                int missedFlags = missedRow.getInt(j);
                for(int k = 0; k < 8; k++) {
                    // Past endColumn the remaining bits are skipped, though any later flags in the
                    // row are still read and skipped the same way.
                    if(cursorStartColumn > endColumn) break;
                    if (cursorStartColumn >= startColumn && SheetJsonUtils.isBitClear(missedFlags, 8, k)) {
                        activateCell(sheet, cursorStartRow, cursorStartColumn);
                        // On the first row or first column of the boundary a cell may belong to a
                        // merge anchored outside it, so the merge parent is activated as well.
                        if(cursorStartRow == startRow | cursorStartColumn == startColumn){
                        Cell c = SheetJsonUtils.getMergeParent(sheet, cursorStartRow, cursorStartColumn);
                        if (c != null) {
                            activateCell(sheet, c.getRowIndex(), c.getColumnIndex());
                        }
                    }
                    }
                    cursorStartColumn++;
                }
            }
            cursorStartRow++;
        }
    }

    /**
     * Only entries that carry a "missed" array activate anything; the "boundry" key is read for
     * every entry, so each entry needs one.
     */
    private void applyBoundaries(String sheetId, JSONArray ranges) {
        Sheet2 sheet = workbook.getSheet(sheetId);
        for (int i = 0; i < ranges.size(); i++) {
            JSONObject rangeObject = ranges.getJSONObject(i);
            JSONArray boundaryRange = rangeObject.getJSONArray("boundry");
            JSONArray missedCells = null;
            if (rangeObject.has("missed")) {
                missedCells = rangeObject.getJSONArray("missed");
            }
            if (missedCells != null) {
                applyMissedCells(sheet, boundaryRange, missedCells);
            }
        }
    }

    /**
     * Runs in a fixed order: a full rebuild when all is set, then each changed range, then
     * tempCells, then cells, all pushed to the callback. Sheets listed in filters are skipped by
     * the range and cell passes.
     */
    private void applyChanges(List<RangeChange> ranges, List<Cell> tempCells, HashSet<Cell> cells, ViewFilter filter, HashSet<String> filters, boolean all) {
        String sheetId = filter.getDataSource().getSheetId();
        Sheet2 sheet = workbook.getSheet(sheetId);

        if (all) {
            
            // Every DOM range is added as a prefix so that one iterator walks all of them.
            ArrayList<CellRegion> areas = filter.getDataSource().getDomRanges(sheetId);
            ViewPortIterator it = new ViewPortIterator(sheetId);
            for(CellRegion area : areas){
                it.addPrefix(area);
            }
            ArrayList<CellRegion> dataAreas = filter.getDataSource().getDataRanges(sheetId);
            for (CellRegion dataArea : dataAreas) {
                // For each data range, the parts that subtractRange returns against the DOM ranges
                // are sent as removals before any cell is re-sent.
                ArrayList<CellRegion> removalAreas = filter.getDataSource().subtractRange(areas, dataArea);
                for (CellRegion removalArea : removalAreas) {
                    int startRow = removalArea.getStartRow();
                    int startColumn = removalArea.getStartColumn();
                    int endRow = removalArea.getEndRow();
                    int endColumn = removalArea.getEndColumn();
                    RangeChange rc = new RangeChange(sheetId, startRow, startColumn,
                            endRow, endColumn);
                    this.viewPort.onCellRemoved(rc);
                }
            }
            sheet = this.workbook.getSheet(sheetId);
            // A cell that throws is printed and skipped so the rest of the rebuild still runs.
            while (it.hasNext()) {
                try {
                    ViewPortCell cell = it.next();
                    this.viewPort.onRangeChanged(sheet, cell);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
        
        if (ranges != null && !ranges.isEmpty()) {
            for (RangeChange entry : ranges) {
                String range_SheetId = entry.getSheetId();
                boolean modify = true;
                if (filters.contains(range_SheetId) || !filter.isSheetVisible(range_SheetId)) {
                    continue;
                }

                // When the filter is enabled the changed rectangle is activated cell by cell and
                // none of the coverage handling below runs for it.
                if (filter.isEnabled()) {
                    sheet = this.workbook.getSheet(range_SheetId);
                    activateCells(sheet, entry.getStartRow(), entry.getStartColumn(), entry.getEndRow(), entry.getEndColumn());
                    continue;
                }

                // A range that is not fully loaded but partly shown is removed whole unless it is
                // also fully active; in every other case modify stays true and the finer handling
                // below runs.
                if (!filter.isContained(entry) && filter.isPartiallyActive(entry)) {
                    modify = filter.isFullyActive(entry);
                    if (!modify) {
                        this.viewPort.onCellRemoved(entry);
                    }
                }
                if (modify) {
                    // For each range inside entry, the strips of entry above, below, left and
                    // right of it are removed. Example: entry rows 0-9, columns 0-9 with an inner
                    // range rows 2-5, columns 3-4 removes rows 0-1 and rows 6-9 across columns
                    // 0-9, then columns 0-2 and columns 5-9 across rows 0-9, so the corners are
                    // removed twice.
                    List<RangeChange> ranges1 = filter.getRangesWithin(entry);
                    for (RangeChange range : ranges1) {
                        if (entry.getStartRow() < range.getStartRow()) {
                            int startRow = range.getStartRow() - 1;
                            int endRow = entry.getStartRow();
                            int startColumn = entry.getStartColumn();
                            int endColumn = entry.getEndColumn();
                            RangeChange newRange = new RangeChange(range.getSheetId(), endRow, startColumn, startRow, endColumn);
                            this.viewPort.onCellRemoved(newRange);
                        }
                        if (entry.getEndRow() > range.getEndRow()) {
                            int startRow = range.getEndRow() + 1;
                            int endRow = entry.getEndRow();
                            int startColumn = entry.getStartColumn();
                            int endColumn = entry.getEndColumn();
                            RangeChange newRange = new RangeChange(range.getSheetId(), startRow, startColumn, endRow, endColumn);
                            this.viewPort.onCellRemoved(newRange);
                        }
                        if (entry.getStartColumn() < range.getStartColumn()) {
                            int startRow = entry.getStartRow();
                            int endRow = entry.getEndRow();
                            int startColumn = entry.getStartColumn();
                            int endColumn = range.getStartColumn() - 1;
                            RangeChange newRange = new RangeChange(range.getSheetId(), startRow, startColumn, endRow, endColumn);
                            this.viewPort.onCellRemoved(newRange);
                        }
                        if (entry.getEndColumn() > range.getEndColumn()) {
                            int startRow = entry.getStartRow();
                            int endRow = entry.getEndRow();
                            int startColumn = range.getEndColumn() + 1;
                            int endColumn = entry.getEndColumn();
                            RangeChange newRange = new RangeChange(range.getSheetId(), startRow, startColumn, endRow, endColumn);
                            this.viewPort.onCellRemoved(newRange);
                        }
                    }
                    
                    // Pending cells are replayed only when at least one inner range was found;
                    // with none, nothing further is sent for this entry.
                    if(ranges1.size() > 0){
                        ViewPortIterator it = filter.getPendingCells(range_SheetId, entry.getStartRow(), entry.getStartColumn(), entry.getEndRow(), entry.getEndColumn());
                        sheet = this.workbook.getSheet(range_SheetId);
                        while (it.hasNext()) {
                            try {
                                ViewPortCell pendingCell = it.next();
                                this.viewPort.onRangeChanged(sheet, pendingCell);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        // Both cell lists go through onCellUpdate after all range handling, so these updates
        // follow the removals and activations above.
        if (tempCells != null && !tempCells.isEmpty()) {
            for(Cell cell : tempCells){
                String cellSheetId = cell.getRow().getSheet().getSheetId();
                if (filters.contains(cellSheetId)) continue;
                this.viewPort.onCellUpdate(cell);
            }
        }

        if (cells != null && !cells.isEmpty()) {
            for(Cell cell : cells){
                String cellSheetId = cell.getRow().getSheet().getSheetId();
                if (filters.contains(cellSheetId)) continue;
                this.viewPort.onCellUpdate(cell);
            }
        }
    }

    private void activateRange(String sheetId, int startRow, int startColumn, int endRow, int endColumn) {
        Sheet2 sheet = workbook.getSheet(sheetId);
        activateCells(sheet, startRow, startColumn, endRow, endColumn);
    }

    // Steps over merged spans and repeated rows, clamped to the sheet's column and row limits
    private void activateCells(Sheet2 sheet, int startRow, int startColumn, int endRow, int endColumn) {
        // Example: at column 250 with colsRepeated 10, 250+10 exceeds 256, so j advances by 6 to
        // 256; rows are clamped the same way at 65536 using the row slot's count.
        for (int i = startRow; i <= endRow; ) {
            for (int j = startColumn; j <= endColumn; ) {
                activateCell(sheet, i, j);
                int rowSpan = sheet.getCell(i, j).getColsRepeated();
                j += (j + rowSpan) > 256 ? (256 - j) : rowSpan;
            }
            int rowSpan = sheet.getRowSlot(i).getCount();
            i += (i + rowSpan) > 65536 ? (65536 - i) : rowSpan;
        }
    }
    
    /**
     * Each activation in this class goes through here, as an ACTIVE ViewPortCell handed to the
     * callback together with its sheet.
     */
    private void activateCell(Sheet2 sheet, int row, int column){
        ViewPortCell pendingCell = new ViewPortCell(row, column, ViewPortStatus.ACTIVE);
        this.viewPort.onRangeChanged(sheet, pendingCell);
    }

    /**
     * Duplicates are judged by RangeChange's equals and hashCode, and the HashSet does not keep
     * the input order, so later steps must not rely on it.
     */
    private List<RangeChange> dedupeRanges(List<RangeChange> ranges) {
        HashSet<RangeChange> rangeSet = new HashSet<>(ranges);
        ranges = new ArrayList<>(rangeSet);
        return ranges;
    }

    /**
     * All three getters read the callback, so they reflect only what the constructor has already
     * fed in.
     */
    @Override
    public Object getRowBounds() {
        return viewPort.getContent();
    }

    @Override
    public Object getColumnBounds() {
        return viewPort.getSnapshot();
    }

    @Override
    public Object getActiveCells() {
        return viewPort.getValue();
    }
}
