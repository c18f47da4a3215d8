package com.zoho.sheet.android.data.workbook.range.type.ole;

import androidx.annotation.IntDef;
import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * What images, charts and buttons on a sheet have in common (Image and ChartData extend it).
 * Written in Java so that the Java interfaces that extend it and their Kotlin implementers share
 * one set of getters and setters, which Kotlin callers read as properties.
 */
public interface OleObject {

    int IMAGE = 0;
    int CHART = 1;
    int BUTTON = 2;

    @IntDef({IMAGE, CHART, BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    @interface OleType {
    }

    int getType();

    int getStartRow();
    void setStartRow(int startRow);
    int getStartCol();
    void setStartCol(int startCol);

    float getWidth();
    void setWidth(float width);
    float getHeight();
    void setHeight(float height);

    float getRowDiff();
    void setRowDiff(float rowDiff);
    float getColDiff();
    void setColDiff(float colDiff);

    boolean isSplit();
    int[] getSplitQuadrants();

    int getZIndex();

    Range<Object> getRange(Sheet sheet);
}
