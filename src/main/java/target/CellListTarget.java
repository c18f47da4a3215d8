package target;

import sheet.json.RangeChange;
import java.util.List;

/** What CellListCommand applies itself to. */
public interface CellListTarget extends CommandTarget {
    void setCellList(List<RangeChange> rangeList);
}
