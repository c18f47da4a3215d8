package target;

import sheet.json.RangeChange;
import java.util.List;

/** What ProtectedRangeCommand applies itself to. */
public interface ProtectedRangeTarget extends CommandTarget {
    void setProtectedRanges(List<RangeChange> ranges);
}
