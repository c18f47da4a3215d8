package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/** An "area" chart: lines with the area below them filled. */
public class AreaChart extends StandardChart {

    public AreaChart(Workbook workbook, String chartName, String seriesRange, String category, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, "area", orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }
}
