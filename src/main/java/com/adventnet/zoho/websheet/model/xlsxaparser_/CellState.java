/*
 * Mutable holder for one cell's parsed parts: a Sheet2 value, formula string, text, owning
 * XlsxPart and CellInfo, each set through package-private setters, with only the value readable
 * here.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

class CellState {

    private Sheet2 value;
    private String formula;
    private String text;
    private XlsxPart sheet;
    private CellInfo cellInfo;

    Sheet2 getValue() {
        return value;
    }
    /*Store the formula*/
    void setFormula(String formula) {
        this.formula = formula;
    }
    /*Store the text value*/
    void setText(String text) {
        this.text = text;
    }

    void setValue(Sheet2 value) {
        this.value = value;
    }

    void setSheet(XlsxPart sheet) {
        this.sheet = sheet;
    }

    void setCellInfo(CellInfo cellInfo) {
        this.cellInfo = cellInfo;
    }

}
