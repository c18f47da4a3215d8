/*
 * Decides which cells and ranges of a workbook a view sees, backed by a ViewPortCache data source
 * that can be swapped. SheetFiller consults it to skip hidden sheets, to judge whether a changed
 * range is fully, partly or not shown, and to fetch the cells still pending in a range.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.Cell;
import sheet.json.RangeChange;

import java.util.List;

public interface ViewFilter {
    
    public abstract ViewPortStatus getCellStatus(Cell cell);
    public abstract boolean isSheetVisible(String sheetId);
    public abstract boolean isCurrentSheet(String sheetId);
    public abstract ViewPortCache getDataSource();
    public abstract boolean isPartiallyActive(RangeChange range);
    public abstract boolean isFullyActive(RangeChange range);
    public abstract List<RangeChange> getRangesWithin(RangeChange range);
    public abstract boolean isEnabled();
    public abstract void setDataSource(ViewPortCache dataSource);
    public abstract boolean isMetaAllowed(CellMeta.CellMetaType type);
    public abstract int getLevel();
    public abstract boolean isContained(RangeChange range);
    public abstract boolean isCellActive(Cell cell);
    public abstract ViewPortIterator getPendingCells(String sheetId, int startRow, int startColumn, int endRow, int endColumn);
}
