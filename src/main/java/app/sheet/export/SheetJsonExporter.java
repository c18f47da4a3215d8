/*
 * Turns a SheetChanges record into one nested JSON response, keyed first by sheet id and then by
 * numeric string keys, and reads current state from the Workbook wherever a change only names a
 * range. export() calls a fixed series of private writers. Each writer pulls one kind of change
 * from sheetData, fetches or creates that sheet's object in the shared json field, fetches or
 * creates a sub-object under its own key, fills it and stores the sheet object back. Several
 * writers share sub-keys such as 78, so later writers extend what earlier ones left, and the call
 * order in export() shapes the result. mergeArrays is the common append step, and the finished map
 * is wrapped under key 77 with any faulty sheet ids placed beside it.
 */
package app.sheet.export;

import app.sheet.RangeAddress;

import api.ResponseExporter;

import app.sheet.SparklineJson;
import app.style.ConditionalStyleResponse;

import changes.SheetChanges;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.response.data.ArrayBundle;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.response.data.CommandInfo;
import com.adventnet.zoho.websheet.model.response.data.OperationCommand;
import com.adventnet.zoho.websheet.model.response.data.Payload;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.CommandConstants.OperationType;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.zoho.sheet.util.ButtonUtils;
import com.zoho.sheet.util.FilterBean;

import sheet.json.CommandEntry;
import sheet.json.GridVisibilityChange;
import sheet.json.HyperlinkChange;
import sheet.json.RangeChange;
import sheet.json.SheetJsonUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

// This is where the sheet data is converted into a json

public class SheetJsonExporter implements ResponseExporter{
	
	 public static final Logger LOGGER = Logger.getLogger(SheetJsonExporter.class.getName());

	/**
	 * Accumulator for the whole response, keyed by sheet id; every writer reads and re-puts
	 * entries here, so its contents depend on which writers ran before.
	 */
	JSONObject json;
	Workbook workbook;
	SheetChanges sheetData;
	WorkbookContainer container;
	
	/**
	 * Stays null unless writeFaultySheets finds faulty sheets; export() adds it to the top level
	 * only when it is non-null, outside the per-sheet map.
	 */
	JSONObject faultyList = null;
	/**
	 * Only stores the three inputs and starts an empty json map. export() appends into that same
	 * map, so calling export() twice on one instance would start from the first run's entries.
	 */
	public SheetJsonExporter(WorkbookContainer container,Workbook workbook,SheetChanges sheetData) {
		this.workbook = workbook;
		this.container = container;
		this.sheetData = sheetData;
		json = new JSONObject();
	}

	/**
	 * For each cell shift, records the shifted range under sub-key 78 of its sheet, keyed by a
	 * code chosen from the shift direction. Returns early on a null or empty list.
	 */
	private void writeCellShifts() {
		List<RangeChange> cellShiftList = sheetData.getCellShifts();
		if(cellShiftList == null || cellShiftList.isEmpty()) {
			return;
		}
		for (RangeChange rc : cellShiftList) {
			String sheetId = rc.getSheetId();
			JSONObject sheetObj = null ;
			if (json.has(sheetId)) {
				sheetObj = json.getJSONObject(sheetId);
			}
			else {
					sheetObj = new JSONObject();
			}
			
			JSONObject rangeObj = null;
			// Sub-key 78 is shared with writeData's helpers and writeConditionalFormats, so an
			// existing object is reused rather than replaced.
			if(sheetObj.has(Integer.toString(78))){
				rangeObj = sheetObj.getJSONObject(Integer.toString(78));
			}else {
				rangeObj = new JSONObject();
			}
			
			OperationType type = rc.getType();
			// -1 marks an operation type that is not one of the four shift directions. Such
			// entries write nothing, and their sheet object is not stored back either.
			int commandType = - 1;
			if(type == OperationType.INSERT_CELL_LEFT  ) {
				commandType = 99;
			}else if(type == OperationType.INSERT_CELL_TOP) {
				commandType = 98;
			}else if(type == OperationType.DELETE_CELL_BOTTOM) {
				commandType = 100;
			}else if(type == OperationType.DELETE_CELL_RIGHT) {
				commandType = 101;
			} 
			
			if(commandType != -1) {
				JSONArray list = new JSONArray();
				// Elements are set by index as [startRow, startColumn, endRow, endColumn]; for
				// example, rows 2–4 of columns 1–3 give [2, 1, 4, 3].
				list.element(0, rc.getStartRow());
				list.element(1, rc.getStartColumn());
				list.element(2, rc.getEndRow());
				list.element(3, rc.getEndColumn());
				// put replaces the value, so when a sheet has two shifts of the same direction
				// only the later one's range remains under that code.
				rangeObj.put(Integer.toString(commandType), list);
				sheetObj.put(Integer.toString(78), rangeObj);
				json.put(sheetId, sheetObj);
			}
		}
	}
	

	/**
	 * Writes the sheet's full extent as two corner points: [0, 0] under 113→76 and [lastRow,
	 * lastColumn] under 206→76. Only the sheet id of the change is used; the bounds come from the
	 * sheet itself, not from the change's range.
	 */
	private void writeSingleRangeBounds() {
		RangeChange range = sheetData.getDimensionChange();
		if(range == null) {
			return;
		}
		String sheetId = range.getSheetId();
		JSONObject sheetObj = null;
		if(json.has(sheetId)) {
			sheetObj = json.getJSONObject(sheetId);
		}else {
			sheetObj = new JSONObject();
		}
		Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
		JSONArray dimension = new JSONArray();
		JSONArray dimension1 = new JSONArray();
		dimension.element(0);
		dimension.element(0);
		// Last indexes are count minus one; for a sheet with 1000 rows and 26 columns the second
		// point is [999, 25].
		dimension1.element(sheet.getRowCount() -1);
		dimension1.element(sheet.getColumnCount() -1);
		
		JSONObject obj = new JSONObject();
		JSONObject obj1 = new JSONObject();
		obj.put(Integer.toString(76), dimension);
		obj1.put(Integer.toString(76), dimension1);
		sheetObj.put(Integer.toString(113), obj);
		sheetObj.put(Integer.toString(206), obj1);
		json.put(sheetId, sheetObj);
	}
	
	/**
	 * Builds merge information per change. Full-area merges go under sub-key 10 and
	 * horizontal-only merges under 203, and the change type chooses whether lists are replaced
	 * (GENERATE_LIST), appended to (MERGE, MERGE_SPLIT) or left untouched for any other type.
	 */
	private void writeMergeOps() {
		List<RangeChange> mergeRanges = sheetData.getMergeChanges();
		if(mergeRanges == null || mergeRanges.isEmpty()) {
			return;
		}
		for(RangeChange mergeRange : mergeRanges) {
			Sheet2 sheet = workbook.getSheetByAssociatedName(mergeRange.getSheetId());
			JSONObject jsonObj = null;
			if(json.has( mergeRange.getSheetId())) {
				jsonObj = json.getJSONObject( mergeRange.getSheetId());
			}else {
				jsonObj = new JSONObject();
			}
			
			JSONObject rangeObj = null;
			// Both holders reuse what an earlier change for the same sheet already built, so
			// several merge changes in one export add up in one object.
			if(!jsonObj.isEmpty() && jsonObj.has(Integer.toString(10))) {
				rangeObj = jsonObj.getJSONObject(Integer.toString(10));
			}else {
				rangeObj = new JSONObject();
			}
			
			JSONObject horiMergeObj = null;
			if(!jsonObj.isEmpty() && jsonObj.has(Integer.toString(203))) {
				horiMergeObj = jsonObj.getJSONObject(Integer.toString(203));
			}else {
				horiMergeObj = new JSONObject();
			}
			
			// GENERATE_LIST puts the merged cells found in the range under key 76 of each holder,
			// replacing any earlier list there. An empty result leaves an earlier key 76 in place.
			if(mergeRange.getType() == OperationType.GENERATE_LIST){
				Map map = SheetJsonUtils.getMergedCells(sheet,mergeRange.getStartRow(),mergeRange.getStartColumn(),mergeRange.getEndRow(),mergeRange.getEndColumn());
				JSONArray mergeCellAry = null;
				JSONArray mergeAcrossAry = null;
				// Either array may be missing from the returned map; an empty array stands in, so
				// the isEmpty checks below decide whether anything is written.
				if(!map.isEmpty() && map.containsKey("mergeCellAry")) {
					mergeCellAry = (JSONArray) map.get("mergeCellAry");
				}else {
					mergeCellAry = new JSONArray();
				}
				if(!map.isEmpty() && map.containsKey("mergeAcrossAry")) {
					mergeAcrossAry = (JSONArray) map.get("mergeAcrossAry");
				}else {
					mergeAcrossAry = new JSONArray();
				}
				if(!mergeCellAry.isEmpty()) {
					rangeObj.put(Integer.toString(76),mergeCellAry);
				}
				if(!mergeAcrossAry.isEmpty()) {
					horiMergeObj.put(Integer.toString(76),mergeAcrossAry);
				}
				
			}else if(mergeRange.getType() == OperationType.MERGE) {
				Map map = SheetJsonUtils.getMergedCells(sheet,mergeRange.getStartRow(),mergeRange.getStartColumn(),mergeRange.getEndRow(),mergeRange.getEndColumn());
				JSONArray mergeCellAry = null;
				JSONArray mergeAcrossAry = null;
				if(!map.isEmpty() && map.containsKey("mergeCellAry")) {
					mergeCellAry = (JSONArray) map.get("mergeCellAry");
				}else {
					mergeCellAry = new JSONArray();
				}
				JSONArray rangeProp = null;
				if(!rangeObj.isEmpty() && rangeObj.has(Integer.toString(45))) {
					rangeProp = rangeObj.getJSONArray(Integer.toString(45));
				}else {
					rangeProp = new JSONArray();
				}
				// Existing entries under key 45 come first and the newly found merges are appended
				// after them; see mergeArrays for the empty cases.
				mergeCellAry = mergeArrays(mergeCellAry,rangeProp);
				
				if(!map.isEmpty() && map.containsKey("mergeAcrossAry")) {
					mergeAcrossAry = (JSONArray) map.get("mergeAcrossAry");
				}else {
					mergeAcrossAry = new JSONArray();
				}
				
				JSONArray mergeProp = null;
				if(!horiMergeObj.isEmpty() && horiMergeObj.has(Integer.toString(45))) {
					mergeProp = horiMergeObj.getJSONArray(Integer.toString(45));
				}else {
					mergeProp = new JSONArray();
				}
				mergeAcrossAry =mergeArrays(mergeAcrossAry,mergeProp);
				
				if(!mergeCellAry.isEmpty())
				rangeObj.put(Integer.toString(45),mergeCellAry);
				
				if(!mergeAcrossAry.isEmpty())
				horiMergeObj.put(Integer.toString(45),mergeAcrossAry);
				
			}else if(mergeRange.getType() == OperationType.MERGE_SPLIT) {
				
				// A split sends the change's own bounds, wrapped as a one-element list of
				// [startRow, startColumn, endRow, endColumn], and appends it to key 47.
				JSONArray mergeRangeAry = new JSONArray();
				JSONArray cellRange = new JSONArray();
				cellRange.element(0, mergeRange.getStartRow());
				cellRange.element(1, mergeRange.getStartColumn());
				cellRange.element(2, mergeRange.getEndRow());
				cellRange.element(3, mergeRange.getEndColumn());
				mergeRangeAry.element(cellRange);
				
				JSONArray rangeProp = null;
				if(!rangeObj.isEmpty() && rangeObj.has(Integer.toString(47))) {
					rangeProp = rangeObj.getJSONArray(Integer.toString(47));
				}else {
					rangeProp = new JSONArray();
				}
				rangeProp = mergeArrays(mergeRangeAry, rangeProp);
				
				rangeObj.put(Integer.toString(47),rangeProp);
			}
			
			// Empty holders are not stored, yet the sheet object itself is always put back under
			// the sheet id, even when it is empty.
			if(!rangeObj.isEmpty())
			jsonObj.put(Integer.toString(10),rangeObj);
			
			if(!horiMergeObj.isEmpty())
			jsonObj.put(Integer.toString(203),horiMergeObj);
			
			json.put(mergeRange.getSheetId(),jsonObj);
		}
		
		
		
		
	}

	/**
	 * Adds row style runs for each row change under sub-key 31 of its sheet. ADD, MODIFY and
	 * INSERT append runs to keys 76, 83 and 48 respectively. DELETE appends a [startRow, count]
	 * pair to 49, and other types keep sub-key 31 as it is.
	 */
	private void writeRowOps() {
		List<RangeChange> rowList = sheetData.getRowChanges();
		if(rowList == null || rowList.isEmpty()) {
			return;
		}
		for (RangeChange rc : rowList) {
			Sheet2 sheet = workbook.getSheetByAssociatedName(rc.getSheetId());
			// Runs are read from the sheet as it is now, for rows startRow through endRow of the
			// change.
			JSONArray rowArray = SheetJsonUtils.getRowStyleRuns(sheet,rc.getStartRow(),rc.getEndRow());
			JSONObject sheetObj = null;
			if (json.has(rc.getSheetId())) {
				sheetObj = json.getJSONObject(rc.getSheetId());
			} else {
				sheetObj = new JSONObject();
			}

			JSONObject rowObj = null;
			JSONArray arr;
			if (!sheetObj.isEmpty() && sheetObj.has(Integer.toString(31))) {
				rowObj = sheetObj.getJSONObject(Integer.toString(31));
			} else {
				rowObj = new JSONObject();
			}
			
			if(rc.getType() == OperationType.ADD) {
				if(!(rowObj.isEmpty()) && rowObj.has(Integer.toString(76))) {
					arr = rowObj.getJSONArray(Integer.toString(76));
				}else{
					arr = new JSONArray();
				}
				// Earlier runs for this sheet stay first and this change's runs follow, so the
				// list keeps the order in which the changes were listed.
				arr = mergeArrays(rowArray,arr);
				rowObj.put(Integer.toString(76), arr);
				
			}else if(rc.getType() == OperationType.MODIFY) {
				if(!(rowObj.isEmpty()) && rowObj.has(Integer.toString(83))) {
					arr = rowObj.getJSONArray(Integer.toString(83));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(rowArray,arr);
				rowObj.put(Integer.toString(83),arr);
			}else if(rc.getType() == OperationType.INSERT){
				if(!(rowObj.isEmpty()) && rowObj.has(Integer.toString(48))) {
					arr = rowObj.getJSONArray(Integer.toString(48));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(rowArray,arr);
				rowObj.put(Integer.toString(48),arr);
			}else if(rc.getType() == OperationType.DELETE) {
				JSONArray delRCInfo;
				if(!rowObj.isEmpty() && rowObj.has(Integer.toString(49))) {
					delRCInfo = rowObj.getJSONArray(Integer.toString(49));
				}else {
					delRCInfo = new JSONArray();
				}
				JSONArray jarr = new JSONArray();
				JSONArray val = new JSONArray();
				val.element(rc.getStartRow());
				// Count is inclusive; deleting rows 4 through 6 gives 6 - 4 + 1 = 3 and the pair
				// [4, 3].
				int newRows  = rc.getEndRow() - rc.getStartRow() + 1;
				val.element(newRows);
				jarr.element(val);
				jarr = mergeArrays(jarr, delRCInfo);
				rowObj.put(Integer.toString(49),  jarr);
			}
			sheetObj.put(Integer.toString(31), rowObj);
			json.put(rc.getSheetId(), sheetObj);
		}
	}
	
	/**
	 * For each entry, stores the string form of the sheet's conditional format ranges under key
	 * 298. Repeated entries for one sheet simply overwrite the value with a fresh computation.
	 */
	private void writeFormattedValues() {
		List<CommandEntry> formattedValues = sheetData.getFormattedValueChanges();
		if(formattedValues == null || formattedValues.isEmpty()) {
			return;
		}
		
		for (CommandEntry fv : formattedValues) {
			String sheetId = fv.getSheetId();
			Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
			JSONObject sheetObj = null;
			if (json.has(sheetId)) {
				sheetObj = json.getJSONObject(sheetId);
			} else {
				sheetObj = new JSONObject();
			}
			
			// The JSON produced by SheetJsonUtils is sent as its string text, not as a nested JSON
			// value.
			String strVal = SheetJsonUtils.getConditionalFormatRanges(sheet).toString();
			sheetObj.put(Integer.toString(298), strVal);
			json.put(sheetId, sheetObj);
		}
	}
	
	/**
	 * Records each listed sheet's position in the workbook's sheet list under key 73, overwriting
	 * any earlier value for that sheet.
	 */
	private void writeSheetIndexes() {
		List<CommandEntry> sheetIndex = sheetData.getSheetIndexChanges();
		if(sheetIndex == null || sheetIndex.isEmpty()) {
			return;
		}
		
		for (CommandEntry si : sheetIndex) {
			String sheetId = si.getSheetId();
			Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
			JSONObject sheetObj = null;
			if (json.has(sheetId)) {
				sheetObj = json.getJSONObject(sheetId);
			} else {
				sheetObj = new JSONObject();
			}
			
			// The position is found by looking up the sheet's display name in the workbook's sheet
			// list, so it reflects the order at export time.
			int index = workbook.getSheetList().indexOf(sheet.getName());
			sheetObj.put(Integer.toString(73), index);
			json.put(sheetId, sheetObj);
		}
	}
	
	/**
	 * Builds sparkline and chart data for the single sheet named by the chart request. It fills a
	 * separate sparklineData object and attaches that object under key 242 only if it ends up
	 * non-empty.
	 */
	private void writeChartData() {
		// Created before the null check so that the buildCommandJson branch can replace it; the
		// other branches write into it or directly into json.
		JSONObject sparklineData = new JSONObject();

		CellDataRequest chartd = sheetData.getChartDataRequest();
		if(chartd == null) {
			return;
		}

		Collection<Sheet2> sheets = chartd.getSheets();
		boolean toSendStyle = chartd.isWithStyles();
		// The request's name is used as the sheet id, and the resolved sheet's own id is used as
		// the json key below.
		Sheet2 sheet2 = workbook.getSheetByAssociatedName(chartd.getName());
		JSONObject sheetObj = null;
		if (json.has(sheet2.getSheetId())) {
			sheetObj = json.getJSONObject(sheet2.getSheetId());
		} else {
			sheetObj = new JSONObject();
		}

		// The three paths are exclusive and are checked in this order. Sparkline changes are added
		// to sparklineData, GENERATE_LIST writes sheet groups straight into json, and any other
		// type takes the object returned by buildCommandJson.
		if(chartd.hasSparklineData()){
			SparklineJson.addSparklineChanges(workbook,chartd,sparklineData);
		}
		else if (chartd.getOperationType() == OperationType.GENERATE_LIST) {
			SparklineJson.addSheetGroups(workbook,json,sheet2);    
		}
		else{
			sparklineData = SparklineJson.buildCommandJson(workbook,chartd,json);
		}
		// Runs whatever path was taken above, adding data for every sheet the request carries.
		if(!sheets.isEmpty()){
			SparklineJson.addSheetData(sheets,json);
		}

		List<RangeAddress> chartRanges = chartd.getColumnRanges();

		// Column ranges and closed groups are sent only when the request has column ranges, is not
		// an ADD, and asks for styles.
		if (chartRanges != null && !chartRanges.isEmpty() && (chartd.getOperationType() != OperationType.ADD) && toSendStyle) {
			JSONArray chartRangeArray = new JSONArray();
			for (RangeAddress chartRange : chartRanges) {
				JSONArray chartRangeRow = new JSONArray();
				JSONArray chartRangeRange = new JSONArray();
				chartRangeRange.element(chartRange.getStartRow());
				chartRangeRange.element(chartRange.getStartColumn());
				chartRangeRange.element(chartRange.getEndRow());
				chartRangeRange.element(chartRange.getEndColumn());
				chartRangeRow.element(chartRangeRange);
				chartRangeArray.element(chartRangeRow);
			}
			if (!chartRangeArray.isEmpty()) {
				sparklineData.put(Integer.toString(81), chartRangeArray);
			}
			
			List<SparklinesGroup> sparkLines = sheet2.getSparklineGroups();
			JSONArray closedGroups = new JSONArray();
			for (SparklinesGroup grp : sparkLines) {
				SparklinesGroup.SparklineOptions options = grp.getOptions();
				// A group is kept when at least one of its vertical axis limits is SAME; groups
				// with neither limit set to SAME are skipped.
				if (!(options.getVerticalAxisMinimum() == SparklinesGroup.VerticalAxesValue.SAME) 
						&& !(options.getVerticalAxisMaximum() == SparklinesGroup.VerticalAxesValue.SAME)) {
					continue;
				}
				JSONArray sparkline = new JSONArray();
				
				// Only the first binding of a group gives the anchor cell; a group whose first
				// binding is null adds nothing.
				SparklinesGroup.SparklineBinding bElem = grp.getSparklines().get(0);
				if (bElem != null) {
					CellRange range = bElem.getRange();
					// Row and column are packed into one number as row * 256 + column; a binding
					// starting at row 3, column 5 gives 3 * 256 + 5 = 773, followed by the group's
					// min and max values.
					sparkline.element((range.getStartRow() * 256) + range.getStartColumn());
					sparkline.element(grp.getMinValue());
					sparkline.element(grp.getMaxValue());
					closedGroups.element(sparkline);
				}
			}
			
			if (!closedGroups.isEmpty()) {
				sparklineData.put(Integer.toString(245), closedGroups);
			}
		}

		// sheetObj is put back only when non-empty; a sheetObj taken from json already sits there.
		if (!sparklineData.isEmpty()) {
			sheetObj.put(Integer.toString(242), sparklineData);
		}

		if (!sheetObj.isEmpty()) {
			json.put(sheet2.getSheetId(), sheetObj);
		}

	}
	
	/**
	 * Appends each sheet's strings, in list order and keeping duplicates, to the array at 254→261.
	 * Sheets whose list is null or empty are skipped entirely.
	 */
	private void writeStringLists() {
		Map<String, List<String>> stringLists = sheetData.getStringLists();
		if(stringLists == null || stringLists.isEmpty()) {
			return;
		}
		
		for (String sheetId : stringLists.keySet()) {
			List<String>strList =stringLists.get(sheetId);
			if(strList != null && !strList.isEmpty()) {
				
				JSONObject rootObj = null;
				if (json.has(sheetId)) {
					rootObj = json.getJSONObject(sheetId);
				} else {
					rootObj = new JSONObject();
				}
				
				JSONObject sheetObj = null;
				if (rootObj.has(Integer.toString(254))) {
					sheetObj = rootObj.getJSONObject(Integer.toString(254));
				} else {
					sheetObj = new JSONObject();
				}
				
				JSONArray modArray;
				if(sheetObj.has(Integer.toString(261))) {
					modArray = sheetObj.getJSONArray(Integer.toString(261));
				}else {
					modArray = new JSONArray();
				}
				for (String str : strList) {
					modArray.element(str);
				}
				sheetObj.put(Integer.toString(261), modArray);
				rootObj.put(Integer.toString(254), sheetObj);
				json.put(sheetId, rootObj);
			}
		}
	}
	
	/**
	 * Appends every element of from onto the end of to and returns the combined array, so earlier
	 * content stays first.
	 */
	private JSONArray mergeArrays(JSONArray from, JSONArray to) {
		
		// With nothing to add, to is returned untouched, which lets callers pass a freshly
		// computed, possibly empty list.
		if(from.isEmpty()) {
			return to;
		}
		
		// With an empty target, the from array itself is returned rather than a new one; callers
		// then store and later append to that same array instance.
		if(to.isEmpty()) {
			return from;
		}
		
		for (int i = 0; i < from.size(); i++) {
			to.element(from.get(i));
		}
		return to;
	}
	
	/**
	 * Writes the single sheet-info bundle as an object holding boundaries (37), missed cells (42)
	 * and extras (1) under key 41, keyed by the bundle's sheet name. A later call would replace
	 * key 41 whole.
	 */
	private void writeSheetInfo() {
		ArrayBundle arrBundle = sheetData.getSheetInfo();
		if(arrBundle == null) {
			return;
		}
		JSONObject jsonObj = new JSONObject();
		
		String sheetId = arrBundle.getSheetName();
		jsonObj.put(Integer.toString(37), arrBundle.getBoundaries());
		jsonObj.put(Integer.toString(42), arrBundle.getMissedCells());
		jsonObj.put(Integer.toString(1), arrBundle.getExtras());
		JSONObject sheetObj = null;
		
		if(json.has(sheetId)) {
			sheetObj = json.getJSONObject(sheetId);
		}else {
			sheetObj = new JSONObject();
		}
		
		sheetObj.put(Integer.toString(41), jsonObj);
		json.put(sheetId, sheetObj);
	}
	
	/**
	 * Writes conditional format data in two passes under 78→224. The first pass sends style ranges
	 * per sheet and the second adds border data at 224→84→86, reusing the 224 object the first
	 * pass created for the same sheet.
	 */
	private void writeConditionalFormats() {
		Map<String, List<RangeChange>> conditionalFormats = sheetData.getConditionalFormatChanges();
		Map<String, List<RangeChange>> cfBorders = sheetData.getConditionalFormatBorderChanges();

		if(conditionalFormats != null && !conditionalFormats.isEmpty()) {   	
			for (String sheetId : conditionalFormats.keySet()) {
				List<RangeChange> ranges = conditionalFormats.get(sheetId);

				if (!ranges.isEmpty()) {
					Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
					JSONObject sheetObj = null;
					if (json.has(sheetId)) {
						sheetObj = json.getJSONObject(sheetId);
					} else {
						sheetObj = new JSONObject();
					}

					JSONObject cellRangeHolder = null;
					if (sheetObj.has(Integer.toString(78))) {
						cellRangeHolder = sheetObj.getJSONObject(Integer.toString(78));
					} else {
						cellRangeHolder = new JSONObject();
					}	 

					// Ranges are collected in a HashSet, so entries that RangeAddress treats as
					// equal are sent once and the iteration order is not the list order.
					Set<RangeAddress> cfRanges = new HashSet<>();
					for (RangeChange rangeChange : ranges) {
						RangeAddress newRange = new RangeAddress(sheetId, rangeChange.getStartRow(), rangeChange.getStartColumn()
								,rangeChange.getEndRow(), rangeChange.getEndColumn());
						cfRanges.add(newRange);
					}

					JSONObject conditionalFormatInfo = new JSONObject();
					// When style lookup times out, the sheet gets the marker string under key 104
					// in place of ranges, and the export still continues.
					try {
						JSONArray conditionalArray = ConditionalStyleResponse.getStyleRangesJson(sheet, cfRanges);
						if (!conditionalArray.isEmpty()) {
							conditionalFormatInfo.put(Integer.toString(76), conditionalArray);
						}
					} catch (ConditionalStyleResponse.ResponseTimeoutException e) {
						conditionalFormatInfo.put(Integer.toString(104), "cfRespTimeoutError");
					} 

					// Nothing is written for a sheet whose lookup returned no ranges and did not
					// time out.
					if(!conditionalFormatInfo.isEmpty()){
						cellRangeHolder.put(Integer.toString(224), conditionalFormatInfo);
						sheetObj.put(Integer.toString(78), cellRangeHolder);					
						json.put(sheetId, sheetObj);
					}
				}
			}
		}

		// The border pass runs after the style pass, so its 224 object may already hold the style
		// ranges and keeps them.
		if(cfBorders != null && !cfBorders.isEmpty()) {  
			for (String sheetId : cfBorders.keySet()) {
				List<RangeChange> borderRangeChanges = cfBorders.get(sheetId);  
				JSONObject sheetObj = null;
				if (json.has(sheetId)) {
					sheetObj = json.getJSONObject(sheetId);
				} else {
					sheetObj = new JSONObject();
				}	 

				JSONObject rangeObj = null;
				if (sheetObj.has(Integer.toString(78))) {
					rangeObj = sheetObj.getJSONObject(Integer.toString(78));
				} else {
					rangeObj = new JSONObject();
				}

				JSONObject cfObj = null;
				if (rangeObj.has(Integer.toString(224))) {
					cfObj = rangeObj.getJSONObject(Integer.toString(224));
				} else {
					cfObj = new JSONObject();
				}

				// Border data is only attached, and the nesting only re-stored, when the lookup
				// returns a non-empty array.
				JSONArray borderDatas = SheetJsonUtils.getConditionalFormatBorders(borderRangeChanges, workbook.getSheetByAssociatedName(sheetId));
				if (!borderDatas.isEmpty()) {
					JSONObject bordersObj = new JSONObject();
					bordersObj.put(Integer.toString(86), borderDatas);
					cfObj.put(Integer.toString(84), bordersObj);
					rangeObj.put(Integer.toString(224), cfObj);
					sheetObj.put(Integer.toString(78), rangeObj);
					json.put(sheetId, sheetObj);
				}
			}
		}
	}

	/**
	 * For GENERATE_LIST changes, puts the sheet's link list under 4→76. Other change types leave
	 * sub-key 4 unchanged, but the sheet object is still stored under its id.
	 */
	private void writeFormulaLinks() {
		List<RangeChange> formulaList = sheetData.getFormulaLinkChanges();
		if(formulaList == null || formulaList.isEmpty()) {
			return;
		}
		for (RangeChange range : formulaList) {
			Sheet2 sheet2 = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONObject sheetObj = null;
			if(json.has(range.getSheetId())) {
				sheetObj = json.getJSONObject(range.getSheetId());
			}else {
				sheetObj = new JSONObject();
			}

			JSONObject sheetRefsObj = null;
			if(!sheetObj.isEmpty() && sheetObj.has(Integer.toString(4))) {
				sheetRefsObj = sheetObj.getJSONObject(Integer.toString(4));
			}else {
				sheetRefsObj = new JSONObject();
			}

			if(range.getType() == OperationType.GENERATE_LIST) {
				JSONArray list = SheetJsonUtils.getSheetLinks(sheet2);
				sheetRefsObj.put(Integer.toString(76) , list);
			}

			if(!sheetRefsObj.isEmpty()) {
				sheetObj.put(Integer.toString(4), sheetRefsObj);
			}
			json.put(range.getSheetId(), sheetObj);
		}
	}
	
	/**
	 * Writes button data under key 236 of each command's sheet, with the sub-key chosen by the
	 * operation. GENERATE_LIST uses 76; INSERT and CLONE use 48; DELETE 49; EDIT and ASSIGNMACRO
	 * 46; MOVE 52; RESIZE 83. Null commands are skipped.
	 */
	public void writeButtons() {
		List<OperationCommand> buttons = sheetData.getButtonChanges();
		if(buttons == null || buttons.isEmpty()) {
			return;
		}
		for(OperationCommand btn : buttons) {
			if(btn != null) {
				String sheetId = btn.getName();
				JSONObject sheetJson = null;
				if(json.has(sheetId)) {
					sheetJson = json.getJSONObject(sheetId);
				}else {
					sheetJson = new JSONObject();
				}
				Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
				// A new object per command means a later button command for the same sheet
				// replaces key 236 set by an earlier one, instead of adding to it.
				JSONObject buttonJson = new JSONObject();
				OperationType btnType = btn.getOperation();
				JSONArray buttonDetails = null;
				if(btnType == OperationType.GENERATE_LIST){
					buttonDetails = ButtonUtils.getAllButtonDetailsInSheet(container,workbook,sheet);
					if(! buttonDetails.isEmpty()) {
						buttonJson.put(Integer.toString(76), buttonDetails);
					}
				}else if(btnType == OperationType.INSERT || btnType == OperationType.CLONE) {
					String btnId = btn.getTarget();
					buttonDetails = ButtonUtils.getButtonDetailsAsArray(container,sheet,btnId);
					if(! buttonDetails.isEmpty()) {
						buttonJson.put(Integer.toString(48), buttonDetails);
					}
				}else if(btnType == OperationType.DELETE) {
					// A deleted button is sent only as a one-element list with its id; details are
					// not looked up, and a null target writes nothing.
					String btnId = btn.getTarget();
					if(btnId != null) {
						JSONArray list = new JSONArray();
						list.element(btnId);
						buttonJson.put(Integer.toString(49), list);
					}
				}else if(btnType == OperationType.EDIT || btnType == OperationType.ASSIGNMACRO) {
					String btnId = btn.getTarget();
					buttonDetails = ButtonUtils.getButtonDetailsAsArray(container,sheet,btnId);
					if(! buttonDetails.isEmpty()) {
						buttonJson.put(Integer.toString(46), buttonDetails);
					}
				}else if(btnType == OperationType.MOVE) {
					String btnId = btn.getTarget();
					buttonDetails = ButtonUtils.getButtonDetailsAsArray(container,sheet,btnId);
					if(! buttonDetails.isEmpty()) {
						buttonJson.put(Integer.toString(52), buttonDetails);
					}
				}else if(btnType == OperationType.RESIZE) {
					String btnId = btn.getTarget();
					buttonDetails = ButtonUtils.getButtonDetailsAsArray(container,sheet,btnId);
					if(! buttonDetails.isEmpty()) {
						buttonJson.put(Integer.toString(83), buttonDetails);
					}
				}
				if(! buttonJson.isEmpty()) {
					sheetJson.put(Integer.toString(236), buttonJson);
				}
				// The sheet entry is stored even when no button data was produced, so the sheet id
				// still appears in the output.
				json.put(sheetId, sheetJson);
			}
		}
	}

	private void writeSheetVersion(int version) {
	
	}

	/**
	 * Places row data (7), column data (8) and the change version (92) in sheet sub-key 78 and
	 * then wraps that object one level deeper, so the final shape is 78→76→{7, 8, 92, ...}. Only
	 * sheets present in the row map are visited; the column map is read with the same sheet id.
	 */
	private void writeRowAndColumnData(HashMap<String,Object> rowColData) {
		HashMap<String, Object> rowData = (HashMap<String, Object>) rowColData.get("ROWDATA");
		HashMap<String, Object> colData = (HashMap<String, Object>) rowColData.get("COLDATA");

		for (String asn : rowData.keySet()) {
			JSONObject sheetJson = null;
			if(json.has(asn)) {
				sheetJson = json.getJSONObject(asn);
			}else {
				sheetJson = new JSONObject();
			}

			JSONObject cellObj = null;
			if(sheetJson.has(Integer.toString(78))) {
				cellObj = sheetJson.getJSONObject(Integer.toString(78));
			}else {
				cellObj = new JSONObject();
			}

			// Written into the existing 78 object, so anything already there moves down with it
			// into the 76 wrapper below.
			cellObj.put(Integer.toString(7), rowData.get(asn));
			cellObj.put(Integer.toString(8), colData.get(asn));
			cellObj.put(Integer.toString(92), sheetData.getVersion());

			// After this step 78 holds only the wrapper. Writers that run later, such as
			// writeHiddenIds and writeCellShifts, add their keys beside 76 inside it.
			JSONObject properties = new JSONObject();
			properties.put(Integer.toString(76), cellObj);
			sheetJson.put(Integer.toString(78),properties);
			json.put(asn, sheetJson);
		}

	}

	/**
	 * Reads three maps from the payload and hands each non-empty one to its writer. Returns at
	 * once when there is no payload.
	 */
	private void writeData() {
     Payload payload = sheetData.getPayload();
     int version=sheetData.getVersion();
		if(payload==null) {
			return;
		}
		// The maps are cast to HashMap with fixed value types; the first must hold ROWDATA and
		// COLDATA maps keyed by sheet id.
		HashMap<String, Object> rowCol = (HashMap<String, Object>) payload.getColumnBounds();
		HashMap<String,HashSet<Long>> hiddenIdMap = (HashMap<String, HashSet<Long>>) payload.getActiveCells();
		HashMap<String, JSONArray>validationListMap=(HashMap<String, JSONArray>) payload.getRowBounds();

		// Row and column data go first because that writer re-wraps sub-key 78; the hidden-id and
		// validation writers then add to the wrapper rather than being nested under it.
		if(rowCol != null && !rowCol.isEmpty()) {
			writeRowAndColumnData(rowCol);
			writeSheetVersion(version);
		}
		
		// Hidden ids run before validation lists, and both use the same 78→84 object, so ids at 85
		// and lists at 86 end up side by side.
		if(hiddenIdMap!=null&&!hiddenIdMap.isEmpty()) {
			writeHiddenIds(hiddenIdMap);
		}
		
		if(validationListMap!=null&&!validationListMap.isEmpty()) {
			writeValidationLists(validationListMap);
		}
	}

	/**
	 * Collects per-command action entries under key 141 of the command's sheet, with the array key
	 * chosen by the operation type. The property object is stored only if it ends up non-empty.
	 */
	private void writeActions() {
		List<CommandInfo> cInfoList1   = sheetData.getCommandInfos();
		if(cInfoList1 == null || cInfoList1.isEmpty()) {
			return;
		}
		for (CommandInfo info : cInfoList1) {
			if(info != null) {
				String asnId = info.getName();
				String objectId = info.getValue();
				info.getTag();
				OperationType optype = info.getOperation();

				JSONObject jsonObj = null;
				if(json.has(asnId))
				{
					jsonObj = json.getJSONObject(asnId);
				}
				else
				{
					jsonObj = new JSONObject();
				}
				// Resolving the sheet by its associated name fails here for an id with no matching
				// sheet, before anything is written for that command.
				workbook.getSheetByAssociatedName(asnId).getName();

				info.getLabel();
				info.getCount();

				JSONObject propertyObj = null;
				if(jsonObj.has(Integer.toString(141)))
				{
					propertyObj = jsonObj.getJSONObject(Integer.toString(141));
				}
				else
				{
					propertyObj = new JSONObject();
				}
				info.isEnabled();

				info.getIndex();
				if(optype == OperationType.GENERATE_LIST)
				{
					JSONObject reqObj = new JSONObject();
					if(!reqObj.isEmpty()){
						propertyObj.put(Integer.toString(76), reqObj);
					}
				}
				else if(optype == OperationType.INSERT)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(48)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(48));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj = new JSONObject();
					try {

						if(!reqObj.isEmpty()){
							actionArray.element(reqObj);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty()){
						propertyObj.put(Integer.toString(48), actionArray);
					}
				}
				else if(optype == OperationType.MOVE)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(52))) {
						actionArray = propertyObj.getJSONArray(Integer.toString(52));
					}
					else {
						actionArray = new JSONArray();
					}
					JSONObject reqObj1 = new JSONObject();

					try {
					
						if(!reqObj1.isEmpty())
						actionArray.element(reqObj1);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(52), actionArray);
				}
				else if(optype == OperationType.RESIZE)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(83)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(83));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj2 = new JSONObject();
					try {
						
						if(!reqObj2.isEmpty())
						actionArray.element(reqObj2);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(83), actionArray);
				}
				else if(optype == OperationType.MODIFY)
				{
					JSONArray actionArray = null;
					// For MODIFY, an earlier array under key 46 is reused only when it is
					// non-empty; otherwise a new array is started.
					if(propertyObj.isEmpty())
					{
						actionArray = new JSONArray();
					}
					else if(propertyObj.has(Integer.toString(46)) && !(propertyObj.getJSONArray(Integer.toString(46)).isEmpty()) )
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(46));
					}
					else
					{
						actionArray = new JSONArray();	
					}
					
					JSONObject reqObj3 = new JSONObject();
					
					try {
					
						if(!reqObj3.isEmpty())
						actionArray.element(reqObj3);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(46), actionArray);
				}
				else if(optype == OperationType.CHART_MODIFY)
				{
					JSONArray actionArray = null;
					// CHART_MODIFY follows the same reuse rule as MODIFY, using key 266.
					if(propertyObj.isEmpty())
					{
						actionArray = new JSONArray();
					}
					else if(propertyObj.has(Integer.toString(266)) && !(propertyObj.getJSONArray(Integer.toString(266)).isEmpty()) )
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(266));
					}
					else
					{
						actionArray = new JSONArray();	
					}
					
					JSONObject reqObj3 = new JSONObject();
					
					try {
					
						if(!reqObj3.isEmpty())
						actionArray.element(reqObj3);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(266), actionArray);
				}
				else if(optype == OperationType.DELETE)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(49)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(49));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj4 = new JSONObject();
					
					try {
						// A delete entry carries the sheet id and the command's value as id, and
						// it is appended to any earlier deletes under key 49.
						reqObj4.put("asn", asnId);
						reqObj4.put("id", objectId);
						
						if(!reqObj4.isEmpty())
						actionArray.element(reqObj4);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(49), actionArray);
				}
				else if(optype == OperationType.EDIT)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(202)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(202));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj5 = new JSONObject();
					
					try {
					
						if(!reqObj5.isEmpty())
						actionArray.element(reqObj5);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(202), actionArray);
				}
				else if(optype == OperationType.UPDATE)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(265)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(265));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj6 = new JSONObject();
					
					try {
						
						if(!reqObj6.isEmpty())
						actionArray.element(reqObj6);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(265), actionArray);
				}
				else if(optype == OperationType.PUBLISH)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(215)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(215));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj7 = new JSONObject();
					try {

						if(!reqObj7.isEmpty())
						actionArray.element(reqObj7);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(215), actionArray);
				}
				else if(optype == OperationType.UNPUBLISH)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(262)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(262));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj8 = new JSONObject();
					try {
						
						if(!reqObj8.isEmpty())
						actionArray.element(reqObj8);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(262), actionArray);
				}
				else if(optype == OperationType.RENAME)
				{
					JSONArray actionArray = null;
					if(propertyObj.has(Integer.toString(53)))
					{
						actionArray = propertyObj.getJSONArray(Integer.toString(53));
					}
					else
					{
						actionArray = new JSONArray();
					}

					JSONObject reqObj9 = new JSONObject();
					
					try {
						
						if(!reqObj9.isEmpty())
						actionArray.element(reqObj9);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(!actionArray.isEmpty())
					propertyObj.put(Integer.toString(53), actionArray);
				}

				// Both the property object and the sheet entry are stored only here, so a command
				// that adds nothing leaves json unchanged.
				if(!propertyObj.isEmpty()){
					jsonObj.put(Integer.toString(141), propertyObj);
					json.put(asnId, jsonObj);
				}
			}
		}
	}

	/**
	 * Writes cell-range objects under sub-key 135 of each change's sheet. GENERATE_LIST, MODIFY
	 * and ADD send the ranges in the sheet that intersect the change's area; REMOVE sends the
	 * change's own bounds.
	 */
	private void writeRanges() {
		List<RangeChange> rangeList = sheetData.getRangeChanges();
		if(rangeList == null || rangeList.isEmpty()) {
			return;
		}
		
		for (RangeChange range : rangeList) {
			OperationType type = range.getType();
			Sheet2 sheet2 = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONObject sheetObj = null;
			if(json.has(range.getSheetId())) {
				sheetObj = json.getJSONObject(range.getSheetId());
			}else {
				sheetObj = new JSONObject();
			}

			JSONObject rangeObj = null;
			if (!sheetObj.isEmpty() && sheetObj.has(Integer.toString(135))) {
				rangeObj = sheetObj.getJSONObject(Integer.toString(135));
			} else {
				rangeObj = new JSONObject();
			}

			JSONArray arr = null;
			// GENERATE_LIST replaces key 76 with the current intersecting ranges and writes
			// nothing when there are none; each entry is [startRow, startColumn, endRow,
			// endColumn].
			if (type == OperationType.GENERATE_LIST) {
				List<CellRange> rangeList1 = RangeUtil.getRangesIntersecting(sheet2, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
				JSONArray rangeArray = new JSONArray();
				for (CellRange arrRange : rangeList1) {
					JSONArray list = new JSONArray();
					list.element(arrRange.getStartRow());
					list.element(arrRange.getStartColumn());
					list.element(arrRange.getEndRow());
					list.element(arrRange.getEndColumn());
					rangeArray.element(list);
				}
				if (!rangeArray.isEmpty()) {
					rangeObj.put(Integer.toString(76), rangeArray);
				}
			} else if(type == OperationType.MODIFY) {

				// MODIFY and ADD append to arrays built by earlier changes for the same sheet
				// (keys 46 and 45), so one export can carry several areas.
				if (!rangeObj.isEmpty() && rangeObj.has(Integer.toString(46))) {
					arr = rangeObj.getJSONArray(Integer.toString(46));
				} else {
					arr = new JSONArray();
				}
				List<CellRange> rangeList1 = RangeUtil.getRangesIntersecting(sheet2, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
				for (CellRange arrRange : rangeList1) {
					JSONArray list = new JSONArray();
					list.element(arrRange.getStartRow());
					list.element(arrRange.getStartColumn());
					list.element(arrRange.getEndRow());
					list.element(arrRange.getEndColumn());
					arr.element(list);
				}
				if (!arr.isEmpty()) {
					rangeObj.put(Integer.toString(46), arr);
				}
			} else if (type == OperationType.ADD) {
				if (!rangeObj.isEmpty() && rangeObj.has(Integer.toString(45))) {
					arr = rangeObj.getJSONArray(Integer.toString(45));
				} else {
					arr = new JSONArray();
				}
				List<CellRange> rangeList1 = RangeUtil.getRangesIntersecting(sheet2, range.getStartRow(), range.getStartColumn(), range.getEndRow(), range.getEndColumn());
				for (CellRange arrRange : rangeList1) {
					JSONArray list = new JSONArray();
					list.element(arrRange.getStartRow());
					list.element(arrRange.getStartColumn());
					list.element(arrRange.getEndRow());
					list.element(arrRange.getEndColumn());
					arr.element(list);
				}
				if (!arr.isEmpty()) {
					rangeObj.put(Integer.toString(45), arr);
				}

			} else if (type == OperationType.REMOVE) {

				if (!rangeObj.isEmpty() && rangeObj.has(Integer.toString(47))) {
					arr = rangeObj.getJSONArray(Integer.toString(47));
				} else {
					arr = new JSONArray();
				}

				JSONArray jarr1 = new JSONArray();
				jarr1.element(range.getStartRow());
				jarr1.element(range.getStartColumn());
				jarr1.element(range.getEndRow());
				jarr1.element(range.getEndColumn());
				arr.element(jarr1);
				rangeObj.put(Integer.toString(47), arr);
			}
			// sub-key 135 is stored only if non-empty, but the sheet object is always put back.
			if(!rangeObj.isEmpty())
			sheetObj.put(Integer.toString(135), rangeObj);
			
			json.put(range.getSheetId(), sheetObj);
		}
	
	}
	
	/**
	 * Column counterpart of writeRowOps, writing under sub-key 32. ADD, MODIFY and INSERT append
	 * column style runs to keys 76, 83 and 48, and DELETE appends a [startColumn, count] pair to
	 * 49.
	 */
	private void writeColumnOps() {
		List<RangeChange> colList = sheetData.getColumnChanges();
		if(colList == null || colList.isEmpty()) {
			return;
		}
		for (RangeChange range : colList) {

			Sheet2 sheetObj = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONArray columnArr = SheetJsonUtils.getColumnStyleRuns(sheetObj, range.getStartColumn(),range.getEndColumn());;
			JSONObject sheetJson = null;
			if(json.has(range.getSheetId())) {
				sheetJson = json.getJSONObject(range.getSheetId());
			}else {
				sheetJson = new JSONObject();
			}

			JSONObject colObj = null;
			if(!sheetJson.isEmpty() && sheetJson.has(Integer.toString(32))) {
				colObj = sheetJson.getJSONObject(Integer.toString(32));
			}else {
				colObj = new JSONObject();
			}
			JSONArray arr;
			if(range.getType() == OperationType.ADD) {
				if(!(colObj.isEmpty()) && colObj.has(Integer.toString(76))) {
					arr = colObj.getJSONArray(Integer.toString(76));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(columnArr,arr);
				colObj.put(Integer.toString(76), arr);
			}else if(range.getType() == OperationType.MODIFY) {
				if(!(colObj.isEmpty()) && colObj.has(Integer.toString(83))) {
					arr = colObj.getJSONArray(Integer.toString(83));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(columnArr,arr);
				colObj.put(Integer.toString(83),arr);
			}else if(range.getType() == OperationType.INSERT){
				if(!(colObj.isEmpty()) && colObj.has(Integer.toString(48))) {
					arr = colObj.getJSONArray(Integer.toString(48));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(columnArr,arr);
				colObj.put(Integer.toString(48),arr);
			}else if(range.getType() == OperationType.DELETE){

				JSONArray delCInfo;
				if(!colObj.isEmpty() && colObj.has(Integer.toString(49))) {
					delCInfo = colObj.getJSONArray(Integer.toString(49));
				}else {
					delCInfo = new JSONArray();
				}
				JSONArray jarr = new JSONArray();
				JSONArray val = new JSONArray();
				val.element(range.getStartColumn());
				// Count is inclusive; deleting columns 2 through 5 gives 5 - 2 + 1 = 4 and the
				// pair [2, 4].
				int newCols  = range.getEndColumn() - range.getStartColumn()+1;
				val.element(newCols);
				jarr.element(val);
				jarr = mergeArrays(jarr, delCInfo);
				colObj.put(Integer.toString(49), jarr);
			}
			sheetJson.put(Integer.toString(32), colObj);
			json.put(range.getSheetId(), sheetJson);
		}
	}
	
	/**
	 * Appends column default style runs for the change's column span under sub-key 69. ADD uses
	 * key 76 and MODIFY key 46, and other types store sub-key 69 unchanged.
	 */
	private void writeRowBlocks() {
		List<RangeChange> rowBlockList = sheetData.getRowBlockChanges();
		if(rowBlockList == null || rowBlockList.isEmpty()) {
			return;
		}
		for (RangeChange range : rowBlockList) {
			Sheet2 sheet = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONArray rowBlockArr = SheetJsonUtils.getColumnDefaultStyleRuns(sheet, range.getStartColumn(),range.getEndColumn());;
			JSONObject sheetJson = null;
			if(json.has(range.getSheetId())) {
				sheetJson = json.getJSONObject(range.getSheetId());
			}else {
				sheetJson = new JSONObject();
			}

			JSONObject rowBlockObj = null;
			if(!sheetJson.isEmpty() && sheetJson.has(Integer.toString(69))) {
				rowBlockObj = sheetJson.getJSONObject(Integer.toString(69));
			}else {
				rowBlockObj = new JSONObject();
			}
			JSONArray arr;
			if(range.getType() == OperationType.ADD) {
				if(!(rowBlockObj.isEmpty()) && rowBlockObj.has(Integer.toString(76))) {
					arr = rowBlockObj.getJSONArray(Integer.toString(76));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(rowBlockArr,arr);
				rowBlockObj.put(Integer.toString(76), arr);
			}else if(range.getType() == OperationType.MODIFY) {
				if(!(rowBlockObj.isEmpty()) && rowBlockObj.has(Integer.toString(46))) {
					arr = rowBlockObj.getJSONArray(Integer.toString(46));
				}else{
					arr = new JSONArray();
				}
				arr = mergeArrays(rowBlockArr,arr);
				rowBlockObj.put(Integer.toString(46),arr);
			}
			// sub-key 69 is stored even when empty, so the sheet carries the key after any
			// row-block change.
			sheetJson.put(Integer.toString(69), rowBlockObj);
			json.put(range.getSheetId(), sheetJson);
		}
	}
	
	/**
	 * For GENERATE_LIST changes, replaces 74→76 with the sheet's full sort details. Sub-key 74 is
	 * stored for every change, empty if no list was built.
	 */
	private void writeSortOps() {
		List<RangeChange> sortDatas = sheetData.getSortChanges();
		if(sortDatas == null || sortDatas.isEmpty()) {
			return;
		}

		for (RangeChange range : sortDatas) {

			Sheet2 sheet = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONObject mainObj = null;
			if(json.has(range.getSheetId())) {
				mainObj = json.getJSONObject(range.getSheetId());
			}else {
				mainObj = new JSONObject();
			}

			JSONObject sortObj = null;
			if(!mainObj.isEmpty() && mainObj.has(Integer.toString( 74))) {
				sortObj = mainObj.getJSONObject(Integer.toString( 74));
			}else {
				sortObj = new JSONObject();
			}

			if(range.getType() == OperationType.GENERATE_LIST) {
				JSONArray array = SheetJsonUtils.getSortDetails(sheet);
				sortObj.put(Integer.toString( 76) , array);
			}
			mainObj.put(Integer.toString( 74), sortObj);
			json.put(range.getSheetId(), mainObj);
		}
	}

	private void writeReserved() {
	
	}
	
	/**
	 * Writes cell group data under sub-key 75. GENERATE_LIST sends all groups in the sheet under
	 * 76, and REMOVE sends the change's bounds under 47.
	 */
	private void writeCellGroups() {
		
		List<RangeChange> cgroupList = sheetData.getCellGroupChanges();
		if(cgroupList == null || cgroupList.isEmpty()) {
			return;
		}

		for (RangeChange range : cgroupList) {

			Sheet2 sheet = workbook.getSheetByAssociatedName(range.getSheetId());
			JSONObject mainObj = null;
			if(json.has(range.getSheetId())) {
				mainObj = json.getJSONObject(range.getSheetId());
			}else {
				mainObj = new JSONObject();
			}

			JSONObject grpObj = null;
			if(!mainObj.isEmpty() && mainObj.has(Integer.toString(75))) {
				grpObj = mainObj.getJSONObject(Integer.toString(75));
			}else {
				grpObj = new JSONObject();
			}
			JSONArray array;
			if(range.getType() == OperationType.GENERATE_LIST) {
				array = SheetJsonUtils.getGroupDetails(sheet);
				grpObj.put(Integer.toString(76) ,array);
			}else if(range.getType() == OperationType.REMOVE) {
				array = new JSONArray();
				array.element(range.getStartRow());
				array.element(range.getStartColumn());
				array.element(range.getEndRow());
				array.element(range.getEndColumn());
				grpObj.put(Integer.toString(47),array);
			}
			
			if(!grpObj.isEmpty()) {
				mainObj.put(Integer.toString(75),grpObj);
			}
			json.put(range.getSheetId(), mainObj);
		}

	}
	
	/**
	 * Stores each sheet's set of ids as an array at 78→84→85, creating any missing level. Order
	 * follows the HashSet's iteration order, which is unspecified.
	 */
	private void writeHiddenIds(HashMap<String,HashSet<Long>>hiddenIds) {
		JSONObject sheetObj;
		for(String sheetName:hiddenIds.keySet()) {

			if(json.has(sheetName)) {
				sheetObj=json.getJSONObject(sheetName);
			}else {
				sheetObj=new JSONObject();
			}

			JSONObject rangeObj;
			if(sheetObj.has(Integer.toString(78))) {
				rangeObj=sheetObj.getJSONObject(Integer.toString(78));
			}else {
				rangeObj=new JSONObject();
			}

			HashSet<Long> hiddnIdsHashSet=hiddenIds.get(sheetName);
			JSONObject propObj;
			if(rangeObj.has(Integer.toString(84))) {
				propObj=rangeObj.getJSONObject(Integer.toString(84));
			}else {
				propObj=new JSONObject();
			}
			propObj.put(Integer.toString(85), JSONArray.fromObject(hiddnIdsHashSet));
			rangeObj.put(Integer.toString(84), propObj);
			sheetObj.put(Integer.toString(78), rangeObj);

			json.put(sheetName, sheetObj);
		}
	} 

	/**
	 * Stores each sheet's validation array at 78→84→86, beside any hidden ids already written at
	 * 85 in the same 84 object.
	 */
	private void writeValidationLists(HashMap<String,JSONArray> validationList) {
		JSONObject sheetObj=null;
		for(String sheetName : validationList.keySet()) {

			if(json.has(sheetName)) {
				sheetObj=json.getJSONObject(sheetName);
			}else {
				sheetObj=new JSONObject();
			}

			JSONObject rangeObj;
			if(sheetObj.has(Integer.toString(78))) {
				rangeObj=sheetObj.getJSONObject(Integer.toString(78));
			}else {
				rangeObj=new JSONObject();
			}

			JSONObject propObj;
			if(rangeObj.has(Integer.toString(84))) {
				propObj=rangeObj.getJSONObject(Integer.toString(84));
			}else {
				propObj=new JSONObject();
			}

			propObj.put(Integer.toString(86), validationList.get(sheetName));
			rangeObj.put(Integer.toString(84), propObj);
			sheetObj.put(Integer.toString(78), rangeObj);
			json.put(sheetName, sheetObj);
		}
	}

	/**
	 * Copies faulty sheet ids into the separate faultyList field under key 21; nothing is added to
	 * the per-sheet json.
	 */
	private void writeFaultySheets() {
		HashSet<String> sheetsFaulty = sheetData.getFaultySheets();
		if(sheetsFaulty == null || sheetsFaulty.isEmpty()) {
			return;
		}
		faultyList = new JSONObject();
		faultyList.put(Integer.toString(21), sheetsFaulty.toArray());
	}

	/**
	 * Builds one filter object per listed sheet and stores it as a one-element array under key 64.
	 * It uses the sheet's current auto-filter state and the removal flag from the matching
	 * FilterBean.
	 */
	private void writeFilters() {
		Map<String, FilterBean> filters = sheetData.getFilters();
		if(filters == null || filters.isEmpty()) {
			return;
		}
		for(String sheetId : filters.keySet()) {
			FilterBean fb = filters.get(sheetId);
			JSONObject sheetObj = null; 
			if(json.has(sheetId)) {
				sheetObj = json.getJSONObject(sheetId);
			}else {
				sheetObj = new JSONObject();
			}

			Sheet2 sheet = workbook.getSheetByAssociatedName(sheetId);
			SheetAutoFilter jnFilter = sheet.getAutoFilterState();
			JSONObject filter = new JSONObject();
			// With no auto-filter on the sheet, only the removal flag from the bean, if any, can
			// be written.
			if(jnFilter != null) {
				CellRange filtRng = jnFilter.getRange();
				int startrow = filtRng.getStartRow();
				int startcol = filtRng.getStartColumn(); 
				int endrow = filtRng.getEndRow();
				int endcol = filtRng.getEndColumn();
				JSONArray range = new JSONArray();
				range.element(0, startrow);
				range.element(1, startcol);
				range.element(2, endrow);
				range.element(3, endcol);
				// The filter object holds the sheet id (35), the filter range as [startRow,
				// startColumn, endRow, endColumn] (62), the filter runs (63) and the column
				// expressions parsed back into a JSON array (65).
				JSONArray filterValue = SheetJsonUtils.getFilterRuns(sheet,jnFilter);
				filter.put(Integer.toString(35), sheetId);
				filter.put(Integer.toString(62), range);
				filter.put(Integer.toString(63), filterValue);
				String expression = CellWriter.buildFilterColumns(jnFilter).toString();
				if(expression != null){
					JSONArray expressionArray = JSONArray.fromObject(expression);
					filter.put(Integer.toString(65),expressionArray);
				}
				// Key 67 is set to true whenever a filter exists, and a non-null bean then
				// overwrites it with its own removal flag.
				filter.put(Integer.toString(67), true);
			}
			if(fb != null) {
				boolean isRemove = fb.isFilterRemoved();
				filter.put(Integer.toString(67), isRemove);
			}
			// A sheet with neither a filter nor a bean gets no key 64, but its entry is still
			// stored.
			if(!filter.isEmpty()) {
				JSONArray fArr = new JSONArray();
				fArr.element(filter);
				sheetObj.put(Integer.toString(64), fArr);
			}
			json.put(sheetId, sheetObj);
		}
	}

	/**
	 * Sends the current selection range of the changed sheet as [startRow, startColumn, endRow,
	 * endColumn] under 28→76. Nothing is written when the sheet reports no selection.
	 */
	private void writeSelection() {

		RangeChange rc = sheetData.getSelectionChange();
		if(rc == null) {
			return;
		}

		String sheetId = rc.getSheetId();
		Sheet2 sSheet = workbook.getSheetByAssociatedName(sheetId);

		CellRange cr = SheetJsonUtils.getSelectionRange(sSheet);
		if(cr != null) {
			JSONArray array = new JSONArray();
			JSONObject sheetObj = null;
			if(json.has(sheetId)) {
				sheetObj = json.getJSONObject(sheetId);
			}else {
				sheetObj = new JSONObject();
			}

			array.element(0, cr.getStartRow());
			array.element(1, cr.getStartColumn());
			array.element(2, cr.getEndRow());
			array.element(3, cr.getEndColumn());

			JSONObject selectionObj = new JSONObject();
			selectionObj.put(Integer.toString(76), array);
			sheetObj.put(Integer.toString(28), selectionObj);
			json.put(sheetId, sheetObj);
		}
	}

	/**
	 * Writes each hyperlink change's start and end index as a pair under sub-key 13. Only a null
	 * list returns early; an empty list simply loops zero times.
	 */
	private void writeHyperlinks() {
		List<HyperlinkChange> hyperlinkData = sheetData.getHyperlinkChanges();
		if(hyperlinkData == null) {
			return;
		}
		for( HyperlinkChange data : hyperlinkData) {
			// GENERATE_LIST uses key 76 and every other type uses 46; a later change of the same
			// kind for the same sheet overwrites the pair.
			int type = data.getType() == OperationType.GENERATE_LIST ? 76 : 46;

			JSONObject rowObj = null;
			if(json.has(data.getSheetId())) {
				rowObj = json.getJSONObject(data.getSheetId());
			}else {
				rowObj = new JSONObject();
			}

			JSONObject jobj = null;
			if(!rowObj.isEmpty() && rowObj.has(Integer.toString(13))) {
				jobj = rowObj.getJSONObject(Integer.toString(13));
			}else {
				jobj = new JSONObject();
			}

			JSONArray range = new JSONArray();
			range.element(0, data.getStartIndex());
			range.element(1 ,data.getEndIndex());
			jobj.put(Integer.toString(type), range);
			if(!jobj.isEmpty()) {
				rowObj.put(Integer.toString(13), jobj);
			}
			json.put(data.getSheetId(), rowObj);
		}
	}

	/**
	 * Writes column-based data under sub-key 12. GENERATE_LIST appends collapsed columns to 76,
	 * ADD appends collapsed columns in range to 45, and REMOVE appends column style runs to 47.
	 */
	private void writeLocks() {
		List<RangeChange> locks = sheetData.getLockChanges();
		if(locks == null || locks.isEmpty()) {
			return;
		}

		for (RangeChange lock : locks) {
			
			OperationType type = lock.getType();
			Sheet2 sSheet = workbook.getSheetByAssociatedName(lock.getSheetId());
			JSONObject mergeObj = null;
			if(json.has(lock.getSheetId())) {
				mergeObj = json.getJSONObject(lock.getSheetId());
			}else {
				mergeObj = new JSONObject();
			}

			JSONObject merge = null;
			if(!mergeObj.isEmpty() && mergeObj.has(Integer.toString(12))) {
				merge = mergeObj.getJSONObject(Integer.toString(12));
			}else {
				merge = new JSONObject();
			}

			JSONArray array;

			if(type == OperationType.GENERATE_LIST) {

				if(!merge.isEmpty() && merge.has(Integer.toString(76))) {
					array = merge.getJSONArray(Integer.toString(76));
				}else {
					array = new JSONArray();
				}

				JSONArray array1 = SheetJsonUtils.getCollapsedColumns(sSheet,lock.getStartColumn(),lock.getEndColumn());
				array = mergeArrays(array1,array);
				// For GENERATE_LIST, key 76 is written only when this change found something,
				// whereas ADD and REMOVE write whenever the combined array is non-empty.
				if(!array1.isEmpty()) {
					merge.put(Integer.toString(76), array);
				}

			}else if(type == OperationType.ADD) {

				if(!merge.isEmpty() && merge.has(Integer.toString(45))) {
					array = merge.getJSONArray(Integer.toString(45));
				}else {
					array = new JSONArray();
				}
				JSONArray array1 = SheetJsonUtils.getCollapsedColumnsInRange(sSheet,lock.getStartColumn(),lock.getEndColumn());
				array = mergeArrays(array1,array);

				if(!array.isEmpty()) {
					merge.put(Integer.toString(45), array);
				}

			}else if(type == OperationType.REMOVE) {

				if(!merge.isEmpty() && merge.has(Integer.toString(47))) {
					array = merge.getJSONArray(Integer.toString(47));
				}else {
					array = new JSONArray();
				}

				// Removal reads column style runs for the span, so the client gets the columns'
				// current state rather than a bare range.
				JSONArray array1 = SheetJsonUtils.getColumnStyleRuns(sSheet,lock.getStartColumn(),lock.getEndColumn());
				array = mergeArrays(array1,array);

				if(!array.isEmpty()) {
					merge.put(Integer.toString(47), array);
				}
			}
			if(!merge.isEmpty()) {
				mergeObj.put(Integer.toString(12), merge);
			}
			json.put(lock.getSheetId(), mergeObj);
		}
	}

	/**
	 * Row counterpart of writeLocks under sub-key 11. GENERATE_LIST appends collapsed rows to 76,
	 * ADD appends collapsed rows in range to 45, and REMOVE appends row style runs that skip
	 * filtered rows to 47.
	 */
	private void writeSizes() {
		List<RangeChange> sizes = sheetData.getSizeChanges();
		if(sizes == null || sizes.isEmpty()) {
			return;
		}

		for (RangeChange size : sizes) {
			OperationType type = size.getType();
			Sheet2 sSheet = workbook.getSheetByAssociatedName(size.getSheetId());
			JSONObject sizeObj = null;
			if(json.has(size.getSheetId())) {
				sizeObj = json.getJSONObject(size.getSheetId());
			}else {
				sizeObj = new JSONObject();
			}

			JSONObject merge = null;
			if(!sizeObj.isEmpty() && sizeObj.has(Integer.toString(11))) {
				merge = sizeObj.getJSONObject(Integer.toString(11));
			}else {
				merge = new JSONObject();
			}

			JSONArray array;

			if(type == OperationType.GENERATE_LIST) {

				if(!merge.isEmpty() && merge.has(Integer.toString(76))) {
					array = merge.getJSONArray(Integer.toString(76));
				}else {
					array = new JSONArray();
				}
				JSONArray array1 = SheetJsonUtils.getCollapsedRows(sSheet,size.getStartRow(),size.getEndRow());
				array = mergeArrays(array1, array);

				// As in writeLocks, GENERATE_LIST writes only when this change found rows, while
				// the other types check the combined array.
				if(!array1.isEmpty()) {
					merge.put(Integer.toString(76), array);	
				}
			}else if(type == OperationType.ADD) {

				if(!merge.isEmpty() && merge.has(Integer.toString(45))) {
					array = merge.getJSONArray(Integer.toString(45));
				}else {
					array = new JSONArray();
				}

				JSONArray array1 = SheetJsonUtils.getCollapsedRowsInRange(sSheet,size.getStartRow(),size.getEndRow());
				array = mergeArrays(array1,array);

				if(!array.isEmpty()) {
					merge.put(Integer.toString(45), array);	
				}
			}else if(type == OperationType.REMOVE) {

				if(!merge.isEmpty() && merge.has(Integer.toString(47))) {
					array = merge.getJSONArray(Integer.toString(47));
				}else {
					array = new JSONArray();
				}

				JSONArray array1 = SheetJsonUtils.getRowStyleRunsSkippingFilter(sSheet,size.getStartRow(),size.getEndRow());
				array = mergeArrays(array1,array);

				if(!array.isEmpty()) {
					merge.put(Integer.toString(47), array);
				}
			}
			if(!merge.isEmpty()) {
				sizeObj.put(Integer.toString(11), merge);
			}
			json.put(size.getSheetId(), sizeObj);
		}
	}

	/**
	 * Writes each sheet's grid visibility as [sheetId, hidden] under sub-key 117. HIDE_SHOW_GRID
	 * changes use key 76 and all others use 46.
	 */
	private void writeHiddenGrid() {
		List<GridVisibilityChange> hgDatas = sheetData.getGridVisibilityChanges();
		if(hgDatas == null || hgDatas.isEmpty()) {
			return;
		}
		for (GridVisibilityChange hgData : hgDatas) {
			
			JSONObject hgObj = null;
			if(json.has(hgData.getSheetId())) {
				hgObj = json.getJSONObject(hgData.getSheetId());
			}else {
				hgObj = new JSONObject();
			}

			JSONObject hObj = null;
			if(!hgObj.isEmpty() && hgObj.has(Integer.toString(117))) {
				hObj = hgObj.getJSONObject(Integer.toString(117));
			}else {
				hObj = new JSONObject();
			}
			JSONArray array = new JSONArray();
			
			// The flag is read from the workbook settings by the sheet's display name and
			// inverted, so true means the grid is not shown.
			boolean hidden = !workbook.getSettings().isShowGrid(workbook.getSheetByAssociatedName(hgData.getSheetId()).getName());
			
			array.element(0, hgData.getSheetId());
			array.element(1, hidden);
			int type = hgData.getType() == OperationType.HIDE_SHOW_GRID ? 76 : 46;
			String key = Integer.toString(type);
			hObj.put(key, array);

			if(!hObj.isEmpty()) {
				hgObj.put(Integer.toString(117), hObj);
			}
			json.put(hgData.getSheetId(), hgObj);
		}
	}
	
	private void writeEmptyHook() {
     return;
	}

	/**
	 * Runs every writer in a fixed order and wraps the per-sheet map under key 77. Writers that
	 * share sub-keys depend on this order; for example, writeData must run before writeCellShifts
	 * and writeConditionalFormats so that their 78 entries land beside the 76 wrapper rather than
	 * inside it.
	 */
	@Override
	public Object export() {
		writeRowOps();
		writeColumnOps();
		writeHyperlinks();
		writeCellGroups();
		writeSortOps();
		writeMergeOps();
		writeFormulaLinks();
		writeFilters();
		writeData();
		writeRowBlocks();
		writeSizes();
		writeLocks();
		writeSheetInfo();
		writeCellShifts();
		writeSelection();
		writeConditionalFormats();
		writeSingleRangeBounds();
		writeFaultySheets();
		writeHiddenGrid();
		writeRanges();
		writeEmptyHook();
		writeActions();
		writeButtons();
		writeChartData();
		writeStringLists();
		writeSheetIndexes();
		writeFormattedValues();
		writeReserved();
		// All per-sheet data sits under key 77; the faulty-sheet list, when present, is a sibling
		// under the literal key "sheetfaultylist".
		JSONObject obj= new JSONObject();
		obj.put(Integer.toString(77),json);

		if(faultyList != null) {
			obj.put("sheetfaultylist", faultyList);
		}
		
		return obj;
	}
	
	
}
