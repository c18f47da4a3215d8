package target;

import net.sf.json.JSONArray;

/** What FetchDataCommand applies itself to. */
public interface FetchDataTarget extends CommandTarget {
    void fetchData(String sheetName, JSONArray data, boolean reload);
}
