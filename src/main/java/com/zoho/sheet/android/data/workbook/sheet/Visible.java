package com.zoho.sheet.android.data.workbook.sheet;

public interface Visible {
    void delete(int index, int count);
    Visible getClone();
    int getVisibleCount(int startIdx, int endIdx);
    void hide(int index, int count);
    void insert(int index, int count);
    boolean isVisible(int index);
    int nextNonVisible(int index);
    int nextVisible(int index);
    int prevNonVisible(int index);
    int prevVisible(int index);
    void show(int index, int count);
}
