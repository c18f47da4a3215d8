package target;

import java.util.ArrayList;
import java.util.HashMap;

/** What CellResponseCommand applies itself to. */
public interface CellResponseTarget extends CommandTarget {
    void handleCellResponse();
}
