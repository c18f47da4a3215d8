/*
 * Holds a public, mutable static map from three sort-key strings to integer codes, filled once
 * when the class loads.
 */
package app.search.response;

import java.util.HashMap;
import java.util.Map;

public final class SearchSortOrders {
    public static Map<String, Integer> sortOrders = new HashMap<>();

    static {
        sortOrders.put("sortrelv", 0);
        sortOrders.put("sorttime", 1);
        sortOrders.put("sortduedate", 2);
    }
}
