package target;

import sheet.json.RangeChange;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** What InsertDeleteCellCommand applies itself to. */
public interface InsertDeleteTarget extends CommandTarget {
    void insertDeleteCells(List<RangeChange> cells);
}
