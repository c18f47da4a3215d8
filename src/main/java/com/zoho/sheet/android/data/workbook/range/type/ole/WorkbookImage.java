package com.zoho.sheet.android.data.workbook.range.type.ole;

import android.graphics.Bitmap;

public interface WorkbookImage {
    float getActualHeight();
    float getActualWidth();
    int getId();
    Bitmap getImageResource();
    String getName();
    String getUrl();
    boolean isImageData();
    boolean isValidationRequired();
    void setActualHeight(float actualHeight);
    void setActualWidth(float actualWidth);
    void setId(int id);
    void setImageData(boolean isImageData);
    void setImageResource(Bitmap imageResource);
    void setIsValidationRequired(boolean isRequired);
    void setName(String name);
    void setUrl(String url);
}
