package target;

import java.util.ArrayList;
import java.util.HashMap;

/** What HandleCommand applies itself to. */
public interface HandleTarget extends CommandTarget {
    void handle();
}
