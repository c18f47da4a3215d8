package target;

import sheet.json.RangeChange;
import java.util.List;

/** What RowHeaderCommand applies itself to. */
public interface RowHeaderTarget extends CommandTarget {
    void setRowHeaders(List<RangeChange> rowHeaders);
}
