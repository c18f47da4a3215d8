package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/**
 * A chart of a plain type (column, bar, area, bubble, candlestick): built from the chart properties the way the
 * other chart types are (title, tooltip, axes, plot options, legend), on cartesian, not polar, axes.
 */
public class StandardChart extends Chart {

    public StandardChart(Workbook workbook, String chartName, String seriesRange, String category, String type, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, type, orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }

    @Override
    public void constructChartOptions(Sheet2 sheet, JSONObject chartProperties) {
        String title = chartProperties.has("title") ? chartProperties.getString("title") : "";
        String subTitle = chartProperties.has("subTitle") ? chartProperties.getString("subTitle") : "";
        int legendPosition = chartProperties.has("lpos") ? chartProperties.getInt("lpos") : 1;
        boolean hasFloat = chartProperties.has("isFloat") && chartProperties.getBoolean("isFloat");
        boolean autoExpand = chartProperties.has("ae") && chartProperties.getBoolean("ae");
        setChartObject(chartProperties);
        setCredits(false, null, null);
        setTitle(title);
        setSubTitle(subTitle);
        setToolTip(chartProperties);
        setXAxis(chartProperties);
        setYAxis(chartProperties);
        setPlotOptions(chartProperties);
        setLegend(legendPosition, hasFloat);
        setAutoExpand(autoExpand);
        setSpecificProperties(sheet, chartProperties);
    }

    @Override
    public String getType() {
        return getMajorType();
    }

    @Override
    public void setSpecificProperties(Sheet2 sheet, JSONObject chartProperties) {
        this.chart.put("polar", false);
    }
}
