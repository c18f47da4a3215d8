/*
 * Answers view-port questions by delegating to a ViewPortCache: range checks map to the cache's
 * coverage queries, cell checks read the cache's per-cell status, and getPendingCells returns the
 * cache's iterator. The level given at construction drives isMetaAllowed through
 * SheetJsonUtils.hasMetaFlag. The data source can be replaced with setDataSource, and the range
 * checks return false while it is null.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.Cell;
import sheet.json.RangeChange;
import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewFilterImpl implements ViewFilter{

    private ViewPortCache dataSource;
    private boolean enabled;
    private int level;
        
    public ViewFilterImpl(ViewPortCache dataSource, boolean enabled, int level) {
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.level = level;
    }
    
    
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ViewPortStatus getCellStatus(Cell cell) {
        ViewPortStatus status = ViewPortStatus.INACTIVE;
        String sheetId = cell.getRow().getSheet().getSheetId();
        try {
            status = dataSource.getViewPortStatus(sheetId, cell.getRowIndex(), cell.getColumnIndex());
        } catch (Exception ex) {
            /*ignored*/
        }
        return status;
    }

    @Override
    public boolean isSheetVisible(String sheetId) {
        return this.dataSource.hasSheet(sheetId);
    }

    @Override
    public List<RangeChange> getRangesWithin(RangeChange range) {
        List<RangeChange> ranges = new ArrayList<>();
        if (this.isFullyActive(range)) {
            ranges = dataSource.getCellsInRange(range.getSheetId(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
        }
        return ranges;
    }

    /**
     * Like isPartiallyActive and isContained below, returns false while no data source is set and
     * otherwise asks one cache query: isRangeCovered here, isDataCovered and isFullyLoaded for the
     * other two.
     */
    @Override
    public boolean isFullyActive(RangeChange range) {
        return dataSource != null &&
                this.dataSource.isRangeCovered(range.getSheetId(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
    }

    @Override
    public boolean isPartiallyActive(RangeChange range) {
        return dataSource != null &&
                this.dataSource.isDataCovered(range.getSheetId(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
    }

    @Override
    public boolean isContained(RangeChange range) {
        return dataSource != null &&
                this.dataSource.isFullyLoaded(range.getSheetId(), range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
    }

    /**
     * Only ACTIVE counts; any other status, or an exception from the lookup, gives false.
     */
    @Override
    public boolean isCellActive(Cell cell) {
        ViewPortStatus status = ViewPortStatus.INACTIVE;
        try {
            status = dataSource.getViewPortStatus(cell.getRow().getSheet().getSheetId(), cell.getRowIndex(), cell.getColumnIndex());
        } catch (Exception ex) {
            /*ignored*/
        }
        return ViewPortStatus.ACTIVE == status;
    }

    
    @Override
    public boolean isCurrentSheet(String sheetId) {
        return this.dataSource.getSheetId().equals(sheetId);
        
    }

    @Override
    public ViewPortCache getDataSource() {
        return dataSource;
    }

    @Override
    public void setDataSource(ViewPortCache dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Whether a meta type is allowed depends on the level given at construction, tested as a flag
     * by SheetJsonUtils.hasMetaFlag.
     */
    @Override
    public boolean isMetaAllowed(CellMeta.CellMetaType type) {
        return SheetJsonUtils.hasMetaFlag(type, level);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public ViewPortIterator getPendingCells(String sheetId, int startRow, int startColumn, int endRow, int endColumn) {
        return this.dataSource.getViewPort(sheetId, startRow, startColumn, endRow, endColumn);
    }

}
