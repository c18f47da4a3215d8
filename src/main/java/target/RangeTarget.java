package target;

import sheet.json.RangeChange;
import java.util.List;

/** What RangeCommand applies itself to. */
public interface RangeTarget extends CommandTarget {
    void setRanges(List<RangeChange> ranges);
}
