package target;

import sheet.json.CommandRequest;

/** What NamedRangeCommand applies itself to. */
public interface NamedRangeTarget extends CommandTarget {
    void setNamedRange(CommandRequest namedRange);
}
