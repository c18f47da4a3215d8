package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.BaseSearchResultViewModel;
import com.adventnet.zoho.websheet.model.util.Utility;
import com.zoho.sheet.util.textimport.ContentParser;
import com.zoho.sheet.util.textimport.PasteTextListener;
import java.util.HashMap;
import java.util.LinkedHashMap;

import errors.ErrorUtil;

import exceptions.SheetException;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ActionObject {
    
    /**
     * A LinkedHashMap keeps registration order, so getActionSelectionProperties lists actions in
     * the order they were added.
     */
    private static final HashMap<Integer, ActionInfo> ACTION_INFO_MAP = new LinkedHashMap<>();
    
    private static String getCurrentAssociatedSheet(JSONObject req) throws Exception {
        String sheet = null;
        // When sheetList is present it takes precedence, and the first sheet of its first group is
        // used. With neither key present, "0#" is the default.
        if (getValFromJson(req, "sheetList") != null) {
            sheet = JSONArray.fromString(getValFromJson(req, "sheetList")).getJSONArray(0).getString(0);
        } else {
            sheet = getValFromJson(req, "currentSheet");
            if (sheet == null) {
                sheet = "0#";
            }
        }
        // An empty sheet id from either source is rejected with the same error as a missing source
        // sheet.
        if (sheet == null || sheet.equals("")) {
            throw new Exception("Error.Sheet.Modified.Or.Deleted");
        }
        return sheet;
    }
   
    /**
     * Returns null only when the key is absent, so callers can tell a missing key from a present
     * one.
     */
    private static String getValFromJson(JSONObject json, String key) {
        if (json.has(key)) {
            return json.getString(key);
        }
        return null;
    }

    private static String getSrcSheet(JSONObject req) throws Exception {
        String srcSheet = getValFromJson(req, "srcSheet");
        if (srcSheet == null) {
            throw new Exception("Error.Sheet.Modified.Or.Deleted");
        }
        return srcSheet;
    }
    
    private static void updateTextToColumnJSON(JSONObject paramJSON, JSONObject apiJSON) {
        apiJSON.put("ttcd", Utility.normalizeText(getValFromJson(paramJSON, "delimiters")));
        apiJSON.put("ttce", getValFromJson(paramJSON, "enclosure"));
        apiJSON.put("ttcismdc", Boolean.valueOf(getValFromJson(paramJSON, "isMergeDelimitersChecked")));
        apiJSON.put("v", getValFromJson(paramJSON, "cellContent"));
        // Integer.parseInt throws NumberFormatException if startsFromRow is missing or not
        // numeric.
        apiJSON.put("ttcsfr", Integer.parseInt(getValFromJson(paramJSON, "startsFromRow")));
    }
    
    public static void getDataUsingContentParser(ContentParser parser, JSONObject paramJson, String content, int row, int column) throws Exception {
        JSONArray data = new JSONArray();
        int rowLen;
        // HTML data is not parsed and goes in as a single cell, so the row limit check never
        // applies to it.
        if (!paramJson.has("isHtmlData")) {
            String normalized = Utility.normalizeText(content);
            // Null normalized text is parsed as an empty string.
            content = normalized == null ? "" : normalized;
            PasteTextListener listener = new PasteTextListener();
            parser.addListener(listener);
            parser.parseContent(content);
            data = listener.getParsedDataAsJSON();
            rowLen = data.length();
            // The pasted block must fit within 65536 rows; for example, row 65530 plus 7 rows
            // gives 65537 and is rejected.
            if (row + rowLen > 65536) {
                throw new SheetException("Error.Row.Limit.Exceed");
            }
        } else {
            JSONArray rowData = new JSONArray();
            rowData.put(content);
            data.put(rowData);
            rowLen = 1;
        }
        paramJson.put("v", data);
        int endCol = 0;
        for(int i = 0; i < rowLen; i++){
            int colLen = ((JSONArray)data.get(i)).length();
            // Every row is checked on its own, so one wide row is enough to exceed the 256-column
            // limit.
            if (column + colLen > 256) {
                throw new SheetException("Error.Column.Limit.Exceed");
            }
            endCol = Math.max(endCol, colLen);
        }
        // The end cell is inclusive; for example, row 5 with 3 parsed rows gives endRow 7. Max(0,
        // ...) keeps an empty parse on the start cell.
        int endRow = row + Math.max(0, rowLen - 1);
        endCol = column + Math.max(0, endCol - 1);
        int actionId = paramJson.optInt("a", -1);
        // Actions 134 and 135 take the bounds as separate sr/sc/er/ec keys. Every other action
        // gets a rangeList.
        if (actionId != -1 && 
              (actionId == 134 
              || actionId == 135)) {
            paramJson.put("sr", row);
            paramJson.put("sc", column);
            paramJson.put("er", endRow);
            paramJson.put("ec", endCol);
        } else {
            JSONArray rangeList = BaseSearchResultViewModel.getRangeListAsJSON(null, row, column, endRow, endCol, true);
            paramJson.put("rangeList", rangeList);
        }
    }
   
    /**
     * Rewrites each range in place to the short sr/sc/er/ec keys and returns the same list. A null
     * list is returned unchanged.
     */
    public static JSONArray modifyArrayOfRanges(JSONArray list) {
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {    // for each sheet
                JSONArray vlist = list.getJSONArray(i);
                for (int j = 0; j < vlist.length(); j++) { // for each sheet ranges
                    JSONObject obj = vlist.getJSONObject(j);
                    JSONObject newObject = new JSONObject();
                    newObject.put("sr", obj.getInt("startRow"));
                    newObject.put("sc", obj.getInt("startCol"));
                    newObject.put("er", obj.getInt("endRow"));
                    newObject.put("ec", obj.getInt("endCol"));
                    vlist.put(j, newObject);
                }
            }
        }
        return list;
    }
 
    private static String[] findSortAndIndexOrder(JSONObject json) {
        StringBuilder order = new StringBuilder(128);
        StringBuilder isAscending = new StringBuilder(128);
        String[] orderAndisAscending = new String[2];
        JSONArray sortAndIndexORder = JSONArray.fromString(getValFromJson(json, "sortAndIndex"));
        int len = sortAndIndexORder.length();
        // At most the first three sort entries are read.
        for(int i=0; i<len && i<=2; i++) {
            JSONObject neJsonObject = sortAndIndexORder.getJSONObject(i);
            String s = neJsonObject.getString("s");
            if (s!=null) {
                boolean current = s.equalsIgnoreCase("TRUE");
                int currentPos = 
                    neJsonObject.getInt("f");
                // Entries with a negative field position are left out of both strings.
                if(currentPos >= 0) {
                    if(i != 0) {
                        order.append(",").append(currentPos);
                        isAscending.append(",").append(current);
                    }else {
                        order.append(currentPos);
                        isAscending.append(current);
                    }
               }
            }
        orderAndisAscending[0]= order.toString();
        orderAndisAscending[1]=isAscending.toString();
        }
        return orderAndisAscending;
    }
    
    public static String getActionObjectFromString(String json) throws Exception {
        return getActionObject(new JSONObject(json)).toString();
    }
    
    private static boolean isLockAction(int action) {
        return (action == 282 ||
                action == 283 ||
                action == 284 ||
                action == 283 ||
                action == 287 ||
                action == 286 ||
                action == 289 ||
                action == 288);
    }
    
    public static ActionInfo getActionInfo(int action) {
        return ACTION_INFO_MAP.get(action);
    }

    /**
     * Returns null for null input or on any exception. An unknown sheet id becomes the REF error
     * string, so positions stay aligned with the input.
     */
    public static JSONArray getSheetNamesArray(WorkbookContainer workbook, JSONArray array) {
        JSONArray sheetNames = array == null ? null : new JSONArray();
        try {
            if (array != null) {
                for (int sheetIdOrder = 0; sheetIdOrder < array.length(); sheetIdOrder++) {
                    JSONArray singleSheetArray = array.getJSONArray(sheetIdOrder);
                    JSONArray singleSheetNameArray = new JSONArray();
                    for (int sheetIdIndex = 0; sheetIdIndex < singleSheetArray.length(); sheetIdIndex++) {
                        String sheetID = singleSheetArray.getString(sheetIdIndex);
                        Sheet2 sheet = workbook.getWorkbook("0").getSheetById(sheetID);
                        singleSheetNameArray.put(sheet != null ? sheet.getName() : ErrorUtil.getErrorString(Cell.Error.REF));
                    }
                    sheetNames.put(singleSheetNameArray);
                }
            }
        } catch (Exception ex) {
            return null;
        }
        return sheetNames;
    }

    /**
     * Maps each action id to a two-element array of [ast, is_ao].
     */
    public static JSONObject getActionSelectionProperties() {
        JSONObject acl = new JSONObject();
        for(Integer actionType : ACTION_INFO_MAP.keySet()) {
            ActionInfo actionInfo = getActionInfo(actionType);
            String action = actionType.toString();
            JSONObject json = actionInfo.toJSON();
            String ast = getValFromJson(json, "ast");
            // getBoolean throws if an ActionInfo's JSON lacks is_ao.
            boolean ao = json.getBoolean("is_ao"); 
            JSONArray array = new JSONArray();
            array.put(ast);
            array.put(ao);
            acl.put(action, array);
        }
        return acl;
    }
}
