package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import java.util.List;

/** Ranges written into an action's JSON. */
public final class ActionJsonUtil {

    private ActionJsonUtil() {
    }

    /** Puts the ranges as the action's "rangeList": one group holding every range (sr, sc, er, ec). */
    public static void putRangeList(List<CellRange> ranges, JSONObject actionJson) {
        JSONArray rangeList = new JSONArray();
        for (CellRange range : ranges) {
            rangeList = RangeJsonUtil.appendRange(rangeList, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn(), true);
        }
        actionJson.put("rangeList", rangeList);
    }
}
