package target;

import response.FreezeRow;
import java.util.List;

/** What FreezePanesCommand applies itself to. */
public interface FreezePanesTarget extends CommandTarget {
    void setFreezeRows(List<FreezeRow> rows);
}
