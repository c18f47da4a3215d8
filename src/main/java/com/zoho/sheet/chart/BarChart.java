package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/** A "bar" chart: horizontal bars, one per data point. */
public class BarChart extends StandardChart {

    public BarChart(Workbook workbook, String chartName, String seriesRange, String category, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, "bar", orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }
}
