/*
 * Answers a filter request on a sheet's auto filter and returns the answer as a JSON string, or
 * null. execute reads the target sheet and an action code from the request JSON and acts only if
 * that sheet has an auto filter. Code 263 describes one filtered column (values, colors, header
 * text, dominant type and current conditions), 273 returns row heights for a row span, and 274
 * applies an action built from the request when it targets the current version.
 * findFilterOperatorString turns stored comparison operators into the short codes sent back, and
 * any exception is logged and yields null.
 */
package com.zoho.sheet.action;
import formula.Operator;

import com.adventnet.zoho.websheet.model.CellPosition;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.FilterCondition;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * This class holds the action for getting filter data.
 */
public final class FilterDataAction {
	public static final Logger LOGGER = Logger.getLogger(FilterDataAction.class.getName());

	public static String execute(WorkbookContainer container, String data) throws IOException {
		int action = -1;
		JSONObject json;
		Workbook workbook;
		try {
			if (container != null) {
				// A null container, a null workbook, no auto filter on the sheet, an unknown
				// action code or a skipped 274 all fall through to return null.
				workbook = container.getWorkbook(null);
				json = JSONObject.fromObject(data);
				if (workbook != null) {
				boolean isMinimal = false;
				Sheet2 model;
				// When sheetList is present the first sheet named in it is used and the range-list
				// form of later parameters applies; otherwise currentSheet names the sheet.
				boolean sheetList = json.has("sheetList");
				if (sheetList) {
					model = workbook.getSheet(RangeJsonUtil.getFirstSheetName(JSONArray.fromObject(json.getString("sheetList"))));
				} else {
					model = workbook.getSheet(json.getString("currentSheet"));
				}
				action = Integer.parseInt(json.getString("action"));
				// isDataNeed "false" makes the reply minimal: the column values, color lists and
				// selected indexes are left out while the rest is still sent. Without the key the
				// full reply is sent.
				if(json.has("isDataNeed")){
					isMinimal = !Boolean.parseBoolean(json.getString("isDataNeed"));
				}
				int startRow1;
				int endRow1;
				JSONArray height1;
				SheetAutoFilter filter = model.getAutoFilterState();
				JSONObject json2 = null;
				if (filter != null) {
					switch (action) {
					case 263:
						final com.adventnet.zoho.websheet.model.CellRange range = filter.getRange();
						// With a header the item rows start one below the filter's top row.
						// Example: a range from row 4 to 20 with a header gives items in rows 5 to
						// 20; without one, rows 4 to 20.
						int itemsStartingRow = filter.isHasHeader() ? range.getTopRow() + 1 : range.getTopRow();
						int itemsEndingRow = range.getBottomRow();
						int filterColInt = Integer.parseInt(json.getString("filterCol"));
						String index = json.getString("index");
						new ArrayList<String>().add("");

						// sheetList is passed on to getFilterOptions, whose map supplies the
						// column values, preselected item indexes, applied filter type and cell
						// and text color lists under fixed keys.
						final Map<String, Object> filterDetailsMap = filter.getFilterOptions(filterColInt, sheetList);
						Collection<String> cd = (Collection<String>) filterDetailsMap.get("columnData");
						List preSelectedItems = (List) filterDetailsMap.get("selectedItemIndexes");
						String appliedFilterType = (String) filterDetailsMap.get("appliedFilterType");
						Collection ccs = (Collection) filterDetailsMap.get("cellColorList");
						Collection tcs = (Collection) filterDetailsMap.get("textColorList");
						// smd is set once the column has 5000 or more values, and sci and sti once
						// a color list reaches 256 entries; these flags are sent even when the
						// lists themselves are left out.
						boolean smd = (cd.size() >= 5000) ? true : false;

						boolean sci = ccs.size() >= 256 ? true : false;
						boolean sti = tcs.size() >= 256 ? true : false;

						json2 = new JSONObject();
						JSONArray columnData = JSONArray.fromObject(cd);
						if (isMinimal != true) {
							json2.put("cD", columnData);
							json2.put("ccs", ccs);
							json2.put("tcs", tcs);
							json2.put("selectedItemIndexes", preSelectedItems);
						}
						json2.put("fC", filterColInt);
						// With a header, this reads the header row; without one, the column label
						// is used.
						String headerValue = filter.isHasHeader() ? model.getCell(range.getTopRow(), filterColInt).getContent() : null;
						// An empty or missing header becomes "(Column " plus the column letters
						// and ")"; a header longer than 20 characters is cut to its first 17 plus
						// "...", 20 in all. Example: a 25-character header is sent as 17
						// characters and three dots.
						if (headerValue == null || "".equals(headerValue)) {
							headerValue = "(";
							headerValue += "Column ";
							headerValue += CellReferenceUtils.columnToLetters(filterColInt);
							headerValue += ")";
						} else if (headerValue.length() > 20) {
							headerValue = headerValue.substring(0, 17) + "...";
						}
						// The dominant type is taken over the item rows of this one column, so a
						// header cell does not count.
						CellRange numberRange = new CellRange(model, itemsStartingRow, filterColInt, itemsEndingRow,
								filterColInt);
						String columnType = RangeUtil.getDominantDataType(Arrays.asList(numberRange)).toUpperCase();
						json2.put("dT", columnType);

						json2.put("hV", headerValue);
						json2.put("index", index);
						json2.put("smd", smd);
						int mfcValue = 300;
						json2.put("mfc", mfcValue);
						json2.put("sci", sci);
						json2.put("sti", sti);					

						// aft is sent only when a filter type has been applied to this column.
						if (appliedFilterType != null) {
							json2.put("aft", appliedFilterType);
						}
						
						// These defaults are sent when the column has no conditions: AND, empty
						// operators and values, and no top or bottom setting.
						String filterType = "AND";
						String operator1 = "";
						String operator2 = "";
						String value1 = "";
						String value2 = "";
						boolean isTopOrBottom = false;
						HashMap conditionsMap = filter.getConditionsMap(filterColInt);
						String sOpr = "";
						String sC = "";
						String sVal = "";
						if (conditionsMap != null && !conditionsMap.isEmpty()) {
							filterType = conditionsMap.get("FilterType").toString();
							List<FilterCondition> conditionList = (List<FilterCondition>) conditionsMap.get("Conditions");
							int size = conditionList.size();
							// A top or bottom operator fills sOpr, sC and sVal, with items for a
							// count and percent for a percentage. Any other condition fills o1/v1
							// if it is first and o2/v2 otherwise; once a top or bottom condition
							// has been seen, later conditions no longer fill these.
							for (int i = 0; i < size; i++) {
								FilterCondition condition = (FilterCondition) conditionList.get(i);
								String operatorTemp = condition.getOperator();
								String valueTemp = condition.getValue();
								Operator.FilterOperator filterop = Operator.fromString(operatorTemp);
								if (filterop == Operator.FilterOperator.TOP_VALUES) {
									isTopOrBottom = true;
									sOpr = "top";
									sC = "items";
									sVal = valueTemp;
								} else if (filterop == Operator.FilterOperator.TOP_PERCENT) {
									isTopOrBottom = true;
									sOpr = "top";
									sC = "percent";
									sVal = valueTemp;
								} else if (filterop == Operator.FilterOperator.BOTTOM_VALUES) {
									isTopOrBottom = true;
									sOpr = "bottom";
									sC = "items";
									sVal = valueTemp;
								} else if (filterop == Operator.FilterOperator.BOTTOM_PERCENT) {
									isTopOrBottom = true;
									sOpr = "bottom";
									sC = "percent";
									sVal = valueTemp;
								}

								if (!isTopOrBottom) {
									if (i == 0) {
										value1 = valueTemp;
										operator1 = operatorTemp;
									} else {
										value2 = valueTemp;
										operator2 = operatorTemp;
									}
								}
							}

						}

						// Operators are sent as short codes; an empty operator stays empty.
						json2.put("o1", findFilterOperatorString(operator1));
						json2.put("o2", findFilterOperatorString(operator2));
						json2.put("v1", value1);
						json2.put("v2", value2);
						json2.put("ft", filterType);
						json2.put("isc", isTopOrBottom);
						json2.put("sOpr", sOpr);
						json2.put("sC", sC);
						json2.put("sVal", sVal);
						break;
					case 273:
						// With sheetList the row span comes from the first range in rangeList;
						// otherwise from the startRow and endRow strings.
						if (sheetList) {
							final JSONObject rangeJson = RangeJsonUtil
									.getFirstRange(JSONArray.fromObject(json.getString("rangeList")));
							startRow1 = rangeJson.getInt("startRow");
							endRow1 = rangeJson.getInt("endRow");
						} else {
							startRow1 = Integer.parseInt(json.getString("startRow"));
							endRow1 = Integer.parseInt(json.getString("endRow"));
						}
						height1 = CellWriter.getRowHeights(model, startRow1, endRow1);
						json2 = new JSONObject();
						json2.put("rh", height1);
						break;
					case 274:
						// The action is applied only when isCurrentVersion parses as true;
						// otherwise json2 stays null and null is returned.
						if (json.getString("isCurrentVersion") == null
								|| !Boolean.parseBoolean(json.getString("isCurrentVersion"))) {
							break;
						}
						json2 = CellPosition.create(container,
								ActionObject.getActionObject(json).toString(), null, null, false).apply(container, null);
						break;
					default:
						break;
					}
					if (json2 != null) {
						return json2.toString();
					}
				}
				}
			}
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "Exception in getting filter column data ", e);
		}
		return null;
	}

	/**
	 * Maps the six comparison symbols to codes, for example ">=" to "gte" and "!=" to "!eq"; any
	 * other string, including an empty one, is returned unchanged.
	 */
	private static String findFilterOperatorString(String operator) {
		if (operator.equals("=")) {
			operator = "eq";
		} else if (operator.equals("!=")) {
			operator = "!eq";
		} else if (operator.equals("<")) {
			operator = "lt";
		} else if (operator.equals(">")) {
			operator = "gt";
		} else if (operator.equals("<=")) {
			operator = "lte";
		} else if (operator.equals(">=")) {
			operator = "gte";
		}
		return operator;
	}
}
