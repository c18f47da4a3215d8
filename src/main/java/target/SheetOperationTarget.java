package target;

import sheet.json.CommandEntry;
import java.util.List;

/** What SheetOperationCommand applies itself to. */
public interface SheetOperationTarget extends CommandTarget {
    void setOperations(List<CommandEntry> sheets);
}
