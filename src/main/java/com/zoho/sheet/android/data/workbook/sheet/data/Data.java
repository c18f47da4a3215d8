package com.zoho.sheet.android.data.workbook.sheet.data;

public interface Data {
    void deleteCol(int col, int count);
    boolean deleteRow(int row, int count);
    CellContent getData(int row, int col);
    int getColumnRepeat(int row, int col);
    int getRowRepeat(int row);
    void insertCol(int col, int count);
    boolean insertRow(int row, int count);
    CellContent setData(int row, int rowRepeat, int col, int count, CellContent data);
}
