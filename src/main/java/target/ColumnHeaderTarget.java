package target;

import sheet.json.RangeChange;
import java.util.List;

/** What ColumnHeaderCommand applies itself to. */
public interface ColumnHeaderTarget extends CommandTarget {
    void setColumnHeaders(List<RangeChange> headers);
}
