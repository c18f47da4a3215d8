/*
 * Holds the state collected for one pivot cache: a source sheet, a list of record ranges that
 * grows with each addRecords call, and a completion flag that starts false.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.ArrayList;
import java.util.List;

class PivotCacheContext {

    private Sheet2 source;
    private final List<CellRange> records;
    private boolean complete;

    PivotCacheContext() {
        this.records = new ArrayList<>();
        this.complete = false;
    }

    void addRecords(List<CellRange> records) {
        // Appends rather than replaces, so ranges from several calls pile up in call order.
        this.records.addAll(records);
    }

    void setComplete(boolean complete) {
        this.complete = complete;
    }

    void setSource(Sheet2 source) {
        this.source = source;
    }

}
