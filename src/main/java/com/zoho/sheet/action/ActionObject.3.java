package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.util.BaseSearchResultViewModel;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ActionObject {

    private static final Logger LOGGER = Logger.getLogger(ActionObject.class.getName());
    /**
     * Keyed by action constant. A LinkedHashMap keeps entries in insertion order, although the
     * field's declared type does not promise it.
     */
    private static final HashMap<Integer,ActionInfo> ACTION_INFO_MAP = new LinkedHashMap<Integer,ActionInfo>();
    
    /**
     * Entry point. It throws on a missing or non-numeric action and returns null for an
     * unregistered one. Otherwise it returns the action object with rsid or vp, utid and tabType
     * applied.
     */
    public static JSONObject getActionObject(JSONObject reqObject) throws Exception{
        Integer selection;
        String actionStr = getValFromJson(reqObject, "action");
        if(actionStr!=null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric action, so such a
            // request never reaches the lookup.
            selection = Integer.parseInt(getValFromJson(reqObject, "action"));
        }
        else {
            selection=null;
        }
        // a request without an action fails here
        int selectionVal = selection;
        ActionInfo actionInfoObj = ACTION_INFO_MAP.get(selectionVal);
        // An action constant with no registered ActionInfo yields null rather than an exception,
        // so callers must check for null.
        if(actionInfoObj == null) {
            return null;
        }
        JSONObject actionObjectMain = getActionObject(reqObject, actionInfoObj);
        String rsid;
        // A request with no rsid at all gets "01". The viewport branch below therefore runs only
        // when rsid is present but empty or null.
        if(reqObject.has("rsid")) {
            rsid = getValFromJson(reqObject, "rsid");
        }else {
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
                    // A viewport string that fails to parse is logged and left out, and the action
                    // object is still returned.
                    actionObjectMain.put("vp", JSONObject.fromString(temp));
                } catch (Exception e) {
                    LOGGER.log(Level.INFO, "exception caught while adding view port", e);
                }
            }
        }
        String utid;
        String tabType;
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
        return actionObjectMain;
    }

    private static JSONObject getActionObject(JSONObject reqObject, ActionInfo actionInfo) throws Exception {
        return getActionObject(null, reqObject, actionInfo);
    }
    
    /**
     * Non-lock actions always pass. A lock action passes only for a non-null profile holding one
     * of the two share-level permission types, so a null profile is refused.
     */
    public static boolean checkPermissionForLockAction( int action, UserProfile userProfile) {
    	if( !isLockAction(action) ) {
    		return true;
    	}
    	if(userProfile != null && ( userProfile.getPermissionType() == UserProfile.PermissionType.READ_WRITE_SAVE_SHARE || userProfile.getPermissionType() == UserProfile.PermissionType.READ_WRITE_SAVE_SHARE_DELETE )) {
    		return true;
    	}
    	return false;
    }

    /**
     * Range data is built from individual row and column fields only when the request carries none
     * of sheetList, rangeList or activeCell. Otherwise the client's own lists are parsed and used
     * as given.
     */
    private static void extractListOfRanges(WorkbookContainer currentDoc, JSONObject actionRequest, JSONObject reqObject, ActionInfo actionInfoObj) throws Exception {
        
    	if( getValFromJson(reqObject, "sheetList") == null && getValFromJson(reqObject, "rangeList") == null && getValFromJson(reqObject, "activeCell") == null ) {
    		JSONArray sheetIdList;
    		int sid;
    		int eid;
    		int sc;
    		int ec;
    		// jsonObjType picks which request fields describe the target. Any missing numeric
    		// field read through Integer.parseInt throws NumberFormatException.
    		switch (actionInfoObj.jsonObjType) {
    			case 1:
    				switch(actionInfoObj.actionConstant) {
    
    					case 102:
    					case 104:
    					case 129:
    					case 180:
    					case 184:
    					case 1697:
    						// These actions get a sheet but no range.
    						sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList", sheetIdList);
    						break;
    
    					case 181:
    					case 182:
    						sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList",
    								sheetIdList);
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    						break;
    
    					case 686:
    						sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    						actionRequest.put("sheetList", sheetIdList);
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), true));
    						break;
    
    					case 691:
    						sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getSrcSheet(reqObject), true);
    						actionRequest.put("srcSheetList",
    								sheetIdList);
    						actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    						actionRequest.put("srcRangeList",
    								BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "sourceStartRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceStartCol")), Integer.parseInt(getValFromJson(reqObject, "sourceEndRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceEndCol")), true));
    						break;
    				}
    				break;

    			case 2:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				switch(actionInfoObj.actionConstant) {
    
    					case 121:
    						sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						eid = Integer.parseInt(getValFromJson(reqObject, "destEndRow"));
    						// This is a whole-row range: columns 0 to 255 across the given rows.
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, 0, eid, 255, true));
    						break;
    
    					case 122:
    						sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						ec = Integer.parseInt(getValFromJson(reqObject, "destEndCol"));
    						// This is a whole-column range: rows 0 to 65535 across the given
    						// columns.
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, 0, sc, 65535, ec, true));
    						break;
    
    					case 123:
    						sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						// The start row is read twice, so the range is the single row
    						// destStartRow.
    						eid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, 0, eid, 255, true));
    						break;
    
    					case 124:
    						sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						// The start column is read twice, so the range is the single column
    						// destStartCol.
    						ec = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, 0, sc, 65535, ec, true));
    						break;
    
    					case 779:
    						sid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    						sc = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    						// The start fields are read twice, so the range is the single cell at
    						// startRow, startCol.
    						eid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    						ec = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, sc, eid, ec, true));
    						break;
    
    					case 645:
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    						// falls through: the range is then replaced by the single cell below
    					case 137:
    					case 138:
    						// A missing row or column falls back to 0.
    						String activeRow = getValFromJson(reqObject, "row");
    						String activeColumn = getValFromJson(reqObject, "column");
    						actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, activeRow == null ? 0 : Integer.parseInt(activeRow),
    								activeColumn == null ? 0 : Integer.parseInt(activeColumn), activeRow == null ? 0 : Integer.parseInt(activeRow),
    								activeColumn == null ? 0 : Integer.parseInt(activeColumn), true));
    						break;
    				}
    				break;

    			case 3:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				sid = Integer.parseInt(getValFromJson(reqObject, "startRow"));
    				eid = Integer.parseInt(getValFromJson(reqObject, "endRow"));
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, 0, eid, 255, true));
    				break;

    			case 4:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				sid = Integer.parseInt(getValFromJson(reqObject, "startCol"));
    				eid = Integer.parseInt(getValFromJson(reqObject, "endCol"));
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, 0, sid, 65535, eid, true));
    				break;

    			case 5: {
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				String count = getValFromJson(reqObject, "count");
    				sid = Integer.parseInt(getValFromJson(reqObject, "row"));
    				// The end row is row + count - 1. For example, row 5 with count 3 gives rows 5
    				// to 7, and no count gives just row 5. A count of 0 gives an end one row
    				// before the start.
    				eid = Integer.parseInt(getValFromJson(reqObject, "row")) + (count == null ? 1 : Integer.parseInt(count)) - 1;
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, 0, eid, 255, true));
    				break;
    			}

    			case 6: {
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				String count = getValFromJson(reqObject, "count");
    				sc = Integer.parseInt(getValFromJson(reqObject, "column"));
    				// This is the same rule for columns. For example, column 2 with count 4 gives
    				// columns 2 to 5.
    				ec = Integer.parseInt(getValFromJson(reqObject, "column")) + (count == null ? 1 : Integer.parseInt(count)) - 1;
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, 0, sc, 65535, ec, true));
    				break;
    			}

    			case 7:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// The target is always the single cell at row, column. Actions 680 and 681
    				// also carry a source range.
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), Integer.parseInt(getValFromJson(reqObject, "row")), Integer.parseInt(getValFromJson(reqObject, "column")), true));
    				switch(actionInfoObj.actionConstant) {
    
    					case 680:
    					case 681:
    						sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getSrcSheet(reqObject), true);
    						actionRequest.put("srcSheetList",
    								sheetIdList);
    						actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    						actionRequest.put("srcRangeList",
    								BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "sourceStartRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceStartCol")), Integer.parseInt(getValFromJson(reqObject, "sourceEndRow")),
    										Integer.parseInt(getValFromJson(reqObject, "sourceEndCol")), true));
    						break;
    				}
    				break;

    			case 8:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				// for these actions a missing end falls back to the start
    				boolean isNewSet = ( actionInfoObj.actionConstant == 767 || actionInfoObj.actionConstant == 51 );
    				// A missing start becomes -1. For example, with startRow 4 and no endRow,
    				// actions 767 and 51 give rows 4 to 4, while any other action gives 4 to -1.
    				int startRow =  getValFromJson(reqObject, "startRow") == null ? -1 : Integer.parseInt(getValFromJson(reqObject, "startRow"));
    				int endRow = getValFromJson(reqObject, "endRow") == null ? (isNewSet ? startRow : -1) : Integer.parseInt(getValFromJson(reqObject, "endRow"));
    				int startCol = getValFromJson(reqObject, "startCol") == null ? (-1) : Integer.parseInt(getValFromJson(reqObject, "startCol"));
    				int endCol = getValFromJson(reqObject, "endCol") == null ? (isNewSet ? startCol : -1) : Integer.parseInt(getValFromJson(reqObject, "endCol"));
    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, startRow, startCol, endRow, endCol, true));
    				break;

    			case 9:
    				// The source range comes from the start and end fields, and the destination
    				// comes from the dest fields.
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getSrcSheet(reqObject), true);
    				actionRequest.put("srcSheetList",
    						sheetIdList);
    				actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    				actionRequest.put("srcRangeList",
    						BaseSearchResultViewModel.toRangeArray(null, Integer.parseInt(getValFromJson(reqObject, "startRow")),
    								Integer.parseInt(getValFromJson(reqObject, "startCol")), Integer.parseInt(getValFromJson(reqObject, "endRow")),
    								Integer.parseInt(getValFromJson(reqObject, "endCol")), true));
    				actionRequest.put("sheetList",
    						BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true));

    				sid = Integer.parseInt(getValFromJson(reqObject, "destStartRow"));
    				sc = Integer.parseInt(getValFromJson(reqObject, "destStartCol"));
    				eid = 0;
    				ec = 0;
    				// Only destEndRow is tested. When it is present, destEndCol must be present
    				// too or parsing fails.
    				if(getValFromJson(reqObject, "destEndRow") != null) {
    					eid = Integer.parseInt(getValFromJson(reqObject, "destEndRow"));
    					ec = Integer.parseInt(getValFromJson(reqObject, "destEndCol"));
    				}
    				else {
    					if(actionInfoObj.actionConstant != 662) {
    						// destination takes the size of the source range
    						JSONArray tempSrcRangeArr = actionRequest.getJSONArray("srcRangeList");
    						JSONObject srcRange = BaseSearchResultViewModel.getRecentRange(tempSrcRangeArr);
    						// Example: source rows 2 to 5 with destStartRow 10 gives an end row of
    						// 13, so the shape is kept.
    						eid = srcRange.getInt("er") - srcRange.getInt("sr") + sid  ;
    						ec = srcRange.getInt("ec") - srcRange.getInt("sc") +  sc  ;
    					}
    					else {
    						// Action 662 targets just the single destination cell.
    						eid = sid ;
    						ec = sc ;
    					}
    				}

    				actionRequest.put("rangeList", BaseSearchResultViewModel.toRangeArray(null, sid, sc,
    						eid, ec, true));
    				break;

    			// Only the sheet is set and no range is.
    			case 12:
    				sheetIdList = BaseSearchResultViewModel.toSheetArray(null, getCurrentAssociatedSheet(reqObject), true);
    				actionRequest.put("sheetList", sheetIdList);
    				break;
    		}
    		// Sheet names are resolved only when some case set sheetList.
    		if(actionRequest.has("sheetList"))
    		{
    			actionRequest.put("sheetNamesList", getSheetNamesArray(currentDoc, actionRequest.getJSONArray("sheetList")));
    		}
    
    		// The active sheet and cell come from the built lists. An explicit row or column in
    		// the request overrides the start of the most recent range.
    		String activeSheet =  BaseSearchResultViewModel.getActiveSheet(actionRequest.optJSONArray("sheetList"));
    		JSONObject recentRange = BaseSearchResultViewModel.getRecentRange(actionRequest.optJSONArray("rangeList"));
    		if(activeSheet != null) {
    			actionRequest.put("s", activeSheet);
    		}
    		if(recentRange != null) {
    			String activeRow = getValFromJson(reqObject, "row");
    			actionRequest.put("r", (activeRow != null ? Integer.parseInt(activeRow)  : recentRange.getInt("sr")));
    			String activeColumn = getValFromJson(reqObject, "column");
    			actionRequest.put("c", (activeColumn != null ? Integer.parseInt(activeColumn) : recentRange.getInt("sc")));
    		}
    
    	} else {
    		String sheetList = null;
    		String rangeList = null;
    		String srcSheetList = null;
    		String srcRangeList = null;
    		// Each list arrives as JSON text and is parsed below. An empty string is treated like
    		// an absent value.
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
    		
    		if( sheetList != null && !sheetList.isEmpty() ) {
    			JSONArray sheetIdList = JSONArray.fromString(sheetList);
    			actionRequest.put("sheetList",
    					sheetIdList);
    			actionRequest.put("sheetNamesList", getSheetNamesArray(currentDoc, sheetIdList));
    		}
    		
    		if ( rangeList != null && !rangeList.isEmpty() ) {
    			JSONArray rangeListArray = JSONArray.fromString(rangeList);
    			// Client ranges go through modifyArrayOfRanges before being stored.
    			rangeListArray = modifyArrayOfRanges(rangeListArray);
    			actionRequest.put("rangeList", rangeListArray);
    		}
    		
    		if( srcSheetList != null && !srcSheetList.isEmpty() ) {
    			JSONArray srcSheetIdList = JSONArray.fromString(srcSheetList);
    			actionRequest.put("srcSheetList", srcSheetIdList);
    			actionRequest.put("srcSheetNamesList", getSheetNamesArray(currentDoc, srcSheetIdList));
    		}
    		
    		if( srcRangeList != null && !srcRangeList.isEmpty() ) {
    			JSONArray srcRangeListArray = JSONArray.fromString(srcRangeList);
    			srcRangeListArray = modifyArrayOfRanges(srcRangeListArray);
    			actionRequest.put("srcRangeList", srcRangeListArray);
    		}
    		
    		String activeCell = getValFromJson(reqObject, "activeCell");
    		if( activeCell != null && !activeCell.isEmpty() ) {
    			// Only s, c and r are copied from activeCell, and they replace any earlier values.
    			JSONObject activeCellJson = JSONObject.fromString(activeCell);
    			actionRequest.put("s", activeCellJson.get("s"));
    			actionRequest.put("c", activeCellJson.get("c"));
    			actionRequest.put("r", activeCellJson.get("r"));
    		}
    		
    		ActionInfo.ActionSelectionProperties selnProps = actionInfoObj.actionSelectionProperties;
    		// Overlapping ranges are resolved only when the action allows overlap and supports
    		// multiple or cross-sheet selection. srcRangeList is never resolved.
    		if( selnProps.isAllowedOverLapping ) {
    			ActionInfo.RangeSelectionType rangeSelectionType = selnProps.rangeSelectionType;
    			if( rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_ACROSS_SHEET
    					|| rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION
    					|| rangeSelectionType == ActionInfo.RangeSelectionType.SUPPORT_MULTIPLE_SELECTION_MULTIPLE_SHEET ) {
    				JSONArray ranges = actionRequest.optJSONArray("rangeList");
    				if( ranges != null ) {
    					actionRequest.put("rangeList", BaseSearchResultViewModel.resolveOverlappingRanges( ranges ));
    				}
    			}
    		}
    		
    	}
    }
}
