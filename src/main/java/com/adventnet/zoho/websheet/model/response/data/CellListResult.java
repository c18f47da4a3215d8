/*
 * Pairs a list of RangeChange objects with a boolean complete flag, both set only by the
 * constructor.
 */
package com.adventnet.zoho.websheet.model.response.data;

import sheet.json.RangeChange;

import java.util.List;

public class CellListResult {

    private List<RangeChange> cells;

    private boolean complete;
    
    public CellListResult(List<RangeChange> cells, boolean complete){
        this.cells=cells;
        this.complete=complete;
    }
}
