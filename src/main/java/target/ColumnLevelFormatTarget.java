package target;

import sheet.json.RangeChange;
import java.util.List;

/** What ColumnLevelFormatActionsCommand applies itself to. */
public interface ColumnLevelFormatTarget extends CommandTarget {
    void setColumnLevelFormats(List<RangeChange> formats);
}
