package com.zoho.sheet.android.data.workbook.range.selection;

import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject;

public interface ActiveInfo {
    void addCellEdit(int id, Range<SelectionProps> range);
    void addFill(Range<SelectionProps> range, int id, String type, int srcCount);
    Range<SelectionProps> addSelection(Range<SelectionProps> range, int id, String type);
    void clearCellEdit();
    void clearMultiSelection();
    void clearRanges();
    void clearSelection(int id);
    CellInfo getActiveCellInfo();
    Range<SelectionProps> getActiveCellRange();
    int getActiveCol();
    Integer getActiveId();
    Range<SelectionProps> getActiveRange();
    int getActiveRangeCount();
    int getActiveRow();
    Range<SelectionProps> getCellEdit();
    boolean getCellEditStatus();
    Range<SelectionProps> getFillRange();
    int getIndex(int id);
    Range<SelectionProps> getRange(int id);
    java.util.List<Range<SelectionProps>> getRanges();
    int[] getScrollLefts();
    int[] getScrollTops();
    OleObject getSelectedOleObject();
    int getSrcCount();
    float getZoom();
    void removeFill();
    void setActiveCellRange(Range<SelectionProps> activeCellRange, int row, int col);
    void setScrollPosition0(int sTop, int sLeft);
    void setScrollPosition1(int sTop, int sLeft);
    void setSelectedOleObject(OleObject oleObject);
    void setZoom(float zoom);
}
