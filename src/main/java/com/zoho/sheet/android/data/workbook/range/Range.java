package com.zoho.sheet.android.data.workbook.range;

public interface Range<T> {
    int getStartRow();
    void setStartRow(int startRow);
    int getStartCol();
    void setStartCol(int startCol);
    int getEndRow();
    void setEndRow(int endRow);
    int getEndCol();
    void setEndCol(int endCol);
    T getProperty();
    void setProperty(T property);
    boolean containsAllColumns(Range<T> range);
    boolean containsColumn(int col);
    boolean containsRow(int row);
    void copyValues(Range<T> range);
    int getColSpan();
    Range<T> getIntersectionRange(Range<T> range);
    Range<T> getOrderedRange();
    void getRowRange(Range<T> range);
    int getRowSpan();
    boolean isCol();
    boolean isColIntersect(WRange<T> selection);
    boolean isEquals(Range<T> range);
    boolean isIntersect(Range<T> range);
    boolean isNonSubsetIntersects(Range<T> range);
    boolean isRow();
    boolean isRowIntersect(WRange<T> selection);
    boolean isSheet();
    boolean isSingleCell();
    boolean isSubset(Range<T> range);
    void union(Range<T> range);
    String getPrimal();
}
