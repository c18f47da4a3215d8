package target;

import java.util.ArrayList;
import java.util.HashMap;

/** What ClearCommand applies itself to. */
public interface ClearTarget extends CommandTarget {
    void clear();
}
