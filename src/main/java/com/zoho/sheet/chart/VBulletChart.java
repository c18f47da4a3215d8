/*
 * Builds a vertical bullet chart on top of the bar type. The constructor passes "bar" to the
 * superclass. constructChartOptions reads optional title, legend and auto-expand keys with
 * defaults, tags the chart JSON as a bullet, then calls the Chart setters in order.
 * setSpecificProperties runs last and turns the bars into normal stacks with no borders, editing
 * plotOptions and the first yAxis entry after setPlotOptions and setYAxis have run.
 */
package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

public class VBulletChart extends Chart {

	public VBulletChart(Workbook workbook, String chartName,String sourceSheetName,String sourceCtrlName,String chartRange, String position, boolean dataInRows, boolean firstRowAsLabel, JSONObject chartOptions,	boolean supportOldConfig, String oldConfig) throws Exception {
		super(workbook, chartName,sourceSheetName,sourceCtrlName,  "bar",chartRange,position,dataInRows,firstRowAsLabel, chartOptions,supportOldConfig, oldConfig);
    }

    @Override
  public void constructChartOptions(Sheet2 sheet, JSONObject chartObject) {
        String title = "";
        String subTitle = "";
        String xAxisTitle = "";
        String yAxisTitle = "";

        int legendPosition;
        boolean isFloat = false, autoExpand = false;

        if (chartObject.has("title")) {
            title = chartObject.getString("title");
        }

        if (chartObject.has("subTitle")) {
            subTitle = chartObject.getString("subTitle");
        }

        if (chartObject.has("xAxisTitle")) {
            xAxisTitle = chartObject.getString("xAxisTitle");
        }

        if (chartObject.has("yAxisTitle")) {
            yAxisTitle = chartObject.getString("yAxisTitle");
        }

        if (chartObject.has("lpos")) {
            legendPosition = chartObject.getInt("lpos");
        } else {
            legendPosition = 1;
        }
        if (chartObject.has("isFloat")) {
            isFloat = chartObject.getBoolean("isFloat");
        }

        if (chartObject.has("ae")) {
            autoExpand = chartObject.getBoolean("ae");
        }

        // Written into the caller's JSON before setChartObject, so the stored object carries the
        // bullet tag alongside the user's keys.
        chartObject.put("customChartType","bullet");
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
        plotOptions.getJSONObject("bar").put("borderWidth", 0);
        JSONObject series = plotOptions.getJSONObject("series");
        // Normal stacking piles each category's series onto one bar instead of placing them side
        // by side.
        series.put("stacking", "normal");
        // yAxis is indexed as an array. Only its first axis gets reversedStacks false, which keeps
        // stacks in series order.
        JSONObject yAxis1 = yAxis.getJSONObject(0);
        yAxis1.put("reversedStacks",  false);
    }

}
