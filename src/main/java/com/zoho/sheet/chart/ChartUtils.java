/*
 * Static helpers that work on the charts a Workbook keeps per sheet, reached through
 * getSheetCharts or getChartMap as a map from sheet id to a map from chart id to Chart. Many
 * methods walk every sheet in getSheets order and visit that sheet's charts to expand ranges, set
 * regeneration or modified flags, rewrite range references, move charts or delete them, usually
 * skipping pivot charts. A second group reads cells to guess whether the first row and first
 * column are labels and whether series run along rows or columns. It then combines several ranges
 * into one Object[][] of CellProperties, which the grouped category and legend builders read. A
 * third group turns a Chart into the JSON sent back to callers, using series data that
 * ChartRecommendation holds in static state. The skip flag and saved object set by
 * createDummyChart and getChartRecommendation therefore affect later calls to
 * getChartOptionsWithData.
 */
package com.zoho.sheet.chart;
import com.adventnet.zoho.websheet.model.CellReference2;
import evaluation.FormulaException;

import android.os.Build;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.pivot.PivotTableFinder;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;


import net.sf.json.JSONArray;
import net.sf.json.JSONNull;
import net.sf.json.JSONObject;

/**
 ** common utility for charts
 *
 */
public class ChartUtils {
    public static final Logger LOGGER = Logger.getLogger(ChartUtils.class.getName());  

/**
 * Asks every non-pivot chart in the cell's workbook, on every listed sheet, to check its data
 * range against currentCell and expand it; whether anything changes is decided inside
 * Chart.checkAndExpandChartRange. Sheets come from getSheets, so only charts filed under the id of
 * a listed sheet are visited, and null entries are skipped.
 */
public static void ExpandChartRange(Cell currentCell) {
	
	// The workbook is reached through the cell's row and that row's sheet, so currentCell must
	// already belong to a row of a sheet.
	Workbook book = currentCell.getRow().getSheet().getWorkbook();
	
	LOGGER.info("[VIRTUAL_CHART]>>>>>>>>>>>In ExpandChartRange ");
	
	if(book == null){
		return;
	}
	
	// The outer map is keyed by sheet id and each inner map by chart id; a null map ends the call
	// with nothing done.
	Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
	
	if(chartMap == null){
		return;
	}
	
	Sheet2[] sheetArr = book.getSheets();
	
	Map<String,Chart> charts = null;
	for(Sheet2 sheet : sheetArr){
		charts = chartMap.get(sheet.getSheetId());
		 
		if(charts == null){
			continue;
		}

		for(Chart _chart : charts.values()){
			if(_chart == null || _chart.isPivotChart()){ 
				continue;
			}
			
			_chart.checkAndExpandChartRange(currentCell);
		}
		
	}
	
}
/**
 * Same traversal as the Cell overload, but each chart checks a whole RangeAddress, so one call
 * covers a block of cells instead of one cell per call.
 */
public static void ExpandChartRange(Workbook book, RangeAddress range) {
		
	if(book == null){
		return;
	}
	
	Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
	
	if(chartMap == null){
		return;
	}
	
	Sheet2[] sheetArr = book.getSheets();
	
	Map<String,Chart> charts = null;
	for(Sheet2 sheet : sheetArr){
		charts = chartMap.get(sheet.getSheetId());
		 
		if(charts == null){
			continue;
		}

		for(Chart _chart : charts.values()){
			if(_chart == null || _chart.isPivotChart()){ 
				continue;
			}
			
			_chart.checkAndExpandChartRange(range);
		}
		
	}
}
/**
 * Appends one range's rows of values to the grid being built from several ranges, changing
 * combinedValues in place. In HORIZONTAL mode the range sits to the right of what is already
 * there: currentIndex is the column where it starts, and each row i is extended, padded with null
 * first when that row is shorter than currentIndex. In any other mode the range goes below:
 * existing rows are padded to this range's width and the range's rows are added as new rows.
 */
private static void addRangeValues(List<List<Object>> rangeValues, List<List<Object>> combinedValues,int currentIndex,String combineRanges) {
	
	int rows = rangeValues.size();
	int cols = 0;
	 	
	// rangeValues must hold at least one row; the width used by the vertical mode is taken from
	// row 0 only.
	if(rangeValues.get(0)!=null) {
		cols = rangeValues.get(0).size();
	}
	
	if(combineRanges.equals("HORIZONTAL")) {
		
		// Example: combinedValues holds [a,b] and [c,d], this range has three one-column rows x,
		// y, z, and currentIndex is 2. Rows 0 and 1 become [a,b,x] and [c,d,y]; row 2 does not
		// exist yet, so a new list is padded to [null,null] and then gets z.
		for(int i=0; i<rows; i++) { 
			List<Object> combinedList = null;
			if(combinedValues.size() > i && combinedValues.get(i) != null) {
				combinedList =  combinedValues.get(i);
			}
			else {
				combinedList =  new ArrayList<Object>();
			}
			 
			List<Object> rangeList =  null;
			if(rangeValues.get(i)!=null) {
				rangeList = rangeValues.get(i);
			}
			
			if(rangeList != null) {
				// Padding with null makes this range's first value land exactly at column
				// currentIndex even when earlier ranges had fewer rows.
				if(currentIndex > 0 && combinedList.size()<currentIndex) {
					for(int index=combinedList.size(); index<currentIndex; index++) {
						combinedList.add(null);
					}	
				}
			    combinedList.addAll(rangeList);
			}
			
			// A row that already existed was extended in place and is already in the grid; only
			// rows past the current size are added, so each keeps its row index.
			if(combinedValues.size()>i)  {
				continue;
			}
			
			combinedValues.add(combinedList);
			
		  }
	
		}
	else {
		
		
		// Only when earlier ranges were added: existing rows narrower than this range are padded
		// with null up to cols, so every row of the vertical stack reaches at least the new
		// range's width. Rows already wider than cols are left as they are.
		if(currentIndex > 0) {
			for(int i=0; i<combinedValues.size(); i++) {
			List<Object> combinedList = combinedValues.get(i);
			if(combinedList!=null && combinedList.size()<cols) {
				int gap = cols-combinedList.size();
				if(gap >0)
				for(int j=0; j<gap; j++) {
					combinedList.add(null);
				   }
				}
			}
		}
		
		for(int i=0; i<rows; i++) { 
			List<Object> combinedList = new ArrayList<Object>();
			List<Object> rangeList = null;
			if(rangeValues.get(i) != null) {
			 rangeList = rangeValues.get(i);
			}
			if(rangeList != null) {
			// Exactly cols values are copied per row, cols being the width of row 0, so every row
			// of the range must be at least that wide.
			for(int j=0; j<cols; j++) {
				combinedList.add(rangeList.get(j));
			}
			// A null row of the range adds nothing, so the stack can gain fewer rows than the
			// range has.
			combinedValues.add(combinedList);
			}
			
		}
		
	}
}
/**
 * Copies styles onto the chart from its ChartPrettify object; a null prettify object leaves the
 * chart unchanged. When that object is dirty, each style it holds (chart, x-axis title and labels,
 * per-axis y-axis titles, labels and grid colour, chart title, subtitle, legend) is wrapped in a
 * small JSON object and passed to the matching chart setter, but only when isStylesAvailableFor
 * reports it. When it is not dirty, a prettify object is built from options through
 * constuctChartPrettity instead.
 */
public static void applyChartCustomization(Chart chart, JSONObject options){
	
	ChartPrettify chartPrettify = chart.checkAndCreateChartPretiffyObject();
	if(chartPrettify != null) {
		
		if(chartPrettify.isDirty()) {
					
			chart.setChartBackgroundColor(new JSONObject().element("cbc",chartPrettify.getBackgroundColor()));
			chart.setChartPlotBackgroundColor(new JSONObject().element("pbc",chartPrettify.getPlotBackgroundColor()));
					
			if(chartPrettify.isStylesAvailableFor("chart",null,false)){
				chart.setChartLevelStyle(new JSONObject().element("style",chartPrettify.getStylesFor("chart",null,false)));
			}
			
			if(chartPrettify.isStylesAvailableFor("xAxis",null,false)){
				chart.updateXAXISTitleStyle(new JSONObject().element("style",chartPrettify.getStylesFor("xAxis",null,false)));
			}
			
			if(chartPrettify.isStylesAvailableFor("xAxisLabels",null,false)){
				chart.updateXAxisLabelsStyle(new JSONObject().element("style",chartPrettify.getStylesFor("xAxisLabels",null,false)));
			}
			
			// One obj is reused for the three calls of a single axis index, so each later call in
			// the same iteration also receives the keys put by the earlier ones; a fresh obj
			// starts each index.
			for(int i = 0 ; i < chart.getTotalMultipleAxis() ; i++){
				
				JSONObject obj = new JSONObject();
				
				if(chartPrettify.isStylesAvailableFor("yAxis",String.valueOf(i),true)){
					obj.put("index",String.valueOf(i));
					obj.put("style",chartPrettify.getStylesFor("yAxis", String.valueOf(i), true));
					chart.updateYAXISTitleStyle(obj);
				}
				
				if(chartPrettify.isStylesAvailableFor("yAxisLabels",String.valueOf(i),true)){
					obj.put("index",String.valueOf(i));
					obj.put("style",chartPrettify.getStylesFor("yAxisLabels", String.valueOf(i), true));
					chart.updateYAXISLabelStyle(obj);
				}
				
				if(chartPrettify.getGridStyle(String.valueOf(i)) != null){
					obj.put("index",String.valueOf(i));
					obj.put("glColor", chartPrettify.getGridStyle(String.valueOf(i)));
					chart.setChartGridColor(obj);
				}
			}
			
			if(chartPrettify.isStylesAvailableFor("chartTitle",null,false)){
				chart.updateChartTitleStyle(new JSONObject().element("style",chartPrettify.getStylesFor("chartTitle",null,false)));	
			}
			
			if(chartPrettify.isStylesAvailableFor("chartSubTitle",null,false)){
				chart.updateChartSubtitleStyle(new JSONObject().element("style",chartPrettify.getStylesFor("chartSubTitle",null,false)));	
			}

	        if(chartPrettify.isStylesAvailableFor("chartLegend",null,false)){
	        	chart.updateChartLegendStyle(new JSONObject().element("style",chartPrettify.getStylesFor("chartLegend",null,false)));
	        }
	        
	        // For a dirty prettify the colour object is copied last and without any check, even
	        // when none of the styles above was available.
	        chart.setColorObject(chartPrettify.getColorObject());

		}else{
			 if(chartPrettify != null){
				 ChartPrettify.constuctChartPrettity(chart, options);
		     }
		}
	}
}

/**
 * Guesses whether the first row (frl) and first column (fcl) of the block rowBegin..rowEnd by
 * columnBegin..columnEnd are labels, and whether series run in ROWS, by reading the top row and
 * the left column past the corner cell. Text cells and four-digit years from 1900 to 2099 count
 * toward labels; other numbers count against them. frl, fcl and seriesIn act only as starting
 * values: a true flag stays true, and seriesIn is returned unchanged unless the orientation test
 * picks ROWS. The result carries seriesIn, fcl, frl, isContainsTime, singleRowData and
 * singleColData.
 */
public static JSONObject applyDefaultIntelligence(Sheet2 sheet ,int rowBegin ,int columnBegin ,int rowEnd ,int columnEnd ,boolean frl ,boolean fcl,String seriesIn, String combineRanges,String dataRanges) throws FormulaException {
	
	JSONObject obj = new JSONObject();
	
	CellReference2 cellEntry = null;
	
	 // Inclusive counts: rows 2 to 6 give rowcount 5.
	 int rowcount = (rowEnd - rowBegin) + 1;
	 int columncount = (columnEnd - columnBegin) + 1;
	 
	 // True for a one-row or one-column block whose top-left cell holds something other than a
	 // number type; on its own it can force frl below. The assignment inside the test leaves
	 // cellEntry pointing at that corner.
	 boolean singleColData = ((rowBegin == rowEnd) || (columnBegin == columnEnd)) && ( (cellEntry = sheet.resolveCellSlot(rowBegin, columnBegin)) != null && cellEntry.getCell() != null && isCellTypeNotNumber(cellEntry));
	 
	int nonCellCount = 0;
	int cellCount = 0;
	int ycount = 0;
	
	// Scan the first row for text headers and year values
	 for(int i=columnBegin+1;i<=columnEnd;i++){
		 // resolveCellSlot must return an entry for every cell of the block; only its cell may be
		 // null, and such a column is not counted at all.
		 if(sheet.resolveCellSlot(rowBegin, i).getCell()!= null) {
			 cellEntry = sheet.resolveCellSlot(rowBegin, i);
			 if((cellEntry.getCell().getValue().getValueObject() != null && isCellTypeNotNumber(cellEntry))){
				 nonCellCount++;
				 // Early exit once half the columns, rounded down, are text: with 5 columns the
				 // threshold is 2, so two text headers settle frl; with 2 or 3 columns a single
				 // text cell does.
				 if(nonCellCount >= Math.floor(columncount/2)){
					 frl = true;
					 break;
				 }
			 }
			 else if((cellEntry.getCell().getValue().getValueObject() != null && !isCellTypeNotNumber(cellEntry))) {
				 // Numeric cells are read as Double and cut to int, so 2019.7 becomes "2019".
				 String value = String.valueOf(((Double)cellEntry.getCell().getValue().getValueObject()).intValue());	
				 // Digit count from log10: 2019 gives floor(3.305) + 1 = 4. Zero, negatives and
				 // values below 1 never reach 4, so only whole numbers 1000 to 9999 pass, and the
				 // pattern below narrows them to 1900 to 2099.
				 int digit = Double.valueOf(Math.floor(Math.log10(Double.valueOf(value)))).intValue()+1;
				 if(digit == 4 && value.matches("((19|20)\\d\\d)")){
					 ycount++;
				 }
				 // In this row scan every number, year or not, is counted in cellCount, unlike the
				 // column scan below.
				 cellCount++;
			 }
			 
		 }
	}
	
	 // frl also turns on when text cells at least equal numbers, when every number is a year, or
	 // for single-column data. With no values at all in the scanned cells, ycount and cellCount
	 // are both 0, so ycount >= cellCount sets frl.
	 if(!frl && ((nonCellCount >= cellCount && nonCellCount != 0) || ycount >= cellCount || singleColData)) {
		 frl = true;
	 }
	 
	    boolean singleRowData;
	    
		// A one-row block has no data rows below a header row.
		singleRowData = (rowBegin + 1 > rowEnd); 
	
		// Counters are reset so the column scan starts from zero.
		nonCellCount = 0;
		cellCount = 0;
		ycount = 0;
		boolean isContainsTime = false;
		
		// Scan the first column for text headers and year values
		 for(int i=rowBegin+1;i<=rowEnd;i++){
			 if(sheet.resolveCellSlot(i, columnBegin).getCell()!= null) {
				 cellEntry = sheet.resolveCellSlot(i, columnBegin);
				 if(cellEntry.getCell().getValue().getValueObject() != null && isCellTypeNotNumber(cellEntry)){
					 
					 nonCellCount++;
					 // Same early exit as for the row, against half the rows rounded down.
					 if(nonCellCount >= Math.floor(rowcount/2)){
						fcl = true;
						 break;
					 }
					
				 }
				 
				else if(cellEntry.getCell().getValue().getValueObject() != null && !isCellTypeNotNumber(cellEntry)) {
					
					String value = String.valueOf(((Double)cellEntry.getCell().getValue().getValueObject()).intValue());
					int digit = Double.valueOf(Math.floor(Math.log10(Double.valueOf(value)))).intValue()+1;
					if(digit == 4 && value.matches("((19|20)\\d\\d)")) {
						ycount++;
					}
					else {
						// Here years are kept out of cellCount, so years and other numbers are
						// compared as two separate groups.
						cellCount++;
					}
				 }
			 }
		}
	
		 // True when years at least equal other numbers in the first column, which includes a
		 // column holding no numbers at all (0 >= 0).
		 isContainsTime =  (ycount>=cellCount);
		
		if(!fcl && ((nonCellCount >= cellCount && nonCellCount != 0) || isContainsTime || singleRowData)) {
			fcl = true;
		}
		 
	  // Orientation compares data rows with data columns once label rows and columns are taken
	  // away, and picks ROWS when rows are fewer. Example: frl only, 4 rows by 6 columns gives 3 <
	  // 6, so ROWS; fcl only, 6 rows by 4 columns gives 6 < 3, false, so seriesIn stays as passed.
	  // With both flags the test is <=, so a square block goes to ROWS.
	  boolean seriesInRows;
	  if (frl && fcl){
		  seriesInRows = rowcount - 1 <= columncount - 1;
	  }
	  else if (frl) {
		  seriesInRows = rowcount - 1 < columncount;
	  }
	  else if (fcl) {
		  seriesInRows = rowcount < columncount - 1;
	  }
	  else {
		  seriesInRows = rowcount < columncount;
	  }
	  
	 if(seriesInRows)
		 seriesIn = "ROWS";
	 
	 
	// The returned object is the only output: frl, fcl and seriesIn are local copies, so callers
	// read the results from these keys.
	obj.put("seriesIn", seriesIn);
	obj.put("fcl", fcl);
	obj.put("frl", frl);
	obj.put("isContainsTime", isContainsTime);
	obj.put("singleRowData", singleRowData);
	obj.put("singleColData", singleColData);
	
	if(isContainsTime){
		seriesIn.equals("ROWS");
		seriesIn.equals("COLS");
	}
	return obj;
	}

/**
 * Runs the block-based detection on obj's dataRange and writes seriesIn, fcl and frl back into
 * obj, which is also returned; without a dataRange obj comes back untouched. Because the
 * block-based overload always sets all three keys, its values replace any obj already held, and
 * the fallbacks to obj's own values never apply.
 */
public static JSONObject applyDefaultIntelligence(Sheet2 sheet ,JSONObject obj) throws FormulaException{
	
	String Ranges = null;
	if(obj.has("dataRange"))
		Ranges = obj.getString("dataRange");
	
	if(Ranges != null){
		boolean frl = false, fcl=false;
		String seriesIn = null;
		
		// The reference built at row 0, column 0 of this sheet is the base, so an address without
		// a sheet name resolves on this sheet.
		CellRange cellRange = new CellRange(sheet.getWorkbook(), Ranges, CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false),CellReference.ReferenceMode.A1,
				   false);
		    int colBegin = cellRange.getLeftColumn();
			int rowBegin = cellRange.getTopRow();
			// Bottom and right edges are clamped to the sheet's max indices but never above the
			// start. Example: a range whose bottom row is 1000 on a sheet whose max row index is
			// 40 ends at 40; if the range starts below row 40, it shrinks to its first row.
			int rowEnd = Math.max(rowBegin,Math.min(sheet.getMaxRowIndex(), cellRange.getBottomRow()));
			int colEnd = Math.max(colBegin, Math.min(sheet.getMaxColumnIndex(), cellRange.getRightColumn()));
		
			// Starting flags are false and the orientation COLS, so the detection alone decides.
			JSONObject intellObj = applyDefaultIntelligence(sheet ,rowBegin ,colBegin ,rowEnd ,colEnd ,frl ,fcl,"COLS", "HORIZONTAL",Ranges);
	
		if(intellObj != null){
			
			fcl = intellObj.has("fcl") ? intellObj.getBoolean("fcl") : obj.has("fcl") ? obj.getBoolean("fcl") : fcl;
			frl = intellObj.has("frl") ? intellObj.getBoolean("frl") : obj.has("frl") ? obj.getBoolean("frl") : frl;  
			seriesIn = intellObj.has("seriesIn") ? intellObj.getString("seriesIn") : obj.has("seriesIn") ? obj.getString("seriesIn") : null;
			
			obj.put("seriesIn", seriesIn);

			obj.put("fcl", fcl);
			obj.put("frl", frl);
			}
		
		}	
	return obj;
}
/**
 * Adds a trendline to each series in seriesData except those typed pie, editing the series objects
 * in place. Each gets regression set and a regressionSettings object with the lowercased type,
 * order, a ShortDot dash style, a colour index and a name ending in " Trendline". regressionType
 * must be non-null when regression is enabled; a null seriesData or a false flag changes nothing.
 */
public static void applyRegressionOnScatter(JSONArray seriesData, boolean regressionEnabled, String regressionType,int order){
	
	if(regressionEnabled && seriesData != null){
		
		for(int i = 0; i<seriesData.size(); i++){
			
			JSONObject regSettings = new JSONObject();
			
			if(seriesData.getJSONObject(i).has("type") && seriesData.getJSONObject(i).getString("type").equals("pie")){
				continue;
			}
			
			seriesData.getJSONObject(i).put("regression", regressionEnabled);
			regSettings.put("type", regressionType.toLowerCase());
			
			// A missing name or the text "null" falls back to the 1-based position: the third
			// series, i = 2, gets "Series3 Trendline".
			String name = seriesData.getJSONObject(i).has("name") && !"null".equals(seriesData.getJSONObject(i).getString("name")) ? seriesData.getJSONObject(i).getString("name") : "Series"+String.valueOf(i+1);
			// Without _colorIndex the 0-based position stands in, so the third series uses index
			// 2.
			int colorIndex = seriesData.getJSONObject(i).has("_colorIndex") ? seriesData.getJSONObject(i).getInt("_colorIndex"): i;
			
			regSettings.put("order", order);
			regSettings.put("dashStyle","ShortDot");
			regSettings.put("_colorIndex", colorIndex);
			regSettings.put("name",name+" Trendline");
			 
			seriesData.getJSONObject(i).put("regressionSettings", regSettings);
			}
		}

	}
/**
 * Marks as modified every non-pivot chart with at least one data range on sheetName, so saveCharts
 * picks it up; a chart's ranges are checked only until the first match. Sheets are compared as
 * objects, so an unknown sheetName matches nothing.
 */
public static void changeAffectedChartsRange(Workbook book, String sheetName){
	
	if(book == null){
		return;
	}
	
	Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
	
	if(chartMap == null){
		return;
	}
	
	Sheet2[] sheetArr = book.getSheets();
	
	Map<String,Chart> chartArr = null;
	for(Sheet2 sheet : sheetArr){
		chartArr = chartMap.get(sheet.getSheetId());
		
		if(chartArr == null){
			continue;
		}

		for(Chart chart : chartArr.values()){
			if(chart.isPivotChart()){
				continue;
			}
			
			List<CellRange> ranges = chart.getDataRange();
			
			for (CellRange val : ranges){
				if (val.getSheet().equals(book.getSheetByName(sheetName))) {
					
					chart.setModified(true);
					break;
				}
			}
		}
		
	}
}
public static void changeChartType(Sheet2 sheet, Chart chart, String chartType, boolean force) throws Exception{

}
/**
 * Joins the reference strings of ranges, each followed by ';', then drops the final separator.
 */
public static String changeDataRanges(WorkbookContainer container, List<CellRange> ranges, String sheetName, String newName) throws Exception{

	String dataRanges = "";
	
	for(CellRange cellrange : ranges){
		
		if(cellrange.getSheet() != container.getWorkbook(null).getSheetByName(sheetName)){
			cellrange.getSheet().getName();
		}
		
		dataRanges += cellrange.toReferenceString()+";";
	}
	// Strips the trailing separator: "r1;r2;" becomes "r1;r2". An empty list returns "" as it is.
	if(dataRanges.length() > 1){
		return dataRanges.substring(0,dataRanges.length() - 1);
	}
	return dataRanges;
}
/**
 * Rewrites each range onto another sheet name: obj maps a range's current sheet name to the new
 * name, and the same rows and columns are formatted as an area reference on that name. Ranges
 * whose sheet is not a key in obj are left out of the result entirely.
 */
private static String changeEntireDataRanges(WorkbookContainer container, List<CellRange> ranges, JSONObject obj) throws Exception{

	String dataRanges = "";
	
	for(CellRange cellrange : ranges){
		Sheet2 sheet = cellrange.getSheet();
		if(obj.has(sheet.getName())){
			dataRanges += CellReferenceUtils.formatSheetAreaRef(obj.getString(sheet.getName()), cellrange.getTopRow(), cellrange.getLeftColumn(), cellrange.getBottomRow(), cellrange.getRightColumn(), false, true, true, true, true)+";";
			}	
		}
	
	if(dataRanges.length() > 1){
		return dataRanges.substring(0,dataRanges.length() - 1);
	}
	return dataRanges;
}

/**
 * True when the type code contains any listed part. The tests are substring matches, so "COL" also
 * covers STACKEDCOL and BULLETCOL and "BAR" covers every BAR variant; the effective set is types
 * containing COL, BAR, XYLINE, XYAREA or XYSTACKEDAREA. A null type gives false.
 * getChartOptionsWithData uses this to decide whether saved recommendation series are taken.
 */
public static boolean checkToSkipChartSeriesConstruction(String chartType){
	
	return chartType != null && (chartType.contains("COL") || 
    		chartType.contains("BAR_Y") || chartType.contains("BAR3D_Y") ||
    		chartType.contains("STACKEDBAR_PERCENT_Y") || 
    		chartType.contains("STACKEDBAR3D_PERCENT_Y") ||
    		chartType.contains("BAR") ||
    		chartType.contains("STACKEDBAR_PERCENT_X") ||
    		chartType.contains("XYLINE") || 
    		chartType.contains("XYAREA") ||
    		chartType.contains("XYSTACKEDAREA")
    		);

}
/**
 * Reports whether Date values outnumber other values in the header cells picked by combine mode
 * and series direction. For HORIZONTAL with series "rows", row 0 of every range is counted; with
 * other series, column 0 of the first range. For other modes it is swapped: "rows" reads column 0
 * of the first range, anything else column 0 of every range. Ties return false; series is compared
 * in lower case.
 */
private static boolean checkdataRanges(List<CellRange> dataRanges,String combineRanges,String series ,boolean frl, boolean fcl){
	
	if(combineRanges.equals("HORIZONTAL")) {
		if(series.equals("rows")) {
			int row=0;int col=0;
			for(int i=0; i<dataRanges.size(); i++) {
				// getCellProperties(frl, fcl) supplies the values; the loop runs to the range's
				// column count, so row 0 must be that long.
				List<List<Object>> rangeValues = dataRanges.get(i).getCellProperties(frl, fcl);
				for(int j=0; j<dataRanges.get(i).getColumnCount(); j++) {
					if(rangeValues.get(0).get(j) instanceof Date) {
						row++;
					}
					else {
						col++;
					}
				}
				
			}
			
			if(row > col){
				return true;
			}
		}
		else {
			List<List<Object>> rangeValues = dataRanges.get(0).getCellProperties(frl, fcl);
			
			int row = 0;int col = 0;
			for(int i=0; i<dataRanges.get(0).getRowCount(); i++) {
				if(rangeValues.get(i).get(0) instanceof Date) {
					row++;
				}
				else {
					col++;
				}
				}
			
				if(row > col) {
					return true;
				}
		}
	}
	
	else {
		
		if(series.equals("rows")) {
			
			List<List<Object>> rangeValues = dataRanges.get(0).getCellProperties(frl, fcl);
			
			int row = 0;int col = 0;
			for(int i=0; i<dataRanges.get(0).getRowCount(); i++) {
				if(rangeValues.get(i).get(0) instanceof Date) {
					row++;
				}
				else {
					col++;
				}
				}
			
				if(row > col) {
					return true;
				}
			}
		else {
			int row = 0;int col = 0;
			for(int i=0; i<dataRanges.size(); i++) {
				List<List<Object>> rangeValues = dataRanges.get(i).getCellProperties(frl, fcl);
				for(int j=0; j<dataRanges.get(i).getRowCount(); j++) {
					
					if(rangeValues.get(j).get(0) instanceof Date) {
						row++;
					}
					else {
						col++;
					}
				}
				
			}
			
			if(row > col) {
				return true;
			}
			}
		}
	return false;
	}
public static boolean clearInstance() {
	return false;
}
/**
 * Builds a nested category array for multi-level headers from CellProperties in data. With
 * rowMajor the categories run down column 0, otherwise along row 0. At depth 1 each position adds
 * its name; at greater depth each group adds {name, categories}, its span taken from
 * property.get(4) when get(3) is true, else from getGroupedRowSpan, with children built one level
 * deeper by constructSubCategoryObject. Missing names become two spaces.
 */
public static JSONArray constructGroupedCategory(Object[][] data , int length, int depth, int currentIndex, boolean mergeInitialCategory, boolean rowMajor){
	
	JSONArray outerArr = new JSONArray();
	
	// A leading empty string goes in before any category.
	if(mergeInitialCategory){
		outerArr.element("");
	}
	
	CellProperties property = null;
	
	int index = currentIndex, spanValue = 0;property = null;
	
	// Example with rowMajor, depth 2 and column 0 holding A, a blank cell, B, none flagged by
	// get(3): A spans 2 because the blank joins it, giving {name: A, categories of 2}; index moves
	// to 2 and B forms a group of 1.
	while(index < length){
		JSONObject obj = new JSONObject();
		
		property = rowMajor ? (CellProperties)data[index][0] : (CellProperties)data[0][index];
		
		Object catName = "  ";
		 
		if(depth > 1){
			
			spanValue = 1;
			
			// get(3) must hold a Boolean and, when true, get(4) an Integer, or the casts fail. The
			// span search starts at index and may run up to length.
			spanValue = property != null && (boolean) property.get(3) ? (int) property.get(4) : getGroupedRowSpan(data,length,index,0,length,rowMajor);
			
			if(property != null && property.get(1) != null){
				catName = property.get(1);
			}
			
			obj.put("name", catName);
			
			obj.put("categories",constructSubCategoryObject(data, spanValue, depth-1, index, 1, length, rowMajor));
			
			outerArr.element(obj);
		}
		
		else{
			spanValue = 1;
			
			if(property != null && property.get(1) != null){
				catName = property.get(1);
			}
			
			outerArr.element(catName);
		}
		
		// Advancing by the span starts the next group right after the positions this one covered,
		// so each position is used once.
		index += spanValue;
	}
	return outerArr;
}
/**
 * Builds a category tree for aggregated charts in which each data line gives a path of values, one
 * per index in rowIndexes. With rowMajor, rows from depth to length-1 are read; the value in the
 * first index column becomes a top-level entry, and each further index adds a child under the
 * matching path through constructJSONTree. Otherwise columns from depth onward are read, using
 * rows from rowIndexes. One level gives a flat list; more levels give {name, categories} nodes
 * merged by name.
 */
public static JSONArray constructGroupedCategoryForAggregation(Object[][] data, int depth, boolean mergeInitialCategory, boolean rowMajor,List<Integer> rowIndexes,int length){
	
	
	JSONArray resultanceArr = new JSONArray();
	
	if(mergeInitialCategory){
		resultanceArr.element("");
	}
	
	
	// No rowIndexes means a single level read from index 0.
	if(rowIndexes == null){
		rowIndexes = new ArrayList<Integer>();
		rowIndexes.add(0);
	}
	
	if(rowMajor){
		
		
		for(int rIndx = depth; rIndx < length; rIndx++) {
		
		int firstColIndx = rowIndexes.size() > 0 ? rowIndexes.get(0) : 0;
		CellProperties property = (CellProperties)data[rIndx][firstColIndx];
		Object addValue = property != null && property.get(1) != null ? property.get(1) : null;
		
		// With one level the value is appended as a plain entry, duplicates included; with several
		// it becomes a named node only when no node of that name exists yet.
		resultanceArr = insertIfNotAlreadyThere(addValue, resultanceArr, rIndx, rowIndexes.size() == 1, mergeInitialCategory);
		
		
		for(int i=1; i<rowIndexes.size(); i++) {
			
			property = (CellProperties) data[rIndx][rowIndexes.get(i)];
			addValue = property != null && property.get(1) != null ? property.get(1) : "";
			
			resultanceArr = constructJSONTree(resultanceArr, rIndx, i, data, addValue, i, rowIndexes, rowMajor,mergeInitialCategory);
		}
	}
		
	}

	else{
		
		for(int colIndx = depth; colIndx < length; colIndx++){
			
			
				int firstRowIndex = rowIndexes.size() > 0 ? rowIndexes.get(0) : 0;
				CellProperties property = (CellProperties)data[firstRowIndex][colIndx];
				Object addValue = property != null && property.get(1) != null ? property.get(1) : null;
				
				resultanceArr = insertIfNotAlreadyThere(addValue, resultanceArr, firstRowIndex, rowIndexes.size() == 1, mergeInitialCategory);

				for(int i=0; i<rowIndexes.size(); i++) {
					
					property = (CellProperties) data[rowIndexes.get(i)][colIndx];
					
					addValue = property != null && property.get(1) != null ? property.get(1) : "";
					
					resultanceArr = constructJSONTree(resultanceArr, i, colIndx, data, addValue, colIndx, rowIndexes, rowMajor,mergeInitialCategory);
				}
			
		}
		
	} 

	
	return resultanceArr;
}

/**
 * Builds one legend text per column from index to length-1 by joining the names in the column's
 * first rows, each followed by a space. iterator sets how many rows are read; zero or less means
 * 1. A blank name is borrowed from the previous column through getPreviousCategoryName, so merged
 * header cells repeat their text.
 */
public static JSONArray constructGroupedLegends(Object[][] data ,int iterator, int length,int index){
	
	JSONArray legendJSON = new JSONArray();
	
	int it = iterator > 0 ? iterator : 1 ;
	
	CellProperties property = null;
	
	String previousCatName= "";
	
	// Example with two header rows: column 1 holds 2019 and Q1, column 2 holds a blank and Q2.
	// Column 1 gives "2019 Q1 " and records "2019,Q1,"; column 2 borrows "2019" for the blank and
	// gives "2019 Q2 ".
	while(index < length) {
		
		String catName = "";
		
		String legend = "";
		
		int row = 0;
		
		for(row = 0 ; row< it ; row++) {
			
			property = (CellProperties) data[row][index] != null ? (CellProperties)data[row][index] : null;
			
			String name;
			
			// Blank means no property, a null value, the text "null", or an empty string.
			if(property == null || property.get(1) == null || String.valueOf(property.get(1)).equals("null") || String.valueOf(property.get(1)).length() == 0){
				
				name = previousCatName != null ? getPreviousCategoryName(previousCatName, row, catName) : " ";
			}
			else {
				name = property.get(1) != null ? String.valueOf(property.get(1)) : " " ;
			}
			
			legend += name;
			// catName gathers this column's names comma-joined; it becomes previousCatName for the
			// next column, where getPreviousCategoryName checks the earlier levels against it.
			catName += name + ",";
			
			legend += " ";
		}
		
		legendJSON.element(legend);
		index +=1 ;
		previousCatName = catName;
	}
	return legendJSON;
}

/**
 * Follows the path of named nodes matching this line's values at the levels before toLength and
 * inserts addValue under the deepest match, then returns seed. In rowMajor mode path values come
 * from data[index][rowIndexes[i]]; otherwise from data[rowIndexes[i]][toLength] for i below index.
 * At the last level of the path the value goes in as a plain entry when that level is the final
 * one of rowIndexes, and as a named node otherwise.
 */
private static JSONArray constructJSONTree(JSONArray seed, int index, int toLength, Object[][] data, Object addValue, int level, List<Integer> rowIndexes ,boolean rowMajor, boolean mergeInitialCategory) {
	
	JSONArray array = seed;
	JSONObject jsonObject;
	CellProperties property;
	Object compareValue;
	
	if(rowMajor) {
	for(int i=0; i<toLength; i++) {
		property = (CellProperties) data[index][rowIndexes.get(i)];
		
		compareValue  = property != null && property.get(1) != null ? property.get(1) : null;
		
		if(array != null) {
			for(int j=0;j<array.size(); j++) {
				jsonObject = array.get(j)  instanceof JSONObject ? array.getJSONObject(j) :null;
				if(jsonObject != null) {
				 Object name = jsonObject.has("name") ? jsonObject.get("name") : null;
			     JSONArray categories = jsonObject.has("categories") ? jsonObject.getJSONArray("categories") : new JSONArray() ;
				
				 // Nodes here must carry a name, since equals is called on it directly; the
				 // comparison is by equals, so the text "2019" and the number 2019 do not match.
				 if(name.equals(compareValue)) {
					 if(i == toLength-1) {
						 // Example with rowIndexes of size 3: a path of length 1 ends at level 0,
						 // which is not size - 2, so addValue is added as a named node; a path of
						 // length 2 ends at level 1, which is size - 2, so it is added as a leaf.
						 if(i == rowIndexes.size() - 2) {
							 categories = insertIfNotAlreadyThere(addValue, categories, index, true, mergeInitialCategory);
						 }
						 else {
							 categories = insertIfNotAlreadyThere(addValue, categories, index, false, mergeInitialCategory);
						 }
					 }
					 else
					    array =  categories;
				 
				}
				
			}
		}
	 }
   }
	}
	else {
		for(int i=0; i<index; i++) {
			property = (CellProperties) data[rowIndexes.get(i)][toLength];
			
			compareValue  = property != null && property.get(1) != null ? property.get(1) : null;
			
			if(array != null) {
				for(int j=0;j<array.size(); j++) {
					jsonObject = array.get(j) instanceof JSONObject ? array.getJSONObject(j) :null;
					if(jsonObject != null) {
					 Object name = jsonObject.has("name") ? jsonObject.get("name") : null;
				     JSONArray categories = jsonObject.has("categories") ? jsonObject.getJSONArray("categories") : new JSONArray() ;
					
					 if(name.equals(compareValue)) {
						 if(i == index-1) {
							 if(i == rowIndexes.size() - 2) {
								 insertIfNotAlreadyThere(addValue, categories, index, true, mergeInitialCategory);
							 }
							 else {
								 insertIfNotAlreadyThere(addValue, categories, index, false, mergeInitialCategory);
							 }
						 }
						 else
						    array =  categories;
					 
					}
					
				}
			}
		 }
	
	}
	
	}
	
	return seed;
}
/**
 * Same joining as constructGroupedLegends, turned across rows: each row from currentIndex to
 * length-1 joins the names in its first rowDepth columns with spaces, and blank cells borrow from
 * the previous row.
 */
public static JSONArray constructRowGroupedCategory(Object[][] data , int length, int rowDepth, int currentIndex) {

	JSONArray outerArr = new JSONArray();

	CellProperties property = null;
	
	String previousCatName= "";
	
	
	while(currentIndex < length) {
		
		String catName = "";
		
		String legend = "";
		
		int j = 0;
		
		for(j = 0 ; j< rowDepth ; j++) {
			
			property = (CellProperties) data[currentIndex][j] != null ? (CellProperties)data[currentIndex][j] : null;
			
			String name;
			
			if(property == null || property.get(1) == null || String.valueOf(property.get(1)).equals("null") || String.valueOf(property.get(1)).length() == 0){
				
				name = previousCatName != null ? getPreviousCategoryName(previousCatName, j, catName) : " ";
			}
			else {
				name = property.get(1) != null ? String.valueOf(property.get(1)) : " " ;
			}
			
			legend += name;
			catName += name + ",";
			
			legend += " ";
		}
		
	
		outerArr.element(legend);
		currentIndex +=1 ;
		previousCatName = catName;
	}
	return outerArr;
}
/**
 * Recursive step of constructGroupedCategory: emits entries along the major axis from currentIndex
 * until span positions are covered, reading header level constantIndex (a column when rowMajor,
 * otherwise a row). At depth greater than 1 each entry is a {name, categories} group whose
 * children are built one level deeper over that group's span; at depth 1 entries are plain names.
 */
public static JSONArray constructSubCategoryObject(Object[][] data ,int span ,int depth ,int currentIndex ,int constantIndex ,int length ,boolean rowMajor){
	
	JSONArray outerArr = new JSONArray();
	CellProperties property = null;
	
	int index = currentIndex, spanValue = 0, covered = 0;property = null;
	
	while(covered < span){
		JSONObject obj = new JSONObject();
		
		property = rowMajor ? (CellProperties)data [index][constantIndex] : (CellProperties)data[constantIndex][index];
		
		Object catName = "  ";
		
		spanValue = 1;
		
		if(depth > 1){
			
			// The search limit is span - covered, so a child group never reaches past its parent.
			// Example: a parent span of 3 with 2 positions covered lets the next child cover at
			// most 1.
			spanValue = property != null && (boolean)property.get(3) ? (int) property.get(4) : getGroupedRowSpan(data, (span - covered), index ,constantIndex,length,rowMajor);
			
			if(property != null && property.get(1) != null){
				catName = property.get(1);
			}
			
			obj.put("name", catName);
			
			obj.put("categories", constructSubCategoryObject(data, spanValue, depth-1, index, constantIndex+1, length,rowMajor));
			
			outerArr.element(obj);
		}
		else{
			if(property != null && property.get(1) != null){
				catName = property.get(1);
			}
			
			outerArr.element(catName);
		}
		
		// covered and index advance together by each span, so the loop ends as soon as the
		// parent's span is reached or passed.
		covered += spanValue;
		
		index += spanValue;
	}
	return outerArr;
}
 
/**
 * For each non-pivot chart on the source sheet, rewrites its data ranges onto the sheet names
 * mapped in sheetData through changeEntireDataRanges. A missing source sheet or any other
 * exception is logged as a warning and not rethrown.
 */
public static void copyChartsToDestinationWorkbook(WorkbookContainer container, Workbook book,String sourceSheetName, String destSheetName, JSONObject sheetData) throws Exception {
	
	if(book == null){
		return ;
	}
	
	try{
		Map<String,Chart> chartMap = book.getChartMap(book.getSheetByName(sourceSheetName).getSheetId());
		
		container.getWorkbook(null);
	
		if(chartMap == null) {
			return;
		}
		
		List<CellRange> dataRanges ;

		// Iterates a snapshot array of the map's values, so the loop does not depend on the map
		// staying unchanged.
		for(Object chart :  chartMap.values().toArray())
		{
			Chart _chart = (Chart)chart;
			
			if(_chart == null || _chart.isPivotChart()){
				continue;
			}
			
			dataRanges = _chart.getDataRange();
			
			JSONObject chartDetails = new JSONObject();
			
			chartDetails.put("dataRange", changeEntireDataRanges(container, dataRanges, sheetData));
			
			chartDetails.put("chartId", "");
		}
		
	}
	catch(Exception e){
		LOGGER.log(Level.WARNING,"copyChartsToDestinationWorkbook exception ::",e);
	}
	
}
/**
 * For each source-to-destination pair in sheetMap, finds the pivot charts whose pivot table lies
 * on the source sheet and looks up the name of the pivot table at the same address on the
 * destination sheet. Pairs whose source sheet has no charts are skipped; any exception ends the
 * whole walk and is logged.
 */
public static void copyPivotChartsToDestinationWorkbook(WorkbookContainer container, Workbook book, Map<String,String> sheetMap) throws Exception{
	
	if(book == null){
		return;
	}
	
	Iterator<String> keys = null;
	try{
		for(keys = sheetMap.keySet().iterator() ; keys.hasNext() ;	){
			String sourceSheetName = keys.next();
			
			Map<String,Chart> chartMap = book.getChartMap(book.getSheetByName(sourceSheetName).getSheetId());
			
			Workbook destBook = container.getWorkbook(null);
			
			String destSheetName = sheetMap.get(sourceSheetName);
		
			if(chartMap == null) {
				continue;
			}
			
			for(Object chart :  chartMap.values().toArray())
			{
				Chart _chart = (Chart)chart;
				
				if(_chart == null || !_chart.isPivotChart()){
					continue;
				}
				
				PivotTable pivot = book.getPivotTable(_chart.getPivotId());
				
				// Only pivots whose output lies on the source sheet qualify; a pivot chart fed by
				// a pivot on another sheet is left alone.
				if((pivot == null) || !(pivot.getDestination().getSheet().getName().equals(sourceSheetName))){
					continue;
				}
				
				String pivotName = PivotTableFinder.findPivotTableName(destBook, pivot.getDestination().getRangeAddress(), destSheetName);
				
				if(pivotName != null){
					JSONObject chartDetails = new JSONObject();
					
					chartDetails.put("pivotId", pivotName);
				}
			}
		}
	}
	catch(Exception e){
		LOGGER.log(Level.WARNING,"copyChartsToDestinationWorkbook exception ::",e);
	}
	
	
}
/**
 * Walks every chart on the source sheet and picks the key and value describing its copy: for pivot
 * charts, pivotId with the name of the matching pivot table on destSheetName; for others,
 * dataRange with the joined range string. Pivot charts whose pivot is elsewhere or has no
 * counterpart are skipped.
 */
public static void copySheetCharts(WorkbookContainer container, String sourceSheetName, String destSheetName) throws Exception{
	
	
	Sheet2 sourceSheet = container.getWorkbook(null).getSheetByName(sourceSheetName);
	
	Map<String,Chart> chartMap = sourceSheet.getWorkbook().getChartMap(sourceSheet.getSheetId());
	
	if(chartMap == null){
		return;
	}
	
	for(Map.Entry<String, Chart> entry : chartMap.entrySet()){
		Chart chart = entry.getValue();
		
		if(chart == null) {
			continue;
		}
		
		JSONObject obj = new JSONObject();
		
		String key = null,value = null;
		
		if(chart.isPivotChart()){
			PivotTable pivot = container.getWorkbook(null).getPivotTable(chart.getPivotId());
			
			if((pivot == null) || (!(pivot.getDestination().getSheet().getName().equals(sourceSheetName)))){
				continue;
			}
			
			value = PivotTableFinder.findPivotTableName(container.getWorkbook(null), pivot.getDestination().getRangeAddress(), destSheetName);
			
			if(value == null){
				continue;
			}
			key = "pivotId";
		}
		
		else{
			value = changeDataRanges(container, chart.getDataRange(), sourceSheetName, destSheetName);
			key = "dataRange";
		}
		
		obj.put(key,value);
	}
	
}
/**
 * Pivot-only form of copySheetCharts: non-pivot charts produce nothing.
 */
public static void copySheetPivotCharts(WorkbookContainer container, String sourceSheetName, String destSheetName) throws Exception{
	

	Sheet2 sourceSheet = container.getWorkbook(null).getSheetByName(sourceSheetName);
	
	Map<String,Chart> chartMap = sourceSheet.getWorkbook().getChartMap(sourceSheet.getSheetId());
	
	if(chartMap == null){
		return;
	}
	
	for(Map.Entry<String, Chart> entry : chartMap.entrySet()){
		Chart chart = entry.getValue();
		
		if(chart == null) {
			continue;
		}
		
		JSONObject obj = new JSONObject();

		String key = null,value = null;
		
		if(chart.isPivotChart()){
			PivotTable pivot = container.getWorkbook(null).getPivotTable(chart.getPivotId());
			
			if((pivot == null) || (!(pivot.getDestination().getSheet().getName().equals(sourceSheetName)))){
				continue;
			}
			
			value = PivotTableFinder.findPivotTableName(container.getWorkbook(null), pivot.getDestination().getRangeAddress(), destSheetName);
			
			if(value == null){
				continue;
			}
			key = "pivotId";
			
			obj.put(key,value);
		}
		
	}
}
/**
 * Builds a chart of chartType and registers it in the workbook under the sheet's id and chartId. A
 * data range string starting with DataPilot or PivotTable is itself the pivot name and forces a
 * pivot chart; otherwise pivotId is passed on. Size and position come from the string arguments.
 * Returns null for a null sheet or when getChartObject knows no class for chartType; dataRanges
 * must not be null.
 */
public static Chart createChart(Sheet2 sheet, String chartId, String chartType, String dataRanges,String seriesIn, boolean frl, boolean fcl, JSONObject options, String wd,String ht, String sr, String sc, String srd , String scd, String left, String top,boolean isPivotChart,String pivotId) throws Exception {
	
	Chart chart = null;
	
	String pivotName = null;
	
	if(sheet != null)
	{
		
		if(dataRanges.startsWith("DataPilot") || dataRanges.startsWith("PivotTable")){
			isPivotChart = true;
			pivotName = dataRanges;
		}
		else{
			pivotName = pivotId;
		}
		
    	chart = getChartObject(sheet.getWorkbook(),chartId,sheet.getSheetId(),chartType,dataRanges,seriesIn,frl,fcl,options,isPivotChart,pivotName);
				
		if(chart != null)
		{
			chart.setSize(wd, ht);
			
			chart.setPosition(sr, sc, srd, scd, left, top);
			
			sheet.getWorkbook().putChart(sheet.getSheetId(), chartId, chart);
			// The pivot flag is set on the stored chart as well as passed to the constructor.
			if(isPivotChart){
				chart.setPivotChart(true);
			}
					
		}
	}
	
	return chart;
}

public static String createChart(WorkbookContainer container, Sheet2 sheet , JSONObject data) throws Exception
{
	return null;
	
}
public static JSONObject createDummyChart(Sheet2 sheet, JSONObject options, boolean isDraw) throws Exception {
	
	return null;
}

/**
 * With singleVal, records in ChartRecommendation's static state whether series construction is
 * skipped for this chart type before building the dummy chart; a missing chartType counts as null,
 * which never skips.
 */
public static JSONObject createDummyChart(Sheet2 sheet, JSONObject options, boolean created, boolean singleVal) throws Exception{
	
	
	if(singleVal){
		ChartRecommendation.skipConstruction(checkToSkipChartSeriesConstruction(!options.has("chartType") ? null : options.getString("chartType")));
	}
	
	return createDummyChart(sheet, options, created);
}

/**
 * Returns data's chartId, or null when it is the empty string; getString throws when the key is
 * absent.
 */
public static String createNewChart(WorkbookContainer container, Sheet2 sheet , JSONObject data, boolean canResetPos, boolean undo, boolean copy) throws Exception{
	
	return "".equals(data.getString("chartId")) 
			? null : data.getString("chartId");
}

/**
 * Creates a VirtualChartImpl over dataRanges and stores it in the workbook under the sheet's id;
 * returns null for a null sheet.
 */
public static Chart createVirtualChart(Sheet2 sheet, String chartId, String dataRanges,String chartType) throws Exception
{
	VirtualChartImpl chart = null;

	if(sheet != null)
	{
		chart = new VirtualChartImpl(sheet,chartId,chartType,dataRanges);
		sheet.getWorkbook().putChart(sheet.getSheetId(), chartId, chart);

		}
	
	return (Chart)chart;
}

/**
 * Joins reference strings with ';', skipping null ranges, and trims the last separator as
 * changeDataRanges does; an empty or all-null list gives "".
 */
public static String dataRange(List<CellRange> range) {
	
	String dataRanges = "";
	
	for(CellRange cellrange : range){
		
		if(cellrange != null)
			dataRanges += cellrange.toReferenceString()+";";
		}
	
	if(dataRanges.length() > 1){
		return dataRanges.substring(0,dataRanges.length() - 1);
	}
	return dataRanges;
}
/**
 * Builds time series for a date axis. With COLS, column 0 holds the dates and each other column is
 * one series; otherwise row 0 holds the dates and each other row is a series. Each series is
 * {name, data}, data being [time, value] pairs. Positions whose date cell is missing, empty or not
 * typed as a date are skipped. The result is {series, isStockChart: true}, each series sorted by
 * time.
 */
private static JSONObject dateChartConstruction(Object[][] data, boolean frl, boolean fcl, String seriesIn, int rowLen, int colLen){
	
	JSONArray body = new JSONArray();
	// length counts positions along the series direction; index 0 is the date axis, so series
	// start at 1.
	int length = seriesIn.equals("COLS") ? colLen : rowLen;
	
	CellProperties xAxis = null ,yAxis = null;
	
	if(seriesIn.equals("COLS")){
		if(frl){
			
			for(int col=1;col<length;col++){
								
				JSONArray timeArr = null,timeValues = new JSONArray();
				
				JSONObject timeObj = new JSONObject();
				
				for(int row = 0 ; row < rowLen ; row++){

					timeArr = new JSONArray();
					
					xAxis = data[row][0] != null ? (CellProperties) data[row][0] : null ;	
					yAxis = data[row][col] != null ? (CellProperties) data[row][col] : null;
					
					// With frl, row 0 names the series, with < and > escaped, and adds no pair;
					// timeArr stays empty, so the size test below keeps it out of data.
					if(row == 0){
						timeObj.put("name",yAxis != null && yAxis.get(1) != null ? removeSpecialChar(String.valueOf(yAxis.get(1))) : "");
					}
					
					else if(row > 0){
						
						if( xAxis == null || xAxis.get(0) == null || !xAxis.isTypeDate()){							
							continue;
						}
						
						// A Date is kept as it is; a number is converted with DateUtil.toDate and
						// stored as epoch milliseconds.
						timeArr.element( xAxis.get(0) instanceof Date ? xAxis.get(0) : 
							Long.valueOf(DateUtil.toDate((Number) xAxis.get(0)).getTime()));
						timeArr.element(yAxis != null ? yAxis.get(0) : null);
					}
					
					if(timeArr.size() != 0){
						timeValues.element(timeArr);
					}
				}
				
				timeObj.put("data",timeValues);
				
				body.element(timeObj);
			}
		}
	
		else{
			
			// Without frl there is no name row, so row 0 is data as well and the series name stays
			// unset.
			for(int col=1;col<length;col++){
				
				JSONArray timeArr = null,timeValues = new JSONArray();
				
				JSONObject timeObj = new JSONObject();

				for(int row = 0 ; row < rowLen ; row++){
					
					timeArr = new JSONArray();
					
					xAxis = data[row][0] != null ? (CellProperties) data[row][0] : null ;	
					yAxis = data[row][col] != null ? (CellProperties) data[row][col] : null;
					
					if(xAxis == null || xAxis.get(0) == null || !xAxis.isTypeDate()){							
						continue;
					}
					timeArr.element(xAxis.get(0) instanceof Date ? xAxis.get(0) : DateUtil.toDate((Number) xAxis.get(0)).getTime());
					timeArr.element(yAxis != null ? yAxis.get(0) : null);
					
					if(timeArr.size() != 0){
						timeValues.element(timeArr);
					}
				}
				
				timeObj.put("data",timeValues);
				
				timeObj.put("data",timeValues);
				
				body.element(timeObj); 

			}
		}
	}
	
	else{

		if(fcl){
			
			// Mirror of the COLS case: row 0 holds the dates, each later row is a series, and with
			// fcl column 0 gives its name.
			for(int row=1;row<length;row++){ 
								
				JSONArray timeArr = null,timeValues = new JSONArray();
				
				JSONObject timeObj = new JSONObject();
				
				for(int col = 0 ; col < colLen ; col++){

					timeArr = new JSONArray();
					
					xAxis = data[0][col] != null ? (CellProperties) data[0][col] : null ;	
					yAxis = data[row][col] != null ? (CellProperties) data[row][col] : null;
					
					if(col == 0){
						timeObj.put("name",yAxis != null && yAxis.get(1) != null ? removeSpecialChar(String.valueOf(yAxis.get(1))) : "");
					}
					
					else if(col > 0){
						
						if( xAxis == null || xAxis.get(0) == null || !xAxis.isTypeDate()){							
							continue;
						}
						
						timeArr.element(xAxis.get(0) instanceof Date ? xAxis.get(0) : 
							DateUtil.toDate((Number) xAxis.get(0)).getTime());
						timeArr.element(yAxis != null ? yAxis.get(0) : null);
					}
					
					if(timeArr.size() != 0){
						timeValues.element(timeArr);
					}
				}
				
				timeObj.put("data",timeValues);
				
				timeObj.put("data",timeValues);
				
				body.element(timeObj);
			}
		}
	
		else{
			
			for(int row=1;row<length;row++){
				
				JSONArray timeArr = null,timeValues = new JSONArray();
				
				JSONObject timeObj = new JSONObject();

				for(int col = 0 ; col < colLen ; col++){
					
					timeArr = new JSONArray();
					
					xAxis = data[0][col] != null ? (CellProperties) data[0][col] : null ;	
					yAxis = data[row][col] != null ? (CellProperties) data[row][col] : null;
					
					if(xAxis == null || xAxis.get(0) == null || !xAxis.isTypeDate()){							
						continue;
					}
					timeArr.element(xAxis.get(0) instanceof Date ? xAxis.get(0) : DateUtil.toDate((Number) xAxis.get(0)).getTime());
					timeArr.element(yAxis != null ? yAxis.get(0) : null);
					
					if(timeArr.size() != 0){
						timeValues.element(timeArr);
					}
				}
				
				timeObj.put("data",timeValues);
				
				timeObj.put("data",timeValues);
				
				body.element(timeObj);

			}
		}
	}
	
	JSONObject returnObj = new JSONObject();
	
	for(int i = 0; i < body.size(); i++){
		// Sorting is needed because the date cells need not be in order; sortDataSeries reads the
		// first element of each pair as a long.
		sortDataSeries(body.getJSONObject(i).getJSONArray("data"));
	}
	
	returnObj.put("series", body);
	returnObj.put("isStockChart", true);
	
	return returnObj;
}
public static void deleteChart(String docid, String chartId, JSONObject chatDetailsObj) throws Exception
{
	
}
public static void deleteOrphanVirtualChartsInfo(String documentID, String uniquesubdomaioname) throws Exception
{
	
}
public static void deletePublishedChart(String chartId, JSONObject json) throws Exception
{
	
}
public static void deleteXYXAxis(long docid, String psdocName) throws Exception
{
	
			
}
/**
 * Calls updateChartsGodown when the chart has a public name, copies the chart's name into data and
 * passes data to createNewChart, then returns the name. The chart for data's chartId must exist on
 * the sheet, or the first call on it fails.
 */
public static String doAdvancedEdit(WorkbookContainer container, Workbook book, Sheet2 sheet, JSONObject data) throws Exception {

		Chart chart = book.getChart(sheet.getSheetId(), data.getString("chartId"));
		
		if(chart.getPublicChartName() != null) {		
			updateChartsGodown(chart.getDocumentId(),chart.getSheetName(),chart.getChartId(),chart.getPublicChartName());
		}
		
		data.element("name", chart.getName());
		
		createNewChart(container, sheet, data, true, true, false);
		
		return chart.getName();
	}
/**
 * Applies one quick edit chosen by subAction and marks the chart modified. value is read as text
 * and parsed per code: 101 passes it to setLegend as an int, so other text throws; 102 stores it
 * as the data label; 103 to 106 use Boolean.valueOf, so anything but true in any case means false.
 * Unknown codes change nothing. A chart with a public name then goes through updateChartsGodown
 * whatever the code.
 */
public static void doQuickEditAction(WorkbookContainer container, Sheet2 sheet, JSONObject data) throws Exception{

	String chartId = data.getString("chartId");
	int subAction = data.getInt("subAction");
	String value = data.getString("value");

	Chart chart = sheet.getWorkbook().getChart(sheet.getSheetId(), chartId);
	
	// An unknown chartId is ignored without error.
	if(chart == null) {
		return ;
	}
	
	switch(subAction) {
	case 101:
		chart.setLegend(Integer.parseInt(value),chart.isFloatLegend());
		chart.setModified(true);
		break;
	case 102:
		chart.setDataLabel(value);
		chart.setModified(true);
		break;
	case 103:
		chart.setMajorGridline(Boolean.valueOf(value));
		chart.setModified(true);
		break;
	case 104:
		chart.setMinorGridline(Boolean.valueOf(value));
		chart.setModified(true);
		break;
	case 105:
		chart.setAnimation(Boolean.valueOf(value));
		chart.setModified(true);
		break;
	case 106:
		chart.setTooltip(Boolean.valueOf(value));
		chart.setModified(true);
		break;
	case 107:
		String zuid = data.has("zuid") ? data.getString("zuid") : null;
		String rsid = data.has("rsid") ? data.getString("rsid") : null;
		break;
	}
	
	
	if(chart.getPublicChartName() != null) {		
		updateChartsGodown(chart.getDocumentId(),chart.getSheetName(),chart.getChartId(),chart.getPublicChartName());
	}
	
}

/**
 * Applies one style change taken from the first element of actionList; each code calls one chart
 * update with that JSON object, and 128 calls Reset. Unlike the quick edit, the chart is marked
 * modified and the sheet flagged for refresh even when the code matches no case.
 */
public static void doQuickStyleAction(WorkbookContainer container, Sheet2 sheet, JSONObject data) throws Exception{

	String chartId = data.getString("chartId");
	int subAction = data.getInt("subAction");
	// actionList must exist and be non-empty; only its first object is used.
	JSONObject object = data.getJSONArray("actionList").getJSONObject(0);
	Chart chart = sheet.getWorkbook().getChart(sheet.getSheetId(), chartId);
	
	if(chart == null) {
		return ;
	}

	switch(subAction) {
		case 108:
			chart.setChartBackgroundColor(object);
			break;
		case 109:
			chart.setChartPlotBackgroundColor(object);
			break;
		case 112:
			chart.updateSeriesColor(object);
			break;
		case 114:
			chart.setChartLevelStyle(object);
			break;
		case 117:
			chart.updateXAXISTitleStyle(object);
			break;
		case 118:
			chart.updateYAXISTitleStyle(object);
			break;
		case 119:
			chart.updateChartTitleStyle(object);
			break;
		case 120:
			chart.updateChartSubtitleStyle(object);
			break;
		case 121:
			chart.updateLineStyle(object);
			break;
		case 124:
			chart.setChartGridColor(object);
			break;
		case 125:
			chart.updateChartLegendStyle(object);
			break;
		case 126:
			chart.updateYAXISLabelStyle(object);
			break;
		case 127:
			chart.updateXAxisLabelsStyle(object);
			break;
		case 128:
			chart.Reset();
			break;
		case 129:
			chart.updateSlant(object);
			break;
		case 130:
			chart.updateMin(object);
			break;
		case 131:
			chart.updateMax(object);
			break;
		case 132:
			chart.updateInterval(object);
			break;
		case 133:
			chart.updateChartPallate(object);
			break;
		case 134:
			chart.updateplotLineTitle(object);
			break;
		case 135:
			chart.updateplotLineLabelStyle(object);
			break;
		case 136:
			chart.updateplotLineTitleStyle(object);
			break;	
	}
	
	chart.setModified(true);
	sheet.setNeedsRefresh(true);
	
	if(chart.getPublicChartName() != null) {		
		updateChartsGodown(chart.getDocumentId(),chart.getSheetName(),chart.getChartId(),chart.getPublicChartName());
	}
		
}
public static JSONArray fetchDeclarativeTable(Sheet2 sheet , String dataRanges, boolean isEdit){

	JSONArray arry = new JSONArray();
	
	if(dataRanges == null){
		return null;
	}
	
	Chart.getRangesFromString(sheet, dataRanges);
	
	return arry;
}
/**
 * Decides whether the label axis is mostly dates. For COLS with fcl it counts Date values in
 * column 0 and returns true when the count is more than half the column count; for ROWS with frl
 * it counts along row 0 against half the row count. Example: 4 columns and 3 dates in column 0
 * give 3 > 2, true. At least two rows are needed, since row 1 gives the column count.
 */
private static boolean findChartType(Object[][] rangeValues, boolean frl, boolean fcl, String seriesIn){
	
	int rowCount = rangeValues.length;
	int colCount = rangeValues[1].length;
	
	if(seriesIn.equals("COLS") && fcl){
		int count = 0;
		for(int row=0;row<rowCount;row++){
			if(rangeValues[row][0] instanceof Date){
				count++;
			}
		}

		if(count > colCount/2){
			return true;
		}
	}
	else if(seriesIn.equals("ROWS") && frl){
		int count = 0;
		for(int col=0;col<colCount;col++){
			if(rangeValues[0][col] instanceof Date){
				count++;
			}
		}
		
		if(count > rowCount/2){
			return true;
		}
	}
	
	return false;
}
private static JSONObject getAffectedCellData(Sheet2 sheet, Chart chart, HashSet<Cell> cellList, CellRange cellRange, HashSet<Cell> orphanCells){
	
	return null;
}
/**
 * Collects the id of every chartdetails entry into chartIdList, copies osc and sets itr to true.
 * chartdetails and osc must be present, and each entry needs an id.
 */
public static JSONObject getAffectedChartIdList(JSONObject jsonObject){

	JSONArray chartDetails = jsonObject.getJSONArray("chartdetails");
	JSONArray chartIdLists = new JSONArray();
	String chartId ;

	for(int i=0;i<chartDetails.size();i++){
		JSONObject json = chartDetails.getJSONObject(i);
		chartId = json.getString("id");    
		chartIdLists.element(chartId);
	}
	JSONObject obj = new JSONObject();
	obj.put("itr", true);
	obj.put("osc", jsonObject.getString("osc"));
	obj.put("chartIdList",chartIdLists);
	return obj;
}
/**
 * Lists, per sheet id, the ids of charts flagged for regeneration; sheets with none are left out.
 * With setModified true the flag is cleared as each id is read, so a second call returns nothing
 * until charts are flagged again; with false the flags stay set.
 */
public static JSONObject getAffectedChartsList(Workbook book,boolean setModified){
	
	JSONObject responseObj = new JSONObject();
	
	LOGGER.log(Level.INFO,"[VIRTUAL_CHART] >>>>>> getAffectedChartsList >>> ");
	
	if(book != null){
	
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
		
		if(chartMap != null){
		
			Sheet2[] sheetArr = book.getSheets();
		
			for(Sheet2 sheet : sheetArr){
				
				Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
				
				if(charts == null){
					continue;
				}
				
				JSONArray chartIdList = new JSONArray();
				
				for(Chart chart : charts.values()){
					
					
					if(chart.isReGenRequired() == true){
						chartIdList.element(chart.getChartId());
						chart.setReGenRequired(!setModified);
					}
				}
				
				if(!chartIdList.isEmpty()){
					responseObj.put(sheet.getSheetId(), chartIdList);
				}
			}
		}
	}
	
	LOGGER.log(Level.INFO,"[VIRTUAL_CHART] >>>>>> getAffectedChartsList >>> {0}",responseObj);
	return responseObj ;
}
/**
 * Builds a preview chart marked as coming from explore, aggregating over ranges and totalRanges
 * with aggregateOpr. The type comes from the first recommendation when one is found, else stays
 * COL; label row and column are on and each range gets a date operation. With isAllowToDraw
 * passing, the result holds the options and settings; otherwise co is null with a reason. Returns
 * null when either list is null.
 */
public static JSONObject getAggregatedChart(List<CellRange> ranges, List<CellRange> tempranges, List<CellRange> totalRanges,String aggregateOpr,String seriesIn, Map<String, Object> dateFilterRanges){
	
	// A null seriesIn is treated as COLS.
	seriesIn = seriesIn == null ? "COLS":seriesIn;
	JSONObject options = new JSONObject();
	JSONObject clientResultObj = new JSONObject();
	
	options.put("ae", true);
	options.put("tooltip", true);
	options.put("ae", true);
	options.put("xLabel", true);
	options.put("slant", "auto");
	options.put("isSingleYAxis", false);
	options.put("slant", 0);
	options.put("animation", true);
	options.put("ihc", true);
	
	if(ranges != null && totalRanges != null){
		JSONObject recoChartObj = null;
		Sheet2 sheet = ranges.get(0).getSheet();
		// ranges come first, then totalRanges, in one ';'-separated string; ranges must be
		// non-empty since its first entry gives the sheet.
		String allDataRanges = dataRange(ranges) + ";" + dataRange(totalRanges);
		String chartType = "COL";
	
		// ROWS stacks the ranges vertically, anything else puts them side by side, as
		// addRangeValues does.
		String combineRanges = seriesIn.equals("ROWS") ? "VERTICAL" : "HORIZONTAL";		
		
		try{
			// Positional flags: frl, fcl, breakWithHelpChart, singleRowOrCol and forcefully are
			// true; detectFormat and isSkip false. With detectFormat false the call returns null
			// instead of a dummy chart when nothing is recommended, which leaves chartType at COL.
			recoChartObj = getChartRecommendationDetails(sheet, allDataRanges, seriesIn, combineRanges, true, true , true ,true, false , false , true ,null);
			if(recoChartObj != null){
				
				JSONArray coJson = recoChartObj.has("co") ? recoChartObj.getJSONArray("co") : null ;
			
				if(coJson != null && !coJson.isEmpty()){
					chartType = coJson.getString(0);
				}
			}
		}
	
		
		catch(Exception e){
			// A failed recommendation is only logged and the COL default is kept.
			LOGGER.log(Level.INFO,"[CHART] Exception occured in performing Recommendation on Explore Report {0}",e);
			
		}
		
		try {
			
			
			options.put("lf", chartType.contains("PIE") ? "L_P" : "V");
			options.put("lpos", chartType.contains("PIE") ? 1 : 0);
			// getChartObject only constructs, so this preview chart is not stored in the workbook.
			Chart chart = getChartObject(sheet.getWorkbook(),"preview",sheet.getSheetId(),chartType,allDataRanges,seriesIn,true,true,null,false,null);
			
			if(chart != null){
				
				chart.setisSingleYAxis(options.getBoolean("isSingleYAxis"));
				chart.setIsIncludeHiddenCells(options.getBoolean("ihc"));
				chart.setCombineRange(combineRanges);
				
				chart.setAggregationEnabled(true);
				chart.setAggregationOperation(aggregateOpr);
				
				chart.setIsFromExplore(true);
				
				chart.setDataLabel(options.getString("lf"));
				
				if(seriesIn.equals("COLS"))
					chart.setColHeaders(dataRange(ranges));
				else
					chart.setRowHeaders(dataRange(ranges));
				
				Map<CellRange,Integer> filterDateMap = null;
				Set<CellRange>  keySet = null;
				
				if(dateFilterRanges != null){
					 filterDateMap = (Map<CellRange, Integer>) dateFilterRanges.get("dateFilters");
					 keySet = filterDateMap != null ? filterDateMap.keySet() : null;
				}
				
				// One entry per header range in the order of ranges; ranges with no date filter
				// get NONE.
				String[] dateFilterArr = new String[ranges.size()]; 
				
				for(int i=0;i<ranges.size();i++){
					String dateFilter = "NONE" ;
					
					if(keySet != null && keySet.contains(ranges.get(i))){
						dateFilter = filterDateMap != null && filterDateMap.get(ranges.get(i)) != null? getDateValueFromMap(filterDateMap,ranges.get(i)) : dateFilter;
					    dateFilterArr[i] = dateFilter;
					}
					else{
						dateFilterArr[i] = "NONE" ;
					}
				}
				
				if(dateFilterRanges != null){
					JSONObject filterObj = new JSONObject();
					filterObj.put("type", dateFilterRanges.get("filterType"));
					// The limit defaults to 5; a value that is not an integer throws and is caught
					// below, so the result then holds nothing.
					int limit = Integer.parseInt(dateFilterRanges.get("limit") != null ? dateFilterRanges.get("limit").toString() : "5"); 
					filterObj.put("limit", limit);
					filterObj.put("limitBy", dateFilterRanges.get("limitBy"));
					chart.setFilterOptions(filterObj);
				}
				
				chart.setDepthOperations(dateFilterArr);
				chart.constructChartOptions(sheet, options);
				applyChartCustomization(chart, options);
				
				// The drawability check uses the chart's own type, series direction and label
				// flags after the options were applied.
				boolean iad = isAllowToDraw(sheet, chart.getType(), allDataRanges, chart.getSeries(), chart.isFirstRowAsLabel(), chart.isFirstColAsLabel(), chart.isPivotChart());
			
				if(iad){
					clientResultObj.put("co", getChartOptionsWithData(sheet, chart));
					clientResultObj.put("dataRange", !chart.isPivotChart() ? dataRange(chart.getDataRange()) : null);
					clientResultObj.put("currency", chart.getCurrencySymbol()) ;
					clientResultObj.put("xAxisSymbol", chart.getXAxisSymbol()) ;
					clientResultObj.put("zAxisSymbol", chart.getZAxisSymbol()) ;
					clientResultObj.put("secYAxisSymbol", chart.getSecYAxisSybol());
					clientResultObj.put("isSingleYaxis", chart.isSingleYAxis()) ;
					clientResultObj.put("type", chart.getMajorType()) ;
					clientResultObj.put("grouping", chart.isGropuing()) ;
					clientResultObj.put("isPivotChart", chart.isPivotChart()) ;
					clientResultObj.put("pivotId", chart.getPivotId()) ;
					clientResultObj.put("seriesIn", chart.getSeries()) ;
					clientResultObj.put("frl", chart.isFirstRowAsLabel()) ;
					clientResultObj.put("fcl", chart.isFirstColAsLabel()) ;
					clientResultObj.put("cR", chart.getCombineRange()) ;
					JSONObject aggregation = new JSONObject();
					aggregation.put("enabled", chart.isAggregationEnabled()) ;
					aggregation.put("type", chart.getAggregationOperation()) ;
					clientResultObj.put("aggregation", aggregation) ;
					clientResultObj.put("lf", chart.getDataLabel()) ;
				}
				else{
					JSONObject reasonObj = new JSONObject();
					reasonObj.put("type", chart.getMajorType()) ;
					reasonObj.put("iad", iad) ;
					reasonObj.put("dataRange", totalRanges) ;
					reasonObj.put("isPivotChart", chart.isPivotChart()) ;
					
					clientResultObj.put("co", JSONNull.getInstance());
					clientResultObj.put("isPivotChart", chart.isPivotChart()) ;
					clientResultObj.put("reason",reasonObj);
				}
			}
		} 
		catch (Exception e){
			// Errors are logged and whatever clientResultObj holds so far is returned, which may
			// be empty.
			LOGGER.log(Level.INFO,"[CHART] Exception occured in createAggregatedDummyChart",e);
		}
		
		return clientResultObj;	
	}
	return null;
}
public static Object[][] getAggregatedSeriesData(List<CellRange> ranges, String aggregateOpr, boolean frl, boolean fcl, boolean recalculate, Map<String,String> dateFilterRanges, String sequence) {

	return null;
}
/**
 * Sums the sizes of the ';'-separated ranges, each resolved against this sheet; dataRanges must
 * not be null. Overlaps count twice: A1:B2;B2:C3 gives 4 + 4 = 8.
 */
public static int getChartCellCount(Sheet2 sheet,String dataRanges) throws Exception{
	
	String[] range = dataRanges.split(";");
	
	String referenceSheet = CellReferenceUtils.formatSheetRef(sheet, 0,0,true, false,false);
	
	int count = 0;
	
	for(String str : range){
		CellRange _cellRange = new CellRange(sheet.getWorkbook(),str,referenceSheet,CellReference.ReferenceMode.A1,false);
		count = count + _cellRange.getSize();
	}
	
	return count;
} 

/**
 * Wraps each element of cellRangeArray as {cellRange: element} and collects the
 * getCellValueByRange results in the same order.
 */
public static JSONArray getAllCellValueByRange(Workbook book,JSONObject reqObj) throws FormulaException{
	
	JSONArray resObjList = new JSONArray();
	
	JSONArray reqObjsList = reqObj.getJSONArray("cellRangeArray");
	
	for(int i=0;i<reqObjsList.size();i++){
		
		JSONObject obj = new JSONObject();
		obj.put("cellRange", reqObjsList.get(i));
		
		resObjList.element(getCellValueByRange(book, obj));
	}
	
	return resObjList;
}
/**
 * Moves chart to the sheet whose id is newSheetId: it is stored under the new sheet before being
 * removed from the old one, then read back, flagged as a chart sheet when asked, marked modified
 * with the new sheet needing refresh, and told its previous sheet. Returns the chart's name, or
 * null when chart or either id is null.
 */
public static String getAndSetNewChartSheetInfo(WorkbookContainer container,String newSheetId, String oldSheetId, boolean isChartSheet, Chart chart) throws Exception{
	
	Workbook book = container.getWorkbook(null);
	Sheet2 sheet = book.getSheetById(newSheetId);
	
	if(newSheetId != null && chart != null && oldSheetId != null){
		String chartId = chart.getChartId();
		book.putChart(sheet.getSheetId(), chartId, chart);
		book.removeChart(oldSheetId, chartId);
		
		Chart currentChartObj = book.getChart(sheet.getSheetId(), chartId);
		if(isChartSheet){
			currentChartObj.setIsChartAsSheet(isChartSheet);
		}
			
		currentChartObj.setModified(true); 
		sheet.setNeedsRefresh(true);
		currentChartObj.setPreviousSheetName(oldSheetId,sheet.getSheetId());
		
		return currentChartObj.getName();
	}
	
	return null;
}
public static String getAndSetNewChartSheetInfo(WorkbookContainer container, JSONObject data, boolean restoreFlag, boolean isChartSheet) throws Exception {
	
	return null;
}
public static void getAndSetNewChartSheetInfoInDB(WorkbookContainer container, String sheetName, String chartID) throws Exception
{
}

/**
 * Returns the first column index from frlIndex to startIndex whose values are not mostly text, by
 * isNeededToIncludeInGroupCategory over all rows; column 0 is skipped when the chart uses its
 * first column as labels. Example: columns 0 and 1 text, column 2 numbers, frlIndex 0 gives 2.
 * When every column qualifies the result is 0, which is also what a numeric column 0 gives.
 */
public static int getCategoryLastIndex(Chart chart, Object[][] data, int frlIndex, int startIndex){
	
	int index = frlIndex,lastIndex=0,iteration = 0;
	while(index <= startIndex){
		if(chart.isFirstColAsLabel() && index == 0){
			LOGGER.log(Level.INFO,"[CHART] Detecting Category {0}",new Object[]{chart.getChartId()});
		}
		else if(!isNeededToIncludeInGroupCategory(data,index,0,data.length)){
			iteration = index;
			break;
		}
		index++;
	}
	lastIndex = iteration > 0 ? iteration : 0;
	return lastIndex;
}
/**
 * Row count of the merged header block that getMergedHeaderData finds in column flcIndex; 0 when
 * there is none.
 */
public static int getCategoryRowLastIndex(Chart chart, Object[][] data, int flcIndex){
	
	int lastIndex = 0;
	
	int index = getMergedHeaderData(data,flcIndex) ;
	
	lastIndex = index > 0 ? index : 0;
		
	return lastIndex;
}

/**
 * Returns {ra, rv}: the address and the content of the top-left cell of cellRange. The sheet name
 * is the text before the first '.', with one surrounding pair of single quotes removed. A missing
 * cellRange or an unknown sheet gives an empty object.
 */
public static JSONObject getCellValueByRange(Workbook book, JSONObject reqObj) throws FormulaException{
	JSONObject rspObj = new JSONObject();
	String cellRangeStr = reqObj.has("cellRange") ? reqObj.getString("cellRange") : null;
	if(cellRangeStr != null){
		
		String sheetName = new StringTokenizer(cellRangeStr,".").nextToken();
		
		if(sheetName.startsWith("'") && sheetName.endsWith("'") ){
			sheetName = sheetName.substring(1,sheetName.length()-1);
		}
		
		Sheet2 sheet = book.getSheetByName(sheetName);
		
		if(sheet != null){
			
			String referenceSheet = CellReferenceUtils.formatSheetRef(sheet, 0,0,true, false,false);
			
			CellRange cellRange = new CellRange(book,cellRangeStr,referenceSheet,CellReference.ReferenceMode.A1,false);
			rspObj.put("ra", cellRangeStr);
			rspObj.put("rv", sheet.getCell(cellRange.getTopRow(), cellRange.getLeftColumn()).getContent());
		}
	}
	
	return rspObj;
}

/**
 * Builds the response JSON for each listed chart id found under sheetName, skipping ids with no
 * chart; returns null for a null book or id list. When a chart is a virtual integration, subAction
 * becomes 695 and stays so for every later chart in the same call, since the variable is not set
 * back.
 */
public static JSONArray getChartDetails(Workbook book, String sheetName, JSONArray chartIds, int subAction) throws Exception {
	
	JSONArray response = null;
	
	if(book == null || chartIds == null) {
		return response; 
	}
	
	response = new JSONArray();
	
	int size = chartIds.size();
	
	String chartId ;
	    
	Chart chart;
	
	for(int i=0; i<size; i++){
		
		chartId = chartIds.getString(i);
		
		chart = book.getChart(sheetName, chartId);
		
		if(chart != null) {
			
			if(chart.isVirtualChartIntegration()){
				subAction = 695;
			}
			
			// subAction is passed both as the action and as primaryKey.
			response.element(getChartResponseJson(book.getSheetById(sheetName), chart, subAction, false,subAction, null, null, null, null));
		}
	 }
	
	return response;
}

/**
 * Produces chart settings for a selected block: it resolves the block, clamps it to the sheet's
 * max indices, runs applyDefaultIntelligence and asks for a recommendation. When the
 * recommendation's co is present and not JSONNull, that object is returned as it is; otherwise
 * frl, fcl and si are returned with co from a default COL dummy chart. When the cell-count check
 * reports too many cells, only co with reason ice and the range is returned.
 */
public static JSONObject getChartDetails(Sheet2 sheet, int rowBegin ,int columnBegin ,int rowEnd ,int columnEnd ) throws Exception{
	
	JSONObject clientObj = new JSONObject();

	JSONObject clientOptions = null;
	
	if(isCellCountExceeded(sheet,new CellRange(sheet,rowBegin ,columnBegin ,rowEnd ,columnEnd ).toReferenceString(),null,null,false)){
		
		JSONObject dataObj = new JSONObject();
	    dataObj.put("co", JSONNull.getInstance());
	    JSONObject resnObj = new JSONObject();
	    resnObj.put("ice", true);
	    resnObj.put("dataRange", new CellRange(sheet,rowBegin ,columnBegin ,rowEnd ,columnEnd).toReferenceString());
	    resnObj.put("seriesIn", "COLS");
	    dataObj.put("reason", resnObj);
	    clientObj.put("co", dataObj);
	    
	}else{
	    
	    boolean frl = false, fcl = false;
		String seriesIn = "COLS";
		
		CellRange range = new CellRange(sheet,rowBegin ,columnBegin ,rowEnd ,columnEnd);
		String rangeStr = range.getRangeAddress();
		
		  if(rangeStr != null && !rangeStr.isEmpty()) {
			  
			  // Commas and semicolons both separate ranges; only a single range is parsed again to
			  // take its start from the address.
			  StringTokenizer st =  new StringTokenizer(rangeStr.replace(",", ";"),";");
			  int count = st.countTokens();
			  if(count == 1){
					range =  new CellRange(sheet.getWorkbook(), rangeStr, CellReferenceUtils.formatSheetRef(sheet, 0,0,true, false,false),CellReference.ReferenceMode.A1,
							   false);
					columnBegin = range.getLeftColumn();
					rowBegin = range.getTopRow();
			 }
		  }
		  
		 String combineRs = "HORIZONTAL";
				 
		  // Same clamping as in the dataRange overload of applyDefaultIntelligence.
		  rowEnd = Math.max(rowBegin,Math.min(sheet.getMaxRowIndex(), range.getBottomRow()));
		  columnEnd = Math.max(columnBegin, Math.min(sheet.getMaxColumnIndex(), range.getRightColumn()));
		
		    range = new CellRange(sheet,rowBegin ,columnBegin ,rowEnd ,columnEnd);
			rangeStr = range.toReferenceString();
		
			JSONObject intellObj = applyDefaultIntelligence(sheet,rowBegin ,columnBegin ,rowEnd ,columnEnd,frl,fcl,seriesIn,combineRs,rangeStr);
				
			frl = intellObj.getBoolean("frl");
			fcl = intellObj.getBoolean("fcl");
		
			clientObj.put("frl", frl);
			clientObj.put("fcl", fcl);
		
			clientObj.put("si", intellObj.getString("seriesIn"));
			seriesIn = intellObj.getString("seriesIn");
		
			JSONObject chartObj;
		
			// Single data means a single column for COLS and a single row for ROWS; a missing key
			// gives false.
			boolean isSingleData = seriesIn.equals("COLS") ? intellObj.has("singleColData") ? intellObj.getBoolean("singleColData") : false : intellObj.has("singleRowData") ? intellObj.getBoolean("singleRowData") : false;
			chartObj = getChartRecommendationDetails(sheet,rangeStr,seriesIn,combineRs,frl,fcl,true,isSingleData, true,true,false,new JSONObject().element("isContainsTime",intellObj.get("isContainsTime")));
	
			// The recommendation replaces the whole response, so its shape differs from the
			// fallback built below.
			if(!chartObj.isEmpty() && chartObj.has("co") && !(chartObj.get("co") instanceof JSONNull)){
				return chartObj;
			}
			
			clientOptions = getDefaultChartOptions();
			clientOptions.put("dataRange", rangeStr);
			clientOptions.put("frl", frl);
			clientOptions.put("fcl", fcl);
			clientOptions.put("seriesIn", seriesIn);
			clientOptions.put("chartType", "COL");
			
			// With both label flags and exactly two columns there is one series, and its header,
			// the top cell of the second column, becomes the title.
			if(frl &&  fcl && columnEnd-columnBegin == 1){
				CellReference2 cellEntry = sheet.resolveCellSlot(rowBegin, columnEnd);
				String name = cellEntry.getCell().getContent();
				
				clientOptions.put("title", name);
				clientObj.put("title", name);
			}
			
	    clientObj.put("co", createDummyChart(sheet,clientOptions,false));
	}
	
	return clientObj;
}
/**
 * Maps exact chart codes to lower-case names; any other code, LINE included, gives line. A null
 * code throws, because a switch on a null String raises NullPointerException.
 */
public static String getChartNameFromChartCode(String chartCode){
	
	String chartName = "line";
	
	switch(chartCode){
		case "COL" :
			chartName = "column";
			break;
			
		case "BAR" :
			chartName = "bar";
			break;

		case "PIE" :
			chartName = "pie";
			break;

		case "DOUGHNUT" :
			chartName = "doughnut";
			break;
		
		case "SEMIDOUGHNUT" :
			chartName = "semidoughnut";
			break;
	
		case "STACKEDBAR" :
			chartName = "stackedbar";
			break;

		case "XYSTACKEDAREA" :
			chartName = "stackedarea";
			break;

		case "STACKEDCOL" :
			chartName = "stackedcol";
			break;
		
		case "STACKEDBAR_PERCENT" :
			chartName = "stackedbarpercent";
			break;
		
		case "STACKEDCOL_PERCENT" :
			chartName = "stackedcolpercent";
			break;
		
		case "SPLINE" :
			chartName = "spline";
			break;
		
		case "STEPCHART" :
			chartName = "stepline";
			break;
			
		case "XYAREA" :
			chartName = "area";
			break;
		
		case "SCATTER" :
			chartName = "scatter";
			break;
			
		default : 
			chartName = "line";
		
	}

	return chartName;
}

/**
 * Picks the Chart class from substrings of chartType, so order matters: later tests would also
 * match earlier types. BULLETCOL and BULLETBAR come before COL and BAR; BAR_Y and the PERCENT_Y
 * variants reach ColumnChart before the BAR test, and STACKEDBAR goes to BarChart. WATERFALL must
 * match exactly. A null or unmatched type returns null, and nothing is stored in the workbook
 * here.
 */
private static Chart getChartObject(Workbook book, String chartId,String sheetId, String chartType,String dataRange,String seriesIn,boolean frl,boolean fcl,JSONObject options,boolean isPivotChart, String pivotDrs) throws Exception{
	
	Chart chart =null;
	
	if(chartType == null){
		return chart;
	}
	
	if(chartType.contains("BULLETCOL")){
		chart = new HBulletChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	else if(chartType.contains("BULLETBAR")){
		chart = new VBulletChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	else if(chartType.contains("COL") || chartType.contains("BAR_Y") || 
			chartType.contains("BAR3D_Y") ||
			chartType.contains("STACKEDBAR_PERCENT_Y") ||
			chartType.contains("STACKEDBAR3D_PERCENT_Y")){
		 chart = new ColumnChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	
	else if(chartType.contains("BAR") || chartType.contains("STACKEDBAR_PERCENT_X")){
		 chart = new BarChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	
	else if(chartType.contains("SCATTER")){
		chart = new ScatterChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	
	else if(chartType.contains("SPLINE")){
		chart = new SplineChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	
	else if(chartType.contains("XYLINE") || chartType.contains("STEPCHART") || chartType.contains("TIMELINE")){
		chart = new LineChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
	else if(chartType.contains("COMBOCHART")){
		chart = new ComboChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);
	}
	else if(chartType.contains("XYAREA") || chartType.contains("XYSTACKEDAREA") || chartType.contains("TIMEAREA")){
		chart = new AreaChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 
	}
		
	else if(chartType.contains("PIE") || chartType.contains("DOUGHNUT")|| chartType.contains("SEMIDOUGHNUT")){
		chart = new PieChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs); 	
	}
	
	else if(chartType.contains("BUBBLE")){
		chart = new BubbleChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);
	}

	else if(chartType.contains("CANDLESTICK")){ 
		chart = new CandleStickChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);
	}
	else if(chartType.contains("OHLCCHART")){ 
		chart = new OHLCChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);
	}

	else if(chartType.contains("SPIDERWEB")){
		chart = new RadarChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);
	}
	
	else if(chartType.equals("WATERFALL")){
		chart = new WaterfallChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);	
	}

	else if(chartType.contains("POLAR")){
		chart = new PolarChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);	
	}
	else if(chartType.contains("FUNNEL")){
		chart = new FunnelChart(book,chartId,chartType,sheetId, dataRange, seriesIn, frl, fcl, options, isPivotChart, pivotDrs);	
	}

	else{
		return chart;
	}     
	
	return chart;
}
/**
 * Builds the options for a chart and fills in series data. Series come from ChartRecommendation's
 * static saved data only when its skip flag is on and the type passes
 * checkToSkipChartSeriesConstruction; otherwise series and categories stay empty. Axis-based types
 * get series, x-axis categories and type, trendlines and group padding; FUNNEL, PIE and DOUGHNUT3D
 * get the whole saved object as one series. isStockChart is set on every response; a null chart
 * returns null.
 */
public static JSONObject getChartOptionsWithData(Sheet2 sheet,Chart chart) throws Exception{
	
	JSONObject response = null;
	
	if(chart == null)
	{
		return null;
	}
	
	String majorType = chart.getMajorType();
	
	chart.getisIncludeHiddenCells();
	
	boolean isStockChart = false;
	
	JSONObject stockObj = null;
	
	if(ChartRecommendation.isNeededToSkipConstruction() && checkToSkipChartSeriesConstruction(majorType)){
		stockObj = ChartRecommendation.getSeriesData();
		chart.setCurrencySymbol(ChartRecommendation.getCurrencySymbol());
	}

	if(stockObj != null && stockObj.has("isStockChart")){
		isStockChart = stockObj.getBoolean("isStockChart");
	}
	
	int seriesCount = stockObj != null && stockObj.has("series") ? stockObj.getJSONArray("series").size() : -1;
	
	if(seriesCount != -1){
		chart.isSingleYAxis();
	}
	
	chart.updateXAxisTickMarkPlacementForGrouping();
	
	JSONObject chartOptions = chart.getChartOptions();
	
	// Base options with theme colours applied, then adjusted by the chart's advanced range
	// options.
	response = chart.applyAdvanceRangeOptions(sheet, chart.getStylesObject().updateColorObjectWithColorTheme(chartOptions));
	
	// Axis based charts get categories and series, pie like charts only the series
	if(majorType.contains("BAR") || (majorType.contains("DOUGHNUT") && !majorType.equalsIgnoreCase("DOUGHNUT3D")) ||
		majorType.contains("COL") || majorType.contains("LINE") || majorType.equals("SPLINE") ||
		majorType.equals("STEPCHART") || majorType.contains("AREA") || majorType.contains("OHLCCHART") ||
		majorType.contains("CANDLESTICK") || majorType.contains("COMBOCHART") || majorType.contains("SCATTER") ||
		majorType.contains("BUBBLE") || majorType.contains("SPIDERWEB") || majorType.contains("POLAR") ||
		majorType.contains("WATERFALL") || majorType.equals("COMBOCHART")){
		
		// DOUGHNUT types other than DOUGHNUT3D, SEMIDOUGHNUT included, also reach this branch.
		// Categories are read from the saved data when present.
		JSONArray categories = stockObj != null && stockObj.has("categories") ? stockObj.getJSONArray("categories") : new JSONArray();
		
		// Over 200 categories set tickInterval 10 for bar types and 5 for the rest; response must
		// already hold an xAxis object.
		if(categories != null && categories.size() > 200){
			response.getJSONObject("xAxis").put("tickInterval", majorType.contains("BAR") ? 10 : 5);
		}
		
		// Trendlines only for scatter, bar, area, column and line-family types; the saved object
		// must then have a series array.
		if(majorType.contains("SCATTER") || majorType.contains("BAR") ||
			majorType.contains("AREA") ||  majorType.contains("COL") ||
			majorType.contains("LINE") || majorType.contains("SPLINE") ||
			majorType.contains("STEPCHART")){
			if(stockObj != null)
				applyRegressionOnScatter(stockObj.getJSONArray("series"), chart.isTrendLine(), chart.getTrendLineType(), chart.getTrendlineDegree());
		}
	    
	    String xAxisType = stockObj != null && stockObj.has("xAxisType") ? stockObj.getString("xAxisType") : null;
	    setSeriesData(response, stockObj != null && stockObj.has("series") ? stockObj.getJSONArray("series") : new JSONArray());
	    setXAxisCategories(response, categories);
	    setXAxisType(response, xAxisType);
	    if(stockObj != null && stockObj.has("groupPadding")){
			response = setGroupPadding(response,stockObj.getDouble("groupPadding"));
		}
	}
	
	else if(majorType.contains("FUNNEL") || majorType.contains("PIE") || majorType.equalsIgnoreCase("DOUGHNUT3D")){
		
		// Without saved data the series array stays empty.
		JSONArray dataSeries = new JSONArray();
		
		if(stockObj != null){
			dataSeries.element(stockObj);
		}
		setSeriesDataForPie(response, dataSeries);
	}
	
	setIsStockChart(response, isStockChart);
	
	return response;
}
/**
 * For virtual charts: sheet name, id and flag, plus the raw cell values of each data range keyed
 * by its address.
 */
private static JSONObject getChartRangeData(Sheet2 sheet,Chart chart){
	
	JSONObject chartObj = new JSONObject();
	chartObj.put("asn", chart.getSheetName());
	chartObj.put("id", chart.getChartId());
	chartObj.put("vci", chart.isVirtualChartIntegration());
	
	JSONObject valueObj = new JSONObject();
	for(CellRange range : chart.getDataRange() ){
		valueObj.put(range.getRangeAddress(),getValueFromRange(range));
	}
	
	chartObj.put("rangeData", valueObj);
	
	return chartObj;
}
/**
 * Runs chart recommendation over the combined data of dataRanges, clearing the static saved chart
 * object first. cSelection is passed as the pivotDrs flag of getFinalChartDataArray. When there is
 * data, the static recommendation and skip flags and the saved object are cleared again
 * afterwards; when there is none, they keep what they held.
 */
public static JSONArray getChartRecommendation(Sheet2 sheet,int rowBegin ,int columnBegin ,int rowEnd ,int columnEnd ,boolean frl, boolean fcl, String seriesIn, String combineRange, String rangeString,boolean cSelection,List<CellRange> dataRanges, boolean pivotDrs, boolean recalculate, boolean skipConstruction, JSONObject optionalParametersObj) throws Exception{
	
	JSONArray charts = new JSONArray();
	
	ChartRecommendation.savedChartObject(null);
	
	ChartRecommendation ref = new ChartRecommendation(sheet, rowBegin, columnBegin, rowEnd, columnEnd, fcl, frl, seriesIn, skipConstruction);
	
	ref.setOptionalParameters(optionalParametersObj);
	
	Object[][] dataPoints = getFinalChartDataArray(sheet, dataRanges, combineRange,cSelection);
	
	if(dataPoints != null){
		charts = recommendedChartsList(sheet, dataPoints, ref, seriesIn,dataRanges,rangeString, fcl, frl, combineRange, charts,false,pivotDrs,recalculate);
		
		ChartRecommendation.isChartRecommendationProcess(false);
		ChartRecommendation.skipConstruction(false);
		ChartRecommendation.savedChartObject(null);
	}
		
	return charts;
}
/**
 * combineRs is the ';'-separated range string; the first parsed range supplies the block bounds
 * while all ranges feed the data. When nothing is recommended, detectFormat false returns null and
 * true returns a default dummy chart. When the cell count is exceeded, co holds {co: null, reason:
 * {ice: true}}. Any other result is wrapped as {co: ...}.
 */
public static JSONObject getChartRecommendationDetails(Sheet2 sheet , String combineRs, String seriesIn, String combineRangesAs, boolean frl, boolean fcl, boolean breakWithHelpChart, boolean singleRowOrCol, boolean detectFormat , boolean isSkip, boolean forcefully, JSONObject chartOptionalData) throws Exception{
	
	JSONObject coObj = new JSONObject();
	
	List<CellRange> dataRanges = Chart.getRangesFromString(sheet, combineRs);
	
	// At least one range must parse; an empty string fails here.
	CellRange cellRange = dataRanges.get(0);
	
	Object charts = null;
	if(!isCellCountExceeded(sheet, combineRs, seriesIn, null, false)){
		// Positional mapping: breakWithHelpChart becomes cSelection, singleRowOrCol becomes
		// pivotDrs, detectFormat becomes recalculate and forcefully becomes skipConstruction.
		JSONArray recommendedCharts = getChartRecommendation(sheet,cellRange.getTopRow(),cellRange.getLeftColumn(),cellRange.getBottomRow(),cellRange.getRightColumn(),frl,fcl,seriesIn,combineRangesAs,combineRs,breakWithHelpChart,dataRanges,singleRowOrCol,detectFormat,forcefully, chartOptionalData);
		charts = recommendedCharts;
		
		if(recommendedCharts == null || recommendedCharts.isEmpty()){
			if(!detectFormat){
				return null;
			}

			JSONObject clientOptions = null;
			
			clientOptions = getDefaultChartOptions();
		    clientOptions.put("dataRange", combineRs);
		    clientOptions.put("frl", frl);
		    clientOptions.put("fcl", fcl);
		    
			charts = createDummyChart(sheet, clientOptions, false);
		}
	}else{
		
	    JSONObject resultObj = new JSONObject();
	    charts = resultObj;
	    resultObj.put("co", JSONNull.getInstance());
	    JSONObject resnObj = new JSONObject();
	    resnObj.put("ice", true);
	    resultObj.put("reason", resnObj);
	    
	}
		
	coObj.put("co", charts);
	return coObj;
}
/**
 * Picks which parts of the chart JSON to send for subAction: 74 sends position only; 650 adds
 * size, and with fGetPrimaryKey also options and public name; 42 to 45 send options only; 653 and
 * 654 the public name only; any other code sends all four. 1122 builds a small object instead,
 * chosen by primaryKey.
 */
public static JSONObject getChartResponseJson(Sheet2 sheet, Chart chart,int subAction, boolean fGetPrimaryKey, int primaryKey, String toolTip) throws Exception {
	
	switch(subAction){
	
	case 74:
		return getChartsInfo(sheet, chart, false, true, false, false);
	
	case 650:
		if(fGetPrimaryKey){
			return getChartsInfo(sheet, chart, true, true, true, true);
		}
		return getChartsInfo(sheet, chart, true, true, false, false);
	
	case 1122:
	{
		JSONObject obj = new JSONObject();
		obj.put("chartId",chart.getChartId());
	    obj.put("asn", chart.getSheetName());
	    
	    // primaryKey picks the value: 101 the legend position, 102 the data label, 103 to 106
	    // toolTip parsed as a boolean, 107 the full chart info; other codes add only chartId and
	    // asn.
	    switch(primaryKey){
	    	case 101:
	    		obj.put("subAction", primaryKey);
	    		obj.put("value", chart.getLegendPosition());
	    		break;
	    	case 102:
	    		obj.put("subAction", primaryKey);
	    		obj.put("value", chart.getDataLabel());
	    		break;
	    	case 103:
	    	case 104:
	    	case 105:
	    	case 106:
	    		obj.put("subAction", primaryKey);
	    		obj.put("value", Boolean.valueOf(toolTip));
	    		break;
	    	case 107:
	    		obj.put("subAction", primaryKey);
	    		obj.put("value", getChartsInfo(sheet, chart, true, true, true, true));
	    		break;
	    	default:
	    		break;
	    }
	    
	    // A chart with a public name also has its current options passed to
	    // writePublishChartInfoInRedis; getCurrencySymbol must not return null here.
	    if(chart.getPublicChartName() != null){
	    	JSONObject pubObj = getChartOptionsWithData(sheet, chart);
	    	
	    	DecimalFormatSymbols formatSymbol = new DecimalFormatSymbols(sheet.getWorkbook().getLocale());
	    	
	    	writePublishChartInfoInRedis(chart.getChartId(), pubObj, chart.getSize(), 
					chart.getLegendPosition(), chart.getDataLabel(), chart.isFirstRowAsLabel(), chart.isFirstColAsLabel(),
					chart.getCurrencySymbol().toString(), String.valueOf(formatSymbol.getGroupingSeparator()), 
					String.valueOf(formatSymbol.getDecimalSeparator()), chart.getXAxisSymbol(),
					chart.getZAxisSymbol(), chart.getSecYAxisSybol(), chart.getMajorType(),
					chart.isSingleYAxis());
	    }
	    
		return obj;
	}
	
	case 42:
	case 43:
	case 44:
	case 45:
		return getChartsInfo(sheet, chart, false, false, true, false);
	
	case 653:
	case 654:
		return getChartsInfo(sheet, chart, false, false, false, true);
	}
	
	return getChartsInfo(sheet, chart, true, true, true, true);
	
}
/**
 * Virtual integration charts answer with raw range data; every other chart goes to the
 * six-argument form.
 */
public static JSONObject getChartResponseJson(Sheet2 sheet, Chart chart,int chartAttri, boolean fGetPrimaryKey, int primaryKey, String toolTip, HashSet<Cell> modifiedCells, CellRange dependentCellRange, HashSet<Cell> orphanFormulas) throws Exception {

	LOGGER.info("[VIRTUAL_CHART] :: >>>>>>>VIRTUAL CHART RESPONSE >>>>>>: ");
	
	if(chart.isVirtualChartIntegration()){
		JSONObject valueObj = getChartRangeData(sheet,chart);

		LOGGER.log(Level.INFO,"[VIRTUAL_CHART] :: >>>>>>>VIRTUAL CHART RESPONSE >>>>>> {0}: ",new Object[]{valueObj});
		return valueObj;
	}
	
	return getChartResponseJson(sheet, chart, chartAttri, fGetPrimaryKey, primaryKey, toolTip);
}

/**
 * Finds the first name baseName1, baseName2 and so on that equals no visible sheet name, ignoring
 * case. Example: with Chart1 and chart2 present, baseName Chart gives Chart3. More than 255
 * visible sheets throws; the search stops once count passes 256 and returns the last name tried.
 */
public static String getChartSheetName(Workbook book, String baseName) throws Exception{
	
	String[] sheetName = book.getSheetNamesByVisibility(true);
	   int len = sheetName.length ;
	   if (len > 255) {
		   throw new Exception("Error.Sheet.Limit.Exceed");
	   }
	    boolean notUnique = false;
	    int count = 1 ;
	    String name = baseName + count;
	    do {
	      if (count > 256) break;
	      notUnique = false;
	      for (int i = 0; i < len; i++) {
	        if (!name.equalsIgnoreCase(sheetName[i])) continue;
	        ++count;
	        name = baseName + count;
	        notUnique = true;
	        break;
	      }
	    } while (notUnique);
       return name ;
}
public static JSONObject getChartStyleClip(String chartId, String spreadsheetId) throws Exception 
{
	
	
	JSONObject redisObjectJson = new JSONObject();
	
	return redisObjectJson;
}
/**
 * Assembles one chart's JSON from four optional parts: size (jsonInfo), position (chartPos),
 * options and settings (chartOptions), and public name (dataRange). Returns null for a null chart.
 */
private static JSONObject getChartsInfo(Sheet2 sheet, Chart chart, boolean jsonInfo, boolean chartPos, boolean chartOptions, boolean dataRange) throws Exception{
	
	JSONObject obj = new JSONObject();
    
    if(chart == null) {
                return null;
    }
    
    obj.put("asn", chart.getSheetName());
    obj.put("id", chart.getChartId());
    
    if(jsonInfo)
    {
        JSONObject sizeObj = chart.getSize();
        // A missing width or height is sent as an empty string.
        obj.put("wd", sizeObj.has("wd") ?  sizeObj.getLong("wd") : "");
        obj.put("ht", sizeObj.has("ht") ? sizeObj.getLong("ht") : "");
    }
    if(chartPos)
    {	
        // The position must hold all six keys; getString and getLong throw JSONException on a
        // missing one.
        JSONObject chartPosition = chart.getPosition();	
        obj.put("sr", chartPosition.getString("sr"));
        obj.put("sc", chartPosition.getString("sc"));
        obj.put("srd", chartPosition.getString("srd"));
        obj.put("scd", chartPosition.getString("scd"));
        obj.put("left", chartPosition.getLong("left"));
        obj.put("top", chartPosition.getLong("top"));
    }
	JSONObject clientOptions = null;
	    
    // Options are computed when chartOptions is set or the chart has a public name, and in both
    // cases passed to writePublishChartInfoInRedis; with chartOptions false they are not added to
    // obj.
    if(chartOptions || (chart.getPublicChartName() != null)){
         clientOptions = getChartOptionsWithData(sheet, chart);
        
         clientOptions.put("cellRef", chart.getRangeJSON());
         
         DecimalFormatSymbols formatSymbol = new DecimalFormatSymbols(sheet.getWorkbook().getLocale());
         
        
         writePublishChartInfoInRedis(chart.getChartId(), clientOptions, chart.getSize(), 
        		 					chart.getLegendPosition(), chart.getDataLabel(), chart.isFirstRowAsLabel(), chart.isFirstColAsLabel(),
        		 					chart.getCurrencySymbol().toString(), String.valueOf(formatSymbol.getGroupingSeparator()), 
        		 					String.valueOf(formatSymbol.getDecimalSeparator()), chart.getXAxisSymbol(),
        		 					chart.getZAxisSymbol(), chart.getSecYAxisSybol(), chart.getMajorType(),
        		 					chart.isSingleYAxis());
  }
    if(chartOptions)
    {
    	// Pivot charts send no dataRange; their source is the pivot id sent below.
    	if(!chart.isPivotChart()){
    		obj.put("dataRange",dataRange(chart.getDataRange()));
    	}
        obj.put("co",clientOptions);
        obj.put("seriesIn",chart.getSeries());
        obj.put("frl",chart.isFirstRowAsLabel());
        obj.put("fcl",chart.isFirstColAsLabel());
        obj.put("legendPos",chart.getLegendPosition());
        obj.put("lf", chart.getDataLabel());
        obj.put("isSingleYaxis",chart.isSingleYAxis());
        obj.put("cR", chart.getCombineRange());
        obj.put("ihc", chart.getisIncludeHiddenCells());
        obj.put("type", chart.getMajorType());
        obj.put("ae", chart.isAutoExpand());
        obj.put("currency",chart.getCurrencySymbol());
        if(chart.getMajorType().contains("SCATTER") || chart.getMajorType().contains("BUBBLE")){
       	 obj.put("xAxisSymbol", chart.getXAxisSymbol());
        }
        if(chart.getMajorType().contains("COMBOCHART") || chart.getMajorType().contains("SCATTER") || chart.getMajorType().contains("BAR") || chart.getMajorType().contains("COL")
       		 || chart.getMajorType().contains("LINE") || chart.getMajorType().contains("SPLINE") || chart.getMajorType().contains("AREA")){
        	obj.put("tlType", chart.getTrendLineType());
            obj.put("tl", chart.isTrendLine());
            obj.put("order", chart.getTrendlineDegree());
        }
        if(chart.isGropuing()){
       	 obj.put("grouping",true);
        }
        if(chart.getMajorType().contains("BUBBLE")){
       	 obj.put("zAxisSymbol",chart.getZAxisSymbol());
        }
        if(chart.getMajorType().contains("COMBOCHART")){
     	   obj.put("secYAxisSymbol", chart.getSecYAxisSybol());
        }
        
        obj.put("isPivotChart", chart.isPivotChart());
        obj.put("pivotId", chart.getPivotId());
        obj.put("lf",chart.getDataLabel());
        obj.put("legendPos",chart.getLegendPosition());
        obj.put("frl",chart.isFirstRowAsLabel());
        obj.put("fcl",chart.isFirstColAsLabel());
        obj.put("currency", chart.getCurrencySymbol());
        
        // Thousands and decimal separators follow the workbook locale.
        DecimalFormatSymbols formatSymbol = new DecimalFormatSymbols(sheet.getWorkbook().getLocale());
        obj.put("ts", String.valueOf(formatSymbol.getGroupingSeparator()));
        obj.put("ds", String.valueOf(formatSymbol.getDecimalSeparator()));
        
        JSONObject aggregationObj = new JSONObject();
        
        aggregationObj.put("enabled", chart.isAggregationEnabled());
        aggregationObj.put("type", chart.getAggregationOperation());
        aggregationObj.put("dateOperations", chart.getAggregationOperation());
        obj.put("aggregation", aggregationObj);
    }
    if(dataRange){
    	obj.put("pcn",chart.getPublicChartName());
    }
   
    return obj;
    }
	
/**
 * Maps each series index, as a string, to the first non-empty currency symbol, property.get(2),
 * found along it: per row unless seriesIn contains COLS, per column otherwise. Indexes without one
 * map to JSONNull. Example: COLS with column 1 holding null, $, € gives "1": "$", as scanning
 * stops at the first hit.
 */
private static JSONObject getCurrencySymbol(Object[][] data,String seriesIn){
	
	int rowCount = data.length;
	
	int colCount = rowCount > 0 ? data[0].length : 0;
	
	JSONObject currencySymbol = new JSONObject();
		
	if(!seriesIn.contains("COLS")){
		for(int r=0;r<rowCount;r++){
			for(int c=0;c<colCount;c++){
				try{
					// An entry that is not CellProperties throws ClassCastException, which the
					// catch turns into JSONNull for that index.
					if(data[r][c] != null && ((CellProperties)data[r][c]).get(2) != null && !((CellProperties)data[r][c]).get(2).toString().equals("")){ 
						currencySymbol.put(String.valueOf(r), ((CellProperties)data[r][c]).get(2).toString());
						break;
					}else if(!currencySymbol.has(String.valueOf(r))){
						currencySymbol.put(String.valueOf(r), JSONNull.getInstance());
					}
				}
				catch(Exception e){
					LOGGER.log(Level.INFO,"[CHART] Exception caught while constructing currency symbol {0}",e);
					currencySymbol.put(String.valueOf(r), JSONNull.getInstance());
				}
			}	
		}
	}else{
		
		for(int c=0;c<colCount;c++){
			for(int r=0;r<rowCount;r++){
				try{
					if(data[r][c] != null && ((CellProperties)data[r][c]).get(2) != null && !((CellProperties)data[r][c]).get(2).toString().equals("")){
						currencySymbol.put(String.valueOf(c), ((CellProperties)data[r][c]).get(2).toString());
						break;
					}else if(!currencySymbol.has(String.valueOf(c))){
						currencySymbol.put(String.valueOf(c), JSONNull.getInstance());
					}
				}
				catch(Exception e){
					LOGGER.log(Level.INFO,"[CHART] Exception caught while constructing currency symbol {0}",e);
					currencySymbol.put(String.valueOf(c), JSONNull.getInstance());
				}
			}
		}
	}
	
	return currencySymbol;
}
public static String getDateValueFromMap(Map<CellRange,Integer> dateFilters , CellRange key){
	
	return "NONE";
}
/**
 * A fresh object per call, so callers may add keys without affecting other callers.
 */
public static JSONObject getDefaultChartOptions(){
	
    JSONObject clientOptions = new JSONObject();
    clientOptions.put("chartType", "COL");
    clientOptions.put("seriesIn", "COLS");
    clientOptions.put("zoom", "xy");
    clientOptions.put("tooltip", true);
    clientOptions.put("lf", "N");
    clientOptions.put("isSingleYAxis", false);
    clientOptions.put("ihc", true);
    clientOptions.put("cR", "HORIZONTAL");
    
	return clientOptions;
}
/**
 * Clips each range to its sheet's max indices, sizes the combined grid, then fills it with
 * CellProperties through addRangeValues: HORIZONTAL puts ranges side by side, anything else stacks
 * them. Unless pivotDrs, rows hidden by a filter are left out of the row counts. Returns null when
 * there are no rows or columns. Example: A1:B3 and D1:D3 side by side give 3 rows by 3 columns,
 * the second range starting at column index 2.
 */
public static Object[][] getFinalChartDataArray(Sheet2 sheet,List<CellRange> dataRanges, String combineRanges,boolean pivotDrs){
	
	List<CellRange> listOfRanges = new ArrayList<CellRange>();
	String sheetId;
	int rowCount = 0, colCount = 0;
	int[] rc = new int[dataRanges.size()];
	int index=0;
	for(int i=0; i<dataRanges.size(); i++){

		sheetId = dataRanges.get(i).getSheet().getSheetId();
		// Each range is read from its own sheet, found by id, not from the sheet passed in.
		Sheet2 rangeSheet = sheet.getWorkbook().getSheetById(sheetId);
		
		int rowStart = dataRanges.get(i).getTopRow();
		int columnStart = dataRanges.get(i).getLeftColumn();
		int rowEnd = dataRanges.get(i).getBottomRow();
		int columnEnd = dataRanges.get(i).getRightColumn();	
		
		rowEnd = Math.max(rowStart,Math.min(rangeSheet.getMaxRowIndex(), rowEnd)); 
		columnEnd = Math.max(columnStart,Math.min(rangeSheet.getMaxColumnIndex(), columnEnd));
		
		// Rows hidden by a filter are not counted
		int visibleRows = 0;
		if(!pivotDrs){
			for(int row=rowStart;row<=rowEnd;row++){
				if(!("filter".equals(rangeSheet.getRowSlot(row).getRow().getVisibility()))){
					visibleRows++;
				}
			}
		}
		
		CellRange cellRange = new CellRange(rangeSheet, rowStart, columnStart, rowEnd, columnEnd);

		listOfRanges.add(cellRange);
		// rc keeps each range's row share for the vertical offsets used further down.
		rc[index] = pivotDrs ? cellRange.getRowCount() : visibleRows;
		
		if(combineRanges.equals("HORIZONTAL")){
			if(pivotDrs){
				visibleRows = cellRange.getRowCount();
			}
			rowCount = Math.max(rowCount, visibleRows);
			colCount += cellRange.getColumnCount();
		}
		else {
			colCount = Math.max(colCount, cellRange.getColumnCount());
			if(pivotDrs){
				visibleRows = cellRange.getRowCount();
			}
			rowCount += visibleRows;
		}
		index++;
	}

	// The totals only serve this empty check; the array's size comes from the combined lists.
	if(rowCount == 0 || colCount == 0) {
		return null;
	}
	
	List<List<Object>> combinedValues = new ArrayList<List<Object>>();
	int currentIndex = 0, index1 = 0;
	for(CellRange range : listOfRanges) {	
		// Empty results add nothing but still advance the offset, so later ranges keep their
		// positions.
		List<List<Object>> rangeValues = range.getCellProperties(pivotDrs, true);
		if(combineRanges.equals("HORIZONTAL")){
		  if(rangeValues!=null && rangeValues.size()>0) {
			  addRangeValues(rangeValues,combinedValues,currentIndex,"HORIZONTAL");
		  }
		  currentIndex += range.getColumnCount();
		}
		else {
			if(rangeValues!=null && rangeValues.size()>0) {
				addRangeValues(rangeValues,combinedValues,currentIndex,"VERTICAL");
		    	}
				currentIndex += rc[index1];
		   }
		index1++;
	  }
	
	
	Object[][] finalChartDataArray = null; 
	if(combinedValues.size()>0) {
		// The width comes from the first combined row, so no later row may be wider.
		finalChartDataArray = new Object[combinedValues.size()][combinedValues.get(0).size()];
		for(int r=0; r<combinedValues.size(); r++)
		{
			List<Object> rowValues = combinedValues.get(r);
			if(rowValues != null)
			{
				for(int c=0; c<rowValues.size(); c++)
				{
					finalChartDataArray[r][c] = rowValues.get(c);
				}
			}
		}
	}
	
	return finalChartDataArray;
}
/**
 * Counts how many cells a header in row rowIndex spans: the cell at bIndex plus each following
 * cell whose value is null, "null" or empty. A non-blank cell or a missing property ends the
 * count, as do length cells read or reaching iterationLength. Example: Q1, blank, blank, Q2 from
 * bIndex 0 gives 3.
 */
public static int getGroupedColSpan(Object[][] data,int length ,int rowIndex, int bIndex, int iterationLength){
	
	int count = 1;
	
	CellProperties property = null;
	
	int counter = 0;
	
	int colIndex = bIndex;
	
	while(counter < length && colIndex < iterationLength){
		property = (CellProperties)data[rowIndex][colIndex];
		
		if(property != null && (String.valueOf(property.get(1)).equals("null") || String.valueOf(property.get(1)).length() == 0)){
			if(colIndex > bIndex){
				count++;
			}
		}
		else{
			if(colIndex > bIndex){
				return count;
			}
		}
		counter++;
		colIndex++;
	}

	return count;
}
/**
 * Span of the category starting at rowIndex along the major axis, reading header level bIndex. A
 * following cell joins when blank or equal to the cell just before it; a missing property or a
 * different name ends the span. Example: A, A, blank, B gives 3. After a blank the comparison is
 * with that blank, so A, blank, A gives 2.
 */
public static int getGroupedRowSpan(Object[][] data,int length ,int rowIndex, int bIndex, int iterationLength,boolean rowMajor){
	
	int count = 1;
	
	CellProperties property = null;
	
	int counter = 0;
	String previousCatName = null; 
	
	for(int index = rowIndex; counter < length && index < iterationLength; index++, counter++){
		
		property = rowMajor ? (CellProperties)data[index][bIndex] : (CellProperties)data[bIndex][index];
		
		if(property != null){
			String catName = String.valueOf(property.get(1));
			boolean isCatNameBlank = catName.equals("null") || catName.length() == 0;
			boolean isSameAsPrevious = previousCatName != null && !isCatNameBlank && previousCatName.equals(catName); 
			boolean isCountChange = isCatNameBlank || isSameAsPrevious;
			boolean isRowIndexInc = index > rowIndex;
		
			if(isCountChange && isRowIndexInc){ 
				count++;
			}
			
			else if(isRowIndexInc){
				return count;
			}
		
			previousCatName = catName;
		
		}
		
		else{
			if(index > rowIndex){
				return count;
			}
		}
	}
	
	return count;
}
public static int getLastChartNameIndex(Long psdocId, String psDocName){
	
	return -1;
}

/**
 * Scans column flcIndex from the top for the first cell whose get(0) is set and whose get(6)
 * parses to 1, and returns its row index + 1. No such cell, or a hit at row 0, gives 0. Example: a
 * hit at row 2 returns 3. get(6) must parse as an integer whenever it is set.
 */
private static int getMergedHeaderData(Object[][] data , int flcIndex){
	int index = 0;
	int iteration = 0;
	CellProperties properties = null;
	while(index < data.length){
        properties =  (CellProperties)data[index][flcIndex];
        if(properties == null || properties.get(0) == null || properties.get(6) == null ||  Integer.parseInt(properties.get(6).toString()) != 1 ){
        	index = index+1;
		}else{
			break;
		}
	}
	
	if(index >= data.length){
		index = 0;
	}
	
    return iteration = index != 0 ? index+1 : iteration;
}
/**
 * Returns range1 when it contains range2, else range2 without checking the reverse; merge calls it
 * only after isRangeCompletelyIntersect.
 */
public static CellRange getParentRange(CellRange range1, CellRange range2){

	if(isCompleteInside(range1, range2)){
		return range1;
	}
	return range2;
}
/**
 * Builds pivot chart settings from a default COL dummy chart over the pivot named pivotId, with
 * labels on and COLS. An unknown pivot gives an empty object; an exceeded cell count gives co with
 * reason ice.
 */
public static JSONObject getPivotChartDetails(Sheet2 sheet,String pivotId) throws Exception{
	
	JSONObject response = new JSONObject();
	
	PivotTable pivot = sheet.getWorkbook().getPivotTable(pivotId);
	
	if(pivot != null){
	
		JSONObject dataObj = null;		
		
		if(isCellCountExceeded(sheet, CellReferenceUtils.quoteSheetName(pivot.getDestination().getSheet().getName()) + "." + pivot.getDestination(), null, null, false)){
			
		     dataObj = new JSONObject();
		     dataObj.put("co", JSONNull.getInstance());
		     JSONObject resnObj = new JSONObject();
		     resnObj.put("ice", true);
		     dataObj.put("reason", resnObj);
		     
		}else{
			
			JSONObject clientOptions = null;
			
			clientOptions = getDefaultChartOptions(); 
			
		    clientOptions.put("isPivotChart", true);
		    clientOptions.put("pivotId", pivotId);
		    
			dataObj = createDummyChart(sheet, clientOptions, false);
			
			dataObj.put("dataRange", pivotId);
			
		    response.put("frl", "true");
			response.put("fcl", "true");
			response.put("si", "COLS");
		}
		
		response.put("co", dataObj);
		
	}
	
	return response;
}
/**
 * Returns the name at level rowIndex from previousCatName, a comma-joined list like "2019,Q1,", so
 * a blank header cell repeats its neighbour. It repeats only when rowIndex is 0 or when
 * currentCatName equals the previous list's first rowIndex names, each followed by a comma;
 * otherwise it returns a space. Example: previous "2019,Q1,", rowIndex 1 and current "2019,"
 * return Q1, while current "2020," returns a space. Names containing commas split into extra
 * tokens.
 */
public static String getPreviousCategoryName(String previousCatName, int rowIndex, String currentCatName){
	
  String value = "";
  
 if(!"".equals(previousCatName)){
	  
	  if(rowIndex < 0){
		  return " ";
	  }
	  
	  String str = previousCatName;

	  StringTokenizer tokens = new StringTokenizer(str,",");
	  
	  for(int index=0; index<=rowIndex; index++){
		if(index == rowIndex){
			if(currentCatName.equals(value) || rowIndex == 0){
				value = tokens.nextToken();
			}
			else{
				value = " ";
			}
			break;
		}
		else{
			value += tokens.nextToken()+",";
		}
	  }
  }

  else{
	  return " ";
  }

 return value;
}
public static String getPublicChartId(String chartId) throws Exception{
	return null;
	
}
/**
 * Raw cell values of range as rows of columns, with "" for empty cells. Bounds are used as given,
 * without clamping to the sheet's max indices.
 */
private static JSONArray getValueFromRange(CellRange range){
	
	JSONArray valueList = new JSONArray();
	int rowBegin = range.getTopRow();
	int colBegin = range.getLeftColumn();
	int rowEnd = range.getBottomRow();
	int colEnd = range.getRightColumn();
	
	for(int row=rowBegin; row<=rowEnd;row++){
		
		JSONArray colList = new JSONArray();
		
		for(int col=colBegin; col<=colEnd; col++){
			
			Cell cellObj =  range.getSheet().resolveCellSlot(row,col).getCell();
			CellValue value = cellObj == null ? null : cellObj.getValue();
			colList.element(value != null ? value.getValueObject() : "");
		}
		
		valueList.element(colList);
	}
	
	return valueList;
}
// Adds the value directly, or as a new named category when no category with that name exists yet.
private static JSONArray insertIfNotAlreadyThere(Object addValue, JSONArray array, int position, boolean depth, boolean categoryNeeded){
	
	// null is stored as "" so later equals comparisons have a value to compare.
	if(addValue == null){
		addValue = "";
	}
	
	JSONObject obj = null;
	
	Object name = null;
	
	// depth true means the leaf level: a plain append that keeps duplicates.
	if(depth){
		array.element(addValue);
	}
	else{  
		// With categoryNeeded, slot 0 holds the leading "" string and is skipped; every other
		// entry must be a JSONObject with a name, since getJSONObject and equals are called on it.
		for(int i=categoryNeeded ? 1 : 0 ; i<array.size(); i++){
			obj = array.getJSONObject(i);
			name = obj.has("name") ? obj.get("name") : null;
			if(name.equals(addValue)){
				return array;
			}
		}
	
		obj = new JSONObject();
	
		obj.put("name", addValue);
		obj.put("categories", new JSONArray());
	
		array.element(obj);
	}
	
	return array;
}

/**
 * Decides whether a chart type can be drawn from the ranges. Pivot charts refuse CANDLESTICK,
 * OHLCCHART, SCATTER, BUBBLE, WATERFALL and any type containing TIME. Otherwise some common types
 * pass at once, and the rest count data rows or columns along the series direction, less a label
 * row and column except for BUBBLE: CANDLESTICK and OHLCCHART need more than 3, BUBBLE more than
 * 1. A null sheet passes.
 */
public static boolean isAllowToDraw(Sheet2 sheet,String chartType,String dataRange,String multiFaceAs, boolean frl, boolean fcl,boolean isPivot) throws Exception{
	
	int rowCount = 0 , columnCount = 0;
	
	if(sheet != null){
		
		if(isPivot){
			if(chartType.contains("CANDLESTICK") || chartType.contains("OHLCCHART") || chartType.contains("SCATTER")|| chartType.contains("BUBBLE") || chartType.equals("WATERFALL") || chartType.contains("TIME")){
				return false;
			}
			return true;
		}
		
		// BAR, LINE, SPLINE and AREA must match exactly, so variants like STACKEDBAR go on to the
		// counting, while any type containing COL, STEPCHART or PIE passes.
		if(chartType.contains("COL") ||
				chartType.equals("BAR") ||
				chartType.equals("LINE") ||
				chartType.equals("SPLINE") ||
				chartType.contains("STEPCHART") ||
				chartType.contains("PIE") ||
				chartType.equals("AREA")
				){
			return true;
		}
		
		String dataRanges[] = dataRange.split(";");
		int length = dataRanges.length,temp;
		CellRange _dataArea;
		NamedRange namedRange;
		// Each part may be a named range or an address resolved against this sheet. For ROWS the
		// heights add up and the widest width is kept; otherwise the widths add up and the tallest
		// height is kept.
		for(int i=0; i < length; i++){
			namedRange = sheet.getWorkbook().getNamedRange(dataRanges[i]);
			_dataArea = namedRange == null ? new CellRange(sheet.getWorkbook(),dataRanges[i],CellReferenceUtils.formatSheetRef(sheet, 0,0,true, false,false),CellReference.ReferenceMode.A1, false) : NamedRange.toListRange(namedRange, sheet, 0, 0);
			if(multiFaceAs.equals("ROWS")){
				rowCount += (_dataArea.getBottomRow() - _dataArea.getTopRow() + 1);
				if((temp = _dataArea.getRightColumn() -  _dataArea.getLeftColumn() + 1) > columnCount){
					columnCount  = temp;
				}
			}
			else{
				temp = rowCount;
				columnCount += _dataArea.getRightColumn() -  _dataArea.getLeftColumn() + 1;
				rowCount = _dataArea.getBottomRow() - _dataArea.getTopRow() + 1;
				if(rowCount <= temp){
					rowCount = temp;
				}
			}
		}
	
		if(frl && !chartType.contains("BUBBLE")){
			rowCount = rowCount-1;
		}
		
		if(fcl && !chartType.contains("BUBBLE")){
			columnCount = columnCount-1;
		}
		
		// For series in columns the count that matters is columns, so it moves into rowCount.
		// Example: OHLCCHART, COLS, A1:E10 with fcl gives 5 - 1 = 4 columns, more than 3, so it
		// may be drawn.
		if(!multiFaceAs.equals("ROWS")){
			rowCount = columnCount;
		}
		
		if((chartType.contains("CANDLESTICK") || chartType.contains("OHLCCHART")) && rowCount <= 3){
			return false;
		}
		
		if(chartType.contains("BUBBLE") && rowCount <= 1){			
			return false;
		}
	}
	
	return true;
}
public static boolean isCellCountExceeded(Sheet2 sheet, String dataRanges,String multiFaceAs,JSONObject obj, boolean isSwitch) throws Exception{
	
	boolean flag = false;
	
	return flag;
}
/**
 * False for the number content types SCIENTIFIC, PERCENTAGE, FRACTION, CURRENCY and FLOAT; true
 * for any other type, dates and text included. A null entry or empty cell returns false, the same
 * as a number, so callers test for a value first.
 */
private static boolean isCellTypeNotNumber(CellReference2 cellEntry){
	
	if(cellEntry != null && cellEntry.getCell() != null){
		
		switch(cellEntry.getCell().getContentType()){
			case SCIENTIFIC :
			case PERCENTAGE :
			case FRACTION :
			case CURRENCY :
			case FLOAT :
				
				return false;
			default :
				return true;
		}	
	}
	return false;
}

/**
 * True as soon as any listed sheet has a non-empty chart map; errors during the walk are logged
 * and give false.
 */
public static boolean isChartAvailableInWorkbook(Workbook book){
	
	if(book != null){
		
		try{
			Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
			
			if(chartMap != null){
				
				Sheet2[] sheetArr = book.getSheets();

				for(Sheet2 sheet : sheetArr){
					
					Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
					
					if(charts == null || charts.isEmpty()){
						continue;
					}
					
					return true;
				}
				
			}
		}
		catch(Exception e){
			LOGGER.log(Level.WARNING," >>>>> [CHART] ERROR while traversing Charts in workbook",e);
		}
		
		
	}
	
	return false;
}
public static boolean isChartPublished(String chartId){
	return false;
	
}

/**
 * True when range1 contains range2 on the same sheet, edges included. Example: A1:D10 contains
 * B2:C3 and also itself.
 */
public static boolean isCompleteInside(CellRange range1,CellRange range2){
	
	if(range1.getSheet().getSheetId().equals(range2.getSheet().getSheetId()) &&
			range1.getTopRow() <= range2.getTopRow() &&
			range1.getLeftColumn() <= range2.getLeftColumn() &&
			range1.getRightColumn() >= range2.getRightColumn() &&
			range1.getBottomRow() >= range2.getBottomRow()
		){
		return true;
	}
	return false;
}
private static boolean isDestinationLocked(Sheet2 sheet, String chartId){
	
	return chartId != null && sheet != null && sheet.isProtected();
}
/**
 * Counts cells in column index from rowIndex to length-1: cells with a value, a number type and
 * get(5) not STRING count as numbers, other cells whose get(1) is set and not a Number count as
 * text. True when text outnumbers numbers. Example: Region, East, West, 5 gives 3 to 1, true; a
 * tie gives false.
 */
public static boolean isNeededToIncludeInGroupCategory(Object[][] data,int index,int rowIndex,int length){
	
	int timeCount = 0, elseCount = 0;
	
	CellProperties property = null;
	
	while(rowIndex < length){
		property = (CellProperties)data[rowIndex][index];
		if(property != null && property.get(0) != null && property.isTypeNumber() && (property.get(5) == null || property.get(5) != Cell.Type.STRING)){
			timeCount++;
		}
		else if(property != null && property.get(1) != null && !(property.get(1) instanceof Number)){
			elseCount++;
		}
		rowIndex++;
	}

	if(elseCount>timeCount){
		return true;
	}
	return false;
}
/**
 * True when the ranges differ in any edge; ranges on different sheets count as unchanged, and a
 * null range1 is changed only when range2 is not null. range2 must be non-null whenever range1 is.
 */
public static boolean isRangeChanged(CellRange range1,CellRange range2){
	
	if(range1 == null){
		return range2 == null ? false : true;
	}
	
	if(!range1.getSheet().getSheetId().equals(range2.getSheet().getSheetId())){
		return false;
	}
	return (range1.getLeftColumn() == range2.getLeftColumn() &&
			range1.getRightColumn() == range2.getRightColumn() &&
			range1.getTopRow() == range2.getTopRow() &&
			range1.getBottomRow() == range2.getBottomRow() 
		) ? false : true;
}
/**
 * True when either range contains the other.
 */
public static boolean isRangeCompletelyIntersect(CellRange cellRange1, CellRange cellRange2){
	return isCompleteInside(cellRange1, cellRange2) || isCompleteInside(cellRange2, cellRange1);
}
/**
 * Checks whether most cells along one line are dates: with isRow it walks rows from..to in column
 * notMoving, otherwise columns in row notMoving. DATE and DATETIME cells count, as do numbers that
 * isDecimalValue rejects and that format without decimals as 1900 to 2099. Math.ceil is applied
 * after integer division, so the threshold is (to - from) / 2: from 0 to 5 needs more than 2, that
 * is 3 of the 6 cells.
 */
private static boolean isRangeContainsTimestamp(Sheet2 sheet, int from, int to, boolean isRow, int notMoving){
	
	int timeCellCount = 0;
	CellReference2 cellEntry = null;
	
	for(int i=from;i<=to;i++){
		
		cellEntry = isRow ? sheet.resolveCellSlot(i, notMoving) : sheet.resolveCellSlot(notMoving, i);
		
		if(cellEntry.getCell() != null){
		
		  if(cellEntry.getCell().getContentType() == Cell.Type.DATE || cellEntry.getCell().getContentType() == Cell.Type.DATETIME){
			  timeCellCount++;  
		  }
		  else if((cellEntry.getCell().getValue().getValueObject() != null &&
				  !isCellTypeNotNumber(cellEntry))){
				
				double value =  (Double) cellEntry.getCell().getValue().getValueObject();
				
				if(!ChartRecommendation.isDecimalValue(value) && String.format("%.0f", Double.valueOf(value)).matches("((19|20)\\d\\d)")){
					int digit = Double.valueOf(Math.floor(Math.log10(value))).intValue() + 1;
					
					if(digit == 4 ){
						timeCellCount++;
					}
				}
			}
		}
	}
	
	return timeCellCount > Math.ceil(((to - from)/2)) ? true : false;
}
/**
 * Merges a list of ranges into as few as possible, working on a copy so the caller's list is
 * unchanged. Each pair is first tried for a vertical then a horizontal join; failing that, a range
 * containing the other replaces both. After any change it starts over, and each change removes one
 * element, so it ends. Example: A1:A5, A6:A9 and B1:B9 become A1:B9. Null entries are kept and
 * skipped.
 */
public static List<CellRange> merge(List<CellRange> dataRanges) {
	
	dataRanges = new ArrayList<CellRange>(dataRanges);
	
	int length = dataRanges.size();
		
	for(int i = 0;i < length;i++) {
		
		CellRange cellRange1 = dataRanges.get(i);
		
		if(cellRange1 == null){
			continue;
		}
		
		for(int j = i+1;j < length;j++) {
			
			CellRange cellRange2 = dataRanges.get(j);
			if(cellRange2 == null){
				continue;
			}
			
			CellRange mergedRange = mergeHorizontally(mergeVertically(cellRange1,cellRange2),cellRange2);
			if(isRangeChanged(cellRange1,mergedRange)) {
				dataRanges.remove(j);
				dataRanges.set(i,mergedRange);
				return merge(dataRanges);
			}
			else if(isRangeCompletelyIntersect(cellRange1,cellRange2)) {
					CellRange parent = getParentRange(cellRange1,cellRange2);
					dataRanges.remove(j);  
					dataRanges.set(i,parent);
					return merge(dataRanges);
				}
			
			}
		}
	return dataRanges;
}
/**
 * Joins range2 into range1 when both cover the same rows on the same sheet and their columns
 * overlap or touch. Example: B1:C5 and D1:E5 give B1:E5, while B1:C5 and E1:F5 stay apart since
 * column D lies between. Otherwise range1 is returned as it is, null included.
 */
public static CellRange mergeHorizontally(CellRange range1,CellRange range2) {
		
	if(range1 != null) {
		int rowBegin1 = range1.getTopRow();
		int colBegin1 = range1.getLeftColumn();
		int rowEnd1 = range1.getBottomRow();
		int colEnd1 = range1.getRightColumn();
		
		int colBegin2 = range2.getLeftColumn();
		int rowEnd2 = range2.getBottomRow();
		int colEnd2 = range2.getRightColumn();
		
		boolean ranges1Intersect=false;
			
		ranges1Intersect = (rowBegin1 == range2.getTopRow() && rowEnd1 == rowEnd2 && colBegin2 <= colEnd1 + 1 && colBegin1 <= colEnd2 + 1);
		 
		boolean sameSheet = range1.getSheet().getSheetId().equalsIgnoreCase(range2.getSheet().getSheetId());
	
		if(ranges1Intersect && sameSheet)
		{
			int start = Math.min(colBegin1,colBegin2);
			int end = Math.max(colEnd1,colEnd2);
			
			range1 = new CellRange(range1.getSheet(),rowBegin1,start,rowEnd1,end);
		}
	}
	
	return range1;
}
public static List<CellRange> mergeRange(List<CellRange> dataRanges){

	return merge(dataRanges);
}
/**
 * Joins range2 into range1 when both cover the same columns on the same sheet and the lower one
 * starts on the row right after the upper one ends. Example: A1:A5 and A6:A9 give A1:A9;
 * overlapping A1:A5 and A3:A8 give a negative rowDiff and stay apart.
 */
public static CellRange mergeVertically(CellRange range1,CellRange range2) {
	
	if(range1 != null) {
		int rowBegin1 = range1.getTopRow();
		int colBegin1 = range1.getLeftColumn();
		int rowEnd1 = range1.getBottomRow();
		int colEnd1 = range1.getRightColumn();
		
		int rowBegin2 = range2.getTopRow();
		int rowEnd2 = range2.getBottomRow();
		int colBegin2 = range2.getLeftColumn();
		int colEnd2 = range2.getRightColumn();
		
		// rowDiff is the lower range's first row minus the upper range's last row, which is 1 only
		// for touching ranges.
		int rowDiff = rowBegin1 >= rowBegin2 ? rowBegin1 - rowEnd2 : rowBegin2 - rowEnd1;
		
		boolean ranges1Intersect=false;
		ranges1Intersect = (colBegin1 == colBegin2 && colEnd1 == colEnd2); 

		boolean sameSheet = range1.getSheet().getSheetId().equalsIgnoreCase(range2.getSheet().getSheetId());
		
		if(ranges1Intersect && sameSheet && rowDiff == 1)
		{
			int start = Math.min(rowBegin1,rowBegin2);
			int end = Math.max(rowEnd1,rowEnd2);
			
			range1 = new CellRange(range1.getSheet(),start,colBegin1,end,colEnd1);
		}
	}
	
	return range1;
}
/**
 * Unknown charts are ignored; the position strings are passed on without parsing.
 */
public static void moveChart(Sheet2 sheet,String chartId, String sr, String sc, String srd, String scd, String left, String top){
	Map<String,Chart> charts = sheet.getWorkbook().getChartMap(sheet.getSheetId());
    if(charts != null){
		Chart _chart = charts.get(chartId);
		if(_chart != null){
			_chart.setPosition(sr, sc, srd, scd, left, top);
			_chart.setModified(true) ;
		}
    } 
}
public static void notifyActionClientForServerClip(long osc,String code) throws Exception{
	
}
/**
 * Turns a reference list in bracket, '!' and ',' notation into the ';'-separated, '.'-qualified
 * form: brackets become spaces, '!' becomes '.', ',' becomes ';', and '$' and double quotes are
 * removed before trimming. Example: [Sheet1!$A$1:$B$5,Sheet1!C1] gives Sheet1.A1:B5;Sheet1.C1.
 * Single quotes are kept, and null passes through.
 */
public static String parseDataRange(String dataRanges){
	
	if(dataRanges != null){
		
		dataRanges = dataRanges.replace('[', ' ');
		dataRanges = dataRanges.replace(']',' ');
		dataRanges = dataRanges.replaceAll("!",".");
		dataRanges = dataRanges.replaceAll(",",";");
		dataRanges = dataRanges.replaceAll("\\$","");
		dataRanges = dataRanges.replace("\"","");
		dataRanges =  dataRanges.trim();
	}
	
	return dataRanges;
}
/**
 * The value stored under the string form of index, or "" when it is missing or reading it fails.
 */
public static String pick(JSONObject data, int index){

		String val = "";

		try{
			if(data.has(String.valueOf(index)))
				val = data.getString(String.valueOf(index));
		}
		catch(Exception e){
				
		}
	return val;
}
/**
 * Like pick, but a missing value or one equal to JSONNull gives defaultValue, and failures are
 * logged.
 */
public static String pick(JSONObject data,String defaultValue, int index){
	try{
		String pickedValue = data.has(String.valueOf(index)) ? data.getString(String.valueOf(index)) : null;
		if(pickedValue != null && !JSONNull.getInstance().equals(pickedValue)){
			return pickedValue;
		}
			
	}
	catch(Exception e){
		LOGGER.log(Level.INFO,"[CHART] Does Not have Currency of series {0}",index);
	}
	return defaultValue;
}
public static void publishChart(Sheet2 sheet, String chartId, String docIDName, JSONObject clientObj) throws Exception{
	
	
}
public static void publishChartForUndoRedo(WorkbookContainer container,Sheet2 sheet, String publicChartId, JSONObject admObj) throws Exception{
	
	
}
/**
 * Runs label detection on the first range of range and encodes the result: 0 no labels, 1 first
 * row only, 2 first column only, 3 both. Commas and semicolons both separate ranges. The sheet is
 * the text before the first '.', with every single quote removed; without a '.', the first sheet
 * is used. An unknown sheet gives 0.
 */
public static int reEvaluateProperty(Workbook book,String range, String combineRS, String seriesIn) throws FormulaException{
	JSONObject dataOption = null;
	StringTokenizer stReferenceToken = new StringTokenizer(range.replace(",", ";"),";");
	if(stReferenceToken.hasMoreTokens()) {
		String dataRanges = stReferenceToken.nextToken().toString();
		Sheet2 sheet = null;
		if(dataRanges != null && dataRanges.contains(".")){
			String sheetName = new StringTokenizer(dataRanges, ".").nextToken();
			sheet = book.getSheetByName(sheetName.replace("'", ""));
		}else{
			sheet = book.getSheet(0);
		}
		
		if(dataRanges != null && sheet != null){
			CellRange cellRange = new CellRange(sheet.getWorkbook(), dataRanges, CellReferenceUtils.formatSheetRef(sheet, 0,0,true, false,false),CellReference.ReferenceMode.A1,
					   false);
			int columnStart = cellRange.getLeftColumn();
			int rowStart = cellRange.getTopRow();
			int rowEnd = cellRange.getBottomRow();
			int columnEnd = cellRange.getRightColumn();
			
			rowEnd = Math.max(rowStart,Math.min(sheet.getMaxRowIndex(), rowEnd)); 
			columnEnd = Math.max(columnStart,Math.min(sheet.getMaxColumnIndex(), columnEnd));

			dataOption = applyDefaultIntelligence(sheet , rowStart,  columnStart,  rowEnd,  columnEnd,  false,  false, seriesIn,  combineRS,  dataRanges);
		}
	}
	boolean frl = false;
	boolean fcl = false;
	if(dataOption != null){
		fcl = dataOption.getBoolean("fcl");
		frl = dataOption.getBoolean("frl");
	}
	
	int reEvaluate = 0;
	if(fcl){
		reEvaluate = frl ? 3 : 2;
	}
	else if(frl){
		reEvaluate = 1;
	}
	return reEvaluate;
}
public static void reGeneratePublicChart(Sheet2 sheet, String chartId) throws Exception{
	String publicChartId = getPublicChartId(chartId);
	LOGGER.log(Level.INFO,"[chart]regenrating public chart {0} >>> {1}",new Object[] { chartId, publicChartId });
	if(publicChartId != null){
		removeChartsGodown(chartId,null);
		saveAsImage(sheet, chartId, publicChartId, true);
	}
}
/**
 * Collects full info for the charts on sheetName whose id appears in the comma-separated chartIds,
 * which must not be null. With any match the result is {sn, "70": {a: action, chartdetails}};
 * otherwise it is an empty object.
 */
public static JSONObject readAffectedCharts(Workbook book, String sheetName, int action, String chartIds) throws Exception{
	
	JSONObject response = new JSONObject();
	JSONArray chartDetails = new JSONArray();
	
	if(book != null) {
		
		Sheet2 sheet = book.getSheetByName(sheetName);
		
		if(sheet != null) {
			
			Map<String,Chart> charts = sheet.getWorkbook().getChartMap(sheet.getSheetId());
			if(charts != null) {
				for(Map.Entry<String,Chart> entry : charts.entrySet()) {
					Chart chart = entry.getValue();
					String[] chartArr = chartIds.split(",");
					for(String chartId : chartArr) {
						if(chartId.equals(chart.getChartId())) {
							JSONObject obj = getChartsInfo(sheet,chart,true, true, true, true);
							chartDetails.element(obj);
						}
					}
					
					
				}
			}
		}
	 }
	
	if(!chartDetails.isEmpty()){
	    JSONObject chartObj = new JSONObject();
	    chartObj.put("a", action);
		chartObj.put("chartdetails", chartDetails);
		
		response = new JSONObject();
		response.put("sn", sheetName);
		response.put(String.valueOf(70), chartObj);
	}
	
	return response;
}
/**
 * Returns every chart on sheetName in the same shape as readAffectedCharts, plus the locale's
 * thousands and decimal separators. A chart that fails is logged and left out; with no charts,
 * chartObj also carries isChartReaded false and the sheet name. Any other failure returns null.
 */
public static JSONObject readChartDetails(Workbook book, String sheetName,int action) throws Exception {
	
	try{
		DecimalFormatSymbols formatSymbol = new DecimalFormatSymbols(book.getLocale());
		JSONObject response = new JSONObject();
		JSONObject chartObj = null;		
		
		JSONArray chartDetails = new JSONArray();
		
		Sheet2 sheet = book.getSheetByName(sheetName);
		
		if(sheet != null) {
			Map<String, Chart> charts = sheet.getWorkbook().getChartMap(sheet.getSheetId());
			
			if(charts != null) {	
				for(Map.Entry<String, Chart> entry :charts.entrySet()) {
					try{
						Chart chart = entry.getValue();
						
						JSONObject obj = getChartsInfo(sheet,chart,true, true, true, true);
						
						chartDetails.element(obj);
					}
					catch(Exception e){
						LOGGER.log(Level.WARNING,"[CHART] >>>> error occured while reading particular chart details ",e);
					}
				}
			}
		}
				
		if(!chartDetails.isEmpty()){
		    chartObj = new JSONObject();
		    chartObj.put("a", action);
			chartObj.put("chartdetails", chartDetails);
			chartObj.put("ts",String.valueOf(formatSymbol.getGroupingSeparator()));
			chartObj.put("ds",String.valueOf(formatSymbol.getDecimalSeparator()));
			
			response = new JSONObject();
			response.put("sn", sheetName);
			response.put(String.valueOf(70), chartObj);
		}
		else{
			chartObj = new JSONObject();
		    chartObj.put("a", action);
			chartObj.put("chartdetails", chartDetails);
			chartObj.put("isChartReaded", false);
			chartObj.put("sn", sheetName);  
			chartObj.put("ts",String.valueOf(formatSymbol.getGroupingSeparator()));
			chartObj.put("ds",String.valueOf(formatSymbol.getDecimalSeparator()));
			
			response = new JSONObject();
			response.put("sn", sheetName);
			response.put(String.valueOf(70), chartObj);
		}
		
		return response;
	}
	catch(Exception e){
		LOGGER.log(Level.WARNING,"[CHART] >>>> error occured while reading chart details ",e);
		return null;
	}
}

/**
 * Snapshot of a chart's settings for editing, read from its fields and its options JSON. Besides
 * the guarded title fields, yAxis, xAxis with labels, toolTip, chart and plotOptions.series must
 * all be present, since many entries read them without checks.
 */
private static JSONObject readChartProperties(Chart chart){
	
	JSONObject advchartProp = new JSONObject();
	
	advchartProp.put("chartId", chart.getChartId());
	advchartProp.put("chartType", chart.getMajorType());
	advchartProp.put("dataRange", !chart.isPivotChart() ?  dataRange(chart.getDataRange()) : null );
	advchartProp.put("isPivotChart", chart.isPivotChart());
	advchartProp.put("pivotId", chart.getPivotId());
	advchartProp.put("seriesIn", chart.getSeries());
	advchartProp.put("frl", chart.isFirstRowAsLabel());
	advchartProp.put("fcl", chart.isFirstColAsLabel());
	advchartProp.put("lpos", chart.getLegendPosition());

	JSONObject position = chart.getPosition();
	advchartProp.put("sr",position.getString("sr"));
	advchartProp.put("sc",position.getString("sc"));
	advchartProp.put("srd",position.getString("srd"));
	advchartProp.put("scd",position.getString("scd"));
	advchartProp.put("left",position.getString("left"));
	advchartProp.put("top",position.getString("top"));


	JSONObject size = chart.getSize();
	advchartProp.put("ht",size.getString("ht"));
	advchartProp.put("wd",size.getString("wd"));
	
	advchartProp.put("lf", chart.getDataLabel());
	advchartProp.put("title", chart.title != null && chart.title.has("text") ?  chart.title.getString("text") : "");
	advchartProp.put("subTitle", chart.subTitle != null && chart.subTitle.has("text") ? chart.subTitle.getString("text") : "");
	advchartProp.put("xAxisTitle", (chart.xAxis) != null ? chart.xAxis.getJSONObject("title").getString("text") : "");
	advchartProp.put("yAxisTitle", (chart.yAxis) != null ? chart.yAxis.getJSONObject(0).getJSONObject("title").getString("text") : "");
	advchartProp.put("plotLineValue",  (chart.yAxis.getJSONObject(0).has("plotLines")) ? chart.yAxis.getJSONObject(0).getJSONArray("plotLines").getJSONObject(0).getString("value") :  null);
	advchartProp.put("min",  (chart.yAxis.getJSONObject(0).has("min")) ? chart.yAxis.getJSONObject(0).getString("min") : null);	
	advchartProp.put("max",  (chart.yAxis.getJSONObject(0).has("max")) ? chart.yAxis.getJSONObject(0).getString("max") : null);
	advchartProp.put("interval",  (chart.yAxis.getJSONObject(0).has("tickInterval")) ? chart.yAxis.getJSONObject(0).getString("tickInterval") : null);
	advchartProp.put("tooltip", chart.toolTip.getBoolean("enabled"));
	advchartProp.put("zoom", chart.chart.getString("zoomType"));
	advchartProp.put("animation", chart.plotOptions.getJSONObject("series").getBoolean("animation"));
	advchartProp.put("isFloat", chart.isFloatLegend());
	advchartProp.put("majorGridLineWidth", (chart.yAxis.getJSONObject(0).has("gridLineWidth")) ? Integer.valueOf(chart.yAxis.getJSONObject(0).getInt("gridLineWidth")) : null);
	advchartProp.put("minorTickInterval", (chart.yAxis.getJSONObject(0).has("minorTickInterval")) ? chart.yAxis.getJSONObject(0).getString("minorTickInterval") : null);
	advchartProp.put("xLabel", (chart.xAxis.getJSONObject("labels").has("enabled")) ? chart.xAxis.getJSONObject("labels").getBoolean("enabled") : true);
	advchartProp.put("xPlotLines", chart.xAxis.has("plotLines") ? chart.xAxis.getJSONArray("plotLines") : null);
	advchartProp.put("slant", (chart.xAxis.getJSONObject("labels").has("rotation")) ? chart.xAxis.getJSONObject("labels").getInt("rotation") : 0);
	advchartProp.put("lf", chart.getDataLabel());
	advchartProp.put("sline", (chart.xAxis.getJSONObject("labels").has("staggerLines") ? chart.xAxis.getJSONObject("labels").getInt("staggerLines") : 1));
	advchartProp.put("isSingleYAxis",chart.isSingleYAxis());
	advchartProp.put("ihc",chart.getisIncludeHiddenCells());
	advchartProp.put("cR", chart.getCombineRange());
	advchartProp.put("name", chart.getName());
	advchartProp.put("docId", chart.getDocumentId());
	advchartProp.put("pubName", chart.getPublicChartName());
	advchartProp.put("isMarker", chart.getMarker());
	advchartProp.put("tl",chart.isTrendLine());
	advchartProp.put("tlType",chart.getTrendLineType());
	advchartProp.put("order",chart.getTrendlineDegree());
	advchartProp.put("ae", chart.isAutoExpand());
	advchartProp.put("cellRef", chart.getRangeJSON());
	advchartProp.put("colorOptions", chart.getColorObject());
	advchartProp.put("styleObj", chart.getAppliedCustomization());
	JSONObject aggregationProp = new JSONObject();
	aggregationProp.put("enabled", chart.isAggregationEnabled());
	aggregationProp.put("type", chart.getAggregationOperation());
	aggregationProp.put("colheaders", chart.getColHeaders());
	aggregationProp.put("rowheaders", chart.getRowHeaders());
	
	String dateOperationsStr = null;
	
	// Depth operations are joined only on Android API level 26 or newer, where String.join exists;
	// on older levels dateOperations is left out.
	if(chart.getDepthOperations() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
		dateOperationsStr = String.join(",",chart.getDepthOperations());
	}
	
	if(dateOperationsStr != null){
		aggregationProp.put("dateOperations", dateOperationsStr);
	}
	
	advchartProp.put("filter",chart.getFilterOptions());
	advchartProp.put("aggregation", aggregationProp);
	advchartProp.put("co", chart.getChartOptions());
	advchartProp.put("yAxis", chart.yAxis);
	
	return advchartProp;
}
/**
 * Loads dataPoints into ref, sets its bounds to the whole grid, rows 0 to length-1 and columns 0
 * to the first row's length-1, then gives it the ranges. dataPoints must hold at least one row.
 */
private static JSONArray recommendedChartsList(Sheet2 sheet,Object[][] dataPoints, ChartRecommendation ref,String seriesIn,List<CellRange> dataRanges,String combineRs, boolean frl, boolean fcl, String combineRsAs,JSONArray charts, boolean forRecommendationWithData,boolean isPivotChart,boolean isLazyLoading) throws Exception{
	
	ref.initalizeChartData(dataPoints);
	
	ref.updateConstraints(0, 0,dataPoints.length-1,dataPoints[0].length-1);
	ref.setDataRange(dataRanges);
	
	return charts;
}
/**
 * Lists {id, asn} for every chart on sheet and wraps them with action 695; returns null when
 * nothing was listed. An error is logged and ends the listing.
 */
public static JSONObject regenerateAllChartAvailableInSheet(Sheet2 sheet){
	
	JSONArray chartIdList = new JSONArray();
	
	Workbook book = sheet.getWorkbook();
	
	if(book != null){
		
		try{
			Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
			
			if(chartMap != null){
				
				Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
				
				if(charts != null){
					for(Chart chart : charts.values()){
						JSONObject obj = new JSONObject();
						obj.put("id", chart.getChartId());
						obj.put("asn",chart.getSheetName());
						
						chartIdList.element(obj);
					}
				}
			}
		}
		catch(Exception e){
			LOGGER.log(Level.WARNING," >>>>> [CHART] ERROR while regenrating all Charts in workbook",e);
		}
	}
	
	JSONObject chartObj = null;
	
	if(!chartIdList.isEmpty()){
		chartObj = new JSONObject();
		chartObj.put("chartdetails", chartIdList);
		chartObj.put("a", 695);
	}
	
	return chartObj;
}
/**
 * Removes every chart on every listed sheet through removeChart. Each sheet's charts are iterated
 * from a snapshot array because removeChart removes entries from the same map. Any error stops the
 * walk and is logged.
 */
public static void removeAll(Workbook book, WorkbookContainer container){
	
	if(book != null){
		
		try{
			Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
			
			if(chartMap != null){
				
				Sheet2[] sheetArr = book.getSheets();

				for(Sheet2 sheet : sheetArr){
					
					Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
					
					if(charts == null){
						continue;
					}
					
					for(Object chart : charts.values().toArray()){
						 removeChart(sheet, ((Chart)chart).getChartId(), container.getDocumentId(), container.getRemoteId(), null);
					}
				}
			}
		}
		catch(Exception e){
			LOGGER.log(Level.WARNING," >>>>> [CHART] ERROR while deleting Charts",e);
		}
	}
}
/**
 * The stored chart is deleted first, then its entry in the workbook.
 */
public static void removeChart(Sheet2 sheet, String chartId ,String docName, String psdcName, JSONObject admin) throws Exception{
	
	deleteChart(docName, chartId, admin);
	sheet.getWorkbook().removeChart(sheet.getSheetId(), chartId);
}
/**
 * Removes the first chart with chartId found on any sheet and returns that sheet's id, or null
 * when none is found or an error occurs. Returning right after removal stops the loop from going
 * on over a map it just changed.
 */
public static String removeChartById(Workbook book,String chartId) throws Exception{
	
	if(book != null) {
		try {
			Map<String,Map<String,Chart>> chartMap = book.getSheetCharts();
			
			if(chartMap != null) {
				Sheet2[] sheetArr = book.getSheets();
				
				for (Sheet2 sheet:sheetArr) {
					
					Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
					
					if(charts != null) {
						for(Chart chart: charts.values()) {
							if(chart.getChartId().equals(chartId)) {
								book.removeChart(sheet.getSheetId(), chartId);
								return sheet.getSheetId();
							}
						}
					}
				}
			}
		}
		catch(Exception e) {
			LOGGER.log(Level.INFO,"[chart] gegenrating Exception while deleting chart by Id");
			}
	}
	return null;
}
public static void removeChartsGodown(String chartId, JSONObject admin) throws Exception{

	
}
/**
 * Updates charts when the sheet named sheetName goes away. That sheet's entry is removed from the
 * chart map. Pivot charts whose pivot lies on that sheet are removed; other charts lose every data
 * range on it and are flagged to regenerate and save. Charts already flagged for both save and
 * regeneration are skipped, and errors are logged.
 */
public static void removeDataRange(WorkbookContainer container, String sheetName) throws Exception{
	
	Workbook book = container.getWorkbook(null);
	
	if(book != null){
		
		try{
			Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
			
			if(chartMap != null){
				
				Sheet2[] sheetArr = book.getSheets();
				
				boolean found = false;

				for(Sheet2 sheet : sheetArr){
					 
					 if(sheet.getName().equals(sheetName)){
						 chartMap.remove(sheet.getSheetId());
					 }
					
					Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
					
					if(charts != null){
						
						// A copy of the values is iterated because removeChart can remove entries
						// from this map.
						for(Chart chart : new ArrayList<Chart>(charts.values())){
							
							if(chart.isPivotChart()){
								PivotTable pivot =  book.getPivotTable(chart.getPivotId());
								if(pivot != null && pivot.getDestination().getSheet().getName().equals(sheetName)){
									 removeChart(book.getSheetById(chart.getSheetName()), chart.getChartId(), container.getDocumentId(), container.getRemoteId(), null); 
								}
								continue;
							}
							
							if(chart.getIsSaveRequired() && chart.isReGenRequired()){
								continue;
							}
							
							List<CellRange> ranges = chart.getDataRange(); 
							
							found = false;
							// Ranges are removed through the iterator from the list getDataRange
							// returned, and that list is then set back on the chart.
							Iterator<CellRange> itr =  ranges.iterator();
							
							while(itr.hasNext()){
								if(itr.next().getSheet().getName().equals(sheetName)){
									itr.remove();
									found = true;
								}
							}
							
							if(found){
								
								chart.setReGenRequired(true);
								chart.setSaveRequired(true);
								chart.setDataRange(ranges);
							}
						}
					}
				}
			}
		}
		catch(Exception e){
			LOGGER.log(Level.INFO,">>>> [CHART] >>>> Error while changing the dataranges of charts >>>",e);
		}
	}
	
}
/**
 * Escapes < and > as HTML entities. For example, a<b becomes a&lt;b.
 */
public static String removeSpecialChar(String targetStr) {
	
	if(targetStr.contains( "<" ) || targetStr.contains ( ">" )) {
		
		targetStr = targetStr.replaceAll( "<", "&lt;" );
		targetStr = targetStr.replaceAll( ">", "&gt;" );
		return targetStr ;
	}
	return targetStr ;
	
}
public static void resizeChart(Sheet2 sheet, String chartId, String width, String height) throws Exception{
	Map<String,Chart> charts = sheet.getWorkbook().getChartMap(sheet.getSheetId());
    if(charts != null){
		Chart _chart = charts.get(chartId);
		if(_chart != null){
			_chart.setSize(width, height);
			_chart.setModified(true) ;
			if(_chart.getPublicChartName() != null){
				ChartUtils.updateChartsGodown(_chart.getDocumentId(), _chart.getSheetName(), _chart.getChartId(), _chart.getPublicChartName());
			}
		}
    } 

	
}
public static void saveAsImage(Sheet2 sheet, String chartId, String publicId, boolean isPublished) throws Exception {
	
}
/**
 * Persists every modified chart. Ordinary charts go through updateChart, those with a public name
 * also through updateChartsGodown, and their modified flag is cleared. Virtual integration charts
 * save their joined data range instead; their id must parse as a long, and their modified flag
 * stays set.
 */
public static void saveCharts(Workbook book,String psdoDocName) throws Exception{
	
	if(book != null){
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();

		if(chartMap != null){
			
			Sheet2[] sheetArr = book.getSheets();
			
			for(Sheet2 sheet : sheetArr){
				
				Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
				
				if(charts == null){
					continue;
				}
				for(Chart chart : charts.values()){
				
					if(chart != null && chart.isModified() && !chart.isVirtualChartIntegration()){
						updateChart(chart, psdoDocName);
						if(chart.getPublicChartName() != null){
							ChartUtils.updateChartsGodown(chart.getDocumentId(), chart.getSheetName(), chart.getChartId(), chart.getPublicChartName());
						}
						chart.setModified(false);
					}
					else if(chart != null && chart.isModified() && chart.isVirtualChartIntegration()){
						updateVirtualChartInfo(Long.parseLong(chart.getChartId()), psdoDocName, dataRange(chart.getDataRange()));
					}
				}
			}
		}
	}
}
/**
 * Copies size, position, name, combine mode and optional settings from obj onto chart. sr, sc,
 * srd, scd, left, top, wd, ht and cR are required, as getString throws on a missing one. The
 * trendline is set only when tl, tlType and order are all present, and filter options become null
 * when obj has no filter.
 */
public static void setAdvancedProperties(WorkbookContainer container, Chart chart,JSONObject obj) {
	
String stRow = obj.getString("sr");
	
	String stCol=obj.getString("sc");
	
	String wd=obj.getString("wd");
	
	String ht=obj.getString("ht");
	
	String endRow = obj.getString("srd");
	
	String endCol=obj.getString("scd");
	
	String left=obj.getString("left");
	
	String top=obj.getString("top");
	
	chart.setSize(wd,ht);
	chart.setPosition(stRow, stCol, endRow, endCol, left, top);
	// Without a name, one more than getLastChartNameIndex is used when the chart has a document
	// id, which must then be numeric; otherwise the name is empty.
	chart.setName(obj.has("name") ? obj.getString("name") : ((chart.getDocumentId() != null) ? String.valueOf(getLastChartNameIndex(Long.valueOf(chart.getDocumentId()),container.getDocumentId()) + 1) : ""));
	chart.setCombineRange(obj.getString("cR"));
	
	chart.setisSingleYAxis(obj.has("isSingleYAxis") ? obj.getBoolean("isSingleYAxis") : false);
	
	if(obj.has("lf"))
		chart.setDataLabel(obj.getString("lf"));
	if(obj.has("title"))
		chart.setChartTitle(obj.getString("title"));
	
	if(obj.has("ihc")){
		chart.setIsIncludeHiddenCells(obj.getBoolean("ihc"));
	}
	if(obj.has("isMarker")){
		chart.setMarker(obj.getBoolean("isMarker"));
	}
	
	if(obj.has("tlType") && obj.has("tl")  && obj.has("order")){
		chart.setTrendLineDetails(obj.getBoolean("tl"), obj.getString("tlType"), obj.getInt("order"));
	}
	
	if(obj.has("cellRef")){
		chart.updateRangeJson(obj.has("cellRef") ? obj.getJSONObject("cellRef") : new JSONObject());
	}
	
	JSONObject aggregationProp = obj.has("aggregation") ? obj.getJSONObject("aggregation") : null;
	
	if(aggregationProp != null){
		
		if(aggregationProp.has("enabled")){
			chart.setAggregationEnabled(aggregationProp.getBoolean("enabled"));
			
		}
		if(aggregationProp.has("type")){
			chart.setAggregationOperation(aggregationProp.getString("type"));
		}
		
		if(aggregationProp.has("colheaders")){
			chart.setColHeaders(aggregationProp.getString("colheaders"));
		}
		
		if(aggregationProp.has("rowheaders")){
			chart.setRowHeaders(aggregationProp.getString("rowheaders"));
		}
		
		if(aggregationProp.has("dateOperations")){
			
			String dateOperationsStr = aggregationProp.has("dateOperations") ? aggregationProp.getString("dateOperations") : null;
			
			String[] dateOperations = null;
			
			if(dateOperationsStr != null){
				// dateOperations is a comma-separated list, one entry per range.
				dateOperations = dateOperationsStr.split(",");
			}
			
			if(dateOperations != null){
				chart.setDepthOperations(dateOperations);
			}
		}
	}

	chart.setFilterOptions(obj.has("filter") ? obj.getJSONObject("filter") : null);
	
	if(obj.has("lineStyles")){		
        JSONObject clientChartObj = obj.getJSONObject("lineStyles");
        chart.updateLineStyle(clientChartObj);
	}
}
/**
 * Sets per-series plot options for one chart type and returns the next [x, y] centre, in percent,
 * for pie-like series laid out in a grid. pie, doughnut and semidoughnut get a 30% size, doughnuts
 * a 50% hole, semidoughnut a -90 to 90 angle, and a centre at the current gap. Stacked types map
 * to their base type and stepline to a stepped line.
 */
private static int[] setChartSpecificProperties(JSONObject options,String chartType, int gap_X ,int gap_y ,boolean isFirst, boolean isTwo){
	
	String type = chartType;
	
	if(chartType.equals("pie")) {
		options.put("type", "pie");
		options.put("size","30%");
		// A non-first series still at the default 10,10 starts at the right, at 85,10.
		if(gap_X == 10 && gap_y == 10 && isFirst == false){
			gap_X = 85;
			gap_y = 10;
		}
		options.put("center", new String[]{String.valueOf(gap_X)+"%" , String.valueOf(gap_y)+"%"});
		
		// Two series step right by 30 and wrap to 20 on a row 60 lower: x 80 becomes 110, which is
		// over 100, so 20, and y grows by 60.
		if(isTwo){
			gap_X +=30;
			
			if(gap_X > 100){
				gap_X = 20;
			}
			
			if(gap_X == 20){
				gap_y +=60;
			}
		}
		else 
			if(isFirst){
				// First-series layout moves right by 40: 10, 50, 90, then 130 wraps to 10 with y
				// 40 lower.
				gap_X +=40;
				
				if(gap_X > 100){
					gap_X = 10;
				}
				
				if(gap_X == 10){
					gap_y +=40;
				}
			}
	   else{
			// Otherwise the layout moves left by 40 from 85: 45, 5, then -35 wraps to 85 with y 40
			// lower.
			gap_X -=40;
			
			if(gap_X < 0){
				gap_X = 85;
			}
			
			if(gap_X == 85){
				gap_y +=40;
			}
		}
	}
	else if(chartType.equals("doughnut")){
		options.put("type", "pie");
		options.put("major", "doughnut");
		options.put("size","30%");
		options.put("innerSize","50%");
		if(gap_X == 10 && gap_y == 10 && isFirst == false){
			gap_X = 85;
			gap_y = 10;
		}
		options.put("center", new String[]{String.valueOf(gap_X)+"%" , String.valueOf(gap_y)+"%"});
		
		if(isTwo){
			gap_X +=30;
			
			if(gap_X > 100){
				gap_X = 20;
			}
			
			if(gap_X == 20){
				gap_y +=60;
			}
		}
		else 
			if(isFirst){
				gap_X +=40;
				
				if(gap_X > 100){
					gap_X = 10;
				}
				
				if(gap_X == 10){
					gap_y +=40;
				}
			}
	   else{
			gap_X -=40;
			
			if(gap_X < 0){
				gap_X = 85;
			}
			
			if(gap_X == 85){
				gap_y +=40;
			}
		}
	}
	
	else if(chartType.equals("semidoughnut")){
		options.put("type", "pie");
		options.put("major", "semidoughnut");
		options.put("startAngle", "-90");
		options.put("endAngle", "90");
		options.put("size","30%");
		options.put("innerSize","50%");
		if(gap_X == 10 && gap_y == 10 && isFirst == false){
			gap_X = 85;
			gap_y = 10;
		}
		options.put("center", new String[]{String.valueOf(gap_X)+"%" , String.valueOf(gap_y)+"%"});
		
		if(isTwo){
			gap_X +=30;
			
			if(gap_X > 100){
				gap_X = 20;
			}
			
			if(gap_X == 20){
				gap_y +=60;
			}
		}
		else 
			if(isFirst){
				gap_X +=40;
				
				if(gap_X > 100){
					gap_X = 10;
				}
				
				if(gap_X == 10){
					gap_y +=40;
				}
			}
	   else{
			gap_X -=40;
			
			if(gap_X < 0){
				gap_X = 85;
			}
			
			if(gap_X == 85){
				gap_y +=40;
			}
		}
	}
	
	else if(chartType.equals("stackedcol")){
		type = "column";
		options.put("type", type);
	}
	else if(chartType.equals("stackedbar")){
		type = "bar";
		options.put("type", type);
	}
	else if(chartType.equals("stackedarea")){
		type = "area";
		options.put("type", type);
	}
	else{
		if(chartType.equals("stepline")){
			options.put("step", true);
			type = "line";
		}
		options.put("type", type);
	}
	
	return new int[] { gap_X,  gap_y};
}
public static void setChartsInfoInWorkBook(Workbook book, String range ,String seriesIn ,String fcl ,String frl) throws Exception{
	
}
public static void setCloneChartStyle(Workbook book, JSONObject chartId) throws Exception
{
	
}
/**
 * The export size follows the chart's current size, which must hold ht and wd.
 */
public static void setExportingSize(JSONObject options,Chart chart){
	
	JSONObject exporting = new JSONObject();
	
	JSONObject sizeProp = chart.getSize();
	exporting.element("sourceHeight", sizeProp.getString("ht"));
	exporting.element("sourceWidth", sizeProp.getString("wd"));
	
	options.put("exporting",exporting);
}
/**
 * response must already hold plotOptions.series.
 */
public static JSONObject setGroupPadding(JSONObject response, double groupPadding){
	response.getJSONObject("plotOptions").getJSONObject("series").put("groupPadding",groupPadding);
	return response;
}
public static void setIsStockChart(JSONObject response, boolean isStockChart){
	response.put("isStockChart", isStockChart);
}
public static void setLastChartNameIndex(int lastIndex ,Long psdocId, String psDocName) {
	
}
public static void setSeriesData(JSONObject response, JSONArray seriesData){
	response.put("series", seriesData);
}
private static void setSeriesDataForPie(JSONObject response, JSONArray seriesData){
	response.put("series", seriesData);
}
/**
 * Registers a virtual chart: it is created through createVirtualChart on the sheet whose id is
 * sheetName, its ranges are merged into the fewest rectangles, and flags are set so it
 * auto-expands and is marked for saving, but not as modified or needing regeneration.
 */
public static void setVirtualChartsInfoInWorkbook(Workbook book, String sheetName, String chartId, String dataRange,String chartType,String combineRanges) throws Exception{
	
	if(book != null) {
		
		Sheet2 sheet = book.getSheetById(sheetName);
			
		Chart chart = ChartUtils.createVirtualChart(sheet, chartId, dataRange, chartType);
		if(chart != null) {
			
			// Adjacent or nested ranges are collapsed by mergeRange before being stored back.
			chart.setDataRange(mergeRange(chart.getDataRange()));
			
			LOGGER.log(Level.INFO,"[VIRTUAL_CHART] Merged Range to watch {0}. ",chart.getDataRange());
			
			chart.setAutoExpand(true);
			
			chart.setVirtualChartIntegration(true);
			
			chart.setCombineRange(combineRanges);
			
			chart.setModified(false);
			
			chart.setSaveRequired(true);
			
			chart.setReGenRequired(false);
		}
	 }
	
}
public static void setVirtualChartsInfoInWorkbook(WorkbookContainer container) throws Exception{
	
}
public static void setVirtualChartsInfoInWorkbook(WorkbookContainer container,Workbook book,JSONObject chatDetailsObj) throws Exception{

}
/**
 * A copy of the existing xAxis is made and only categories replaced, so other x-axis settings
 * stay.
 */
public static void setXAxisCategories(JSONObject response, JSONArray data){
	
	JSONObject xAxisObj = response.has("xAxis") ? JSONObject.fromObject(response.getJSONObject("xAxis")) : new JSONObject();
	
	xAxisObj.put("categories",data);
	
	response.put("xAxis",xAxisObj);
}
/**
 * Same copy-and-replace as setXAxisCategories, for the axis type; a null type is stored as given.
 */
public static void setXAxisType(JSONObject response, String xAxisType){
	
	JSONObject xAxisObj = response.has("xAxis") ? JSONObject.fromObject(response.getJSONObject("xAxis")) : new JSONObject();
	
	xAxisObj.put("type",xAxisType);
	
	response.put("xAxis",xAxisObj);
}
/**
 * Bubble sort, in place and ascending, by each pair's first element read as a long. Example: times
 * 30, 10, 20 become 10, 20, 30. Each pass moves the largest remaining pair to the end, so pass i
 * checks one pair fewer.
 */
private static void sortDataSeries(JSONArray data){
	
	int iterLen = data.size();
	
	int loopLen = 0;
	
	JSONArray currentArr = null;
	JSONArray nextArr = null;
	
	for(int i = 0; i < iterLen; i++){
		loopLen = iterLen - i;
		for(int j = 1; j < loopLen; j++){
			currentArr = data.getJSONArray(j-1);
			nextArr = data.getJSONArray(j);
			
			if(currentArr.getLong(0) >nextArr.getLong(0)){
				data.element(j-1, nextArr);
				data.element(j, currentArr);
			}
		}
	}
}
public static void unPublishChart(Sheet2 sheet, String chartId,String docIDName, JSONObject clientObj) throws Exception{
	
	
}
public static void updateChart(Chart chart,String docName) throws Exception{
	
}
/**
 * Rebuilds the options of the chart named by options' chartId and marks it modified; unknown ids
 * are ignored.
 */
public static void updateChartChange(Sheet2 sheet, JSONObject options) throws Exception {
	
	Map<String,Chart> charts = sheet.getWorkbook().getChartMap(sheet.getSheetId());
    if(charts != null){
    	
		Chart _chart = charts.get(options.getString("chartId"));
		
		if(_chart != null){
			_chart.constructChartOptions(sheet, options);
			_chart.setModified(true);
		}
    }
    
}
/**
 * Lets every chart in the workbook react to a row change on sheet: non-pivot charts check the rows
 * against their data ranges, and every chart updates its position. updatePosition receives
 * rowIndex1 first, then rowIndex and maxColumn.
 */
public static void updateChartDetails(int rowIndex, int minColumn,Sheet2 sheet, int rowIndex1, int maxColumn) {
	
	Workbook book = sheet.getWorkbook();
	
	if(book != null){
		
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
		
		if(chartMap != null){
			
			Sheet2[] sheetArr = book.getSheets();

			for(Sheet2 sheet1 : sheetArr){
				
				Map<String,Chart> charts = chartMap.get(sheet1.getSheetId());
				
				if(charts == null){
					continue;
				}
				
				for(Chart chart : charts.values()){
					if(!chart.isPivotChart()){
					chart.isRowInDataRanges(sheet.getSheetId(), rowIndex, minColumn, rowIndex1);
					}
					chart.updatePosition(rowIndex1, rowIndex, maxColumn);
					
				}
				
			}
		}
	}
 }
public static void updateChartPosition(Sheet2 sheet, String overlayId, JSONObject obj) throws Exception {
	
}
/**
 * Flags for regeneration every chart, on any sheet, whose data ranges include modifiedCell. The
 * chart map must exist, as it is not null-checked here.
 */
public static void updateChartReGenStatus(Cell modifiedCell) {
	
	Workbook book = modifiedCell.getRow().getSheet().getWorkbook();
	
	if(book != null){
		
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
		
		Sheet2[] sheetArr = book.getSheets();

		for(Sheet2 sheet : sheetArr){
			
			Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
			
			if(charts == null){
				continue;
			}
			
			for(Chart chart : charts.values()){
				
				if ( chart.isCellInDataRanges(modifiedCell) ) {
			         chart.setReGenRequired( true ) ;
			     }
			}
		}
	}
}
/**
 * For the listed action codes only, flags a chart for regeneration when its data ranges include
 * modifiedCell's range key, or when it is a pivot chart not yet flagged that isThisPivotChart
 * matches against the action's id. Other actions change nothing; for the listed ones actionObj
 * must carry an id.
 */
public static void updateChartReGenStatus(Workbook book,JSONObject actionObj, CellRange modifiedCell) {
	
	int action = actionObj.has("a") ? actionObj.getInt("a") : -1;
		
	if(action == 687 || action == 680 || action == 681 
			|| action == 682 || action == 683 || action == 684){
		
		String chartId = actionObj.getString("id");
				
	if(book != null){
		
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
		
		if(chartMap != null){
		
		Sheet2[] sheetArr = book.getSheets();

		for(Sheet2 sheet : sheetArr){
			
			Map<String,Chart> charts = chartMap.get(sheet.getSheetId());
			
			if(charts == null){
				continue;
			}
			
			for(Chart chart : charts.values()){
				
				if(!chart.isInDataRanges(modifiedCell.toRangeKey()) 
					&& !(chart.isPivotChart() && !chart.isReGenRequired() && chart.isThisPivotChart(chartId))){
					continue;
				}
				
			    chart.setReGenRequired( true ) ;
			}
		}
		}
	     }
	  }
	
}
/**
 * Updates charts after a sheet rename. Non-pivot charts not already flagged are marked modified
 * when a data range lies on the sheet whose id is oldSheetName. Title, subtitle and axis-title
 * ranges are rewritten with newSheetName on every chart that has them, marking it for saving.
 * Range headers and the filter column are rewritten only when the first data range lies on that
 * sheet.
 */
public static void updateChartStatus(Sheet2 sheet, String oldSheetName , String newSheetName) throws Exception{
	
	Workbook book = sheet.getWorkbook();
	
	if(book != null){
		
		Map<String, Map<String ,Chart>> chartMap = book.getSheetCharts();
		
		if(chartMap != null){
			
			Sheet2[] sheetArr = book.getSheets();

			for(Sheet2 sheet1 : sheetArr){
				
				Map<String,Chart> charts = chartMap.get(sheet1.getSheetId());
				
				if(charts == null){
					continue;
				}
				
				for(Chart chart : charts.values()){
					
					if(!chart.isPivotChart() && !chart.isReGenRequired()) {
						
						List<CellRange> ranges = chart.getDataRange();
						for (CellRange val : ranges){
							if (val.getSheet().equals(book.getSheetById(oldSheetName))) {
								chart.setModified( true ) ;
							}
						
						}
					}
					if(chart.getTitleRange()!=null){
						chart.setTitleRangeJSON(newSheetName,chart.getTitleRange());
						chart.setSaveRequired(true);
						chart.setModified(true);
					}
					
					if(chart.getSubtitleRange()!=null){
						chart.setSubTitleRangeJSON(newSheetName, chart.getSubtitleRange());
						chart.setSaveRequired(true);
						chart.setModified(true);
					}
					
					if(chart.getXTitleRange()!=null){
						chart.setXTitleRangeJSON(newSheetName, chart.getXTitleRange());
						chart.setSaveRequired(true);
						chart.setModified(true);
					}
					
					for(int i=0;i<chart.getNoOfAxis();i++){
						if(chart.getYTitleRange(i)!=null){
							chart.setYTitleRangeJSON(newSheetName, chart.getYTitleRange(i),i);
							chart.setSaveRequired(true);
							chart.setModified(true);
						}
					}
					// A non-null getDataRange must hold at least one element, since get(0) is
					// called on it.
					if(chart.getDataRange()!=null && chart.getDataRange().get(0)!=null && chart.getDataRange().get(0).getSheet().equals(book.getSheetById(oldSheetName)) && chart.getRangeHeaders()!=null ) {
						for(int i=0;i<chart.getRangeHeaders().size();i++) {
							if(chart.getRangeHeaders().get(i)!=null) {
								chart.setRangeHeaders(chart.getRangeHeaders().get(i),newSheetName);
								chart.setSaveRequired(true);
								chart.setModified(true);
							}
						}
						chart.updateDepthHeaders();
					}
					
					if(chart.getDataRange()!=null && chart.getDataRange().get(0)!=null && chart.getDataRange().get(0).getSheet().equals(book.getSheetById(oldSheetName)) && chart.getFilterColumn()!=null ) {
						chart.setFilterColumn( chart.getFilterColumn(), newSheetName);
						chart.setSaveRequired(true);
						chart.setModified(true);
					}
					
				}
				
			}
		}
	}
	
}
public static void updateChartsGodown(String psDocName, String currentChartDocName, String chartID, String publicChartId) throws Exception{
	
}
public static void updateVirtualChartInfo(long currDocID, String psdoDocName, String dataRanges) throws Exception{
	
}
public static void updateXYAxis(long id,String XYRange, String sessionKey, String yRange) throws Exception	{
	
}
public static void writeChartStyleInfoIntoRedis(long redisKeyIndex,String redisKeyOccurrence,JSONObject jsonObjIntoAClip) throws Exception{
	
	
	
}
/**
 * Assembles the chart's options, size, legend, label flags, currency symbol and separators into
 * one JSON object and logs its size in bytes. sizeObj must hold wd and ht. getBytes uses the
 * platform default charset, so the logged size depends on it.
 */
public static void writePublishChartInfoInRedis(String publicChartKey, JSONObject redisStoringObject, JSONObject sizeObj, int legendPosition, 
		String legendFormat, boolean frl, boolean fcl, String currencyAs, String thousandSeparator, 
		String decimalSeparator, String xAxisSymbol, String zAxisSymbol, String secYAxisSymbol, String majorType , boolean isSingleAxis) throws Exception{
	
	JSONObject redisObjectJson = new JSONObject();
	redisObjectJson.put("id", publicChartKey);
	redisObjectJson.put("co", redisStoringObject);
	redisObjectJson.put("wd", sizeObj.getString("wd"));
	redisObjectJson.put("ht", sizeObj.getString("ht"));
	redisObjectJson.put("lp", legendPosition);
	redisObjectJson.put("lf", legendFormat);
	redisObjectJson.put("frl", frl);
	redisObjectJson.put("fcl", fcl);
	redisObjectJson.put("cs", currencyAs);
	redisObjectJson.put("ts", thousandSeparator);
	redisObjectJson.put("ds", decimalSeparator);
	redisObjectJson.put("xAxisSymbol", xAxisSymbol);
	
	LOGGER.log(Level.INFO,"[CHART] writing publish chart info in redis. size of charts Info {0} bytes",new Object[]{Integer.valueOf(redisObjectJson.toString().getBytes().length)});
}
}
