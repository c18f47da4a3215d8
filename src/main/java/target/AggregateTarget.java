package target;

import app.sheet.SheetChangeSet;
import com.adventnet.zoho.websheet.model.Cell;
import com.zoho.sheet.util.FilterBean;
import sheet.json.RangeChange;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** What AggregateDependentCellsCommand applies itself to. */
public interface AggregateTarget extends CommandTarget {
    void aggregateDependentCells(String sheetName, List<Cell> cellList, HashSet<Cell> cellSet, ArrayList<RangeChange> ranges, FilterBean filter, SheetChangeSet context, boolean flag);
}
