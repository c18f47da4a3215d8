/*
 * Builds spline chart options the same way as the other chart types: optional keys from the chart
 * JSON are read with defaults, passed to the Chart setters, and spline-specific settings are
 * applied last. Those settings can turn markers on or off and add a trend line. When a th value is
 * given, they also set a numeric threshold below which series are drawn in red.
 */
package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

public class SplineChart extends Chart {
	

    /**
     * Dash style that setLineStyle writes into the spline plot options.
     */
    String lineStyle = "long dash";
    public SplineChart(Workbook workbook, String chartName,String sourceSheetName,String sourceCtrlName,String chartRange, String position, boolean dataInRows, boolean firstRowAsLabel, JSONObject chartOptions,	boolean supportOldConfig, String oldConfig) throws Exception {
    	super(workbook, chartName,sourceSheetName,sourceCtrlName,  "spline",chartRange,position,dataInRows,firstRowAsLabel, chartOptions,supportOldConfig, oldConfig);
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

        setXAxis(chartObject);
        setYAxis(chartObject);

        setPlotOptions(chartObject);

        setLegend(legendPosition, isFloat);
        setAutoExpand(autoExpand);

        setSpecificProperties(sheet, chartObject);
    }

    @Override
    public String getType() {
        return getMajorType();
    }

    public void setLineStyle() {
        // Needs plotOptions to hold a spline object already; this method only overwrites its
        // dashStyle.
        JSONObject spline = plotOptions.getJSONObject("spline");
        spline.put("dashStyle", lineStyle);
    }

    @Override
    public void setSpecificProperties(Sheet2 sheet, JSONObject chartObject) {
        chart.put("polar", false);
        // A single space means th was absent, and the later check compares against this same
        // literal to skip the threshold settings.
        String splineType = " ";
        if (chartObject.has("th")) {
            splineType = chartObject.getString("th");
        }
        // Markers are changed only when isMarker is given; otherwise setMarker is not called.
        if(chartObject.has("isMarker")) {
            setMarker(chartObject.getBoolean("isMarker"));
        }
        if (chartObject.has("tl") &&(chartObject.has("tlType") && (chartObject.has("order")))) {
            boolean trendLine = chartObject.getBoolean("tl");
            String trendLineType = chartObject.getString("tlType");
            int order = chartObject.getInt("order");
            setTrendLineDetails(trendLine, trendLineType, order);
        }
        if(splineType != " ") {
            // th is parsed as a float, so "10" gives threshold 10.0 with values under it colored
            // #FF0000; a non-numeric th throws NumberFormatException.
            plotOptions.getJSONObject("series").put("threshold", Float.parseFloat(splineType));
            plotOptions.getJSONObject("series").put("negativeColor", "#FF0000");
        }
    }
}
