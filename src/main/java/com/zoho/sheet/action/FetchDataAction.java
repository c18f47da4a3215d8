/*
 * Builds the JSON reply for a data fetch on one sheet and, when ranges are sent, records those
 * ranges in a cached tab view port. execute parses the request, picks a visible sheet and passes
 * its id to getDataResponse, which refreshes the workbook and runs two stages of a
 * ResponseAnalyzer. getResponseAnalyzer builds that analyzer from a request JSON and a
 * SheetMetaFlags set, which the three parse*MetaData helpers fill from bit masks in the meta
 * object. updateContempViewPort then stores the ranges in the TabInfo of the container's first
 * user profile. All methods are static and share no state apart from the logger.
 */
package com.zoho.sheet.action;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.TabInfo;
import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.response.data.CellMeta;
import com.adventnet.zoho.websheet.model.response.data.DefaultViewPort;
import com.adventnet.zoho.websheet.model.response.data.ViewFilter;
import com.adventnet.zoho.websheet.model.response.data.ViewFilterImpl;
import com.adventnet.zoho.websheet.model.response.data.ViewPortCache;

import request.SheetRequest;
import app.sheet.response.SheetResponseHandler;
import app.sheet.response.SheetWriterAdapter;

import stage.ResponseStage;

import handler.ResponseHandler;

import sheet.json.SheetJsonUtils;
import meta.SheetMetaFlags;

import analyzer.ResponseAnalyzer;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class FetchDataAction {
    private static final Logger LOGGER = Logger.getLogger(FetchDataAction.class.getName());

    /**
     * True when any bit of flag is set in permissions; every flag passed in this file is a single
     * bit, so this tests exactly that bit. Example: permissions 5 with flag 4 gives 5 & 4 = 4, so
     * true; with flag 2 it gives 0, so false.
     */
    private static boolean checkPermission(long permissions, long flag) {
        return (permissions & flag) != 0;
    }

    public static String execute(WorkbookContainer container, String data) throws Exception {
        JSONObject requestJson = JSONObject.fromObject(data);
        // Each option defaults to the string "FALSE"; later only a value equal to the String
        // "true" turns an option on, so "TRUE" leaves it off.
        Object isPersist = requestJson.has("isPersist") ? requestJson.get("isPersist") : "FALSE";
        Object isTruncateViewPort = requestJson.has("isTruncateViewPort") ? requestJson.get("isTruncateViewPort") : "FALSE";
        Object isCachedViewPort = requestJson.has("isCachedViewPort") ? requestJson.get("isCachedViewPort") : "FALSE";
        Object isDataNeeded = requestJson.has("isDataNeeded") ? requestJson.get("isDataNeeded") : "FALSE";
        Object isMenuTabPropNeeded = requestJson.has("isMenuTabPropNeeded") ? requestJson.get("isMenuTabPropNeeded") : "FALSE";
        // The meta object carries numeric-keyed settings that getDataResponse, getResponseAnalyzer
        // and updateContempViewPort each read again for themselves, key 78 included.
        JSONObject meta = JSONObject.fromObject(requestJson.get("meta"));
        int condStyleId = 0;
        if (meta.has(Integer.toString(78))) {
            condStyleId = (int) meta.get(Integer.toString(78));
        }
        String associatedSheetName = requestJson.has("associatedSheetName") ? requestJson.getString("associatedSheetName") : null;
        String ranges = requestJson.has("ranges") ? requestJson.getString("ranges") : null;
        if (ranges != null) {
            // Ranges may arrive with HTML-escaped quotes; turning &quot; back into a double quote
            // lets JSONArray.fromObject parse the string later.
            ranges = ranges.replaceAll("&quot;", "\"");
        }
        Workbook workbook = container.getWorkbook("0", false);
        Sheet2 sheetModel = null;
        // Sheet choice: the named sheet, else the active one; if that lookup gives null, sheet 0;
        // and if the result is hidden, the first visible sheet in workbook order. When every sheet
        // is hidden, the hidden pick is kept.
        if (associatedSheetName != null && !"".equals(associatedSheetName)) {
            sheetModel = workbook.getSheet(associatedSheetName);
        } else {
            sheetModel = workbook.getSheet(workbook.getActiveSheetIndex());
        }
        if (sheetModel == null) {
            sheetModel = workbook.getSheet(0);
        }
        if (sheetModel.isHidden()) {
            for (Sheet2 sheet : workbook.getSheets()) {
                if (!sheet.isHidden()) {
                    sheetModel = sheet;
                    break;
                }
            }
        }
        // From here on the sheet is passed around by its id, not its name.
        String asn = sheetModel.getSheetId();
        // An absent utid stays "01"; utid falls back to rsid only when it is null after reading.
        String rsid = requestJson.has("rsid") ? requestJson.getString("rsid") : "01";
        String utid = "01";
        if (requestJson.has("utid")) {
            utid = requestJson.getString("utid");
        }
        if (utid == null) {
            utid = rsid;                
        }
        // The data response is always built with stid "0", before the view port is touched.
        JSONObject response = getDataResponse(container, workbook, meta, asn, ranges, "0");
        
        // The view port update runs only when ranges were sent, and it runs before the menu branch
        // below, so the tab is updated even when the menu reply is returned.
        if (ranges != null) {
            updateContempViewPort(container,asn,meta,ranges, utid, rsid,"true".equals(isTruncateViewPort),"true".equals(isCachedViewPort));
        }
        // With isMenuTabPropNeeded set, the built data response is dropped and an empty JSON
        // object, "{}", is returned instead.
        if ("true".equals(isMenuTabPropNeeded)) {
            JSONObject menuProps = new JSONObject();
            return menuProps.toString();
        }
        return response.toString();

    }

    /**
     * Refreshes the workbook, then runs the analyzer's data stage through a SheetWriterAdapter and
     * its response stage through a SheetResponseHandler filtered by a DefaultViewPort for the
     * condStyleId in meta. SheetJsonUtils.buildSheetResponse merges the two results with the
     * container's resource id.
     */
    private static JSONObject getDataResponse(WorkbookContainer container, Workbook workbook, JSONObject meta, String asn, String ranges, String stid) throws Exception {
        int condStyleId = 0;
        if (meta.has(Integer.toString(78))) {
            condStyleId = (int) meta.get(Integer.toString(78));
        }
        workbook.refreshAll();
        ResponseAnalyzer converter = getResponseAnalyzer(container, meta, asn, ranges, stid);
        String documentName;
        ResponseHandler responseHandler;
        JSONObject dataJson;
        // The stages run in a fixed order: the data stage's result is read before responseHandler
        // is replaced by the second handler. release sits in a finally block so the analyzer is
        // released even when a stage throws.
        try {
            ResponseStage stage = converter.getDataStage();
            documentName = container.getResourceId();
            responseHandler = new SheetWriterAdapter(workbook);
            stage.process(responseHandler);
            dataJson = (JSONObject) responseHandler.getResult();
            stage = converter.getResponseStage();
            DefaultViewPort viewFilter = new DefaultViewPort(condStyleId);
            responseHandler = new SheetResponseHandler(container, workbook, viewFilter);
            stage.process(responseHandler);
        } finally {
            converter.release();
        }
        // responseHandler here is the SheetResponseHandler, since the try block replaced the first
        // handler before it ended.
        JSONObject conditionalDataJson = (JSONObject) responseHandler.getResult();
        JSONObject result = SheetJsonUtils.buildSheetResponse(dataJson, conditionalDataJson, null, documentName);

        return result;
    }

    /**
     * Builds a SheetRequest, returned as a ResponseAnalyzer, from a request JSON holding the sheet
     * id asn and the container's last version number as leaid, plus flags parsed from meta. A
     * missing meta key leaves its value at 0, which skips or clears the matching step below.
     */
    private static ResponseAnalyzer getResponseAnalyzer(WorkbookContainer container, JSONObject meta, String asn, String ranges, String stid) throws Exception {
        String META_COND_STYLE_KEY = Integer.toString(78);
        String DOC_META_KEY = Integer.toString(23);
        String SHEET_META_KEY = Integer.toString(77);
        String USER_META_KEY = Integer.toString(139);
        int condStyleId = 0;
        long docMeta = 0;
        long sheetMeta = 0;
        int userMeta = 0;

        if (meta.has(META_COND_STYLE_KEY)) {
            condStyleId = (int) meta.get(META_COND_STYLE_KEY);
        }
        if (meta.has(DOC_META_KEY)) {
            // Document and sheet metadata go through String.valueOf and Long.parseLong, so they
            // may arrive as a number or a numeric string; the key-78 and key-139 values are cast
            // to int instead, which needs them stored as integers.
            docMeta = Long.parseLong(String.valueOf(meta.get(DOC_META_KEY)));
        }
        if (meta.has(SHEET_META_KEY)) {
            sheetMeta = Long.parseLong(String.valueOf(meta.get(SHEET_META_KEY)));
        }
        if (meta.has(USER_META_KEY)) {
            userMeta = (int) meta.get(USER_META_KEY);
        }
        // Looks up the sheet name for asn in workbook "0"; it is put in the request only when
        // ranges are added below.
        String sn = container.getWorkbook("0").getSheet(asn).getName();
        String leaid = container.getLastVersionNo();
        JSONObject request = new JSONObject();
        request.put("asn", asn);
        request.put("leaid", leaid);

        // Any positive sheet metadata adds the fixed window sr=0, sc=0, er=65536, ec=256 to the
        // request.
        if (sheetMeta > 0) {
            request.put("sr", 0);
            request.put("sc", 0);
            request.put("er", 65536);
            request.put("ec", 256);
        }

        SheetMetaFlags flags = new SheetMetaFlags();
        // Document bits are parsed only when docMeta is positive; at 0 the document flags stay as
        // SheetMetaFlags constructs them. Sheet and user bits are always parsed, so at 0 every
        // flag they set becomes false.
        if (docMeta > 0) {
            flags = parseDocumentMetaData(docMeta, flags);
        }
        flags = parseSheetMetaData(sheetMeta, flags);
        flags = parseUserMetaData(userMeta, flags);
        // Range-limited output needs both a positive condStyleId and the rowColHeader bit, bit 1
        // of sheetMeta. Example: condStyleId 3 with sheetMeta 1 adds sn and the parsed ranges,
        // sets useRanges and takes condStyleMeta from hasMetaFlag(COND_STYLE_NAME, 3); sheetMeta 2
        // skips all of it.
        if (condStyleId > 0 && flags.rowColHeader) {
            JSONArray rangesJson = JSONArray.fromObject(ranges);
            request.put("sn", sn);
            request.put("ranges", rangesJson);
            flags.useRanges = true;
            flags.condStyleMeta = SheetJsonUtils.hasMetaFlag(CellMeta.CellMetaType.COND_STYLE_NAME, condStyleId);
        }

        // Set after parsing, this overrides whatever bit 16 of the document metadata gave pivot;
        // syncSheetColumns is likewise always on.
        flags.pivot = true;//For pivot flag is enabled, by default.

        flags.syncSheetColumns = true;

        return new SheetRequest(request, flags);
    }

    /**
     * Maps each of the fourteen bits from 1 through 8192 to one flag. Example: docMeta 5 (1 + 4)
     * sets share and externalEdit and clears the other twelve.
     */
    private static SheetMetaFlags parseDocumentMetaData(long docMeta, SheetMetaFlags flags) {
        flags.share = (checkPermission(docMeta, 1L));
        flags.export = (checkPermission(docMeta, 2L));
        flags.externalEdit = (checkPermission(docMeta, 4L));
        flags.collapseRow = (checkPermission(docMeta, 8L));
        flags.pivot = (checkPermission(docMeta, 16L));
        flags.showFormula = (checkPermission(docMeta, 32L));
        flags.foreignFormat = (checkPermission(docMeta, 64L));
        flags.showAssist = (checkPermission(docMeta, 128L));
        flags.objectEdit = (checkPermission(docMeta, 256L));
        flags.partialCollab = (checkPermission(docMeta, 512L));
        flags.imported = (checkPermission(docMeta, 1024L));
        flags.formulaAssist = (checkPermission(docMeta, 2048L));
        flags.linkExist = (checkPermission(docMeta, 8192L));
        flags.frozenRef = (checkPermission(docMeta, 4096L));
        return flags;
    }

    /**
     * Maps single bits of sheetMeta to flags; bits 32768, 65536 and 131072 are not read. Example:
     * sheetMeta 4097 (1 + 4096) sets rowColHeader and frozenPane and clears every other flag
     * assigned here.
     */
    private static SheetMetaFlags parseSheetMetaData(long sheetMeta, SheetMetaFlags flags) {
        flags.rowColHeader = (checkPermission(sheetMeta, 1L));
        flags.showLines = (checkPermission(sheetMeta, 2L));
        flags.wrap = (checkPermission(sheetMeta, 4L));
        flags.docDirection = (checkPermission(sheetMeta, 8L));
        flags.showAnnotation = (checkPermission(sheetMeta, 16L));
        flags.cursorTravel = (checkPermission(sheetMeta, 32L));
        flags.collapseCol = (checkPermission(sheetMeta, 64L));
        flags.scrollBoundary = (checkPermission(sheetMeta, 128L));
        flags.splitPane = (checkPermission(sheetMeta, 256L));
        flags.defaultCompletion = (checkPermission(sheetMeta, 512L));
        flags.newFormula = (checkPermission(sheetMeta, 1024L));
        flags.adjacentCellNotes = (checkPermission(sheetMeta, 2048L));
        flags.frozenPane = (checkPermission(sheetMeta, 4096L));
        flags.protect = (checkPermission(sheetMeta, 16384L));
        flags.filter = (checkPermission(sheetMeta, 2097152L));
        flags.filter = (checkPermission(sheetMeta, 2097152L));
        flags.merge = (checkPermission(sheetMeta, 4194304L));
        flags.slice = (checkPermission(sheetMeta, 8388608L));
        flags.sort = (checkPermission(sheetMeta, 16777216L));
        flags.streamData = (checkPermission(sheetMeta, 524288L));
        flags.dropdown = (checkPermission(sheetMeta, 8192L));
        flags.table = (checkPermission(sheetMeta, 262144L));
        flags.sparkline = (checkPermission(sheetMeta, 33554432L));
        flags.multipleSelection = (checkPermission(sheetMeta, 1048576L));
        flags.form = (checkPermission(sheetMeta, 67108864L));
        return flags;
    }

    /**
     * Only bit 1 of the user metadata is read; the int is widened to long for checkPermission.
     */
    private static SheetMetaFlags parseUserMetaData(int userMeta, SheetMetaFlags flags) {
        flags.externalPopup = (checkPermission(userMeta, 1L));
        return flags;
    }

    	/**
    	 * Stores the requested ranges in the view filter of a cached tab of the container's first
    	 * user profile, keyed by utid and rsid. If the tab can't be got, it logs a warning and
    	 * returns with nothing changed.
    	 */
    	private static void updateContempViewPort(WorkbookContainer container,String asn,JSONObject meta,String ranges,String utid, String rsid,boolean isTruncateViewPort,boolean isCachedViewPort) {
		ViewFilter viewFilter;
		TabInfo tabInfo = null;
		Workbook workbook = null;
		JSONArray rangeJsonArray = JSONArray.fromObject(ranges);
		int condStyleId = 0;
		if (meta.has(Integer.toString(78))) {
			condStyleId = (int) meta.get(Integer.toString(78));
		}

		UserProfile profile = container.getProfiles().isEmpty()? null : container.getProfiles().get(0);

		try {
			tabInfo = profile.getOrCreateTab(utid, rsid, TabInfo.TabType.CACHED);
		} catch (Exception e) {
			LOGGER.log(Level.WARNING, "[NEWCLIENT][CONSTRAINTS] tab not available in FetchdataAction, view port not updated", e);
			return;
		}

		// Truncating discards the tab's existing filter, so the ranges below go into a new
		// ViewFilterImpl over a fresh ViewPortCache; otherwise the tab's filter is reused and
		// created only if absent.
		if (isTruncateViewPort) {
			viewFilter = null;
		} else {
			viewFilter = tabInfo.getTabData();
		}
		if (viewFilter == null) {
			LOGGER.log(Level.INFO, "[NEWCLIENT][CONSTRAINTS] is null, creating new in FetchdataAction, isTruncateViewPort  {0}", isTruncateViewPort);
			viewFilter = new ViewFilterImpl(new ViewPortCache(),true,condStyleId);

		}

		try {
			workbook = container.getWorkbook("0");
		} catch (Exception e) {
			workbook = null;
		}
		ViewPortCache cachedViewPort = viewFilter.getDataSource();
        Sheet2 sheet = workbook.getSheet(asn);
		// isCachedViewPort picks loadData, otherwise loadRanges; both take the same sheet, sheet
		// id and parsed ranges.
		if (isCachedViewPort) {
			cachedViewPort.loadData(sheet, asn, rangeJsonArray);

		}
		else {
			cachedViewPort.loadRanges(sheet, asn, rangeJsonArray);

		}

		viewFilter.setDataSource(cachedViewPort);

		// The updated filter is stored back on the tab last, after its data source has been
		// loaded.
		tabInfo.setTabData(viewFilter);
	
	}
}
