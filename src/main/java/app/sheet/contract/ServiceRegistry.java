package app.sheet.contract;

import net.sf.json.JSONArray;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface ServiceRegistry {

    void addActivatedRange(String sheetName, JSONArray ranges, boolean isPrivate);
}
