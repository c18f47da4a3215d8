/*
 * Turns one client action request, a flat JSON object whose values are read back as text, into the
 * compact action JSON that later code reads. The public getActionObject looks the numeric action
 * up in ACTION_INFO_MAP. The private worker then lets extractListOfRanges write sheet lists, range
 * lists and the active cell, copies and renames the action's own parameters by the entry's type
 * and id, and ends with the entry's addInJSONObj. The public method then adds rsid or a view port,
 * utid, tabType and zuid. Other static helpers check lock permissions, map sheet ids to names,
 * parse pasted text into a grid and list each action's selection settings.
 */
package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.NumericFormatUtil;
import com.adventnet.zoho.websheet.model.util.Utility;
import com.zoho.sheet.util.FormatCellsUtils;
import com.zoho.sheet.util.LocaleMsg;
import com.zoho.sheet.util.textimport.ContentParser;
import com.zoho.sheet.util.textimport.PasteTextListener;
import app.errors.SimpleLocalizedException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Holds only static members. The one piece of shared state is ACTION_INFO_MAP, which is filled in
 * the static block below and afterwards only read by the methods here. Each call therefore works
 * on its own request and result objects, and nothing is kept from one request to the next.
 */
public class ActionObject {
	
	/**
	 * Used at INFO level on every request of the 51 and 767 paste branch, once for each paste flag
	 * checked, and once when a tempViewPort value cannot be parsed into a JSON object.
	 */
	private static final Logger LOGGER = Logger.getLogger(ActionObject.class.getName());

	/**
	 * Declared as a HashMap but built as a LinkedHashMap, so keySet in
	 * getActionSelectionProperties walks the ids in the order the static block puts them (0, 38,
	 * 1, 2, 77 and so on), not in numeric order. Each key is the action id parsed from the
	 * request's action value. A lookup that misses makes the public getActionObject return null,
	 * so any id added to the request protocol must also be registered here.
	 */
	private static final HashMap<Integer, ActionInfo> ACTION_INFO_MAP = new LinkedHashMap<Integer, ActionInfo>();

	// Settings of each action, keyed by the action id, in registration order.
	static {
		// Every entry passes its own key as the first argument. The second argument picks the
		// branch: the case labels in getActionObject and extractListOfRanges pair each id with it,
		// so id 0, registered here with 8, is read under case 8 as cellValue. Moving an id to a
		// different second argument moves it to another branch and changes which request keys it
		// needs and which range shape it gets.
		ACTION_INFO_MAP.put(0, new ActionInfo(0, 8, true, true, false, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(38, new ActionInfo(38, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(1, new ActionInfo(1, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(2, new ActionInfo(2, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(77, new ActionInfo(77, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(3, new ActionInfo(3, 8, true, false, true, true, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(4, new ActionInfo(4, 8, true, false, true, true, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(5, new ActionInfo(5, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(6, new ActionInfo(6, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(905, new ActionInfo(905, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(7, new ActionInfo(7, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(8, new ActionInfo(8, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(9, new ActionInfo(9, 8, true, false, true, true, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		// 51 and 783 are registered alike, yet only 51 (together with 767) has a case in the type
		// 8 switch of getActionObject, where the pasted cellContent is parsed into a grid. 783
		// carries only the lists, the active cell and whatever addInJSONObj adds. In
		// extractListOfRanges, 51 and 767 are also the only ids whose missing end row or end
		// column falls back to the start.
		ACTION_INFO_MAP.put(51, new ActionInfo(51, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(783, new ActionInfo(783, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		// Ids registered with 1 get lists from extractListOfRanges only when they are named in its
		// type 1 switch: 102, 104, 129, 180, 181, 182, 184, 686, 691 and 1697. 1558 is not named
		// there. So when its request has no sheetList, rangeList or activeCell, it reaches
		// getActionObject without sheetList or rangeList.
		ACTION_INFO_MAP.put(1558, new ActionInfo(1558, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1548, new ActionInfo(1548, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(920, new ActionInfo(920, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(921, new ActionInfo(921, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// 42 and 44 use 5, and 43 and 45 use 6. getActionObject has no case for 5 or 6, so these
		// actions carry only the sheet list and the row or column band that extractListOfRanges
		// builds from row or column plus an optional count, and what the entry adds itself.
		ACTION_INFO_MAP.put(42, new ActionInfo(42, 5, true, true, true, false, true, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(43, new ActionInfo(43, 6, true, true, false, false, true, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(44, new ActionInfo(44, 5, true, true, false, false, true, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(45, new ActionInfo(45, 6, true, true, false, true, true, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(153, new ActionInfo(153, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_RECTANGULAR_SELECTION, false, true)));
		// The ids registered with 9 are 53, 52, 148, 662 and 908. extractListOfRanges gives each
		// of them a source sheet and range plus a destination range. 53 has no case of its own in
		// the type 9 switch, so of its parameters it gets only the type key t.
		ACTION_INFO_MAP.put(53, new ActionInfo(53, 9, true, true, true, true, true, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(52, new ActionInfo(52, 9, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_RECTANGULAR_SELECTION, false, true)));
		ACTION_INFO_MAP.put(55, new ActionInfo(55, 8, true, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(158, new ActionInfo(158, 8, true, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(271, new ActionInfo(271, 5, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(272, new ActionInfo(272, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(167, new ActionInfo(167, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(168, new ActionInfo(168, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(4010, new ActionInfo(4010, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(174, new ActionInfo(174, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(170, new ActionInfo(170, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(171, new ActionInfo(171, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(169, new ActionInfo(169, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(172, new ActionInfo(172, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(173, new ActionInfo(173, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(54, new ActionInfo(54, 8, true, true, true, true, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(772, new ActionInfo(772, 8, true, true, true, true, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(354, new ActionInfo(354, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(36, new ActionInfo(36, 8, true, false, true, false, false, true, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(32, new ActionInfo(32, 8, true, true, false, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(31, new ActionInfo(31, 8, true, false, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(61, new ActionInfo(61, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(148, new ActionInfo(148, 9, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(60, new ActionInfo(60, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(195, new ActionInfo(195, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(695, new ActionInfo(695, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(889, new ActionInfo(889, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// 9000 to 9010 are registered with 8 and NONE. When the request has no lists, the type 8
		// path of extractListOfRanges still builds a sheetList and one range, and that range holds
		// -1 for every bound the request leaves out. For example, a request with only row 4 and
		// column 2 gets a range of -1, -1, -1, -1 but r 4 and c 2.
		ACTION_INFO_MAP.put(9000, new ActionInfo(9000, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9001, new ActionInfo(9001, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9002, new ActionInfo(9002, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9003, new ActionInfo(9003, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9004, new ActionInfo(9004, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9005, new ActionInfo(9005, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9006, new ActionInfo(9006, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9010, new ActionInfo(9010, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9007, new ActionInfo(9007, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9008, new ActionInfo(9008, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(9009, new ActionInfo(9009, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// 6005 is registered with 2. Besides its chart data keys, it therefore gets asn and sn
		// from the current sheet, and the type 2 path of extractListOfRanges gives it a sheetList
		// but no range.
		ACTION_INFO_MAP.put(6005, new ActionInfo(6005, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(56, new ActionInfo(56, 8, true, true, false, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(137, new ActionInfo(137, 8, false, true, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(138, new ActionInfo(138, 8, false, true, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(139, new ActionInfo(139, 8, false, true, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(57, new ActionInfo(57, 8, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// The ids registered with 7 are 773, 680, 681, 664, 690 and 1698. Each gets a one-cell
		// range at row and column, so both keys must be present numbers. Only 680 and 681 also get
		// a source sheet and source range.
		ACTION_INFO_MAP.put(773, new ActionInfo(773, 7, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// 10, 109 and 110 use 3, and 41, 324 and 325 use 4. All six get bands of whole rows or
		// whole columns in extractListOfRanges, but only 10 and 41 get the iopt and v keys in
		// getActionObject.
		ACTION_INFO_MAP.put(10, new ActionInfo(10, 3, true, false, false, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(41, new ActionInfo(41, 4, true, false, false, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(156, new ActionInfo(156, 2, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(155, new ActionInfo(155, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(1155, new ActionInfo(1155, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(755, new ActionInfo(755, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(157, new ActionInfo(157, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(102, new ActionInfo(102, 1, false, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(277, new ActionInfo(277, 2, false, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1281, new ActionInfo(1281, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(888, new ActionInfo(888, 2, false, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(890, new ActionInfo(890, 2, false, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(100, new ActionInfo(100, 2, false, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(101, new ActionInfo(101, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(103, new ActionInfo(103, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, false, true)));
		ACTION_INFO_MAP.put(104, new ActionInfo(104, 1, false, false, false, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(99, new ActionInfo(99, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(768, new ActionInfo(768, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(159, new ActionInfo(159, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(144, new ActionInfo(144, 8, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(145, new ActionInfo(145, 8, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(254, new ActionInfo(254, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(1559, new ActionInfo(1559, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(255, new ActionInfo(255, 8, true, true, false, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(256, new ActionInfo(256, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(37, new ActionInfo(37, 8, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(149, new ActionInfo(149, 8, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(151, new ActionInfo(151, 8, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(150, new ActionInfo(150, 8, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(152, new ActionInfo(152, 8, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(121, new ActionInfo(121, 2, true, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(122, new ActionInfo(122, 2, true, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(123, new ActionInfo(123, 2, true, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(124, new ActionInfo(124, 2, true, true, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(161, new ActionInfo(161, 8, false, false, false, false, true, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(162, new ActionInfo(162, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(196, new ActionInfo(196, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(129, new ActionInfo(129, 1, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(163, new ActionInfo(163, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(164, new ActionInfo(164, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(165, new ActionInfo(165, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(230, new ActionInfo(230, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(235, new ActionInfo(235, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(231, new ActionInfo(231, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(236, new ActionInfo(236, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(232, new ActionInfo(232, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(233, new ActionInfo(233, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(234, new ActionInfo(234, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(181, new ActionInfo(181, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(182, new ActionInfo(182, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(188, new ActionInfo(188, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(260, new ActionInfo(260, 8, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(262, new ActionInfo(262, 8, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(261, new ActionInfo(261, 8, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(274, new ActionInfo(274, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(644, new ActionInfo(644, 8, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(645, new ActionInfo(645, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(646, new ActionInfo(646, 8, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(647, new ActionInfo(647, 8, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		// The ids registered with 12 are 752, 780, 238, 239, 240, 753, 679 and 4000 to 4008.
		// extractListOfRanges gives them only a sheet list, so unless the request itself carries
		// rangeList or activeCell, they reach their handlers with no range and no r or c.
		ACTION_INFO_MAP.put(752, new ActionInfo(752, 12, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(780, new ActionInfo(780, 12, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(238, new ActionInfo(238, 12, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(247, new ActionInfo(247, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(239, new ActionInfo(239, 12, true, false, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(240, new ActionInfo(240, 12, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(753, new ActionInfo(753, 12, true, false, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(754, new ActionInfo(754, 8, true, false, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(241, new ActionInfo(241, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(242, new ActionInfo(242, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(243, new ActionInfo(243, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10101, new ActionInfo(10101, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(305, new ActionInfo(305, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(215, new ActionInfo(215, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(608, new ActionInfo(608, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET, true, true)));
		ACTION_INFO_MAP.put(607, new ActionInfo(607, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(609, new ActionInfo(609, 8, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(610, new ActionInfo(610, 8, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(615, new ActionInfo(615, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(614, new ActionInfo(614, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(616, new ActionInfo(616, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(613, new ActionInfo(613, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(68, new ActionInfo(68, 2, false, true, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(221, new ActionInfo(221, 2, false, true, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(621, new ActionInfo(621, 2, false, true, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(622, new ActionInfo(622, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(207, new ActionInfo(207, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(275, new ActionInfo(275, 2, false, true, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(309, new ActionInfo(309, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(214, new ActionInfo(214, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(201, new ActionInfo(201, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(202, new ActionInfo(202, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(200, new ActionInfo(200, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(204, new ActionInfo(204, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(203, new ActionInfo(203, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(217, new ActionInfo(217, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(218, new ActionInfo(218, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(249, new ActionInfo(249, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1126, new ActionInfo(1126, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1127, new ActionInfo(1127, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1128, new ActionInfo(1128, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1129, new ActionInfo(1129, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(75, new ActionInfo(75, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(652, new ActionInfo(652, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(74, new ActionInfo(74, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(650, new ActionInfo(650, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(73, new ActionInfo(73, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6011, new ActionInfo(6011, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(653, new ActionInfo(653, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(654, new ActionInfo(654, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1122, new ActionInfo(1122, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6000, new ActionInfo(6000, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6010, new ActionInfo(6010, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6009, new ActionInfo(6009, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6003, new ActionInfo(6003, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6004, new ActionInfo(6004, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6001, new ActionInfo(6001, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(6002, new ActionInfo(6002, 2, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(245, new ActionInfo(245, 2, true, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(246, new ActionInfo(246, 2, true, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(291, new ActionInfo(291, 2, true, false, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(109, new ActionInfo(109, 3, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(110, new ActionInfo(110, 3, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(324, new ActionInfo(324, 4, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(325, new ActionInfo(325, 4, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(633, new ActionInfo(633, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(3001, new ActionInfo(3001, 2, false, true, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(704, new ActionInfo(704, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(642, new ActionInfo(642, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(3004, new ActionInfo(3004, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(638, new ActionInfo(638, 1, false, true, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(640, new ActionInfo(640, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(639, new ActionInfo(639, 1, false, true, true, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(641, new ActionInfo(641, 1, false, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(282, new ActionInfo(282, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(288, new ActionInfo(288, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(283, new ActionInfo(283, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(284, new ActionInfo(284, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(285, new ActionInfo(285, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(286, new ActionInfo(286, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(289, new ActionInfo(289, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(287, new ActionInfo(287, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(700, new ActionInfo(700, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(701, new ActionInfo(701, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(696, new ActionInfo(696, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(697, new ActionInfo(697, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(702, new ActionInfo(702, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(661, new ActionInfo(661, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(662, new ActionInfo(662, 9, true, true, false, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(548, new ActionInfo(548, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(659, new ActionInfo(659, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(680, new ActionInfo(680, 7, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(681, new ActionInfo(681, 7, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(688, new ActionInfo(688, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(1698, new ActionInfo(1698, 7, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1699, new ActionInfo(1699, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(690, new ActionInfo(690, 7, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(683, new ActionInfo(683, 1, true, false, false, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(682, new ActionInfo(682, 1, false, true, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(692, new ActionInfo(692, 1, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(691, new ActionInfo(691, 1, true, true, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1130, new ActionInfo(1130, 1, true, true, true, true, true, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(693, new ActionInfo(693, 1, true, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(684, new ActionInfo(684, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1601, new ActionInfo(1601, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(687, new ActionInfo(687, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(686, new ActionInfo(686, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1602, new ActionInfo(1602, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(685, new ActionInfo(685, 1, false, true, true, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(694, new ActionInfo(694, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1695, new ActionInfo(1695, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1696, new ActionInfo(1696, 1, true, true, true, true, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1697, new ActionInfo(1697, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(689, new ActionInfo(689, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(663, new ActionInfo(663, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(664, new ActionInfo(664, 7, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(665, new ActionInfo(665, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(671, new ActionInfo(671, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(669, new ActionInfo(669, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(667, new ActionInfo(667, 8, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(679, new ActionInfo(679, 12, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(672, new ActionInfo(672, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(1000, new ActionInfo(1000, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1003, new ActionInfo(1003, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1005, new ActionInfo(1005, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1004, new ActionInfo(1004, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1001, new ActionInfo(1001, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1007, new ActionInfo(1007, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1008, new ActionInfo(1008, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1009, new ActionInfo(1009, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1006, new ActionInfo(1006, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1010, new ActionInfo(1010, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1012, new ActionInfo(1012, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1013, new ActionInfo(1013, 8, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1016, new ActionInfo(1016, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(677, new ActionInfo(677, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(678, new ActionInfo(678, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		// 673 to 676 have no case in the type 8 switch of getActionObject. Like many ids
		// registered with 8, such as 31, 32, 772 or 1000 to 1013, they carry only the lists, s, r
		// and c, and what addInJSONObj adds.
		ACTION_INFO_MAP.put(673, new ActionInfo(673, 8, true, true, true, false, true, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(674, new ActionInfo(674, 8, true, true, true, true, true, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(675, new ActionInfo(675, 8, true, true, true, true, true, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(676, new ActionInfo(676, 8, true, true, true, true, true, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, false)));
		ACTION_INFO_MAP.put(901, new ActionInfo(901, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(321, new ActionInfo(321, 8, true, true, true, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(322, new ActionInfo(322, 8, true, true, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(323, new ActionInfo(323, 8, true, true, true, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(759, new ActionInfo(759, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(762, new ActionInfo(762, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(761, new ActionInfo(761, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(760, new ActionInfo(760, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_RECTANGULAR_SELECTION, false, true)));
		ACTION_INFO_MAP.put(763, new ActionInfo(763, 8, true, true, true, true, true, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(767, new ActionInfo(767, 8, true, true, true, true, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(765, new ActionInfo(765, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(766, new ActionInfo(766, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(764, new ActionInfo(764, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(769, new ActionInfo(769, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(770, new ActionInfo(770, 2, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(771, new ActionInfo(771, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(906, new ActionInfo(906, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(908, new ActionInfo(908, 9, true, true, true, true, true, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, false, true)));
		ACTION_INFO_MAP.put(775, new ActionInfo(775, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(776, new ActionInfo(776, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(777, new ActionInfo(777, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(778, new ActionInfo(778, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(779, new ActionInfo(779, 2, false, false, false, false, false, true, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(184, new ActionInfo(184, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(185, new ActionInfo(185, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(187, new ActionInfo(187, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(180, new ActionInfo(180, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(80, new ActionInfo(80, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(191, new ActionInfo(191, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(192, new ActionInfo(192, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1560, new ActionInfo(1560, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(4000, new ActionInfo(4000, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4001, new ActionInfo(4001, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4002, new ActionInfo(4002, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4003, new ActionInfo(4003, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4004, new ActionInfo(4004, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4005, new ActionInfo(4005, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4006, new ActionInfo(4006, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4008, new ActionInfo(4008, 12, true, false, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(4007, new ActionInfo(4007, 12, false, true, false, false, false, false, true, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(197, new ActionInfo(197, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(904, new ActionInfo(904, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.SUPPORT_SINGLE_SELECTION, true, true)));
		ACTION_INFO_MAP.put(1224, new ActionInfo(1224, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1230, new ActionInfo(1230, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1227, new ActionInfo(1227, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1231, new ActionInfo(1231, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1228, new ActionInfo(1228, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1229, new ActionInfo(1229, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1226, new ActionInfo(1226, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1225, new ActionInfo(1225, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1235, new ActionInfo(1235, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(177, new ActionInfo(177, 1, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10004, new ActionInfo(10004, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10005, new ActionInfo(10005, 8, true, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10010, new ActionInfo(10010, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10014, new ActionInfo(10014, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10011, new ActionInfo(10011, 8, true, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10012, new ActionInfo(10012, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10001, new ActionInfo(10001, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(10002, new ActionInfo(10002, 1, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(2003, new ActionInfo(2003, 8, false, false, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
		ACTION_INFO_MAP.put(1236, new ActionInfo(1236, 8, false, true, false, false, false, false, false, new ActionInfo.ActionSelectionProperties(ActionInfo.RangeSelectionType.NONE, true, true)));
	}


    /**
     * Worker behind both public entry points, building a new result object on each call.
     * workbookContainer is used only to turn sheet ids into names, and the two-argument overload
     * passes null. Values come from the request as text through getValFromJson, so a missing key
     * yields null. String-valued keys carry that null on as is, while Integer.parseInt,
     * Double.parseDouble or a method call on the value throws and aborts the whole action.
     */
    private static JSONObject getActionObject(WorkbookContainer workbookContainer,JSONObject action,ActionInfo actionInfo) throws Exception {
        JSONObject actionObject=new JSONObject();
        // Must run before the switch, because the paste branch reads r and c, and 165 and 287 read
        // rangeList, all written here. In the paste branch, getDataUsingContentParser later
        // replaces the rangeList written here with the range the pasted grid covers.
        extractListOfRanges(workbookContainer,actionObject,action,actionInfo);
        // Switches on the entry's second constructor argument. There is no case for 5 or 6, so
        // those ids keep only what extractListOfRanges wrote. Case 12 has no break and continues
        // into case 7.
        switch (actionInfo.jsonObjType) {
            case 1: {
                // Ids of type 1 share no common keys, so each case copies its own. Ids with no
                // case here, such as 1559, 10001 or 2003's neighbours 10004 and 10005, still reach
                // addInJSONObj with only the list keys.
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
                        // Boolean.valueOf reads null or any text other than true (in any case) as
                        // false, so a missing insertAtEnd sends iae false.
                        actionObject.put("iae", Boolean.valueOf(getValFromJson(action, "insertAtEnd")));
                        String isPivotSheet = getValFromJson(action, "isPivotSheet");
                        // An absent or empty isPivotSheet means false. Any other text goes through
                        // Boolean.valueOf, so "TRUE" gives true and "yes" gives false.
                        boolean ips = (isPivotSheet != null && !isPivotSheet.equals("")) ? Boolean.valueOf(isPivotSheet).booleanValue() : false;
                        actionObject.put("ips", ips);
                        break;
                    }
                    case 129: {
                        // the last action is returned as it is, without the common action details
                        JSONObject lastAction = JSONObject.fromObject(getValFromJson(action, "lastAction"));
                        // Because the method returns here, addInJSONObj is skipped for 129. ru
                        // carries the entry's recordUndo instead, and the sheetList that
                        // extractListOfRanges wrote into actionObject is dropped along with
                        // actionObject.
                        lastAction.put("ru", actionInfo.recordUndo);
                        lastAction.put("rsid", getValFromJson(action, "rsid"));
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
                        // Only 185 and 187 skip asn. The others resolve it through
                        // getCurrentAssociatedSheet, which takes the first sheetList id, else
                        // currentSheet, else the literal 0#, and throws when that value is empty.
                        if (actionInfo.actionConstant != 185 && actionInfo.actionConstant != 187) {
                            actionObject.put("asn", getCurrentAssociatedSheet(action));
                        }
                        actionObject.put("mparams", getValFromJson(action, "moduleContent"));
                        // The description is URL-decoded only when present, so it is left out
                        // rather than sent as null. The script actions under 1224 copy their
                        // description raw, without decoding.
                        if (getValFromJson(action, "description") != null) {
                            actionObject.put("description", Utility.decodeUrlString(getValFromJson(action, "description")));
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
                        actionObject.put("rmo", JSONObject.fromObject(getValFromJson(action, "recordObj")));
                        break;
                    }
                    case 197: {
                        // Only the text true, in any case, sets dv_hl. A missing highlightSelected
                        // means false.
                        actionObject.put("dv_hl", (getValFromJson(action, "highlightSelected") != null) ? Boolean.parseBoolean(getValFromJson(action, "highlightSelected")) : false);
                        if (getValFromJson(action, "workBookSheets") != null) {
                            // When present, workBookSheets must be JSON object text. It is parsed
                            // here and sent as fo, not forwarded as a string.
                            actionObject.put("fo", JSONObject.fromObject(getValFromJson(action, "workBookSheets")));
                        }
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        // copyDoc is Boolean false when absent but the raw request string when
                        // present, so a reader has to accept both a boolean and a string such as
                        // "true". 904 below follows the same rule.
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
                        // vl is a localized label looked up by its message key, not a value taken
                        // from the request. The new version number stays the request's text under
                        // r_ver.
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
                        // isSheet is true only for the text true in any case, and false when
                        // absent.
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
                        // Every value here except isNamedVesionOnly is parsed without a presence
                        // check. A missing versionIndex therefore throws NumberFormatException,
                        // and a missing startPoint or scrollHeight throws NullPointerException
                        // from Double.parseDouble, which fails the whole action.
                        boolean isParseError = Boolean.parseBoolean(getValFromJson(action, "isParseError"));
                        boolean isNamedVersionOnly = (getValFromJson(action, "isNamedVesionOnly") != null) ? Boolean.parseBoolean(getValFromJson(action, "isNamedVesionOnly")) : false;
                        int versionIndex = Integer.parseInt(getValFromJson(action, "versionIndex"));
                        double startPoint = Double.parseDouble(getValFromJson(action, "startPoint"));
                        double scrollHeight = Double.parseDouble(getValFromJson(action, "scrollHeight"));
                        // divDimensions must be JSON object text. It is sent under job, and the
                        // parsed startPoint goes under startVersionNo as a double.
                        JSONObject divDimensions = JSONObject.fromObject(getValFromJson(action, "divDimensions"));
                        actionObject.put("isParseError", isParseError);
                        actionObject.put("isNamedVersionOnly", isNamedVersionOnly);
                        actionObject.put("index", versionIndex);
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
                        // 638 and 641 forward frb and form_rid as the request's text, unparsed.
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
                        // For 682 and 691, id and od are copied as text. For 691,
                        // extractListOfRanges has also built the source sheet and range from
                        // srcSheet and the sourceStart and sourceEnd keys.
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        break;
                    }
                    case 684: {
                        // 684 requires headerIndex as an integer. The field type and overwrite
                        // flag stay text.
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("pft", getValFromJson(action, "fieldType"));
                        actionObject.put("hidx", Integer.parseInt(getValFromJson(action, "headerIndex")));
                        // pfjson is built only when selectAll is not true, by parsing
                        // pivotFilterJsonParam as a JSON array. A select-all request needs no
                        // filter list. A missing selectAll counts as false, so the filter list is
                        // then required.
                        if (!Boolean.valueOf(getValFromJson(action, "selectAll"))) {
                            actionObject.put("pfjson", JSONArray.fromObject(getValFromJson(action, "pivotFilterJsonParam")));
                        }
                        actionObject.put("sa", Boolean.valueOf(getValFromJson(action, "selectAll")));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        String fv1=getValFromJson(action, "fv1");
                        String fv2=getValFromJson(action, "fv2");
                        // Both filter values are decoded with the one-argument URLDecoder.decode,
                        // which uses the platform default encoding and turns plus signs into
                        // spaces. Only fv1 also turns real newlines into a backslash followed by
                        // n. For example, "a+b%0Ac" becomes "a b", a backslash, "nc".
                        if(fv1 != null)
                        actionObject.put("fv1", URLDecoder.decode(fv1).replace("\n", "\\n"));
                        if(fv2 != null)
                        actionObject.put("fv2", URLDecoder.decode(fv2));
                        // filtertype, fc1 and sortMode are optional and are written only when
                        // present. 687 below sends sortMode as pdfi even when it is missing.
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
                        // 686 and 1602 first record ins. Only for an existing sheet do they add
                        // the target sheet, the current sheet name and the overwrite flag. They
                        // then continue into 683's keys. A missing isNewSheet counts as false, so
                        // asn is then resolved and can throw.
                        boolean isNewSheet = Boolean.valueOf(getValFromJson(action, "isNewSheet"));
                        actionObject.put("ins", isNewSheet);
                        if (!isNewSheet) {
                            actionObject.put("asn", getCurrentAssociatedSheet(action));
                            actionObject.put("sn", getValFromJson(action, "currSheetName"));
                            actionObject.put("od", getValFromJson(action, "overwriteData"));
                        }
                    }
                    // falls through
                    case 683: {
                        // 683, 686 and 1602 always send cf and rf as empty arrays. Only 680 and
                        // 681 under case 7 fill cf and rf from the request's fields.
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("cf", new JSONArray());
                        actionObject.put("rf", new JSONArray());
                        break;
                    }
                    case 687: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("pft", getValFromJson(action, "fieldType"));
                        // headerIndex must be present and numeric. isAscending reads as false
                        // unless it is the text true.
                        actionObject.put("hidx", Integer.parseInt(getValFromJson(action, "headerIndex")));
                        actionObject.put("as", Boolean.valueOf(getValFromJson(action, "isAscending")));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        actionObject.put("pdfi", getValFromJson(action, "sortMode"));
                        break;
                    }
                    case 689: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        // 689 sends the request's value text unchanged under v, next to the pivot
                        // id.
                        actionObject.put("v", getValFromJson(action, "value"));
                        break;
                    }
                    case 693: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        // The theme and color values go under ptid and ptc as the request's text.
                        actionObject.put("ptid", getValFromJson(action, "theme"));
                        actionObject.put("ptc", getValFromJson(action, "color"));
                        break;
                    }
                    case 694: {
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        // sto is true only for the text true, and false when value is missing.
                        actionObject.put("sto", Boolean.valueOf(getValFromJson(action, "value")));
                        break;
                    }
                    case 765: {
                        // 765 forwards from unchanged. 766 under case 2 does the same but also
                        // gets asn and sn.
                        actionObject.put("from", getValFromJson(action, "from"));
                        break;
                    }
                    case 804: {
                        actionObject.put("rs", getValFromJson(action, "replaceWith"));
                    }
                    // falls through
                    case 803: {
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
                        // The request key is read with the spelling cellStylenNames, so a sender
                        // using any other spelling gets null here.
                        actionObject.put("cellstylesname", getValFromJson(action, "cellStylenNames"));
                        break;
                    }
                    case 904: {
                        // When present, workBookDetails must be JSON object text and is parsed
                        // into fo. When absent, fo is not written at all.
                        String workBookDetails = getValFromJson(action, "workBookDetails");
                        if (workBookDetails != null) {
                            actionObject.put("fo", JSONObject.fromObject(workBookDetails));
                        }
                        // The active sheet id stays text. copyDoc then follows the same
                        // false-or-text rule as 197.
                        actionObject.put("sid", getValFromJson(action, "activeSheetId"));
                        if (getValFromJson(action, "copyDoc") == null) {
                            actionObject.put("copyDoc", Boolean.FALSE);
                        } else {
                            actionObject.put("copyDoc", getValFromJson(action, "copyDoc"));
                        }
                        break;
                    }
                    case 906: {
                        // 906 sends cellContent under clipContent as raw text, without the grid
                        // parsing used by the paste branch.
                        actionObject.put("clipContent", getValFromJson(action, "cellContent"));
                        break;
                    }
                    case 921: {
                        actionObject.put("form_rid", getValFromJson(action,"formRid"));
                        actionObject.put("formSheetId", getValFromJson(action,"sheetId"));
                        // publishType must be a numeric string, or NumberFormatException aborts
                        // the action. formRid and sheetId are sent under form_rid and formSheetId.
                        actionObject.put("fpt", Integer.parseInt(getValFromJson(action,"publishType")));
                        break;
                    }
                    case 1130: {
                        // aaid and aaction are copied as text. aparams must be JSON object text,
                        // because it is parsed and then sent as an object.
                        actionObject.put("aaid", getValFromJson(action, "aaid"));
                        actionObject.put("aaction", getValFromJson(action, "aaction"));
                        JSONObject actionParams = JSONObject.fromObject(getValFromJson(action, "aparams"));
                        // build the sheet and range lists from the plain sheet name and bounds when they are not given
                        if (!actionParams.has("sheetList") && !actionParams.has("rangeList")) {
                            String associatedSheetName = getValFromJson(actionParams, "asn");
                            // optInt returns -1 for a missing bound, and -1 also serves as the
                            // marker for "not given". The lists are therefore built only when asn
                            // and all four of sr, sc, er and ec are present. For example, asn with
                            // sr 2, sc 0, er 5 and ec 3 gives one sheet and the range rows 2 to 5,
                            // columns 0 to 3.
                            int startRow = actionParams.optInt("sr", -1);
                            int startCol = actionParams.optInt("sc", -1);
                            int endRow = actionParams.optInt("er", -1);
                            int endCol = actionParams.optInt("ec", -1);
                            if (associatedSheetName != null && startRow != -1 && startCol != -1 && endRow != -1 && endCol != -1) {
                                // Both lists are written into actionParams, which is sent as
                                // aparams, and not into actionObject's own sheetList and
                                // rangeList.
                                actionParams.put("sheetList", RangeJsonUtil.appendSheetName(null, getValFromJson(actionParams, "asn"), true));
                                actionParams.put("rangeList", RangeJsonUtil.appendRange(null, startRow, startCol, endRow, endCol, true));
                            }
                        }
                        actionObject.put("aparams", actionParams);
                        break;
                    }
                    // The ids 1224 to 1235 each copy rid plus their own subset of script,
                    // description, functionname, functionid and arguments as raw text. None of
                    // these values is decoded, unlike the macro description above.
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
                        // 1548 reads isNamedVesionOnly and writes it back under that same
                        // spelling, while 548 writes it as isNamedVersionOnly. Readers of the two
                        // actions must therefore look for different keys.
                        boolean isActionListRequired = Boolean.parseBoolean(getValFromJson(action, "isActionListRequired"));
                        boolean isNamedVersionOnly = (getValFromJson(action, "isNamedVesionOnly") != null) ? Boolean.parseBoolean(getValFromJson(action, "isNamedVesionOnly")) : false;
                        actionObject.put("isActionListRequired", isActionListRequired);
                        actionObject.put("isNamedVesionOnly", isNamedVersionOnly);
                        break;
                    }
                    case 1558: {
                        // showAll and withMeta are false unless their text is true in any case.
                        // ver stays the request's versionNo text.
                        actionObject.put("showAll", Boolean.valueOf(getValFromJson(action, "showAll")).booleanValue());
                        actionObject.put("withMeta", Boolean.valueOf(getValFromJson(action, "withMeta")));
                        actionObject.put("ver", getValFromJson(action, "versionNo"));
                        break;
                    }
                    case 1601: {
                        // 1601 requires headerIndex as an integer. sortMode, count and
                        // displayMemberMode stay text, under pdfi, count and dmm.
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
                        // 1695 and 1696 both read the same request key, value. They differ only in
                        // writing it as rgto or cgto.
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
                        // 1697 resolves asn, which can throw when the chosen sheet is empty.
                        // extractListOfRanges has also given it a sheetList from the same sheet.
                        actionObject.put("asn", getCurrentAssociatedSheet(action));
                        break;
                    }
                    case 10101: {
                        // The request's versionDetailsNo goes under versionNumber, next to rid.
                        actionObject.put("versionNumber", getValFromJson(action, "versionDetailsNo"));
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                }
            }
            // This break lies outside the inner switch, so every type 1 id leaves here, whether or
            // not it has a case. Only 129 returns earlier.
            break;
            case 2: {
                // Every id registered with 2 gets asn and sn before the id switch. Ids with no
                // case of their own, such as 163, 164 or 196, still carry them, and a missing or
                // empty sheet makes every type 2 action fail here.
                actionObject.put("asn", getCurrentAssociatedSheet( action));
                actionObject.put("sn", getValFromJson(action, "currSheetName"));
                switch (actionInfo.actionConstant) {
                    case 68:{
                        // 68 renames its web-data keys: webdataInterval goes to schName,
                        // webdataUrl to loc and webdataCell to cellName.
                        actionObject.put("schName", getValFromJson(action, "webdataInterval"));
                        actionObject.put("loc", getValFromJson(action, "webdataUrl"));
                        actionObject.put("cellName",getValFromJson(action, "webdataCell"));
                        actionObject.put("webdatasheet",getValFromJson(action, "webdataSheet"));
                        actionObject.put("mode",getValFromJson(action, "mode"));
                        // The string concatenation turns a missing selectTbls into the four-letter
                        // text null rather than a JSON null. 221 and 621 below do the same for
                        // their web-data keys.
                        actionObject.put("selectTbls",""+((getValFromJson(action, "selectTbls")!=null)?getValFromJson(action, "selectTbls"):null));
                        break;
                    }
                    case 73: {
                        // The chart actions read the chart from the request key id and send it as
                        // chartId.
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        break;
                    }
                    case 74: {
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        // The position keys of 74 stay text, so no number check happens here.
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
                        // 75, 652 and 696 copy a fixed set of chart keys one to one, some of them
                        // renamed: xTitle to xAxisTitle, isFloating to isFloat,
                        // isIncludeHiddenCells to ihc, stackType to stacking, labelFormat to lf,
                        // appedingWay to cR, trendlineType to tlType, degree to order, actionList
                        // to styleObj and isCloned to isClone. Every value stays text or null, so
                        // wd, ht, left and top are not parsed here, unlike the controls under 230
                        // to 234.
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
                        // 99 and 768 copy sheetName, subMode and insertAfter as nsn, m and ia.
                        actionObject.put("nsn", getValFromJson(action, "sheetName"));
                        actionObject.put("m", getValFromJson(action, "subMode"));
                        actionObject.put("ia", getValFromJson(action, "insertAfter"));
                        // copyLocks goes through parseBoolean, so only the text true in any case
                        // sets cp. When the key is absent, cp is false.
                        boolean copyLocks= (getValFromJson(action, "copyLocks")!=null)?Boolean.parseBoolean(getValFromJson(action, "copyLocks")):false;
                        actionObject.put("cp",copyLocks);
                        break;
                    }
                    case 100:{
                        // 100 forwards formDeleteUrl and isFormDeleted as text.
                        actionObject.put("frmdelurl", getValFromJson(action, "formDeleteUrl"));
                        actionObject.put("isFormDeleted", getValFromJson(action, "isFormDeleted"));
                        break;
                    }
                    case 101:{
                        // 101 sends position as text under pos.
                        actionObject.put("pos", getValFromJson(action, "position"));
                        break;
                    }
                    case 103:{
                        actionObject.put("asnl",JSONArray.fromObject(getValFromJson(action, "sheetList")));
                        break;
                    }
                    case 121:
                    case 123:
                    case 124:{
                        // 121, 123 and 124 copy only rid. Their row or column band comes from
                        // extractListOfRanges, which reads the destStart and destEnd keys.
                        actionObject.put("rid", getValFromJson(action, "rid"));
                        break;
                    }
                    case 122:{
                        // iss is true only for the text true in any case.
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
                        // These ids pass imageJsonArray through as unparsed text.
                        actionObject.put("imageJsonArray", getValFromJson(action, "imageJsonArray"));
                        break;
                    }
                    case 217:
                    case 249:{
                        // 217 and 249 add the source sheet name and source sheet as ssn and sasn
                        // before the image list.
                        actionObject.put("ssn",getValFromJson(action, "srcSheetName"));
                        actionObject.put("sasn",getValFromJson(action, "srcSheet"));
                        actionObject.put("imageJsonArray", getValFromJson(action, "imageJsonArray"));
                        break;
                    }
                    case 221:{
                        // Each optional web-data value becomes the text null when absent.
                        // webdataSheet and mode go through without that conversion.
                        actionObject.put("schName",""+((getValFromJson(action, "webdataInterval")!=null)?getValFromJson(action, "webdataInterval"):null));
                        actionObject.put("selectTbls",""+((getValFromJson(action, "selectTbls")!=null)?getValFromJson(action, "selectTbls"):null));
                        actionObject.put("loc",""+((getValFromJson(action, "webdataUrl")!=null)?getValFromJson(action, "webdataUrl"):null));
                        actionObject.put("cellName",""+((getValFromJson(action, "webdataCell")!=null)?getValFromJson(action, "webdataCell"):null));
                        actionObject.put("webdataid",""+((getValFromJson(action, "webdataId")!=null)?getValFromJson(action, "webdataId"):null));
                        actionObject.put("webdatasheet",getValFromJson(action, "webdataSheet"));
                        actionObject.put("mode",getValFromJson(action, "mode"));
                        // feedupdate is a Boolean when present and false otherwise, so a reader
                        // always sees a boolean here.
                        actionObject.put("feedupdate",(getValFromJson(action, "feedupdate")!=null)?Boolean.valueOf(getValFromJson(action, "feedupdate")):false);
                        break;
                    }
                    case 230:
                    case 231:{
                        // Position and size are parsed to int, so a missing or non-numeric left,
                        // top, height or width aborts the action with NumberFormatException.
                        actionObject.put("left", Integer.parseInt(getValFromJson(action, "left")));
                        actionObject.put("top", Integer.parseInt(getValFromJson(action, "top")));
                        actionObject.put("ht", Integer.parseInt(getValFromJson(action, "height")));
                        actionObject.put("wd", Integer.parseInt(getValFromJson(action, "width")));
                        actionObject.put("dmid", getValFromJson(action, "dummyId"));
                        // Only 231 adds cloneType and caption. It adds the function name only when
                        // the request has one.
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
                        // Without a button, the control is identified by name under id. With one,
                        // button goes to ctrl_comp and name is not read. The inner break only
                        // leaves case 232 early, so left and top are written on both paths.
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
                        // 233 and 234 send the name as id and parse all four geometry values to
                        // int. A missing one aborts the action.
                        actionObject.put("id", getValFromJson(action,"name"));
                        actionObject.put("left",Integer.parseInt(getValFromJson(action,"left")));
                        actionObject.put("top", Integer.parseInt(getValFromJson(action,"top")));
                        actionObject.put("ht", Integer.parseInt(getValFromJson(action,"height")));
                        actionObject.put("wd", Integer.parseInt(getValFromJson(action,"width")));
                        actionObject.put("cap", getValFromJson(action,"caption"));
                        break;
                    }
                    case 235:{
                        // 235 pairs the control name with its function, both as text.
                        actionObject.put("id", getValFromJson(action,"name"));
                        actionObject.put("fn", getValFromJson(action,"function"));
                        break;
                    }
                    case 236:{
                        actionObject.put("id", getValFromJson(action,"name"));
                        break;
                    }
                    case 275:{
                        // The request keys countryName and timeZoneId land under userDocLocale and
                        // userDocTimeZOne, spelled exactly as here, so readers must use these
                        // names.
                        actionObject.put("userDocLocale", getValFromJson(action, "countryName"));
                        actionObject.put("userDocTimeZOne", getValFromJson(action, "timeZoneId"));
                        actionObject.put("setDefault", getValFromJson(action, "setDefault"));
                        actionObject.put("sheetDirection", getValFromJson(action, "sheetDirection"));
                        actionObject.put("doc_view", getValFromJson(action, "doc_view"));
                        break;
                    }
                    case 277:{
                        // 277 sends sheetTabColor as stbc.
                        actionObject.put("stbc", getValFromJson(action, "sheetTabColor"));
                        break;
                    }
                    case 284:{
                        // Each access list is written only when present, so an absent one leaves
                        // its key out rather than writing null. 282 under case 8 repeats the same
                        // copy.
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
                        // valSh is true whenever validateSharedUsers is present with any value,
                        // even "false".
                        actionObject.put("valSh", getValFromJson(action, "validateSharedUsers") != null);
                        break;
                    }
                    case 291:{
                        // 291 forwards the zoom value as text.
                        actionObject.put("zoomVal", getValFromJson(action, "zoomVal"));
                        break;
                    }
                    case 621:{
                        // A missing webdataUrl becomes the text null under loc, as in 221.
                        actionObject.put("loc",""+((getValFromJson(action, "webdataUrl")!=null)?getValFromJson(action, "webdataUrl"):null));
                        break;
                    }
                    case 633:
                    case 704:{
                        // 633 and 704 send the form response as text under fr. iae is false unless
                        // insertAtEnd is true.
                        actionObject.put("fr",getValFromJson(action,"formResponse"));
                        actionObject.put("iae",Boolean.valueOf(getValFromJson(action,"insertAtEnd")));
                        break;
                    }
                    case 642:{
                        // 642 forwards form_rid under the same key.
                        actionObject.put("form_rid", getValFromJson(action,"form_rid"));
                        break;
                    }
                    case 645:{
                        // The four bounds are kept as the request's text. When the request brings
                        // no lists of its own, extractListOfRanges replaces 645's range with the
                        // active cell, so these four keys are then the only place the bounds reach
                        // the handler.
                        actionObject.put("sr", getValFromJson(action, "startRow"));
                        actionObject.put("sc", getValFromJson(action, "startCol"));
                        actionObject.put("er", getValFromJson(action, "endRow"));
                        actionObject.put("ec", getValFromJson(action, "endCol"));
                        break;
                    }
                    case 650:{
                        // 650 sends size and position as text, plus isReadChartOptions unchanged.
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
                        // 653, 654, 700 and 6003 need only the chart id.
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        break;
                    }
                    case 697:{
                        // 697 adds dataRange and isCol, then continues into the currentSheet copy
                        // below.
                        actionObject.put("dataRange", getValFromJson(action, "dataRange"));
                        actionObject.put("isCol", getValFromJson(action, "isCol"));
                    }
                    // falls through
                    case 698:{
                        actionObject.put("currentSheet", getValFromJson(action, "currentSheet"));
                        break;
                    }
                    case 701:{
                        // 701 sends the chart id with its position keys as text, like 74.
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
                        // 702 forwards chartList unparsed.
                        actionObject.put("chartList", getValFromJson(action, "chartList"));
                        break;
                    }
                    case 759:{
                        // stc is parsed into a JSON array here rather than passed on as text.
                        actionObject.put("stc", JSONArray.fromObject(getValFromJson(action, "stc")));
                        break;
                    }
                    case 762:
                    case 769:{
                        // 762 and 769 forward crs unchanged.
                        actionObject.put("crs", getValFromJson(action, "crs"));
                        break;
                    }
                    case 766: {
                        // 766 forwards from. As a type 2 id, it also carries asn and sn.
                        actionObject.put("from", getValFromJson(action, "from"));
                        break;
                    }
                    case 775:
                    case 776:
                    case 777:
                    case 778:
                    case 779:{
                        // 775 to 779 send srid and sdn as text. 779 also gets a one-cell range at
                        // startRow and startCol from extractListOfRanges.
                        actionObject.put("srid", getValFromJson(action, "srid"));
                        actionObject.put("sdn", getValFromJson(action, "sdn"));
                        break;
                    }
                    case 888:{
                        // The request's isRTL text goes under isrtl unparsed.
                        actionObject.put("isrtl", getValFromJson(action,"isRTL"));
                        break;
                    }
                    case 890:{
                        // 890 sends currSheetName twice, as sn above and as currentSheetName here.
                        actionObject.put("query", getValFromJson(action, "query"));
                        actionObject.put("holderID", getValFromJson(action, "holderID"));
                        actionObject.put("currentSheetName", getValFromJson(action, "currSheetName"));
                        break;
                    }
                    case 1016:{
                        // 1016 forwards state and isSheetBased as text.
                        actionObject.put("state", getValFromJson(action, "state"));
                        actionObject.put("isSheetBased", getValFromJson(action, "isSheetBased"));
                        break;
                    }
                    case 1122:{
                        // 1122 sends the chart id with subAction and value as text.
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("subAction", getValFromJson(action, "subAction"));
                        actionObject.put("value", getValFromJson(action, "value"));
                        break;
                    }
                    case 1699:{
                        // selectedReport is parsed into a JSON array.
                        actionObject.put("selectedReport", JSONArray.fromObject(getValFromJson(action, "selectedReport")));
                        break;
                    }
                    case 3001:{
                        // isFirstRowAsHeader is true only for the text true. fr and columnList
                        // stay text.
                        actionObject.put("fr", getValFromJson(action, "fr"));
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        actionObject.put("isFirstRowAsHeader", Boolean.parseBoolean(getValFromJson(action, "isFirstRowAsHeader")));
                        actionObject.put("columnList", getValFromJson(action, "columnList"));
                        break;
                    }
                    case 3004:{
                        // 3004 forwards form_rid_list unchanged.
                        actionObject.put("form_rid_list", getValFromJson(action, "form_rid_list"));
                        break;
                    }
                    case 6000:
                    case 6010:{
                        // 6000 and 6010 forward cellRange unchanged.
                        actionObject.put("cellRange", getValFromJson(action, "cellRange"));
                        break;
                    }
                    case 6001:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        actionObject.put("subAction", getValFromJson(action, "subAction"));
                        // The request key chartStyles lands under actionList here, while 75, 652
                        // and 696 put their actionList under styleObj.
                        actionObject.put("actionList", getValFromJson(action, "chartStyles"));
                        break;
                    }
                    case 6002:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        // 6002 copies psn, newSheetName and position as text.
                        actionObject.put("psn", getValFromJson(action, "psn"));
                        actionObject.put("newSheetName", getValFromJson(action, "newSheetName"));
                        actionObject.put("position", getValFromJson(action, "position"));
                        break;
                    }
                    case 6004:{
                        actionObject.put("chartId", getValFromJson(action, "id"));
                        // 6004 pairs the chart id with copiedId.
                        actionObject.put("copiedId", getValFromJson(action, "copiedId"));
                        break;
                    }
                    case 6005:{
                        // 6005 copies its data-range keys under their request names, including
                        // appedingWay spelled as in the request.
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
                        // The request key pivotButtonRange goes under cellRangeArray.
                        actionObject.put("cellRangeArray", getValFromJson(action, "pivotButtonRange"));
                        break;
                    }
                }
                break;
            }
            case 3: {
                // A missing isOptimal counts as false, so value is then formatted and required.
                // When optimal, v is written as -1 and value is not read. 109 and 110 reach this
                // case but get neither iopt nor v.
                if (actionInfo.actionConstant == 10) {
                    boolean isOptimal = Boolean.valueOf(getValFromJson(action, "isOptimal"));
                    actionObject.put("iopt", isOptimal);
                    if (isOptimal) {
                        actionObject.put("v", -1);
                    } else {
                        actionObject.put("v", NumericFormatUtil.format(getValFromJson(action, "value"), 100));
                    }
                }
                break;
            }
            case 4: {
                // Like case 3, but it passes 90 to NumericFormatUtil.format. 324 and 325 reach
                // this case without getting iopt or v.
                if (actionInfo.actionConstant == 41) {
                    boolean isOptimal = Boolean.valueOf(getValFromJson(action, "isOptimal"));
                    actionObject.put("iopt", isOptimal);
                    if (isOptimal) {
                        actionObject.put("v", -1);
                    } else {
                        actionObject.put("v", NumericFormatUtil.format(getValFromJson(action, "value"), 90));
                    }
                }
                break;
            }
            case 8: {
                // Type 8 ids have no common keys beyond the lists. Ids without a case here add
                // nothing more before addInJSONObj.
                switch (actionInfo.actionConstant) {
                    case 0: {
                        // cellValue goes through as text under v, so formulas and numbers are not
                        // told apart here.
                        actionObject.put("v", getValFromJson(action, "cellValue"));
                        String isCSE = getValFromJson(action, "isCSE");
                        // isCSE is copied only when it reads true in any case, so a false or
                        // absent flag leaves the key out.
                        if (isCSE != null && isCSE.equalsIgnoreCase("true")) {
                            actionObject.put("isCSE", getValFromJson(action, "isCSE"));
                        }
                        // validateDV is written whenever the key exists, as a Boolean, so "yes"
                        // becomes false.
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
                        // These ids differ here only by their ActionInfo. Each sends value as v,
                        // unparsed.
                        actionObject.put("v", getValFromJson(action, "value"));
                        break;
                    }
                    case 36: {
                        // atc is always false here, whatever the request holds.
                        actionObject.put("v", getValFromJson(action, "type"));
                        actionObject.put("bs", getValFromJson(action, "borderStyle"));
                        actionObject.put("atc", false);
                        break;
                    }
                    case 51:
                    case 767: {
                        // r and c were written by extractListOfRanges. getInt throws when they are
                        // absent, which happens when the request sends sheetList or rangeList but
                        // no activeCell.
                        int row=actionObject.getInt("r");
                        int col=actionObject.getInt("c");
                        // A new parser, given the tab character, is built for each request, so the
                        // listener that getDataUsingContentParser attaches does not pile up across
                        // requests.
                        ContentParser columnDataParser = new ContentParser('\t');
                        // Either flag counts only when it is exactly the lower-case text true. The
                        // mere presence of isHtmlData afterwards makes getDataUsingContentParser
                        // keep the whole content as one cell.
                        if ("true".equals(getValFromJson(action, "isHtmlData"))) {
                            LOGGER.info(" [isHtmlData][pasteFormatType][TRUE][0]");
                            actionObject.put("isHtmlData",true);
                        }
                        if ("true".equals(getValFromJson(action, "pasteFormatType"))) {
                            LOGGER.info(" [isHtmlData][pasteFormatType][TRUE][1]");
                            actionObject.put("isHtmlData",true);
                        }
                        boolean isFormatApply;
                        // isFormatApply is always written, false unless the request says exactly
                        // true.
                        if ("true".equals(getValFromJson(action, "isFormatApply"))) {
                            LOGGER.info(" [isFormatApply][TRUE][1]");
                            isFormatApply = true;
                        } else {
                            LOGGER.info(" [isFormatApply][FALSE][2]");
                            isFormatApply = false;

                        }
                        actionObject.put("isFormatApply", isFormatApply);
                        // At this point actionObject has no a key, so getDataUsingContentParser
                        // replaces the rangeList from extractListOfRanges with the range the
                        // parsed grid covers, starting at r and c. It also overwrites v with the
                        // grid.
                        getDataUsingContentParser(columnDataParser, actionObject, getValFromJson(action, "cellContent"), row, col);
                        break;
                    }
                    case 54:{
                        // srcCount must be a numeric string. isCtrlPressed is false unless true,
                        // and fillDirection and type stay text.
                        actionObject.put("vc", Integer.parseInt(getValFromJson(action, "srcCount")));
                        actionObject.put("fd", getValFromJson(action, "fillDirection"));
                        actionObject.put("ck", Boolean.valueOf(getValFromJson(action, "isCtrlPressed")));
                        actionObject.put("fst",getValFromJson(action, "type"));
                    }
                    break;
                    case 56: {
                        // subMode is required, because equals is called on it. For remove, only m
                        // is sent. Otherwise url and cellValue also go as l and la.
                        String subMode=getValFromJson(action, "subMode");
                        actionObject.put("m", subMode);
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
                        // findSortAndIndexOrder builds the comma lists from sortAndIndex.
                        // isSortColumns, containsHeader and isCaseSensitive must each be present,
                        // because toLowerCase is called on their values.
                        String[] sortAndIndexOrder = findSortAndIndexOrder(action);
                        actionObject.put("fo", sortAndIndexOrder[0]);
                        actionObject.put("so", sortAndIndexOrder[1]);
                        actionObject.put("isc", Boolean.valueOf(getValFromJson(action, "isSortColumns").toLowerCase()));
                        actionObject.put("ich", Boolean.valueOf(getValFromJson(action, "containsHeader").toLowerCase()));
                        actionObject.put("ics", Boolean.valueOf(getValFromJson(action, "isCaseSensitive").toLowerCase()));
                        break;
                    }
                    case 61: {
                        // 61 takes nothing from the request. It always sends the word standard
                        // with wd and ws true.
                        actionObject.put("v", "standard");
                        actionObject.put("wd", true);
                        actionObject.put("ws", true);
                        break;
                    }
                    case 137:
                    case 138: {
                        // 137 and 138 send the range name and the range text. Their rangeList,
                        // built by extractListOfRanges, holds only the active cell.
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        actionObject.put("v", getValFromJson(action, "range"));
                        break;
                    }
                    case 139: {
                        // 139 sends the range name with the current sheet name.
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        break;
                    }
                    case 144: {
                        // 144 forwards both sheet names, both cells and the desired value as text.
                        // 145 sends only the variable cell part.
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
                        // isRequiredTabSeparatedValues must be present, because toLowerCase is
                        // called on it.
                        actionObject.put("sn", getValFromJson(action, "currSheetName"));
                        actionObject.put("octs", getValFromJson(action, "octs"));
                        actionObject.put("ver", getValFromJson(action, "ver"));
                        actionObject.put("irtsv",Boolean.valueOf(getValFromJson(action, "isRequiredTabSeparatedValues").toLowerCase()));
                        break;
                    }
                    case 159: {
                        // 159 forwards isTypeAhead as text.
                        actionObject.put("is_ta", getValFromJson(action, "isTypeAhead"));
                        break;
                    }
                    case 161: {
                        // 161 sends the range name only.
                        actionObject.put("nor", getValFromJson(action, "rangeName"));
                        break;
                    }
                    case 165: {
                        // traverseMode must be a numeric string, while 254 to 256 keep it as text.
                        actionObject.put("tm", Integer.parseInt(getValFromJson(action, "traverseMode")));
                        String totalRows = getValFromJson(action, "totalRows");
                        String totalCols = getValFromJson(action, "totalCols");
                        // When either total is missing, both come from the first range's end row
                        // and end column as ints. Totals that were sent stay text. For example, a
                        // missing totalRows with a first range ending at row 9, column 4 gives tr
                        // 9 and tc 4, even if totalCols was sent.
                        if (totalRows == null || totalCols == null) {
                            JSONObject rangeObj = RangeJsonUtil.getFirstRange(actionObject.getJSONArray("rangeList"));
                            actionObject.put("tr", rangeObj.getInt("er"));
                            actionObject.put("tc", rangeObj.getInt("ec"));
                            break;
                        }
                        actionObject.put("tr", totalRows);
                        actionObject.put("tc", totalCols);
                        break;
                    }
                    case 167: {
                        // 167 sends type and formatString, and 168 sends only type.
                        actionObject.put("v", getValFromJson(action,"type"));
                        actionObject.put("fs",getValFromJson(action, "formatString"));
                        break;
                    }
                    case 168: {
                        actionObject.put("v", getValFromJson(action, "type"));
                        break;
                    }
                    case 169: {
                        // 169 to 174 take no value from the request. Each writes a fixed word as
                        // v.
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
                        // These six ids share the same pair, dateFormat and timeFormat, copied as
                        // text.
                        actionObject.put("dateFormat",getValFromJson(action, "dateFormat"));
                        actionObject.put("timeFormat", getValFromJson(action, "timeFormat"));
                        break;
                    }
                    case 255:
                    case 256: {
                        // Only 255 and 256 add replaceString as rs. All three then copy the search
                        // text and flags.
                        actionObject.put("rs", getValFromJson(action, "replaceString"));
                    }
                    // falls through
                    case 254: {
                        // Each flag is false unless it is the text true. traverseMode stays text
                        // here.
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
                        // filtertype, index, dt, fc1, fc2 and fo go through as text. The two
                        // filter values are decoded as below.
                        actionObject.put("ftype", getValFromJson(action, "filtertype"));
                        actionObject.put("index", getValFromJson(action, "index"));
                        actionObject.put("dt", getValFromJson(action, "dt"));
                        String fv1=getValFromJson(action, "fv1");
                        String fv2=getValFromJson(action, "fv2");
                        // As in 684, plus signs become spaces and percent escapes are resolved.
                        // Only fv1 keeps its newlines as a backslash followed by n.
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
                        // Same copy as 284: each access list is added only when present.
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
                        // isNew, isExtend and isSheet are false unless the text is true.
                        actionObject.put("isNew", Boolean.valueOf(getValFromJson(action, "isNew")));
                        boolean isExtend = Boolean.valueOf(getValFromJson(action, "isExtend"));
                        boolean isSheet = Boolean.valueOf(getValFromJson(action, "isSheet"));
                        actionObject.put("isExtend", isExtend);
                        actionObject.put("isSheet", isSheet);
                        if (isExtend) {
                            // The test reads the request. When rangeList was sent, the first range
                            // is taken after modifyArrayOfRanges renamed its keys, and after
                            // merging when the entry allows overlap. Otherwise all four of exSr,
                            // exSc, exEr and exEc must be numeric strings.
                            if (getValFromJson(action, "rangeList") != null) {
                                JSONObject rangeObj = RangeJsonUtil.getFirstRange(actionObject.getJSONArray("rangeList"));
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
                        // 607 forwards frmtCellsParam as text.
                        actionObject.put("frmtjson", getValFromJson(action, "frmtCellsParam"));
                        break;
                    }
                    case 608: {
                        // 608 converts the same parameter with FormatCellsUtils and copies each
                        // resulting key to the top level, where a key of the same name written
                        // earlier, such as s, r or c, is replaced.
                        JSONObject formatJson = FormatCellsUtils.generateFormatJsonObj(JSONObject.fromObject(getValFromJson(action, "frmtCellsParam")));
                        if (formatJson != null) {
                            Iterator iterator = formatJson.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                actionObject.put(key, formatJson.get(key));
                            }
                        }
                        break;
                    }
                    case 609: {
                        // 609 copies its cells, sheets and constraint keys as text. nnr and vb are
                        // true only for the text true.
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
                        // vb is read back from the value just written, so val is added only when
                        // isValueboxSelected was true.
                        if (actionObject.getBoolean("vb")) {
                            actionObject.put("val", getValFromJson(action, "specificValue"));
                        }
                        break;
                    }
                    case 610: {
                        actionObject.put("cs", getValFromJson(action, "currentSheet"));
                        actionObject.put("vcsns", getValFromJson(action, "vCellsSheetName"));
                        // oldValue must be present, because decoding null throws. It is decoded
                        // with the platform default encoding.
                        actionObject.put("ov", URLDecoder.decode(getValFromJson(action, "oldValue")));
                        break;
                    }
                    case 661: {
                        // 661 requires startsFromRow as an integer, inside updateTextToColumnJSON.
                        updateTextToColumnJSON(action, actionObject);
                        break;
                    }
                    case 663: {
                        // dvJSON is URL-decoded through Utility before it is sent.
                        actionObject.put("dvJSON", Utility.decodeUrlString(getValFromJson(action, "dvJSON")));
                        break;
                    }
                    case 672: {
                        actionObject.put("validateFor", getValFromJson(action, "validateFor"));
                        // 672 decodes valInpsJson. 679 under case 12 writes the same keys but
                        // reads valCFInpsJson.
                        actionObject.put("valInpsJson", Utility.decodeUrlString(getValFromJson(action, "valInpsJson")));
                        break;
                    }
                    case 763: {
                        // 763 copies each paste option only when present and as text. 52 under
                        // case 9 reads the same request keys but always sends booleans.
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
                        actionObject.put("rangeList", actionObject.getJSONArray("rangeList"));
                        break;
                    }
                    case 9001:
                    case 9002: {
                        // 9001 and 9002 read query and send it as rangeID. 9003 reads queryIDList
                        // instead.
                        actionObject.put("rangeID", getValFromJson(action, "query"));
                        break;
                    }
                    case 9003:{
                        actionObject.put("rangeID", getValFromJson(action,"queryIDList"));
                        break;
                    }
                    case 9004:{
                        // 9004 sends query as holderID and dataRange as range.
                        actionObject.put("holderID", getValFromJson(action, "query"));
                        actionObject.put("range", getValFromJson(action, "dataRange"));
                        break;
                    }
                    case 9005: {
                        // 9005, 9006 and 9008 to 9010 send holderID plus at most one extra key
                        // each, as text.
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
                // Every type 9 id sends type as t, including 53, which has no case below.
                actionObject.put("t", getValFromJson(action, "type"));
                switch (actionInfo.actionConstant) {
                    case 52:{
                        // defaultIfNull turns a missing flag into false before parsing, so itr and
                        // isbc are always booleans.
                        actionObject.put("itr", Boolean.valueOf(Utility.defaultIfNull(getValFromJson(action, "isTranspose"),"false")).booleanValue());
                        actionObject.put("isbc", Boolean.valueOf(Utility.defaultIfNull(getValFromJson(action, "isSkipBlankCells"),"false")).booleanValue());
                        actionObject.put("pstype", getValFromJson(action, "PasteType"));
                        break;
                    }
                    case 148: {
                        // iss is true only for the text true.
                        actionObject.put("iss", Boolean.parseBoolean(getValFromJson(action,"isSameSheet")));
                        break;
                    }
                    case 662:{
                        // updateTextToColumnJSON writes the shared text-to-column keys and
                        // requires startsFromRow.
                        updateTextToColumnJSON(action, actionObject);
                        String metaData = getValFromJson(action,"columnHeads");
                        // columnHeads is required, because equals is called on it. Only the exact
                        // text {} means no headings, so "{ }" is still sent as ttcch.
                        if(!metaData.equals("{}")){
                            actionObject.put("ttcch", metaData);
                        }
                        actionObject.put("ttccn", getValFromJson(action,"countryName"));
                        break;
                    }
                    case 908:{
                        // isCopy is false unless the text is true.
                        actionObject.put("isCopy", Boolean.valueOf(getValFromJson(action,"isCopy")));
                        break;
                    }
                }
                break;
            }
            case 12:{
                // After this switch, case 12 continues into the case 7 switch, which matches none
                // of the ids registered with 12. Only the keys written here are added.
                switch (actionInfo.actionConstant){
                    case 679:{
                        actionObject.put("validateFor", getValFromJson(action, "validateFor"));
                        // The decoded valCFInpsJson goes under valInpsJson, the key 672 uses for
                        // its own input.
                        actionObject.put("valInpsJson", Utility.decodeUrlString(getValFromJson(action, "valCFInpsJson")));
                        break;
                    }
                    case 238:
                    case 239:
                    case 240:
                    case 752:
                    case 753:
                    case 780:{
                        // 238, 239, 240, 752, 753 and 780 URL-decode conditionsparam into
                        // cstylejson.
                        actionObject.put("cstylejson", Utility.decodeUrlString(getValFromJson(action, "conditionsparam")));
                        break;
                    }
                    case 4000:{
                        // Each sparkline id writes an a value into the action.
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
                    // 4006 writes the a of 4000, and 4008 the a of 4004. The a key alone therefore
                    // cannot tell them apart, and spid and sprop are the only difference.
                    case 4006:{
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
                // Reached by type 7 ids and by every type 12 id falling through. Only 664, 773,
                // 1698, 680 and 681 have cases.
                switch (actionInfo.actionConstant) {
                    case 664:{
                        // tparts and partnum must be numeric strings.
                        actionObject.put("tparts", Integer.parseInt(getValFromJson(action,"tparts")));
                        actionObject.put("partnum", Integer.parseInt(getValFromJson(action,"partnum")));
                        break;
                    }
                    case 773:{
                        // 773 renames xPos and yPos to x and y and keeps all four values as text.
                        actionObject.put("x", getValFromJson(action, "xPos"));
                        actionObject.put("y", getValFromJson(action, "yPos"));
                        actionObject.put("wd", getValFromJson(action, "width"));
                        actionObject.put("ht", getValFromJson(action, "height"));
                        break;
                    }
                    case 1698:{
                        // form_rid is written only when formRid is present.
                        if (getValFromJson(action, "formRid") != null) {
                            actionObject.put("form_rid", getValFromJson(action, "formRid"));
                        }
                        break;
                    }
                    case 680:
                    case 681:{
                        // fields must be a JSON array of at least four arrays, read in order as
                        // page, row, column and data fields.
                        JSONArray fields = JSONArray.fromObject(getValFromJson(action, "fields"));
                        JSONArray pageFields = fields.getJSONArray(0);
                        JSONArray rowFields = fields.getJSONArray(1);
                        JSONArray columnFields = fields.getJSONArray(2);
                        JSONArray dataFields = fields.getJSONArray(3);
                        // Any field list longer than five raises a bare Exception with no message,
                        // which aborts the whole action. For example, three row fields pass and
                        // six fail.
                        if(pageFields.size() > 5 || rowFields.size() > 5 || columnFields.size() > 5 || dataFields.size() > 5) {
                            throw new Exception();
                        }
                        actionObject.put("pf", pageFields);
                        actionObject.put("rf", rowFields);
                        actionObject.put("cf", columnFields);
                        actionObject.put("df", dataFields);
                        // pivotFunctions and groups are parsed without a presence check. The later
                        // extras are added only when present.
                        actionObject.put("fn", JSONArray.fromObject(getValFromJson(action, "pivotFunctions")));
                        actionObject.put("gr", JSONObject.fromObject(getValFromJson(action, "groups")));
                        actionObject.put("id", getValFromJson(action, "pivotId"));
                        actionObject.put("od", getValFromJson(action, "overwriteData"));
                        actionObject.put("ins", Boolean.valueOf(getValFromJson(action, "isNewSheet")));
                        // Each optional extra is parsed into a JSON array, except the template id,
                        // which stays text.
                        if(getValFromJson(action, "totalOption") != null) {
                            actionObject.put("pto", JSONArray.fromObject(getValFromJson(action, "totalOption")));
                        }
                        if(getValFromJson(action, "isFromRecommended") != null) {
                            actionObject.put("ifrec", Boolean.valueOf(getValFromJson(action, "isFromRecommended")));
                        }
                        if(getValFromJson(action, "pSortDetail") != null) {
                            actionObject.put("psd", JSONArray.fromObject(getValFromJson(action, "pSortDetail")));
                        }
                        if(getValFromJson(action, "pFilterDetail") != null) {
                            actionObject.put("pfd", JSONArray.fromObject(getValFromJson(action, "pFilterDetail")));
                        }
                        if(getValFromJson(action, "pivotTemplateID") != null) {
                            actionObject.put("ptid", getValFromJson(action, "pivotTemplateID"));
                        }
                    }
                    break;
                }
                // Ends case 7 and also the fall-through from case 12.
                break;
            }

        }
        // Runs for every path except 129's early return, after all branch keys, so whatever it
        // writes comes last.
        actionInfo.addInJSONObj(actionObject);
        return actionObject;
    }


    
    /**
     * Entry point for one request. A non-numeric action throws NumberFormatException. An id not in
     * ACTION_INFO_MAP returns null, so callers must handle null. After building, it adds rsid, a
     * view port in one case, then utid, tabType and zuid.
     */
    public static JSONObject getActionObject(JSONObject reqObject) throws Exception{
        Integer selection;
        String actionStr = getValFromJson(reqObject, "action");
        if(actionStr!=null) {
            selection = Integer.parseInt(getValFromJson(reqObject, "action"));
        }
        else {
            selection=null;
        }
        // a request without an action fails here
        int selectionVal = selection;
        // The int is boxed for the lookup.
        ActionInfo actionInfoObj = ACTION_INFO_MAP.get(selectionVal);
        if(actionInfoObj == null) {
            return null;
        }
        // This overload passes no workbook container to the worker.
        JSONObject actionObjectMain = getActionObject(reqObject, actionInfoObj);
        String rsid;
        if(reqObject.has("rsid")) {
            rsid = getValFromJson(reqObject, "rsid");
        }else {
            // An absent rsid becomes 01. Only a present but empty rsid leads to the view-port
            // branch below.
            rsid = "01" ;
        }
        if( rsid != null && !rsid.equals("") ) {
            actionObjectMain.put("rsid", rsid);
        } else {
            String temp = null;
            if (reqObject.has("tempViewPort")) {
                temp = getValFromJson(reqObject, "tempViewPort");
            }
            if (temp != null) {
                try {
                    // A tempViewPort that is not JSON object text is logged and skipped, and the
                    // action still goes on.
                    actionObjectMain.put("vp", JSONObject.fromObject(temp));
                } catch (Exception e) {
                    LOGGER.log(Level.INFO, "exception caught while adding view port", e);
                }
            }
        }
        String utid;
        String tabType;
        // utid and tabType are each put in both branches, with null when the request lacks them.
        utid = reqObject.has("utid") ? getValFromJson(reqObject, "utid") : null;
        if(utid != null) {
        	actionObjectMain.put("utid", utid);
        }
        else {
        	actionObjectMain.put("utid", null);
        }
        tabType = reqObject.has("tabType") ? getValFromJson(reqObject, "tabType") : null;
        if(tabType != null) {
        	actionObjectMain.put("tabType", tabType);;
        }
        else {
        	actionObjectMain.put("tabType", null);
        }
        // the client names the signed-in user as RMNAME; the handlers read it as zuid
        actionObjectMain.put("zuid", getValFromJson(reqObject, "RMNAME"));
        return actionObjectMain;
    }

    /**
     * Passes null as the workbook container to the worker.
     */
    private static JSONObject getActionObject(JSONObject reqObject, ActionInfo actionInfo) throws Exception {
        return getActionObject(null, reqObject, actionInfo);
    }
    
    /**
     * Non-lock actions are allowed for any profile, even null. A lock action needs a profile with
     * one of the two permission types named below. For example, action 0 with a null profile gives
     * true, and 287 with a null profile gives false.
     */
    public static boolean checkPermissionForLockAction( int action, UserProfile userProfile) {
    	if( !isLockAction(action) ) {
    		return true;
    	}
    	// Any other permission type, or a null profile, falls through to false.
    	if(userProfile != null && ( userProfile.getPermissionType() == UserProfile.PermissionType.READ_WRITE_SAVE_SHARE || userProfile.getPermissionType() == UserProfile.PermissionType.READ_WRITE_SAVE_SHARE_DELETE )) {
    		return true;
    	}
    	return false;
    }

    /**
     * Fills actionRequest with where the action applies. When the request has none of sheetList,
     * rangeList and activeCell, it builds them from flat keys chosen by jsonObjType, and for some
     * types by id, then adds sheet names and s, r and c. Otherwise it takes the lists given,
     * renames each range's keys, takes s, r and c only from activeCell, and merges ranges when the
     * entry allows overlap.
     */
    private static void extractListOfRanges(WorkbookContainer currentDoc, JSONObject actionRequest, JSONObject reqObject, ActionInfo actionInfoObj) throws Exception {
        
    	// The flat-key path runs only when all three keys are absent. A request with any one of
    	// them takes the else branch.
    	if( getValFromJson(reqObject, "sheetList") == null && getValFromJson(reqObject, "rangeList") == null && getValFromJson(reqObject, "activeCell") == null ) {
    		JSONArray sheetIdList;
    		int sid;
    		int eid;
    		int sc;
    		int ec;
    		switch (actionInfoObj.jsonObjType) {
    			case 1:
    				switch(actionInfoObj.actionConstant) {
    
    					case 102:
    					case 104:
    					case 129:
    					case 180:
    					case 184:
    					case 1697:
    						// These ids get only a sheet list from the current sheet, with no
    						// range.
    						sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList", sheetIdList);
    						break;
    
    					case 181:
    					case 182:
    						sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList",
    								sheetIdList);
    						// 181 and 182 need all four of startRow, startCol, endRow and endCol
    						// as numbers.
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    						break;
    
    					case 686:
    						sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList", sheetIdList);
    						// 686 gets the one cell at row and column, both required.
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), true));
    						break;
    
    					case 691:
    						// getSrcSheet throws when srcSheet is missing. The source names are
    						// resolved now, and all four sourceStart and sourceEnd keys are
    						// required.
    						sheetIdList = RangeJsonUtil.appendSheetName(null, getSrcSheet(reqObject), true);
    						actionRequest.put("srcSheetList",
    								sheetIdList);
    						actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    						actionRequest.put("srcRangeList",
    								RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "sourceStartRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceStartCol")), Integer.parseInt(getValFromJson(reqObject, "sourceEndRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceEndCol")), true));
    						break;
    				}
    				break;

    			case 2:
    				// Every type 2 id gets a sheet list, but only the ids below get a range.
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				switch(actionInfoObj.actionConstant) {
    
    					case 121:
    						sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						eid = Integer.parseInt(getValFromJson(reqObject, "destEndRow"));
    						// Rows destStartRow to destEndRow across columns 0 to 255. For
    						// example, 4 and 6 give rows 4 to 6.
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, 0, eid, 255, true));
    						break;
    
    					case 122:
    						sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						ec = Integer.parseInt(getValFromJson(reqObject, "destEndCol"));
    						// Columns destStartCol to destEndCol over rows 0 to 65535.
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, 0, sc, 65535, ec, true));
    						break;
    
    					case 123:
    						sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						// Both ends come from destStartRow, so the band is the single row it
    						// names. For example, 7 gives row 7 only.
    						eid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, 0, eid, 255, true));
    						break;
    
    					case 124:
    						sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						// Both ends come from destStartCol, so the band is one column over
    						// rows 0 to 65535.
    						ec = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, 0, sc, 65535, ec, true));
    						break;
    
    					case 779:
    						// Both ends come from startRow and startCol, so 779 gets the single
    						// cell they name.
    						sid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    						sc = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    						eid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    						ec = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, sc, eid, ec, true));
    						break;
    
    					case 645:
    						// All four bounds must be numeric here, even though the range is
    						// replaced right after.
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    						// falls through: the range is then replaced by the single cell below
    					case 137:
    					case 138:
    						// A missing row or column falls back to 0, so a request with neither
    						// yields the cell at row 0, column 0.
    						String activeRow = getValFromJson(reqObject, "row");
    						String activeColumn = getValFromJson(reqObject, "column");
    						actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, activeRow == null ? 0 : Integer.parseInt(activeRow),
    								activeColumn == null ? 0 : Integer.parseInt(activeColumn), activeRow == null ? 0 : Integer.parseInt(activeRow),
    								activeColumn == null ? 0 : Integer.parseInt(activeColumn), true));
    						break;
    				}
    				break;

    			case 3:
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// startRow and endRow are required. The band spans columns 0 to 255.
    				sid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    				eid = Integer.parseInt(getValFromJson(reqObject, "endRow"));
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, 0, eid, 255, true));
    				break;

    			case 4:
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// Here sid and eid hold columns: startCol to endCol over rows 0 to 65535.
    				sid = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    				eid = Integer.parseInt(getValFromJson(reqObject, "endCol"));
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, 0, sid, 65535, eid, true));
    				break;

    			case 5: {
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// The band starts at row and spans count rows, 1 by default. For example, row
    				// 3 with count 4 gives rows 3 to 6, and row 3 without count gives row 3 only.
    				String count = getValFromJson(reqObject, "count");
    				sid = Integer.parseInt(getValFromJson(reqObject, "row"));
    				eid = Integer.parseInt(getValFromJson(reqObject, "row")) + (count == null ? 1 : Integer.parseInt(count)) - 1;
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, 0, eid, 255, true));
    				break;
    			}

    			case 6: {
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// The same arithmetic for columns. For example, column 2 with count 3 gives
    				// columns 2 to 4 over rows 0 to 65535.
    				String count = getValFromJson(reqObject, "count");
    				sc = Integer.parseInt(getValFromJson(reqObject, "column"));
    				ec = Integer.parseInt(getValFromJson(reqObject, "column")) + (count == null ? 1 : Integer.parseInt(count)) - 1;
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, 0, sc, 65535, ec, true));
    				break;
    			}

    			case 7:
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// Every type 7 id gets the one cell at row and column, both required.
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), true));
    				switch(actionInfoObj.actionConstant) {
    
    					case 680:
    					case 681:
    						// 680 and 681 also need srcSheet and all four sourceStart and
    						// sourceEnd keys.
    						sheetIdList = RangeJsonUtil.appendSheetName(null, getSrcSheet(reqObject), true);
    						actionRequest.put("srcSheetList",
    								sheetIdList);
    						actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    						actionRequest.put("srcRangeList",
    								RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "sourceStartRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceStartCol")), Integer.parseInt(getValFromJson(reqObject, "sourceEndRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceEndCol")), true));
    						break;
    				}
    				break;

    			case 8:
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// for these actions a missing end falls back to the start
    				boolean isNewSet = ( actionInfoObj.actionConstant == 767 || actionInfoObj.actionConstant == 51 );
    				// Other type 8 ids get -1 for any missing bound. For example, startRow 2 alone
    				// gives the range 2, -1, -1, -1. For 51 and 767, startRow 2 and startCol 1
    				// alone give the cell 2, 1, 2, 1.
    				int startRow =  getValFromJson(reqObject, "startRow") == null ? -1 : Integer.parseInt(getValFromJson(reqObject, "startRow"));
    				int endRow = getValFromJson(reqObject, "endRow") == null ? (isNewSet ? startRow : -1) : Integer.parseInt(getValFromJson(reqObject, "endRow"));
    				int startCol = getValFromJson(reqObject, "startCol") == null ? (-1) : Integer.parseInt(getValFromJson(reqObject, "startCol"));
    				int endCol = getValFromJson(reqObject, "endCol") == null ? (isNewSet ? startCol : -1) : Integer.parseInt(getValFromJson(reqObject, "endCol"));
    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, startRow, startCol, endRow, endCol, true));
    				break;

    			case 9:
    				// srcSheet is required. The source range uses startRow, startCol, endRow and
    				// endCol, all four required, while the destination uses the current sheet.
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getSrcSheet(reqObject), true);
    				actionRequest.put("srcSheetList",
    						sheetIdList);
    				actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    				actionRequest.put("srcRangeList",
    						RangeJsonUtil.appendRange(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    				actionRequest.put("sheetList",
    						RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true));

    				// destStartRow and destStartCol are always required. destEndCol is read only
    				// when destEndRow is present, and is then required too.
    				sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    				sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    				eid = 0;
    				ec = 0;
    				if(getValFromJson(reqObject, "destEndRow") != null) {
    					eid = Integer.parseInt(getValFromJson(reqObject, "destEndRow"));
    					ec = Integer.parseInt(getValFromJson(reqObject, "destEndCol"));
    				}
    				else {
    					if(actionInfoObj.actionConstant != 662) {
    						// destination takes the size of the source range
    						JSONArray tempSrcRangeArr = actionRequest.getJSONArray("srcRangeList");
    						JSONObject srcRange = RangeJsonUtil.getLastRange(tempSrcRangeArr);
    						// For example, a source of rows 2 to 5 and columns 1 to 3 placed at
    						// row 10, column 0 gives the destination rows 10 to 13 and columns 0
    						// to 2.
    						eid = srcRange.getInt("er") - srcRange.getInt("sr") + sid  ;
    						ec = srcRange.getInt("ec") - srcRange.getInt("sc") +  sc  ;
    					}
    					else {
    						// 662 without a destination end gets only the single start cell.
    						eid = sid ;
    						ec = sc ;
    					}
    				}

    				actionRequest.put("rangeList", RangeJsonUtil.appendRange(null, sid, sc,
    						eid, ec, true));
    				break;

    			case 12:
    				// Type 12 gets only a sheet list, so r and c are not set below.
    				sheetIdList = RangeJsonUtil.appendSheetName(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				break;
    		}
    		// Names are looked up for whichever type wrote a sheet list. Types that wrote none get
    		// no sheetNamesList.
    		if(actionRequest.has("sheetList"))
    		{
    			actionRequest.put("sheetNamesList", getSheetNamesArray(currentDoc, actionRequest.getJSONArray("sheetList")));
    		}
    
    		// s is taken from the first sheetList entry.
    		String activeSheet =  RangeJsonUtil.getFirstSheetName(actionRequest.optJSONArray("sheetList"));
    		JSONObject recentRange = RangeJsonUtil.getLastRange(actionRequest.optJSONArray("rangeList"));
    		if(activeSheet != null) {
    			actionRequest.put("s", activeSheet);
    		}
    		if(recentRange != null) {
    			// r and c come from row and column when they are given, else from the start of the
    			// last range. A type without a range list, such as 12, gets neither.
    			String activeRow = getValFromJson(reqObject, "row");
    			actionRequest.put("r", (activeRow != null ? Integer.parseInt(activeRow)  : recentRange.getInt("sr")));
    			String activeColumn = getValFromJson(reqObject, "column");
    			actionRequest.put("c", (activeColumn != null ? Integer.parseInt(activeColumn) : recentRange.getInt("sc")));
    		}
    
    	} else {
    		// The lists come from the request as text and are parsed back into JSON arrays below.
    		String sheetList = null;
    		String rangeList = null;
    		String srcSheetList = null;
    		String srcRangeList = null;
    		if(getValFromJson(reqObject, "sheetList") != null ) {
    			sheetList = getValFromJson(reqObject, "sheetList");
    		}
    		if(reqObject.has("rangeList")) {
    			rangeList = getValFromJson(reqObject, "rangeList");
    		}
    		if(reqObject.has("srcSheetList")) {
    			srcSheetList = getValFromJson(reqObject, "srcSheetList");
    		}
    		if(reqObject.has("srcRangeList")) {
    			srcRangeList = getValFromJson(reqObject, "srcRangeList");
    		}
    		
    		// Empty strings are skipped, so an empty sheetList leaves both sheetList and
    		// sheetNamesList out.
    		if( sheetList != null && !sheetList.isEmpty() ) {
    			JSONArray sheetIdList = JSONArray.fromObject(sheetList);
    			actionRequest.put("sheetList",
    					sheetIdList);
    			actionRequest.put("sheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    		}
    		
    		if ( rangeList != null && !rangeList.isEmpty() ) {
    			JSONArray rangeListArray = JSONArray.fromObject(rangeList);
    			// Every range must carry startRow, startCol, endRow and endCol, or getInt throws.
    			rangeListArray = modifyArrayOfRanges(rangeListArray);
    			actionRequest.put("rangeList", rangeListArray);
    		}
    		
    		if( srcSheetList != null && !srcSheetList.isEmpty() ) {
    			JSONArray srcSheetIdList = JSONArray.fromObject(srcSheetList);
    			actionRequest.put("srcSheetList", srcSheetIdList);
    			actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, srcSheetIdList));
    		}
    		
    		if( srcRangeList != null && !srcRangeList.isEmpty() ) {
    			JSONArray srcRangeListArray = JSONArray.fromObject(srcRangeList);
    			srcRangeListArray = modifyArrayOfRanges(srcRangeListArray);
    			actionRequest.put("srcRangeList", srcRangeListArray);
    		}
    		
    		// In this branch s, r and c come only from activeCell. Without it, code that reads r
    		// or c, such as the paste branch, fails.
    		String activeCell = getValFromJson(reqObject, "activeCell");
    		if( activeCell != null && !activeCell.isEmpty() ) {
    			JSONObject activeCellJson = JSONObject.fromObject(activeCell);
    			actionRequest.put("s", activeCellJson.get("s"));
    			actionRequest.put("c", activeCellJson.get("c"));
    			actionRequest.put("r", activeCellJson.get("r"));
    		}
    		
    		// Merging runs only when the entry allows overlap and its selection type is
    		// across-sheet or one of the two multiple-selection kinds. Single and rectangular
    		// selections keep their ranges as sent. Ranges built in the flat-key branch are never
    		// merged.
    		ActionInfo.ActionSelectionProperties selnProps = actionInfoObj.actionSelectionProperties;
    		if( selnProps.isAllowedOverLapping ) {
    			ActionInfo.RangeSelectionType rangeSelectionType = selnProps.rangeSelectionType;
    			if( rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET
    					|| rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION
    					|| rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION_MULTIPLE_SHEET ) {
    				JSONArray ranges = actionRequest.optJSONArray("rangeList");
    				if( ranges != null ) {
    					actionRequest.put("rangeList", RangeJsonUtil.mergeRanges( ranges ));
    				}
    			}
    		}
    		
    	}
    }

    
    
    /**
     * Picks the target sheet: the first id of the first inner array of sheetList when present,
     * else currentSheet, else the literal 0#.
     */
    private static String getCurrentAssociatedSheet(JSONObject req) throws Exception {
        String sheet = null;
        if (getValFromJson(req, "sheetList") != null) {
            sheet = JSONArray.fromObject(getValFromJson(req, "sheetList")).getJSONArray(0).getString(0);
        } else {
            sheet = getValFromJson(req, "currentSheet");
            if (sheet == null) {
                sheet = "0#";
            }
        }
        // The exception message is a message key. It is raised when the chosen value is empty, for
        // example currentSheet sent as an empty string.
        if (sheet == null || sheet.equals("")) {
            throw new Exception("Error.Sheet.Modified.Or.Deleted");
        }
        return sheet;
    }
   
    /**
     * Every request value is read through here. A missing key gives null, and a present one comes
     * back as text from getString, so numbers and booleans arrive as strings for callers to parse.
     * For example, 5 becomes "5" for Integer.parseInt.
     */
    private static String getValFromJson(JSONObject json, String key) {
        if (json.has(key)) {
            return json.getString(key);
        }
        return null;
    }

    /**
     * Unlike getCurrentAssociatedSheet there is no fallback. An absent srcSheet throws with the
     * same message key, while an empty one is returned as it is.
     */
    private static String getSrcSheet(JSONObject req) throws Exception {
        String srcSheet = getValFromJson(req, "srcSheet");
        if (srcSheet == null) {
            throw new Exception("Error.Sheet.Modified.Or.Deleted");
        }
        return srcSheet;
    }
    
    /**
     * Used by 661 and 662. delimiters pass through Utility.normalizeText, the content goes under v
     * unparsed, and startsFromRow must be a numeric string.
     */
    private static void updateTextToColumnJSON(JSONObject paramJSON, JSONObject apiJSON) {
        apiJSON.put("ttcd", Utility.normalizeText(getValFromJson(paramJSON, "delimiters")));
        apiJSON.put("ttce", getValFromJson(paramJSON, "enclosure"));
        apiJSON.put("ttcismdc", Boolean.valueOf(getValFromJson(paramJSON, "isMergeDelimitersChecked")));
        apiJSON.put("v", getValFromJson(paramJSON, "cellContent"));
        apiJSON.put("ttcsfr", Integer.parseInt(getValFromJson(paramJSON, "startsFromRow")));
    }
    
    /**
     * Writes the parsed grid under v and then the range it covers. A localized exception is raised
     * when the grid would pass row 65536 or column 256. The parser is used once, with the listener
     * attached here.
     */
    public static void getDataUsingContentParser(ContentParser parser, JSONObject paramJson, String content, int row, int column) throws Exception {
        JSONArray data = new JSONArray();
        int rowLen;
        // The key's presence alone selects the one-cell path, whatever its value.
        if (!paramJson.has("isHtmlData")) {
            String normalized = Utility.normalizeText(content);
            content = normalized == null ? "" : normalized;
            PasteTextListener listener = new PasteTextListener();
            // The listener collects the parsed rows, which getParsedDataAsJSON then returns as an
            // array of row arrays.
            parser.addListener(listener);
            parser.parseContent(content);
            data = listener.getParsedDataAsJSON();
            rowLen = data.size();
            // For example, a start row of 65530 allows 6 rows, ending at 65535, while 7 rows
            // throw. The one-cell HTML path skips this check.
            if (row + rowLen > 65536) {
                throw new SimpleLocalizedException("Error.Row.Limit.Exceed");
            }
        } else {
            JSONArray rowData = new JSONArray();
            rowData.element(content);
            data.element(rowData);
            rowLen = 1;
        }
        paramJson.put("v", data);
        int endCol = 0;
        for(int i = 0; i < rowLen; i++){
            int colLen = ((JSONArray)data.get(i)).size();
            // Each row is checked separately. For example, column 250 allows rows up to 6 cells
            // wide, while 7 throws.
            if (column + colLen > 256) {
                throw new SimpleLocalizedException("Error.Column.Limit.Exceed");
            }
            endCol = Math.max(endCol, colLen);
        }
        // For example, row 10 and column 2 with rows 2, 4 and 1 cells wide give er 12 and ec 5. An
        // empty grid gives er equal to row and ec equal to column.
        int endRow = row + Math.max(0, rowLen - 1);
        endCol = column + Math.max(0, endCol - 1);
        // Only when a is 134 or 135 do the bounds go to sr, sc, er and ec, leaving rangeList
        // untouched. Otherwise rangeList is replaced by the single covered range.
        int actionId = paramJson.optInt("a", -1);
        if (actionId != -1 && 
              (actionId == 134 
              || actionId == 135)) {
            paramJson.put("sr", row);
            paramJson.put("sc", column);
            paramJson.put("er", endRow);
            paramJson.put("ec", endCol);
        } else {
            JSONArray rangeList = RangeJsonUtil.appendRange(null, row, column, endRow, endCol, true);
            paramJson.put("rangeList", rangeList);
        }
    }
   
    /**
     * Replaces every range object of every sheet entry with a new one that has only the short
     * keys, so any other key is dropped. For example, startRow 1, startCol 0, endRow 3, endCol 2
     * becomes sr 1, sc 0, er 3, ec 2. The list passed in is changed and returned, and null is
     * returned as null.
     */
    public static JSONArray modifyArrayOfRanges(JSONArray list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {    // for each sheet
                JSONArray vlist = list.getJSONArray(i);
                for (int j = 0; j < vlist.size(); j++) { // for each sheet ranges
                    JSONObject obj = vlist.getJSONObject(j);
                    JSONObject newObject = new JSONObject();
                    newObject.put("sr", obj.getInt("startRow"));
                    newObject.put("sc", obj.getInt("startCol"));
                    newObject.put("er", obj.getInt("endRow"));
                    newObject.put("ec", obj.getInt("endCol"));
                    vlist.element(j, newObject);
                }
            }
        }
        return list;
    }
 
    /**
     * Builds two parallel comma lists from sortAndIndex: field indexes from f and ascending flags
     * from s. A negative f is skipped. s counts as true only for TRUE in any case. For example,
     * entries f 2, s TRUE and f 0, s false give "2,0" and "true,false".
     */
    private static String[] findSortAndIndexOrder(JSONObject json) {
        StringBuilder order = new StringBuilder(128);
        StringBuilder isAscending = new StringBuilder(128);
        String[] orderAndisAscending = new String[2];
        JSONArray sortAndIndexORder = JSONArray.fromObject(getValFromJson(json, "sortAndIndex"));
        int len = sortAndIndexORder.size();
        // Only the first three entries, i from 0 to 2, are read, and later ones are ignored.
        for(int i=0; i<len && i<=2; i++) {
            JSONObject neJsonObject = sortAndIndexORder.getJSONObject(i);
            String s = neJsonObject.getString("s");
            if (s!=null) {
                boolean current = s.equalsIgnoreCase("TRUE");
                int currentPos = 
                    neJsonObject.getInt("f");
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
        // These assignments run inside the loop, so for an empty array both results stay null.
        orderAndisAscending[0]= order.toString();
        orderAndisAscending[1]=isAscending.toString();
        }
        return orderAndisAscending;
    }
    
    /**
     * Parses the text into a JSONObject, runs the public getActionObject on it and returns the
     * result as JSON text.
     */
    public static String getActionObjectFromString(String json) throws Exception {
        return getActionObject(JSONObject.fromObject(json)).toString();
    }
    
    /**
     * Lists 282, 283, 284, 286, 287, 288 and 289. 285 is not among them.
     */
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
    
    /**
     * Returns the stored entry for the id, or null for an id that is not registered.
     */
    public static ActionInfo getActionInfo(int action) {
        return ACTION_INFO_MAP.get(action);
    }

    /**
     * Keeps the nested shape of the sheet-id list and looks each id up with getSheetById on the
     * container's workbook. A null list gives null.
     */
    public static JSONArray getSheetNamesArray(WorkbookContainer workbook, JSONArray array) {
        JSONArray sheetNames = array == null ? null : new JSONArray();
        try {
            if (array != null) {
                for (int sheetIdOrder = 0; sheetIdOrder < array.size(); sheetIdOrder++) {
                    JSONArray singleSheetArray = array.getJSONArray(sheetIdOrder);
                    JSONArray singleSheetNameArray = new JSONArray();
                    for (int sheetIdIndex = 0; sheetIdIndex < singleSheetArray.size(); sheetIdIndex++) {
                        String sheetID = singleSheetArray.getString(sheetIdIndex);
                        Sheet2 sheet = workbook.getWorkbook("0").getSheetById(sheetID);
                        // An id with no matching sheet becomes the error string of Cell.Error.REF.
                        // For example, two ids where only the first exists give its name followed
                        // by that error string.
                        singleSheetNameArray.element(sheet != null ? sheet.getName() : Cell.Error.REF.getErrorString());
                    }
                    sheetNames.element(singleSheetNameArray);
                }
            }
        } catch (Exception ex) {
            return null;
        }
        return sheetNames;
    }

    /**
     * Maps each registered id, as text, to a two-item array holding ast and is_ao from the entry's
     * toJSON, in the map's registration order.
     */
    public static JSONObject getActionSelectionProperties() {
        JSONObject acl = new JSONObject();
        for(Integer actionType : ACTION_INFO_MAP.keySet()) {
            ActionInfo actionInfo = getActionInfo(actionType);
            String action = actionType.toString();
            JSONObject json = actionInfo.toJSON();
            String ast = getValFromJson(json, "ast");
            // getBoolean needs is_ao in every entry's JSON. ast goes through getValFromJson, so it
            // is text or null.
            boolean ao = json.getBoolean("is_ao"); 
            JSONArray array = new JSONArray();
            array.element(ast);
            array.element(ao);
            acl.put(action, array);
        }
        return acl;
    }
}
