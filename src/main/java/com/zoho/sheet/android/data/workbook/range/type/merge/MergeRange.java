package com.zoho.sheet.android.data.workbook.range.type.merge;

import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.range.RangeManager;

/** Merged and merged-across cells of a sheet; written from MergeRangeImpl, the one class that implements it. */
public interface MergeRange {
    void addMergeCell(Range<Object> range, boolean isMergeAcross);
    void deleteMergeCol(int column, int deleteCount);
    void deleteMergeRow(int row, int deleteCount);
    Range<Object> getExtendedRange(Range<Object> range);
    RangeManager<Object> getMergeAcrossRangeManager();
    Range<Object> getMergeCell(int dataRow, int dataCol);
    RangeManager<Object> getMergedRangeManager();
    void insertMergeCol(int column, int insertCount);
    void insertMergeRow(int row, int insertCount, int colCount);
    boolean isMergeCell(int dataRow, int dataCol);
    void removeMergeCell(Range<Object> range);
}
