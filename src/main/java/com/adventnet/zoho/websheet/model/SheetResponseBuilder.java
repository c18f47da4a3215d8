/*
 * Answers spreadsheet client requests by an action code, turning the request JSON into arguments
 * for helper utilities and putting the results into a map under the keys the caller reads.
 * processRequest first pulls the bounds of the first selected range and the target sheet out of
 * the request, and the action cases share these values. It then switches on the action.
 * buildTrimmedRanges and buildColumnHeaders serve action 195 by widening a selection sideways and
 * describing its header row. wrapClipboardResponse packs the result of the clipboard copy actions
 * 759 and 761.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.RangeAddress;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.ext.functions.RangeFunctions;
import com.adventnet.zoho.websheet.model.parser.HtmlTableRenderer;
import com.adventnet.zoho.websheet.model.parser.SheetHtmlRenderer;
import com.adventnet.zoho.websheet.model.parser.TextRangeExporter;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.TextUtil;
import com.zoho.sheet.chart.ChartUtils;
import com.zoho.sheet.util.ClientUtils;
import com.zoho.sheet.util.ConditionFormatUtils;
import com.zoho.sheet.util.DataValidationUtils;
import com.zoho.sheet.util.FormatCellsUtils;

import sheet.json.SheetJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import search.SearchOptions;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Has only static members and keeps no instance state, so every call works only from its
 * arguments.
 */
public class SheetResponseBuilder {
    static final Logger              logger   = Logger.getLogger(SheetResponseBuilder.class.getName());




    /**
     * Extends the column span of the range to the left and to the right as long as
     * the neighbouring columns hold a value in the rows sr..er, and returns the
     * headers of the extended range followed by the headers of the given range.
     */
    private static JSONArray buildTrimmedRanges(Sheet2 sheet, int sr, int sc, int er, int ec){
        // minC and maxC start at the given bounds, so the extended range equals the given one when
        // neither neighbouring column holds a value.
        JSONArray responseArray = new JSONArray();
        int minC = sc;
        int maxC = ec;
        
        // The left scan starts at the column just before sc and can reach column 0. For example,
        // with sc=3, a value in column 2 and column 1 empty in every row sr..er, minC becomes 2
        // and the scan stops at cc=1.
        int cc = sc - 1;
        
        while (cc >= 0) {  
            boolean empty = true;
            
            for (int i = sr; i <= er; i++) {
                // A slot with no cell gives null here, which counts the same as an UNDEFINED
                // value.
                Cell cell = sheet.resolveCellSlot(i, cc).getCell();
                if(cell != null) {
                    CellValue value = cell.getValue();
                    // One defined value is enough to keep the column, so the row loop stops early.
                    if (value.getType() != Cell.Type.UNDEFINED) {
                        minC = cc;
                        empty = false;
                        break;
                    }
                }
            }
            // The first column that is empty in all rows ends the scan, so data beyond a blank
            // column never joins the range.
            if(empty) {
                break;
            }
            cc--;
        }

        // The right scan is bounded by the sheet's maximum column index, inclusive.
        int outerLim = sheet.getMaxColumnIndex();
        cc = ec + 1;
        
        // Each column to the right is taken while any row in sr..er holds a non-UNDEFINED value.
        // The first column empty in all those rows stops the scan.
        while (cc <= outerLim) {  
            boolean empty =true;
            
            for (int i = sr; i <= er; i++) {
                Cell cell = sheet.resolveCellSlot(i, cc).getCell();
                if(cell != null) {
                    CellValue value = cell.getValue();
                    if (value.getType() != Cell.Type.UNDEFINED) {   
                        empty = false;
                        maxC = cc;
                        break;
                    }
                }
            }
            if(empty){
                break;
            }
            cc++;
        }

        // The headers of the extended range are built from row sr over minC..maxC, with the same
        // row limit er as the given range.
        JSONObject headers = buildColumnHeaders(sheet, sr, minC, er, maxC);
        // ESC, EEC and ES are added only when either bound moved. For example, sc=3, ec=5 widened
        // to 2..5 gives ESC=2, EEC=5, ES="true". Otherwise this object holds only the c_ keys and
        // ch.
        if(sc != minC || ec != maxC){
            headers.put("ESC", minC);
            headers.put("EEC", maxC);
            headers.put("ES", "true");
        }
        // Element 0 is always the extended range and element 1 the given range, even when both are
        // the same.
        responseArray.element(headers);
        responseArray.element(buildColumnHeaders(sheet, sr, sc, er, ec));

        return responseArray;
    }

    /**
     * Builds the header Json object for the columns sc..ec of row sr. Also does
     * value type analysis of the rows below the header (at most two) and sets
     * 'ch' to true if range has mixed values. Also sets default header value on
     * empty cell.
     * 
     * @param sheet
     * @param sr      - Header row number
     * @param sc      - Start column number
     * @param er      - End row number
     * @param ec      - End column number
     * @return JSONObject containing json equivalent of partial matrix.
     */
    private static JSONObject buildColumnHeaders(Sheet2 sheet, int sr, int sc, int er, int ec) {
        JSONObject headerJson = new JSONObject();
        Cell firstCell ;
        Cell cell;

        // At most two rows under the header are sampled, capped at er. With sr=4 and er=10 the
        // rows are 5 and 6. With er=5 only row 5 is sampled. With er=sr none are, and ch stays
        // "false".
        int rowMax = sr + 2;
        rowMax = rowMax <= er ? rowMax : er;
        boolean mixed = false;
        boolean check = false;

        for (int c = sc; c <= ec; c++) {
            firstCell = sheet.getCell(sr, c);
            String content = firstCell.getContent();
            // A null or empty header gets a label of "Column " followed by the letters of its
            // column index.
            if(null == content || "".equals(content)){
                content = "Column "+CellReferenceUtils.columnToLetters(c);
            }
            // Keys carry the absolute column index, so column 3 is stored as "c_3" whatever sc is.
            headerJson.put("c_".concat(String.valueOf(c)), content);

            // mixed is declared outside the column loop. A column whose header is UNDEFINED, or
            // whose sampled cells are all UNDEFINED, leaves the previous column's value unchanged.
            for (int r = sr + 1; r <= rowMax; r++) {
                
                if (firstCell.getType() != Cell.Type.UNDEFINED) {
                    cell = sheet.getCell(r, c);
                    if(cell.getType() != Cell.Type.UNDEFINED){
                        // A sampled cell with the header's type clears mixed and stops. A
                        // differing type sets mixed and keeps looking. So a column counts as mixed
                        // only when no sampled defined cell matches the header's type.
                        if (firstCell.getType() == cell.getType()) {
                                mixed = false;
                                break;
                        } else {
                            mixed = true;
                        }   
                    }
                }
            }
            // check only ever turns true, so one mixed column is enough to make "ch" true for the
            // whole row.
            if (mixed) {
                    check = true;
            }
        }
        // ch is stored as the string "true" or "false", not as a JSON boolean.
        headerJson.put("ch", String.valueOf(check));

        return headerJson;

    }
    /**
     * Reads the action code "a", throwing if it is missing or not an int. Every case returns the
     * same map, and an action without a case returns it empty.
     */
    public static HashMap<String, Object> processRequest(WorkbookContainer wc, Workbook book,JSONObject request) throws Exception{
    	// wkbk starts as the given workbook. Case 766 may switch it to a cached workbook named by
    	// a clipboard entry, and the later case bodies use wkbk where they need the workbook.
    	Workbook wkbk = book;
    	HashMap<String, Object> resMap = new HashMap<>();
    	int action = request.getInt("a");
    	String tabType = request.has("tabType") ? request.getString("tabType") : "";     	
    	Sheet2 sheet = null;
        ClientUtils.getTabType(tabType);
        // Only the first range supplies sr, sc, er and ec. When no ranges are parsed all four stay
        // -1, and the cases pass -1 on to their helpers.
        List<CellRange> ranges = RangeJsonUtil.getRangesWithWorkbook(book,request, false);
        int sc=-1,sr=-1,ec=-1,er=-1;
        if (ranges != null) {
            CellRange range = ranges.get(0);
            sr = range.getTopRow();                        // First selected range's start row
            sc = range.getLeftColumn();                    // First selected range's start column
            er = range.getBottomRow();                     // First selected range's end row
            ec = range.getRightColumn();                   // First selected range's end column
        }
        // A sheet name under "s" wins over the first entry of "sheetList". With neither key, sheet
        // stays null, so cases that call methods on it, such as 702 and 769, need one of them.
        if(request.has("s")){
            String sh = request.getString("s");
            sheet = book.getSheet(sh);
        }
        else if(request.has("sheetList")){
            String sh = RangeJsonUtil.getFirstSheetName(request.optJSONArray("sheetList"));
            sheet = book.getSheet(sh);
        }
        
    	// The document id is passed as rid to the clipboard copy calls in cases 153, 760, 759 and
    	// 761.
    	String rid = wc.getDocumentId();
    	
    	switch(action){
    	case 609:
    		 
    		 // Each optional string defaults to null and each flag to false before all of them,
    		 // with the first range's bounds, go to CellWriter.solve.
    		 String ccopysheetname = request.optString("ocsn", null);
    		 String ccopyorientation = request.optString("oc", null);
    		 String renamesheetname = request.optString("val", null);
    		 String rvalue = request.optString("vcsns", null);
		     String operator = request.optString("lhs", null);
		     String tcopysheetname = request.optString("rhs", null);
		     String fillrange = request.optString("rel", null);
		     String formula = request.optString("cs", null);
		     String charttype = request.optString("gt", null);
		     boolean isCopy = request.optBoolean("nnr", false);
		     boolean isBlank = request.optBoolean("vb", false);
             resMap.put("solveResponseJson", CellWriter.solve(book,sr, sc, er, ec, ccopysheetname, ccopyorientation, renamesheetname, rvalue, operator, tcopysheetname, fillrange, formula, charttype, isCopy, isBlank));
                return resMap;
    	
    	case 155:
            // Unlike most cases, the status is computed over every selected range, not only the
            // first.
            resMap.put("range", RangeFunctions.computeStatus(ranges, true, book.getFunctionLocale()));
    		return resMap;
    	case 157:
            resMap.put("range", CellReferenceUtils.findContiguousRange(sheet, sr, sc, true));
    		return resMap;
    	case 159:
            resMap.put("range", CellWriter.getCellProperties(sheet, sr, sc, request.getBoolean("is_ta")));
    		return resMap;
    	case 271:
            resMap.put("responseJson", CellWriter.getRowDetails(sheet, sr));
    		return resMap;
    	case 688:
    		// This case resolves the sheet from "sheetList" again, so a sheet named in "s" is
    		// ignored here.
    		String sheetName = RangeJsonUtil.getFirstSheetName(request.optJSONArray("sheetList"));
    		sheet = book.getSheet(sheetName);
            resMap.put("responseJson",CellWriter.getRangeDetails(sheet, sr, sc, er, ec));
    		return resMap;
    	case 689:
            resMap.put("responseJson", CellWriter.getElementDetails(book, request.getString("id"), request.getString("v")));
    		return resMap;
    	case 1558:
            resMap.put("lists", CellWriter.getLists(wc,request.getBoolean("withMeta"),request.getBoolean("showAll"),request.has("ver")?request.getString("ver"):""));
			return resMap;
    	case 1559:
            resMap.put("responseJson",CellWriter.getContainerDetails(wc));

			return resMap;
    	case 765:
    		// Only clears the entry for "from" and "zuid", and returns an empty map.
    		String code = request.getString("zuid");
    		CellWriter.clearClipboard(request.getString("from"), code);
    		return resMap;
    	case 760:
        case 153:
            // Sets "fl" in the request to the workbook's function locale language. The
            // optString("fl") argument read just after therefore sees that value, not what the
            // client sent.
            request.element("fl", book.getFunctionLocale().getLanguage());
            CellWriter.copyRangesToClipboard(wc, wc.getDisplayName(), rid, book, wc.getSaveCount(), action, request.optString("zuid", null), request.optString("ver",null), request.optJSONArray("rangeList"), request.optJSONArray("sheetList"), request.optString("sn"), request.optString("fl", null),request.optString("rsid", null));
    		// With "octs" present the copy still happens, but no HTML is rendered and the map
    		// stays empty.
    		if(request.has("octs")){
    			return resMap;
    		}
    		else{
                // Renders the first range only. isHtml is true when the renderer is an
                // HtmlTableRenderer or a TextRangeExporter, and the host defaults to
                // "docs.example".
                SheetHtmlRenderer sheetHtmlRenderer = SheetHtmlRenderer.create(sheet, sr, sc, er, ec, request.getBoolean("irtsv"));
                boolean isHTML = sheetHtmlRenderer instanceof HtmlTableRenderer||(sheetHtmlRenderer instanceof TextRangeExporter);
                sheetHtmlRenderer.startTable(request.has("host") ? request.getString("host") : "docs.example");
                resMap.put("isHtml", isHTML);
                resMap.put("range", sheetHtmlRenderer.render());
    		}
    		return resMap;
    	case 906:
    		boolean isSame = CellWriter.isSameClipContent(wc,request.getString("zuid"), request.getString("clipContent"));
    		resMap.put("isSame", isSame);
    		return resMap;
    	case 161:
    		// Named ranges are loaded lazily, on the first lookup that needs them.
    		if (!book.isNamedRangesLoaded()) {
    		    book.loadNamedRanges();
    		}
            String rangeName = request.getString("nor");
            com.adventnet.zoho.websheet.model.NamedRange nr = book.getNamedRange(rangeName);
            Object responseJson = com.adventnet.zoho.websheet.model.NamedRange.toListRange(nr, sheet, sr, sc);
            resMap.put("range", responseJson);
            return resMap;
    	case 165:
            int tm = request.getInt("tm");
            // tm chooses the search direction. When no neighbour cell is found, the fallbacks
            // below apply: tm 1 uses row "tr" minus one, tm 2 row 0, tm 3 column "tc" minus one,
            // tm 4 column 0. Any other tm keeps the start cell. For example, tm=1 with tr=100
            // returns row 99 and the original column.
            CellReference2 cellEntry = TextUtil.findNeighborCell(sheet, sr, sc, tm);
            if (cellEntry == null) {
                switch (tm) {
                    case 1:
                        sr = request.getInt("tr") - 1;
                        break;
                    case 2:
                        sr = 0;
                        break;
                    case 3:
                        sc = request.getInt("tc") - 1;
                        break;
                    case 4:
                        sc = 0;
                        break;
                }
            } else {
                sr = cellEntry.getRow();
                sc = cellEntry.getColumn();
            }
            resMap.put("row",sr);
            resMap.put("col",sc);
            return resMap;
			
    	case 607:
            // Uses the explicit "r" and "c" from the request, not the selected range.
            resMap.put("responseJson", FormatCellsUtils.getUserJsonObject(book, sheet, request.getInt("r"), request.getInt("c"), request.getJSONObject("frmtjson")));
    		return resMap;
    	case 10004:
            JSONObject response = new JSONObject();
    		String isSourceSheet = request.optString("sheetName", null);
    		String columnValue = request.optInt("column", -1)+"" ;

			sheet = book.getSheet(isSourceSheet);
			if(sheet == null) {
				return resMap;
			}
    		Boolean findTableRangeOnly = request.optBoolean("findTableRangeOnly");
    		Boolean findTableRange = false; //findTableRange is read only if findTableRangeOnly is not set in the request
    		if(findTableRangeOnly == null || !findTableRangeOnly) {
    			findTableRange = request.optBoolean("findTableRange", false);
    		}
    		
    		List tableRanges = RangeJsonUtil.getRangeInfoList(request, false);
    		boolean autoExpandedRange = false;
    		if(((RangeAddress) tableRanges.get(0)).isSingleCell()) {
    			autoExpandedRange = false;
    		}

    
    		break;
    	case 664:
            // Looks up values for the first range's top-left cell and passes "tparts" and
            // "partnum" straight through.
            resMap.put("dval", DataValidationUtils.getListValues(sheet, sr, sc, request.getInt("tparts"), request.getInt("partnum")));

    		return resMap;
    	case 665:
            resMap.put("dval", DataValidationUtils.getDataValidationForSheet(sheet, new JSONArray(), request.getString("dateFormat"), request.getString("timeFormat")));
    		return resMap;
    	case 669:
            resMap.put("dval", DataValidationUtils.getDataValidationForWorkbook(book, request.getString("dateFormat"), request.getString("timeFormat")));
    		return resMap;
    	case 671:
            resMap.put("dval", DataValidationUtils.getDataValidationForRange(request.getString("dateFormat"), request.getString("timeFormat"), ranges));
    		return resMap;
    	case 679:
    	case 672:
    		String valinpResp = "";
            String validatefor = request.getString("validateFor");
    		// A validateFor of "datavalidation", in any case, checks the inputs against the first
    		// range's bounds. Any other value goes to conditional formatting with all ranges and
    		// the validateFor text itself.
    		if(validatefor.equalsIgnoreCase("datavalidation")){
    			valinpResp = DataValidationUtils.validateVals(sheet, request.getString("valInpsJson"), sr, sc, er, ec);
    		}
    		else{
    			valinpResp = ConditionFormatUtils.validateInputs(sheet, request.getString("valInpsJson"), ranges, validatefor);
    		}
            resMap.put("valinp", valinpResp);
    		return resMap;
    	case 702:
    		 JSONArray chartList = request.getJSONArray("chartList");
             JSONArray chartDetails = ChartUtils.getChartDetails(wkbk, sheet.getSheetId(),chartList,action);
             resMap.put("chartDetails", chartDetails);
    		return resMap;
    	case 1697:
            resMap.put("chartDetails", ChartUtils.getPivotChartDetails(sheet, request.getString("id")));
    		return resMap;
    	case 241:
    	case 242:
    	case 243:
            // Actions 241 to 243 share this call and differ only by the action code passed on. For
            // 241 alone, a result of exactly "{}" also adds the dominant data type of the ranges
            // under "dtype".
            String responsecf = ConditionFormatUtils.readConditionalFormat(wkbk, sheet, request.getString("dateFormat"), request.getString("timeFormat"), sr, sc, er, ec, action); //cf -- conditional formatting
            resMap.put("responsecf", responsecf);
    		if(action == 241 && responsecf.equals("{}")){
                String dominantType = RangeUtil.getDominantDataType(ranges);
                resMap.put("dtype", dominantType);
    		}
    		return resMap;
    	case 247:
            String type = RangeUtil.getDominantDataType(ranges);
            resMap.put("dtype", type);/*No i18n*/
    		return resMap;
    	case 254:
            // Iterates over ranges, so this action needs at least one parsed range.
            List<RangeAddress> dataRanges = new ArrayList<>();
            for (CellRange cellRange : ranges) {
                dataRanges.add(cellRange.toDataRange());
            }
            // The search start defaults to the first range's top-left cell, and the direction code
            // tm to -1.
            SearchOptions searchOptions = SearchOptions.create(sheet, request.optInt("r", sr), request.optInt("c", sc), request.optInt("tm", -1), request.optString("v", null), request.optBoolean("ics", false), request.optBoolean("iem", false), request.optBoolean("in", false));
            List<RangeAddress> searchRanges = SearchOptions.filterRanges(searchOptions.getScope(), dataRanges, searchOptions.getDirection());
            CellReference2 match = CellWriter.findMatch(searchOptions, searchRanges);
            resMap.put("range", match);
            if (request.has("gnom") && request.getBoolean("gnom")) {
                if (match != null) {
                    // matches before the found cell and after it
                    List<RangeAddress>[] splitRanges = RangeUtil.splitRangesAtCell(searchRanges, match);
                    int before = CellWriter.getMatches(searchOptions, splitRanges[0]).size();
                    int after = CellWriter.getMatches(searchOptions, splitRanges[1]).size();
                    // ma is the one-based position of the found match among all matches, and nom
                    // is the total. For example, 3 matches before and 4 after give ma=4 and nom=8.
                    // With no match both are 0.
                    int matchIndex = before + 1;
                    resMap.put("ma", matchIndex);
                    resMap.put("nom", matchIndex + after);
                } else {
                    resMap.put("ma", 0);
                    resMap.put("nom", 0);
                }
            }
            return resMap;
        case 195:
            JSONArray responseArray = buildTrimmedRanges(sheet, sr, sc, er, ec);
            resMap.put("responseArray", responseArray);/*No i18n*/
            return resMap;
    	case 690:
    		// The data region is found around "r" and "c", and its four bounds are returned under
    		// sr, sc, er and ec.
    		JSONObject rangeJson = new JSONObject();RangeAddress range = RangeUtil.getDataRegionAt(sheet, request.getInt("r"), request.getInt("c"));
            rangeJson.put(/*No i18n*/"sr", range.getStartRow());
            rangeJson.put(/*No i18n*/"sc", range.getStartColumn());
            rangeJson.put(/*No i18n*/"er", range.getEndRow());
            rangeJson.put(/*No i18n*/"ec", range.getEndColumn());
            resMap.put("responseJson", rangeJson);/*No i18n*/
    		return resMap;
    	case 773:/*No i18n*/
            // The object is anchored at the first range's top-left cell. Missing position or size
            // strings are passed as null.
            CellWriter.updateObjectPosition(sheet, sr, sc, request.optString("x", null), request.optString("y", null), request.optString("wd", null),  request.optString("ht", null));
    		return resMap;
        case 144:/* No i18n */
            resMap.put("responseJson", CellWriter.buildCompareResponse(book, request.optString("vcsn", null), request.optString("tcsn", null), request.optString("dv", null), request.optString("vc", null), request.optString("tc", null)));
            return resMap;/* No i18n */
    
    	case 920:
            CellWriter.updateTabSettings(wc, request);
    		return resMap;
    	case 921:
            CellWriter.updateTabProperties(wc, request);
    		return resMap;
    	case 6000:
            JSONObject crv = new JSONObject();
            // The value is nested twice: the map's "crv" holds an object whose own "crv" holds the
            // cell values.
            crv.put("crv", ChartUtils.getCellValueByRange(book, request));
            resMap.put("crv", crv);
    		return resMap;
    	case 6009:/*No i18n*/
            JSONObject pbd = new JSONObject();
            pbd.put("crv", ChartUtils.getAllCellValueByRange(book, request));
            resMap.put("pbd", pbd);/*No i18n*/
    		return resMap;
    	case 6010:/*No i18n*/
            resMap.put("vc", true);/*No i18n*/
    		return resMap;
    	case 661:/*No i18n*/
            int aggregate = request.getInt("ttcsfr");
            // The preview is expected to hold at least three elements, which are copied to range1,
            // range2 and range3 in order.
            JSONArray values = CellWriter.previewTextToColumns(sheet, sr, sc, er, ec, request.getString("ttcd"), request.getString("ttce"), request.getBoolean("ttcismdc"), request.getString("v"), aggregate, true);
            resMap.put("range1", values.get(0));/*No i18n*/
            resMap.put("range2", values.get(1));/*No i18n*/
            resMap.put("range3", values.get(2));/*No i18n*/
    	 	return resMap;

    	case 696:/*No i18n*/
    		JSONObject dummyChart = new JSONObject();
            dummyChart.put("co", ChartUtils.createDummyChart(sheet, request, true));
            resMap.put("co", dummyChart);
    		return resMap;
    	case 697:/*No i18n*/
            resMap.put("decTable", ChartUtils.fetchDeclarativeTable(sheet, request.has("dataRange") ? request.getString("dataRange") : null, request.has("isCol") ? request.getBoolean("isCol") : false));/*No i18n*/
    		return resMap;
    	case 698:/*No i18n*/
     		
            // Only reports whether the chart instance was cleared.
            boolean clearedStatus = ChartUtils.clearInstance();
            resMap.put("clearedStatus", clearedStatus);/*No i18n*/
    		return resMap;
    	
	    case 766:
	    	String clipBoardId2 = request.getString("zuid");
	    	List<String>sheetList2 = new ArrayList<>();
	    	List sheetIds = new ArrayList<>();
	    	// For a "ddoc" source the clipboard entry must exist, or an exception is thrown. wkbk
	    	// is then replaced by the cached workbook for the entry's rid and docId, with xaidc
	    	// defaulting to -1, and the sheet ids come from the entry's "stc". Otherwise only the
	    	// current sheet's id is used.
	    	if (request.getString("from").equals("ddoc")) {
	            JSONObject oldclip = CellWriter.getClipboardEntry(clipBoardId2,null);
	            if(oldclip == null){
	            	throw new Exception("Error.Copyclip.Does.Not.Exist");
	            }
	            String oldRid = oldclip.getString("rid");
	            String oldDocId = oldclip.getString("docId");
	            int xaid = oldclip.has("xaidc") ? oldclip.getInt("xaidc") : -1;
	            Map views = wc.getCachedView(oldRid, oldDocId,xaid);
	            wkbk = (Workbook)views.get(Book.BookType.WORKBOOK);
	          sheetIds = JSONArray.toList(oldclip.getJSONArray("stc"));
	        }
	        else{
	        	sheetIds.add(sheet.getSheetId());
	        }
	    	// Referenced sheets are resolved and named against wkbk, which here may be the
	    	// clipboard's source workbook.
	    	resMap.put("refsheetList", CellWriter.toSheetNameList(wkbk, CellWriter.getReferencedSheets(wkbk,sheetIds, clipBoardId2)));
	        return resMap;
	   	case 759:
            // As in case 153, "fl" is overwritten with the function locale language before the
            // copy. Unlike 153, the copy result is returned, wrapped.
            request.element("fl", book.getFunctionLocale().getLanguage());
			int cWII = 759;
			JSONObject resp2 = CellWriter.copySheetsToClipboard(wc, wc.getDisplayName(), rid,wc.getSaveCount(),cWII, request.optString("zuid",null), RangeJsonUtil.toStringList(request.getJSONArray("stc")), request.optJSONArray("sheetList"), request.optString("sn"), request.optString("fl", null), request.optString("rsid", null));
			resMap.put("sheetserverclip",wrapClipboardResponse(resp2));
	        return resMap;	
	    case 761:
            request.element("fl", book.getFunctionLocale().getLanguage());
			int action2 = 761;
			// Copies the ranges with action code 761 and returns the wrapped clipboard result
			// under "sheetserverclip".
			JSONObject resp3 = CellWriter.copyRangesToClipboard(wc, wc.getDisplayName(), rid, book, wc.getSaveCount(), action2, request.optString("zuid",null), request.optString("ver",null), request.optJSONArray("rangeList"), request.optJSONArray("sheetList"), request.optString("sn"), request.optString("fl", null),request.optString("rsid", null));
			resMap.put("sheetserverclip",wrapClipboardResponse(resp3));
	        return resMap;	
	    case 771:
	    	// With no clipboard entry for "zuid", isl stays true. Otherwise the entry's cached
	    	// workbook is compared with wkbk.
	    	boolean isLocked = true;
	    	String clipBoardId = request.getString("zuid");
	    	String changes = null;
	    	JSONObject json = CellWriter.getClipboardEntry(clipBoardId,null);
	    	if (json != null) {
	            changes = json.has("ver") ? json.getString("ver") : null;
	            if (changes != null && !changes.isEmpty()){
	            }
	        
	            String oldRid = json.getString("rid");
	            String oldDocId = json.getString("docId");
	            int xaid = json.has("xaidc") ? json.getInt("xaidc") : -1;
	            Map views = wc.getCachedView(oldRid, oldDocId,xaid);
	            Workbook oldBook = (Workbook)views.get(Book.BookType.WORKBOOK);
	
	            isLocked = CellWriter.checkLocked(oldBook,wkbk);
	        }
	        resMap.put("isl",isLocked);
	        return resMap;
	    case 769:
    		String zuid = request.getString("zuid");
    		boolean isCrossSheet = request.getBoolean("crs");
            // Builds a new document from the clipboard entry "zuid" using the current sheet's id.
            // The new id is returned under "newRID".
            resMap.put("newRID", CellWriter.createDocumentFromClipboard(wkbk, wc, sheet.getSheetId(), isCrossSheet, zuid));
    		return resMap;
	    case 901:
            // "cellstylesname" must be a string holding a JSON array of style names.
            resMap.put("cellstylesdef", SheetJsonUtils.getStylesByName(wkbk, JSONArray.fromObject(request.getString("cellstylesname"))));

    		return resMap;
    	
    	}
    	// Actions without a case of their own end here with the map unchanged.
    	return resMap;
    	
    }

    /**
     * A null copy result becomes {"cC": false}. Otherwise the clipboard TTL is put into the given
     * object itself under "ccttl", and that object is returned under "cC".
     */
    private static JSONObject wrapClipboardResponse(JSONObject clipBoardResponse) {
        JSONObject clipResponse = null;
        JSONObject response = new JSONObject();
        if (clipBoardResponse == null) {
            response.put("cC", false);
            return response;
        }
        clipBoardResponse.put("ccttl", CellWriter.getClipboardTtl());
        clipResponse = clipBoardResponse;
        response.put("cC", clipResponse);
        return response;

    }

}
