package com.zoho.sheet.android.data.workbook.sheet.data;

import com.zoho.sheet.android.data.workbook.style.CellStyle;
import org.json.JSONArray;

public interface CellContent {
    CellContent.Type getType();
    void setType(CellContent.Type cellType);
    String getActualValue();
    void setActualValue(String actualValue);
    String getDisplayValue();
    void setDisplayValue(String displayValue);
    String getFormulaValue();
    void setFormulaValue(String formulaValue);
    String getNote();
    void setNote(String note);
    String getHyperLink();
    void setHyperLink(String hyperLink);
    String getPatternColor();
    void setPatternColor(String patternColor);
    String getStyleName();
    Object getPattern();
    CellStyle getCellStyle();
    void setCellStyle(CellStyle cellStyle);
    void setCellStyle(String mappedStyleName);
    Integer[] getCellImage();
    String getContentForReplacement();
    String[] getPickListCellStyle();
    void setCellImage(JSONArray cellImage);
    void setPickListCellStyle(JSONArray plStyle);
    int getIndexForReplacement();
    int getCellOverLaySourceVal(String key);
    void setCellOverLayMapVal(String key, int col);
    void clearCellStyles();
    void removeComment();
    void removeHyperlink();
    boolean hasNote();
    void setPattern(Object pattern);

    enum Type {
        UNDEFINED, STRING, FLOAT, FRACTION, PERCENTAGE, CURRENCY, SCIENTIFIC, DATE, TIME, DATETIME, BOOLEAN, FORMULA,
        ERROR, SSN, PHONE_NUMBER, ZIPCODE, ZIPCODE4, CUSTOM, MATRIX
    }
}
