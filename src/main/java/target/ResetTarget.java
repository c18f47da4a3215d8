package target;

import java.util.ArrayList;
import java.util.HashMap;

/** What ResetCommand applies itself to. */
public interface ResetTarget extends CommandTarget {
    void reset();
}
