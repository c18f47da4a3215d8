/*
 * Builds scatter chart options. constructChartOptions reads optional keys from the chart JSON,
 * falling back to empty titles, legend position 1 and false flags, and hands them to the Chart
 * setters in a fixed order. setSpecificProperties runs last, after the plot options are set,
 * because it edits the series entry of plotOptions and the shared chart object. The major type,
 * not the fixed type string given to the superclass, decides line width and markers.
 */
package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

public class ScatterChart extends Chart {
	
    public ScatterChart(Workbook workbook, String chartName,String sourceSheetName,String sourceCtrlName,String chartRange, String position, boolean dataInRows, boolean firstRowAsLabel, JSONObject chartOptions, boolean supportOldConfig, String oldConfig) throws Exception {
    	// Passes "scatter" as the chart type, but getType still reports the major type.
    	super(workbook, chartName,sourceSheetName,sourceCtrlName,  "scatter",chartRange,position,dataInRows,firstRowAsLabel, chartOptions,supportOldConfig, oldConfig);

    }

    @Override
    public void constructChartOptions(Sheet2 sheet, JSONObject chartObject) {
        String title = "";
        String subTitle = "";

        int legendPosition;
        boolean isFloat = false;
        boolean autoExpand = false;
        
        if (chartObject.has("title")) {
            title = chartObject.getString("title");
        }

        if (chartObject.has("subTitle")) {
            subTitle = chartObject.getString("subTitle");
        }

        if (chartObject.has("lpos")) {
            legendPosition = chartObject.getInt("lpos");
        } else {
            legendPosition = 1;
        }
        
        if(chartObject.has("isFloat")) {
            isFloat = chartObject.getBoolean("isFloat");
        }

        if(chartObject.has("ae")) {
        	autoExpand = chartObject.getBoolean("ae");
        }

        setChartObject(chartObject);
        setCredits(false, null, null);
        setTitle(title);
        setSubTitle(subTitle);
        setToolTip(chartObject);
        setAutoExpand(autoExpand);

        setXAxis(chartObject);
        setYAxis(chartObject);

        setPlotOptions(chartObject);

        setLegend(legendPosition, isFloat);
        setSpecificProperties(sheet, chartObject);
    }

    @Override
  public String getType() {
        return getMajorType();
    }

    @Override
    public void setSpecificProperties(Sheet2 sheet, JSONObject chartObject) {

        chart.put("polar", false);
        // This is a substring test, so any major type containing XYLINE_SCATTER gets line width 2.
        // Markers are turned off below only on an exact match, so "XYLINE_SCATTER" alone draws
        // lines without markers.
        if(getMajorType().contains("XYLINE_SCATTER")){
            JSONObject series = plotOptions.getJSONObject("series");
            series.put("lineWidth", 2);
        }
        boolean marker = !(getMajorType().equals("XYLINE_SCATTER"));
        setMarker(marker);
        // The trend line is set only when tl, tlType and order are all present; if any one is
        // missing, setTrendLineDetails is not called.
        if (chartObject.has("tl") &&(chartObject.has("tlType") && (chartObject.has("order")))) {
            boolean trendLine = chartObject.getBoolean("tl");
            String trendLineType = chartObject.getString("tlType");
            int order = chartObject.getInt("order");
            setTrendLineDetails(trendLine, trendLineType, order);
        }
    }

}
