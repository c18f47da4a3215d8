package target;

import sheet.json.CommandEntry;
import java.util.List;

/** What SheetZoomCommand applies itself to. */
public interface SheetZoomTarget extends CommandTarget {
    void setSheetZoom(List<CommandEntry> sheets);
}
