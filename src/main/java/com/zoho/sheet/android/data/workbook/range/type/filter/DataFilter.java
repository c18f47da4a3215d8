package com.zoho.sheet.android.data.workbook.range.type.filter;

import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.sheet.Visible;

public interface DataFilter {
    Visible getRowFilterVisibleInstance();
    boolean isRowVisible(int index);
    void setFilterDetails(int[] filterRange, int[][] filterRows, int[] filteredColumnsInfo);
    int[][] getFilteredRows();
    void setFilteredRows(int[][] filteredRows);
    void applyRowFilter(int row, int top);
    int removeFilterFromRow(int row);
    void updateFilterDetails(int[] range);
    boolean isFilterHeader(int row, int col);
    boolean isCrtiteriaAppliedHeader(int col);
    boolean isRowFiltered(int row);
    void setFilteredColumns(int[] filteredColumns);
    void setFilteredRange(int[] filteredRange);
    void setAppliedFilterData(String filterData);
    String getAppliedFilterData();
    Range<Object> getFilteredRange();
    boolean hasFilterApplied();
    void removeFilter(int start, int count);
}
