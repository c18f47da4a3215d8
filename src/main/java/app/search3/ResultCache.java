/*
 * Keeps one process-wide static map from long keys to object lists, which clearEntries empties.
 */
package app.search3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultCache {

    private static Map<Long, List<Object>> entries = new HashMap<>();

    public static void clearEntries() {
        entries.clear();
    }
}
