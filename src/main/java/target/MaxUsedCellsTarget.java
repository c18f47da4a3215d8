package target;

import sheet.json.RangeChange;

/** What MaxUsedCellsCommand applies itself to. */
public interface MaxUsedCellsTarget extends CommandTarget {
    void setMaxUsedCells(RangeChange cellInfo);
}
