package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/** A "column" chart: vertical bars (columns), one per data point. */
public class ColumnChart extends StandardChart {

    public ColumnChart(Workbook workbook, String chartName, String seriesRange, String category, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, "column", orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }
}
