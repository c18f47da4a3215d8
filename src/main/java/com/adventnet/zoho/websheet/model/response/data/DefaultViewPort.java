/*
 * Implements ViewFilter as a filter that lets almost everything through: every sheet is visible
 * and current, and every cell is active with status ACTIVE. Only metadata is gated, by testing the
 * cell meta type against the level given at construction through SheetJsonUtils.hasMetaFlag. The
 * three range checks all answer false, and getRangesWithin hands back the given change alone. A
 * fresh ViewPortCache is created in the constructor and returned by getDataSource.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.Cell;
import sheet.json.RangeChange;
import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of viewport
 */
public class DefaultViewPort implements ViewFilter {

    private int level;
    ViewPortCache cache;

    public DefaultViewPort(int level){
        this.level=level;
        cache = new ViewPortCache();
    }

    @Override
    public boolean isEnabled(){
        return true;
    }

    @Override
    public boolean isSheetVisible(String sheetId){
        return true;
    }

    @Override
    public boolean isCurrentSheet(String sheetId){
        return true;
    }
    
    @Override
    public boolean isMetaAllowed(CellMeta.CellMetaType type){
        return SheetJsonUtils.hasMetaFlag(type, this.level);
    }

    @Override
    public boolean isCellActive(Cell cell) {
        return true;
    }

    @Override
    public boolean isContained(RangeChange change){
        return false;
    }

    @Override
    public boolean isFullyActive(RangeChange change){
        return false;
    }

    @Override
    public boolean isPartiallyActive(RangeChange change){
        return false;
    }

    /**
     * A new list is built on each call; the change itself is placed in it, not copied.
     */
    @Override
    public List<RangeChange> getRangesWithin(RangeChange change){
        List<RangeChange> ranges=new ArrayList<>();
        ranges.add(change);
        return ranges;
    }

    @Override
    public ViewPortStatus getCellStatus(Cell cell){
        return ViewPortStatus.ACTIVE;
    }

    @Override
    public ViewPortIterator getPendingCells(String sheetId,int startRow, int startColumn, int endRow, int endColumn) {
        return null;
    }

    @Override
    public void setDataSource(ViewPortCache cache) {

    }

    @Override
    public int getLevel(){
        return this.level;
    }

    @Override
    public ViewPortCache getDataSource() {
        return cache;
    }

}
