package target;

import sheet.json.RangeChange;
import java.util.List;

/** What MergeCellsCommand applies itself to. */
public interface MergeCellsTarget extends CommandTarget {
    void mergeCells(List<RangeChange> mergeRanges);
}
