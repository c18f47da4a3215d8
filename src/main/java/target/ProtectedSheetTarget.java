package target;

import sheet.json.CommandEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** What ProtectedSheetCommand applies itself to. */
public interface ProtectedSheetTarget extends CommandTarget {
    void setProtectedSheets(List<CommandEntry> sheets);
}
