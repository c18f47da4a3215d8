/*
 * Static helpers over a workbook's pivot tables. They rebuild pivot ranges when sheets are copied
 * or renamed, list pivots by sheet, and write one pivot into JSON with short keys. buildPivotJson
 * is the core: putPivotSourceInfo writes the range coordinates, then each field is matched by
 * header text against the destination range's headers and sorted into filter, row, column and data
 * lists, and sort and filter entries refer to a field by its position in those lists. The
 * remaining methods test rectangles for emptiness or for overlap with other pivots or with the
 * sheet's autofilter.
 */
package com.adventnet.zoho.websheet.model.pivot;
import com.adventnet.zoho.websheet.model.CellRange;

import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import core.PivotFieldSortConfig;

import app.sheet.RangeAddress;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class PivotUtil
{

    public static final Logger logger = Logger.getLogger(PivotUtil.class.getName());
    /**
     * sheetNames maps each source sheet name to its new name in destinationWorkbook. For every
     * key, the pivots whose source lies on that sheet are gathered, and a pivot is rebuilt only
     * when its destination sheet is also a key. The whole body runs inside a try that logs and
     * swallows any exception, so callers never see a failure from it.
     */
    public static void copySheetPivots(Workbook sourceWorkbook, Workbook destinationWorkbook, Map<String, String> sheetNames) throws Exception
    {
        try {
            Set<String> keys = sheetNames.keySet();
            boolean oPivotExists = false;
            for (String sourceSheetName: keys) {
                // The full pivot list is re-read and filtered for each key. An empty map runs no
                // iteration and ends with the changed flag set to false.
                List<PivotTable> pivotTables = sourceWorkbook.getPivotTables();
                List<PivotTable> pivotTabletobeCopied = new ArrayList();
                if (pivotTables != null) {
                    int size = pivotTables.size();
                    for (int k = 0; k < size; k++) {
                        PivotTable pivotObj = pivotTables.get(k);
                        Sheet2 sourceSheet = pivotObj.getSourceRange().getSheet();
                        if (sourceSheet.getName().equals(sourceSheetName)) {
                            pivotTabletobeCopied.add(pivotObj);
                        }
                    }
                }
                logger.log(Level.INFO, "pivotTabletobeCopied size {0}", pivotTabletobeCopied.size());
                for (PivotTable pTable : pivotTabletobeCopied) {
                    CellRange destinationRange = pTable.getDestination();
                    String destinationSheetName = destinationRange.getSheet().getName();
                    if(sheetNames.containsKey(destinationSheetName)) {
                        oPivotExists = true;
                        // Before its ranges are built, each qualifying pivot sets the destination
                        // workbook's pivot index to the value CellWriter.getNextPivotIndex
                        // returns.
                        destinationWorkbook.setPivotIndex(CellWriter.getNextPivotIndex(destinationWorkbook));
                        String pivotDataSource = pTable.getSourceRange().toFormulaString();
                        // String.replace rewrites every literal occurrence of the source sheet
                        // name in the formula text, not only the sheet prefix.
                        pivotDataSource = pivotDataSource.replace(sourceSheetName, sheetNames.get(sourceSheetName));
                        new CellRange(destinationWorkbook, pivotDataSource, null);
                        String destinationRangeString = destinationRange.toFormulaString();
                        // The destination sheet name is rewritten through the same map; the
                        // containsKey check above guarantees it has an entry.
                        destinationRangeString = destinationRangeString.replace(destinationSheetName, sheetNames.get(destinationSheetName));
                        new CellRange(destinationWorkbook, destinationRangeString, null);
                        for (String colLabel : pTable.getRowLabels()) {
                            colLabel.replace(sourceSheetName, sheetNames.get(sourceSheetName));
                        }
                    }
                }
            }
            // Written once after all sheets: true if at least one pivot had both its sheets in the
            // map, otherwise false, which overwrites any earlier value.
            destinationWorkbook.setPivotTablesChanged(oPivotExists);
        } catch (Exception e) {
            logger.log(Level.WARNING, "copySheetPivot exception ::", e);
        }
    }
    
    /**
     * Collects the pivots whose source range is on sheetName. For each one it sets the workbook's
     * pivot index through CellWriter.getNextPivotIndex and rebuilds a CellRange from the source
     * formula text, with every occurrence of sheetName replaced by updatedSheetName. Pivots whose
     * only link to the sheet is their destination are not collected.
     */
    public static void renameSheetPivots(Workbook workbook, String sheetName, String updatedSheetName) throws Exception {
        List<PivotTable> pivotTables = workbook.getPivotTables();
        List<PivotTable> pivotTabletobeRenamed = new ArrayList();
        if (pivotTables != null) {
            int size = pivotTables.size();
            for (int k = 0; k < size; k++) {
                PivotTable pivotObj = pivotTables.get(k);
                Sheet2 sourceSheet = pivotObj.getSourceRange().getSheet();
                if (sourceSheet.getName().equals(sheetName)) {
                    pivotTabletobeRenamed.add(pivotObj);
                }
            }
        }

        for (PivotTable pTable : pivotTabletobeRenamed) {
            workbook.setPivotIndex(CellWriter.getNextPivotIndex(workbook));
            String pivotDataSource = pTable.getSourceRange().toFormulaString();
            pivotDataSource = pivotDataSource.replace(sheetName, updatedSheetName);
            new CellRange(workbook, pivotDataSource, null);
        }
    }
    
    /**
     * Turns an array of single-entry objects {functionCode: referenceCode}, both written as
     * numeric strings, into {functionName: referenceName} objects in the same order. Only the
     * first key of each object is read. A non-numeric key or value throws NumberFormatException,
     * and an object with no keys fails at keys().next().
     */
    public static JSONArray convertPivotSummary(JSONArray psda) {
        JSONArray psdans = new JSONArray();
        for(int i=0;i<psda.size();i++) {
            JSONObject psdobj = psda.getJSONObject(i);
            JSONObject psdanew = new JSONObject();
            int k = Integer.parseInt((String)psdobj.keys().next());
            int v = Integer.parseInt(psdobj.getString(""+k)); 
            // Function codes not listed below, including 1, fall back to "sum"; for example,
            // {"6":"4"} becomes {"average":"running-total"}.
            String key = "sum";
            switch(k){
                case 6:
                    key = "average"; 
                    break;
                case 2:
                    key = "count";
                    break;
                case 3:
                    key = "max";
                    break;
                case 4:
                    key = "min";
                    break;
                case 5:
                    key = "product";
                    break;
                case 7:
                    key = "stdev";
                    break;
                case 8:
                    key = "stdevp";
                    break;
                case 9:
                    key = "var";
                    break;
                case 10:
                    key = "varp";
                    break;
                case 11:
                    key = "median";
                    break;
                case 12:
                    key = "countnums";
                    break;
                default:
                    break;
            }
            // Reference codes outside 1 to 8, including 0, give "none".
            String value = "none";
            switch(v){
                case 6:
                    value = "column-percentage";
                    break;
                case 8:
                    value = "index";
                    break;
                case 1:
                    value = "member-difference";
                    break;
                case 3:
                    value = "member-percentage-differnce";
                    break;
                case 2:
                    value = "member-percentage";
                    break;
                case 4:
                    value = "running-total";
                    break;
                case 5:
                    value = "row-percentage";
                    break;
                case 7:
                    value = "total-percentage";
                    break;
                default :
                    break;
                }
            psdanew.element(key, value);
            psdans.element(i,psdanew);
            }
        return psdans;
        }

    /**
     * Guesses a column's type by scanning rows from i to min(length, the sheet's max row index),
     * capped at i + 100, so at most 101 rows are read. For example, i = 5, length = 500 and max
     * row index 300 give max = 300, which the cap lowers to 105. A missing cell, or any content
     * type other than float, currency, date, date-time or undefined, returns Tt at once. Otherwise
     * the result is the type of the last cell visited, so a float row followed by a date row
     * yields Td. If i > max, Tt is returned.
     */
    public static FieldType detectColumnFieldType(Sheet2 sheet2, int i, int length, int columnIndex) {
        FieldType type =  FieldType.Tt;
        int max = Math.min(length, sheet2.getMaxRowIndex());
        if(max - i >=100) {
            max = i + 100;
        }
        int gap;
        // The row advances by the index each resolved slot reports, not by one.
        for (int rowIndex = i; rowIndex <= max; rowIndex = rowIndex+gap) {        
            CellReference2 slot = sheet2.resolveCellSlot(rowIndex, columnIndex);
            gap = slot.getIndex();
            Cell cell = slot.getCell();
            if (cell == null) {
                return FieldType.Tt;
            }
            switch (cell.getContentType()) {
                case FLOAT:
                case CURRENCY:
                    type =  FieldType.Tn;
                    break;
                case DATETIME:
                case DATE:
                    type =  FieldType.Td;
                    break;
                case UNDEFINED:
                    type = FieldType.Ud;
                    break;
                default:
                    return FieldType.Tt;
            }
        }
        return type;
    }
    
    public static enum FieldType{
        Tt,Tn,Td,Ud;
    }

    /**
     * Returns the names of pivots whose source range lies on the sheet with this exact name; the
     * array is empty, never null, when nothing matches.
     */
    public static JSONArray getPivotTableNames(Workbook workbook, String sheetName) {
    	JSONArray pis = new JSONArray();
        List<PivotTable> pivotTables = workbook.getPivotTables();
        if (pivotTables != null) {
            for (PivotTable pivotTable:pivotTables) {
                Sheet2 sheet = pivotTable.getSourceRange().getSheet(); 
                if (sheet.getName().equals(sheetName)) {
                	pis.element(pivotTable.getName());
                }
            }
        }
        return pis;
	}

    /**
     * Any exception, including the NullPointerException buildPivotJson throws for a null pivot, is
     * logged at INFO and turns into a null result, so callers must check for null.
     */
    public static JSONObject getPivotJson(Workbook workbook, String pname) {
        JSONObject pivotObject = new JSONObject();
        try {
            PivotTable pivotTable = workbook.getPivotTable(pname);
            buildPivotJson(pivotTable, pivotObject);
        } catch (Exception ex) {
            logger.log(Level.INFO, "returning null from getPivotJson method ", ex);
            return null;
        }
        return pivotObject;
    }

    /**
     * Builds the same JSON as getPivotJson for each pivot whose source is on the named sheet. A
     * pivot that throws while building is logged and left out together with its partly filled
     * object, so the array can be shorter than the number of matching pivots.
     */
    public static JSONArray getPivotJsonArray(Workbook workbook, String pivotSheetName) {
        JSONArray pivotArray = new JSONArray();
        List<PivotTable> pivotTables = workbook.getPivotTables();
        if (pivotTables != null) {
            for (PivotTable pivotTable : pivotTables) {
                Sheet2 sheet = pivotTable.getSourceRange().getSheet();
                if (sheet.getName().equals(pivotSheetName)) {
                    JSONObject pivotJSON = new JSONObject();
                    try {
                        PivotUtil.buildPivotJson(pivotTable, pivotJSON);
                    } catch (Exception ex) {
                        logger.log(Level.SEVERE, "exception while getting pivot json array of a sheet", ex);
                        continue;
                    }
                    pivotArray.element(pivotJSON);
                }
            }
        }
        return pivotArray;
    }
    
    public enum HolderType{RowOrCol,SubTotal,GrandTotal;}

    /**
     * Unlike getPivotTableNames, this matches by sheet identity and accepts either the source or
     * the destination sheet. It returns null, not an empty list, when no pivot matches or the
     * workbook has none. If an exception occurs mid-scan, it is logged and the names gathered so
     * far are returned.
     */
    public static List getPivotTableNamesInRange(Workbook workbook, Sheet2 sheet) {
        List pivotTables = null;
        try {
            if (workbook.getPivotTables() != null) {
                for (PivotTable pivotTable : workbook.getPivotTables()) {
                    if (pivotTable.getSourceRange().getSheet() == sheet || pivotTable.getDestination().getSheet() == sheet) {
                        if (pivotTables == null) {
                            pivotTables = new ArrayList();
                        }
                        pivotTables.add(pivotTable.getName());
                    }
                }
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, "Error while getPivotTablesInRange: ", ex);
        }
        return pivotTables;
    }

    /**
     * Besides filling pivotObject, this adds "gr" keys to entries of the header array and may set
     * sort positions on the pivot's own fields, so it changes the model as well as the JSON.
     */
    public static void buildPivotJson(PivotTable pobj, JSONObject pivotObject) throws Exception {
        pobj.getSourceRange();
        CellRange destinationRange = pobj.getDestination();
        putPivotSourceInfo(pobj, pivotObject);
        List<PivotField> list = pobj.getFields();
        boolean isSourceChanged = false;
        JSONArray pivotColumns = new JSONArray();
        JSONArray pivotRows = new JSONArray();
        JSONArray pivotAxis = new JSONArray();
        JSONArray pivotFilters = new JSONArray();
        JSONArray pivotData = new JSONArray();
        JSONArray pivotSortData = new JSONArray();
        JSONArray psdany = new JSONArray();

        String name;
        String columnName = "";
        // Each header entry carries a URL-encoded "content" and a "colIndex"; field names are
        // compared with the decoded content.
        JSONArray afarray = CellWriter.getRangeHeadersJson(destinationRange.getSheet(), destinationRange.getStartRow(), destinationRange.getStartColumn(), destinationRange.getEndRow(), destinationRange.getEndColumn());
        Iterator pivotListIterator = list.iterator();
        boolean hasDataField = false;
        int columnIndex;
        int fieldPosition;
        String header;
        while (pivotListIterator.hasNext()) {
            PivotField pivotObj = (PivotField) pivotListIterator.next();
            name = pivotObj.getName();
            // Fields with an empty name are skipped entirely and only remembered for the final
            // warning.
            if (name.equals("")) {
                columnName = name;
                continue;
            }
            columnIndex = -1;
            // Fields whose expression does not read as true are looked up by header text. The
            // others keep columnIndex -1 and are listed under -1.
            if (!Boolean.valueOf(pivotObj.getExpression())) {
                // -2 marks a field whose header is no longer in the range
                columnIndex = -2;
                JSONObject colObj = new JSONObject();
                for (int k = 0; k < afarray.size(); k++) {
                    colObj = afarray.getJSONObject(k);
                    header = Utility.decodeUrlString(colObj.getString("content"));
                    if (header.equals(name)) {
                        columnIndex = colObj.getInt("colIndex");
                        break;
                    }
                }
                // The item index is stored on the matched header entry itself, so it appears in
                // the "af" output. The -2 check keeps it off the last entry when no header
                // matched.
                if (pivotObj.getItemIndex() > -1 && columnIndex != -2) {
                    colObj.put("gr", pivotObj.getItemIndex());
                }
            }
            if (columnIndex == -2) {
                columnName = name;
                isSourceChanged = true;
                continue;
            }
            // fieldPosition is the field's slot in its own orientation list, read before
            // appending, and sort and filter entries use it as "hidx". Data fields leave it at 0.
            fieldPosition = 0;
            if (pivotObj.getOrientation() == PivotField.Orientation.PAGE) {
                fieldPosition = pivotFilters.size();
                pivotFilters.element(columnIndex);
            } else if (pivotObj.getOrientation() == PivotField.Orientation.ROW) {
                fieldPosition = pivotRows.size();
                pivotRows.element(columnIndex);
            } else if (pivotObj.getOrientation() == PivotField.Orientation.COLUMN) {
                fieldPosition = pivotColumns.size();
                pivotColumns.element(columnIndex);
            } else if (pivotObj.getOrientation() == PivotField.Orientation.DATA) {
                // Each data field adds one {function: reference} object to "fn" and its column to
                // "df", at the same position in both. For example, COUNT with no reference gives
                // {"count":"none"}, and underscores in a reference type name become hyphens.
                String temp = "none";
                if (pivotObj.getReference() != null) {
                    temp = pivotObj.getReference().getReferenceType().toString().toLowerCase();
                    temp = temp.replace("_", "-");
                }
                JSONObject psda = new JSONObject();
                psda.element(pivotObj.getFunction().toString().toLowerCase(), temp);
                psdany.element(psda);
                pivotAxis.element(columnIndex);
            } 
            // Sort and filter entries are built only for fields that have no expression at all.
            if (pivotObj.getExpression() == null) {
                String sortMode = pivotObj.getSortInfo().getPivotSortInfo().getMode().toString();
                boolean isMode = sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.MANUAL.toString());
                // Manual sorts, data fields and page fields produce no sort entry.
                if (!(isMode || pivotObj.getOrientation() == PivotField.Orientation.DATA || pivotObj.getOrientation() == PivotField.Orientation.PAGE)) {
                    int position = pivotObj.getSortInfo().getPivotSortInfo().getPosition();
                    boolean ascending = pivotObj.getSortInfo().getPivotSortInfo().getOrder().equals(PivotSortInfo.Order.ASCENDING);
                    JSONObject parray = new JSONObject();
                    // A data-mode sort at position -1 names its data field only by header text.
                    // The entry is flagged here, and its "pdfi" is resolved in the second pass,
                    // once "df" is complete.
                    if (sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.DATA.toString()) && position == -1) {
                        parray.put("isFieldIndexNeed", true);
                        hasDataField = true;
                        String datafield = pivotObj.getSortInfo().getPivotSortInfo().getSortField();
                        if(datafield ==null) {
                            datafield = "";
                        }
                        parray.put("Datafield", datafield);
                    } else {
                        parray.put("isFieldIndexNeed", false);
                    }
                    parray.put("hidx", fieldPosition);
                    parray.put("as", ascending);
                    parray.put("pft", pivotObj.getOrientation().toString().toLowerCase());
                    parray.put("pdfi", position);
                    pivotSortData.element(parray);
                }
                // An active filter or an enabled filter adds one "pfd" entry. Both branches write
                // the same entry, so a field appears there at most once.
                if (pivotObj.getSortInfo().hasFilter()) {
                    JSONObject parray = new JSONObject();
                    parray.put("hidx", fieldPosition);
                    parray.put("pft", pivotObj.getOrientation().toString().toLowerCase());
                    pivotData.element(parray);
                } else if (pivotObj.getSortInfo().getFilter().isEnabled()) {
                    JSONObject parray = new JSONObject();
                    parray.put("hidx", fieldPosition);
                    parray.put("pft", pivotObj.getOrientation().toString().toLowerCase());
                    pivotData.element(parray);
                }
            }
        }
        
        // The second pass runs only when some sort entry was flagged in the first.
        if (hasDataField) {
            for (int i = 0; i < pivotSortData.size(); i++) {
                JSONObject psdobj = pivotSortData.getJSONObject(i);
                if (psdobj.getBoolean("isFieldIndexNeed")) {
                    int index = -2;
                    int pdfi = -1; 
                    JSONObject array = new JSONObject();            
                    String name1 = psdobj.getString("Datafield");
                    // If no header matches, index stays -2 (never a data field's column, unlike -1) and matches no data field.
                    if (!name1.equals("")) {
                        for (int k = 0; k < afarray.size(); k++) {
                            array = afarray.getJSONObject(k);
                            String header1 = Utility.decodeUrlString(array.getString("content"));
                            if (header1.equals(name1)) {
                                index = array.getInt("colIndex");
                                break;
                            }

                        }
                        // pdfi is the sort field's position in "df". For example, with "df" = [4,
                        // 7] and the sort field's header at colIndex 7, pdfi becomes 1. If the
                        // column appears twice, the last match wins because the loop does not
                        // break. With no match, the entry keeps its -1.
                        for (int k = 0; k < pivotAxis.size(); k++) {
                            if (index == pivotAxis.getInt(k)) {
                                psdobj.put("pdfi", k);
                                pdfi = k;
                            }
                        }
                    }else {
                        // An empty sort field name points at the first data field, position 0.
                        psdobj.put("pdfi", 0);
                        pdfi = 0;
                    }
                    // The helper keys are removed so only hidx, as, pft and pdfi reach the output.
                    psdobj.remove("isFieldIndexNeed");
                    psdobj.remove("Datafield");
                    // hidx indexes the row or column list and yields the sorted field's own
                    // column. For any other pft, fieldindex stays -1 and no header is matched.
                    int k = psdobj.getInt("hidx");
                    int fieldindex = -1;
                    if( psdobj.get("pft").equals("row")) {
                        fieldindex = pivotRows.getInt(k);
                    } else if(psdobj.get("pft").equals("column")) {
                        fieldindex = pivotColumns.getInt(k);
                    }
                    array = new JSONObject();
                    String colname = null;
                    for(int k1 =0;k1<afarray.size();k1++) {
                        array=afarray.getJSONObject(k1); 
                        if(fieldindex != -1 && array.getInt("colIndex") == fieldindex) {
                            colname = array.getString("content");
                            break;
                        }
                    }
                    // The field whose name equals that header gets pdfi written into its sort
                    // info, but only if it still sorts by data at position -1 on the same sort
                    // field.
                    if(colname!=null) {
                        for(PivotField field:list) {
                            name= field.getName();
                            if(Utility.decodeUrlString(colname).equals(name)) {  
                                String sortMode = field.getSortInfo().getPivotSortInfo().getMode().toString();
                                int position = field.getSortInfo().getPivotSortInfo().getPosition();
                                if((sortMode.equalsIgnoreCase(PivotSortInfo.SortMode.DATA.toString()) && position == -1) && (name1.equals(Objects.toString(field.getSortInfo().getPivotSortInfo().getSortField(), "")))){
                                    field.getSortInfo().getPivotSortInfo().setPosition(pdfi);
                                }
                                columnName = name;
                                break;
                            }
                            else {
                                columnName = name;
                            }
                        }
                    }
                }
            }
        }
        // columnName holds whichever name was assigned last in the passes above.
        if(isSourceChanged){
            logger.log(Level.WARNING, "pivot field does not exists in the source range :: field name : {0}", columnName);
            pivotObject.put("is_src", true);
        }
        pivotObject.put("fn", psdany);
        pivotObject.put("pf", pivotFilters);
        pivotObject.put("rf", pivotRows);
        pivotObject.put("cf", pivotColumns);
        pivotObject.put("df", pivotAxis);
        pivotObject.put("af", afarray);
        pivotObject.put("id", pobj.getName());
        pivotObject.put("pb", pobj.getRowLabelsText());
        pivotObject.put("ptid",pobj.getFormatVersion());
        pivotObject.put("pfd", pivotData);
        pivotObject.put("psd", pivotSortData);
        // "sto" ends up true when totals are shown or labels repeat.
        pivotObject.put("sto", pobj.isShowTotals());
        if(pobj.isRepeatLabels()) {
            pivotObject.put("sto", true);
        }
        // A null grand-total setting is treated like both totals on. ROW turns on only rgto,
        // COLUMN turns on only cgto, and any value not listed turns on both.
        PivotTable.GrandTotal sglo = pobj.getGrandTotal();
        if(sglo==null){
            pivotObject.put("rgto", true);
            pivotObject.put("cgto", true);

        }else {
            switch (sglo) {
                case NONE:
                    pivotObject.put("rgto", false);
                    pivotObject.put("cgto", false);
                    break;
                case ROW:
                    pivotObject.put("rgto", true);
                    pivotObject.put("cgto", false);
                    break;
                case COLUMN:
                    pivotObject.put("rgto", false);
                    pivotObject.put("cgto", true);
                    break;
                default:
                    pivotObject.put("rgto", true);
                    pivotObject.put("cgto", true);
                    break;
            }
        }
    }

    /**
     * Writes sheet IDs, not names, together with the start and end row and column of the source
     * range (asn, sr, sc, er, ec) and of the destination range (sasn, ssr, ser, ssc, sec).
     */
    public static void putPivotSourceInfo(PivotTable pobj, JSONObject pivotObject) throws Exception {
        CellRange sourceRange = pobj.getSourceRange();
        CellRange destinationRange = pobj.getDestination();
        pivotObject.put("asn", sourceRange.getSheet().getSheetId());
        pivotObject.put("sr", sourceRange.getStartRow());
        pivotObject.put("sc", sourceRange.getStartColumn());
        pivotObject.put("er", sourceRange.getEndRow());
        pivotObject.put("ec", sourceRange.getEndColumn());
        pivotObject.put("sasn", destinationRange.getSheet().getSheetId());
        pivotObject.put("ssr", destinationRange.getStartRow());
        pivotObject.put("ser", destinationRange.getEndRow());
        pivotObject.put("ssc", destinationRange.getStartColumn());
        pivotObject.put("sec", destinationRange.getEndColumn());
    }
    
    /**
     * Finds the field at position hidx among the fields whose orientation name equals pft ignoring
     * case, counted in field order, and records its current sort order and data position as pre_as
     * and pre_pdfi. It expects hidx and pft to name an existing field; otherwise sortInfo stays
     * null and the lookup throws.
     */
    public static void addPreSortInfo(PivotTable pobj, JSONObject pobject) {
        int hidx = pobject.getInt("hidx");
        String pft = pobject.getString("pft");
        pobj.getLayoutInfo();
        PivotFieldSortConfig sortInfo = null;
        int pos = 0;
        for(PivotField pfield :pobj.getFields()) {
            if(pfield.getOrientation().toString().equalsIgnoreCase(pft.toString())) {
                if (pos == hidx) {
                    sortInfo= pfield.getSortInfo();
                    break;
                }
                pos++;
            }
        }
        pobject.put("pre_as", sortInfo.getPivotSortInfo().getOrder() == PivotSortInfo.Order.ASCENDING);
        pobject.put("pre_pdfi", sortInfo.getPivotSortInfo().getPosition());
    }
    
    /**
     * Decides whether the sliding block can be placed. Only the cells of the sliding block on
     * currentSheet that the stationary block does not cover are checked for emptiness. Without
     * overlap, the whole sliding block is checked. With overlap, the uncovered part is split into
     * a horizontal strip above or below and a vertical strip to the left or right, each tested
     * with RangeUtil.isRangeEmpty, and the method returns false at the first strip that is not
     * empty.
     */
    public static boolean canMoveRangeBlock(Sheet2 currentSheet, Sheet2 currentSheetofToBefilled, int startRowofStationary, int startColofStationary, int endRowofStationary, int endColofStationary, int startRowofSliding, int startColofSliding, int endRowofSliding, int endColofSliding) {
        RangeAddress stationaryRange = new RangeAddress(currentSheetofToBefilled.getSheetId(), startRowofStationary, startColofStationary, endRowofStationary, endColofStationary);//range of stationary
        RangeAddress slidingRange = new RangeAddress(currentSheet.getSheetId(), startRowofSliding, startColofSliding, endRowofSliding, endColofSliding);//range of sliding
        RangeAddress intersectionRange = RangeUtil.intersectRanges(stationaryRange, slidingRange);//intersection of stationary and sliding
        boolean canFill = true;
        if (intersectionRange != null) {
            // sliding block starts below the stationary one
            if (startRowofSliding > startRowofStationary) {
                // Example: stationary rows 0-9 and cols 0-4 with sliding rows 5-14 and cols 2-6
                // first check rows 10-14, cols 2-6. Because the sliding block starts right of the
                // stationary one, rows 5-9, cols 5-6 are checked next.
                int topcursor = endRowofStationary + 1;
                canFill = RangeUtil.isRangeEmpty(currentSheet, topcursor, startColofSliding, endRowofSliding, endColofSliding, false);
                if (!canFill) {
                    return canFill;
                }

                int leftcursor = startColofSliding;
                if (startColofSliding > startColofStationary) {
                    leftcursor = endColofStationary + 1;
                } else if (startColofSliding < startColofStationary) {
                    // A sliding block starting left of the stationary one has its side strip end
                    // just before the stationary block's first column.
                    endColofSliding = startColofStationary - 1;
                } else {
                    // With the same start column, the result of the strip check below is returned
                    // as is.
                    return canFill;
                }

                canFill = RangeUtil.isRangeEmpty(currentSheet, startRowofSliding, leftcursor, endRowofStationary, endColofSliding, false);
                return canFill;
            } else if (startRowofSliding < startRowofStationary) {
                // sliding block starts above the stationary one
                canFill = RangeUtil.isRangeEmpty(currentSheet, startRowofSliding, startColofSliding, startRowofStationary -1, endColofSliding, false);
                if (!canFill) {
                    return canFill;
                }
                // After the strip above, the side strip spans from the stationary block's first
                // row to the sliding block's last row. The row parameters are reassigned so the
                // shared check at the end of this branch receives those bounds.
                int leftcursor = startColofSliding;
                if (startColofSliding > startColofStationary) {
                    leftcursor = endColofStationary + 1;
                    startRowofSliding = startRowofStationary;
                    endRowofStationary = endRowofSliding;
                } else if (startColofSliding < startColofStationary) {
                    endColofSliding = startColofStationary - 1;
                    startRowofSliding = startRowofStationary;
                    endRowofStationary = endRowofSliding;
                } else {
                    return canFill;
                }
                canFill = RangeUtil.isRangeEmpty(currentSheet, startRowofSliding, leftcursor, endRowofStationary, endColofSliding, false);
                return canFill;
            } else {
                // both start on the same row: keep only the columns beside the stationary block
                if (startColofSliding > startColofStationary) {
                    // The narrowed columns fall through to the full-height check at the end of the
                    // method.
                    startColofSliding = endColofStationary + 1;
                } else if (startColofSliding < startColofStationary) {
                    endColofSliding = startColofStationary - 1;
                } else {
                    // With identical top-left corners, the rows below the stationary block are
                    // checked first, then the columns to its right down to the lower of the two
                    // end rows.
                    if (endRowofSliding > endRowofStationary) {
                        canFill = RangeUtil.isRangeEmpty(currentSheet, endRowofStationary + 1, startColofSliding, endRowofSliding, endColofSliding, false);
                        if (!canFill) {
                            return canFill;
                        }
                    }
                    if (endColofSliding > endColofStationary) {
                        canFill = RangeUtil.isRangeEmpty(currentSheet, startRowofSliding, endColofStationary + 1, Math.min(endRowofSliding, endRowofStationary), endColofSliding, false);
                    }
                    return canFill;
                }
            }

        }
        // Reached with no overlap, or with an overlap that starts on the same row but a different
        // column; it checks the sliding block, possibly narrowed, over all its rows.
        canFill = RangeUtil.isRangeEmpty(currentSheet, startRowofSliding, startColofSliding, endRowofSliding, endColofSliding, false);
        return canFill;
    }
     
    /**
     * Returns true if the rectangle meets the source range of any pivot except the one named
     * pName. Destinations are not tested, pivots without a source range are skipped, and a null
     * pName tests every pivot. Names are compared exactly.
     */
    public static boolean isRangeInOtherPivot(Sheet2 sheet, String pName,int startrow,int startcol,int endrow,int endcol) throws Exception {
    	RangeAddress givenRange = new RangeAddress(sheet.getSheetId(),startrow,startcol,endrow,endcol);
    	List<PivotTable> pivotTables = sheet.getWorkbook().getPivotTables();
	    if (pivotTables != null) {
	        int count = pivotTables.size();
	        for (int r = 0; r < count; r++) {
	            PivotTable pTable = pivotTables.get(r);
	            if(pName!=null && pTable.getName().equals(pName)){
	                continue;
	            }
	            CellRange sourceRange = pTable.getSourceRange();
	            if(sourceRange!=null) {
	                boolean hasCommonRange = RangeUtil.intersectRanges(givenRange, sourceRange.toRangeKey()) != null;
	                if(hasCommonRange) {
	                    return true;
	                }
	            }
	        }
	    }
    	return false;
	}
    
    /**
     * Tests the rectangle only against the sheet's autofilter range: true when they intersect,
     * false when they don't or the sheet has no autofilter.
     */
    public static boolean isRangeInPivotArea(Sheet2 sheet, int startrow,int startcol,int endrow,int endcol) {
        SheetAutoFilter autoFilterState = sheet.getAutoFilterState();
        if(autoFilterState!=null ) {
            RangeAddress pRange = autoFilterState.getRange().toRangeKey();
            RangeAddress givenRange = new RangeAddress(sheet.getSheetId(),startrow,startcol,endrow,endcol);
            boolean hasCommonRange = RangeUtil.intersectRanges(givenRange,pRange)!=null;
            if(hasCommonRange) {
                return true;
            }
        }
    	return false;
	}
}
