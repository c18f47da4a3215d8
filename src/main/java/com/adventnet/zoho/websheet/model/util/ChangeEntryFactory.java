package com.adventnet.zoho.websheet.model.util;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * One entry of a named-range change list: [action, name, position, range JSON, count]; the
 * position is -1, and the range JSON and the count are null, where the change has none (a delete
 * carries the number of named ranges left instead of a range).
 */
public class ChangeEntryFactory {

    public static JSONArray createEntry(int action, String name, JSONObject rangeJson, int index, Integer count) {
        JSONArray entry = new JSONArray();
        entry.element(action);
        entry.element(name);
        entry.element(index);
        entry.element(rangeJson == null ? (Object) net.sf.json.JSONNull.getInstance() : rangeJson);
        entry.element(count == null ? (Object) net.sf.json.JSONNull.getInstance() : count);
        return entry;
    }
}
