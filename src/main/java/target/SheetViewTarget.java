package target;

import sheet.json.CommandEntry;
import java.util.List;

/** What SheetViewCommand applies itself to. */
public interface SheetViewTarget extends CommandTarget {
    void setSheetViews(List<CommandEntry> sheets);
}
