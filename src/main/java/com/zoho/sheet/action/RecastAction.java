/*
 * Wraps one action JSON so it can be prepared against a workbook once and then queried. execute
 * must run first: it normalizes the range JSON in the action's aparams, keeps the destination
 * ranges and marks the object complete. getDestRanges and getResponseObject throw
 * IllegalStateException before that, and a second execute throws too. The two static helpers work
 * on lists of action JSON objects.
 */
package com.zoho.sheet.action;

import android.annotation.TargetApi;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.ResponseObject;
import com.zoho.sheet.util.FilterBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import core.RangeInfo;
import app.sheet.SheetChangeSet;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class RecastAction {
    private final JSONObject actionJson;
    /**
     * Set once by execute and never reset, so an instance is single-use.
     */
    private boolean isComplete =  false;
    private List<RangeInfo> destRanges;
    private JSONObject feedActionJson;

    public RecastAction(JSONObject actionJson) {
        this.actionJson = actionJson;
    }

    /**
     * Returns the trailing run of actions whose xversion equals that of the last action, a missing
     * xversion counting as the given default, and empties the input list. Example: versions 1, 2,
     * 2 give the last two; 3, 3 give both; lists of zero or one element are returned whole.
     */
    private static List<JSONObject> dequeueLastVersionActionsAloneFromList(List<JSONObject> allActionsContainer, double xversion) {
    	LinkedList<JSONObject> lastVersionActionsContainer;
        if (allActionsContainer.isEmpty() || allActionsContainer.size() == 1) {
        	lastVersionActionsContainer = new LinkedList<>(allActionsContainer);
        } else {
        	// Versions are compared with exact double equality.
        	double lastVersionOfTheEntireList = allActionsContainer.get(allActionsContainer.size() - 1).optDouble("xversion", xversion);
        	int index = allActionsContainer.size() - 2;
    		while(true){
    			if(index < 0){
        			lastVersionActionsContainer = new LinkedList<>(allActionsContainer);
    				break;
    			}
    			double version = allActionsContainer.get(index).optDouble("xversion",xversion);
    			if(version != lastVersionOfTheEntireList) {
            		lastVersionActionsContainer = new LinkedList<>(allActionsContainer.subList(index+1, allActionsContainer.size()));
    				break;
    			}
    			index--;
    		}
        }
        // The list is cleared even when only part of it is returned, so earlier-version actions
        // are gone from it afterwards.
        allActionsContainer.clear();
        return lastVersionActionsContainer;
    }

    /**
     * Collection streams need Android API level 24, hence the annotation. True if any action's a
     * field equals 1130; getInt throws for an action without a.
     */
    @TargetApi(24)
	private static boolean hasMouldAction(List<JSONObject> actions) {
        return actions.stream().anyMatch(action -> action.getInt("a") == 1130);
    }

    public void execute(WorkbookContainer container) throws Exception {
        if (isComplete) {
            throw new IllegalStateException();
        }

        /* Prepare action json */
        int actionId = actionJson.getInt("aid");
        JSONObject actionParams = actionJson.getJSONObject("aparams");
        Workbook workbook = container.getWorkbook(null);
        // Normalizing against the workbook comes before the ranges are read, so getRangeInfoList
        // sees the normalized parameters.
        RangeJsonUtil.normalizeRangeJson(actionParams, workbook);
        destRanges = RangeJsonUtil.getRangeInfoList(actionParams, false);
        feedActionJson = actionJson;
        isComplete = true;
    }

    public List<RangeInfo> getDestRanges() {
        if (!isComplete) {
            throw new IllegalStateException();
        }
        return destRanges;
    }


    public ResponseObject getResponseObject(Workbook workbook, List<Cell> dirtyAllCells, List<CellRange> dirtyReferences, SheetChangeSet sheetChangeSet, FilterBean filterBean, boolean isAction, boolean contentOnly, boolean areMergeCellsAffected, boolean areFiltersAffected, boolean areValidationsAffected, boolean areConditionalFormatsAffected, HashSet<Cell> dirtyDropDowns, HashMap<String, Set<String>> dirtyDependentDropDowns, JSONArray metaDatas, java.util.List<CellRange> dirtySparklineRanges, List<SparklinesGroup> dirtySparklineGroups,JSONObject cPivotRanges) {
        if (!isComplete) {
            throw new IllegalStateException();
        }

        // The reply is built on a JSONObject made from the stored action JSON, with aid set again
        // from actionJson; all other arguments pass straight to ResponseObject.
        JSONObject feedActionJson = JSONObject.fromObject(this.feedActionJson);

        feedActionJson.element("aid", actionJson.getInt("aid"));
        return new ResponseObject(workbook, feedActionJson, dirtyAllCells, dirtyReferences, sheetChangeSet,filterBean, isAction, contentOnly, areMergeCellsAffected, areFiltersAffected,areValidationsAffected, areConditionalFormatsAffected, dirtyDropDowns, dirtyDependentDropDowns, metaDatas, dirtySparklineRanges,dirtySparklineGroups, cPivotRanges);
    }
}
