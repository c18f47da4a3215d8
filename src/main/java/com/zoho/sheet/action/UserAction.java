/*
 * Runs one JSON action request against a workbook container and returns the reply as a string. The
 * request is parsed and normalized by ActionObject.getActionObject, and its integer "a" field
 * picks a switch branch. Many branches hand the normalized JSON to
 * SheetResponseBuilder.processRequest and copy entries from the returned map into a reply object
 * under branch-specific keys. The goal seek and solver branches snapshot cell state before
 * processing and write it back afterwards. Several branches build DashboardsListAdapter instances
 * from the cell sets computed by CellWriter.getAffectedCells, and any exception is turned into an
 * error reply built with ErrorCode.
 */
package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.CellReference2;
import android.annotation.TargetApi;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.ErrorCode;
import com.adventnet.zoho.websheet.model.ReEvaluate;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetResponseBuilder;
import com.adventnet.zoho.websheet.model.TabInfo;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.DashboardsListAdapter;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.zoho.sheet.util.ClientUtils;
import com.zoho.sheet.util.ConditionFormatUtils;
import com.zoho.sheet.util.I18nMessage;
import com.zoho.sheet.util.LocaleMsg;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Holds no state except the logger, so every call to execute depends only on its arguments and the
 * container it is given.
 */
public class UserAction {

    /**
     * Records warnings when the goal seek, format cells or solver processing fails, and an info
     * trace for the 195 branch.
     */
    public static final Logger LOGGER = Logger.getLogger(UserAction.class.getName());

    /**
     * Returns either the reply built in the shared json object or a string returned early by a
     * branch. The 153/760 branch can return null when the request carries "octs", so callers must
     * handle a null result. Exceptions thrown inside the try block are caught and answered with an
     * error reply instead of being passed on. The annotation marks use of API level 24 features,
     * such as the Iterable.forEach call in the 679 branch.
     */
    @TargetApi(24)
    public static String execute(WorkbookContainer workbookContainer, String request) throws IOException {
        // Collects the reply for branches that break out of the switch. Branches that return early
        // bypass it, and the catch block replaces it with an error object.
        JSONObject json = new JSONObject();
        try {
            // Kept apart from the normalized copy because the "tabType", "sheetList" and
            // "rangeList" checks further down read the request exactly as it was sent.
            JSONObject input_json = JSONObject.fromObject(request);
            // converting input json to actionObject
            JSONObject modifiedInput_json = ActionObject.getActionObject(JSONObject.fromObject(input_json));
            // A request without an "a" field throws here and gets the generic execution error
            // reply.
            int action = modifiedInput_json.getInt("a");

            // Action 548 runs with a null workbook, so any step that dereferences it, including
            // the sheet lookup below, throws and ends in the generic error reply.
            Workbook workbook = action != 548 ? workbookContainer.getWorkbookByName("0") : null;

            // An explicit "s" sheet name takes priority over the first entry of "sheetList". With
            // neither present the sheet is null, and the 272 branch then throws when it reads
            // column bounds from it.
            final Sheet2 sheet;
            if (modifiedInput_json.has("s")) {
                String sheetName = modifiedInput_json.getString("s");
                sheet = workbook.getSheetByAssociatedName(sheetName);
            } else if (modifiedInput_json.has("sheetList")) {
                String sheetName = RangeJsonUtil.getFirstSheetName(modifiedInput_json.optJSONArray("sheetList"));
                sheet = workbook.getSheetByAssociatedName(sheetName);
            } else {
                sheet = null;
            }
            // An action code that matches no case falls to default and leaves json empty, so the
            // reply is an empty JSON object.
            switch (action) {
                case 131:
                    // Passing true asks the workbook for the names of visible sheets, which are
                    // returned as an array under "sl".
                    json.put("sl", JSONArray.fromObject(workbook.getSheetNamesByVisibility(true)));
                    break;
                case 144: {
                    // goal seek
                    if (!workbook.isSheetsRefreshed()) {
                        // The refresh runs only while the workbook reports its sheets as not yet
                        // refreshed, so repeated goal seek calls skip it.
                        workbook.refreshAll();
                    }
                    JSONObject goalSeekJSON;
                    // "vcsn" and "vc" name the sheet and the reference of the cell that goal seek
                    // changes. An unknown sheet name gives a null sheet, and the outer catch turns
                    // that into the generic error reply.
                    Sheet2 changingCellSheet = workbook.getSheetByName(modifiedInput_json.getString("vcsn"));
                    Cell changingCell = changingCellSheet.getCellByRef(modifiedInput_json.getString("vc"));
                    String formulaBackUp = changingCell.getFormula(); // for storing original formula for later use
                    // Wrapped in a one-element list because getAffectedCells,
                    // DashboardsListAdapter and reEvaluate all take lists of cells.
                    List<Cell> changingCells = new ArrayList<>();
                    changingCells.add(changingCell);
                    try {
                        // A failure inside goal seek processing is handled here rather than by the
                        // outer catch, so the reply carries the localized goal seek error text and
                        // returns at once.
                        goalSeekJSON = (JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("responseJson");

                    } catch (Exception ex) {
                        LOGGER.log(Level.WARNING, "ActionManager throws error on Goal Seek :: message: {0}", ex.getMessage());
                        json.put("message", LocaleMsg.getMsg("GoalSeek.Msg.Error"));
                        return json.toString();
                    }
                    // "message" holds a message key, not text. It is replaced by its localized
                    // text, and for the success and not-success keys the request's "tc" value is
                    // substituted into that text; with "tc" = "B5" the first parameter becomes B5.
                    if (goalSeekJSON.has("message")) {
                        String[] arr = {modifiedInput_json.getString("tc")};
                        String noMsgKey = goalSeekJSON.getString("message");
                        goalSeekJSON.element("message", LocaleMsg.getMsg(noMsgKey));
                        if ("GoalSeek.Msg.Success".equals(noMsgKey) || "GoalSeek.Msg.NotSuccess".equals(noMsgKey)) {
                            goalSeekJSON.element("message", I18nMessage.replaceParams(goalSeekJSON.getString("message"), arr));
                        }

                        // Rewrites the request's bounds to the single changing cell, so the
                        // adapter sees a one-cell range. A cell at row 4, column 2 gives sr = er =
                        // 4 and sc = ec = 2.
                        if (goalSeekJSON.has("solution")) {
                            modifiedInput_json.put("sr", changingCell.getRowIndex());
                            modifiedInput_json.put("sc", changingCell.getColumnIndex());
                            modifiedInput_json.put("er", changingCell.getRowIndex());
                            modifiedInput_json.put("ec", changingCell.getColumnIndex());
                            HashSet<Cell> goalSeekDirtyCellSet = CellWriter.getAffectedCells(action, changingCells, null, false);
                            DashboardsListAdapter goalSeekDashboardsListAdapter = new DashboardsListAdapter(workbook, modifiedInput_json, changingCells, null, null, null, workbookContainer.isEditable(), true, false, false, false, true, goalSeekDirtyCellSet, null);
                            workbookContainer.getProfile("0");
                            // The adapter's cache is updated only when the original request's
                            // "tabType" resolves to a cached tab. A missing tabType is passed as
                            // null to getTabType.
                            if (ClientUtils.getTabType(input_json.has("tabType") ? input_json.getString("tabType") : null) == TabInfo.TabType.CACHED) {
                                goalSeekDashboardsListAdapter.updateCache();
                            }
                        }
                        CellWriter.restoreFormula(changingCell, formulaBackUp); // retaining the original formula before changing via goal seek
                        // Recalculates the cells that depend on the changing cell after its
                        // formula is restored, so the sheet shows the original results again.
                        ReEvaluate.reEvaluate(null, changingCells, true);
                    } else {
                        // Goal seek processing that returns no message key is answered with the
                        // generic goal seek error text.
                        goalSeekJSON.put("message", LocaleMsg.getMsg("GoalSeek.Msg.Error"));
                        LOGGER.log(Level.WARNING, "message is not returned by goal seek function");
                    }
                    // The goal seek JSON itself is the reply; the shared json object is not used
                    // on this path.
                    return goalSeekJSON.toString();
                }
                case 145: {
                    // Locates the changing cell the same way as the goal seek branch. The one-cell
                    // bound rewrite below feeds the adapter, whose constructor result is not kept.
                    Cell variableCell = workbook.getSheetByName(modifiedInput_json.getString("vcsn")).getCellByRef(modifiedInput_json.getString("vc"));
                    List<Cell> variableCells = new ArrayList<>();
                    variableCells.add(variableCell);
                    modifiedInput_json.put("sr", variableCell.getRowIndex());
                    modifiedInput_json.put("sc", variableCell.getColumnIndex());
                    modifiedInput_json.put("er", variableCell.getRowIndex());
                    modifiedInput_json.put("ec", variableCell.getColumnIndex());
                    HashSet<Cell> variableCellSet = CellWriter.getAffectedCells(action, variableCells, null, false);
                    new DashboardsListAdapter(workbook, modifiedInput_json, variableCells, null, null, null, workbookContainer.isEditable(), true, false, false, false, true, variableCellSet, null);
                    // getString throws when "zuid" is missing, which turns the whole reply into
                    // the generic error.
                    workbookContainer.getProfile(modifiedInput_json.getString("zuid"));
                    break;
                }
                case 153:
                case 760: {
                    // The container's current save count is added to the request as "xaidc" before
                    // processing.
                    modifiedInput_json.put("xaidc", workbookContainer.getSaveCount());
                    HashMap<String, Object> htmlMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // With "octs" present the processing is run for its side effects and null is
                    // returned instead of a JSON string.
                    if (modifiedInput_json.has("octs")) {
                        return null;
                    }
                    // The "range" entry is expected to be a string; for non-cached tabs it is
                    // returned unchanged as the reply.
                    String rangeResponse = (String) htmlMap.get("range");
                    ((Boolean) htmlMap.get("isHtml")).booleanValue();
                    String tabType = input_json.has("tabType") ? input_json.getString("tabType") : null;
                    // For cached tabs the range text is wrapped together with its type marker, and
                    // the clipboard content from copyRangesToClipboard is added. The wrapped
                    // object serialized to a string replaces the plain range text.
                    if (ClientUtils.getTabType(tabType) == TabInfo.TabType.CACHED) {
                        JSONObject cachedResponse = new JSONObject();
                        JSONObject rangeJson = new JSONObject();
                        rangeJson.put(Integer.toString(81), rangeResponse);
                        rangeJson.put(Integer.toString(82), "TEXT");
                        String resourceId = workbookContainer.getResourceId();
                        // The optional request fields default to null when absent; the workbook is
                        // fetched again from the container under the name "0".
                        JSONObject cacheContent = CellWriter.copyRangesToClipboard(workbookContainer, workbookContainer.getDocumentId(), resourceId,
                                workbookContainer.getWorkbookByName("0"), workbookContainer.getSaveCount(), action,
                                modifiedInput_json.optString("zuid", null), modifiedInput_json.optString("ver", null),
                                modifiedInput_json.optJSONArray("rangeList"), modifiedInput_json.optJSONArray("sheetList"),
                                modifiedInput_json.optString("sn"), modifiedInput_json.optString("fl", null),
                                modifiedInput_json.optString("rsid", null));
                        JSONObject cacheJson = new JSONObject();
                        cacheJson.put("cC", cacheContent);
                        cachedResponse.put(Integer.toString(68), rangeJson);
                        cachedResponse.put("292", cacheJson);
                        rangeResponse = cachedResponse.toString();
                    }
                    return rangeResponse.toString();
                }
                case 155: {
                    // Returns the range JSON directly when present. A null entry falls through to
                    // the end and yields an empty object.
                    JSONObject rangeJson = (JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("range");
                    if (rangeJson != null) {
                        return rangeJson.toString();
                    }
                    break;
                }
                case 157: {
                    // Copies the four bounds of the resulting range into the reply; a null range
                    // leaves the reply empty.
                    CellRange range = (CellRange) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("range");
                    if (range != null) {
                        json.put("sr", range.getStartRowIndex());
                        json.put("sc", range.getStartColIndex());
                        json.put("er", range.getEndRowIndex());
                        json.put("ec", range.getEndColIndex());
                    }
                    break;
                }
                case 159: {
                    HashMap<String, Object> cellDataMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    json.put("result", (JSONArray) cellDataMap.get("range"));
                    break;
                }
                case 161: {
                    // Same as the 157 branch, plus the name of the sheet the range belongs to.
                    CellRange cellRange = (CellRange) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("range");
                    if (cellRange != null) {
                        json.put("sr", cellRange.getStartRowIndex());
                        json.put("sc", cellRange.getStartColIndex());
                        json.put("er", cellRange.getEndRowIndex());
                        json.put("ec", cellRange.getEndColIndex());
                        json.put("sn", cellRange.getSheet().getName());
                    }
                    break;
                }
                case 165: {
                    HashMap<String, Object> rowColMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "row" and "col" entries from the result map.
                    json.put("row", rowColMap.get("row"));
                    json.put("col", rowColMap.get("col"));
                    break;
                }
                case 195: {
                    LOGGER.log(Level.INFO, "SORT_DETAILS >>> useraction");
                    // Returns the "responseArray" entry under "response_array".
                    json.put("response_array", SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("responseArray"));
                    break;
                }
                case 241:
                case 247: {
                    HashMap<String, Object> format_response = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // "dtype" is optional and copied only when present, while the conditional
                    // format entry is always put.
                    if (format_response.containsKey("dtype")) {
                        json.put("DATATYPE", format_response.get("dtype"));
                    }
                    json.put("CONDITIONALFORMAT", format_response.get("responsecf"));
                    break;
                }
                case 242:
                case 243: {
                    HashMap<String, Object> cf_response = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies only the conditional format entry of the result.
                    json.put("CONDITIONALFORMAT", cf_response.get("responsecf"));
                    break;
                }
                case 254: {
                    HashMap<String, Object> activeSheetResponseMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The result is a single cell reference; its sheet name is reached through the
                    // cell's row.
                    CellReference2 entry = (CellReference2) activeSheetResponseMap.get("range");
                    if (entry != null) {
                        json.put("row", entry.getRowIndex());
                        json.put("col", entry.getColumnIndex());
                        json.put("sheet", entry.getCell().getRow().getSheet().getName());
                    } else {
                        // -1 for both row and column tells the client that no cell reference came
                        // back.
                        json.put("row", -1);
                        json.put("col", -1);
                    }
                    // "nom" and "ma" are copied only when the result map holds them.
                    if (activeSheetResponseMap.containsKey("nom")) {
                        json.put("nom", activeSheetResponseMap.get("nom"));
                    }
                    if (activeSheetResponseMap.containsKey("ma")) {
                        json.put("ma", activeSheetResponseMap.get("ma"));
                    }
                    break;
                }
                case 271:
                case 1698: {
                    HashMap<String, Object> dataMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    json.put("data", (JSONObject) dataMap.get("responseJson"));
                    break;
                }
                case 272: {
                    // Reads the column bounds of the first range in "rangeList"; a missing list or
                    // range throws and ends in the error reply.
                    JSONObject batchRange = RangeJsonUtil.getFirstRange(modifiedInput_json.optJSONArray("rangeList"));
                    int startCol = batchRange.getInt("sc");
                    int endCol = batchRange.getInt("ec");
                    // The flags depend on where the columns fall. With max used column index 10
                    // and column count 20: sc=12, ec=15 sets only is_sc; sc=25, ec=30 sets
                    // neither; sc=5, ec=15 sets both is_vc and is_sc.
                    if (endCol > sheet.getMaxColumnIndex() && startCol > sheet.getMaxColumnIndex()) {
                        if (endCol < sheet.getColumnCount() || startCol < sheet.getColumnCount()) {
                            modifiedInput_json.put("is_sc", true);
                        }
                    } else {
                        modifiedInput_json.put("is_vc", true);
                        modifiedInput_json.put("is_sc", true);
                    }
                    // Affected cells are computed from the action alone, with no cell or range
                    // list.
                    HashSet<Cell> commonCellSet = CellWriter.getAffectedCells(action, null, null, false);
                    // Unlike the other adapters here, this one is built with the editable flag
                    // false, and its response is what gets returned under "response".
                    DashboardsListAdapter listAdapter = new DashboardsListAdapter(workbook, modifiedInput_json, null, null, null, null, false, false, false, false, false, true, commonCellSet, null);
                    if (workbookContainer.getProfile(modifiedInput_json.getString("zuid")) != null) {
                        sheet.getSheetId();
                    }
                    json.put("response", listAdapter.getResponse(workbookContainer, null));
                    break;
                }
                case 309:
                    // Resets the container and replies with an empty object.
                    workbookContainer.reset();
                    break;
                case 548:
                case 1548: {
                    // The whole result map, not one entry of it, is returned under "result". For
                    // 548 the workbook passed in is null.
                    HashMap<String, Object> cust_response = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    json.put("result", cust_response);
                    break;
                }
                case 607: {
                    JSONObject formatJson;
                    try {
                        // A processing failure is logged and ends the branch, giving an empty
                        // object; on success the format JSON itself is the reply.
                        formatJson = (JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("responseJson");
                    } catch (Exception ex) {
                        LOGGER.log(Level.WARNING, "user ActionManager throws error on format cells  :: message: {0}", ex.getMessage());
                        break;
                    }
                    return formatJson.toString();
                }
                case 609: {
                    // solver
                    JSONObject solverRangeJson = RangeJsonUtil.getFirstRange(modifiedInput_json.optJSONArray("rangeList"));
                    // The bounds of the first range in "rangeList" together with the sheet named
                    // by "vcsns" define the variable cells the solver changes.
                    int startRow = solverRangeJson.getInt("sr");
                    int startCol = solverRangeJson.getInt("sc");
                    int endRow = solverRangeJson.getInt("er");
                    int endCol = solverRangeJson.getInt("ec");
                    // As in goal seek, the refresh runs only when the workbook reports its sheets
                    // as not yet refreshed.
                    if (!workbook.isSheetsRefreshed()) {
                        workbook.refreshAll();
                    }
                    JSONObject solverJSON = new JSONObject();
                    Sheet2 variableSheet = workbook.getSheetByName(modifiedInput_json.getString("vcsns"));
                    CellRange solverRange = new CellRange(variableSheet, startRow, startCol, endRow, endCol);
                    // Snapshots the variable cells' values before solving, so they can be reported
                    // and written back afterwards.
                    String oldValues = CellWriter.getRangeValues(solverRange);
                    try {
                        solverJSON = (JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("solveResponseJson");
                    } catch (Exception ex) {
                        // A solver failure returns at once with the localized solver error text;
                        // the snapshot is not written back on this path.
                        LOGGER.log(Level.WARNING, null, ex.getMessage());
                        json.put("message", LocaleMsg.getMsg("Solver.Error"));
                        return json.toString();
                    }
                    // On a solution the reply carries the localized solution text, the URL-encoded
                    // old and new variable values, and the result value. When the tab is cached,
                    // the adapter's cache is also updated.
                    if (solverJSON.has("solution")) {
                        String solutionKey = solverJSON.getString("solution");
                        String newValues = CellWriter.getRangeValues(solverRange);
                        json.element("solution", LocaleMsg.getMsg(solutionKey));
                        json.put("oldValues", URLEncoder.encode(oldValues));
                        json.put("variableCellValues", URLEncoder.encode(newValues));
                        json.put("resultValue", solverJSON.getString("resultValue"));
                        HashSet<Cell> solverCellSet = CellWriter.getAffectedCells(action, null, Arrays.asList(solverRange), false);
                        DashboardsListAdapter solverListAdapter = new DashboardsListAdapter(workbook, modifiedInput_json, null, Arrays.asList(solverRange), null, null, workbookContainer.isEditable(), true, false, false, false, true, solverCellSet, null);
                        if (ClientUtils.getTabType(input_json.has("tabType") ? input_json.getString("tabType") : null) == TabInfo.TabType.CACHED) {
                            solverListAdapter.updateCache();
                        }
                    } else if (solverJSON.has("exception") || solverJSON.has("exceptionformula")
                            || solverJSON.has("noNumber") || solverJSON.has("exceptionformulaConstraint")) {
                        // The else-if order decides which error key is reported when several are
                        // present: exception first, then noNumber, then
                        // exceptionformulaConstraint, and exceptionformula last.
                        if (solverJSON.has("exception")) {
                            json.put("exception", LocaleMsg.getMsg(solverJSON.getString("exception")));
                            // Only the exception case writes the old values back and rebuilds the
                            // adapter here, before the general restore below.
                            CellWriter.setRangeValues(solverRange, oldValues);
                            HashSet<Cell> solverCellSet = CellWriter.getAffectedCells(action, null, Arrays.asList(solverRange), false);
                            new DashboardsListAdapter(workbook, modifiedInput_json, null, Arrays.asList(solverRange), null, null, workbookContainer.isEditable(), true, false, false, false, true, solverCellSet, null);
                        } else if (solverJSON.has("noNumber")) {
                            json.put("noNumber", LocaleMsg.getMsg(solverJSON.getString("noNumber")));
                        } else if (!solverJSON.has("exceptionformula")) {
                            String[] labels = {solverJSON.getString("label")};
                            solverJSON.element("exceptionformulaConstraint", LocaleMsg.getMsg(solverJSON.getString("exceptionformulaConstraint")));
                            json.put("exceptionformulaConstraint", I18nMessage.replaceParams(solverJSON.getString("exceptionformulaConstraint"), labels));
                        } else {
                            json.put("exceptionformula", LocaleMsg.getMsg(solverJSON.getString("exceptionformula")));
                        }
                    }
                    // restore the original values of the variable cells
                    CellWriter.setRangeValues(solverRange, oldValues);
                    // Recalculates the restored range, so the sheet keeps its pre-solver values
                    // while the reply still reports the solved ones.
                    ReEvaluate.reEvaluate(Arrays.asList(solverRange), Collections.emptyList(), true);
                    break;
                }
                case 610: {
                    // Rebuilds the variable range the same way as the solver branch and refreshes
                    // its adapter without running the solver.
                    JSONObject solverRangeJson = RangeJsonUtil.getFirstRange(modifiedInput_json.optJSONArray("rangeList"));
                    int startRow = solverRangeJson.getInt("sr");
                    int startCol = solverRangeJson.getInt("sc");
                    int endRow = solverRangeJson.getInt("er");
                    int endCol = solverRangeJson.getInt("ec");
                    Sheet2 variableSheet = workbook.getSheetByName(modifiedInput_json.getString("vcsns"));
                    CellRange solverRange = new CellRange(variableSheet, startRow, startCol, endRow, endCol);
                    HashSet<Cell> solverCellSet = CellWriter.getAffectedCells(action, null, Arrays.asList(solverRange), false);
                    new DashboardsListAdapter(workbook, modifiedInput_json, null, Arrays.asList(solverRange), null, null, workbookContainer.isEditable(), true, false, false, false, true, solverCellSet, null);
                    // getString throws when "zuid" is absent, turning the reply into the generic
                    // error.
                    workbookContainer.getProfile(modifiedInput_json.getString("zuid"));
                    break;
                }
                case 613:
                case 614:
                case 615:
                case 616:
                    // The container's owner name is added to the request as "down" before
                    // processing; the "pvtr" entry is returned.
                    modifiedInput_json.put("down", workbookContainer.getOwnerName());
                    json.put("pvtr", SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("pvtr"));
                    break;
                case 622: {
                    HashMap<String, Object> output = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "fsi" entry of the result.
                    json.put("fsi", output.get("fsi"));
                    break;
                }
                case 661: {
                    HashMap<String, Object> responseMap1 = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The casts require range1 to be a JSONArray and range2 a string. Any other
                    // type throws a ClassCastException, which the outer catch turns into the error
                    // reply.
                    json.put("result1", (JSONArray) responseMap1.get("range1"));
                    json.put("result2", (String) responseMap1.get("range2"));
                    json.put("result3", responseMap1.get("range3"));
                    break;
                }
                case 664:
                case 665:
                case 669:
                case 671: {
                    HashMap<String, Object> mapp = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "dval" entry under "dataval".
                    json.put("dataval", mapp.get("dval"));
                    break;
                }
                case 672:
                case 679: {
                    // For 679 requests sent without "sheetList" or "rangeList", the ranges are
                    // derived from "datarange" inside "valInpsJson" on the resolved sheet and
                    // written into the request as a new "rangeList".
                    if (action == 679 && !(input_json.has("sheetList") || input_json.has("rangeList"))) {
                        List<CellRange> cellRanges = ConditionFormatUtils.createConditionalStyleRanges(sheet, modifiedInput_json.getJSONObject("valInpsJson").getString("datarange"));
                        JSONArray rangeList = new JSONArray();
                        cellRanges.forEach(cr -> RangeJsonUtil.appendRange(rangeList, cr.getStartRowIndex(), cr.getStartColIndex(), cr.getEndRowIndex(), cr.getEndColIndex(), true));
                        modifiedInput_json.put("rangeList", rangeList);
                        String sname = RangeJsonUtil.getFirstSheetName(modifiedInput_json.optJSONArray("sheetList"));
                        JSONObject select = RangeJsonUtil.getFirstRange(modifiedInput_json.optJSONArray("rangeList"));
                        // The selection fields "s", "r" and "c" are set only when both a first
                        // sheet name and a first range can be read from the normalized request.
                        if (sname != null && select != null) {
                            modifiedInput_json.put("s", sname);
                            modifiedInput_json.put("r", select.getInt("sr"));
                            modifiedInput_json.put("c", select.getInt("sc"));
                        }
                    }
                    HashMap<String, Object> mapo = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "valinp" entry of the result.
                    json.put("valinp", mapo.get("valinp"));
                    break;
                }
                case 677: {
                    HashMap<String, Object> errorMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "invalidCells" entry of the result.
                    json.put("invalidCells", errorMap.get("invalidCells"));
                    break;
                }
                case 678:
                case 700:
                case 773:
                case 920:
                case 921:
                case 9003:
                    // These actions run only for their side effects on the workbook, and the reply
                    // is an empty object.
                    SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    break;
                case 688: {
                    HashMap<String, Object> macroMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The "responseJson" entry must be a JSONArray here, unlike the 271 branch
                    // where it is a JSONObject.
                    json.put("data", (JSONArray) macroMap.get("responseJson"));
                    break;
                }
                case 689:
                case 690: {
                    // The pivot JSON is returned directly; a missing entry throws when toString is
                    // called and ends in the error reply.
                    JSONObject pivotJson = (JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("responseJson");
                    return pivotJson.toString();
                }
                case 695:
                case 1697:
                case 6005:
                    // Copies the "chartDetails" entry under "response_array".
                    json.put("response_array", SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("chartDetails"));
                    break;
                case 696: {
                    HashMap<String, Object> chartOptionsMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "co" entry under "chartOptions".
                    json.put("chartOptions", chartOptionsMap.get("co"));
                    break;
                }
                case 697: {
                    HashMap<String, Object> decTableMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "decTable" entry of the result.
                    json.put("decTable", decTableMap.get("decTable"));
                    break;
                }
                case 698: {
                    HashMap<String, Object> delete_chart_response = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "clearedStatus" entry under "cleared".
                    json.put("cleared", delete_chart_response.get("clearedStatus"));
                    break;
                }
                case 701:
                case 702: {
                    HashMap<String, Object> responsejson_1 = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    JSONObject chart_map = new JSONObject();
                    // The action code is echoed next to the chart details so the client can tell
                    // the two actions apart.
                    chart_map.put("a", action);
                    chart_map.put("chartdetails", responsejson_1.get("chartDetails"));
                    json.put("70", chart_map);
                    break;
                }
                case 759:
                case 761:
                case 765: {
                    HashMap<String, Object> response_map = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The clipboard object is added only when the result holds one; the early
                    // return gives the same string the final return would.
                    if (response_map.containsKey("sheetserverclip")) {
                        json.put(Integer.toString(292), (JSONObject) response_map.get("sheetserverclip"));
                    }
                    return json.toString();
                }
                case 766: {
                    HashMap<String, Object> ROW_COL = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies both the "sheetList" and "refsheetList" entries of the result.
                    json.put("sheetList", ROW_COL.get("sheetList"));
                    json.put("refsheetList", ROW_COL.get("refsheetList"));
                    break;
                }
                case 769: {
                    HashMap<String, Object> refreshResponse = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "newRID" entry of the result.
                    json.put("newRID", refreshResponse.get("newRID"));
                    break;
                }
                case 771: {
                    HashMap<String, Object> createFilter = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "isl" entry of the result.
                    json.put("isl", createFilter.get("isl"));
                    break;
                }
                case 889: {
                    HashMap<String, Object> refreshersMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "recList" entry of the result.
                    json.put("recList", refreshersMap.get("recList"));
                    break;
                }
                case 890:
                case 9008:
                    // Returns the "QUERY" object directly; a missing entry throws and ends in the
                    // error reply.
                    return ((JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("QUERY")).toString();
                case 901: {
                    HashMap<String, Object> cellStylesDefinition = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "cellstylesdef" entry of the result.
                    json.put(Integer.toString(348), cellStylesDefinition.get("cellstylesdef"));
                    break;
                }
                case 906: {
                    HashMap<String, Object> addressMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "isSame" entry of the result.
                    json.put("isSame", addressMap.get("isSame"));
                    break;
                }
                case 1224:
                case 1225:
                case 1226:
                case 1227:
                case 1228:
                case 1229:
                case 1230:
                case 1231:
                case 1235:
                    // Each of these actions returns only the "delugeResponse" entry of the result.
                    json.put("delugeResponse", SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("delugeResponse"));
                    break;
                case 1558: {
                    HashMap<String, Object> auditDialogMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The whole result map is returned under "auditTrailDialog".
                    json.put("auditTrailDialog", auditDialogMap);
                    break;
                }
                case 1559: {
                    HashMap<String, Object> documentSettingsMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "responseJson" entry under "documentSettings".
                    json.put("documentSettings", documentSettingsMap.get("responseJson"));
                    break;
                }
                case 1560: {
                    HashMap<String, Object> customStyle_response = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "isRemoved" entry of the result.
                    json.put("isRemoved", customStyle_response.get("isRemoved"));
                    break;
                }
                case 6000: {
                    HashMap<String, Object> cellLinkHashMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "crv" entry under "cellRef".
                    json.put("cellRef", cellLinkHashMap.get("crv"));
                    break;
                }
                case 6003: {
                    HashMap<String, Object> copiedStyleMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "ccs" entry under "copiedStyle".
                    json.put("copiedStyle", copiedStyleMap.get("ccs"));
                    break;
                }
                case 6009: {
                    HashMap<String, Object> tableMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "pbd" entry under "pivotBottonRef".
                    json.put("pivotBottonRef", tableMap.get("pbd"));
                    break;
                }
                case 6010:
                    SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // The processing result is discarded and a fixed true flag is returned.
                    json.put("VIRTUAL_CHART", true);
                    break;
                case 9000:
                case 9002:
                case 9004:
                case 9005:
                case 9006:
                case 9009:
                case 9010:
                    // Each of these actions returns the "META" object directly; a missing entry
                    // throws and ends in the error reply.
                    return ((JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("META")).toString();
                case 9001:
                    // Returns the "SYNC" object directly.
                    return ((JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("SYNC")).toString();
                case 9007:
                    // Returns the "DTD" object directly.
                    return ((JSONObject) SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json).get("DTD")).toString();
                case 10101: {
                    HashMap<String, Object> webDataMap = SheetResponseBuilder.processRequest(workbookContainer, workbook, modifiedInput_json);
                    // Copies the "webDataList" entry under "WEBDATA_LIST".
                    json.put("WEBDATA_LIST", webDataMap.get("webDataList"));
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // An exception message may carry an error key, which selects a more specific reply
            // below.
            String ecode = e.getMessage();
            // The generic banner error is built first, so it remains the reply when the message is
            // null or matches no rule below.
            json = ErrorCode.createErrorResponse("Error.Action.Execution", null, ErrorCode.MsgType.ERROR, ErrorCode.DisplayType.BANNER);

            // A message that is itself a known error key is reported as that key, still as a
            // banner error.
            if (ecode != null && ErrorCode.isKnownKey(ecode)) {
                json = ErrorCode.createErrorResponse(ecode, null, ErrorCode.MsgType.ERROR, ErrorCode.DisplayType.BANNER);
                if (workbookContainer != null) {
                    workbookContainer.getWorkbookName();
                }
            } else if ((ecode != null)
                    && (ecode.contains("Error.Copyclip.Does.Not.Exist") || ecode.contains("Error.Sheet.Limit.Exceed")
                    || ecode.contains("Error.Source.Document.Trashed") || ecode.contains(
                    "Error.Document.Not.In.Shared.State") || ecode.contains("Error.Sheet.Deleted"))) {
                // Messages holding one of the five listed keys are split on "#". The first part is
                // used as the key and the second is passed as an extra argument, shown as a
                // warning dialog instead of a banner.
                String[] splits = ecode.split("#");
                json = ErrorCode.createErrorResponse(splits[0], null, ErrorCode.MsgType.WARNING, ErrorCode.DisplayType.DIALOG, splits[1]);
            }
        }
        // Serializes whatever json holds at this point: the branch's reply, an empty object, or
        // the error reply built in the catch block.
        return json.toString();
    }
}
