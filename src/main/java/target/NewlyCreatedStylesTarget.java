package target;

import java.util.HashMap;
import java.util.Set;

/** What NewlyCreatedStylesCommand applies itself to. */
public interface NewlyCreatedStylesTarget extends CommandTarget {
    void setNewStyles(HashMap<String, Set<String>> styleNames);
}
