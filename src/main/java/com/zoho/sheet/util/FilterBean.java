package com.zoho.sheet.util;

import net.sf.json.JSONObject;

/**
 * What a filter action did to one sheet, for the response: whether its criteria were touched,
 * whether the filter was removed, two further flags kept in order, and the rows' details (the
 * visibility runs the filter left), which may be absent.
 */
public class FilterBean {

    private final boolean criteriaTouched;
    private final boolean filterRemoved;
    private final boolean flag3;
    private final boolean flag4;
    private final JSONObject rowsDetails;

    public FilterBean(boolean criteriaTouched, boolean filterRemoved, boolean flag3, boolean flag4, JSONObject rowsDetails) {
        this.criteriaTouched = criteriaTouched;
        this.filterRemoved = filterRemoved;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.rowsDetails = rowsDetails;
    }

    public boolean isCriteriaTouched() {
        return criteriaTouched;
    }

    public boolean isFilterRemoved() {
        return filterRemoved;
    }

    public JSONObject getRowsDetails() {
        return rowsDetails;
    }
}
