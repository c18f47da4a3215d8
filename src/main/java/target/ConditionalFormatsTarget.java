package target;

import sheet.json.RangeChange;
import java.util.List;

/** What ConditionalFormatsRangeCommand applies itself to. */
public interface ConditionalFormatsTarget extends CommandTarget {
    void setConditionalFormats(List<RangeChange> formatRanges);
}
