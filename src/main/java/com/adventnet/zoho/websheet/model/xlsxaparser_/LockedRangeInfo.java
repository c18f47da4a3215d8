package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.ArrayList;
import java.util.List;

/** The locked cells of a protected sheet read from XLSX: either the sheet's cells all alike (uniform), or the locked ranges. */
class LockedRangeInfo {

    private Sheet2 sheet;
    private boolean uniform;
    private List<CellRange> ranges = new ArrayList<>();

    void setSheet(Sheet2 sheet) {
        this.sheet = sheet;
    }

    Sheet2 getSheet() {
        return sheet;
    }

    void setUniform(boolean uniform) {
        this.uniform = uniform;
    }

    boolean isUniform() {
        return uniform;
    }

    void setRanges(List<CellRange> ranges) {
        this.ranges = ranges;
    }

    List<CellRange> getRanges() {
        return ranges;
    }
}
