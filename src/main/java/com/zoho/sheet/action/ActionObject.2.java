package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.BaseSearchResultViewModel;
import com.adventnet.zoho.websheet.model.util.NumericFormatUtil;
import com.adventnet.zoho.websheet.model.util.Utility;
import com.zoho.sheet.util.FormatCellsUtils;
import com.zoho.sheet.util.LocaleMsg;
import com.zoho.sheet.util.textimport.ContentParser;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Maps request action parameters onto the compact JSON action object, renaming long parameter
 * names to short keys, for example "currSheetName" to "sn".
 */
public class ActionObject {

    private static final Logger LOGGER=Logger.getLogger(ActionObject.class.getName());
    /**
     * Builds the short-keyed action object for one request. The steps always run in this order:
     * range extraction, then type-specific fields chosen by jsonObjType and actionConstant, then
     * actionInfo.addInJSONObj. Parse errors on required numeric or JSON parameters propagate to
     * the caller.
     */
    private static JSONObject getActionObject(WorkbookContainer workbookContainer,JSONObject action,ActionInfo actionInfo) throws Exception {
        JSONObject actionObject=new JSONObject();
        // This call has to run before the switch. Cases 51 and 767 read "r" and "c" back out of
        // actionObject, and cases 165, 287, 9000 and 9007 read "rangeList" from it. No line in
        // this method puts those keys before they are read, so they can only come from here.
        // Moving this call below the switch, or skipping it for some type, makes those reads fail.
        extractListOfRanges(workbookContainer,actionObject,action,actionInfo);
        // Only types 1, 2, 3, 4, 7, 8, 9 and 12 add fields. Any other type, or a constant not
        // listed under its type, yields only the extracted ranges and whatever addInJSONObj adds.
        switch (actionInfo.jsonObjType) {
            case 1: {
                switch (actionInfo.actionConstant) {
                    case 102: {
                        actionObject.put("osn", getValFromJson(action, "oldSheetName"));
                        actionObject.put("sn", getValFromJson(action, "newSheetName"));
                        break;
                    }
                    case 103: {
                        actionObject.put("isHide", getValFromJson(action, "isHide"));
                        break;
                    }
                    case 104: {
                        actionObject.put("iae", Boolean.valueOf(getValFromJson(action, "insertAtEnd")));
                        String isPivotSheet = getValFromJson(action, "isPivotSheet");
                        // A missing or empty value gives false. Otherwise Boolean.valueOf gives
                        // true only for "true" in any letter case.
                        boolean ips = (isPivotSheet != null && !isPivotSheet.equals("")) ? Boolean.valueOf(isPivotSheet).booleanValue() : false;
                        actionObject.put("ips", ips);
                        break;
                    }
                    case 129: {
                        // the last action is returned as it is, without the common action details
                        JSONObject lastAction = JSONObject.fromString(getValFromJson(action, "lastAction"));
                        // These two keys overwrite any "ru" or "rsid" already present in the
                        // stored last action, so the returned object always carries the current
                        // undo flag and the rsid from this request.
                        lastAction.put("ru", actionInfo.recordUndo);
                        lastAction.put("rsid", getValFromJson(action, "rsid"));
                        // This is the only path that returns before actionInfo.addInJSONObj at the
                        // end of the method. The actionObject built so far, including the
                        // extracted ranges, is thrown away. The caller gets the stored last action
                        // with only "ru" and "rsid" laid over it.
                        return lastAction;
                    }
                    case 180:
                    case 181:
                    case 182:
                    case 184:
                    case 185:
                    case 187: {
                        actionObject.put("modN", getValFromJson(action, "moduleName"));
                        getValFromJson(action, "macroName");
                        actionObject.put("macN", getValFromJson(action, "macroName"));
                        getValFromJson(action, "currSheetName");
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        // Of the actions sharing this block, only 185 and 187 are built without an
                        // associated sheet. The remaining fields are the same for all six.
                        if (actionInfo.actionConstant != 185 && actionInfo.actionConstant != 187) {
                            actionObject.put("asn", getCurrentAssociatedSheet(action));
                        }
                        actionObject.put("mparams", getValFromJson(action, "moduleContent"));
                        // The description is decoded only when present. The other parameters in
                        // this block are copied without decoding.
                        if (getValFromJson(action, "description") != null) {
                            actionObject.put("description", Utility.decodeValue(getValFromJson(action, "description")));
                        }
                        actionObject.put("mnames", getValFromJson(action, "moduleNames"));
                        actionObject.put("actionowner", getValFromJson(action, "actionOwner"));
                        actionObject.put("lnum", getValFromJson(action, "lineNo"));
                        break;
                    }
                    case 188: {
                        actionObject.put("sn", getValFromJson(action, "currentSheetName"));
                        break;
                    }
                    case 191: {
                        actionObject.put("mn", getValFromJson(action, "macroName"));
                        break;
                    }
                    case 192: {
                        actionObject.put("rmo", new JSONObject(getValFromJson(action, "recordObj")));
                        break;
                    }
                    case 197: {
                        // A missing flag defaults to false. "fo" is parsed and added only when the
                        // sheet details are present.
                        actionObject.put("dv_hl", (getValFromJson(action, "highlightSelected") != null) ? Boolean.parseBoolean(getValFromJson(action, "highlightSelected")) : false);
                        if (getValFromJson(action, "workBookSheets") != null) {
                            actionObject.put("fo", new JSONObject(getValFromJson(action, "workBookSheets")));
                        }
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        // "copyDoc" has two possible types. It is Boolean.FALSE when the parameter
                        // is absent, and otherwise the raw string as sent, for example "true" or
                        // "false". Consumers must accept both.
                        if (getValFromJson(action, "copyDoc") == null) {
                            actionObject.put("copyDoc", Boolean.FALSE);
                        } else {
                            actionObject.put("copyDoc", getValFromJson(action, "copyDoc"));
                        }
                        break;
                    }
                    case 207: {
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        String newVersionNo = getValFromJson(action, "newVersionNo");
                        // "vl" holds a localized message text, not a version. The version number
                        // goes into "r_ver" as the string received.
                        actionObject.put("vl", LocaleMsg.getMsg("AT.Reverted"));
                        actionObject.put("r_ver", newVersionNo);
                        break;
                    }
                    case 215: {
                        actionObject.put("img_id", getValFromJson(action, "imgId"));
                        break;
                    }
                    case 288: {
                        actionObject.put("prObj", getValFromJson(action, "prObj"));
                        // A missing "isSheet" defaults to false, so the key is always written as a
                        // boolean.
                        boolean isSheet = (getValFromJson(action, "isSheet") != null) ? Boolean.parseBoolean(getValFromJson(action, "isSheet")) : false;
                        actionObject.put("isSheet", isSheet);
                        break;
                    }
                    case 305: {
                        actionObject.put("filterval", getValFromJson(action, "filterval"));
                        actionObject.put("sortval", getValFromJson(action, "sortval"));
                        break;
                    }
                    case 548: {
                        boolean isParseError = Boolean.parseBoolean(getValFromJson(action, "isParseError"));
                        boolean isNamedVersionOnly = (getValFromJson(action, "isNamedVesionOnly") != null) ? Boolean.parseBoolean(getValFromJson(action, "isNamedVesionOnly")) : false;
                        // Each parse here throws when its key is missing or not numeric, and that
                        // aborts the whole action object. "isNamedVesionOnly" is read with exactly
                        // this spelling, which the client must match.
                        int versionIndex = Integer.parseInt(getValFromJson(action, "versionIndex"));
                        double startPoint = Double.parseDouble(getValFromJson(action, "startPoint"));
                        double scrollHeight = Double.parseDouble(getValFromJson(action, "scrollHeight"));
                        JSONObject divDimensions = new JSONObject(getValFromJson(action, "divDimensions"));
                        actionObject.put("isParseError", isParseError);
                        actionObject.put("isNamedVersionOnly", isNamedVersionOnly);
                        actionObject.put("index", versionIndex);
                        // "startPoint" is stored as a double, so a whole number such as "12" is
                        // sent on as 12.0 under "startVersionNo".
                        actionObject.put("startVersionNo", startPoint);
                        actionObject.put("scrollHeight", scrollHeight);
                        actionObject.put("job", divDimensions);
                        break;
                    }
                    case 613: {
                        actionObject.put("sn", getValFromJson(action, "sheetName"));
                        actionObject.put("rt", getValFromJson(action, "reportTitle"));
                        actionObject.put("rd", getValFromJson(action, "reportDesc"));
                        break;
                    }
                    case 614:
                    case 616: {
                        actionObject.put("sn", getValFromJson(action, "sheetName"));
                        break;
                    }
                    case 615: {
                        actionObject.put("dsn", getValFromJson(action, "dataSheetName"));
                        actionObject.put("ran", getValFromJson(action, "rangeAddr"));
                        actionObject.put("sn", getValFromJson(action, "sheetName"));
                        break;
                    }
                    case 638:
                    case 641: {
                        String frb = getValFromJson(action, "frb");
                        String formRid = getValFromJson(action, "form_rid");
                        actionObject.put("frb", frb);
                        actionObject.put("form_rid", formRid);
                        break;
                    }
                    case 639: {
                        String fields = getValFromJson(action, "fields");
                        String formRid = getValFromJson(action, "form_rid");
                        actionObject.put("fields", fields);
                        actionObject.put("form_rid", formRid);
                        break;
                    }
                    case 640: {
                        String fieldLinkName = getValFromJson(action, "field_link_name");
                        String formRid = getValFromJson(action, "form_rid");
                        actionObject.put("field_link_name", fieldLinkName);
                        actionObject.put("form_rid", formRid);
                        break;
                    }
                    case 682:
                    case 691: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        break;
                    }
                    case 684: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("pft", getValFromJson(action, "fieldType"));
                        // "headerIndex" is required and must be an int. The optional filter fields
                        // below are added only when present.
                        actionObject.put("hidx", Integer.parseInt(getValFromJson(action, "headerIndex")));
                        // "pfjson" is parsed and written only when selectAll is not "true" in any
                        // letter case. When everything is selected, no filter list is needed. "sa"
                        // is written in both cases.
                        if (!Boolean.valueOf(getValFromJson(action, "selectAll"))) {
                            actionObject.put("pfjson", JSONArray.fromString(getValFromJson(action, "pivotFilterJsonParam")));
                        }
                        actionObject.put("sa", Boolean.valueOf(getValFromJson(action, "selectAll")));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        String fv1=getValFromJson(action, "fv1");
                        String fv2=getValFromJson(action, "fv2");
                        if(fv1 != null)
                        actionObject.put("fv1", URLDecoder.decode(fv1).replace("\n", "\\n"));
                        if(fv2 != null)
                        actionObject.put("fv2", URLDecoder.decode(fv2));
                        if (getValFromJson(action, "filtertype") != null) {
                            actionObject.put("ftype", getValFromJson(action, "filtertype"));
                        }
                        if (getValFromJson(action, "fc1") != null) {
                            actionObject.put("fc1", getValFromJson(action, "fc1"));
                        }
                        if (getValFromJson(action, "sortMode") != null) {
                            actionObject.put("pdfi", getValFromJson(action, "sortMode"));
                        }
                        break;
                    }
                    case 685: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("cap", Boolean.parseBoolean(getValFromJson(action, "cap")));
                        break;
                    }
                    case 686:
                    case 1602: {
                        boolean isNewSheet = Boolean.valueOf(getValFromJson(action, "isNewSheet"));
                        // A pivot placed on a new sheet carries only "ins" from this block. The
                        // associated sheet, sheet name and overwrite flag are sent only when it
                        // reuses an existing sheet.
                        actionObject.put("ins", isNewSheet);
                        if (!isNewSheet) {
                            actionObject.put("asn", getCurrentAssociatedSheet(action));
                            actionObject.put("sn", getValFromJson(action, "currSheetName"));
                            actionObject.put("od", getValFromJson(action, "overwriteData"));
                        }
                    }
                    // falls through
                    case 683: {
                        // Cases 686 and 1602 also reach this point by falling through. All three
                        // therefore end with the pivot id and with empty "cf" and "rf" arrays.
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("cf", new JSONArray());
                        actionObject.put("rf", new JSONArray());
                        break;
                    }
                    case 687: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("pft", getValFromJson(action, "fieldType"));
                        // The header index must parse as an int, as in the other pivot field
                        // cases.
                        actionObject.put("hidx", Integer.parseInt(getValFromJson(action, "headerIndex")));
                        actionObject.put("as", Boolean.valueOf(getValFromJson(action, "isAscending")));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        actionObject.put("pdfi", getValFromJson(action, "sortMode"));
                        break;
                    }
                    case 689: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("v", getValFromJson(action, "value"));
                        break;
                    }
                    case 693: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("ptid", getValFromJson(action, "theme"));
                        actionObject.put("ptc", getValFromJson(action, "color"));
                        break;
                    }
                    case 694: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("sto", Boolean.valueOf(getValFromJson(action, "value")));
                        break;
                    }
                    case 765: {
                        actionObject.put("from", getValFromJson(action, "from"));
                        break;
                    }
                    case 804: {
                        actionObject.put("rs", getValFromJson(action, "replaceWith"));
                    }
                    // falls through
                    case 803: {
                        // Case 804 arrives here after adding "rs", so a replace carries every
                        // search field as well. Case 803 alone never has "rs".
                        actionObject.put("v", getValFromJson(action,"search"));
                        actionObject.put("scp", getValFromJson(action,"scope"));
                        actionObject.put("sn", getValFromJson(action,"sheetName"));
                        actionObject.put("sr", getValFromJson(action,"row"));
                        actionObject.put("sc", getValFromJson(action, "column"));
                        actionObject.put("ics", Boolean.valueOf(getValFromJson(action,"isCaseSensitive")));
                        actionObject.put("iem", Boolean.valueOf(getValFromJson(action,"isExactMatch")));
                        actionObject.put("gnom", Boolean.valueOf(getValFromJson(action, "getNoOfMatch")));
                        break;
                    }
                    case 901: {
                        actionObject.put("cellstylesname", getValFromJson(action, "cellStylenNames"));
                        break;
                    }
                    case 904: {
                        String workBookDetails = getValFromJson(action, "workBookDetails");
                        if (workBookDetails != null) {
                            actionObject.put("fo", new JSONObject(workBookDetails));
                        }
                        actionObject.put("sid", getValFromJson(action, "activeSheetId"));
                        // The same mixed typing as case 197 applies here. It is Boolean.FALSE when
                        // absent, otherwise the parameter string unchanged.
                        if (getValFromJson(action, "copyDoc") == null) {
                            actionObject.put("copyDoc", Boolean.FALSE);
                        } else {
                            actionObject.put("copyDoc", getValFromJson(action, "copyDoc"));
                        }
                        break;
                    }
                    case 906: {
                        actionObject.put("clipContent", getValFromJson(action, "cellContent"));
                        break;
                    }
                    case 921: {
                        actionObject.put("form_rid", getValFromJson(action,"formRid"));
                        actionObject.put("formSheetId", getValFromJson(action,"sheetId"));
                        // "publishType" must be numeric, because a missing value throws here.
                        actionObject.put("fpt", Integer.parseInt(getValFromJson(action,"publishType")));
                        break;
                    }
                    case 1130: {
                        actionObject.put("aaid", getValFromJson(action, "aaid"));
                        actionObject.put("aaction", getValFromJson(action, "aaction"));
                        JSONObject actionParams = new JSONObject(getValFromJson(action, "aparams"));
                        // build the sheet and range lists from the plain sheet name and bounds when they are not given
                        if (!actionParams.has("sheetList") && !actionParams.has("rangeList")) {
                            // Missing bounds read as -1, which is used as the marker for "not
                            // given". If any of the four bounds or the sheet name is missing,
                            // "aparams" is passed on without the lists. If either list was already
                            // present, none of this runs and both are left untouched.
                            String associatedSheetName = actionParams.optString("asn");
                            int startRow = actionParams.optInt("sr", -1);
                            int startCol = actionParams.optInt("sc", -1);
                            int endRow = actionParams.optInt("er", -1);
                            int endCol = actionParams.optInt("ec", -1);
                            if (associatedSheetName != null && startRow != -1 && startCol != -1 && endRow != -1 && endCol != -1) {
                                actionParams.put("sheetList", BaseSearchResultViewModel.getSheetList(null, getValFromJson(actionParams, "asn"), true));
                                actionParams.put("rangeList", BaseSearchResultViewModel.getRangeList(null, startRow, startCol, endRow, endCol, true));
                            }
                        }
                        actionObject.put("aparams", actionParams);
                        break;
                    }
                    case 1224: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("script", getValFromJson(action, "script"));
                        actionObject.put("description", getValFromJson(action, "description"));
                        break;
                    }
                    case 1225:
                    case 1228: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("functionname", getValFromJson(action, "functionname"));
                        break;
                    }
                    case 1226:
                    case 1235: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                    case 1227: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("functionid", getValFromJson(action, "functionid"));
                        actionObject.put("script", getValFromJson(action, "script"));
                        break;
                    }
                    case 1229: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("functionid", getValFromJson(action, "functionid"));
                        actionObject.put("arguments", getValFromJson(action, "arguments"));
                        break;
                    }
                    case 1230: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("script", getValFromJson(action, "script"));
                        actionObject.put("arguments", getValFromJson(action, "arguments"));
                        break;
                    }
                    case 1231: {
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        actionObject.put("script", getValFromJson(action, "script"));
                        actionObject.put("functionname", getValFromJson(action, "functionname"));
                        actionObject.put("arguments", getValFromJson(action, "arguments"));
                        break;
                    }
                    case 1548: {
                        boolean isActionListRequired = Boolean.parseBoolean(getValFromJson(action, "isActionListRequired"));
                        boolean isNamedVersionOnly = (getValFromJson(action, "isNamedVesionOnly") != null) ? Boolean.parseBoolean(getValFromJson(action, "isNamedVesionOnly")) : false;
                        actionObject.put("isActionListRequired", isActionListRequired);
                        // Here the output key keeps the input spelling "isNamedVesionOnly". Case
                        // 548 writes its flag under "isNamedVersionOnly", so readers of the two
                        // actions look up different keys.
                        actionObject.put("isNamedVesionOnly", isNamedVersionOnly);
                        break;
                    }
                    case 1558: {
                        actionObject.put("showAll", Boolean.valueOf(getValFromJson(action, "showAll")).booleanValue());
                        actionObject.put("withMeta", Boolean.valueOf(getValFromJson(action, "withMeta")));
                        actionObject.put("ver", getValFromJson(action, "versionNo"));
                        break;
                    }
                    case 1601: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("pft", getValFromJson(action, "fieldType"));
                        actionObject.put("hidx", Integer.parseInt(getValFromJson(action, "headerIndex")));
                        actionObject.put("pdfi", getValFromJson(action, "sortMode"));
                        actionObject.put("count", getValFromJson(action, "count"));
                        actionObject.put("dmm", getValFromJson(action, "displayMemberMode"));
                        break;
                    }
                    case 1695: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("rgto", Boolean.valueOf(getValFromJson(action, "value")));
                        break;
                    }
                    case 1696: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("cgto", Boolean.valueOf(getValFromJson(action, "value")));
                        break;
                    }
                    case 1697: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("asn", getCurrentAssociatedSheet(action));
                        break;
                    }
                    case 10101: {
                        actionObject.put("versionNumber", getValFromJson(action, "versionDetailsNo"));
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                }
            }
            break;
            case 2: {
                // Every type-2 action gets "asn" and "sn" before the inner switch. Case 3001
                // writes "sn" again from the same parameter. Case 890 adds the same name under a
                // second key, "currentSheetName".
                actionObject.put("asn", getCurrentAssociatedSheet( action));
                actionObject.put("sn", getValFromJson(action, "currSheetName"));
                switch (actionInfo.actionConstant) {
                    case 68:{
                        actionObject.put("schName", getValFromJson(action, "webdataInterval"));
                        actionObject.put("loc", getValFromJson(action, "webdataUrl"));
                        actionObject.put("cellName",getValFromJson(action, "webdataCell"));
                        actionObject.put("webdatasheet",getValFromJson(action, "webdataSheet"));
                        actionObject.put("mode",getValFromJson(action, "mode"));
                        // Concatenating with "" turns a missing value into the four-character
                        // string "null". "selectTbls" is therefore always a String, and a consumer
                        // has to test for that text rather than for a JSON null.
                        actionObject.put("selectTbls",""+((getValFromJson(action, "selectTbls")!=null)?getValFromJson(action, "selectTbls"):null));
                        break;
                    }
                    case 73: {
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        break;
                    }
                    case 74: {
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("sr", getValFromJson(action, "sr"));
                        actionObject.put("sc", getValFromJson(action, "sc"));
                        actionObject.put("srd", getValFromJson(action, "srd"));
                        actionObject.put("scd", getValFromJson(action, "scd"));
                        actionObject.put("left", getValFromJson(action, "left"));
                        actionObject.put("top", getValFromJson(action, "top"));
                        break;
                    }
                    case 75:
                    case 652:
                    case 696:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("chartType", getValFromJson(action, "chartType"));
                        actionObject.put("dataRange", getValFromJson(action, "dataRange"));
                        actionObject.put("seriesIn", getValFromJson(action, "seriesIn"));
                        actionObject.put("frl", getValFromJson(action, "frl"));
                        actionObject.put("fcl", getValFromJson(action, "fcl"));
                        actionObject.put("lpos", getValFromJson(action, "lpos"));
                        actionObject.put("sr", getValFromJson(action, "sr"));
                        actionObject.put("sc", getValFromJson(action, "sc"));
                        actionObject.put("srd", getValFromJson(action, "srd"));
                        actionObject.put("scd", getValFromJson(action, "scd"));
                        actionObject.put("left", getValFromJson(action, "left"));
                        actionObject.put("top", getValFromJson(action, "top"));
                        actionObject.put("wd", getValFromJson(action, "wd"));
                        actionObject.put("ht", getValFromJson(action, "ht"));
                        actionObject.put("lm", getValFromJson(action, "lm"));
                        actionObject.put("title", getValFromJson(action, "title"));
                        actionObject.put("subTitle", getValFromJson(action, "subTitle"));
                        actionObject.put("xAxisTitle", getValFromJson(action, "xTitle"));
                        actionObject.put("isMarker", getValFromJson(action, "isMarker"));
                        actionObject.put("tooltip", getValFromJson(action, "tooltip"));
                        actionObject.put("zoom", getValFromJson(action, "zoom"));
                        actionObject.put("animation", getValFromJson(action, "animation"));
                        actionObject.put("isFloat", getValFromJson(action, "isFloating"));
                        actionObject.put("majorGridLineWidth", getValFromJson(action, "majorGridLineWidth"));
                        actionObject.put("minorTickInterval", getValFromJson(action, "minorTickInterval"));
                        actionObject.put("xLabel", getValFromJson(action, "xLabel"));
                        actionObject.put("yLabel", getValFromJson(action, "yLabel"));
                        actionObject.put("isSingleYAxis", getValFromJson(action, "isSingleYAxis"));
                        actionObject.put("ihc", getValFromJson(action, "isIncludeHiddenCells"));
                        actionObject.put("stacking", getValFromJson(action, "stackType"));
                        actionObject.put("slant", getValFromJson(action, "slant"));
                        actionObject.put("lf", getValFromJson(action, "labelFormat"));
                        actionObject.put("sline", getValFromJson(action, "sline"));
                        actionObject.put("cR", getValFromJson(action, "appedingWay"));
                        actionObject.put("th", getValFromJson(action, "threshold"));
                        actionObject.put("tlType", getValFromJson(action, "trendlineType"));
                        actionObject.put("tl", getValFromJson(action, "trendline"));
                        actionObject.put("order", getValFromJson(action, "degree"));
                        actionObject.put("ae", getValFromJson(action, "autoExpand"));
                        actionObject.put("styleObj",getValFromJson(action, "actionList"));
                        actionObject.put("isPivotChart", getValFromJson(action, "isPivotChart"));
                        actionObject.put("isFromZia", getValFromJson(action, "isFromZia"));
                        actionObject.put("pivotId", getValFromJson(action, "pivotId"));
                        actionObject.put("isClone", getValFromJson(action, "isCloned"));
                        actionObject.put("aggregation", getValFromJson(action, "aggregation"));
                        actionObject.put("xPlotLines", getValFromJson(action, "xPlotLines"));
                        actionObject.put("comboChartTypes", getValFromJson(action, "comboChartTypes"));
                        actionObject.put("yAxis", getValFromJson(action, "yAxis"));
                        actionObject.put("lineStyles", getValFromJson(action, "lineStyles"));
                        actionObject.put("filter", getValFromJson(action, "filter"));
                        actionObject.put("xaxisreverse", getValFromJson(action, "xaxisreverse"));
                        actionObject.put("reversed", getValFromJson(action, "reversed"));
                        break;
                    }
                    case 99:
                    case 768:{
                        actionObject.put("nsn", getValFromJson(action, "sheetName"));
                        actionObject.put("m", getValFromJson(action, "subMode"));
                        actionObject.put("ia", getValFromJson(action, "insertAfter"));
                        // A missing flag means the locks are not copied. Any value other than
                        // "true" ignoring case also gives false.
                        boolean copyLocks= (getValFromJson(action, "copyLocks")!=null)?Boolean.parseBoolean(getValFromJson(action, "copyLocks")):false;
                        actionObject.put("cp",copyLocks);
                        break;
                    }
                    case 100:{
                        actionObject.put("frmdelurl", getValFromJson(action, "formDeleteUrl"));
                        actionObject.put("isFormDeleted", getValFromJson(action, "isFormDeleted"));
                        break;
                    }
                    case 101:{
                        actionObject.put("pos", getValFromJson(action, "position"));
                        break;
                    }
                    case 103:{
                        actionObject.put("asnl",JSONArray.fromString(getValFromJson(action, "sheetList")));
                        break;
                    }
                    case 121:
                    case 123:
                    case 124:{
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                    case 122:{
                        actionObject.put("iss", Boolean.parseBoolean(getValFromJson(action, "isSameSheet")));
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                    case 200:
                    case 201:
                    case 202:
                    case 203:
                    case 204:
                    case 214:
                    case 218:
                    case 1126:
                    case 1127:
                    case 1128:
                    case 1129:{
                        actionObject.put("imageJsonArray", getValFromJson(action, "imageJsonArray"));
                        break;
                    }
                    case 217:
                    case 249:{
                        actionObject.put("ssn",getValFromJson(action, "srcSheetName"));
                        actionObject.put("sasn",getValFromJson(action, "srcSheet"));
                        actionObject.put("imageJsonArray", getValFromJson(action, "imageJsonArray"));
                        break;
                    }
                    case 221:{
                        // Each of these five fields uses the same concatenation. An absent
                        // parameter is stored as the text "null", never as a missing key or a JSON
                        // null. "webdatasheet" and "mode" below are stored as received and do not
                        // follow this rule.
                        actionObject.put("schName",""+((getValFromJson(action, "webdataInterval")!=null)?getValFromJson(action, "webdataInterval"):null));
                        actionObject.put("selectTbls",""+((getValFromJson(action, "selectTbls")!=null)?getValFromJson(action, "selectTbls"):null));
                        actionObject.put("loc",""+((getValFromJson(action, "webdataUrl")!=null)?getValFromJson(action, "webdataUrl"):null));
                        actionObject.put("cellName",""+((getValFromJson(action, "webdataCell")!=null)?getValFromJson(action, "webdataCell"):null));
                        actionObject.put("webdataid",""+((getValFromJson(action, "webdataId")!=null)?getValFromJson(action, "webdataId"):null));
                        actionObject.put("webdatasheet",getValFromJson(action, "webdataSheet"));
                        actionObject.put("mode",getValFromJson(action, "mode"));
                        // The flag is a Boolean when sent and false otherwise, so "feedupdate" is
                        // always present.
                        actionObject.put("feedupdate",(getValFromJson(action, "feedupdate")!=null)?Boolean.valueOf(getValFromJson(action, "feedupdate")):false);
                        break;
                    }
                    case 230:
                    case 231:{
                        // All four dimensions must parse as ints, or the action object is not
                        // built. Only 231 adds the clone fields, and it adds "fn" only when a
                        // function was sent.
                        actionObject.put("left", Integer.parseInt(getValFromJson(action, "left")));
                        actionObject.put("top", Integer.parseInt(getValFromJson(action, "top")));
                        actionObject.put("ht", Integer.parseInt(getValFromJson(action, "height")));
                        actionObject.put("wd", Integer.parseInt(getValFromJson(action, "width")));
                        actionObject.put("dmid", getValFromJson(action, "dummyId"));
                        if (actionInfo.actionConstant == 231){
                            actionObject.put("ct", getValFromJson(action, "cloneType"));
                            String function = getValFromJson(action, "function");
                            if (function != null
                            ) {
                            actionObject.put("fn", function);
                            }
                            actionObject.put("cap", getValFromJson(action, "caption"));
                        }
                        break;
                    }
                    case 232:{
                        actionObject.put("left",Integer.parseInt(getValFromJson(action,"left")));
                        actionObject.put("top", Integer.parseInt(getValFromJson(action,"top")));
                        // Exactly one of "id" or "ctrl_comp" is written. When the request has no
                        // button, the control is identified by its name. Otherwise the button
                        // value is stored and "name" is ignored.
                        String button = getValFromJson(action,"button");
                        if (button==null)
                        {
                        actionObject.put("id", getValFromJson(action,"name"));
                         break;
                        }
                        actionObject.put("ctrl_comp", button);
                        break;
                    }
                    case 233:
                    case 234:{
                        actionObject.put("id", getValFromJson(action,"name"));
                        // Each of these parses throws on a missing or non-numeric dimension. The
                        // caption and name are copied as received.
                        actionObject.put("left",Integer.parseInt(getValFromJson(action,"left")));
                        actionObject.put("top", Integer.parseInt(getValFromJson(action,"top")));
                        actionObject.put("ht", Integer.parseInt(getValFromJson(action,"height")));
                        actionObject.put("wd", Integer.parseInt(getValFromJson(action,"width")));
                        actionObject.put("cap", getValFromJson(action,"caption"));
                        break;
                    }
                    case 235:{
                        actionObject.put("id", getValFromJson(action,"name"));
                        actionObject.put("fn", getValFromJson(action,"function"));
                        break;
                    }
                    case 236:{
                        actionObject.put("id", getValFromJson(action,"name"));
                        break;
                    }
                    case 275:{
                        actionObject.put("userDocLocale", getValFromJson(action, "countryName"));
                        actionObject.put("userDocTimeZOne", getValFromJson(action, "timeZoneId"));
                        actionObject.put("setDefault", getValFromJson(action, "setDefault"));
                        actionObject.put("sheetDirection", getValFromJson(action, "sheetDirection"));
                        actionObject.put("doc_view", getValFromJson(action, "doc_view"));
                        break;
                    }
                    case 277:{
                        actionObject.put("stbc", getValFromJson(action, "sheetTabColor"));
                        break;
                    }
                    case 284:{
                        if (getValFromJson(action, "authUsers") != null) {
                            actionObject.put("au", getValFromJson(action, "authUsers"));
                        }
                        if (getValFromJson(action, "unAuthUsers") != null) {
                            actionObject.put("uau", getValFromJson(action, "unAuthUsers"));
                        }
                        if (getValFromJson(action, "authGroups") != null) {
                            actionObject.put("ag", getValFromJson(action, "authGroups"));
                        }
                        if (getValFromJson(action, "authOrgs") != null) {
                            actionObject.put("ao", getValFromJson(action, "authOrgs"));
                        }
                        if (getValFromJson(action, "isPubAuth") != null) {
                            actionObject.put("isPubA", getValFromJson(action, "isPubAuth"));
                        }
                        break;
                    }
                    case 286:{
                        // "valSh" depends only on whether the key is present, not on its text. A
                        // client that sends "false" still produces true. Only an absent key gives
                        // false.
                        actionObject.put("valSh", getValFromJson(action, "validateSharedUsers") != null);
                        break;
                    }
                    case 291:{
                        actionObject.put("zoomVal", getValFromJson(action, "zoomVal"));
                        break;
                    }
                    case 621:{
                        // As in the other web data cases, a missing URL is stored as the text
                        // "null".
                        actionObject.put("loc",""+((getValFromJson(action, "webdataUrl")!=null)?getValFromJson(action, "webdataUrl"):null));
                        break;
                    }
                    case 633:
                    case 704:{
                        actionObject.put("fr",getValFromJson(action,"formResponse"));
                        actionObject.put("iae",Boolean.valueOf(getValFromJson(action,"insertAtEnd")));
                        break;
                    }
                    case 642:{
                        actionObject.put("form_rid", getValFromJson(action,"form_rid"));
                        break;
                    }
                    case 645:{
                        actionObject.put("sr", getValFromJson(action, "startRow"));
                        actionObject.put("sc", getValFromJson(action, "startCol"));
                        actionObject.put("er", getValFromJson(action, "endRow"));
                        actionObject.put("ec", getValFromJson(action, "endCol"));
                        break;
                    }
                    case 650:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("wd", getValFromJson(action, "wd"));
                        actionObject.put("ht", getValFromJson(action, "ht"));
                        actionObject.put("sr", getValFromJson(action, "sr"));
                        actionObject.put("sc", getValFromJson(action, "sc"));
                        actionObject.put("srd", getValFromJson(action, "srd"));
                        actionObject.put("scd", getValFromJson(action, "scd"));
                        actionObject.put("left", getValFromJson(action, "left"));
                        actionObject.put("top", getValFromJson(action, "top"));
                        actionObject.put("isReadChartOptions",getValFromJson(action,"isReadChartOptions"));
                        break;
                    }
                    case 653:
                    case 654:
                    case 700:
                    case 6003:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        break;
                    }
                    case 697:{
                        actionObject.put("dataRange", getValFromJson(action, "dataRange"));
                        actionObject.put("isCol", getValFromJson(action, "isCol"));
                    }
                    // falls through
                    case 698:{
                        // Case 697 arrives here after adding "dataRange" and "isCol". Both cases
                        // therefore carry "currentSheet".
                        actionObject.put("currentSheet", getValFromJson(action, "currentSheet"));
                        break;
                    }
                    case 701:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("sr", getValFromJson(action, "sr"));
                        actionObject.put("sc", getValFromJson(action, "sc"));
                        actionObject.put("srd", getValFromJson(action, "srd"));
                        actionObject.put("scd", getValFromJson(action, "scd"));
                        actionObject.put("left", getValFromJson(action, "left"));
                        actionObject.put("top", getValFromJson(action, "top"));
                        break;
                    }
                    case 702:{
                        actionObject.put("chartList", getValFromJson(action, "chartList"));
                        break;
                    }
                    case 759:{
                        actionObject.put("stc", JSONArray.fromString(getValFromJson(action, "stc")));
                        break;
                    }
                    case 762:
                    case 769:{
                        actionObject.put("crs", getValFromJson(action, "crs"));
                        break;
                    }
                    case 766: {
                        actionObject.put("from", getValFromJson(action, "from"));
                        break;
                    }
                    case 775:
                    case 776:
                    case 777:
                    case 778:
                    case 779:{
                        actionObject.put("srid", getValFromJson(action, "srid"));
                        actionObject.put("sdn", getValFromJson(action, "sdn"));
                        break;
                    }
                    case 888:{
                        actionObject.put("isrtl", getValFromJson(action,"isRTL"));
                        break;
                    }
                    case 890:{
                        actionObject.put("query", getValFromJson(action, "query"));
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("currentSheetName", getValFromJson(action, "currSheetName"));
                        break;
                    }
                    case 1016:{
                        actionObject.put("state", getValFromJson(action, "state"));
                        actionObject.put("isSheetBased", getValFromJson(action, "isSheetBased"));
                        break;
                    }
                    case 1122:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("subAction", getValFromJson(action, "subAction"));
                        actionObject.put("value", getValFromJson(action, "value"));
                        break;
                    }
                    case 1699:{
                        actionObject.put("selectedReport", JSONArray.fromString(getValFromJson(action, "selectedReport")));
                        break;
                    }
                    case 3001:{
                        actionObject.put("fr", getValFromJson(action, "fr"));
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        actionObject.put("isFirstRowAsHeader", Boolean.parseBoolean(getValFromJson(action, "isFirstRowAsHeader")));
                        actionObject.put("columnList", getValFromJson(action, "columnList"));
                        break;
                    }
                    case 3004:{
                        actionObject.put("form_rid_list", getValFromJson(action, "form_rid_list"));
                        break;
                    }
                    case 6000:
                    case 6010:{
                        actionObject.put("cellRange", getValFromJson(action, "cellRange"));
                        break;
                    }
                    case 6001:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("subAction", getValFromJson(action, "subAction"));
                        actionObject.put("actionList", getValFromJson(action, "chartStyles"));
                        break;
                    }
                    case 6002:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("psn", getValFromJson(action, "psn"));
                        actionObject.put("newSheetName", getValFromJson(action, "newSheetName"));
                        actionObject.put("position", getValFromJson(action, "position"));
                        break;
                    }
                    case 6004:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("copiedId", getValFromJson(action, "copiedId"));
                        break;
                    }
                    case 6005:{
                        actionObject.put("dataRange", getValFromJson(action, "dataRange"));
                        actionObject.put("seriesIn", getValFromJson(action, "seriesIn"));
                        actionObject.put("frl", getValFromJson(action, "frl"));
                        actionObject.put("fcl", getValFromJson(action, "fcl"));
                        actionObject.put("isIncludeHiddenCells", getValFromJson(action, "isIncludeHiddenCells"));
                        actionObject.put("appedingWay", getValFromJson(action, "appedingWay"));
                        actionObject.put("aggregationProcess", getValFromJson(action, "aggregationProcess"));
                        break;
                    }
                    case 6009:{
                        actionObject.put("cellRangeArray", getValFromJson(action, "pivotButtonRange"));
                        break;
                    }
                }
                break;
            }
            case 3: {
                if (actionInfo.actionConstant == 10) {
                    boolean isOptimal = Boolean.valueOf(getValFromJson(action, "isOptimal"));
                    actionObject.put("iopt", isOptimal);
                    // -1 stands in for a formatted value when optimal sizing is asked for. Readers
                    // should check "iopt" instead of relying on the number.
                    if (isOptimal) {
                        actionObject.put("v", -1);
                    } else {
                        actionObject.put("v", NumericFormatUtil.format(getValFromJson(action, "value"), 100));
                    }
                }
                break;
            }
            case 4: {
                if (actionInfo.actionConstant == 41) {
                    boolean isOptimal = Boolean.valueOf(getValFromJson(action, "isOptimal"));
                    actionObject.put("iopt", isOptimal);
                    // This is the same rule as type 3. An optimal request stores -1 and ignores
                    // any "value" sent, and otherwise the value is formatted.
                    if (isOptimal) {
                        actionObject.put("v", -1);
                    } else {
                        actionObject.put("v", NumericFormatUtil.format(getValFromJson(action, "value"), 90));
                    }
                }
                break;
            }
            case 8: {
                switch (actionInfo.actionConstant) {
                    case 0: {
                        actionObject.put("v", getValFromJson(action, "cellValue"));
                        String isCSE = getValFromJson(action, "isCSE");
                        if (isCSE != null && isCSE.equalsIgnoreCase("true")) {
                            // The original text is stored, so "TRUE" stays "TRUE". Any value other
                            // than "true" ignoring case, including "false", leaves "isCSE" absent
                            // rather than false.
                            actionObject.put("isCSE", getValFromJson(action, "isCSE"));
                        }
                        // This is tested with action.has instead of a null check, so a present key
                        // gives a Boolean even when its text is empty or not "true". In that case
                        // the Boolean is false.
                        if(action.has("validateDV")) {
                            actionObject.put("validateDV", Boolean.valueOf(getValFromJson(action, "validateDV")));
                        }
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 38:
                    case 55:
                    case 77:
                    case 158:
                    case 322:
                    case 905:
                    {
                        actionObject.put("v", getValFromJson(action, "value"));
                        break;
                    }
                    case 36: {
                        actionObject.put("v", getValFromJson(action, "type"));
                        actionObject.put("bs", getValFromJson(action, "borderStyle"));
                        // "atc" is always false for this action, whatever the request contains.
                        actionObject.put("atc", false);
                        break;
                    }
                    case 51:
                    case 767: {
                        // "r" and "c" must already be in actionObject from the range extraction,
                        // because getInt fails when they are absent. They are passed as the
                        // starting row and column for the pasted content, which is split on tab
                        // characters.
                        int row=actionObject.getInt("r");
                        int col=actionObject.getInt("c");
                        ContentParser columnDataParser = new ContentParser('\t');
                        // Either flag being exactly "true" (case-sensitive) sets "isHtmlData".
                        // When neither is, the key is left absent and is never written as false.
                        if ("true".equals(getValFromJson(action, "isHtmlData"))) {
                            LOGGER.info(" [isHtmlData][pasteFormatType][TRUE][0]");
                            actionObject.put("isHtmlData",true);
                        }
                        if ("true".equals(getValFromJson(action, "pasteFormatType"))) {
                            LOGGER.info(" [isHtmlData][pasteFormatType][TRUE][1]");
                            actionObject.put("isHtmlData",true);
                        }
                        boolean isFormatApply;
                        if ("true".equals(getValFromJson(action, "isFormatApply"))) {
                            LOGGER.info(" [isFormatApply][TRUE][1]");
                            isFormatApply = true;
                        } else {
                            LOGGER.info(" [isFormatApply][FALSE][2]");
                            isFormatApply = false;

                        }
                        // Unlike "isHtmlData", "isFormatApply" is always written, as true only for
                        // the exact text "true".
                        actionObject.put("isFormatApply", isFormatApply);
                        getDataUsingContentParser(columnDataParser, actionObject, getValFromJson(action, "cellContent"), row, col);
                        break;
                    }
                    case 54:{
                        actionObject.put("vc", Integer.parseInt(getValFromJson(action, "srcCount")));
                        actionObject.put("fd", getValFromJson(action, "fillDirection"));
                        actionObject.put("ck", Boolean.valueOf(getValFromJson(action, "isCtrlPressed")));
                        actionObject.put("fst",getValFromJson(action, "type"));
                    }
                    break;
                    case 56: {
                        String subMode=getValFromJson(action, "subMode");
                        actionObject.put("m", subMode);
                        // "subMode" must be present, because calling equals on a missing value
                        // throws a NullPointerException. For "remove" only "m" is written. Any
                        // other mode also carries the URL and the cell text as the label.
                        if(!subMode.equals("remove")){
                            actionObject.put("l", getValFromJson(action, "url"));
                            actionObject.put("la",getValFromJson(action, "cellValue"));
                        }
                        break;
                    }
                    case 57: {
                        actionObject.put("m", getValFromJson(action, "subMode"));
                        actionObject.put("v", getValFromJson(action, "comment"));
                        break;
                    }
                    case 60: {
                        String[] sortAndIndexOrder = findSortAndIndexOrder(action);
                        actionObject.put("fo", sortAndIndexOrder[0]);
                        actionObject.put("so", sortAndIndexOrder[1]);
                        // Each of these three keys must be present, because toLowerCase on a
                        // missing value throws. Boolean.valueOf already ignores case, so any
                        // spelling of "true" gives true and everything else gives false.
                        actionObject.put("isc", Boolean.valueOf(getValFromJson(action, "isSortColumns").toLowerCase()));
                        actionObject.put("ich", Boolean.valueOf(getValFromJson(action, "containsHeader").toLowerCase()));
                        actionObject.put("ics", Boolean.valueOf(getValFromJson(action, "isCaseSensitive").toLowerCase()));
                        break;
                    }
                    case 61: {
                        actionObject.put("v", "standard");
                        actionObject.put("wd", true);
                        actionObject.put("ws", true);
                        break;
                    }
                    case 137:
                    case 138: {
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        actionObject.put("v", getValFromJson(action, "range"));
                        break;
                    }
                    case 139: {
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        break;
                    }
                    case 144: {
                        actionObject.put("vcsn", getValFromJson(action, "vCellSheetName"));
                        actionObject.put("tcsn", getValFromJson(action, "tCellSheetName"));
                        actionObject.put("vc", getValFromJson(action, "variableCell"));
                        actionObject.put("tc", getValFromJson(action, "targetCell"));
                        actionObject.put("dv", getValFromJson(action, "desiredValue"));
                        break;
                    }
                    case 145: {
                        actionObject.put("vcsn", getValFromJson(action, "vCellSheetName"));
                        actionObject.put("vc", getValFromJson(action, "variableCell"));
                        break;
                    }
                    case 153:
                    case 760:
                    case 761: {
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        actionObject.put("octs", getValFromJson(action, "octs"));
                        actionObject.put("ver", getValFromJson(action, "ver"));
                        // "isRequiredTabSeparatedValues" must be present for the same reason. Its
                        // absence throws instead of defaulting to false.
                        actionObject.put("irtsv",Boolean.valueOf(getValFromJson(action, "isRequiredTabSeparatedValues").toLowerCase()));
                        break;
                    }
                    case 159: {
                        actionObject.put("is_ta", getValFromJson(action, "isTypeAhead"));
                        break;
                    }
                    case 161: {
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        break;
                    }
                    case 165: {
                        actionObject.put("tm", Integer.parseInt(getValFromJson(action, "traverseMode")));
                        String totalRows = getValFromJson(action, "totalRows");
                        String totalCols = getValFromJson(action, "totalCols");
                        // If either total is missing, both "tr" and "tc" come from the end row and
                        // end column of the first extracted range, stored as ints. When both
                        // totals are given they are stored as the received strings. For example,
                        // totalRows "100" with no totalCols takes both values from the range and
                        // ignores the "100".
                        if (totalRows == null || totalCols == null) {
                            JSONObject rangeObj = BaseSearchResultViewModel.firstRange(actionObject.getJSONArray("rangeList"));
                            actionObject.put("tr", rangeObj.getInt("er"));
                            actionObject.put("tc", rangeObj.getInt("ec"));
                            break;
                        }
                        actionObject.put("tr", totalRows);
                        actionObject.put("tc", totalCols);
                        break;
                    }
                    case 167: {
                        actionObject.put("v", getValFromJson(action,"type"));
                        actionObject.put("fs",getValFromJson(action, "formatString"));
                        break;
                    }
                    case 168: {
                        actionObject.put("v", getValFromJson(action, "type"));
                        break;
                    }
                    case 169: {
                        actionObject.put("v", "text");
                        break;
                    }
                    case 170: {
                        actionObject.put("v", "comma");
                        break;
                    }
                    case 171: {
                        actionObject.put("v", "percent");
                        break;
                    }
                    case 172: {
                        actionObject.put("v", "decimalInc");
                        break;
                    }
                    case 173: {
                        actionObject.put("v", "decimalDec");
                        break;
                    }
                    case 174: {
                        actionObject.put("v", "standard");
                        break;
                    }
                    case 241:
                    case 242:
                    case 243:
                    case 665:
                    case 669:
                    case 671: {
                        actionObject.put("dateFormat",getValFromJson(action, "dateFormat"));
                        actionObject.put("timeFormat", getValFromJson(action, "timeFormat"));
                        break;
                    }
                    case 255:
                    case 256: {
                        actionObject.put("rs", getValFromJson(action, "replaceString"));
                    }
                    // falls through
                    case 254: {
                        // Cases 255 and 256 fall into this block after adding "rs". Case 254 alone
                        // carries only the search fields.
                        actionObject.put("v", getValFromJson(action,"cellContent"));
                        actionObject.put("in", Boolean.valueOf(getValFromJson(action, "isNext")));
                        actionObject.put("ics", Boolean.valueOf(getValFromJson(action, "isCaseSensitive")));
                        actionObject.put("iem", Boolean.valueOf(getValFromJson(action, "isExactMatch")));
                        actionObject.put("tm", getValFromJson(action, "traverseMode"));
                        actionObject.put("gnom", Boolean.valueOf(getValFromJson(action, "getNoOfMatch")));
                        break;
                    }
                    case 261:
                    case 274: {
                        actionObject.put("ftype", getValFromJson(action, "filtertype"));
                        actionObject.put("index", getValFromJson(action, "index"));
                        actionObject.put("dt", getValFromJson(action, "dt"));
                        String fv1=getValFromJson(action, "fv1");
                        String fv2=getValFromJson(action, "fv2");
                        if(fv1 != null)
                        actionObject.put("fv1", URLDecoder.decode(fv1).replace("\n", "\\n"));
                        if(fv2 != null)
                        actionObject.put("fv2", URLDecoder.decode(fv2));
                        actionObject.put("fc1", getValFromJson(action, "fc1"));
                        actionObject.put("fc2", getValFromJson(action, "fc2"));
                        actionObject.put("fo", getValFromJson(action, "fo"));
                        break;
                    }
                    case 282: {
                        if (getValFromJson(action, "authUsers") != null) {
                            actionObject.put("au", getValFromJson(action, "authUsers"));
                        }
                        if (getValFromJson(action, "unAuthUsers") != null) {
                            actionObject.put("uau", getValFromJson(action, "unAuthUsers"));
                        }
                        if (getValFromJson(action, "authGroups") != null) {
                            actionObject.put("ag", getValFromJson(action, "authGroups"));
                        }
                        if (getValFromJson(action, "authOrgs") != null) {
                            actionObject.put("ao", getValFromJson(action, "authOrgs"));
                        }
                        if (getValFromJson(action, "isPubAuth") != null) {
                            actionObject.put("isPubA", getValFromJson(action, "isPubAuth"));
                        }
                        break;
                    }
                    case 287: {
                        actionObject.put("isNew", Boolean.valueOf(getValFromJson(action, "isNew")));
                        boolean isExtend = Boolean.valueOf(getValFromJson(action, "isExtend"));
                        boolean isSheet = Boolean.valueOf(getValFromJson(action, "isSheet"));
                        actionObject.put("isExtend", isExtend);
                        actionObject.put("isSheet", isSheet);
                        if (isExtend) {
                            // The presence check is made on the raw request, but the bounds are
                            // read from the "rangeList" that the range extraction put into
                            // actionObject. The extraction must have produced a list whenever the
                            // request carried one. Without a list, all four of exSr, exSc, exEr
                            // and exEc must parse as ints or the call throws.
                            if (getValFromJson(action, "rangeList") != null) {
                                JSONObject rangeObj = BaseSearchResultViewModel.firstRange(actionObject.getJSONArray("rangeList"));
                                actionObject.put("exSr", rangeObj.getInt("sr"));
                                actionObject.put("exSc", rangeObj.getInt("sc"));
                                actionObject.put("exEr", rangeObj.getInt("er"));
                                actionObject.put("exEc", rangeObj.getInt("ec"));
                            } else {
                                actionObject.put("exSr", Integer.parseInt(getValFromJson(action, "exSr")));
                                actionObject.put("exSc", Integer.parseInt(getValFromJson(action, "exSc")));
                                actionObject.put("exEr", Integer.parseInt(getValFromJson(action, "exEr")));
                                actionObject.put("exEc", Integer.parseInt(getValFromJson(action, "exEc")));
                            }
                        }
                        break;
                    }
                    case 607: {
                        actionObject.put("frmtjson", getValFromJson(action, "frmtCellsParam"));
                        break;
                    }
                    case 608: {
                        JSONObject formatJson = FormatCellsUtils.generateFormatJsonObj(new JSONObject(getValFromJson(action, "frmtCellsParam")));
                        if (formatJson != null) {
                            Iterator iterator = formatJson.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                // Every key from the generated format object is copied over,
                                // replacing any same-named key already in actionObject, including
                                // keys set by the range extraction. A null result adds nothing and
                                // leaves the ranges as they are.
                                actionObject.put(key, formatJson.get(key));
                            }
                        }
                        break;
                    }
                    case 609: {
                        actionObject.put("oc", getValFromJson(action, "objectiveCell"));
                        actionObject.put("ocsn", getValFromJson(action, "oCellSheetName"));
                        actionObject.put("vcsns", getValFromJson(action, "vCellsSheetName"));
                        actionObject.put("cs", getValFromJson(action, "currentSheet"));
                        actionObject.put("gt", getValFromJson(action, "goalType"));
                        actionObject.put("nnr", Boolean.parseBoolean(getValFromJson(action, "nonNegRestriction")));
                        actionObject.put("vb", Boolean.parseBoolean(getValFromJson(action, "isValueboxSelected")));
                        actionObject.put("rhs", getValFromJson(action, "constrRHS"));
                        actionObject.put("rel", getValFromJson(action, "constrREL"));
                        actionObject.put("lhs", getValFromJson(action, "constrLHS"));
                        // This reads back the flag stored two lines earlier. "val" is sent only
                        // when a specific value box was chosen.
                        if (actionObject.getBoolean("vb")) {
                            actionObject.put("val", getValFromJson(action, "specificValue"));
                        }
                        break;
                    }
                    case 610: {
                        actionObject.put("cs", getValFromJson(action, "currentSheet"));
                        actionObject.put("vcsns", getValFromJson(action, "vCellsSheetName"));
                        actionObject.put("ov", URLDecoder.decode(getValFromJson(action, "oldValue")));
                        break;
                    }
                    case 661: {
                        updateTextToColumnJSON(action, actionObject);
                        break;
                    }
                    case 663: {
                        actionObject.put("dvJSON", Utility.decodeValue(getValFromJson(action, "dvJSON")));
                        break;
                    }
                    case 672: {
                        actionObject.put("validateFor", getValFromJson(action, "validateFor"));
                        actionObject.put("valInpsJson", Utility.decodeValue(getValFromJson(action, "valInpsJson")));
                        break;
                    }
                    case 763: {
                        if (getValFromJson(action, "isTranspose") != null) {
                            actionObject.put("itr", getValFromJson(action, "isTranspose"));
                        }
                        if (getValFromJson(action, "isSkipBlankCells") != null) {
                            actionObject.put("isbc", getValFromJson(action, "isSkipBlankCells"));
                        }
                        if (getValFromJson(action, "PasteType") != null) {
                            actionObject.put("pstype", getValFromJson(action, "PasteType"));
                        }
                        if (getValFromJson(action, "isSameSheet") != null) {
                            actionObject.put("iss", getValFromJson(action, "isSameSheet"));
                        }
                        break;
                    }
                    case 9000:
                    case 9007:
                    {
                        // The list is read back from actionObject, so these actions require the
                        // range extraction to have produced one. getJSONArray fails otherwise, and
                        // the stored value does not change.
                        actionObject.put("rangeList", actionObject.getJSONArray("rangeList"));
                        break;
                    }
                    case 9001:
                    case 9002: {
                        actionObject.put("rangeID", getValFromJson(action, "query"));
                        break;
                    }
                    case 9003:{
                        actionObject.put("rangeID", getValFromJson(action,"queryIDList"));
                        break;
                    }
                    case 9004:{
                        actionObject.put("holderID", getValFromJson(action, "query"));
                        actionObject.put("range", getValFromJson(action, "dataRange"));
                        break;
                    }
                    case 9005: {
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        break;
                    }
                    case 9006:{
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("pRanges", getValFromJson(action, "pRanges"));
                        break;
                    }
                    case 9008:{
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("limit", getValFromJson(action, "limit"));
                        break;
                    }
                    case 9009:{
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("resetAction", getValFromJson(action, "resetAction"));
                        break;
                    }
                    case 9010:{
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("fRanges", getValFromJson(action, "fRanges"));
                        break;
                    }
                }
                break;
            }
            case 9: {
                // Every type-9 action carries "t" from the request's "type", whatever its
                // constant, including constants that have no inner case.
                actionObject.put("t", getValFromJson(action, "type"));
                switch (actionInfo.actionConstant) {
                    case 52:{
                        // A missing flag defaults to "false" before conversion, so "itr" and
                        // "isbc" are always primitive booleans and never absent. "pstype" is
                        // copied as received and can be missing.
                        actionObject.put("itr", Boolean.valueOf(Utility.getValueOrDefault(getValFromJson(action, "isTranspose"),"false")).booleanValue());
                        actionObject.put("isbc", Boolean.valueOf(Utility.getValueOrDefault(getValFromJson(action, "isSkipBlankCells"),"false")).booleanValue());
                        actionObject.put("pstype", getValFromJson(action, "PasteType"));
                        break;
                    }
                    case 148: {
                        actionObject.put("iss", Boolean.parseBoolean(getValFromJson(action,"isSameSheet")));
                        break;
                    }
                    case 662:{
                        updateTextToColumnJSON(action, actionObject);
                        String metaData = getValFromJson(action,"columnHeads");
                        // "columnHeads" must be present. The literal text "{}" means there are no
                        // header data and leaves "ttcch" absent. Any other text, even a spaced "{
                        // }", is stored as given.
                        if(!metaData.equals("{}")){
                            actionObject.put("ttcch", metaData);
                        }
                        actionObject.put("ttccn", getValFromJson(action,"countryName"));
                        break;
                    }
                    case 908:{
                        actionObject.put("isCopy", Boolean.valueOf(getValFromJson(action,"isCopy")));
                        break;
                    }
                }
                break;
            }
            case 12:{
                switch (actionInfo.actionConstant){
                    case 679:{
                        actionObject.put("validateFor", getValFromJson(action, "validateFor"));
                        actionObject.put("valInpsJson", Utility.decodeValue(getValFromJson(action, "valCFInpsJson")));
                        break;
                    }
                    case 238:
                    case 239:
                    case 240:
                    case 752:
                    case 753:
                    case 780:{
                        actionObject.put("cstylejson", Utility.decodeValue(getValFromJson(action, "conditionsparam")));
                        break;
                    }
                    case 4000:{
                        // For these sparkline actions, "a" is set explicitly inside the object. It
                        // normally equals the constant, apart from 4006 and 4008.
                        actionObject.put("a", 4000);
                        actionObject.put("st", getValFromJson(action,"sparklineType"));
                        break;
                    }
                    case 4001: {
                        actionObject.put("a", 4001);
                        break;
                    }
                    case 4002:{
                        actionObject.put("a", 4002);
                        actionObject.put("icg", getValFromJson(action,"isCompleteGroup"));
                        break;
                    }
                    case 4003:{
                        actionObject.put("a", 4003);
                        break;
                    }
                    case 4004:{
                        actionObject.put("a", 4004);
                        break;
                    }
                    case 4005:{
                        actionObject.put("a", 4005);
                        break;
                    }
                    case 4006:{
                        // This case stores 4000 under "a", not its own constant, and case 4008
                        // stores 4004. Consumers reading "a" see the code of another sparkline
                        // action for these two. Every other sparkline case stores its own
                        // constant.
                        actionObject.put("a", 4000);
                        actionObject.put("st", getValFromJson(action,"sparklineType"));
                        actionObject.put("spid",getValFromJson(action,"sparklineID"));
                        break;
                    }
                    case 4007:{
                        actionObject.put("a", 4007);
                        break;
                    }
                    case 4008:{
                        actionObject.put("a", 4004);
                        actionObject.put("sprop", getValFromJson(action,"sparklineProperties"));
                        break;
                    }
                }
            }
            // falls through
            case 7: {
                // Type 12 also reaches this switch, because its block has no break and falls into
                // case 7. A type-12 constant that also appeared in this switch would get both sets
                // of fields. None of the constants listed under type 12 appear here, so for them
                // this second switch adds nothing.
                switch (actionInfo.actionConstant) {
                    case 664:{
                        // Both part counts must parse as ints, or the action object is not built.
                        actionObject.put("tparts", Integer.parseInt(getValFromJson(action,"tparts")));
                        actionObject.put("partnum", Integer.parseInt(getValFromJson(action,"partnum")));
                        break;
                    }
                    case 773:{
                        actionObject.put("x", getValFromJson(action, "xPos"));
                        actionObject.put("y", getValFromJson(action, "yPos"));
                        actionObject.put("wd", getValFromJson(action, "width"));
                        actionObject.put("ht", getValFromJson(action, "height"));
                        break;
                    }
                    case 1698:{
                        if (getValFromJson(action, "formRid") != null) {
                            actionObject.put("form_rid", getValFromJson(action, "formRid"));
                        }
                        break;
                    }
                    case 680:
                    case 681:{
                        // The parsed array is split by position only. Reordering the client's
                        // groups would swap page, row, column and data fields without any error.
                        JSONArray fields = JSONArray.fromString(getValFromJson(action, "fields"));
                        JSONArray pageFields = fields.getJSONArray(0);
                        JSONArray rowFields = fields.getJSONArray(1);
                        JSONArray columnFields = fields.getJSONArray(2);
                        JSONArray dataFields = fields.getJSONArray(3);
                        // "fields" must be an array holding at least four arrays, in the order
                        // page, row, column and data. Any group longer than five entries throws a
                        // plain Exception with no message, which aborts building the whole action
                        // object. Groups of exactly five are accepted.
                        if(pageFields.length() > 5 || rowFields.length() > 5 || columnFields.length() > 5 || dataFields.length() > 5) {
                            throw new Exception();
                        }
                        actionObject.put("pf", pageFields);
                        actionObject.put("rf", rowFields);
                        actionObject.put("cf", columnFields);
                        actionObject.put("df", dataFields);
                        actionObject.put("fn", JSONArray.fromString(getValFromJson(action, "pivotFunctions")));
                        actionObject.put("gr", JSONObject.fromString(getValFromJson(action, "groups")));
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        // "ins" is always written. Boolean.valueOf gives false when "isNewSheet"
                        // is missing. The optional sort, filter, total and template entries are
                        // added only when present.
                        actionObject.put("ins", Boolean.valueOf(getValFromJson(action, "isNewSheet")));
                        if(getValFromJson(action, "totalOption") != null) {
                            actionObject.put("pto", JSONArray.fromString(getValFromJson(action, "totalOption")));
                        }
                        if(getValFromJson(action, "isFromRecommended") != null) {
                            actionObject.put("ifrec", Boolean.valueOf(getValFromJson(action, "isFromRecommended")));
                        }
                        if(getValFromJson(action, "pSortDetail") != null) {
                            actionObject.put("psd", JSONArray.fromString(getValFromJson(action, "pSortDetail")));
                        }
                        if(getValFromJson(action, "pFilterDetail") != null) {
                            actionObject.put("pfd", JSONArray.fromString(getValFromJson(action, "pFilterDetail")));
                        }
                        if(getValFromJson(action, "pivotTemplateID") != null) {
                            actionObject.put("ptid", getValFromJson(action, "pivotTemplateID"));
                        }
                    }
                    break;
                }
                break;
            }

        }
        // Every path except case 129 ends here, after all type-specific keys are in place, so
        // addInJSONObj sees the finished object.
        actionInfo.addInJSONObj(actionObject);
        return actionObject;
    }



}
