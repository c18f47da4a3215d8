/*
 * Builds waterfall chart options. constructChartOptions reads optional title, legend, float and
 * auto-expand keys, applies them through the Chart setters, and finishes with
 * setSpecificProperties, which removes point padding and decides whether the legend shows. getType
 * always returns the fixed string WATERFALL, unlike the chart types that report their major type.
 */
package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

public class WaterfallChart extends Chart {

    public WaterfallChart(Workbook workbook, String chartName, String sourceSheetName, String sourceCtrlName, String chartRange, String position, boolean dataInRows, boolean firstRowAsLabel, JSONObject chartOptions, boolean supportOldConfig, String oldConfig) throws Exception {
		super(workbook, chartName, sourceSheetName, sourceCtrlName,"waterfall", chartRange, position,dataInRows,firstRowAsLabel,chartOptions,supportOldConfig,oldConfig);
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
            // This default is used only for setLegend; the enabled check later ignores it.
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
        return "WATERFALL";
    }

    @Override
    public void setSpecificProperties(Sheet2 sheet, JSONObject chartObject) {
        chart.put("polar", false);
        JSONObject plotSeries = plotOptions.getJSONObject("series");
        plotSeries.put("pointPadding", 0);
        boolean isLegendEnabled = false;
        // The legend is shown only when lpos is present and nonzero. lpos 0 or a missing lpos
        // hides it, even though constructChartOptions passed the default 1 to setLegend, while
        // lpos 2 shows it.
        if(chartObject.has("lpos") && (chartObject.getInt("lpos") != 0)){
            isLegendEnabled = true;
        }
        // This put runs after setLegend, so its value is the one left in legend.
        legend.put("enabled",isLegendEnabled);
    }

}
