package com.zoho.sheet.android.data.workbook.range.type.ole;

import com.zoho.sheet.android.data.workbook.sheet.Sheet;

public interface Button extends Image {
    void addMacro(String macroName);
    java.util.ArrayList<String> getMacros();
    String getButtonId();
    void setButtonId(String buttonId);
    void setTop(int top);
    void setLeft(int left);
    boolean isImageData();
    int getTop(Sheet sheet);
    int getLeft(Sheet sheet);
    boolean isValidationRequired();
    Image clone();
    int getSubtype();
}
