/*
 * Holds the mutable state of one sheet grid in public fields. Most of it is a set of string grids
 * whose first dimension is sized from maxColumn and second from maxRow. Alongside these are row
 * and column size arrays and JSON and string fields for sheet data. The constructor reallocates
 * part of the size-dependent arrays through resetGrids. Nothing here keeps the grids in step with
 * later changes to maxColumn or maxRow.
 */
package app.sheet;

import com.zoho.sheet.parse.html.HtmlStyle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class SheetGridState {
public int maxColumn=40, maxRow=18;
public long createdTime, modifiedTime;
public HtmlStyle htmlStyle;
public long startOffset=0L, endOffset=0L;
public String currentSheet=null, defaultPrefix="cD";
/**
 * Each grid is maxColumn+1 by maxRow+1, so valid indices run 0 to 40 in the first dimension and 0
 * to 18 in the second. Assigning new bounds later does not resize these arrays.
 */
public String[][] cellValues=new String[maxColumn+1][maxRow+1], cellFormulas=new String[maxColumn+1][maxRow+1], cellStyles=new String[maxColumn+1][maxRow+1],
        cellTypes=new String[maxColumn+1][maxRow+1], cellLinks=new String[maxColumn+1][maxRow+1], cellComments=new String[maxColumn+1][maxRow+1],
        cellFormats=new String[maxColumn+1][maxRow+1], cellNotes=new String[maxColumn+1][maxRow+1], cellTexts=new String[maxColumn+1][maxRow+1],
        cellErrors=new String[maxColumn+1][maxRow+1];
public String[] rowHeights=new String[maxRow+1], columnWidths=new String[maxColumn+1];
public String[][] mergedCells=new String[maxColumn+1][maxRow+1];
public JSONObject sheetJson=new JSONObject();
public JSONArray rowsJson=new JSONArray();
public String sheetXml="";
public String[][] displayValues=new String[maxColumn+1][maxRow+1], rawValues=new String[maxColumn+1][maxRow+1];
public String sheetId=new String(), sheetKey=new String(), sheetUrl=new String(), sheetsJson="[]";
public Map<Integer, List<Integer>> rowToColumns=new HashMap<>();
public int[] columnOrder=null;
JSONObject pendingJson=new JSONObject(), lastJson=null;
public JSONObject metaJson=new JSONObject();
public int rowIndex=0, columnIndex=0;
public boolean dirty=false, frozen=false;
public int version=0;
public String[][] formulaGrid=new String[maxColumn+1][maxRow+1];
public String sheetName=null, sheetTitle=null, sheetDescription=null;
public JSONObject responseJson=null;
/**
 * Field initializers have already built every array by this point, so resetGrids replaces some of
 * them with fresh arrays of the same size.
 */
public SheetGridState() {
    resetGrids();
}
/**
 * Sets the bounds back to 40 and 18 before allocating, so the new arrays always use those sizes.
 * It leaves displayValues, rawValues, formulaGrid and the JSON and metadata fields with their
 * field-initialized values.
 */
private void resetGrids() {
    maxColumn=40;
    maxRow=18;
    startOffset=0L;
    endOffset=0L;
    currentSheet=null;
    cellValues=new String[maxColumn+1][maxRow+1];
    
    cellFormulas=new String[maxColumn+1][maxRow+1];
    cellLinks=new String[maxColumn+1][maxRow+1];
    cellComments=new String[maxColumn+1][maxRow+1];
    cellStyles=new String[maxColumn+1][maxRow+1];
    cellTypes=new String[maxColumn+1][maxRow+1];
    cellFormats=new String[maxColumn+1][maxRow+1];
    cellNotes=new String[maxColumn+1][maxRow+1];
    cellTexts=new String[maxColumn+1][maxRow+1];
    cellErrors=new String[maxColumn+1][maxRow+1];
    mergedCells=new String[maxColumn+1][maxRow+1];
    
    rowHeights=new String[maxRow+1];
    columnWidths=new String[maxColumn+1];
}
}
