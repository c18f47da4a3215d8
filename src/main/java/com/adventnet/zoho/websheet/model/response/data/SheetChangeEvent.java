package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.zoho.sheet.util.FilterBean;

import sheet.json.RangeChange;

import java.util.List;

/**
 * A change of a sheet's ranges: the operation, the ranges, the source and target sheet names, the
 * id of the object it refers to, whether the client must refresh them, and the filter in force.
 */
public class SheetChangeEvent {

    private final CommandConstants.OperationType operationType;
    private final List<RangeChange> ranges;
    private final String sourceName;
    private final String targetName;
    private final String referenceId;
    private final boolean forceRefresh;
    private final FilterBean filter;

    public SheetChangeEvent(CommandConstants.OperationType operationType, List<RangeChange> ranges, String sourceName, String targetName,
            String referenceId, boolean forceRefresh, FilterBean filter) {
        this.operationType = operationType;
        this.ranges = ranges;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.referenceId = referenceId;
        this.forceRefresh = forceRefresh;
        this.filter = filter;
    }

    public CommandConstants.OperationType getOperationType() { return operationType; }

    public List<RangeChange> getRanges() { return ranges; }

    public String getSourceName() { return sourceName; }

    public String getTargetName() { return targetName; }

    public String getReferenceId() { return referenceId; }

    public boolean isForceRefresh() { return forceRefresh; }

    public FilterBean getFilter() { return filter; }
}
