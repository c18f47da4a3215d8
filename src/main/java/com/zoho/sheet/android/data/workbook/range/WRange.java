package com.zoho.sheet.android.data.workbook.range;

public interface WRange<T> extends Range<T> {
    String getSheetId();
    void setSheetId(String sheetId);
}
